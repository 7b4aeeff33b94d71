/*
 * Applies each emitted app list to the fragment, showing the list only when it is non-empty and
 * radioTwo is checked.
 */
package com.landatro.applock.ui.notification_prefrences

import android.view.View
import app.model.AppsModel

internal class AppsListAction(private val fragment: NotificationPreferencesFragment) :
    (List<AppsModel>) -> Unit {

    override operator fun invoke(list: List<AppsModel>) {
        fragment.binding.recApps.visibility =
            if (list.isNotEmpty() && fragment.binding.radioTwo.isChecked) View.VISIBLE else View.GONE
        // Placeholder visibility waits for the commit callback so it reads the adapter's new list;
        // for example, an empty list with radioTwo checked shows the placeholder.
        fragment.mAppsAdapter.submitList(list) {
            fragment.mAppsAdapter.notifyDataSetChanged()

            fragment.binding.ivPlaceHolder.visibility =
                if (fragment.mAppsAdapter.currentList.isEmpty() && fragment.binding.radioTwo.isChecked)
                    View.VISIBLE
                else View.GONE
        }
    }
}
