package com.landatro.applock.ui.groups

import com.landatro.applock.StartTest.Companion.idleUntil
import android.os.Looper
import android.view.View
import app.adapters.GroupsAdapter
import app.model2.GroupAppsData
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.applock.ApplockFragment
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.worker.GetAppWorkerTest
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.Executors

/** The groups tab, reached as a user does: launcher → dashboard → apps → the tabs' "groups". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GroupsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = GetAppWorkerTest.closeDataBase()

    @Test
    fun customGroupLocksItsAppsAndDeletingItStripsItsId() {
        AppPreferences(app).preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false)
            .putBoolean("SHOW_INTRO", false).putBoolean("SHOW_STARTING_PERMISSIONS", false)
            .commit()
        ShadowSettings.setCanDrawOverlays(true)
        val dashboard = StartTest.launch() as DashboardActivity
        AppPreferences(app).preferences!!.edit().putInt("PASSWORD_TYPE", 1).commit()
        listOf("camera" to "Camera", "chat" to "Chat", "maps" to "Maps").forEach { GetAppWorkerTest.install("com.example.${it.first}", it.second) }
        GetAppWorkerTest.runSync()
        dashboard.binding.appsTab.performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(dashboard.binding.fragmentContainer.id)!!
        idleUntil { host.childFragmentManager.fragments.any { it is ApplockFragment } }
        val tabs = host.childFragmentManager.fragments.filterIsInstance<ApplockFragment>().single()
        tabs.requireView().findViewById<View>(R.id.applockTabGroups)!!.performClick()
        val groups = tabs.groupsFragment!!
        idleUntil { groups.binding?.fab != null }

        // "+" → name the group → save
        groups.binding!!.fab.performClick()
        idleUntil { groups.childFragmentManager.fragments.any { it is AddGroupsDialogFragment } }
        val dialog = groups.childFragmentManager.fragments.filterIsInstance<AddGroupsDialogFragment>().single()
        dialog.binding!!.summaryText.performClick() // an empty name is refused
        assertEquals(app.getString(R.string.emptyName), ShadowToast.getTextOfLatestToast())
        dialog.binding!!.inputField.setText("Work")
        dialog.binding!!.summaryText.performClick()
        idleUntil { groups.binding!!.recyclerView.adapter?.let { rowNames(groups).contains("Work") } == true }
        val group = db { AppsDataBase.getInstance().getThirdDao().getGroups() }.single { g -> g.isCustom == true }

        // two apps join the group as the app picker's save stores them (groupIds)
        val members = setOf("com.example.camera", "com.example.chat")
        db { AppsDataBase.getInstance().getFirstDao().updateApps(AppsDataBase.getInstance().getFirstDao().getAllApps()
            .filter { it.packageName in members }.onEach { it.groupIds.add(group.id.toString()) }) }

        // the group's switch locks both
        idleUntil { rowNames(groups).contains("Work") }
        val row = groups.binding!!.recyclerView.findViewHolderForAdapterPosition(rowNames(groups).indexOf("Work"))!!.itemView
        row.findViewById<View>(R.id.project_brand)!!.performClick()
        idleUntil { db { AppsDataBase.getInstance().getFirstDao().getLockedPackageNames() }.toSet() == members }

        // its screen: delete → yes; the apps lose its id
        row.performClick()
        val screen = Robolectric.buildActivity(AppGroupsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_delete_group))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { screen.isFinishing }
        assertTrue(db { AppsDataBase.getInstance().getFirstDao().getAllApps() }.none { it.groupIds.contains(group.id.toString()) })
        assertTrue(db { AppsDataBase.getInstance().getThirdDao().getGroups() }.none { it.isCustom == true })
    }

    private fun rowNames(groups: GroupsFragment): List<String> {
        return (groups.binding!!.recyclerView.adapter as GroupsAdapter).groups.map { (it as GroupAppsData).category.toString() }
    }

    private fun <T> db(block: () -> T): T = io.submit<T> { block() }.get()

    private companion object {
        val io = Executors.newSingleThreadExecutor()
    }
}
