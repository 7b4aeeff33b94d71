/*
 * Shows the schedule list as RecyclerView rows bound to ScheduleModel items, each with its app
 * icon and a LockToggleHandler. Data comes from the AppsViewModel shared with the host activity:
 * initListeners starts the load, and initObservers passes each lockedSearchResults event's content
 * to the adapter. The binding is inflated in onCreateView, and the other methods reach it through
 * safe calls, so they do nothing while it is null. Tapping the title opens AddScheduleDialog.
 */
package com.landatro.applock.ui.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.landatro.applock.R
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.ui.base.BaseFragment
import com.landatro.applock.utils.CommonUtils
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.g_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.ListSectionBinding
import app.databinding.SchedulePickerBinding
import app.model.ScheduleModel
import com.landatro.applock.utils.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScheduleFragment : BaseFragment() {
    internal var binding: ListSectionBinding? = null
    /**
     * Scoped to the host activity, so fragments of that activity share one instance;
     * ScheduleLockClickAction reaches it through this internal property.
     */
    internal val viewModel: AppsViewModel by activityViewModels()

    /**
     * Built on first access, and the row binder runs on every bind, so it reads the fragment's
     * context at that moment.
     */
    private val mAdapter by lazy {
        j_2(
            h_2(
                this,
                null,
                f_2<ScheduleModel>(
                    R.layout.item_apps_schedule,
                    null,
                    null,
                    { binding, item, position ->
                        if (binding is SchedulePickerBinding) {
                            val itemBinding: SchedulePickerBinding = binding

                            val view = itemBinding.avatarView
                            itemBinding.setSelectedItem(item)
                            // When the fragment has no context, the chain yields null and the icon
                            // is cleared.
                            val activity = context
                            try {

                                // getApplicationIcon throws when no package with that name is
                                // installed, and the catch below handles that.
                                view.setImageDrawable(
                                    activity?.packageManager?.getApplicationIcon(
                                        CommonUtils.toStringSafe(
                                            item.packageName,
                                        ),
                                    ),
                                )
                            } catch (e: Exception) {
                                // Fall back to the launcher icon when the app icon cannot be loaded
                                view.setImageResource(R.mipmap.ic_launcher)
                            }

                            // A new handler is made on every bind, so a recycled row holds the
                            // item it currently shows.
                            itemBinding.setScheduleData(
                                LockToggleHandler(
                                    this@ScheduleFragment,
                                    item,
                                    itemBinding,
                                ),
                            )
                        }
                    },
                ),
                null,
                null,
                g_2(R.layout.layout_no_data_schedule),
            ),
        )
    }

    override fun onCreateView(
        // Required for the fragment to draw itself
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = ListSectionBinding.inflate(
            getLayoutInflater(),
            container,
            false,
        )
        binding?.setFragment(this)

        return binding?.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapter.a.notifyDataSetChanged()
    }

    override fun initViews() {
        binding?.recyclerView?.setAdapter(mAdapter.a)
    }

    override fun initListeners() {
        // Results arrive later through lockedSearchResults, which initObservers observes.
        viewModel.loadLaunchableScheduleApps()
    }

    override fun initData() {
        binding?.titleView?.setOnClickListener {
            AddScheduleDialog().show(
                requireActivity().supportFragmentManager,
                "Add Schedule",
            )
        }
    }

    override fun initObservers() {
        // With the fragment as lifecycle owner, updates are delivered only while it is at least
        // started.
        viewModel.lockedSearchResults.observe(this) { event ->
            mAdapter.c(B_2.h((event as Event<*>).getContentIfNotHandled() as List<ScheduleModel>?))
        }
    }

    /**
     * Locks a schedule the user tapped: the database flag is set and the row's icon follows, on
     * the main thread since it touches the row's views.
     */
    suspend fun onLockClickSuspend(binding: SchedulePickerBinding, app: ScheduleModel, appItem: ScheduleModel) {
        // Callers may be on any dispatcher; this suspends until the action has finished on the
        // main thread.
        withContext(Dispatchers.Main) {
            ScheduleLockClickAction(binding, this@ScheduleFragment, app, appItem).run()
        }
    }
}
