/*
 * Holds notification data for the notification screens as Event-wrapped lists in messages, fed
 * from database LiveData through observeForever. There are two source and observer pairs: one for
 * all stored notifications and one for a query filtered by name or package. Each load detaches the
 * previous observer first, so only the newest source of that pair posts, and onCleared detaches
 * both.
 */
package com.landatro.applock.ui.notification_old

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.utils.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.NotificationModel

class NotificationViewModel(context: Context) : ViewModel() {

    /**
     * The database singleton is resolved on first use, so it is untouched until a query or update
     * runs.
     */
    private val mDataBase by lazy {
        AppsDataBase.getInstance()
    }
     val messages: MutableLiveData<Event<List<NotificationModel>>> =
        MutableLiveData()

    private val readObserver = Observer<List<NotificationModel>> {
        messages.postValue(Event(it))
    }

    /**
     * Remembered so the next load or onCleared can remove readObserver from it.
     */
    private var readSource: LiveData<List<NotificationModel>>? = null

    // Observes every stored notification
    fun getLaunableNotiList() {
        viewModelScope.launch {
            readSource?.removeObserver(readObserver)
            mDataBase.getFifthDao().gotNotification().also { readSource = it }.observeForever(readObserver)
        }
    }

    private var job: Job? = null
    private val latestObserver = Observer<List<NotificationModel>> { messages.postValue(Event(it)) }
    private var latestSource: LiveData<List<NotificationModel>>? = null
    /**
     * An empty or null packageName selects the name search, where app "Chat" becomes the pattern
     * %Chat%; any other value queries by exact package.
     */
    fun getAllMessages(app:String="",packageName:String?=null) {
        // Cancels a launch that is still running, so an older request cannot attach its source
        // after this newer one.
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        latestSource?.removeObserver(latestObserver)
        job = viewModelScope.launch {
            if (packageName.isNullOrEmpty()){

                // Matches the app name anywhere in the stored name
                mDataBase.getFifthDao()
                    .gotNotification("%$app%").also { latestSource = it }.observeForever(latestObserver)
            }else{
                mDataBase.getFifthDao().gotNotificationByPackage(packageName?:"").also { latestSource = it }.observeForever(latestObserver)
            }

        }
    }


    fun updateReadStatus() {

        viewModelScope.launch(Dispatchers.IO) {

            // Runs on IO and sets every stored notification to read through a single DAO call.
            mDataBase.getFifthDao().markAllRead(true)
        }
    }

    override fun onCleared() {
        readSource?.removeObserver(readObserver)
        latestSource?.removeObserver(latestObserver)
        super.onCleared()
    }
}
