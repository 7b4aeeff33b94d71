/*
 * Shows the apps that belong to one app group, read from the launching intent under "GROUP", and
 * offers group actions from the toolbar menu. The view model's loadCategoryAppList fills the
 * categoryApps LiveData, and its observer pushes each list into the adapter. A row click flips
 * isSelected on that same list and submits it again. A nested navigation host
 * (navHostFragmentApps) is hidden and its back stack popped both on back press and when the view
 * model reports saved apps. Deleting the group runs on the IO dispatcher and finishes the activity
 * on the main thread, and the permission check runs again on return from usage-access settings or
 * the themes screen.
 */
package com.landatro.applock.ui.groups

import app.analytics.AnalyticsLogger as Analytics
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.ui.applock.LockServiceStarter
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.ui.apps.PermissionsDialog
import com.landatro.applock.ui.base.showAlertDialog
import com.landatro.applock.ui.themes.ThemesActivity
import com.landatro.applock.utils.nonNullList
import com.landatro.applock.utils.nonNullString
import com.landatro.applock.utils.toIntSafe
import com.landatro.applock.utils.toStringSafe
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.g_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.HomeBinding as ActivityAppGroupsBinding
import databinding.RowAppGroupsBinding
import app.model2.GroupAppsData as GroupModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.AppsModel as AppModel
import app.model.PermissionModel
import permission.UsageAccess

