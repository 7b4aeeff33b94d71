/*
 * Bottom sheet that lists permission entries and offers either an exit or a "do later" button. The
 * caller sets the list before the view is built, because onCreateView hands that list to the
 * adapter. The dialog opens fully expanded and cannot be dragged shut. Clicks on the two buttons
 * go to PermissionClickListener, which uses listener and the public binding accessor. showSafely
 * guards show against a saved or destroyed manager, a finishing activity and a duplicate sheet.
 */
package com.landatro.applock.ui.apps

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.adapters.DateAdapter
import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ListFooterBinding2
import app.model.PermissionModel

class MultiplePermissionBottomSheet : BaseDialogFragment() {

    private lateinit var binding: ListFooterBinding2
    /**
     * Read once in onCreateView, so later changes do not reach an adapter that already exists.
     */
    @JvmField var permissions: ArrayList<PermissionModel>? = null
    private var adapter: DateAdapter? = null
    var listener: AppsCallbacks? = null

    fun setPermissions(permissions: ArrayList<PermissionModel>) {
        this.permissions = permissions
    }

    fun getPermissions(): ArrayList<PermissionModel>? {
        return permissions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_multiple_permission, container, false
        )

        adapter = DateAdapter().apply {
            // A null list gives the adapter an empty list.
            this.arrPermissions = permissions ?: emptyList()
            // Each item click builds a new PermissionItemClickHandler for this sheet.
            this.calendarViewManager = { permission: PermissionModel ->
                PermissionItemClickHandler(this@MultiplePermissionBottomSheet).invoke(permission)
            }
        }

        binding.recyclerView.adapter = adapter

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With dragging off and collapse skipped, the sheet can be closed only through its
            // buttons or the dismiss calls in code.
            isDraggable = false  // disables swipe to close
            skipCollapsed = true // skips the collapsed state
        }
        return dialog
    }

    override fun initViews() {
        // The two buttons are complementary. Exit shows while any required permission is
        // ungranted, and "do later" shows once every permission is granted or optional. If the
        // list is null, both stay hidden.
        binding.txtExit.isVisible = permissions?.any { !it.isGranted && !it.optional } == true
        binding.txtDoLater.isVisible = permissions?.all { it.isGranted || it.optional } == true
    }

    override fun initListeners() {}

    override fun initObservers() {
        // The click listeners are attached here, not in initListeners, which is left empty.
        binding.txtExit.setOnClickListener(PermissionClickListener(this, 0))
        binding.txtDoLater.setOnClickListener(PermissionClickListener(this, 1))
    }

    fun getBinding(): ListFooterBinding2 {
        return binding
    }

    companion object {
        var instance: MultiplePermissionBottomSheet? = null
    }

    fun showSafely(manager: FragmentManager) {
        // Calling show after state is saved would make the fragment transaction throw.
        if (manager.isStateSaved || manager.isDestroyed) return

        if (activity?.isFinishing == true || activity?.isDestroyed == true) return

        // A null list skips the duplicate check. Any non-null list, even an empty one, prints at
        // least "[]", so the tag lookup runs.
        if (!permissions?.toString()?.trim { it <= ' ' }.isNullOrEmpty()) {
            val existingSheet = manager.findFragmentByTag("MultiplePermissionBottomSheet")
            if (existingSheet != null && existingSheet.isAdded) {
                return
            }
        }

        show(manager, "MultiplePermissionBottomSheet")
    }

}
