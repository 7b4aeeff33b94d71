/*
 * Hosts the theme screen and swaps between the app-theme and lock-theme fragments as the view
 * model's theme flag changes. For non-premium users it also shows the app-wide banner ad,
 * attaching it on resume and detaching it on pause. The lateinit binding is assigned in onCreate
 * before setupScreen() runs, so anything that reads binding must run after that point.
 */
package com.landatro.applock.ui.themes

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.utils.AppPreferences
import app.databinding.ThemeItemBinding
import app.util.CommonUtils.Companion.addViewToLayout
import app.util.CommonUtils.Companion.removeFromParent
import app.adapters.ActionClickListener

class ThemesActivity : InjectableActivity(15) {
    private val themePrefs: AppPreferences by lazy { AppPreferences(this) }
    /**
     * Each fragment is created lazily once and reused on every theme switch, so its arguments
     * Bundle is set only at creation.
     */
    private val appThemeFragment: AppThemesFragment by lazy { AppThemesFragment().apply { arguments = Bundle() } }
    private val lockThemesFragment: LockThemesFragment by lazy { LockThemesFragment().apply { arguments = Bundle() } }

    private lateinit var binding: ThemeItemBinding
    private val viewModel: ThemesViewModel by viewModels()

    companion object {
        const val START_TAB = 0
    }

    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", this.localClassName)
        setSupportActionBar(binding.toolbar?.toolbar)
        supportActionBar?.setTitle(getString(R.string.txt_theme))
    }

    override fun initObservers() {
        viewModel.theme.observe(this, Observer {
            // A null flag adds no transaction. True shows lock themes, and false keeps the
            // app-themes fragment.
            if (it == null)
                return@Observer
            var fragment: Fragment = appThemeFragment
            when (it) {
                true -> {
                    fragment = lockThemesFragment
                }
                else -> {}
            }
            supportFragmentManager.beginTransaction().replace(R.id.container_main, fragment)
                .commit()
        })
    }

    override fun initListeners() {
        binding.toolbar.toolbar.setNavigationOnClickListener(
            ActionClickListener(
                this, 3
            )
        )
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeBinding = ThemeItemBinding.inflate(layoutInflater)
        setContentView(themeBinding.root)
        themeBinding.lifecycleOwner = this
        themeBinding.theme = viewModel
        binding = themeBinding
        setupScreen()
    }

    override fun onResume() {
        super.onResume()
        // A null premium value counts as non-premium, because the test is != true rather than ==
        // false.
        if (prefs.premium != true) {
            // The banner view is shared through MyApplication and may still sit in another layout,
            // and an Android view can have only one parent, so it is detached before being added
            // here.
            removeFromParent(MyApplication.bannerAd)
            addViewToLayout(MyApplication.bannerAd, binding.adManagerAdView)
            MyApplication.bannerAd?.c()
        }
        binding.adManagerAdView.visibility = if (prefs.premium != true) View.VISIBLE else View.GONE
    }
    override fun onPause() {
        super.onPause()
        if (prefs.premium != true) {
            MyApplication.bannerAd?.let { removeFromParent(it) }
            MyApplication.bannerAd?.b()
        }
    }
}
