/*
 * Bottom sheet that lists the toolbar icons from the activity-scoped GroupsViewModel and reports
 * which one was tapped. configureDesign attaches the adapter and triggers getAllIcons, and the
 * observer registered in initObserver receives the list. Tapping a row invokes onIconSelected and
 * then dismisses the sheet.
 */
package com.landatro.applock.ui.groups

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseDialogFragment
import databinding.ItemIconBinding
import app.databinding.ListBaseBinding
import models.IconModel

class SelectIconBottomSheet : BaseDialogFragment() {
    var binding: ListBaseBinding? = null
    /**
     * Scoped to the host activity, so it shares its icon list with the other screens of that
     * activity.
     */
    val mViewModel by lazy { requireActivity().viewModels<GroupsViewModel>().value }
    val mAdapter by lazy {
        com.yogeshpaliyal.universal_adapter.adapter.j_2(
            com.yogeshpaliyal.universal_adapter.adapter.h_2(
                this,
                com.yogeshpaliyal.universal_adapter.adapter.f_2(
                    R.layout.item_icon,
                    null,
                    { itemBinding: ViewDataBinding, item: IconModel, _: Int ->
                        val iconBinding = itemBinding as ItemIconBinding
                        iconBinding.setModel(item)
                        // The callback is invoked before dismiss, so the caller gets the icon even
                        // though the sheet closes.
                        iconBinding.iconLayout.setOnClickListener {
                            onIconSelected?.invoke(item)
                            dismiss()
                        }
                    }
                )
            )
        )
    }

    /**
     * The caller sets this before showing the sheet; when it is null, a tap only dismisses.
     */
    var onIconSelected: ((IconModel) -> Unit)? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_base, container, false)
        return binding?.root
    }

    override fun initObserver() {
        mViewModel.icons.observe(this, IconListObserver(this))
    }

    override fun initClickListener() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The show listener receives the BottomSheetDialog, and the cast fails if the base class
        // creates another dialog type.
        dialog.setOnShowListener(DialogBackgroundRemover(dialog as com.google.android.material.bottomsheet.BottomSheetDialog))

        return dialog
    }

    override fun configureDesign() {
        binding?.list?.adapter = mAdapter.a
        mViewModel.getAllIcons()
    }
}
