package com.landatro.applock.ui.applock

import android.view.View

/**
 * Closing buttons of the app-lock dialogs. A kind of 2 requires a DefaultAppLocksDialog owner (its
 * "continue" button: the dialog closes and its cancel callback runs on); any other kind a
 * CenteredDialog (the new-app alert's close button).
 */
class DialogClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val dialog = owner as DefaultAppLocksDialog
                dialog.dismiss()
                dialog.onCancelCallback?.invoke()
            }
            else -> (owner as CenteredDialog).dismiss()
        }
    }
}
