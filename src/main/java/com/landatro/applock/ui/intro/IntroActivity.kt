/*
 * Intro screen for accepting the terms and signing in with Google. initViews logs the screen view
 * and sets up FirebaseAuth. initObservers builds the sign-in client to request an ID token and
 * email. initListeners binds the three IntroClickListener kinds to the action button and the two
 * labels. The click listener and the result callback read binding, auth and googleSignInClient, so
 * those must be set before a tap.
 */
package com.landatro.applock.ui.intro

import com.landatro.applock.R
import app.analytics.AnalyticsLogger
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.landatro.applock.ui.InjectableActivity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import app.databinding.CheckRowBaseBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class IntroActivity:InjectableActivity(5) {
    lateinit var binding: CheckRowBaseBinding
    lateinit var auth: FirebaseAuth
    lateinit var googleSignInClient: s2.a_2
    /**
     * registerForActivityResult must be called before the activity is started, so the launcher is
     * created as a property when the activity is constructed.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoogleSignInResultCallback(this))

    override fun initViews() {
        AnalyticsLogger.logScreenView(FirebaseAnalytics.Event.SCREEN_VIEW, localClassName)
        auth = FirebaseAuth.getInstance()
    }

    override fun initObservers() {
        // Starts from the default sign-in options and rebuilds them with webClientId as the server
        // client id.
        // server client id used to request the ID token
        val webClientId = getString(R.string.default_web_client_id)
        val gso1 = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId)
            .requestEmail()
            .build()
        googleSignInClient = s2.a_2(this, o2.a_2.a, gso1, H5.c_2(19))
    }
    override fun initListeners() {
        val signInClickListener = IntroClickListener(this, 0)
        binding.actionButton.setOnClickListener(signInClickListener)

        val labelOneClickListener = IntroClickListener(this, 1)
        binding.labelOne.setOnClickListener(labelOneClickListener)

        val labelTwoClickListener = IntroClickListener(this, 2)
        binding.labelTwo.setOnClickListener(labelTwoClickListener)
    }

    override fun initData() {
        //Do Nothing
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated without a parent and set as the content view before setupScreen
        // runs, so it is ready for the listeners.
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, com.landatro.applock.R.layout.activity_intro, null, false)
        setContentView(binding.root)
        setupScreen()
    }

    companion object{
        val INITIAL_INDEX = 0
    }
}
