/*
 * Supplies the chats screen with two LiveData streams from the database's fifthDao: the chat list
 * for one package and the messages of one chat. Each load call first detaches its observer from
 * the previous source and then attaches a forever observer to the new query, so each stream
 * follows one source at a time. onCleared detaches both observers. The chat list is reduced to the
 * newest notification per conversation and filtered on the IO dispatcher, then published on the
 * main thread. Messages are passed through unchanged.
 */
package com.landatro.applock.ui.chats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.utils.CommonUtils
import app.model.NotificationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatsViewModel : ViewModel() {

    private val _messages = MutableLiveData<List<NotificationModel>>()
    val messages: LiveData<List<NotificationModel>> get() = _messages
    private val _chats = MutableLiveData<List<NotificationModel>>()
    val chats: LiveData<List<NotificationModel>> get() = _chats

    /**
     * The background filter reads this field when it runs, so a later loadChats call also changes
     * which package survives in results that are still being computed.
     */
    private var currentPackage: String = ""

    /**
     * Each source is kept with its observer so that the exact observer can be removed later;
     * observeForever has no lifecycle owner, so without removal both would keep delivering.
     */
    private var chatsSource: LiveData<List<NotificationModel>>? = null
    private var chatsObserver: Observer<List<NotificationModel>>? = null
    private var messagesSource: LiveData<List<NotificationModel>>? = null
    private var messagesObserver: Observer<List<NotificationModel>>? = null

    /** Load only the latest notification per (packageName, shortcutId) for this package */
    fun loadChats(packageName: String) {
        currentPackage = packageName

        // Detaching here stops the previous package's query from still writing into _chats after
        // the switch.
        chatsObserver?.let { chatsSource?.removeObserver(it) }
        val source = AppsDataBase.getInstance().fifthDao.queryByPackage(currentPackage)
        val observer = Observer<List<NotificationModel>> { allNotifications ->
                // Filter logic in background
                viewModelScope.launch(Dispatchers.IO) {
                    // groupBy never makes an empty group, so maxBy always finds the newest entry;
                    // for example, times 5, 9 and 7 under one key leave only the entry at 9.
                    // WhatsApp summary rows (titles starting with You, or texts ending in new
                    // messages or chats), Instagram message-count rows and Messenger Chat heads
                    // active rows that are not conversations are then dropped. Last, only rows
                    // whose packageName equals currentPackage remain.
                    val latestChats =
                        allNotifications
                            .groupBy { "${it.packageName}${it.shortcutId}" }
                            .map { (_, list) -> list.maxBy { it.time } }

                    // Additional filters
                    val filteredChats = latestChats.filter { model ->
                    if (model.packageName.orEmpty().startsWith("com.whatsapp") && (
                            model.title.startsWith(
                                "You",
                                ignoreCase = true
                            ) ||
                                    model.text.endsWith("new messages", ignoreCase = true) ||
                                    model.text.endsWith(" chats", ignoreCase = true)
                                    )
                    ) return@filter false
                    else if (model.packageName.orEmpty().startsWith("com.instagram.android") && (
                                model.text.endsWith("new messages", ignoreCase = true) ||
                                        model.text.endsWith("new message", ignoreCase = true)
                                        )
                        ) return@filter false
                    else if (model.packageName.orEmpty().startsWith("com.facebook.orca") && model.title.contains(
                            "Chat heads active",
                            ignoreCase = true
                        ) && model.isConversation == false
                    ) return@filter false
                    else true
                }.filter { it.packageName == currentPackage }


                    //Back to main thread to update LiveData
                    withContext(Dispatchers.Main) {
                        // LiveData.value may only be set on the main thread, which is why the
                        // result is switched back from the IO dispatcher.
                        _chats.value = filteredChats
                    }
                }
            }
        source.observeForever(observer)
        chatsSource = source
        chatsObserver = observer
    }

    fun loadChatMessages(chat: NotificationModel) {
        messagesObserver?.let { messagesSource?.removeObserver(it) }
        val source = AppsDataBase.getInstance().fifthDao
            .queryByChat(CommonUtils.normalizePackageName(chat.packageName), chat.shortcutId)
        val observer = Observer<List<NotificationModel>> {
                // Observers run on the main thread, so setting value directly is allowed here.
                _messages.value = it
            }
        source.observeForever(observer)
        messagesSource = source
        messagesObserver = observer
    }

    /**
     * Both observers were attached with observeForever, so they must be removed here, or the
     * database queries would keep pushing to this cleared model.
     */
    override fun onCleared() {
        chatsObserver?.let { chatsSource?.removeObserver(it) }
        messagesObserver?.let { messagesSource?.removeObserver(it) }
        super.onCleared()
    }
}
