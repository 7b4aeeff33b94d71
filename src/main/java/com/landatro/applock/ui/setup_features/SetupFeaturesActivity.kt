/*
 * Runs a paged setup walkthrough in a ViewPager2 with one BaseModel page per feature. Each page's
 * bind callback reads the live grant state for its item id from AppPreferences,
 * MyAccessibilityService or DeviceChecker and stores it in item.isLocked, which then decides which
 * buttons show. Tapping a page's enable button either turns a preference on directly or opens a
 * dialog, a permission request or a system settings screen. On return, onResume copies the system
 * grant states back into preferences, reloads the list through initObservers and may move the
 * pager. The binding is assigned in onCreate, and every listener and init method here reads it.
 */
package com.landatro.applock.ui.setup_features

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.biometric.BiometricManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.landatro.applock.ui.unlocksetting.adaptiveFingerprint
import com.landatro.applock.ui.unlocksetting.btnEnable
import com.landatro.applock.ui.unlocksetting.btnEnabled
import com.landatro.applock.ui.unlocksetting.powerSavingAllowed
import com.landatro.applock.ui.unlocksetting.toolbarView
import com.landatro.applock.ui.unlocksetting.tvHyperLink
import com.landatro.applock.ui.unlocksetting.tvSubTitle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.landatro.applock.R
import com.landatro.applock.service.MyAccessibilityService
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.ui.applock.OverlayPermissionDialog
import com.landatro.applock.ui.base.showAlertDialogWithDefaultTitle
import com.landatro.applock.ui.themes.ThemesActivity
import com.landatro.applock.utils.AppConstants
import com.landatro.applock.utils.AppPreferences
import com.google.android.gms.measurement.internal.B_2
import com.karumi.dexter.Dexter
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.DetailBaseBinding
import app.databinding.PagerLayoutBinding
import device.DeviceChecker
import app.model2.BaseModel
import permissions.NotificationPermissionUtils
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Overrides the initListeners, initViews, initObservers and initData hooks of InjectableActivity,
 * and leaves initData empty.
 */
class SetupFeaturesActivity : InjectableActivity(14) {

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PagerLayoutBinding

    /**
     * Built on first access rather than when the activity is constructed.
     */
    val mPrefs: AppPreferences by lazy { AppPreferences(this) }

