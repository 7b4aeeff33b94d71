/*
 * Walks the custom-group flow end to end on a fixed 360x800dp screen. It launches with the
 * first-run flags cleared and seeds three apps through GetAppWorkerTest, then opens the groups
 * tab. There it creates a group, fills it from the picker, locks it with its switch and finally
 * deletes it. UI steps are awaited with StartTest.idleUntil, while Room reads go through db, which
 * runs each query on one background thread and blocks for the result. Rows are found by the names
 * GroupsAdapter shows, so rowNames, row and rowGroup all assume the adapter's groups order matches
 * list positions.
 */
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
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import databinding.RowAppGroupsBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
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
    fun customGroupGetsItsAppsFromThePickerAndItsSwitchLocksThem() {
        // Clears the language, intro and starting-permission screens so the launch lands on the
        // dashboard, which the cast in the launch line below requires.
        AppPreferences(app).preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false)
            .putBoolean("SHOW_INTRO", false).putBoolean("SHOW_STARTING_PERMISSIONS", false)
            .commit()
        ShadowSettings.setCanDrawOverlays(true)
        val dashboard = StartTest.launch() as DashboardActivity
        // The password type is written only after the dashboard is up, using commit so later
        // screens see it at once.
        AppPreferences(app).preferences!!.edit().putInt("PASSWORD_TYPE", 1).commit()
        // Each pair is a package suffix and a label; install registers all three, and runSync is
        // called so the database holds them before the apps tab loads.
        listOf("camera" to "Camera", "chat" to "Chat", "maps" to "Maps").forEach { GetAppWorkerTest.install("com.example.${it.first}", it.second) }
        GetAppWorkerTest.runSync()
        dashboard.binding.appsTab.performClick()
        // The dashboard's container fragment holds the tabs as a child, so the tab fragment is
        // looked up in its child fragment manager.
        val host = dashboard.supportFragmentManager.findFragmentById(dashboard.binding.fragmentContainer.id)!!
        // The tab click only queues the transaction, so the test waits until the tab fragment has
        // actually been added.
        idleUntil { host.childFragmentManager.fragments.any { it is ApplockFragment } }
        val tabs = host.childFragmentManager.fragments.filterIsInstance<ApplockFragment>().single()
        tabs.requireView().findViewById<View>(R.id.applockTabGroups)!!.performClick()
        val groups = tabs.groupsFragment!!
        // The groups page's binding is null until its view exists; waiting on fab avoids a null
        // dereference on the next click.
        idleUntil { groups.binding?.fab != null }

        // "+" → name the group → save
        groups.binding!!.fab.performClick()
        idleUntil { groups.childFragmentManager.fragments.any { it is AddGroupsDialogFragment } }
        val dialog = groups.childFragmentManager.fragments.filterIsInstance<AddGroupsDialogFragment>().single()
        // Saving with the field still empty shows the emptyName toast and leaves the dialog open,
        // so the same dialog binding is reused for the real save.
        dialog.binding!!.summaryText.performClick() // an empty name is refused
        assertEquals(app.getString(R.string.emptyName), ShadowToast.getTextOfLatestToast())
        dialog.binding!!.inputField.setText("Work")
        dialog.binding!!.summaryText.performClick()
        // The let also covers an adapter that is not set yet, which yields null and keeps the wait
        // going.
        idleUntil { groups.binding!!.recyclerView.adapter?.let { rowNames(groups).contains("Work") } == true }
        // single fails unless exactly one custom group exists; its id is kept for the check after
        // the delete.
        val group = db { AppsDataBase.getInstance().getThirdDao().getGroups() }.single { g -> g.isCustom == true }

        // its screen: "+" → tick Camera and Chat → Done; the panel closes and the group lists them
        row(groups, "Work").performClick()
        // Robolectric only records the started intent, so the group's screen is built by hand from
        // it.
        val screen = Robolectric.buildActivity(AppGroupsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        screen.binding.floatingAdd.performClick()
        val picked = listOf("Camera", "Chat")
        idleUntil { pickerRows(screen).keys.containsAll(picked) }
        // A row only appears in the map once it is laid out, hence the wait above; each picked row
        // is ticked through the view with that id inside it.
        picked.forEach { pickerRows(screen)[it]!!.findViewById<View>(R.id.id_7f0a00a9)!!.performClick() }
        screen.binding.appBar.toolbar.menu.performIdentifierAction(R.id.action_done, 0)
        // Done hides the picker panel and the group's list redraws with exactly two rows.
        idleUntil { !screen.binding.navHostFragmentApps.isVisible && screen.binding.rvApps.childCount == 2 }
        val members = setOf("com.example.camera", "com.example.chat")
        // Names are read from each row's data binding and compared as sets, so row order does not
        // matter.
        assertEquals(picked.toSet(), (0 until 2).map { DataBindingUtil.getBinding<RowAppGroupsBinding>(screen.binding.rvApps.getChildAt(it))!!.appName.text.toString() }.toSet())

        // "+" again, then Back: the panel closes, the group's screen stays
        screen.binding.floatingAdd.performClick()
        // Idle lets the panel open before Back is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back while the panel is open closes the panel instead of finishing the group's screen.
        assertTrue(!screen.binding.navHostFragmentApps.isVisible && !screen.isFinishing)

        // the group's switch locks both, and stays on after the tab is reopened
        idleUntil { rowNames(groups).contains("Work") }
        // The row's current group object is kept, so the check after reopening can tell the list
        // was rebuilt with new objects.
        val flipped = rowGroup(groups, "Work")
        // project_brand is the row's switch, as the later SwitchMaterial lookup shows; clicking it
        // locks the group's members.
        row(groups, "Work").findViewById<View>(R.id.project_brand)!!.performClick()
        // Locked packages must equal exactly the two members, so the third app stays unlocked.
        idleUntil { db { AppsDataBase.getInstance().getFirstDao().getLockedPackageNames() }.toSet() == members }
        tabs.requireView().findViewById<View>(R.id.applockTabApps)!!.performClick()
        // Switching to the apps tab removes the groups fragment; waiting for isAdded to become
        // false guarantees the next click adds it again.
        idleUntil { !groups.isAdded }
        tabs.requireView().findViewById<View>(R.id.applockTabGroups)!!.performClick()
        // The identity check ensures the switch state is read from reloaded data, not from the row
        // object that was flipped.
        idleUntil { groups.isResumed && rowNames(groups).contains("Work") && rowGroup(groups, "Work") !== flipped }
        assertTrue(row(groups, "Work").findViewById<SwitchMaterial>(R.id.project_brand)!!.isChecked)

        // its screen: delete → yes; the apps lose its id
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_delete_group))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { screen.isFinishing }
        // groupIds holds ids as text, so the group's id is converted to a string for the search.
        assertTrue(db { AppsDataBase.getInstance().getFirstDao().getAllApps() }.none { it.groupIds.contains(group.id.toString()) })
        assertTrue(db { AppsDataBase.getInstance().getThirdDao().getGroups() }.none { it.isCustom == true })
    }

    /**
     * The index comes from rowNames; a name that is not listed gives -1 and the lookup throws.
     */
    private fun rowGroup(groups: GroupsFragment, name: String) =
        (groups.binding!!.recyclerView.adapter as GroupsAdapter).groups[rowNames(groups).indexOf(name)]

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, and the !!
     * then throws.
     */
    private fun row(groups: GroupsFragment, name: String): View =
        groups.binding!!.recyclerView.findViewHolderForAdapterPosition(rowNames(groups).indexOf(name))!!.itemView

    /** The picker's rows on the group screen's panel, by the app name they show. */
    private fun pickerRows(screen: AppGroupsActivity): Map<String, View> {
        // Returns an empty map until the panel's list exists, so idleUntil can poll this before
        // the picker opens.
        val list = screen.findViewById<RecyclerView>(R.id.id_7f0a0230) ?: return emptyMap()
        // Keyed by the first visible text in each row; if two rows show the same text, the later
        // row wins, and a row with no text is keyed "null".
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy { StartTest.visibleText(it).firstOrNull().toString() }
    }

    private fun rowNames(groups: GroupsFragment): List<String> {
        // Every entry is cast to GroupAppsData, and its category is the name the row shows.
        return (groups.binding!!.recyclerView.adapter as GroupsAdapter).groups.map { (it as GroupAppsData).category.toString() }
    }

    /**
     * Blocks the test thread until the single worker has run the block, keeping Room queries off
     * the main thread, where Room refuses them by default.
     */
    private fun <T> db(block: () -> T): T = io.submit<T> { block() }.get()

    private companion object {
        // Shared by all instances through the companion, so queries from db run one at a time in
        // submission order.
        val io = Executors.newSingleThreadExecutor()
    }
}
