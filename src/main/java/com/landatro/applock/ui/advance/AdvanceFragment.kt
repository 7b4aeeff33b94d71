/*
 * Runs the advanced-settings screen: a list of toggleable setting rows, a battery-charge alert
 * section with an 80/90/100 percent picker, and a slider that switches the intruder alert once
 * device admin and permissions are granted. Row switches write straight to prefs, some through
 * performProtectedAction. The percent picker rewrites the ChargeBatteryModel stored under
 * CHARGE_BATTERY_MODEL, which initListeners reads back. updateViewState derives the slider, its
 * hint and the permission button from admin status, permissions, sign-in and prefs.intruderAlert,
 * and it runs again whenever the INTRUDER_ALERT preference changes. auth and mDeviceAdmin are
 * assigned only in initViews, so any code that reads them needs that method to have run first.
 */
package com.landatro.applock.ui.advance

import app.analytics.AnalyticsLogger
import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.landatro.applock.R
import com.landatro.applock.service.AdminReceiver
import com.landatro.applock.service.ServiceStarter
import com.landatro.applock.ui.anti_theft_settings.AntiTheftSettingsActivity
import com.landatro.applock.ui.base.BaseFragment
import com.landatro.applock.ui.bottomsheets.showAlertSheetInFragment
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.utils.CommonUtils
import com.landatro.applock.utils.getPrefLiveData
import com.landatro.applock.utils.getPrefObject
import com.landatro.applock.utils.isNetworkAvailable
import com.landatro.applock.utils.putPrefObject
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.measurement.internal.B_2
import com.google.firebase.auth.FirebaseAuth
import com.karumi.dexter.Dexter
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.AppAdvanceBinding
import app.databinding.CardBaseBinding
import app.databinding.MainScreenBinding
import E.k_2
import app.model2.BaseModel
import model.BatteryPercentItem
import app.model2.ChargeBatteryModel
import permission.PermissionUtils
import java.util.ArrayList

class AdvanceFragment : BaseFragment() {
    /**
     * Set in onCreateView; every view access below depends on it.
     */
    lateinit var binding : MainScreenBinding
    private val viewModel: AdvanceViewModel by viewModels()
    /**
     * Assigned in initViews; updateViewState reads the current user's email from it.
     */
    lateinit var auth: FirebaseAuth
    lateinit var googleSignInClient: s2.a_2

    /**
     * ComponentName of AdminReceiver, used both to test admin status and as the extra of the
     * add-admin request.
     */
    lateinit var mDeviceAdmin: ComponentName
    /**
     * Resolved on first use; with no attached context, the null result fails the cast and throws.
     */
    private val mDeviceManager: DevicePolicyManager by lazy {
        context?.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    }

    /**
     * Setting rows bound by onBindPrivilegeItem; its `a` is attached to firstList in initViews.
     */
    val mAdapter: j_2<BaseModel> by lazy {
        val config = h_2(
            lifecycleOwner = this,
            content = onBindPrivilegeItem()
        )
        j_2(config)
    }

    /**
     * Percent picker bound by onBindPercentItem; its `a` is attached to secondList, and its items
     * are replaced through `c`.
     */
    val mBatteryPercentAdapter: j_2<BatteryPercentItem> by lazy {
        val config = h_2(
            content = onBindPercentItem()
        )
        j_2(config)
    }

    /**
     * Shows each item as a percent label such as "90%", with the title and indicator selected to
     * match isSelected. A tap re-marks the adapter's current items so that only the tapped percent
     * is selected, hands them back through `c`, redraws, and saves the percent into the stored
     * ChargeBatteryModel.
     */
    private fun onBindPercentItem(): f_2<BatteryPercentItem> {
        return f_2(
            R.layout.card_base,
            customBindingMapping = { binding: ViewDataBinding, model: BatteryPercentItem, _: Int ->
                (binding as? CardBaseBinding)?.run {
                    titleText.text = "${model.percent}%"
                    titleText.isSelected = model.isSelected
                    indicatorView.isSelected = model.isSelected

                    rootLayout.setOnClickListener {

                        // Every item is re-marked, which clears the old choice: with 80 selected,
                        // tapping 100 sets 80 and 90 to false and 100 to true.
                        val arrayList =
                            CommonUtils.toArrayList(mBatteryPercentAdapter.d?.b as List<BatteryPercentItem>?) as ArrayList<BatteryPercentItem>
                        arrayList.forEach {
                            it.isSelected = it.percent == model.percent
                        }
                        mBatteryPercentAdapter.c(B_2.h(arrayList))
                        // Full redraw, since the selection of every item may have changed.
                        mBatteryPercentAdapter.a.notifyDataSetChanged()

                        // Loads the saved model, or a default one when none is stored, so only
                        // percentage changes while fields such as isActivated and toneName keep
                        // their saved values.
                        val ChargeBatteryModel = context?.getPrefObject(ChargeBatteryModel::class.java,
                            "CHARGE_BATTERY_MODEL") ?: ChargeBatteryModel()

                        ChargeBatteryModel.percentage = model.percent

                        // Same key that initListeners reads, so the choice is restored on the next
                        // load.
                        context?.putPrefObject("CHARGE_BATTERY_MODEL", ChargeBatteryModel)
                    }

                }
            }
        )
    }

