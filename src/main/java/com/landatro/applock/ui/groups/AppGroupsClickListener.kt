/*
 * Routes a click to one of three handlers, chosen by the action code, and casts the untyped owner
 * to the screen that handler needs.
 */
package com.landatro.applock.ui.groups

import android.os.Bundle
import android.view.View
import com.landatro.applock.R
import com.landatro.applock.utils.toStringSafe

/**
 * The owner must match the action: an AppGroupsActivity for 0 and 1, and a GroupsFragment for any
 * other value, or the cast throws ClassCastException.
 */
class AppGroupsClickListener(val owner: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    when (action) { 
    0 -> (owner as AppGroupsActivity).onBackPressed()

    1 ->  (owner as AppGroupsActivity).run {
                val navigator = navController.value
                val bundle = Bundle()
                bundle.putString("groupName", mGroupModel?.category)
                bundle.putString("groupId", mGroupModel?.id.toStringSafe())
                navigator.navigate(R.id.action_toAppFragment, bundle, null)
                binding.navHostFragmentApps.visibility = View.VISIBLE
            }

    else -> {
                val fragment = owner as GroupsFragment
                fragment.openAddGroupDialog { fragment.refreshGroups() }
            }
            }
            }
}
