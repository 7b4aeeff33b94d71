/*
 * Forwards LiveData emissions into one of three view-model streams, chosen by the action code, and
 * wraps each value in a new Event.
 */
package com.landatro.applock.ui.apps

import androidx.lifecycle.Observer
import com.landatro.applock.utils.Event
import app.model.AppsModel

class AppsListObserver(private val viewModel: AppsViewModel, private val action: Int) : Observer<Any?> {
    override fun onChanged(list: Any?) {
        when (action) {
            // Only action 0 casts the value to a list of AppsModel; the other actions pass the raw
            // value through.
            0 -> viewModel.searchResults.value = Event(list as List<AppsModel>)
            1 -> viewModel.lockedSearchResults.value = Event(list)
            else -> viewModel.launchableAppsBacking.value = Event(list)
        }
    }
}
