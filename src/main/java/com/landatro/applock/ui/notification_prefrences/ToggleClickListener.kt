/*
 * Stores the chosen radio option as HIDE_NOTIFICATION_SELECTED_APPS (false for the first, true for
 * the second), unchecks the other option and switches between the app list and the no-apps text.
 */
package com.landatro.applock.ui.notification_prefrences

import android.view.View

// Mode 0 handles the first option (radioOne), any other mode the second one (radioTwo).
class ToggleClickListener(val fragment: NotificationPreferencesFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Computed before the radios change: the placeholder shows only with an empty
                // adapter list and radioTwo checked.
                fragment.binding.ivPlaceHolder.visibility =
                    if (fragment.appsAdapter.currentList.isEmpty() && fragment.binding.radioTwo.isChecked) View.VISIBLE else View.GONE
                val isChecked = fragment.binding.radioOne.isChecked
                // An unchecked option writes nothing and leaves the other radio alone; the list
                // still updates below.
                if (isChecked) {
                    fragment.prefs3.run {
                        editor?.putBoolean("HIDE_NOTIFICATION_SELECTED_APPS", false)
                        return@run editor?.commit()
                    }
                    fragment.binding.radioTwo.isChecked = false
                }
                // tvNoApps always takes the opposite of the list, so radioOne checked gives list
                // GONE and text VISIBLE.
                fragment.binding.recApps.visibility = if (!isChecked) View.VISIBLE else View.GONE
                fragment.binding.tvNoApps.visibility =
                    if (fragment.binding.recApps.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
            else -> {
                fragment.binding.ivPlaceHolder.visibility =
                    if (fragment.appsAdapter.currentList.isEmpty() && fragment.binding.radioTwo.isChecked) View.VISIBLE else View.GONE
                val isChecked2 = fragment.binding.radioTwo.isChecked
                if (isChecked2) {
                    fragment.prefs3.run {
                        editor?.putBoolean("HIDE_NOTIFICATION_SELECTED_APPS", true)
                        return@run editor?.commit()
                    }
                    fragment.binding.radioOne.isChecked = false
                }
                // Here the list follows radioTwo directly: checked gives list VISIBLE, text GONE.
                fragment.binding.recApps.visibility = if (isChecked2) View.VISIBLE else View.GONE
                fragment.binding.tvNoApps.visibility =
                    if (fragment.binding.recApps.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
        }
    }
}
