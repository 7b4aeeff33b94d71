package com.landatro.applock.ui.applock

import androidx.lifecycle.Observer

/**
 * The app-lock tab buttons (1 apps, 2 groups, 3 schedules): the tab clicked becomes the view
 * model's state, which ApplockFragment observes to swap the child fragment.
 */
class IntegerObserver(private val viewModel: ApplockViewModel) : Observer<Int> {
    override fun onChanged(t: Int?) {
        viewModel.stateLiveData.value = t
    }
}
