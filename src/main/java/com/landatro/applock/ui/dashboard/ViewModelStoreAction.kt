/*
 * Returns the activity's ViewModelStore on each call, so the store is read only when needed.
 */
package com.landatro.applock.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreAction(private val componentActivity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }

}
