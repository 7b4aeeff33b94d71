/*
 * Routes a view click to onBackPressed on the hosting activity, casting it by kind: 0 expects
 * AppsNotificationActivity and any other value expects NotificationListActivity, so a mismatched
 * pair throws ClassCastException.
 */
package com.landatro.applock.ui.notification_old

import android.view.View
import com.landatro.applock.ui.base.BaseActivity

class BackNavigationClickListener(private val activity: BaseActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = activity as AppsNotificationActivity
                activity.onBackPressed()
            }
            else->{
                val activity = activity as NotificationListActivity
                activity.onBackPressed()
            }
        }
    }
}
