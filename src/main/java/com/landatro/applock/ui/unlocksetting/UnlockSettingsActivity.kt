/*
 * Shows the settings for the stored unlock type and writes switch changes back to preferences.
 * updateOptionList reads the password type, builds SettingsData rows and posts them to
 * SettingsViewModel.advancedSettings, whose observer in setupViewModel feeds the lazy adapter;
 * each bound row wires its hint field and its switch to handleSettingToggle.
 * showMultiplePermission checks the overlay and usage access grants and opens a bottom sheet when
 * one is missing, and onActivityResult rechecks them before opening SetPasswordActivity through
 * setPasswordLauncher. The shared banner ad is moved into this screen on resume and detached on
 * pause for non-premium users.
 */
package com.landatro.applock.ui.unlocksetting

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.BaseToolbarBinding
import app.databinding.PasswordFieldBinding
import app.model.PermissionModel
import app.model2.SettingsData
import app.util.CommonUtils
import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import com.landatro.applock.ui.settings.SettingsViewModel
import com.landatro.applock.utils.AppPreferences
import com.google.android.gms.measurement.internal.B_2
import device.DeviceChecker

class UnlockSettingsActivity : InjectableActivity(16) {

    /**
     * Assigned in onCreate before setupScreen(); any read before that assignment throws
     * UninitializedPropertyAccessException, so every method here that touches binding must run
     * after onCreate has inflated the layout.
     */
    lateinit var binding: BaseToolbarBinding

