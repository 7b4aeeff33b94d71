/*
 * Extension on FeedbackRatingDialog that stores the rating-shown flag and shows a thanks message
 * picked by score. It then waits 2.5 seconds. For ratings of 4 or more it opens the app's Play
 * Store page, and then it dismisses the dialog.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.R
import android.content.Intent
import android.net.Uri
import com.landatro.applock.utils.AppPrefs
import kotlinx.coroutines.delay

suspend fun FeedbackRatingDialog.showRating(rate: Float) {
    val prefs = AppPrefs(context)
    prefs.editor?.putBoolean("SHOW_RATING_FEEDBACK", true)
    // commit writes synchronously, so the flag is saved before the delay starts.
    prefs.editor?.commit()
    binding.tvRatingMessage.text =
        context.getString(if (rate < 4) R.string.rating_thanks_feedback else R.string.rating_thanks_store)
    delay(2500)
    if (rate >= 4) {
        val appPackageName = context.packageName
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            ).apply {
                // NEW_TASK lets the store page start from a context that may not be an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (ex: Exception) {
            // ignore
        }
    }
    dialog?.dismiss()
}
