/*
 * Shows the launchable apps from the activity-scoped AppsViewModel in a bottom sheet, lets the
 * user narrow them with a search field, and reports the app that is tapped. The view is inflated
 * in onCreateView. The initViews, initListeners and setupListener hooks then attach the adapter,
 * start the app fetch and observe searchResults, and install the search watcher. A tap posts the
 * app to notificationApps, calls onAppSelected and closes the sheet.
 */
package com.landatro.applock.ui.schedule

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.databinding.SearchBaseBinding
import app.databinding.ThemeItemBinding2
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import app.model.AppsModel
import com.landatro.applock.R
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.utils.Event
import com.landatro.applock.utils.toStringSafe
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2

class SelectAppBottomSheet : BaseSelectAppBottomSheet() {
    var binding: SearchBaseBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast expects super to return a Material BottomSheetDialog; the show listener
        // receives that sheet with mode 0.
        dialog.setOnShowListener(DialogBackgroundRemover(dialog as SheetDialog, 0))
        return dialog
    }

    val viewModel: AppsViewModel by activityViewModels()
    var selectedApps: ArrayList<*>? = null
    var onAppSelected: ((AppsModel) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Every later use of binding goes through safe calls, so while it is still null those
        // lines do nothing.
        binding = DataBindingUtil.inflate(inflater, R.layout.search_base, container, false)
        return binding?.root
    }

    override fun initViews() {
        // Reading adapter here builds the lazy adapter on first use.
        binding?.list?.adapter = adapter.a
    }

    override fun initListeners() {
        // The loaded apps arrive through searchResults, observed next with viewLifecycleOwner so
        // updates stop once the view is destroyed.
        AppsViewModel.fetchLaunchableApps(viewModel)
        viewModel.searchResults.observe(viewLifecycleOwner, ScheduleDataObserver(this, 1))
    }

    override fun setupListener() {
        binding?.searchInput?.addTextChangedListener(AppSearchWatcher(this))
    }

    /**
     * Built once per sheet instance, on its first access.
     */
    val adapter by lazy {
        j_2(h_2(this@SelectAppBottomSheet,
            f_2(
                R.layout.theme_item,
                null
            ) { itemBinding: ViewDataBinding, item: AppsModel, _: Int ->
                if (itemBinding !is ThemeItemBinding2) {
                    // Rows whose binding is of another generated type are left unbound.
                    return@f_2
                }

                val imageView = itemBinding.imageView
                itemBinding.setItem(item)
                try {
                    // getApplicationIcon throws when the package is not installed, and the catch
                    // shows ic_error instead; a null context passes null and clears the image.
                    imageView.setImageDrawable(
                        context?.packageManager?.getApplicationIcon(
                            toStringSafe(item.packageName)
                        )
                    )
                } catch (e: Exception) {
                    imageView.setImageResource(R.drawable.ic_error)
                }
                itemBinding.root.setOnClickListener {
                    // The shared view model is told first, so other observers of notificationApps
                    // see the choice before the callback runs and the sheet is dismissed.
                    viewModel.notificationApps.setValue(Event(item))
                    onAppSelected?.invoke(item)
                    dismiss()
                }
            }))
    }

    /** The full list last loaded; the search always filters from it. */
    var existingAppList: ArrayList<AppsModel> = arrayListOf()

    /** Runs after the search has changed the list: it scrolls back to the top. */
    suspend fun onListFiltered() {
        // Must run inside a coroutine: the call suspends for 700 ms and then scrolls to position
        // 0.
        scrollListToTop(this)
    }
}
