/*
 * Acts as the failure callback for the user-document read in AdvanceSignInCompleteListener and
 * only refreshes the fragment's view state.
 */
package com.landatro.applock.ui.advance

import com.google.android.gms.tasks.OnFailureListener

class AdvanceFailureListener(
    private val fragment: AdvanceFragment
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        fragment.updateViewState()
    }
}
