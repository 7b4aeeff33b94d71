/*
 * Posts each received app list, null included, to the view model's lockedApp value.
 */
package com.landatro.applock.ui.notifications

import app.model.AppsModel

class AllAppsLiveCallback(private val viewModel: NotificationViewModel2) : (List<AppsModel>?) -> Unit {
    override fun invoke(list: List<AppsModel>?) {
        viewModel.lockedApp.postValue(list)
    }
}