    /**
     * The bind lambda below runs for every page bound from R.layout.item_fetaure_enable, and the
     * click handler it installs captures that page's item and binding.
     */
    val mAdapter: j_2<BaseModel> by lazy {
        j_2(h_2(null, f_2(R.layout.item_fetaure_enable, null, bind@{ dataBinding: ViewDataBinding, item: BaseModel, _: Int ->
            val itemBinding = dataBinding as? DetailBaseBinding ?: return@bind
            // isLocked is recomputed from live state each time a page binds, so returning from
            // settings and rebinding shows the new state. Ids outside 1 to 6 keep their previous
            // isLocked and get no icon.
            when (item.id) {
                1 -> {
                    val isGranted = mPrefs.fingerprintAllowed
                    item.isLocked = isGranted
                    itemBinding.iconEnd.setImageResource(R.drawable.ic_feature_fingerprint)
                }

                2 -> {
                    val isGranted = mPrefs.privateNotif
                    item.isLocked = isGranted
                    itemBinding.iconEnd.setImageResource(R.drawable.ic_feature_private_notification)
                }

                3 -> {
                    val isGranted = MyAccessibilityService.isServiceConnected
                    item.isLocked = isGranted
                    itemBinding.iconEnd.setImageResource(R.drawable.ic_feature_power_saving)
                }

                4 -> {
                    val isGranted = mPrefs.intruderEnabled
                    item.isLocked = isGranted
                    itemBinding.iconEnd.setImageResource(R.drawable.ic_feature_intruder)
                }

                5 -> {
                    val isGranted = DeviceChecker.isIgnoringBatteryOptimizations(this@SetupFeaturesActivity)
                    item.isLocked = isGranted
                    itemBinding.iconEnd.setImageResource(R.drawable.ic_feature_battery)
                }

                6 -> {
                    val isGranted = mPrefs.lockRecentAppMenu
                    item.isLocked = isGranted
                    itemBinding.iconEnd.setImageResource(R.drawable.ic_feature_recent_apps)
                }
            }
            // The local names do not match the views they hold: headingText is the btnEnable view
            // and buttonText is tvSubTitle.
            val headingText = itemBinding.btnEnable
            val buttonText = itemBinding.tvSubTitle
            val subHeadingText = itemBinding.subtitleText
            itemBinding.footerText.text = item.title
            buttonText.text = item.subTitle
            subHeadingText.text = item.description

            val idleIcon = itemBinding.btnEnabled
            // Items with a subTitle hide both state views and show the subtitle text instead.
            // Otherwise, false shows btnEnable, and true shows btnEnabled while btnEnable stays
            // INVISIBLE and keeps its space. A null isLocked leaves both views hidden.
            if (item.subTitle.isNullOrEmpty().not()) {
                headingText.visibility = View.GONE
                idleIcon.visibility = View.GONE
            } else {
                headingText.visibility = if (item.isLocked == false) View.VISIBLE else View.INVISIBLE
                idleIcon.visibility = if (item.isLocked == true) View.VISIBLE else View.GONE
            }
            itemBinding.tvHyperLink.visibility = View.GONE
            buttonText.visibility = when (item.subTitle.isNullOrEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }

            headingText.setOnClickListener {
                val activity = this@SetupFeaturesActivity
                when (item.id) {
                    // Turns on fingerprint and the adaptive key with one commit and logs both. It
                    // then switches this row to its enabled look without a rebind and clicks
                    // subtitleView to move to the next page.
                    1 -> {
                        mPrefs.setFingerprintAllowed(true)
                        mPrefs.editor?.putBoolean("IS_ADAPTIVE_FINGERPRINT", true)
                        mPrefs.editor?.commit()
                        AnalyticsLogger.logFeatureToggle("Fingerprint", mPrefs.fingerprintAllowed == true)
                        AnalyticsLogger.logFeatureToggle("Adaptive Fingerprint", mPrefs.adaptiveFingerprint == true)
                        item.isLocked = true
                        itemBinding.btnEnable.visibility = if (item.isLocked == false) View.VISIBLE else View.INVISIBLE
                        itemBinding.btnEnabled.visibility = if (item.isLocked == true) View.VISIBLE else View.GONE
                        binding.subtitleView.performClick()
                    }
                    2 -> {
                        // Shows the dialog only while notification access is missing. onResume
                        // reads the grant again when the user comes back from the listener
                        // settings.
                        if (NotificationPermissionUtils.isNotificationAccessGranted(activity)) return@setOnClickListener
                        showAlertDialogWithDefaultTitle(activity,
                            message = activity.getString(R.string.notification_access_message),
                            content = activity.getString(R.string.notification_access_title),
                            negativeTitle = activity.getString(R.string.not_now).uppercase(Locale.ROOT),
                            positiveTitle = activity.getString(R.string.allow_access).uppercase(Locale.ROOT),
                            onPositiveButtonClick = {
                                it.dismiss()
                                activity.startActivityForResult(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 10)
                            })
                    }
                    // No check is made first. onResume later stores isServiceConnected under
                    // POWER_SAVING_ALLOWED.
                    3 -> {
                        showAlertDialogWithDefaultTitle(activity,
                            message = activity.getString(R.string.accessibility_access_message),
                            content = activity.getString(R.string.accessibility_access_title),
                            negativeTitle = activity.getString(R.string.not_now),
                            positiveTitle = activity.getString(R.string.allow_access),
                            onPositiveButtonClick = {
                                it.dismiss()
                                val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                                activity.startActivity(intent)
                            })
                    }
                    // Asks for the CAMERA permission through Dexter and hands the result to
                    // PermissionResultListener along with this row's binding and item.
                    4 -> {
                        Dexter.withContext(activity).withPermission(android.Manifest.permission.CAMERA)
                            .withListener(PermissionResultListener(itemBinding, item, activity)).check()
                    }
                    // The row is not updated here. Its state comes from
                    // DeviceChecker.isIgnoringBatteryOptimizations the next time it binds.
                    5 -> {
                        OverlayPermissionDialog().show(activity.supportFragmentManager,
                            "BatteryOptimisationDialog")
                    }
                    // Writes the key straight to the editor. Unlike id 1, it does not move to the
                    // next page.
                    6 -> {
                        mPrefs.editor?.putBoolean("LOCK_RECENT_APP_MENU", true)
                        mPrefs.editor?.commit()
                        AnalyticsLogger.logFeatureToggle("Lock Recent Apps", mPrefs.lockRecentAppMenu)
                        item.isLocked = true
                        itemBinding.btnEnable.visibility = if (item.isLocked == false) View.VISIBLE else View.INVISIBLE
                        itemBinding.btnEnabled.visibility = if (item.isLocked == true) View.VISIBLE else View.GONE
                    }
                }
            }
        }), null))
    }

