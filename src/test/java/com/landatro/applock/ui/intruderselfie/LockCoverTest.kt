/*
 * Drives the lock cover end to end under Robolectric. The settings hub's security grid opens the
 * cover screen, and its toggle raises a demo dialog that must be held to store the cover as
 * enabled. A PIN is then set, a locked app is stored and the lock service is started. A usage
 * event makes the lock overlay appear with the cover on top. hold serves both halves: it presses a
 * view and advances the main looper's clock past a two-second hold.
 */
package com.landatro.applock.ui.intruderselfie

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.model.AppsModel
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.AppCheckServiceTest
import com.landatro.applock.ui.applock.LockDialog
import com.landatro.applock.ui.applock.ivLock
import com.landatro.applock.ui.applock.unlockCover
import com.landatro.applock.ui.dialogs.CancelableDialog
import com.landatro.applock.ui.settings.SettingsActivity
import com.landatro.applock.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager
import java.time.Duration
import java.util.concurrent.Executors

/** Settings hub → lock cover → the demo held 2 s enables it; the lock overlay then shows the cover. */
@RunWith(RobolectricTestRunner::class)
class LockCoverTest {

    /**
     * Only ACTION_DOWN is sent and never ACTION_UP, so the view sees a press that lasts. Idling
     * the paused main looper for 2100 ms then runs any callback posted for a 2 s hold.
     */
    private fun hold(view: View) {
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        view.dispatchTouchEvent(down)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
    }

    @Test
    fun enablingTheFakeCoverStoresItAndTheLockOverlayShowsIt() {
        val app = RuntimeEnvironment.getApplication()
        val hub = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val security = hub.binding.gridList
        // A RecyclerView creates no view holders until it is laid out. measure(0, 0) followed by a
        // 1080 by 4000 layout makes position 5 exist for findViewHolderForAdapterPosition.
        security.measure(0, 0); security.layout(0, 0, 1080, 4000)
        security.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        // The click only records the intent on the hub's shadow, so the test builds the cover
        // screen from that intent itself.
        val screen = Robolectric.buildActivity(LockCoverActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        screen.binding.toggle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val demo = screen.supportFragmentManager.findFragmentByTag("FakeCoverDialog") as CancelableDialog
        hold(demo.binding.secondText)
        val prefs = AppPrefs(app)
        assertTrue(prefs.preferences!!.getBoolean("IS_LOCK_COVER_ENABLED", false))

        // A locked app comes to the front: the overlay shows the cover; holding it 2 s reveals the lock.
        prefs.setPasscode("1234")
        prefs.setPasswordType(1)
        val db = AppsDataBase.getInstance(app)
        AppCheckServiceTest.startSyncDone()
        // The insert runs on another thread, and get() blocks until it finishes, so the locked row
        // exists before the service starts.
        Executors.newSingleThreadExecutor().submit {
            db.getFirstDao().insertAll(arrayListOf(AppsModel(appName = "Chat", packageName = "com.example.chat", isLocked = true)))
        }.get()
        val controller = AppCheckServiceTest.startLockService()
        // Gives the service's own threads 300 ms to start before the usage event is added.
        Thread.sleep(300)
        (app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).let {
            shadowOf(it).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.chat")
                .setClass("com.example.chat.Main").setTimeStamp(System.currentTimeMillis())
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        }
        val dialog = controller.get().appLockHelper.lockDialog
        // waitFor polls until the lock dialog reports that it is showing, and the assert fails if
        // it never does.
        assertTrue(AppCheckServiceTest.waitFor { LockDialog.isShowing })
        assertEquals(View.VISIBLE, dialog.binding.unlockCover.root.visibility)
        hold(dialog.binding.unlockCover.ivLock)
        // After the hold, the cover is gone and the lock beneath it is reachable.
        assertEquals(View.GONE, dialog.binding.unlockCover.root.visibility)
        controller.destroy()
    }
}
