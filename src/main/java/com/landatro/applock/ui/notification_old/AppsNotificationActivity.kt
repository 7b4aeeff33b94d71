/*
 * Screen with a private notification switch and a list of app rows, each row showing the app's
 * icon and binding data. onCreate inflates the data binding, makes it the content view and then
 * calls setupScreen. The init methods wire the toolbar, attach the lazily built adapter, show the
 * saved switch state and observe the view model's launchable apps. When any started activity
 * returns, notification access is checked again: if granted, the notification apps are reloaded,
 * and if denied, the switch is turned off.
 */
package com.landatro.applock.ui.notification_old

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.landatro.applock.R
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.utils.toStringSafe
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.BaseImageTextBinding
import app.databinding.SwitchRowBinding
import permissions.NotificationPermissionUtils
import app.model.AppsModel

class AppsNotificationActivity : InjectableActivity(6) {

    var binding: SwitchRowBinding? = null
    /**
     * Built once, on first read in initViews. Each bound row gets its item, an icon looked up
     * through this activity's package manager, and a click handler.
     */
    val mAdapter: j_2<AppsModel> by lazy {
        val f2: f_2<AppsModel> =
            f_2(
                resource = R.layout.base_image_text,
                customBindingMapping = { binding: ViewDataBinding, data: AppsModel, position: Int ->
                    if (binding is BaseImageTextBinding) {
                        val baseImageTextBinding: BaseImageTextBinding = binding

                        baseImageTextBinding.appIcon.let { view: ImageView ->

                            baseImageTextBinding.app = data
                            // getApplicationIcon throws for an unknown package, such as an
                            // uninstalled app, so that row shows a fixed drawable instead.
                            try {
                                view.setImageDrawable(
                                    (this@AppsNotificationActivity).packageManager?.getApplicationIcon(data.packageName.toStringSafe())
                                )
                            } catch (e: Exception) {
                                view.setImageResource(R.drawable.bg_corner_bottom)
                            }
                        }
                        // A new handler on each bind keeps it tied to this row's current data and
                        // binding, since RecyclerView reuses rows.
                        baseImageTextBinding.setListener(
                            NotificationItemHandler(
                                this@AppsNotificationActivity,
                                data,
                                baseImageTextBinding
                            )
                        )
                    }
                },
            )

        val h2: h_2<AppsModel> = h_2((this@AppsNotificationActivity), f2)
        j_2(h2)
    }

    var searchQuery = ""

    val viewModel: AppsViewModel by viewModels()

    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", localClassName)

        setSupportActionBar(binding?.toolbarBinding?.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.notifications)
        }

        binding?.recyclerView?.adapter =
            mAdapter.a

    }

    override fun initObservers() {
        // The switch shows on only for an explicit true; a null prefs or an unset value leaves it
        // off.
        val checked: Boolean = prefs?.isPrivateNotifEnabled == true
        binding?.enabledSwitch?.isChecked = checked
    }

    override fun initListeners() {
        binding?.toolbarBinding?.toolbar?.setNavigationOnClickListener((BackNavigationClickListener(this@AppsNotificationActivity, 0)))
        binding?.enabledSwitch?.setOnCheckedChangeListener((NotificationSwitchListener(this@AppsNotificationActivity)))
        viewModel.launchableApps.observe ((this@AppsNotificationActivity), (NotificationListObserver(this@AppsNotificationActivity, 0)))
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and left unattached; setContentView below attaches its root.
        binding = (DataBindingUtil.inflate<SwitchRowBinding>(
            layoutInflater,
            R.layout.activity_apps_notification,
            null,
            false
        ))
        binding?.let {
            setContentView(it.root)

            it.lifecycleOwner = (this@AppsNotificationActivity)
        }

        setupScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuSettings) {
            startActivity(Intent((this@AppsNotificationActivity), (NotificationListActivity::class.java)))
        }
        // Consumes every item, including ones it does not handle, because it always returns true.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_apps, menu)
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so returns from both the listener settings (10) and the
        // usage access settings (13) arrive here.
        if (NotificationPermissionUtils.hasNotificationAccess(this@AppsNotificationActivity)) {
            viewModel.loadNotificationApps()
        } else {
            // Unchecking a switch that was on also fires the NotificationSwitchListener set in
            // initListeners.
            binding?.enabledSwitch?.isChecked = false
        }
    }

    /** The package of the last lock click; the overlay settings screen is opened for it. */
    var sQuery: String = ""
}
