/*
 * Publishes a list of ListItem entries to the view model's weeksLive when run.
 */
package com.landatro.applock.ui.schedule

import app.model2.ListItem

internal class WeeksDataAction(
    private val viewModel: ScheduleViewModel,
    private val list: ArrayList<ListItem>,
) {
    fun run() {
        viewModel.weeksLive.setValue(list)
    }
}
