/*
 * Checks the forgot-secret path from the home lock. openVerification stores a PIN, a security
 * question, an answer and an e-mail, starts the lock service, launches to the lock screen and
 * follows its menu's settings option to the verification screen. One test checks that a wrong
 * answer only shows a toast, while the right one, even with a leading space, opens the password
 * screen in update mode. The other points the app's API at a local mail server, signs a user in
 * and checks that the reset request carries the user's e-mail.
 */
package com.landatro.applock.ui.settings

import android.os.Looper
import apicalls.ForgotPasswordMailServer
import com.google.firebase.auth.FirebaseAuth
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.service.AppCheckServiceTest
import com.landatro.applock.ui.applock.LockActivity
import com.landatro.applock.ui.applock.ivMore
import com.landatro.applock.ui.intro.IntroTest
import com.landatro.applock.ui.unlocksetting.SetPasswordActivity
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** Home lock → menu → "forgot" → security verification: answer, or the reset mail. */
@RunWith(RobolectricTestRunner::class)
class ForgotSecretTest {

    private val prefs = AppPrefs(RuntimeEnvironment.getApplication())

    /** The home lock with PIN 1234 and a security question set; its menu's settings option. */
    private fun openVerification(): SecurityVerificationActivity {
        prefs.preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false)
            .putString("SECURITY_QUESTION", "First pet?").putString("SECURITY_ANSWER", "Rex")
            .putString("SECURITY_EMAIL", "me@example.com").commit()
        prefs.setPasscode("1234")
        prefs.setPasswordType(1)
        // The service runs only while the lock is launched and its menu used; it is destroyed
        // before the verification screen is built.
        val service = AppCheckServiceTest.startLockService()
        val lock = StartTest.launch() as LockActivity
        lock.binding.ivMore.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The shadow exposes the popup's listener, so the settings item is selected without the
        // menu being shown.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.option_settings))
        val intent = shadowOf(lock).nextStartedActivity
        service.destroy()
        return Robolectric.buildActivity(SecurityVerificationActivity::class.java, intent).setup().get()
    }

    @Test
    fun theRightAnswerLeadsToANewSecretAndAWrongOneIsRefused() {
        val screen = openVerification()
        screen.binding.phoneInput.setText("Max")
        screen.binding.titleView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.cs_wrong_ans), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        // The first interstitial load (1 s, the stand-in fails it) ends before the tap; a tap during
        // a load waits for an ad that never comes (MyApplication.loadAd).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The answer has a leading space and is still expected to pass.
        screen.binding.phoneInput.setText(" Rex")
        screen.binding.titleView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SetPasswordActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("ARG_IS_UPDATE_PASSWORD", false))
    }

    @Test
    fun theResetMailReachesTheServerWithTheUsersEmail() {
        val server = ForgotPasswordMailServer(0)
        // Requests go to the local server through this system property, which is cleared again in
        // finally.
        System.setProperty("applock.api.url", server.url())
        try {
            IntroTest.signIn("uid-7", "me@example.com", "Ann")
            // The user leaves the screens the sign-in opened and comes back from the launcher.
            while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
            val screen = openVerification()
            screen.binding.subtitleView.performClick()
            // waitFor polls until any toast appears, and the assert fails if none does.
            assertTrue(AppCheckServiceTest.waitFor { ShadowToast.getTextOfLatestToast() != null })
            assertEquals("me@example.com", server.mails.single()["email"])
            assertEquals("A reset mail was sent to me@example.com", ShadowToast.getTextOfLatestToast())
        } finally {
            // Clears the property and the signed-in test user so that later tests start with no
            // user and the default API.
            System.clearProperty("applock.api.url")
            FirebaseAuth.testUser = null
            FirebaseAuth.getInstance().f = null
            server.stop()
        }
    }
}
