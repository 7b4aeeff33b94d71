package com.landatro.applock.ui.applock

import android.content.Context
import android.content.Intent
import android.view.View
import com.landatro.applock.ui.advance.AdvanceDialog
import com.landatro.applock.ui.dashboard.DashboardActivity

/**
 * The buttons of the "intruders found" alert (popup_intruder_alert) the lock service shows after
 * the device is unlocked: kind 0 opens the app on its intruder photos, any other kind only closes
 * the alert.
 */
class AdvanceDialogClickListener(private val alert: AdvanceDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            val context = alert.context as Context
            context.startActivity(Intent(context, DashboardActivity::class.java).apply {
                putExtra("ARG_OPEN_INTRUDERS", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
        try {
            AdvanceDialog.dialog?.dismiss()
        } catch (e: Exception) {
        }
    }
}
