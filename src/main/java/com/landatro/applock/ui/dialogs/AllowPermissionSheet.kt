/*
 * Shows a centred permission prompt that cannot be cancelled, with its title and text chosen by
 * the "type" argument. Tapping labelFirst calls listener.onConfirm and then dismisses, and tapping
 * labelThird only dismisses.
 */
package com.landatro.applock.ui.dialogs

import com.landatro.applock.R
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.databinding.TextQuadBinding
import com.landatro.applock.ui.base.BaseSimpleFragment

class AllowPermissionSheet : BaseSimpleFragment() {

    /**
     * Missing arguments or a missing key give 0, which matches neither text branch, so the
     * layout's own texts stay.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    private lateinit var binding: TextQuadBinding

    /**
     * Assigned by the caller; while it is null, confirming just closes the sheet.
     */
    var listener: ConfirmDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initListeners and initObservers both use binding, so they depend on onCreateView having
        // run first.
        binding = TextQuadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.NewDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With both flags off, neither outside taps nor back close the dialog; only the two labels
        // do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            // The transparent window background lets the inflated layout's own background show at
            // full width.
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun initViews() {}


    override fun initListeners() {
        when (type) {
            1 -> {
                binding.labelFourth.text = getString(R.string.notification_access_sheet_title)
                binding.labelSecond.text = getString(R.string.notification_access_sheet_text)
            }

            2 -> {
                binding.labelFourth.text = getString(R.string.intruder_folder_device)
                binding.labelSecond.text = getString(R.string.intruder_camera_sheet_text)
            }
        }
    }

    override fun initObservers() {
        binding.labelThird.setOnClickListener {
            dismiss()
        }
        binding.labelFirst.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }
}
