/*
 * Covers the intro screen: accepting the terms, the Google sign-in path with its failure and
 * offline cases, and the policy links. Before each test, languageChosen clears the language flag;
 * every test then launches through StartTest, and signOut clears the FirebaseAuth fields
 * afterwards. A sign-in ticks both boxes, clicks the action button, takes the activity started for
 * a result and feeds an account back in the result intent. Whether that succeeds depends on
 * whether FirebaseAuth.testUser is set. signIn bundles these steps and can be called from other
 * test classes.
 */
package com.landatro.applock.ui.intro

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.setup_features.IntroSlidesActivity
import com.landatro.applock.ui.webview.WebViewActivity
import com.landatro.applock.utils.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The intro, after the first-run language was chosen, and the intro slides it opens. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    /**
     * Reads the same preferences the intro and slides write, for the showIntro and securityEmail
     * checks.
     */
    private val prefs = AppPrefs(RuntimeEnvironment.getApplication())

    @Before
    fun languageChosen() {
        // Committed before each test so the launch opens the intro instead of the language screen.
        prefs.editor!!.putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).commit()
    }

    @After
    fun signOut() {
        // Resets testUser and the instance's f to null after every test.
        FirebaseAuth.testUser = null
        FirebaseAuth.getInstance().f = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun termsMustBeAcceptedThenTheSlidesEndOnTheDashboard() {
        // No box is ticked yet, so the click only shows the accept_terms_first toast and starts
        // nothing.
        val intro = StartTest.launch() as IntroActivity
        intro.binding.actionButton.performClick()
        assertEquals(intro.getString(R.string.accept_terms_first), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(intro).nextStartedActivity)

        // With only checkTwo ticked, the click stores showIntro as false and goes straight to the
        // slides, with no sign-in.
        intro.binding.checkTwo.isChecked = true
        intro.binding.actionButton.performClick()
        assertEquals(false, prefs.showIntro)
        val toSlides = shadowOf(intro).nextStartedActivity
        assertEquals(IntroSlidesActivity::class.java.name, toSlides.component!!.className)

        // The recorded intent is launched by hand so the flow can continue on the slides.
        val slides = Robolectric.buildActivity(IntroSlidesActivity::class.java, toSlides).setup().get()
        idle()
        // Six pages; subtitleView moves the pager from page 0 to page 1.
        assertEquals(6, slides.binding.pager.adapter!!.itemCount)
        slides.binding.subtitleView.performClick()
        assertEquals(1, slides.binding.pager.currentItem)
        // countView starts the dashboard with ARG_OPEN_INTRUDERS explicitly false, since the
        // default read here is true, and finishes the slides.
        slides.binding.countView.performClick()
        val toDashboard = shadowOf(slides).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, toDashboard.component!!.className)
        assertFalse(toDashboard.getBooleanExtra("ARG_OPEN_INTRUDERS", true))
        assertTrue(slides.isFinishing)
    }

    @Test
    fun signingInWithGoogleStoresTheSecurityEmailAndTheUserDocument() {
        // Counts the UPLOAD_IMAGES work already queued before sign-in, so the check below can
        // expect exactly one more.
        val queued = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("UPLOAD_IMAGES").get().size
        val intro = signIn("uid-1", "owner@example.com", "Owner")

        // The signed-in email is stored as the security email, and the intro is marked as done.
        assertEquals("owner@example.com", prefs.securityEmail)
        assertEquals(false, prefs.showIntro)
        // The user's document is under users/uid; get is asynchronous, so the looper is idled
        // before its result is read.
        val doc = FirebaseFirestore.getInstance().collection("users").document("uid-1").get()
        idle()
        // The new document stores takePicture as false.
        assertEquals(false, doc.result!!.get("takePicture"))
        // Sign-in adds exactly one work entry to the UPLOAD_IMAGES unique work.
        assertEquals(queued + 1, WorkManager.getInstance(intro).getWorkInfosForUniqueWork("UPLOAD_IMAGES").get().size)
        // After a successful sign-in the intro goes on to the slides.
        assertEquals(IntroSlidesActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    companion object {
        /** The intro from the launcher, signed in with Google as the user [uid]; the sign-in stand-in lets that user in. */
        fun signIn(uid: String, email: String, name: String): IntroActivity {
            // Written here too because callers from other classes do not run languageChosen.
            AppPrefs(RuntimeEnvironment.getApplication()).editor!!.putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).commit()
            // With testUser set, sign-in completes as this user; signInFailureKeepsTheIntroOpen
            // leaves it null and sign-in fails.
            FirebaseAuth.testUser = object : FirebaseUser() {
                override fun getUid() = uid
                override fun getEmail() = email
                override fun getDisplayName() = name
                override fun getPhotoUrl(): Uri? = null
            }
            val intro = StartTest.launch() as IntroActivity
            intro.binding.checkOne.isChecked = true
            intro.binding.checkTwo.isChecked = true
            intro.binding.actionButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // With both boxes ticked, the click starts the Google chooser for a result instead of
            // opening the slides.
            val chooser = shadowOf(intro).nextStartedActivityForResult
            val account = GoogleSignInAccount.fromAccount(Account(email, "com.google"))
            // The account is returned as RESULT_OK under the googleSignInAccount extra, for the
            // activity's result handler to read.
            shadowOf(intro).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
            // Idle runs the sign-in callbacks that were posted after the result arrived.
            shadowOf(Looper.getMainLooper()).idle()
            return intro
        }
    }

    @Test
    fun signInFailureKeepsTheIntroOpen() {
        val intro = StartTest.launch() as IntroActivity
        intro.binding.checkOne.isChecked = true
        intro.binding.checkTwo.isChecked = true
        intro.binding.actionButton.performClick()
        idle()
        val chooser = shadowOf(intro).nextStartedActivityForResult
        val account = GoogleSignInAccount.fromAccount(Account("owner@example.com", "com.google"))
        shadowOf(intro).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idle()
        // Same steps with no testUser: no email is stored, the intro is still due and the activity
        // stays open.
        assertEquals("", prefs.securityEmail)
        assertEquals(true, prefs.showIntro)
        assertFalse(intro.isFinishing)
    }

    @Test
    fun signInWithoutANetworkIsRefused() {
        val intro = StartTest.launch() as IntroActivity
        // With no active network, the button shows the no_network_found toast.
        shadowOf(intro.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        intro.binding.checkOne.isChecked = true
        intro.binding.checkTwo.isChecked = true
        intro.binding.actionButton.performClick()
        assertEquals(intro.getString(R.string.no_network_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyAndTermsLinksOpenTheirPages() {
        val intro = StartTest.launch() as IntroActivity
        intro.binding.labelOne.performClick()
        // Each nextStartedActivity call takes the next recorded intent, so privacy and terms are
        // read in click order.
        val privacy = shadowOf(intro).nextStartedActivity
        intro.binding.labelTwo.performClick()
        val terms = shadowOf(intro).nextStartedActivity
        assertEquals("PRIVACY_POLICY", privacy.getStringExtra("type"))
        assertEquals("TNC", terms.getStringExtra("type"))
        // The TNC page puts web_title_tnc on its action bar.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, terms).setup().get()
        assertEquals(intro.getString(R.string.web_title_tnc), page.supportActionBar!!.title)
    }
}