    override fun initListeners() {
        binding.toolbar.toolbarView.setNavigationOnClickListener {
            onBackPressed()
        }

        // titleView is hidden first and shown only when the item at the new position has isLocked
        // false. A missing item or a null isLocked leaves it hidden.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.titleView.visibility = View.INVISIBLE
                val items = mAdapter.d?.b as? List<BaseModel>
                items?.getOrNull(position)?.isLocked?.let {
                    binding.titleView.visibility = when (it) {
                        true -> View.INVISIBLE
                        false -> View.VISIBLE
                    }
                }
            }
        })

        // Moves one page forward, for example from position 2 to 3. On position 5, the sixth page,
        // it finishes the activity instead.
        binding.subtitleView.setOnClickListener {
            if (binding.pager.currentItem == 5) {
                finish()
            } else {
                val count = binding.pager.currentItem.plus(1)
                binding.pager.setCurrentItem(count)
            }
        }

        // Marks the current page's item locked, rebinds every page, then advances as subtitleView
        // does. An empty list makes the lookup return null, so nothing is marked.
        binding.titleView.setOnClickListener {
            val items = (mAdapter.d?.b as? List<BaseModel>) ?: emptyList()
            items.getOrNull(binding.pager.currentItem)?.isLocked = true
            mAdapter.a.notifyDataSetChanged()
            binding.subtitleView.performClick()
        }

        // Click handling for countView is delegated to SetupFeaturesClickListener, which receives
        // this activity and 2.
        binding.countView.setOnClickListener(SetupFeaturesClickListener(this, 2))
    }

    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", this.localClassName)
        setSupportActionBar(binding.toolbar.toolbarView)
        binding.toolbar.toolbarView.title = getString(R.string.setup_features_title)

        // Reads colorAccent from the current theme. getColor falls back to 0 if the attribute is
        // not found, and the typed array is recycled right after the read.
        val tv = TypedValue()
        val typedArray = theme.obtainStyledAttributes(tv.data, intArrayOf(R.attr.colorAccent))
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()

        // The indicator takes the accent and grey colours and a 22dp square slider, and is tied to
        // the pager before the pager's adapter is set below.
        binding.indicator.apply {
            val color2 = ResourcesCompat.getColor(resources, R.color.grey, null)
            setSliderColor(color, color2)
            setSliderWidth(resources.getDimension(R.dimen.size22dp))
            setSliderHeight(resources.getDimension(R.dimen.size22dp))
            setSlideMode(2)
            setIndicatorStyle(0)
            setupWithViewPager(binding.pager)
        }

        binding.pager.adapter = mAdapter.a
    }

    override fun initObservers() {
        binding.toolbar.toolbarView.navigationIcon = ResourcesCompat.getDrawable(this.resources, R.drawable.back_arrow_ic, null)
        // 255 = weak biometrics, 0 = success
        val isComplete = BiometricManager.from(this).canAuthenticate(255) == 0
        // The two branches differ only in the boolean passed to AppConstants.getSettingsItems,
        // which is true only when the weak-biometric check returns success.
        when (isComplete) {
            true -> {
                mAdapter.c(B_2.h(AppConstants.getSettingsItems(this, true)))
            }

            false -> {
                mAdapter.c(B_2.h(AppConstants.getSettingsItems(this, false)))
            }
        }
        // Rebinds every page, so each item's isLocked is recomputed from live state.
        mAdapter.a.notifyDataSetChanged()
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates without a parent and then makes the root the content view, so binding is set
        // before any init hook can read it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_setup_features, null, false)
        setContentView(binding.root)

        setupScreen()
    }

    /**
     * The empty body makes system back do nothing, and the toolbar's navigation click also goes
     * through here. The only exit shown is subtitleView on the last page.
     */
    override fun onBackPressed() {
        // blocked
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_themes, menu)
        return true
    }

    /**
     * Returns true for every item, so items other than action_themes are also reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_themes) {
            val intent = Intent(this@SetupFeaturesActivity, ThemesActivity::class.java)
            startActivityForResult(intent, 1234)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The block runs 300 ms after resume in lifecycleScope, so it is cancelled if the activity
        // is destroyed before the delay ends.
        lifecycleScope.launch {
            delay(300)
            with(this@SetupFeaturesActivity) {
                // Refreshes the preferences from live system state. The single notification-access
                // result sets privateNotif, saveAllNotifications and CHATS_NOTIFICATIONS to the
                // same value.
                mPrefs.editor?.putBoolean("POWER_SAVING_ALLOWED", MyAccessibilityService.isServiceConnected)
                mPrefs.editor?.commit()
                val isGranted = NotificationPermissionUtils.isNotificationAccessGranted(this)
                mPrefs.privateNotif = isGranted
                mPrefs.saveAllNotifications = isGranted
                mPrefs.editor?.putBoolean("CHATS_NOTIFICATIONS", isGranted)
                mPrefs.editor?.commit()
                AnalyticsLogger.logFeatureToggle("Chats Notification", prefs.chatsNotifications)
                AnalyticsLogger.logFeatureToggle("Private Notification", prefs.privateNotif)
                AnalyticsLogger.logFeatureToggle("saveAllNotifications", prefs.saveAllNotifications)
                // Reloads the list so each page rebinds with the refreshed grants before the
                // current item is examined below.
                initObservers()
                val items = (mAdapter.d?.b as List<BaseModel>?) ?: emptyList()
                // Moves the pager only when the current page's feature is now granted. An id 2
                // page moves to position 1, id 3 to position 2 when powerSavingAllowed is true,
                // and id 5 to position 4. Other ids leave the pager where it is.
                when (items[binding.pager.currentItem].id) {
                    2 -> {
                        if (mPrefs.privateNotif) binding.pager.setCurrentItem(1)
                    }

                    3 -> {
                        if (mPrefs.powerSavingAllowed == true) {
                            binding.pager.setCurrentItem(2)
                            AnalyticsLogger.logFeatureToggle("Power Saving Mode", true)
                        }
                    }

                    5 -> {
                        if (DeviceChecker.isIgnoringBatteryOptimizations(this)) {
                            AnalyticsLogger.logFeatureToggle("Battery Optimization", true)
                            binding.pager.setCurrentItem(4)
                        }
                    }
                }
            }
        }
    }
}
