/*
 * Reacts to settings list clicks; only the item with id 1 acts, passing a SetPasswordAction to
 * loadAd.
 */
package com.landatro.applock.ui.unlocksetting

import handlers.ItemActionHandler
import app.model2.SettingsData

class UnlockSettingsItemListener(private val activity: UnlockSettingsActivity) : ItemActionHandler {

    override fun onItemClick(data: SettingsData) {
        when (data.id) {
            1 -> activity.loadAd(SetPasswordAction(activity))
        }
    }
}
