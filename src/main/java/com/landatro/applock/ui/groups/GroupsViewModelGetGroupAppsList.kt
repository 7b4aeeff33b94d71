/*
 * Reloads every group, counts the apps in each one and publishes the result to mutableGroups.
 */
package com.landatro.applock.ui.groups

import com.landatro.applock.utils.toStringSafe

suspend fun GroupsViewModel.getGroupAppsList() {
    val previousGroups = dataBase.getThirdDao().getGroups()

    val availableApps =
        dataBase.getFirstDao().getAllApps()


    val filteredGroups = previousGroups.distinctBy {
        it.id
    }
    // A custom group counts the apps whose groupIds contain its id as a string, and any other
    // group counts the apps the DAO returns for its category.
    filteredGroups.forEach { groupAppsData ->
        if (groupAppsData.isCustom == true) {
            groupAppsData.totalApp = availableApps.filter {
                it.groupIds.contains(groupAppsData.id.toStringSafe())
            }.size
        } else {
            groupAppsData.totalApp =
                (dataBase.getFirstDao().getAppsByCategory(groupAppsData.category.toStringSafe()) as List<*>).size
        }
    }
    mutableGroups.value = filteredGroups
}
