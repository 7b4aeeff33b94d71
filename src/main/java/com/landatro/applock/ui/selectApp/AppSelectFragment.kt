/*
 * Lets the user tick apps to put into the group named by the "groupId" argument and saves those
 * choices to the app database. Apps arrive from the activity-scoped AppsViewModel through
 * searchResults and pile up in selectedApps. A click flips an app's isSelected and adds or removes
 * the group id in its groupIds. initListeners starts the app fetch, and initObservers wires the
 * view-model callbacks. The done action and those callbacks all go through saveSelectedApps, which
 * runs its follow-up on the main thread only after the database write.
 */
package com.landatro.applock.ui.selectApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.ui.groups.AppGroupsActivity
import com.landatro.applock.utils.toStringSafe
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.g_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.BaseCardBinding as AppItemBinding
import app.databinding.ListOnlyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.AppsModel

class AppSelectFragment : BaseAppSelectFragment() {

    /**
     * The instance is shared with the host activity, so the callbacks assigned in initObservers
     * overwrite any set earlier on it.
     */
    private val viewModel: AppsViewModel by activityViewModels()
    private val navController by lazy {
        findNavController()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or other fragments, so only the done
        // action shows.
        menu.clear()
        inflater.inflate(R.menu.menu_done, menu)
    }

    /**
     * Read once on first use and null when the argument is absent.
     */
    private val groupIdProvider: String? by lazy {
        arguments?.getString("groupId")
    }

    companion object {
        /**
         * Example: an app with groupIds ["g1"] and groupId "g1" starts ticked; a click makes
         * isSelected false, removes "g1" and sets isDeselected true on the matching entry. The
         * contains check keeps an id from being added twice.
         */
        @JvmStatic fun onItemClick(item: AppsModel, it: AppItemBinding, view: AppSelectFragment, checkBox: View) {
            item.isSelected = !item.isSelected
            it.checkBox.isChecked = item.isSelected

            if (item.isSelected) {
                if (!item.groupIds.contains(view.groupIdProvider.toStringSafe())) {
                    item.groupIds.add(view.groupIdProvider.toStringSafe())
                }
            } else {
                item.groupIds.remove(view.groupIdProvider.toStringSafe())
            }

            // Only the first entry with the same appId is updated.
            view.selectedApps.firstOrNull { it1 ->
                it1.appId == item.appId
            }?.isDeselected = !item.isSelected
        }

    }
    private val adapter by lazy {
        j_2(
            h_2(
                this,
                f_2(R.layout.base_card, null, { itemBinding: ViewDataBinding, item: AppsModel, _: Int ->
                    (itemBinding as? AppItemBinding)?.let {
                        val appIcon = it.appIcon
                        it.setItemData(item)
                        // Rebinding takes the tick state from group membership, not from the
                        // item's earlier isSelected.
                        it.checkBox.isChecked = item.groupIds.contains(groupIdProvider)
                        item.isSelected = item.groupIds.contains(groupIdProvider)

                        // getApplicationIcon throws when the package is not installed, and that
                        // case falls back to a bundled drawable.
                        try {
                            appIcon.setImageDrawable(
                                context?.packageManager?.getApplicationIcon(
                                    item.packageName.toStringSafe()
                                )
                            )
                        } catch (e: Exception) {
                            appIcon.setImageResource(R.drawable.ic_launcher_background)
                        }

                        it.itemLayout.setOnClickListener { checkBox ->
                            onItemClick(item, it, this, checkBox)
                        }

                    }
                }),
                g_2(R.layout.layout_no_data)
            )
        )
    }

    private var binding: ListOnlyBinding? = null

    /**
     * Holds every loaded app, not just ticked ones, and each delivered list is appended to what is
     * already held.
     */
    private val selectedApps = ArrayList<AppsModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.app_select_fragment,
            container, false
        )

        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)

        return binding?.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                // The fragment pops only after the save finishes. With nothing ticked, a toast
                // shows and it stays put.
                saveSelectedApps {
                    navController.popBackStack()
                }
            }
        }
        return false
    }

    override fun initViews() {
        binding?.recyclerView?.let {
            it.adapter = adapter.a
        }
    }

    override fun initListeners() {
        viewModel.fetchLaunchableApps()
    }

    override fun initData() {

    }

    override fun initObservers() {
        viewModel.onFinishCallback = {
            saveSelectedApps {
                (activity as? AppGroupsActivity)?.initObservers()
            }
        }

        viewModel.onLoadComplete = {
            saveSelectedApps {
                (activity as? AppGroupsActivity)?.invalidateOptionsMenu()

                navController.navigate(R.id.action_fetchAllAppsFragment_to_addAppKeyboard, null, null)
            }
        }

        viewModel.onUpdateComplete = {
            if (context != null) {
                saveSelectedApps {
                    viewModel.onErrorCallback?.invoke()
                }
            }
            null
        }

        viewModel.searchResults.observe(this) {
            // The list is added only when getContentIfNotHandled returns non-null.
            it.getContentIfNotHandled()?.let {
                selectedApps.addAll(it)
                adapter.c(
                    B_2.h(selectedApps)
                )
            }
        }
    }

    private fun saveSelectedApps(onUpdate: () -> Unit) {

        val selectedApps = selectedApps.filter { it.isSelected }

        // This ticked-only filter gates the save: with no app ticked, onUpdate never runs.
        if (selectedApps.isEmpty()) {
            Toast.makeText(context, getString(R.string.please_select_an_app), Toast.LENGTH_SHORT).show()
            return
        }

        // If lifecycleScope is cancelled when the fragment is destroyed, onUpdate is not called.
        lifecycleScope.launch(Dispatchers.IO) {
            AppsDataBase.getInstance().appsDao().updateApps(this@AppSelectFragment.selectedApps)
            // The follow-ups navigate or touch the activity, so they must run on the main thread.
            withContext(Dispatchers.Main) {
                onUpdate()
            }
        }
    }
}
