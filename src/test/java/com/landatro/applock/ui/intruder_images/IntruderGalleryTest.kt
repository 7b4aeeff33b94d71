/*
 * Seeds one intruder photo file with its database row, then opens the dashboard's intruders tab
 * and deletes the photo through its dialog and the confirm sheet. Dao calls run on a single-thread
 * executor because Room refuses queries on the main thread. waitFor polls conditions that depend
 * on that background work or on the queued sync. The test checks that the row leaves
 * getImages(true), that the list empties, that one more UPLOAD_IMAGES work is queued and that the
 * file is removed.
 */
package com.landatro.applock.ui.intruder_images

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.model.IntruderImagesModel
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.bottomsheets.AlertBottomSheet
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.Executors

/** The Intruders tab lists the stored photos; deleting one marks its row and the queued sync removes its file. */
@RunWith(RobolectricTestRunner::class)
class IntruderGalleryTest {
    private val io = Executors.newSingleThreadExecutor()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 15000 ms, sleeping 20 ms and draining the main looper between checks so both
     * posted UI work and background results can land; the final call returns the condition's last
     * value, so a timeout gives false instead of throwing.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return condition()
    }

    @Test
    fun galleryListsPhotosAndDeleteMarksTheRowAndQueuesTheUpload() {
        val prefs = AppPrefs(app)
        // Skips the starting-permissions screen and stores DEFAULT_APPS_LOCKED as true.
        prefs.getPreferences()!!.edit().putBoolean("SHOW_STARTING_PERMISSIONS", false)
            .putBoolean("DEFAULT_APPS_LOCKED", true).commit()
        // The camera is allowed, so the tab asks for nothing.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // A three-byte file in the cache dir; the last check waits for it to be deleted, and its
        // name uses the same number the row stores.
        val photo = File(app.cacheDir, "1700000000000.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val dao = AppsDataBase.getInstance(app).intruderImagesDao()
        // Stored with true in the third field, which matches the getImages(true) query that later
        // checks the row has gone.
        io.submit { dao.insert(IntruderImagesModel(photo.absolutePath, 1700000000000L, true, packageName = "com.example.gallery")) }.get()

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Selecting the profileFragment item opens the intruders tab, and idle lets that
        // navigation complete.
        dashboard.binding.bottomNavigation.selectedItemId = R.id.profileFragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = dashboard.supportFragmentManager.findFragmentById(dashboard.binding.fragmentContainer.id)!!
        val gallery = host.childFragmentManager.primaryNavigationFragment as IntruderImagesFragment
        // No permission sheet appears, since CAMERA was granted above.
        assertNull(gallery.childFragmentManager.findFragmentByTag("AllowPermissionSheet"))
        val list: RecyclerView = gallery.binding.list
        assertTrue(waitFor { list.adapter?.itemCount == 1 })
        // The dashboard's host leaves the tab little room on Robolectric's small screen: lay the list out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        // The app's start queues one sync already (MyApplication); the delete appends another.
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPLOAD_IMAGES").get().size
        // The first row opens a dialog; the view with that id in it brings up the sheet whose
        // valueView confirms the delete.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.id_7f0a0197)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = gallery.childFragmentManager.fragments.filterIsInstance<AlertBottomSheet>().single()
        sheet.binding.valueView.performClick()
        assertTrue(waitFor { io.submit<List<IntruderImagesModel>> { dao.getImages(true) }.get().isEmpty() })

        assertTrue(waitFor { list.adapter?.itemCount == 0 })
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPLOAD_IMAGES").get()
        // Exactly one work entry more than was counted before the delete.
        assertEquals(queued + 1, work.size)
        // The sync removes the deleted photo's file, signed in or not.
        assertTrue(waitFor { !photo.exists() })
        io.shutdown()
    }
}