    /**
     * Binds a setting row to item_advanced: the check icon reflects isLocked with null as off, and
     * the status line shows only for id 1, with enabled or touch-to-disable text. A switch tap
     * copies the switch state into isLocked, then the id picks the effect: 2 runs a CAMERA
     * permission check through Dexter, 5 sets the new-app alert, and 8 sets delayed lock. Other
     * ids change only the model.
     */
    private fun onBindPrivilegeItem(): f_2<BaseModel> {
        return f_2(
            R.layout.item_advanced,
            customBindingMapping = { binding: ViewDataBinding, model: BaseModel, _: Int ->
                (binding as? AppAdvanceBinding)?.run {
                    setItemModel(model)

                    val checked = model.isLocked ?: false
                    checkIcon.isSelected = checked
                    // Id 1 is the auto-sync row built in initListeners.
                    titleStatus.visibility = if (model.id == 1) View.VISIBLE else View.GONE
                    titleStatus.text =
                        getString(if (model.isLocked == true) R.string.setting_enabled_message_text else R.string.touch_to_disable_message_text)

                    setAdvanceModel(AdvanceHolder(model, this@AdvanceFragment, this))

                    // isLocked is updated before branching, so every branch below sees the new
                    // switch state.
                    toggleSwitch.setOnClickListener {
                        model.isLocked = toggleSwitch.isChecked
                        val id = model.id
                        // Switched off: the intruder row still goes through the camera check, and
                        // the new-app alert is stored as false at once.
                        if (model.isLocked == false) {
                            if (id == 2) {
                                Dexter.withContext(context)
                                    .withPermission("android.permission.CAMERA")
                                    .withListener(AdvancePermissionListener(this@AdvanceFragment, model, this))
                                    .check()
                            } else if (id == 5) {
                                prefs.setShowNewAppAlert(model.isLocked == true)
                                AnalyticsLogger.logEvent("Show New App Alert", prefs.showNewAppAlert)
                            }
                        } else if (id == 2) {
                            Dexter.withContext(context)
                                .withPermission("android.permission.CAMERA")
                                .withListener(AdvancePermissionListener(model, this@AdvanceFragment, this))
                                .check()
                        } else if (id == 5) {
                            if (model.isLocked == true) {
                                // Enabling the new-app alert happens inside
                                // performProtectedAction's block rather than directly.
                                performProtectedAction {
                                    prefs.setShowNewAppAlert(model.isLocked == true)
                                }
                            } else {
                                prefs.setShowNewAppAlert(model.isLocked == true)
                            }
                            AnalyticsLogger.logEvent("Show New App Alert", prefs.showNewAppAlert)
                        }
                        // A separate if, not part of the chain above, so delayed lock is handled
                        // for both switch directions; enabling again goes through
                        // performProtectedAction.
                        if (id == 8) {
                            if (model.isLocked == true) {
                                performProtectedAction {
                                    prefs.lockDelay = model.isLocked == true
                                }
                            } else {
                                prefs.lockDelay = model.isLocked == true
                            }
                            AnalyticsLogger.logEvent("Delayed Lock", prefs.lockDelay)
                        }
                    }

                }
            }
        )
    }

