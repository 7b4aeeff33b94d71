package com.landatro.applock.ui.notification_old

import android.content.Context
import androidx.lifecycle.F_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.utils.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.L_2
import kotlinx.coroutines.launch
import app.model.NotificationModel

class NotificationViewModel(context: Context) : ViewModel() {

    private val mDataBase by lazy {
        AppsDataBase.getInstance()
    }
     val messages: F_2<Event> =
        F_2()

    /**
     * Each list is wrapped in an Event so that observers handle it only once through
     * getContentIfNotHandled.
     */
    private val readObserver = Observer<List<NotificationModel>> {
        messages.i(Event(it))
    }

    // Observes every stored notification
    fun getLaunableNotiList() {
        viewModelScope.launch {
            mDataBase.getFifthDao().gotNotification().f(readObserver)
        }
    }

    private var job: Job? = null
    /**
     * Cancels any query still running so that only the latest name search or package filter keeps
     * posting to messages.
     */
    fun getAllMessages(app:String="",packageName:String?=null) {
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        job = viewModelScope.launch {
            // A null or empty package name falls back to searching by app name.
            if (packageName.isNullOrEmpty()){

                // Matches the app name anywhere in the stored name
                mDataBase.getFifthDao()
                    .gotNotification("%$app%").f { messages.i(Event(it)) }
            }else{
                mDataBase.getFifthDao().gotNotificationByPackage(packageName?:"").f { messages.i(Event(it)) }
            }

        }
    }


    fun updateReadStatus() {

        // Marks every stored notification as read, not only the ones currently shown.
        viewModelScope.launch(L_2.b) {

            mDataBase.getFifthDao().markAllRead(true)
        }
    }
}
