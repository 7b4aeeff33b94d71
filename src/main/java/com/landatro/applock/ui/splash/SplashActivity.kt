package com.landatro.applock.ui.splash

import android.content.Intent
import android.os.Bundle
import com.landatro.applock.R
import com.landatro.applock.ui.ActivityContextListener
import com.landatro.applock.ui.applock.LockActivity
import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.intro.IntroActivity
import com.landatro.applock.ui.set_language.SetLanguageActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager

/**
 * The launcher (through the activity-aliases com.landatro.applock.default and camouflage1..4).
 * Routes to the first language choice, the intro, the self-lock or the dashboard, then finishes.
 */
class SplashActivity : BaseActivity() {

    /** Set by ActivityContextListener (case 11) on first injection. */
    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityContextListener(this, 11))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The notifications screen opens itself when the app was started from a notification.
        if (intent.getBooleanExtra("OPEN_NOTIFICATION_TYPE", false)) {
            openedFromNotification = true
        }
        setupScreen()
    }

    override fun initViews() {
        val next = when {
            prefs.preferences?.getBoolean("SHOW_INITIAL_APP_LANGUAGE", true) != false ->
                Intent(this, SetLanguageActivity::class.java)
            prefs.showIntro != false -> Intent(this, IntroActivity::class.java)
            prefs.passwordType != -1 ->
                Intent(this, LockActivity::class.java).putExtra("is_home_lock", true)
            else -> Intent(this, DashboardActivity::class.java)
        }
        startActivity(next)
        finish()
    }

    companion object {
        /** Read and cleared by NotificationsFragment.onResume. */
        @JvmField
        var openedFromNotification = false
    }
}
