/*
 * One observer class serves two roles, chosen by kind. With 0, it treats the value as an Event for
 * AppsNotificationActivity and hands the not-yet-handled notifications to the activity's adapter,
 * sorted oldest time first. Otherwise, it reposts a raw list to NotificationViewModel.messages
 * wrapped in a new Event.
 */
package com.landatro.applock.ui.notification_old

import androidx.lifecycle.Observer
import com.landatro.applock.utils.Event
import com.google.android.gms.measurement.internal.B_2
import app.model.NotificationModel

class NotificationListObserver(private val owner: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
           0-> {
               // Null content skips the sort through the safe call and is passed on as null.
               val task = value as Event<*>
                val activity = owner as AppsNotificationActivity
                (activity.mAdapter as com.yogeshpaliyal.universal_adapter.adapter.j_2<NotificationModel>).c(
                    B_2.h(
                        (task.getContentIfNotHandled() as List<NotificationModel>?)?.sortedWith(
                            Comparator { notification1, notification2 -> notification1.time.compareTo(notification2.time) }
                        )
                    )
                )
            }
            else->{
                val list= value as List<NotificationModel>
                val viewModel=owner as NotificationViewModel
                viewModel.messages.postValue(Event(list))
            }
        }

    }

}
