/*
 * Shows the app's stored notification records in a recycler view, newest first, and lets a tap
 * reopen the notification that produced a row. onCreate inflates the binding before setupScreen,
 * and the overridden initViews, setupData, initListeners and initData hooks read it only through
 * safe calls. Rows come solely from the view model's messages LiveData, which setupData observes
 * and feeds into mAdapter. A tap first tries the live notification held by
 * MyNotificationListenerService, then falls back to the app's launcher intent. The menu's delete
 * item clears the table behind getFifthDao after the user confirms.
 */
package com.landatro.applock.ui.notification_old

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.MyNotificationListenerService
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.utils.sendIfActive
import com.landatro.applock.utils.toStringSafe
import com.google.android.gms.measurement.internal.B_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.g_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.ItemViewBaseBinding
import app.databinding.ListBinding2 as NotificationListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.NotificationModel

class NotificationListActivity : InjectableActivity() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Nullable until onCreate assigns it, so every reader uses safe calls.
     */
    private var binding: NotificationListBinding? = null
    /**
     * Assigned only in setupData but read by the delete menu action, so setupData must run before
     * that item is chosen, or the lateinit access throws.
     */
    private lateinit var myDatabase: AppsDataBase
    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<NotificationViewModel>()

    /**
     * Built lazily on first access, so the row callbacks below can use the activity's
     * packageManager and startActivity.
     */
    private val mAdapter by lazy {
        j_2(
            h_2(
                this,
                content = f_2(
                    R.layout.item_view,
                    customBindingMapping = onBind@{ itemBinding: ViewDataBinding, item: NotificationModel, _: Int ->
                        val binding = itemBinding as? ItemViewBaseBinding ?: return@onBind
                        val imageView = binding.thumbnail

                        binding.item = item
                        // Any exception, such as the package no longer being installed, shows the
                        // fallback drawable instead of an icon.
                        try {
                            imageView.setImageDrawable(
                                packageManager
                                    ?.getApplicationIcon(item.packageName.toStringSafe())
                            )
                        } catch (e: Exception) {
                            imageView.setImageResource(R.drawable.ic_block_allow)
                        }

                        binding.root.setOnClickListener {
                            val packageName = item.packageName

                            // The lookup runs at click time, not bind time, so a notification the
                            // service has dropped since the row was bound yields null here.
                            val notificationdata =
                                MyNotificationListenerService.hashmapNotification.value?.get(item.notificationKey)
                            val pendingIntent = notificationdata?.notification?.contentIntent

                            // The notification's own content intent is only available while the
                            // listener service still holds this key in its map; otherwise, or when
                            // that intent has been cancelled, the click falls back to launching the app.
                            if (pendingIntent?.sendIfActive() != true) {
                                // No pending notification intent, open the app itself instead
                                val manager = packageManager
                                // This returns null for packages with no launcher activity, and
                                // the tap then does nothing.
                                val launchIntent =
                                    manager.getLaunchIntentForPackage(packageName!!)
                                if (launchIntent != null) {
                                    startActivity(launchIntent)
                                }
                            }
                        }
                    }
                ),
                loadingFooter = g_2(R.layout.layout_show_more_addons)
            )
        )
    }

    override fun initViews() {
        AnalyticsLogger.logScreenView(
            FirebaseAnalytics.Event.SCREEN_VIEW, this.localClassName
        )
        setSupportActionBar(binding?.toolbarBinding?.toolbar)
        supportActionBar?.title = "Notification List"


        // With no item animator, replacing the list redraws rows without change animations.
        binding?.recyclerView?.itemAnimator = null

        // If nothing has touched mAdapter yet, this access builds it.
        binding?.recyclerView?.adapter = mAdapter.a
    }

    override fun setupData() {
        myDatabase = AppsDataBase.getInstance()
        // The observer follows this activity's lifecycle. Rows are sorted by time descending, so
        // times 100, 300, 200 show as 300, 200, 100. A null from getContentIfNotHandled skips the
        // sort and passes null on.
        viewModel.messages.observe(this) {
            mAdapter.c(B_2.h(it.getContentIfNotHandled()?.sortedByDescending {
                it.time
            }))
        }
    }

    override fun initListeners() {
        binding?.toolbarBinding?.toolbar?.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * This only asks the view model to load. mAdapter is updated nowhere but the messages observer
     * in setupData.
     */
    override fun initData() {
        viewModel.apply {
            getLaunableNotiList()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before setupScreen(); the init methods read it only through safe
        // calls, so a null binding would silently skip their setup.
        binding = NotificationListBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
            // Setting the lifecycle owner lets LiveData expressions in the layout refresh while
            // the activity is active.
            it.lifecycleOwner = this
        }
        setupScreen()

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.notification_list_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.deleteNotification -> {
                showAlertSheetInActivity(
                    this,
                    getString(R.string.clear_notification_list),
                    getString(R.string.clear_notification_list_desc),
                    getString(R.string.delete_notification_desc),
                    positiveMessage = getString(R.string.oky_100),
                ) { dialog ->
                    CoroutineScope(Dispatchers.IO).launch {
                        myDatabase.getFifthDao().deleteAll()
                        withContext(Dispatchers.Main) {
                            dialog.dismiss()

                        }
                    }
                }
            }


        }

        // Every item, deleteNotification included, falls through to super, so this override never
        // reports the click as consumed itself.
        return super.onOptionsItemSelected(item)
    }


}
