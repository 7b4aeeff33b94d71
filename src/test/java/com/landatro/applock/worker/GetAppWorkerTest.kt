/*
 * Runs GetAppWorker through a real WorkManager against Robolectric's package manager and checks
 * that the app database afterwards holds exactly the installed launcher packages. The companion
 * helpers fake installs and removals, run one sync to a finished state, and read the stored
 * package names off the test thread. They also drop the database singleton after each test, so the
 * next test opens a new one.
 */
package com.landatro.applock.worker

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.landatro.applock.data.AppsDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class GetAppWorkerTest {

    /**
     * Clears AppsDataBase.instance after closing it; the safe call covers a test that never opened
     * the database.
     */
    @After
    fun tearDown() = closeDataBase()

    @Test
    fun syncKeepsExactlyTheInstalledLauncherApps() {
        install("com.example.camera", "Camera")
        install("com.example.chat", "Chat")
        install("com.example.maps", "Maps")

        assertEquals(WorkInfo.State.SUCCEEDED, runSync())
        assertEquals(setOf("com.example.camera", "com.example.chat", "com.example.maps"), storedPackages())

        // The second sync, after the uninstall, must also delete the stale row, not only add new
        // ones.
        uninstall("com.example.chat")
        runSync()
        assertEquals(setOf("com.example.camera", "com.example.maps"), storedPackages())
    }

    companion object {
        /**
         * One background thread for database reads, so queries run off the test thread, which
         * Robolectric runs as the main looper's thread.
         */
        private val io = Executors.newSingleThreadExecutor()

        /** Installs a launcher app in Robolectric's package manager. */
        fun install(pkg: String, label: String) {
            val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
            val app = ApplicationInfo().apply {
                packageName = pkg
                // nonLocalizedLabel gives the app a label without a string resource.
                nonLocalizedLabel = label
                enabled = true
                sourceDir = "/data/app/$pkg.apk"
            }
            pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app; versionName = "1.0" })
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            // The MAIN action with the LAUNCHER category makes the activity answer a
            // launcher-intent query.
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }

        fun uninstall(pkg: String) {
            val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
            pm.removeActivity(ComponentName(pkg, "$pkg.Main"))
            pm.removePackage(pkg)
        }

        /** Enqueues GetAppWorker as the app does at start and waits until WorkManager has its result. */
        fun runSync(): WorkInfo.State {
            val request = OneTimeWorkRequest.Builder(GetAppWorker::class.java).build()
            val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            workManager.enqueue(request)
            // Polls for up to 20 seconds, 20 ms apart; get() blocks on the WorkInfo future, and
            // the first finished state (succeeded, failed or cancelled) is returned.
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                // WorkManager starts a worker from the main thread.
                shadowOf(Looper.getMainLooper()).idle()
                val state = workManager.getWorkInfoById(request.id).get()?.state
                if (state != null && state.isFinished) return state
                Thread.sleep(20)
            }
            throw AssertionError("GetAppWorker did not finish")
        }

        fun storedPackages(): Set<String> =
            io.submit<Set<String>> { AppsDataBase.getInstance().getFirstDao().getAllApps().map { it.packageName }.toSet() }.get()

        fun closeDataBase() {
            AppsDataBase.instance?.close()
            AppsDataBase.instance = null
        }
    }
}
