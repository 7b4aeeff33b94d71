package com.landatro.applock.ui.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapters.GroupsAdapter
import app.databinding.FabRecyclerBinding
import app.listeners.GroupListener
import app.model.AppsModel
import app.model2.GroupAppsData
import com.google.gson.Gson
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.utils.toStringSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The groups tab: one row per app group (categories and the user's own groups) with its app
 * count and a lock switch, and a button to add a custom group.
 */
class GroupsFragment : HiltGroupsFragment(), GroupListener {
    var binding: FabRecyclerBinding? = null
    val appsViewModel: AppsViewModel by activityViewModels()
    private val viewModel by lazy { GroupsViewModel(requireContext().applicationContext) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.groups_fragment, container, false)
        return binding?.root
    }

    override fun initViews() {
        binding?.fab?.setOnClickListener(AppGroupsClickListener(this, 2))
    }

    override fun initObservers() {
        lifecycleScope.launch {
            viewModel.groups.collect { groups ->
                binding?.recyclerView?.adapter = GroupsAdapter(ArrayList<Any>(groups), this@GroupsFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshGroups()
    }

    /** Recounts the apps of every group and shows the list again. */
    fun refreshGroups() {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getGroupAppsList()
        }
    }

    /** Opens the dialog that creates a custom group; onCreated runs once a group was saved. */
    fun openAddGroupDialog(onCreated: () -> Unit) {
        val dialog = AddGroupsDialogFragment()
        dialog.listener = { onCreated() }
        dialog.show(childFragmentManager, "AddGroupsDialogFragment")
    }

    /**
     * Locks or unlocks every app of the group: a custom group holds the apps listing its id in
     * groupIds, any other group the apps of its category.
     */
    override fun onGroupLock(group: GroupAppsData) {
        val lock = group.isLocked == true
        lifecycleScope.launch(Dispatchers.IO) {
            // The switch's state is kept on the group's row, which the list reads back.
            AppsDataBase.getInstance().getThirdDao().insertGroup(group)
            val apps = AppsDataBase.getInstance().getFirstDao().getAllApps().filter {
                if (group.isCustom == true) it.groupIds.contains(group.id.toStringSafe())
                else it.appCategory == group.category
            }
            apps.forEach {
                appsViewModel.setAppLocked(it.packageName, lock, it.isNotificationLocked)
            }
            withContext(Dispatchers.Main) { refreshGroups() }
        }
    }

    /**
     * After an app was unlocked: the stored list of locked packages (LOCKED_APPS) is written again
     * from the database, without the app.
     */
    fun lockAppInBackground(app: AppsModel) {
        val lockedApps = AppsDataBase.getInstance().getFirstDao().getLockedPackageNames()
            .filterNotNull().filter { it != app.packageName }
        prefs.editor?.putString("LOCKED_APPS", Gson().toJson(lockedApps))
        prefs.editor?.apply()
    }
}
