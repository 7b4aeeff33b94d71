/*
 * Shows the notification privacy options: two switches and a pair of radio options backed by
 * AppPreferences, plus a list of apps fed by a ViewModel shared with the activity. loadData copies
 * the stored values into the views and, when notification access is missing, shows a permission
 * sheet that cannot be cancelled. setupListener routes user changes to NotificationSwitchListener
 * and ToggleClickListener. App lists arrive through the observed lockedApp LiveData and are
 * applied by AppsListAction. The helper action classes reach back into binding, mAppsAdapter and
 * the preference properties, so binding must be inflated before any of them run.
 */
package com.landatro.applock.ui.notification_prefrences

import app.adapters.AppListWithHeadersAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.landatro.applock.R
import com.landatro.applock.ui.dialogs.AllowPermissionSheet
import com.landatro.applock.ui.notifications.NotificationViewModel2
import com.landatro.applock.utils.AppPreferences
import app.databinding.SettingsBinding
import extensions.hasNotificationPermission
import javax.inject.Inject

class NotificationPreferencesFragment : HiltNotificationPreferencesFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding
    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance.
     */
    val viewModel by activityViewModels<NotificationViewModel2>()

    @Inject
    lateinit var mPrefs: AppPreferences
    /**
     * Created on first access, whether from initViews or from AppsListAction.
     */
    val mAppsAdapter by lazy { AppListWithHeadersAdapter(AppLockClickListener(this)) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        binding.recApps.itemAnimator = null
        binding.recApps.adapter = mAppsAdapter
    }

    override fun loadData() {
        binding.switchTwo.isChecked = mPrefs.saveAllNotifications

        (if (mPrefs.hideNotificationSelectedApps) binding.radioTwo else binding.radioOne).isChecked =
            true

        binding.recApps.visibility = if (binding.radioTwo.isChecked) View.VISIBLE else View.GONE

        // The "no apps" hint takes the place of the hidden app list
        binding.tvNoApps.visibility =
            if (binding.recApps.visibility != View.VISIBLE) View.VISIBLE else View.GONE

        binding.switchOne.isChecked = prefs.privateNotif
        binding.titleView.isSelected = prefs.privateNotif
        binding.titleView.text =
            getString(if (prefs.privateNotif) R.string.hide_message_content else R.string.show_message_content)

        viewModel.loadAllApps()

        // Runs on every loadData call while access is missing; the sheet cannot be dismissed by
        // the back button or by tapping outside it.
        if (!context.hasNotificationPermission()) {
            val listener = PermissionDialogListener(this)
            val bundle = Bundle()
            bundle.putInt("type", 1)
            val sheet = AllowPermissionSheet()
            sheet.arguments = bundle
            sheet.listener = listener
            sheet.isCancelable = false
            sheet.show(parentFragmentManager, "TimerDialogSheet")
        }
    }

    override fun setupListener() {
        binding.switchOne.setOnCheckedChangeListener(NotificationSwitchListener(this, 0))
        binding.switchTwo.setOnCheckedChangeListener(NotificationSwitchListener(this, 1))
        binding.radioOne.setOnClickListener(ToggleClickListener(this, 0))
        binding.radioTwo.setOnClickListener(ToggleClickListener(this, 1))
    }

    override fun setupViewModel() {
        viewModel.lockedApp.observe(viewLifecycleOwner, Observer(AppsListAction(this)))
    }

    // Refreshes the switch after returning from the notification access settings
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-syncs on any request code; for example, if privateNotif is true but access is still
        // denied, the switch is unchecked, and its listener then stores false.
        binding.switchOne.isChecked = prefs.privateNotif && context.hasNotificationPermission()
    }

    /** The app list adapter, under the name the option clicks use. */
    val appsAdapter get() = mAppsAdapter

    /** The preferences the option clicks write to. */
    val prefs3 get() = mPrefs
}