class AppGroupsActivity : InjectableActivity(4) {
    /**
     * Assigned in onCreate before initialize() is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAppGroupsBinding

    /**
     * Held as a Lazy object rather than delegated, so callers go through navController.value. The
     * fragment lookup and cast happen on first access and throw if the id is not a
     * NavHostFragment.
     */
    val navController = lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
    }

    /**
     * Null when the extra is absent. In that case the title is null, the isCustom check fails so
     * no menu is inflated, and delete passes toIntSafe(null).
     */
    val mGroupModel by lazy {
        intent.getParcelableExtra<GroupModel>("GROUP")
    }

    private val mAdapter by lazy {
        j_2(
            h_2(this,
                f_2(R.layout.row_app_groups,
                    customBindingMapping = bind@{ itemBinding: ViewDataBinding, itemData: AppModel, _: Int ->
                        val view = itemBinding as? RowAppGroupsBinding ?: return@bind
                        // Rows whose binding is not RowAppGroupsBinding are skipped by the bind@
                        // return above.
                        with(view.appIcon) {
                            view.model = itemData
                            // The checkbox and the lock button are mutually exclusive:
                            // isCheckBoxShow true shows the checkbox and hides the lock, and false
                            // does the reverse.
                            view.checkBox.visibility = if (itemData.isCheckBoxShow) View.VISIBLE else View.GONE
                            view.checkBox.isChecked = itemData.isChecked
                            view.btnLock.visibility =
                                if (itemData.isCheckBoxShow.not()) View.VISIBLE else View.GONE
                            // getApplicationIcon throws when the package is not installed, so such
                            // rows fall back to the generic Android icon.
                            try {
                                this.setImageDrawable(packageManager.getApplicationIcon(nonNullString(itemData.packageName)))
                            } catch (ex: Exception) {
                                this.setImageResource(R.drawable.ic_baseline_android_24)
                            }

                            // Reads view.model when clicked rather than the captured itemData, so
                            // a recycled row toggles whatever item was bound to it last.
                            view.clickListener = View.OnClickListener {
                                toggleAppSelection(view.model?.packageName)
                            }
                        }
                        }
                ),
                g_2(R.layout.layout_no_data)
            )
        )
    }

    val viewModel by viewModels<AppsViewModel>()


    override fun initViews() {
        Analytics.logEvent("screen_view", "$localClassName")

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.title = mGroupModel?.formattedCategory
        binding.rvApps.adapter = mAdapter.a
    }


    override fun initObservers() {
        // The menu is invalidated so onCreateOptionsMenu checks isCustom again.
        viewModel.loadCategoryAppList(mGroupModel)
        binding.navHostFragmentApps.visibility = View.GONE
        invalidateOptionsMenu()
    }

    override fun initListeners() {
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.floatingAdd.setOnClickListener {
            // Rebuilds the options menu after the click is handled.
            AppGroupsClickListener(this, 1).onClick(it)
            invalidateOptionsMenu()
        }
    }

    override fun setupViewModel() {
        // Every emission replaces the whole adapter content.
        viewModel.categoryApps.observe(this) { apps ->
            mAdapter.c(B_2.h(apps as List<AppModel>?))
        }
        // Runs in this order: notify onClose, hide the nested host, reload the list, pop its back
        // stack, then refresh the menu.
        viewModel.onAppsSaved = {
            viewModel.onClose?.invoke()
            binding.navHostFragmentApps.visibility = View.GONE
            viewModel.loadCategoryAppList(mGroupModel)
            navController.value.popBackStack()
            invalidateOptionsMenu()
        }
    }

    /**
     * Returns true only when both overlay and usage access are granted. Otherwise it shows a
     * non-cancelable dialog and returns false. UsageAccess.isGranted returning null counts as not
     * granted.
     */
    fun showMultiplePermission(): Boolean {
        val permissions = mutableListOf<PermissionModel>()
        permissions.add(
            PermissionModel(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                getString(R.string.screen_restriction),
                Settings.canDrawOverlays(this),
                getString(R.string.allow_restricting_screen),
                false
            )
        )
        permissions.add(
            PermissionModel(
                Settings.ACTION_USAGE_ACCESS_SETTINGS,
                getString(R.string.usage_access),
                UsageAccess.isGranted(this) == true,
                getString(R.string.allow_usage_access),
                false
            )
        )


        val permissionsTOBeChecked = permissions.filter { it.isGranted.not() }

        if (permissionsTOBeChecked.isEmpty()) {
            return true
        }
        // Need to show fragment
        try {
            // Any previous shared dialog is dismissed first, and an exception from dismissing is
            // swallowed so the new dialog is still shown.
            PermissionsDialog.instance?.dismiss()
        } catch (ex: Exception) {
        }

        PermissionsDialog.instance = PermissionsDialog()
        PermissionsDialog.instance?.isCancelable = false
        // Receives the full list, granted entries included, not only the filtered one.
        PermissionsDialog.instance?.permissionList = permissions
        PermissionsDialog.instance?.onPermissionListener = object : PermissionsDialog.OnPermissionListener {
            override fun onPermissionGranted() {
                // Starts the lock service, waits one second, then opens usage-access settings with
                // request code 13; onActivityResult reruns the check when it returns.
                lifecycleScope.launch {
                    LockServiceStarter(this@AppGroupsActivity).start()
                    delay(1000)
                    startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 13)
                }
            }
        }

        PermissionsDialog.instance?.show(supportFragmentManager, "PermissionsDialog")

        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the nested host is visible, back closes it and pops its stack instead of leaving
        // the activity.
        if (binding.navHostFragmentApps.isVisible) {
            invalidateOptionsMenu()
            binding.navHostFragmentApps.visibility = View.GONE
            navController.value.popBackStack()
        } else {
            invalidateOptionsMenu()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppGroupsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets data-bound LiveData in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        initialize()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Always returns true, so even unrecognised items count as handled.
        when (item.itemId) {
            R.id.action_apply, R.id.action_done -> {
                viewModel.onApplyClicked?.invoke()
            }

            R.id.action_delete, R.id.action_delete_group -> {
                showAlertDialog(this@AppGroupsActivity,
                    getString(R.string.delete_group),
                    null,
                    getString(R.string.yes), getString(R.string.no),
                    onPositiveButtonPressed = { _ ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Removes the group record first, then strips its id from every app.
                            // groupIds holds strings, so the id is compared via toStringSafe. For
                            // example, id 7 becomes "7", an app with ["3","7"] is saved as ["3"],
                            // and apps without "7" are not written.
                            AppsDataBase.getInstance().getThirdDao()
                                .deleteGroup(
                                    toIntSafe(
                                        mGroupModel?.id
                                    )
                                )
                            val apps =
                                AppsDataBase.getInstance().getFirstDao().getAllApps()
                            // Remove the deleted group from every app that belonged to it
                            apps.forEach { app ->
                                if (app.groupIds.contains(mGroupModel?.id.toStringSafe())) {
                                    app.groupIds.remove(mGroupModel?.id.toStringSafe())
                                    AppsDataBase.getInstance().getFirstDao().updateApp(app)
                                }
                            }

                            // finish must run on the main thread, so the coroutine switches back
                            // from IO.
                            withContext(Dispatchers.Main) {
                                finish()
                            }
                        }
                    })
            }

            R.id.action_theme -> {
                startActivityForResult(
                    Intent(
                        this,
                        ThemesActivity::class.java
                    ), 1234
                )
            }
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both request codes rerun the permission check whatever resultCode is.
        if (requestCode == 13 || requestCode == 1234) {
            showMultiplePermission()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Cleared first because the menu is invalidated repeatedly and inflating again would
        // otherwise add items twice. Only custom groups get the floating button and the options
        // menu; for others fab visibility is left unchanged.
        menu?.clear()
        if (mGroupModel?.isCustom == true) {
            binding.floatingAdd.visibility = View.VISIBLE
            menuInflater.inflate(R.menu.menu_security_group_options, menu)
        }
        return true
    }

    /**
     * Flips isSelected on every item whose packageName equals the argument; a null argument
     * matches items with a null package. The adapter's current list is changed in place, submitted
     * again, and fully redrawn.
     */
    fun toggleAppSelection(packageName: String?) {
        @Suppress("UNCHECKED_CAST")
        val apps = nonNullList(mAdapter.d?.b as List<AppModel>?)
        apps.forEach { item ->
            if (item.packageName == packageName) {
                item.isSelected = !item.isSelected
            }
        }
        mAdapter.c(B_2.h(apps))
        mAdapter.a.notifyDataSetChanged()
    }
}
