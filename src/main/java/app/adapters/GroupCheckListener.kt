/*
 * Copies a group row's switch state into its GroupAppsData and the row's selection, then reports
 * the group to GroupsFragment.onGroupLock.
 */
package app.adapters

import android.view.View
import app.model2.GroupAppsData
import com.landatro.applock.ui.groups.GroupsFragment

class GroupCheckListener(
    val groupData: GroupAppsData,
    val holder: GroupViewHolder,
    val adapter: GroupsAdapter,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val b = holder.binding
        // A switch has already toggled by the time its click listener runs, so isChecked holds the
        // new state.
        groupData.isLocked = b.toggle.isChecked
        b.container.isSelected = b.toggle.isChecked

        (adapter.listener as GroupsFragment).onGroupLock(groupData)
    }
}
