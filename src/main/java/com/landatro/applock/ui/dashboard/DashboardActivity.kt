package com.landatro.applock.ui.dashboard

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.databinding.MainScreenBindingImpl2
import app.databinding.ProfileItemBinding
import app.model.IntruderImagesModel
import app.model.PermissionModel
import com.landatro.applock.R
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import com.landatro.applock.utils.AppLockHelper
import com.landatro.applock.utils.AppPrefs
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.NotificationPermissionUtils

/**
 * Dashboard screen; a SecuredActivity that also serves as the ItemListener.
 */
class DashboardActivity : SecuredActivity(), ItemListener {

    lateinit var binding: DashboardBinding

    lateinit var navController: NavController

    /** True while the settings fab is being dragged, so its click does not toggle the panel. */
    var pendingLoad = false

    /**
     * Set when requestMissingPermissions opens the sheet; initData and onActivityResult read it to
     * leave the default locks to the sheet's "do later".
     */
    private var permissionSheetShown = false

    /** Set by the first back press; ResetFlagRunnable clears it again. */
    var backPressedOnce = false

    /** The lock helper the activity component hands over (DashboardContextListener). */
    val appLockHelper: AppLockHelper
        get() = injectedDependency as AppLockHelper

    val appsViewModel: Lazy<AppsViewModel> = lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AppsViewModel(applicationContext) as T
        }).get(AppsViewModel::class.java)
    }

    /** The intruder preview strip: the latest intruder photos, each opening the viewer. */
    val intrudersAdapter: Lazy<j_2<IntruderImagesModel>> = lazy {
        j_2(h_2(this, f_2<IntruderImagesModel>(R.layout.item_intruder_selfie_setting, null,
            IntruderImageBinder(this)::invoke)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardBinding(MainScreenBindingImpl2(layoutInflater.inflate(R.layout.activity_dashboard, null)))
        setContentView(binding.root)
        binding.main.lifecycleOwner = this
        setSupportActionBar(binding.toolbarBinding.toolbar)
        val navHost = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment?
            ?: NavHostFragment.create(R.xml.dashboard_navigation).also {
                supportFragmentManager.beginTransaction()
                    .replace(binding.fragmentContainer.id, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = navHost.navController
        setupScreen()
        // The intruders alert opens the dashboard on the intruder photos.
        if (intent.getBooleanExtra("ARG_OPEN_INTRUDERS", false)) navController.navigate(R.id.profileFragment)
    }

    override fun initViews() {
        binding.bottomNavigation.inflateMenu(R.menu.dashboard_bottom_nav)
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        binding.recyclerView.adapter = intrudersAdapter.value.a
        refreshToggleState()
    }

    override fun initListeners() {
        binding.slideAction.onSlideCompleteListener = DashboardActionHandler(this)
        binding.fabSettings.setOnTouchListener(DraggableTouchListener(this))
        binding.fabSettings.setOnClickListener(DashboardClickListener2(this, 2))
        binding.clAllowPermissionIntruder.setOnClickListener(DashboardClickListener2(this, 3))
        binding.clAllowPermissionNotif.setOnClickListener(DashboardClickListener2(this, 4))
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(DashboardClickListener2(this, 11))
        binding.antiTheftToggle.setOnClickListener(DashboardClickListener2(this, 0))
        binding.antiMotionToggle.setOnClickListener(DashboardClickListener2(this, 1))
        binding.notificationPrefsOne.setOnClickListener(DashboardClickListener2(this, 5))
        binding.notificationPrefsTwo.setOnClickListener(DashboardClickListener2(this, 6))
        binding.appsTab.setOnClickListener(DashboardClickListener2(this, 7))
        binding.schedulesTab.setOnClickListener(DashboardClickListener2(this, 10))
        binding.clParentControlSettings.setOnClickListener(DashboardClickListener2(this, 2))
    }

    override fun initData() {
        // First start: the permissions sheet, or straight on to the default locks.
        if (prefs.preferences?.getBoolean("SHOW_STARTING_PERMISSIONS", true) != false) {
            // With nothing missing no sheet opens, so the default locks follow at once.
            if (requestMissingPermissions() && !permissionSheetShown) applyDefaultLocks()
        } else if (prefs.preferences?.getBoolean("DEFAULT_APPS_LOCKED", false) != true) {
            applyDefaultLocks()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.IO) { refreshDashboardData() }
    }

    /** Shows the master switch as the stored APPLOCK_ENABLED says. */
    fun refreshToggleState() {
        val enabled = prefs.preferences?.getBoolean("APPLOCK_ENABLED", true) ?: true
        binding.slideAction.isReversed = enabled
        binding.slideAction.text = getString(if (enabled) R.string.title_lock_on else R.string.title_lock_off)
    }

    fun updateAntiTheftUi() {
        binding.antiTheftToggle.isSelected = prefs.antiTheftEnabled
    }

    fun updateAntiMotionUi() {
        binding.antiMotionToggle.isSelected = prefs.antiMotionEnabled
    }

    /**
     * True when usage access and overlay are granted. Anything missing, the optional notification
     * access and auto-start too, is listed in the sheet, which also opens on a true answer unless
     * SHOW_STARTING_PERMISSIONS is off and only optional rows are left.
     */
    fun requestMissingPermissions(): Boolean {
        val list = ArrayList<PermissionModel>()
        list.add(PermissionModel("android.settings.USAGE_ACCESS_SETTINGS",
            getString(R.string.permission_usage_desc), hasUsageAccess(), getString(R.string.permission_usage_title), false))
        list.add(PermissionModel("android.settings.action.MANAGE_OVERLAY_PERMISSION",
            getString(R.string.permission_overlay_desc), Settings.canDrawOverlays(this), getString(R.string.permission_overlay_title), false))
        list.add(PermissionModel("NOTIFICATION_PERIMISSION",
            getString(R.string.permission_notification_desc), NotificationPermissionUtils.hasPermission(this),
            getString(R.string.permission_notification_title), true))
        list.add(PermissionModel("AutoStart", getString(R.string.permission_autostart_desc),
            AppPrefs(this).isAutoStartHandled(), getString(R.string.permission_autostart_title), true))
        if (list.all { it.isGranted }) return true
        if (list.all { it.isGranted || it.optional } &&
            prefs.preferences?.getBoolean("SHOW_STARTING_PERMISSIONS", true) == false) return true
        MultiplePermissionBottomSheet.instance?.let { if (it.isAdded) it.dismiss() }
        permissionSheetShown = true
        val sheet = MultiplePermissionBottomSheet()
        sheet.setPermissions(list)
        sheet.listener = DashboardActionHandler(this)
        MultiplePermissionBottomSheet.instance = sheet
        sheet.showSafely(supportFragmentManager)
        return list.all { it.isGranted || it.optional }
    }

    private fun hasUsageAccess(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /** The sheet's usage-access row: the guide overlay, then the system screen (request 13). */
    suspend fun onPermissionGranted(activity: DashboardActivity) {
        MultiplePermissionBottomSheet.instance?.let { if (it.isAdded) it.dismiss() }
        showUsageAccessSettings(activity)
    }

    fun showUsageAccessSettings() {
        lifecycleScope.launch { showUsageAccessSettings(this@DashboardActivity) }
    }

    /** First-run default locks (DefaultLocksTask), once. */
    fun applyDefaultLocks() {
        if (prefs.preferences?.getBoolean("DEFAULT_APPS_LOCKED", false) == true) return
        lifecycleScope.launch(Dispatchers.IO) { DefaultLocksTask(this@DashboardActivity).run() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // notification access, usage access, overlay: go on with what is still missing; the
            // default locks follow a sheet shown again (its "Do later"), as on the first start
            10, 13, 1234 -> {
                permissionSheetShown = false
                if (requestMissingPermissions() && !permissionSheetShown) applyDefaultLocks()
                lifecycleScope.launch(Dispatchers.IO) { refreshDashboardData() }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.clParentControlSettings.visibility == View.VISIBLE &&
            navController.currentDestination?.id != R.id.settingsFragment) {
            binding.clParentControlSettings.visibility = View.GONE
            return
        }
        if (navController.currentDestination?.id != navController.graph.startDestination) {
            super.onBackPressed()
            return
        }
        if (backPressedOnce) {
            super.onBackPressed()
            return
        }
        backPressedOnce = true
        Toast.makeText(this, getString(R.string.press_back_again), Toast.LENGTH_SHORT).show()
        Handler(Looper.getMainLooper()).postDelayed(ResetFlagRunnable(this), 2000)
    }

    companion object {
        /** Read by DashboardClickListener, whose click does nothing. */
        const val NO_OP_CODE = 0

        @JvmStatic
        fun refreshToggleState(activity: DashboardActivity) = activity.refreshToggleState()

        /** Fills the viewer's overlay for the photo at position (its app, icon). */
        @JvmStatic
        fun bindPreviewItem(binding: ProfileItemBinding, list: List<IntruderImagesModel>,
                            activity: DashboardActivity, position: Int) {
            if (position !in list.indices) return
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.updatePreviewData(binding, list, position)
            }
        }
    }
}
