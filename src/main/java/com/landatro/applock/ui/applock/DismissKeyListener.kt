/*
 * Sends dismiss keys either to a LockActivity (kind 0) or to a LockDialog (any other kind). The
 * event is always consumed.
 */
package com.landatro.applock.ui.applock

import android.view.KeyEvent
import android.view.View
import java.util.Objects

class DismissKeyListener(val owner: Any, val kind: Int) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val activity = owner as LockActivity
                Objects.toString(event)
                // True for the back or home key, or for the release of any key. Unless the key is
                // back or home, event must not be null.
                if (keyCode == KeyEvent.KEYCODE_BACK || event!!.action == KeyEvent.ACTION_UP || keyCode == KeyEvent.KEYCODE_HOME) {
                    activity.handleLockDismiss()
                }
                return true
            }

            else -> {
                val dialog = owner as LockDialog
                Objects.toString(event)
                if (keyCode == KeyEvent.KEYCODE_BACK || event!!.action == KeyEvent.ACTION_UP || keyCode == KeyEvent.KEYCODE_HOME) {
                    dialog.onLockClosed(true)
                }
                return true
            }
        }
    }
}