    /**
     * The viewModels() delegate scopes this ViewModel to the activity, so it and its
     * advancedSettings list survive configuration changes and are created on first access.
     */
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Adapter for the per-unlock-type option list.
     */
    private val mAdapter by lazy {
        com.yogeshpaliyal.universal_adapter.adapter.j_2(
            com.yogeshpaliyal.universal_adapter.adapter.h_2<SettingsData>(
                this,
                com.yogeshpaliyal.universal_adapter.adapter.f_2(
                    R.layout.item_unlock_setting,
                    null,
                    { binding: ViewDataBinding, model: SettingsData, _: Int ->
                        val passwordItemBinding =
                            binding as? PasswordFieldBinding
                        // Rows whose binding is not PasswordFieldBinding are left unbound.
                        // This row layout is the only one the adapter inflates.
                        if (passwordItemBinding != null) {

                            // The binder can run again for a reused row view, so the steps below
                            // replace the listener and watcher that an earlier bind left on the
                            // same views instead of stacking new ones.
                            val motherActivity = this@UnlockSettingsActivity
                            val data = model

                            passwordItemBinding.setPasswordModel(data)
                            passwordItemBinding.setPasswordListener(
                                UnlockSettingsItemListener(motherActivity))

                            // Attach PasswordHintWatcher to the EditText
                            val watcher = PasswordHintWatcher(motherActivity)
                            (passwordItemBinding.inputField.tag as? PasswordHintWatcher)?.let {
                                // The watcher stored in the tag by the previous bind is removed
                                // before a new one is added; without this, a reused field would
                                // carry one watcher per earlier bind and each would fire on every
                                // keystroke.
                                passwordItemBinding.inputField.removeTextChangedListener(it)
                            }
                            passwordItemBinding.inputField.addTextChangedListener(watcher)
                            // Storing the watcher in the tag is what lets the next bind of this
                            // view find and remove it.
                            passwordItemBinding.inputField.tag = watcher

                            // Restore saved hint text for the hint item (ID 5)
                            if (data.id == 5) {
                                val prefs = motherActivity.getPrefs()
                                passwordItemBinding.inputField.setText(prefs?.getPasswordHint())
                            }

                            // Show/hide the password hint depending on settings
                            passwordItemBinding.inputLayout.visibility = if (
                                data.id == 5 && data.showEditText == true
                            ) {
                                // Only the id 5 row built for type 1 sets showEditText = true, so
                                // that is the only row whose input layout can appear; comparing
                                // with == true also treats a null flag as hidden.
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                            // Persist switch changes for the toggled item
                            passwordItemBinding.toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                                this@UnlockSettingsActivity.handleSettingToggle(
                                    data,
                                    motherActivity,
                                    buttonView,
                                    isChecked
                                )
                            }
                        }
                    }
                ),
                null
            )
        )
    }

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, and a
     * property initializer satisfies that by running during construction.
     */
    val setPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Reading mAdapter here builds the lazy adapter unless setupViewModel already did; both places
     * get the same instance.
     */
    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", localClassName)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.title = "Unlock Settings"
        binding.recyclerView.adapter = mAdapter.a
    }

    override fun initObservers() {
        // onResume also calls updateOptionList, so the rows are rebuilt every time the screen
        // comes back.
        updateOptionList()
    }

    override fun setupListener() {
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(UnlockSettingsClickListener(this, 2))
        binding.actionButton.setOnClickListener(UnlockSettingsClickListener(this, 0))
        binding.actionButton.setOnClickListener(UnlockSettingsClickListener(this, 1))
    }

    override fun setupViewModel() {
        // A null list is skipped and the adapter keeps its previous rows.
        viewModel.advancedSettings.observe(this) { list ->
            list?.let { mAdapter.c(B_2.h(it)) }
        }
    }

    /**
     * Returns true when every required permission is granted; otherwise shows the
     * permission sheet and returns false.
     */
    fun showMultiplePermission(): Boolean {
        // Both permissions go into the list whether granted or not, so the sheet receives every
        // entry with its current isGranted state, not only the missing ones.
        val permissions = ArrayList<PermissionModel>().apply {
            add(
                PermissionModel(
                    permission = Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    description = getString(R.string.draw_over_permission_desc),
                    isGranted = Settings.canDrawOverlays(this@UnlockSettingsActivity),
                    title = getString(R.string.draw_over_permission_title),
                    optional = false
                )
            )
            // isUsageAccessGranted can return null; comparing with == true counts null as not
            // granted.
            add(
                PermissionModel(
                    permission = Settings.ACTION_USAGE_ACCESS_SETTINGS,
                    description = getString(R.string.usage_access_permission_desc),
                    isGranted = DeviceChecker.isUsageAccessGranted(this@UnlockSettingsActivity) == true,
                    title = getString(R.string.usage_access_permission_title),
                    optional = false
                )
            )
        }

        val notGrantedPermissions = permissions.filter { !it.isGranted }

        // Example: overlay granted and usage access denied leaves one entry in
        // notGrantedPermissions, so the sheet opens with both entries and false is returned; with
        // both granted the filtered list is empty and true comes back without any sheet being
        // touched.
        if (notGrantedPermissions.isNotEmpty()) {
            // Close existing sheet if open
            try {
                // MultiplePermissionBottomSheet.instance is shared, so a sheet left by an earlier
                // call is dismissed first; an exception from that dismiss is ignored and a new
                // sheet is still built.
                MultiplePermissionBottomSheet.instance?.dismiss()
            } catch (e: Exception) {
            }

            // Create new instance
            MultiplePermissionBottomSheet.instance = MultiplePermissionBottomSheet().apply {
                // With isCancelable false, back presses and outside taps do not close the sheet,
                // so it leaves only through its own controls.
                isCancelable = false
            }
            val sheet = MultiplePermissionBottomSheet.instance
            sheet?.setPermissions(permissions)
            sheet?.listener = SetPasswordSheetListener(this)
            sheet?.showSafely(supportFragmentManager)
        } else {
            return true
        }
        // Returns false while the sheet is on screen. Callers should wait for
        // SetPasswordSheetListener instead of going on.
        return false
    }

    /**
     * Rebuilds the option list for the current unlock type and hands it to
     * [SettingsViewModel.advancedSettings].
     */
    fun updateOptionList() {

        // A type of -1 means no unlock type is set. The panel is then hidden and nothing is
        // posted, so advancedSettings keeps its last list.
        val unlockSettingType = AppPreferences(this).getPasswordType()
        // Example: type 2 shows constOption and posts rows with ids 1, 3, 4 and 7; type 3 posts
        // ids 1, 8 and 7; a type outside 1 to 3 other than -1 shows the panel but matches no when
        // branch, so an empty list is posted.
        binding.constOption.visibility = if (unlockSettingType == -1) View.GONE else View.VISIBLE
        if (binding.constOption.visibility == View.VISIBLE) {
            val prefs = AppPreferences(this)
            val list = buildList<SettingsData> {
                when (unlockSettingType) {
                    1 -> {
                        add(
                            SettingsData(
                                id = 1,
                                icon = R.drawable.ic_round_password_24,
                                title = getString(R.string.pattern_settings),
                                description = getString(R.string.pattern_settings_desc)
                            )
                        )
                        add(
                            SettingsData(
                                id = 5,
                                icon = R.drawable.ic_baseline_edit_24,
                                title = getString(R.string.set_hint_password),
                                description = getString(R.string.set_hint_password_desc),
                                showEditText = true
                            )
                        )
                        val password: Boolean? = prefs.getRandomPassword()
                        // == true maps both a stored false and an unset null to an unchecked
                        // switch.
                        val checked = password == true
                        add(
                            SettingsData(
                                id = 6,
                                icon = R.drawable.ic_baseline_shuffle_24,
                                title = getString(R.string.randomize_password),
                                description = getString(R.string.randomize_password_desc),
                                isShowSwitch = true,
                                isChecked = checked
                            )
                        )
                        val fingerprint: Boolean? = prefs.getFingerprintAllowed()
                        // An id 7 fingerprint row is added for every one of the three types, each
                        // time read the same way.
                        val fpChecked = fingerprint == true
                        add(
                            SettingsData(
                                id = 7,
                                icon = R.drawable.ic_fingerprint_black_24dp,
                                title = getString(R.string.fingerprint),
                                description = getString(R.string.allow_fingerprint_desc),
                                isShowSwitch = true,
                                isChecked = fpChecked
                            )
                        )
                    }

                    2 -> {
                        add(
                            SettingsData(
                                id = 1,
                                icon = R.drawable.ic_keyboard_black_24dp,
                                title = getString(R.string.keyboard_settings),
                                description = getString(R.string.keyboard_settings_desc)
                            )
                        )
                        val visible: Boolean? = prefs.getMakePasswordVisible()
                        // The switch is the inverse of the stored value: checked only when
                        // getMakePasswordVisible returns false, unchecked for true or null;
                        // handleSettingToggle likewise stores !isChecked for id 3.
                        val visibleChecked = visible == false
                        add(
                            SettingsData(
                                id = 3,
                                icon = R.drawable.ic_statistics_black_24dp,
                                title = getString(R.string.pattern_stealth_mode),
                                description = getString(R.string.pattern_stealth_mode_desc),
                                isShowSwitch = true,
                                isChecked = visibleChecked
                            )
                        )
                        val vibrate: Boolean? = prefs.getTouchVibrate()
                        // Null and false both leave the vibrate switch unchecked.
                        val vibrateChecked = vibrate == true
                        add(
                            SettingsData(
                                id = 4,
                                icon = R.drawable.ic_violation_activity_black_24dp,
                                title = getString(R.string.touch_vibrate),
                                description = getString(R.string.touch_vibrate_desc),
                                isShowSwitch = true,
                                isChecked = vibrateChecked
                            )
                        )
                        val fingerprint: Boolean? = prefs.getFingerprintAllowed()
                        val fpChecked = fingerprint == true
                        add(
                            SettingsData(
                                id = 7,
                                icon = R.drawable.ic_fingerprint_black_24dp,
                                title = getString(R.string.fingerprint),
                                description = getString(R.string.allow_fingerprint_desc),
                                isShowSwitch = true,
                                isChecked = fpChecked
                            )
                        )
                    }

                    3 -> {
                        add(
                            SettingsData(
                                id = 1,
                                icon = R.drawable.ic_grid,
                                title = getString(R.string.knock_settings),
                                description = getString(R.string.knock_settings_desc)
                            )
                        )
                        val knockVisible: Boolean? = prefs.getKnockCodeVisible()
                        // Same inversion as id 3: checked only when getKnockCodeVisible returns
                        // false, and handleSettingToggle stores !isChecked for id 8.
                        val knockVisibleChecked = knockVisible == false
                        add(
                            SettingsData(
                                id = 8,
                                icon = R.drawable.ic_statistics_black_24dp,
                                title = getString(R.string.knock_stealth_mode),
                                description = getString(R.string.knock_stealth_mode_desc),
                                isShowSwitch = true,
                                isChecked = knockVisibleChecked
                            )
                        )
                        val fingerprint: Boolean? = prefs.getFingerprintAllowed()
                        val fpChecked = fingerprint == true
                        add(
                            SettingsData(
                                id = 7,
                                icon = R.drawable.ic_fingerprint_black_24dp,
                                title = getString(R.string.fingerprint),
                                description = getString(R.string.allow_fingerprint_desc),
                                isShowSwitch = true,
                                isChecked = fpChecked
                            )
                        )
                    }
                }
            }
            // The finished list goes to advancedSettings, and the observer in setupViewModel
            // forwards it to the adapter.
            viewModel.advancedSettings.setValue(list)
        }
    }

    /**
     * Maps a row id to one preference write, committed right away on each switch change. Ids 3 and
     * 8 store the inverse of the switch, id 7 goes through setFingerprintAllowed instead of the
     * editor, and ids with no branch, such as 1 and 5, write nothing. A null from getPrefs() also
     * skips the write. Example: checking the id 8 switch stores KNOCK_CODE_VISIBLE as false.
     */
    internal fun handleSettingToggle(item: SettingsData, motherActivity: UnlockSettingsActivity, buttonView: CompoundButton, isChecked: Boolean) {
        when (item.id) {
            2 -> {
                motherActivity.getPrefs()?.apply {
                    editor?.putBoolean("HIDE_KEYBOARD_FINGERPRINT", isChecked)
                    editor?.commit()
                }
            }
            3 -> {
                motherActivity.getPrefs()?.apply {
                    editor?.putBoolean("MAKE_PASSWORD_VISIBLE", !isChecked)
                    editor?.commit()
                }
            }
            4 -> {
                motherActivity.getPrefs()?.apply {
                    editor?.putBoolean("TOUCH_VIBRATE", isChecked)
                    editor?.commit()
                }
            }
            6 -> {
                motherActivity.getPrefs()?.apply {
                    editor?.putBoolean("RANDOM_PASSWORD", isChecked)
                    editor?.commit()
                }
            }
            7 -> {
                motherActivity.getPrefs()?.setFingerprintAllowed(isChecked)
            }
            8 -> {
                motherActivity.getPrefs()?.apply {
                    editor?.putBoolean("KNOCK_CODE_VISIBLE", !isChecked)
                    editor?.commit()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_unlock_settings, null, false)
        setContentView(binding.root)
        // Setting lifecycleOwner lets LiveData expressions in the layout update while the activity
        // is active.
        binding.lifecycleOwner = this
        // setupScreen runs only after binding has been assigned.
        setupScreen()
    }

    override fun onPause() {
        super.onPause()
        // For non-premium users the shared MyApplication.bannerAd is detached from this layout and
        // paused, leaving the view free for another screen to attach.
        if (getPrefs()?.getPremium() != true) {
            MyApplication.bannerAd?.let { CommonUtils.removeFromParent(it) }
            MyApplication.bannerAd?.pause()
        }
    }

    override fun onResume() {
        // Runs before super.onResume so the rows reflect a password type or switch value changed
        // while the activity was away, such as after SetPasswordActivity returns.
        updateOptionList()
        super.onResume()
        if (getPrefs()!!.getPremium() != true) {
            // The ad is removed from its current parent first because a View can have only one
            // parent, and the shared ad may still sit in another screen's layout.
            CommonUtils.removeFromParent(MyApplication.bannerAd)
            CommonUtils.addViewToLayout(MyApplication.bannerAd, binding.adManagerAdView)
            MyApplication.bannerAd?.resume()
        }
        // Visibility is set on every resume, so a change to premium hides the ad slot the next
        // time the screen resumes.
        binding.adManagerAdView.visibility = if (getPrefs()?.getPremium() == true) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 13 is the request code UsageAccessGrant uses for the usage access settings screen;
        // returning with either code reshows the permission sheet if something is still missing.
        if (requestCode == 13 || requestCode == 1234) {
            showMultiplePermission()
            // The grants are checked directly here, and SetPasswordActivity opens only when both
            // hold and the stored type is still -1, from inside loadAd's callback.
            if (Settings.canDrawOverlays(this) &&
                DeviceChecker.isUsageAccessGranted(this)!! &&
                AppPreferences(this).getPasswordType() == -1
            ) {
                loadAd {
                    setPasswordLauncher.launch(
                        Intent(this, SetPasswordActivity::class.java)
                    )
                }
            }
        }
    }
}
