/*
 * Shows a two-text layout in a full-width, vertically centred, untitled dialog with a transparent
 * window background that ignores outside touches and is set not cancelable. Its listeners are
 * attached in initObservers, both given this fragment: a touch listener on the second text and a
 * click listener with argument 0 on the first. onCancel reports code 2 to cancelCallback when one
 * is set.
 */
package com.landatro.applock.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import app.databinding.ConstraintTextBinding

import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseSimpleFragment

import kotlinx.coroutines.Job

class CancelableDialog : BaseSimpleFragment() {
    lateinit var binding: ConstraintTextBinding
    var unlockJob: Job? = null
    var cancelCallback: ((Int) -> Unit)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ConstraintTextBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = Dialog(requireContext(), R.style.NewDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The window is only touched when it exists; layout, gravity and background all apply to
        // it.
        if (dialog.window != null) {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.CENTER)
            // Colour 0 is fully transparent ARGB, so only the inflated layout's own background
            // shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        }
        return dialog
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun initObservers() {
        // Reads the lateinit binding, so this relies on onCreateView having already run.
        binding.secondText.setOnTouchListener(FakeCoverTouchListener(this))
        binding.firstText.setOnClickListener(SheetClickListener(this, 0))
    }

    override fun onCancel(dialog: DialogInterface) {
        cancelCallback?.invoke(2)
    }
}
