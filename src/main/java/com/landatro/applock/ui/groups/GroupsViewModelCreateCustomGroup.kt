/*
 * Builds a custom group with no apps, inserts it through the third DAO, and returns it with the id
 * it was assigned.
 */
package com.landatro.applock.ui.groups

import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.utils.CommonUtils
import app.model2.GroupAppsData

suspend fun GroupsViewModel.createCustomGroup(icon: Int?, bgIcon: Int?, groupName: String): GroupAppsData? {
    // Any exception during the insert or the id conversion makes the function return null instead
    // of propagating.
    try {
        val groupAppsData = GroupAppsData(
            totalApp = 0,
            icon = icon,
            bg_Drawable = bgIcon,
            category = groupName,
            isCustom = true
        )
        val inserted = AppsDataBase.instance?.getThirdDao()?.insert(groupAppsData)
        groupAppsData.id = CommonUtils.toInt(inserted)
        return groupAppsData
    } catch (e: Exception) {
        // a failed insert yields no group
    }
    return null
}
