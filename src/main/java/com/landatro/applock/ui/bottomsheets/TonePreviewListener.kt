/*
 * Handles a tap on a tone row in TonesBottomSheet. A custom item opens the system document picker
 * limited to audio, and its result comes back to the sheet under pickRequestCode. Any other item
 * is marked selected and played as a preview. The sheet's shared mediaPlayer is replaced by a new
 * player, built from a raw resource for the known built-in names or from the item's URI otherwise.
 * The old player is released only when a different player has taken its place.
 */
package com.landatro.applock.ui.bottomsheets

import app.listener.ItemClickCallback
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import com.landatro.applock.R
import app.model2.ToneItem

class TonePreviewListener(private val sheet: TonesBottomSheet) : ItemClickCallback {
    override fun onItemClick(item: Any?) {
        // A null item or one that is not a ToneItem makes this cast throw.
        val toneItem = item as ToneItem
        if (toneItem.isCustom) {
            val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                // The wildcard type lets the picker open, while EXTRA_MIME_TYPES narrows the
                // choice to audio files.
                type = "*/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("audio/*")
                )
                // Inside apply, this refers to the intent being built, and the result is delivered
                // to the sheet's own onActivityResult.
                sheet.startActivityForResult(this, sheet.pickRequestCode)
            }
        } else {
            sheet.markSelected(toneItem)
            // The old player is stopped and released here if it is still playing when the new item
            // is chosen; otherwise it is released once a new player replaces it.
            val previousPlayer = sheet.mediaPlayer
            if (sheet.mediaPlayer != null && sheet.mediaPlayer!!.isPlaying) {
                sheet.mediaPlayer?.stop()
                sheet.mediaPlayer?.release()
            }
            if (toneItem.isBuiltIn) {
                val context = sheet.requireContext()
                // Each listed name maps to one raw resource; a built-in name that matches none of
                // them keeps the current player, so the identity check below releases nothing.
                sheet.mediaPlayer = when (toneItem.name) {
                    "siren 1" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_1)
                    "siren 2" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_2)
                    "siren 3" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_3)
                    "siren 4" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_4)
                    "siren 5" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_5)
                    "Battery Charged Robotic" -> MediaPlayer.create(
                        context,
                        R.raw.battery_charge_robotic
                    )
                    "Battery Charged Smooth" -> MediaPlayer.create(
                        context,
                        R.raw.battery_charged_smooth
                    )
                    else -> {
                        sheet.mediaPlayer
                    }
                }
            } else {
                // MediaPlayer.create returns null when the URI cannot be prepared; the null-safe
                // start call below then plays nothing.
                sheet.mediaPlayer = MediaPlayer.create(
                    sheet.requireContext(),
                    Uri.parse(toneItem.uri)
                )
            }
            // A reference comparison is used, so the old player is released only when a new object
            // has actually replaced it.
            if (previousPlayer !== sheet.mediaPlayer) {
                previousPlayer?.release()
            }
            sheet.mediaPlayer?.start()
        }
    }
}
