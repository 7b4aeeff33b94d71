/*
 * Shows one of three child screens (apps, groups or schedules) in a single container and switches
 * among them whenever an activity-scoped view model's state changes. initViews builds the three
 * child fragments and turns the "navigateTo" argument into a selected tab. loadData observes
 * stateData and swaps the container's content through the companion helper, which uses this
 * fragment's child fragment manager.
 */
package com.landatro.applock.ui.applock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.landatro.applock.R
import com.landatro.applock.ui.apps.AppsFragment
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.ui.base.BaseFragment
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.groups.GroupsFragment
import com.landatro.applock.ui.schedule.ScheduleFragment
import app.databinding.OptionsBinding

class ApplockFragment : ApplockBaseFragment() {

    lateinit var binding: OptionsBinding

    private val viewModel by activityViewModels<ApplockViewModel>()
    private val appsViewModel by activityViewModels<AppsViewModel>()
    var appsFragment: AppsFragment? = null
    var groupsFragment: GroupsFragment? = null
    var schedulesFragment: ScheduleFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = OptionsBinding.inflate(layoutInflater, container, false)

        binding.appLockItem = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun initViews() {
        appsFragment = AppsFragment()
        groupsFragment = GroupsFragment()
        schedulesFragment = ScheduleFragment()

        // A value of 1 selects tab 1 and a value of 2 selects tab 3. A value of 0, a missing
        // argument or any other number leaves the tab unchanged.
        arguments?.getInt("navigateTo", 0)?.let {
            when (it) {
                1 -> {
                    viewModel.selectedTab.value = 1
                }

                2 -> {
                    viewModel.selectedTab.value = 3
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initObservers() {
    }

    override fun loadData() {

        // If this fires before initViews has run, the child fields are still null and showFragment
        // commits an empty transaction.
        val stateObserver = Observer<Int> { state ->
            if (state == null) return@Observer
            (activity as? DashboardActivity)?.binding?.hiddenOnAppsView?.isVisible = state != 1
            when (state) {
                1 -> {
                    showFragment(this, appsFragment)
                }

                2 -> {
                    showFragment(this, groupsFragment)
                }

                3 -> {
                    showFragment(this, schedulesFragment)
                }
            }
        }
        viewModel.stateData.observe(this, stateObserver)
    }

    companion object {
        fun showFragment(
            fragment: ApplockFragment, view: BaseFragment?
        ) {
            val fragmentManager = fragment.childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            view?.let {
                // A null view skips the replace, but the transaction below is still committed.
                fragmentTransaction.replace(
                    R.id.container, view, null
                )
            }
            // Allowing state loss lets a tab switch go through even after the host has saved its
            // state, but the switch may be lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }


}
