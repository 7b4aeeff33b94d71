/*
 * Writes AppsModel rows through the database's first DAO and reads them back. One round trip
 * checks that each set field survives storage, including the groupIds list and the long values,
 * and that the unset isNotificationLocked reads false. The other checks that getLockedPackageNames
 * returns only rows with isLocked true. Each query runs on one executor thread, and tearDown
 * closes and clears the singleton before shutting the executor down.
 */
package com.landatro.applock.data

import app.model.AppsModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppsDataBaseTest {
    // Room refuses queries on the main thread, as the app's callers run them on IO threads.
    private val io = Executors.newSingleThreadExecutor()

    /**
     * Blocks until block finishes on io and returns its value.
     */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    @After
    fun tearDown() {
        AppsDataBase.instance?.close()
        AppsDataBase.instance = null
        io.shutdown()
    }

    @Test
    fun storesAndReadsAnAppByPackageName() {
        val db = AppsDataBase.getInstance(RuntimeEnvironment.getApplication())
        val app = AppsModel(
            appId = 7,
            appName = "Gallery",
            groupIds = arrayListOf("3", "5"),
            packageName = "com.example.gallery",
            installationSource = "com.android.vending",
            firstInstallTime = 1700000000000L,
            isLocked = true,
            codeSize = 4096L
        )

        onIo { db.getFirstDao().insertAll(arrayListOf(app)) }
        // The read goes through the no-argument getInstance, so the test also depends on that call
        // reaching the database opened above.
        val read = onIo { AppsDataBase.getInstance().getFirstDao().getAppByPackageName("com.example.gallery") }

        assertNotNull(read)
        assertEquals("Gallery", read!!.appName)
        assertEquals(7, read.appId)
        // The list must come back with the same elements in the same order.
        assertEquals(arrayListOf("3", "5"), read.groupIds)
        assertEquals("com.android.vending", read.installationSource)
        assertEquals(1700000000000L, read.firstInstallTime)
        assertEquals(4096L, read.codeSize)
        assertTrue(read.isLocked)
        // isNotificationLocked was never set, so this checks the value it has after a round trip
        // through storage.
        assertEquals(false, read.isNotificationLocked)
    }

    @Test
    fun lockedPackageNamesListOnlyLockedApps() {
        val db = AppsDataBase.getInstance(RuntimeEnvironment.getApplication())
        onIo {
            db.getFirstDao().insertAll(
                arrayListOf(
                    AppsModel(packageName = "com.example.locked", isLocked = true),
                    AppsModel(packageName = "com.example.open", isLocked = false)
                )
            )
        }

        // The expected list has one element, so the unlocked row must be absent and the locked one
        // listed once.
        assertEquals(arrayListOf<String?>("com.example.locked"), onIo { db.getFirstDao().getLockedPackageNames() })
    }
}
