/*
 * Builds a new Dialog around the same inflated binding on each show and wires the rating bar
 * before showing it. Only ratings the user sets reach showRating, and programmatic changes, where
 * fromUser is false, are ignored.
 */
package com.landatro.applock.ui.applock

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.RatingBaseBinding
import com.landatro.applock.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The rating request (popup_feedback_rating): a rating thanks the user (see showRating) and, from
 * four stars up, opens the store listing.
 */
class FeedbackRatingDialog(val context: Context) {

    val binding: RatingBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_feedback_rating, null, false)

    var dialog: Dialog? = null

    fun show() {
        // show should not run again while an earlier dialog is still up, since the single binding
        // root can have only one parent.
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The listener is set before dialog.show, so no user rating can arrive unhandled.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) CoroutineScope(Dispatchers.Main).launch { showRating(rating) }
        }
        dialog?.show()
    }
}

/** The message shown after rating. */
val RatingBaseBinding.tvRatingMessage: TextView
    get() = titleText
