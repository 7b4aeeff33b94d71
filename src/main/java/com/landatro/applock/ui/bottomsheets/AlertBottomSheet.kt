/*
 * Shows an alert with a title, a message and one or two buttons, all read from string arguments,
 * and sends button clicks and cancellation to two callbacks. initView inflates the layout,
 * initViews fills it, and setupClickListener puts an AlertButtonClickListener on each button.
 * Callers set onPositiveClick and onNegativeClick; while a callback is null, its event does
 * nothing.
 */
package com.landatro.applock.ui.bottomsheets

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.landatro.applock.R
import app.databinding.DetailBindingBase

class AlertBottomSheet : HiltBottomSheetFragment() {
    lateinit var binding: DetailBindingBase

    // Invoked when the positive button is clicked
    var onPositiveClick: ((AlertBottomSheet) -> Unit)? = null

    // Invoked when the negative button is clicked or the sheet is cancelled
    var onNegativeClick: ((AlertBottomSheet) -> Unit)? = null

    /**
     * A missing title falls back to the Alert string resource and a missing positive label to ok;
     * these are lazy, so arguments are read only on first use.
     */
    private val argTitle by lazy {
        arguments?.getString(
            "ARG_TITLE"
        ) ?: getString(R.string.Alert)
    }
    private val argMessage by lazy { arguments?.getString("ARG_MESSAGE") ?: "" }
    private val argPositiveBtn by lazy {
        arguments?.getString(
            "ARG_POSITIVE_BTN"
        ) ?: getString(R.string.ok)
    }
    /**
     * The default is empty, and an empty label hides the negative button in initViews, which
     * leaves a one-button alert.
     */
    private val argNegativeBtn by lazy { arguments?.getString("ARG_NEGATIVE_BTN") ?: "" }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_alert, container, false)
        return binding.root
    }

    // initializing views
    override fun initViews() {
        binding.subtitleView.setText(argTitle)
        binding.labelView.setText(argMessage)
        binding.valueView.setText(argPositiveBtn)
        binding.titleView.setText(argNegativeBtn)
        if (argNegativeBtn.isEmpty()) {
            binding.titleView.visibility = View.GONE
        }
    }

    override fun initListeners() {}

    // Positive and negative button clicks
    override fun setupClickListener() {
        // Kind 0 fires onPositiveClick; any other kind, here 1, fires onNegativeClick.
        binding.valueView.setOnClickListener(AlertButtonClickListener(this@AlertBottomSheet, 0))
        binding.titleView.setOnClickListener(AlertButtonClickListener(this@AlertBottomSheet, 1))
    }

    /**
     * Cancelling is reported the same way as a negative click, so a caller handles both in one
     * callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        onNegativeClick?.invoke(this)
    }
}
