/*
 * Handles two clicks, chosen by kind: kind 0 opens AppGroupsActivity for a group and passes the
 * group as the GROUP extra; any other kind asks for a permission that is not granted yet.
 */
package app.adapters

import android.content.Intent
import android.view.View
import functions.OneArgAction
import app.model.PermissionModel
import app.model2.GroupAppsData
import com.landatro.applock.ui.groups.AppGroupsActivity
import com.landatro.applock.ui.groups.GroupsFragment

class GroupClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as GroupsAdapter
                val data = extra as GroupAppsData
                val fragment = adapter.listener as GroupsFragment
                val ctx1 = fragment.context
                val intent = Intent(ctx1, AppGroupsActivity::class.java)
                intent.putExtra("GROUP", data)
                ctx1?.startActivity(intent)
            }

            else -> {
                val permissionModel = target as PermissionModel
                val adapter = extra as DateAdapter
                // A permission that is already granted does nothing; otherwise the DateAdapter's
                // calendarViewManager, cast to OneArgAction, is called with the model.
                if (!permissionModel.isGranted) {
                    (adapter.calendarViewManager as OneArgAction).invoke(permissionModel)
                }
            }
        }
    }
}
