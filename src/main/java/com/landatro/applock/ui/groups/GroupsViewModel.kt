/*
 * Holds the groups screen's shared state: the group list as a StateFlow that getGroupAppsList
 * writes, the icon list as LiveData that getAllIcons fills, and a lazily obtained database handle.
 */
package com.landatro.applock.ui.groups

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landatro.applock.data.AppsDataBase
import kotlinx.coroutines.flow.MutableStateFlow
import app.model2.GroupAppsData
import models.IconModel

class GroupsViewModel(@SuppressLint("StaticFieldLeak") val context: Context?) : ViewModel() {

    val groupsLiveData = MutableLiveData<List<GroupAppsData>>()

    val mutableGroups = MutableStateFlow<List<GroupAppsData>>(listOf())
    val groups: MutableStateFlow<List<GroupAppsData>> = mutableGroups

    /**
     * The database is resolved on first use, and a null context makes this throw
     * NullPointerException.
     */
    val dataBase by lazy { context?.let { AppsDataBase.getInstance() }!! }


    val mutableIcons = MutableLiveData<List<IconModel>>()
    val icons: MutableLiveData<List<IconModel>> = mutableIcons

}
