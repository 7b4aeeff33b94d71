package com.landatro.applock.ui.bottomsheets

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landatro.applock.R
import app.databinding.DetailBindingBase

/**
 * Shows a title, a message and up to two buttons, with the texts taken from string arguments.
 */
class AlertBottomSheet : HiltBottomSheetFragment() {
    lateinit var binding: DetailBindingBase

    // Invoked when the positive button is clicked
    var onPositiveClick: ((AlertBottomSheet) -> Unit)? = null

    // Invoked when the negative button is clicked or the sheet is cancelled
    var onNegativeClick: ((AlertBottomSheet) -> Unit)? = null

    private val argTitle by lazy {
        f?.getString(
            "ARG_TITLE"
        ) ?: t(R.string.Alert)
    }
    private val argMessage by lazy { f?.getString("ARG_MESSAGE") ?: "" }
    private val argPositiveBtn by lazy {
        f?.getString(
            "ARG_POSITIVE_BTN"
        ) ?: t(R.string.ok)
    }
    /**
     * An absent negative label becomes empty, and an empty label hides the negative button in
     * initViews. An absent title or positive label falls back to a string resource.
     */
    private val argNegativeBtn by lazy { f?.getString("ARG_NEGATIVE_BTN") ?: "" }

    override fun H(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = DetailBindingBase.inflate(inflater, container, false)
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
        // Kind 0 routes to onPositiveClick. Any other kind routes to onNegativeClick.
        binding.valueView.setOnClickListener(AlertButtonClickListener(this@AlertBottomSheet, 0))
        binding.titleView.setOnClickListener(AlertButtonClickListener(this@AlertBottomSheet, 1))
    }

    /**
     * Cancelling runs the negative callback, so callers handle dismissal and the negative button
     * in one place.
     */
    override fun onCancel(dialog: DialogInterface) {
        onNegativeClick?.invoke(this)
    }
}
