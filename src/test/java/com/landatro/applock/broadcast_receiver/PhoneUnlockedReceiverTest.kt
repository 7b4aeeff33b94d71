/*
 * Starts the lock service with the intruders-found alert on and four recorded intruder attempts.
 * It then sends ACTION_USER_PRESENT, as the system does after the device is unlocked. The
 * service's handling must reset INTRUDER_ATTEMPTS to 0 and show the dialog held in AdvanceDialog's
 * static field.
 */
package com.landatro.applock.broadcast_receiver

import android.content.ContentResolver
import android.content.Intent
import android.os.Looper
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.ui.advance.AdvanceDialog
import com.landatro.applock.utils.getPrefInt
import com.landatro.applock.utils.getPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/** After the device is unlocked the lock service shows the "intruders found" alert. */
@RunWith(RobolectricTestRunner::class)
class PhoneUnlockedReceiverTest {
    @Test
    fun unlockResetsTheCountAndShowsTheIntrudersFoundAlert() {
        val app = RuntimeEnvironment.getApplication()
        getPrefs(app)!!.edit().putBoolean("SHOW_INTRUDERS_FOUND_ALERT", true).putInt("INTRUDER_ATTEMPTS", 4).commit()
        ShadowSettings.setCanDrawOverlays(true)
        // Robolectric has no sync service behind ContentResolver; the service's sync observer needs one.
        val type = Class.forName("android.content.IContentService")
        // A dynamic proxy for IContentService fills the static field ContentResolver reads; every
        // call on it returns null.
        ReflectionHelpers.setStaticField(ContentResolver::class.java, "sContentService",
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1, so the service's receivers are in place before the broadcast.
        Robolectric.buildService(AppCheckService::class.java).create().startCommand(0, 1)

        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        // Idling delivers the broadcast and runs what the service posts in response.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, getPrefInt(app, "INTRUDER_ATTEMPTS", 0))
        assertTrue(AdvanceDialog.dialog!!.isShowing)
    }
}
