/*
 * Long presses launch setupListenerCoroutine in the activity's lifecycle scope, so the coroutine
 * ends with the activity.
 */
package com.landatro.applock.ui.applock

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LockLongClickListener(private val activity:LockActivity):View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        activity.lifecycleScope.launch { setupListenerCoroutine(activity) }

        // Returning true consumes the long press.
        return true
    }
}
