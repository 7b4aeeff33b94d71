/*
 * Sends a back click to the owning screen's onBackPressed, casting the owner by type: 0 to
 * IconCamouflageActivity, any other value to IntruderActivity.
 */
package com.landatro.applock.ui.intruderselfie

import android.view.View
import com.landatro.applock.ui.base.BaseActivity

class BackNavigationClickListener(
    private val owner: BaseActivity,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (owner as IconCamouflageActivity).onBackPressed()
            else -> (owner as IntruderActivity).onBackPressed()
        }
    }
}
