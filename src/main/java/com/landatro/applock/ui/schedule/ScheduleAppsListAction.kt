/*
 * Publishes a list of app entries to the view model's weeksLiveSource when run.
 */
package com.landatro.applock.ui.schedule

import app.model2.AppsData

internal class ScheduleAppsListAction(private val viewModel: ScheduleViewModel, private val list: ArrayList<AppsData?>?) {
    fun run() {
        viewModel.weeksLiveSource.setValue(list)
    }
}