    /**
     * Refreshes the view when mDeviceAdmin is already an active admin. Otherwise it offers a sheet
     * whose Allow button clears intruderAlert and requests admin rights through
     * deviceAdminLauncher, whose result reaches the AdvanceActivityResultCallback constructed with
     * 1.
     */
    fun checkAdminPrivilege() {
        try {
            if (mDeviceManager.isAdminActive(mDeviceAdmin)) {
                updateViewState()
            } else {
                showAlertSheetInFragment(
                    message = getString(R.string.prompt_device_administrator_message),
                    positiveBtn = getString(R.string.allow_text),
                    negativeBtn = getString(R.string.cancel_text),
                    onNegativeClicked = {
                        it.dismiss()
                    },
                    onPositiveClicked = {
                        try {
                            prefs.intruderAlert = false
                            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mDeviceAdmin)
                            // A launch failure is printed, and the sheet is dismissed either way.
                            deviceAdminLauncher.launch(intent)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        it.dismiss()
                    }
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Inflates advance_fragment with data binding and enables the options menu; content is filled
     * in later by initViews and initListeners.
     */
    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.advance_fragment, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so that only advance_menu's items appear.
        menu.clear()
        inflater.inflate(R.menu.advance_menu, menu)
    }

    /**
     * The menu item starts AntiTheftSettingsActivity; false is returned for every item, that one
     * included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu) {
            val intent = Intent(context, AntiTheftSettingsActivity::class.java)
            context?.startActivity(intent)
        }
        return false
    }

    override fun onResume() {
        // Re-checked on each resume, so the battery section follows a permission granted or
        // revoked while the screen was away.
        super.onResume()
        binding.run {
            constBattery.visibility =
                if (PermissionUtils.hasBatteryPermission(context)) View.VISIBLE else View.GONE
        }
    }

    override fun initViews() {

        auth = FirebaseAuth.getInstance()

        // The sign-in options request an ID token for default_web_client_id, plus email and
        // profile.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .requestProfile()
                .build()
        googleSignInClient = s2.a_2(requireActivity(), o2.a_2.a, gso, H5.c_2(19))

        mDeviceAdmin = ComponentName(requireContext(), AdminReceiver::class.java)

        binding.run {
            // Animators are off, so list updates redraw without change animations.
            firstList.itemAnimator = null
            secondList.itemAnimator = null

            firstList.adapter = mAdapter.a
            secondList.adapter = mBatteryPercentAdapter.a

        }
    }

    /**
     * On brands whose name contains lowercase "xiaomi" (the match is case-sensitive), asks to open
     * the MIUI hidden-apps battery screen, and repeats the prompt on later calls until Allow
     * stores true. Then it starts services, publishes the setting rows to the view model and seeds
     * the battery section from the stored ChargeBatteryModel.
     */
    override fun initListeners() {
        if (Build.BRAND.contains("xiaomi", ignoreCase = false)) {
            if (prefs.preferences?.getBoolean("MIUI_BATTERY_RESTRICTIONS", false) != true) {
                showAlertDialog(getString(R.string.system_battery_restrictions),
                    "",
                    getString(R.string.skip_text),
                    getString(R.string.allow_text),
                    negativeBtnListener = { alertAlert ->
                        prefs.editor?.putBoolean("MIUI_BATTERY_RESTRICTIONS", false)
                        prefs.editor?.commit()
                        alertAlert.dismiss()
                    },
                    positiveBtnListener = {
                        prefs.editor?.putBoolean("MIUI_BATTERY_RESTRICTIONS", true)
                        prefs.editor?.commit()
                        // Opens the MIUI battery saver settings for this app
                        val intent = Intent()
                        intent.component = ComponentName("com.miui.powerkeeper",
                            "com.miui.powerkeeper.ui.HiddenAppsConfigActivity")
                        intent.putExtra("package_name", context?.packageName)
                        intent.putExtra("package_label", resources.getText(R.string.app_name))

                        try {
                            // A device without that settings screen throws
                            // ActivityNotFoundException, which is ignored.
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                )
            }
        }

        context?.let {
            ServiceStarter.startServices(it)
        }

        // Initial switch states; each uses == true, so a null preference shows as off.
        val autoSync: AppPreferences = AppPreferences(requireContext())
        // Rows are listed as ids 1, 4, 2, 8, 5, 6, 7; the behaviour in onBindPrivilegeItem keys on
        // id, not position.
        viewModel.listData.setValue(arrayListOf<BaseModel>().apply {
            add(BaseModel(id = 1, title = getString(R.string.autoSync), icon = R.drawable.ic_sync_adv, description = getString(R.string.autoSync_description), isLocked = autoSync.autoSync == true, isShowArrow = false))

            add(BaseModel(id = 4, title = getString(R.string.lock_recent_apps), icon = R.drawable.ic_done_black, description = getString(R.string.lock_recent_apps_description), isLocked = autoSync.lockRecentAppMenu == true, isShowArrow = false))

            add(BaseModel(id = 2, title = getString(R.string.intruder_alert), icon = R.drawable.ic_gesture_black, showSwitch = true, isLocked = autoSync.intruderEnabled == true, description = getString(R.string.show_alert_description)))

            add(BaseModel(id = 8,
                title = getString(R.string.lock_delay_after_screen_off),
                icon = R.drawable.ic_lock_clock_black,
                showSwitch = true,
                isLocked = autoSync.lockDelay == true,
                description = getString(R.string.lock_delay_after_screen_off_description)))



            add(BaseModel(id = 5, title = getString(R.string.show_new_apps_alert), icon = R.drawable.ic_security_black, isLocked = autoSync.showNewAppAlert == true, description = getString(R.string.show_new_apps_alert_description), showSwitch = true))

            // Rows 6 and 7 set isShowArrow and not showSwitch.
            add(BaseModel(id = 6, title = getString(R.string.set_intruder_picture_interval), icon = R.drawable.ic_access_time_black, description = getString(R.string.set_intruder_picture_interval_description), isShowArrow = true))

            add(BaseModel(id = 7, title = getString(R.string.lock_struggling_apps), icon = R.drawable.ic_priority_high_black, description = getString(R.string.lock_struggling_apps_description), isShowArrow = true))
        })

        val batteryModel: ChargeBatteryModel =
            context?.getPrefObject(ChargeBatteryModel::class.java, "CHARGE_BATTERY_MODEL")
                ?: ChargeBatteryModel()

        binding.run {

            toggleSwitch.isChecked = batteryModel.isActivated
            titleText.text = batteryModel.toneName
        }

        val percentList = ArrayList<BatteryPercentItem>()
        // Only 80, 90 and 100 are offered; a stored percentage of anything else leaves none
        // selected.
        percentList.add(BatteryPercentItem(80, batteryModel.percentage == 80))
        percentList.add(BatteryPercentItem(90, batteryModel.percentage == 90))
        percentList.add(BatteryPercentItem(100, batteryModel.percentage == 100))

        mBatteryPercentAdapter.c(B_2.h(percentList))
    }

    /**
     * All five taps share AdvanceClickListener and are told apart by the number passed: switch 0,
     * title 1, battery section 2, permission button 3, header 4.
     */
    override fun setupListener() {
        binding.run {
            toggleSwitch.setOnClickListener(AdvanceClickListener(this@AdvanceFragment, 0))
            titleText.setOnClickListener(
                AdvanceClickListener(
                    this@AdvanceFragment,
                    1))
            constBattery.setOnClickListener(
                AdvanceClickListener(
                    this@AdvanceFragment,
                    2))
            controlSliderActivation.onSlideCompleteListener = AdvanceActionHandler(this@AdvanceFragment)
            btnPermission.setOnClickListener(AdvanceClickListener(this@AdvanceFragment, 3))
            headerText.setOnClickListener(AdvanceClickListener(this@AdvanceFragment, 4))
        }
    }

    override fun setupViewModel() {
        // The list observer takes viewLifecycleOwner, while the INTRUDER_ALERT observer uses the
        // fragment itself as owner; each preference change logs an event and reruns
        // updateViewState.
        viewModel.listLiveData.observe(viewLifecycleOwner, AdvanceListObserver(this))
        context?.let {
            it.getPrefLiveData("INTRUDER_ALERT").observe(this) { enabled ->
                AnalyticsLogger.logEvent("Device Intruder Alert", enabled!!)
                updateViewState()
            }
        }
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; all three
     * share AdvanceActivityResultCallback, given 0, 1 or 2.
     */
    val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        AdvanceActivityResultCallback(this, 0))

    val deviceAdminLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        AdvanceActivityResultCallback(this, 1))

    val overlayPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        AdvanceActivityResultCallback(this, 2))

    /**
     * With admin active and PermissionUtils.hasPermissions true, hides the permission button and
     * shows the slider; otherwise it shows only the permission button. The slider's direction,
     * text and colors then follow prefs.intruderAlert in both cases.
     */
    fun updateViewState() {
        if (mDeviceManager.isAdminActive(mDeviceAdmin) && PermissionUtils.hasPermissions(context)) {
            binding.btnPermission.visibility = View.GONE
            val email = auth.currentUser?.email
            // The hint shows only with no email and a network: a null email while online gives
            // VISIBLE, and offline gives GONE.
            binding.tvSliderDesc.visibility =
                if ((email ?: "").isEmpty() && context?.isNetworkAvailable() == true) View.VISIBLE else View.GONE
            binding.controlSliderActivation.visibility = View.VISIBLE
        } else {
            binding.tvSliderDesc.visibility = View.GONE
            binding.controlSliderActivation.visibility = View.GONE
            binding.btnPermission.visibility = View.VISIBLE
        }

        binding.controlSliderActivation.run {
            // isReversed true pairs with enabled_text and colorPrimary; false pairs with
            // disabled_text and ora.
            isReversed = prefs.intruderAlert
            text = getString(if (prefs.intruderAlert) R.string.enabled_text else R.string.disabled_text)
            outerColor = (k_2.a(resources, if (prefs.intruderAlert) R.color.colorPrimary else R.color.ora,
                null))
            iconColor = (k_2.a(resources, if (prefs.intruderAlert) R.color.colorPrimary else R.color.ora,
                null))
        }
    }
}
