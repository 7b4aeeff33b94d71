/*
 * Lets the user choose which launchable apps belong to a group passed in through the intent, and
 * saves that choice. The view model's search results are appended to selectedApps and handed to
 * the list adapter. Each row is bound with its check state taken from the app's groupIds. The app
 * icon is loaded off the main thread. Tapping a row toggles membership, and the check menu item
 * writes selectedApps through the DAO and closes the screen.
 */
package com.landatro.applock.ui.selectApp

import app.analytics.AnalyticsLogger
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.utils.toStringSafe
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.BaseCardBinding
import app.databinding.ListBinding2 as ListBinding
import app.model.AppsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.GroupAppsData

class AppSelectActivity : InjectableActivity(9) {
    override fun initViews() {
        /**
         * used to track screen view per screen.
         */
        AnalyticsLogger.logEvent("screen_view", localClassName)
        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.title = getString(R.string.select_apps)

        // The adapter is created lazily here on first access, after binding has been inflated in
        // onCreate.
        binding.itemList.adapter = mAdapter.a
    }

    override fun initObservers() {
        viewModel.fetchLaunchableApps()
    }

    override fun initListeners() {
    }

    // Group the selected apps are added to or removed from
    private val mGroupModel by lazy {
        // This is null when the intent lacks the extra, and each membership check then uses
        // mGroupModel?.id.toStringSafe() of a null id.
        intent?.getParcelableExtra<GroupAppsData>("ARG_MODEL")
    }

    override fun setupViewModel() {
        viewModel.searchResults.observe(this@AppSelectActivity) {
            // The content is consumed once, so a redelivered event does not append the same
            // results again; each new emission adds to what selectedApps already holds.
            it.getContentIfNotHandled()?.let { it1 ->
                selectedApps.addAll(it1)
                mAdapter.c(
                    B_2.h(selectedApps)
                )
            }
        }
    }

    private val mAdapter by lazy {
        j_2(
            h_2(
                this@AppSelectActivity,
                f_2(
                    R.layout.base_card,
                    null,
                    { dataBindingUtil: ViewDataBinding, goal: AppsModel, _: Int ->
                        if (dataBindingUtil is BaseCardBinding) {
                            dataBindingUtil.setItemData(goal)
                            // A row is checked exactly when the app's groupIds holds this group's
                            // id; for example, groupIds ["2"] with group id "5" binds unchecked.
                            dataBindingUtil.checkBox.isChecked =
                                goal.groupIds.contains(mGroupModel?.id.toStringSafe())
                            goal.isChecked =
                                goal.groupIds.contains(mGroupModel?.id.toStringSafe())
                            // The tag records which item this row view currently shows, so the
                            // async icon load below can detect that the view was rebound in the
                            // meantime.
                            dataBindingUtil.appIcon.tag = goal
                            lifecycleScope.launch(Dispatchers.IO) {
                                // A package that cannot be resolved, or any other failure, yields
                                // null here instead of ending the coroutine with an exception.
                                val icon: Drawable? = try {
                                    this@AppSelectActivity.packageManager?.getApplicationIcon(
                                        goal.packageName.toStringSafe()
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                withContext(Dispatchers.Main) {
                                    // This skips the update if the recycled view now shows another
                                    // item; otherwise a late load would put the wrong icon on it.
                                    if (dataBindingUtil.appIcon.tag !== goal) return@withContext
                                    try {
                                        if (icon == null) {
                                            dataBindingUtil.appIcon.setImageResource(R.drawable.ic_img_error)
                                        } else {
                                            dataBindingUtil.appIcon.setImageDrawable(icon)
                                        }
                                    } catch (e: Exception) {
                                        dataBindingUtil.appIcon.setImageResource(R.drawable.ic_img_error)
                                    }
                                }
                            }
                            dataBindingUtil.itemRoot.setOnClickListener {
                                val wantToSelect = !goal.isChecked
                                // The matching entry is found by appId, which is how the tap
                                // reaches the list that the save handler later checks and writes.
                                selectedApps.find { it.appId == goal.appId }?.isSelected = wantToSelect
                                goal.isChecked = !goal.isChecked
                                dataBindingUtil.checkBox.isChecked = goal.isChecked
                                if (goal.isChecked) {
                                    // The guard keeps the id from being added twice; with groupIds
                                    // ["2"] and group id "5", a tap gives ["2","5"] and a second
                                    // tap gives ["2"] again.
                                    if (!goal.groupIds.contains(mGroupModel?.id.toStringSafe()))
                                        goal.groupIds.add(mGroupModel?.id.toStringSafe())
                                } else {
                                    goal.groupIds.remove(mGroupModel?.id.toStringSafe())
                                }
                            }
                        }
                    }
                )
            )
        )
    }

    lateinit private var binding: ListBinding

    val viewModel: AppsViewModel by viewModels()

    /**
     * This list is shared by the search observer, the row click handler and the save action, and
     * all of them touch it on the main thread.
     */
    private val selectedApps = arrayListOf<AppsModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent and then set as the content view. It is assigned
        // before setupScreen() so anything that runs from there can read binding.
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.app_select_activity, null, false)
        setContentView(binding.root)

        setupScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_check -> {
            // Saving needs at least one checked entry; the DAO write runs on IO and the screen is
            // closed only after it has finished, back on the main thread.
            if (selectedApps.any { it.isChecked }) {
                lifecycleScope.launch(Dispatchers.IO) {
                    AppsDataBase.getInstance().getAppLockDao().updateApps(selectedApps)
                    withContext(Dispatchers.Main) { onBackPressed() }
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.please_select_alteast_one_app),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The value of this branch comes from the superclass, whether or not a save was
            // started.
            super.onOptionsItemSelected(item)
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Clearing first keeps repeated menu creation from adding the edit items twice.
        menu?.clear()
        menuInflater.inflate(R.menu.menu_edit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
    }
}
