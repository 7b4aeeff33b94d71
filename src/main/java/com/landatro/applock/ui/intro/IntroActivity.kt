package com.landatro.applock.ui.intro

import app.analytics.AnalyticsLogger
import android.os.Bundle
import androidx.fragment.app.H_2
import com.landatro.applock.ui.InjectableActivity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.internal.J_2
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
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    val signInLauncher = registerForActivityResult(H_2(2), GoogleSignInResultCallback(this))

    override fun initViews() {
        AnalyticsLogger.logScreenView(FirebaseAnalytics.Event.SCREEN_VIEW, localClassName)
        auth = FirebaseAuth.getInstance()
    }

    override fun initObservers() {
        // Starts from the default sign-in options and rebuilds them with webClientId as the server
        // client id.
        val gso = GoogleSignInOptions.x
        HashSet<Any>()
        HashMap<Any, Any>()
        J_2.i(gso)
        val scopes = HashSet(gso.b)
        val accountName = gso.c
        val isIdTokenRequested = gso.e
        val isServerAuthCodeRequested = gso.f
        // server client id used to request the ID token
        val webClientId = getString(2131951809)
        J_2.e(webClientId)
        // Fails if the defaults already carry a different server client id.
        J_2.a(
            "two different server client ids provided",
            gso.g == null || gso.g == webClientId
        )
        scopes.add(GoogleSignInOptions.z)
        scopes.add(GoogleSignInOptions.y)
        // These two scopes are not kept together; when both are present only C stays.
        if (scopes.contains(GoogleSignInOptions.C) && scopes.contains(GoogleSignInOptions.B)) {
            scopes.remove(GoogleSignInOptions.B)
        }
        // After the two adds above at least one scope always remains, so A is always added here.
        if (accountName == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.A)
        }
        val gso1 = GoogleSignInOptions(
            3,
            ArrayList(scopes),
            accountName,
            true,
            isIdTokenRequested,
            isServerAuthCodeRequested,
            webClientId,
            gso.p,
            GoogleSignInOptions.L(gso.v),
            gso.w
        )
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
        // binding is lateinit and must be assigned before setupScreen, because the listeners read
        // binding.actionButton and the labels.
        binding = CheckRowBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupScreen()
    }

    companion object{
        val INITIAL_INDEX = 0
    }
}
