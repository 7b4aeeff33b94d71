/*
 * Shows a searchable list of apps under two tabs, launchable and locked, plus a
 * battery-optimization banner. setTabMode records the tab in lockedTab and asks the
 * activity-scoped AppsViewModel for apps matching the search text. The view model's search-results
 * LiveData then fills the adapter, and a separate observer shows the locked-app count. Click,
 * scroll and text listeners are separate classes that receive this fragment. onActivityResult
 * routes results from the add and edit screens by their request codes.
 */
package com.landatro.applock.ui.apps

import app.adapters.AppListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.R
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.CommonUtils
import app.databinding.AddEntryBindingBase
import device.DeviceChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.AppsModel

class AppsFragment : HiltAppsFragment() {

    /**
     * Only RESULT_OK results are handled, and the request code picks the branch; for add and edit,
     * the returned AppsModel comes from the "model" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == addRequestCode) {
                val task = data?.getParcelableExtra<AppsModel>("model")
                task?.let {
                    lifecycleScope.launch(Dispatchers.Default) {
                    }
                }
            } else if (requestCode == editRequestCode) {
                val task = data?.getParcelableExtra<AppsModel>("model")
                // A null intent or a missing "isDelete" extra counts as false, so the result falls
                // to the else branch.
                if (data?.getBooleanExtra("isDelete", false) == true) {
                    lifecycleScope.launch(Dispatchers.Default) {
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.Default) {
                    }
                }
            } else if (requestCode == 13 || requestCode == 1234) {
                (activity as? DashboardActivity)?.requestMissingPermissions()

            }
        }
    }

    lateinit var binding: AddEntryBindingBase

    /**
     * True while the locked tab is selected; only setTabMode changes it, and it picks both the
     * empty-state title and the view-model query.
     */
    @JvmField var lockedTab = false

    private val addRequestCode = 123
    private val editRequestCode = 321


    /**
     * Scoped to the host activity, so fragments of that activity share this instance.
     */
    val viewModel: AppsViewModel by activityViewModels()

    val adapter by lazy { AppListAdapter(AppItemClickListener(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = androidx.databinding.DataBindingUtil.inflate<AddEntryBindingBase>(
            layoutInflater, R.layout.apps_fragment,
            container,
            false
        ).apply {
            lifecycleOwner = this@AppsFragment
            executePendingBindings()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? DashboardActivity)?.binding?.constBattery?.visibility = View.GONE
        binding.constBattery.visibility = if (DeviceChecker.isBatteryOptimized(context)) View.VISIBLE else View.GONE
        adapter.refresh()
    }

    override fun initViews() {
        binding.recyclerView.adapter = adapter
    }

    override fun initListeners() {
        // The spinner stays up until the search-results observer receives the list that
        // setTabMode(1) requests.
        binding.progressBar.visibility = View.VISIBLE
        setTabMode(1)
    }

    override fun initData() {
        binding.recyclerView.setOnScrollChangeListener(AppsScrollListener(this))
        binding.constBattery.setOnClickListener(AppsClickListener(this, 0))
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.btnAddApp.setOnClickListener(AppsClickListener(this, 1))
        binding.tabLocked.setOnClickListener(AppsClickListener(this, 2))
    }

    override fun initObservers() {


        // A null list counts as empty, so the count badge is hidden.
        viewModel.lockedPackageNames.observe(this, FunctionObserver {
            binding.tvLockedCount.text = CommonUtils.toStringSafe(it.orEmpty().size)
            binding.tvLockedCount.visibility = if (it.orEmpty().isEmpty()) View.GONE else View.VISIBLE
        })

        viewModel.launchableSearchResults.observe(this, FunctionObserver {
            val list = it.getContentIfNotHandled()
            binding.progressBar.visibility = View.GONE
            adapter.submitList(list, AppsRunnable(this, 0))
        })
    }

    companion object {
        fun refreshEmptyState(fragment: AppsFragment) {
            // For example, an empty list with lockedTab true shows the empty view with the locked
            // title.
            fragment.binding.llNoApps.visibility = if (fragment.adapter.currentList.isEmpty()) View.VISIBLE else View.GONE
            fragment.binding.tvTitle.text = fragment.getString(
                if (fragment.lockedTab) R.string.empty_state_title_locked else R.string.empty_state_title
            )
        }
    }

    fun removeApp(model: AppsModel) {
        // Works on a copy because the adapter's current list is read-only; only the first element
        // equal to model is removed, and nothing is submitted if it is absent.
        val previousList: ArrayList<Any> = ArrayList(adapter.currentList)
        val index = previousList.indexOf(model)
        if (index != -1) {
            previousList.removeAt(index)
            adapter.submitList(previousList, AppsRunnable(this, 1))
        }
    }

    /**
     * Mode 1 selects the launchable tab and mode 2 the locked tab, moving the selector through its
     * horizontal weight (0 or 1); any other value leaves lockedTab unchanged and only reloads.
     */
    fun setTabMode(i: Int) {
        if (i == 1) {
            lockedTab = false
            binding.tabLocked.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
            binding.tabLaunchable.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto)
            val paramsLaunchable = (binding.viewSelector.layoutParams as ConstraintLayout.LayoutParams)
            paramsLaunchable.horizontalWeight = 0f
            binding.viewSelector.layoutParams = paramsLaunchable

        } else if (i == 2) {
            lockedTab = true
            binding.tabLaunchable.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
            binding.tabLocked.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto)
            val paramsLocked = (binding.viewSelector.layoutParams as ConstraintLayout.LayoutParams)
            paramsLocked.horizontalWeight = 1f
            binding.viewSelector.layoutParams = paramsLocked
        }

        // Reloads with the current search text, so switching tabs keeps the filter.
        viewModel.getLaunchableApps(binding.etSearch.text.toString(), lockedTab)


    }

}
