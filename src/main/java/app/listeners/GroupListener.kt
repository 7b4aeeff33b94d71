package app.listeners

import app.model2.GroupAppsData

/**
 * Told when the lock switch of a group row changes; the group already holds the new isLocked.
 */
interface GroupListener {
    fun onGroupLock(group: GroupAppsData)
}
