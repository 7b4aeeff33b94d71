/*
 * Opens a settings sub-screen for the clicked row. Ids 1 to 6 map to unlock settings, security
 * settings, biometric preferences, intruder, icon camouflage and lock cover; other ids are
 * ignored. Unlike SettingsItemActionHandler, it switches on the clicked item's id, and id 6 means
 * a different action in each handler.
 */
package com.landatro.applock.ui.settings

import android.content.Intent

import com.landatro.applock.ui.fingerprint_prefrences.BioMetricsPrefrencesActivity
import com.landatro.applock.ui.intruderselfie.IconCamouflageActivity
import com.landatro.applock.ui.intruderselfie.IntruderActivity
import com.landatro.applock.ui.intruderselfie.LockCoverActivity
import com.landatro.applock.ui.unlocksetting.UnlockSettingsActivity

import app.model2.SettingsData

class SettingsNavigationHandler(
    private val activity: SettingsActivity
) : handlers.ItemActionHandler {
    override fun onItemClick(item: SettingsData) {
        when (item.id) {
            // Each branch starts an explicit intent without finishing the activity, so the
            // settings screen stays on the back stack.
            1 -> {
                activity.startActivity(Intent(activity, UnlockSettingsActivity::class.java))
            }
            2 -> {
                activity.startActivity(Intent(activity, SecuritySettingsActivity::class.java))
            }
            3 -> {
                activity.startActivity(Intent(activity, BioMetricsPrefrencesActivity::class.java))
            }
            4 -> {
                activity.startActivity(Intent(activity, IntruderActivity::class.java))
            }
            5 -> {
                activity.startActivity(Intent(activity, IconCamouflageActivity::class.java))
            }
            6 -> {
                activity.startActivity(Intent(activity, LockCoverActivity::class.java))
            }
        }
    }
}
