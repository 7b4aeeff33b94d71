/*
 * Handles the lock screen's popup menu: the settings item opens SecurityVerificationActivity from
 * the lock activity, and other items do nothing.
 */
package com.landatro.applock.ui.applock

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import com.landatro.applock.R
import com.landatro.applock.ui.settings.SecurityVerificationActivity

class SettingsMenuItemListener(private val activity:LockActivity):PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val context = activity
        when (item.itemId) {
            R.id.option_settings -> {
                context.startActivity(Intent(context, SecurityVerificationActivity::class.java))
            }
        }
        // Returning false reports the item as unhandled, even after the activity has started.
        return false
    }
}
