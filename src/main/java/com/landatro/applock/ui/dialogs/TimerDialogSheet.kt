/*
 * Shows a countdown dialog that cannot be cancelled. initListeners sizes the progress bar from
 * durationSeconds through CommonUtils.convertDuration, starts a DialogCountdownTimer, and picks a
 * subtitle by the type argument. Tapping the title dismisses the dialog.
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
import app.databinding.ProgressBinding
import com.landatro.applock.ui.base.BaseSimpleFragment
import com.landatro.applock.utils.CommonUtils

class TimerDialogSheet : BaseSimpleFragment() {

    lateinit var binding: ProgressBinding
    /**
     * Fixed at 10. This raw value goes through convertDuration both for the progress maximum and
     * for the timer length.
     */
    val durationSeconds: Int = 10
    /**
     * Defaults to 0 when absent. Then no subtitle is set and the value text is hidden.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    var onFinished: (() -> Unit)? = null

    companion object {
        /**
         * A single companion slot shared by every TimerDialogSheet, not one per instance.
         */
        var instance: TimerDialogSheet? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.NewDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun initViews() {}


    override fun initListeners() {
        // The value text is shown only for type 3 and hidden for every other type.
        binding.valueText.visibility = if (type == 3) View.VISIBLE else View.GONE
        binding.progressIndicator.max = CommonUtils.convertDuration(durationSeconds)
        // The timer runs one second beyond the converted value: if convertDuration returned 10, it
        // gets (10 + 1) * 1000 = 11000 ms. The multiplication happens in Int before the conversion
        // to Long.
        DialogCountdownTimer(this, ((CommonUtils.convertDuration(durationSeconds) + 1) * 1000).toLong()).start()
        when (type) {
            // Only types 3 and 5 replace the subtitle; other types keep the layout's text.
            3 -> {
                binding.subtitleText.text = getString(R.string.timer_anti_theft_subtitle)
            }

            5 -> {
                binding.subtitleText.text = getString(R.string.timer_anti_motion_subtitle)
            }
        }

    }

    override fun initObservers() {
        binding.titleText.setOnClickListener {
            dismiss()
        }
    }
}
