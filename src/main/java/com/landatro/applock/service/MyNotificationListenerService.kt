/*
 * Watches notifications posted by other apps and, according to the user's preferences, records
 * each one in the app database and can take it off the status bar. onNotificationPosted filters
 * each notification on its own IO coroutine, removes it when the private-notification rule
 * applies, then hands it to addNotification and finally calls startServiceStarter on the main
 * thread. addNotification builds a NotificationModel from the notification and its extras, derives
 * a per-conversation shortcutId for some messaging packages, and saves an icon PNG under a name
 * built by buildImageFile. It then caches the raw notification in the shared companion map,
 * inserts the row and may post a warning notification. prefs and mDatabase are set in onCreate and
 * are read by every later callback.
 */
package com.landatro.applock.service

import android.app.Notification
import android.app.Person
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.service.notification.StatusBarNotification
import android.util.ArrayMap
import androidx.core.graphics.drawable.toBitmap
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.utils.CommonUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.NotificationModel
import helpers.NotificationHelper as MyNotificationManager

/**
 * Notification listener whose callbacks do their preference and database work on Dispatchers.IO,
 * while cancelling and posting notifications happen on Dispatchers.Main.
 */
class MyNotificationListenerService : BaseHiltNotificationService() {

    /**
     * Set in onCreate; a callback that ran before onCreate would throw
     * UninitializedPropertyAccessException here or on mDatabase.
     */
    lateinit var prefs: AppPreferences
    lateinit var mDatabase: AppsDataBase
    val logTag = "NOTIFICATION_LISTENER"

    /**
     * Field-injected and used only to post the warning notification at the end of addNotification.
     */
    @Inject
    lateinit var myNotificationManager: MyNotificationManager


    override fun onCreate() {
        super.onCreate()
        prefs = AppPreferences(this)
        mDatabase = AppsDataBase.getInstance()
    }


    override fun onNotificationPosted(notification: StatusBarNotification?) {
        super.onNotificationPosted(notification)
        // Each posted notification gets its own coroutine, so several can be processed at the same
        // time.
        CoroutineScope(Dispatchers.IO).launch {
            // Ongoing notifications and this app's own notifications are skipped, so the warning
            // this service posts is not captured again. Otherwise a notification goes on if any of
            // chats, save-all or the private rule is enabled.
            if (notification != null && !notification.isOngoing && notification.packageName != packageName &&
                (prefs.getChatsNotifications() || prefs.getSaveAllNotifications() ||
                        prefs.getPrivateNotif() &&
                        (prefs.isNotificationLocked(notification.packageName) && prefs.getHideNotificationSelectedApps() ||
                                !prefs.getHideNotificationSelectedApps()))
            ) {
                // Private rule: private mode is on and either hiding applies to all apps
                // (hide-selected off) or this package is locked. Example: hide-selected true with
                // an unlocked package gives false, and nothing is cancelled.
                if (prefs.getPrivateNotif() &&
                    (prefs.isNotificationLocked(notification.packageName) && prefs.getHideNotificationSelectedApps() ||
                            !prefs.getHideNotificationSelectedApps())
                ) {
                    val extraNotification = notification.notification.extras
                    val title = CommonUtils.toStringSafe(
                        extraNotification.getCharSequence(Notification.EXTRA_TITLE)
                    )
                    val text = CommonUtils.toStringSafe(
                        extraNotification.getCharSequence(Notification.EXTRA_TEXT)
                    )
                    // Only notifications with both a title and a text are removed from the status
                    // bar. addNotification applies the same check again later.
                    if (title.isNotEmpty() && text.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            try {
                                cancelNotification(notification.key)
                            } catch (_: Exception) {

                            }
                        }
                    }
                }
                // Any exception from storing is swallowed so that startServiceStarter still runs.
                try {
                    addNotification(notification)

                } catch (_: Exception) {

                }
                withContext(Dispatchers.Main) {
                    this@MyNotificationListenerService.startServiceStarter()
                }
            }

        }
    }

    /**
     * Only delegates to the superclass; a removed notification leaves its stored row and map entry
     * as they are.
     */
    override fun onNotificationRemoved(notification: StatusBarNotification?) {
        super.onNotificationRemoved(notification)
    }

    /**
     * Same package and shortcutId always map to the same path, so a later icon for that
     * conversation overwrites the earlier file.
     */
    fun buildImageFile(
        packageName: String,
        shortcutId: String
    ): File {
        // Files live in a notifications subfolder of the app's cache directory, created on first
        // use.
        val directory = File(cacheDir, Environment.DIRECTORY_NOTIFICATIONS)
        if (!directory.exists()) directory.mkdirs()
        // Separators are replaced so a shortcutId cannot create subfolders. Example: package
        // "com.whatsapp" with id "a/b" gives "IMG_com.whatsapp_a_b.png".
        val fileName = ("IMG_" + packageName + "_" + shortcutId + ".png")
            .replace(File.separatorChar, '_')
            .replace('/', '_')
        return File(directory.path + File.separator + fileName)
    }

    private suspend fun addNotification(
        notification: StatusBarNotification
    ) {
        // Every placeholder field is either overwritten below or stays empty when its API level or
        // package branch does not apply.
        val entityNotification = NotificationModel(
            0, "", "", "", "", 0L, false, "", "", "",
            "", "", "", "", "", "", "", false, false, false,
            "", "", "", false
        )


        entityNotification.run {
            // The new id is the current maximum plus one, read before this row is inserted at the
            // end of the method.
            this.notificationId = mDatabase.notificationDao().getMaxNotificationID() + 1
            this.packageName = notification.packageName
            this.notificationKey = notification.key
            this.isRead = false
            // On releases below API 26 the shortcutId stays empty unless a package branch below
            // sets it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.shortcutId =
                CommonUtils.toStringSafe(notification.notification.shortcutId)
        }

        val extra = notification.notification.extras

        entityNotification.groupKey = notification.groupKey
        entityNotification.key = notification.key
        entityNotification.isClearable = notification.isClearable

        // These four fields are filled only from API 30; below that they keep their placeholder
        // values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            entityNotification.isAppGroup = notification.isAppGroup
            entityNotification.isGroup = notification.isGroup
            entityNotification.id = CommonUtils.toStringSafe(notification.getId())
            entityNotification.uid = CommonUtils.toStringSafe(notification.getUid())

        }
        entityNotification.tag = CommonUtils.toStringSafe(notification.getTag())
        entityNotification.user = CommonUtils.toStringSafe(notification.getUser())
        entityNotification.extras = extra.toString()
        entityNotification.title = CommonUtils.toStringSafe(extra.getCharSequence(Notification.EXTRA_TITLE))
        entityNotification.text = CommonUtils.toStringSafe(extra.getCharSequence(Notification.EXTRA_TEXT))
        entityNotification.isRead = false
        entityNotification.packageName = notification.packageName
        entityNotification.time = notification.postTime
        // Package name and numeric id are concatenated, for example "com.whatsapp" and 5 give
        // "com.whatsapp5".
        entityNotification.customKey = notification.packageName + notification.id
        entityNotification.appName = CommonUtils.toStringSafe(
            mDatabase.appDao().getAppByPackageName(notification.packageName)
                ?.appName
        )

        // The conversation title is read from API 24 and the group flag from API 28; on older
        // releases they fall back to "" and false.
        val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) CommonUtils.toStringSafe(extra.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE)) else ""

        val isGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) extra.getBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION, false) else false

        entityNotification.isGroup = isGroup
        entityNotification.conversationTitle = title.toString()

        val hiddenConversationTitle = CommonUtils.toStringSafe(extra.getCharSequence("android.hiddenConversationTitle", ""))

        // Instagram shortcutId: a group uses its conversation title plus the hidden title, and a
        // direct chat uses the sender id plus the notification title. Example: sender "42" with
        // title "Chat" gives "42Chat".
        if (notification.packageName == "com.instagram.android") {
            val instagramShortcutId = if (isGroup) {
                title + hiddenConversationTitle
            } else {
                val instagramSender = CommonUtils.toStringSafe(extra.getString("com.instagram.android.igns.logging.sender_id"))
                instagramSender + entityNotification.title
            }
            entityNotification.shortcutId = instagramShortcutId
        }


        if (notification.packageName == "org.telegram.messenger") {
            var mTelegramParticipants: List<Person>? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mTelegramParticipants = extra.get(Notification.EXTRA_PEOPLE_LIST) as? List<Person>
            }

            // Private chats are identified by the participants' URIs, groups by their title
            if (!isGroup && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Example: two participants with URIs "u1" and "u2" give "u1,u2"; a missing people
                // list gives "".
                val shortcutId = mTelegramParticipants?.map { it.uri }?.joinToString(",") ?: ""
                entityNotification.shortcutId = shortcutId
            } else {
                entityNotification.shortcutId = entityNotification.title
            }
        }


        // Any failure while loading the large icon, including a notification without one, leaves
        // imageBmp null, so the first save returns false.
        var imageBmp: Bitmap? = null
        try {
            val iconDrawable = notification.getNotification().getLargeIcon().loadDrawable(this)
            imageBmp = iconDrawable?.toBitmap()
        } catch (e: Exception) {
            imageBmp = null
        }

        // This returns false for a null bitmap, otherwise true unless an exception is thrown. With a
        // null stream nothing is written, but iconPath is still set.
        fun saveImage(bmp: Bitmap?): Boolean {
            if (bmp == null) return false
            return try {
                // This uses the shortcutId derived above, so the package-specific branches must
                // run before any save.
                val imageFile = buildImageFile(notification.packageName, entityNotification.shortcutId)
                val outputStream = contentResolver.openOutputStream(Uri.fromFile(imageFile))
                if (outputStream != null && bmp != null) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                outputStream?.close()
                entityNotification.iconPath = imageFile.absolutePath
                true
            } catch (e: Exception) {
                false
            }
        }


        // Falls back to the bubble icon and then to the app icon when saving fails
        val savedLargeIcon = try {
            // Pauses 100 ms before saving; a throw from the delay counts as a failed save.
            delay(100)
            saveImage(imageBmp)
        } catch (e: Exception) {
            false
        }
        // The bubble and app-icon fallbacks exist only from API 29; below that a failed first save
        // leaves iconPath empty.
        if (!savedLargeIcon) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val savedBubbleIcon = try {
                    val mIconDrawable = notification.notification.bubbleMetadata?.icon?.loadDrawable(this)
                    imageBmp = mIconDrawable?.toBitmap()
                    delay(100)
                    saveImage(imageBmp)
                } catch (e: Exception) {
                    false
                }
                if (!savedBubbleIcon) {
                    try {
                        // The last fallback is the launcher icon of the posting app; its save
                        // result is ignored.
                        val drawable = packageManager?.getApplicationIcon(CommonUtils.toStringSafe(notification.packageName))
                        imageBmp = drawable?.toBitmap()
                    } catch (e: Exception) {
                        imageBmp = null
                    }
                    try {
                        delay(100)
                        saveImage(imageBmp)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // Every notification from this package is stored with isConversation set to true.
        if (notification.packageName == "com.facebook.orca") {
            val facebookNotifData = extra.get("extra_notification_data_map") as HashMap<String, String>
            if (facebookNotifData.containsKey("client_notif_type")) {
                val notifType = facebookNotifData.get("client_notif_type") ?: ""
                notifType.equals("NEW_MESSAGE", ignoreCase = true)
            }
            entityNotification.isConversation = true
        }

        if (entityNotification.title.isNotEmpty() && entityNotification.text.isNotEmpty()) {
            // A WhatsApp notification without a tag that has a title and text ends here: no row,
            // no map entry and no warning. An icon file may already have been written above.
            if (notification.packageName == "com.whatsapp" && notification.tag == null) {
                return
            }

            // This is the same private rule as in onNotificationPosted.
            val shouldCancelNotification = prefs.getPrivateNotif() &&
                    (prefs.isNotificationLocked(notification.packageName) && prefs.getHideNotificationSelectedApps()
                            || !prefs.getHideNotificationSelectedApps())
            if (shouldCancelNotification) {
                withContext(Dispatchers.Main) {
                    try {
                        cancelNotification(notification.key)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        try {
            // The lock guards the shared map against other coroutines adding entries at the same
            // time. A repost with the same key replaces the earlier entry.
            synchronized(hashmapNotification.value) {
                hashmapNotification.value.put(notification.key, notification)
            }
        } catch (e: Exception) {
        }
        // The row is inserted even when the title or text is empty; only the WhatsApp case above
        // skips it.
        mDatabase.notificationDao().addNotification(entityNotification)
        val shouldHideNotification = prefs.getPrivateNotif() &&
                (prefs.isNotificationLocked(notification.packageName) && prefs.getHideNotificationSelectedApps()
                        || !prefs.getHideNotificationSelectedApps())
        if (shouldHideNotification) {
            withContext(Dispatchers.Main) {
                // The warning opens SplashActivity with the OPEN_NOTIFICATION_TYPE extra set and
                // always uses id 10.
                myNotificationManager.show(
                    title = getString(R.string.title_notification_content_warning),
                    intent = Intent(
                        this@MyNotificationListenerService,
                        SplashActivity::class.java
                    ).apply {
                        putExtra("OPEN_NOTIFICATION_TYPE", true)
                    },
                    id = 10
                )
            }
        }
    }

    /**
     * Shared by the whole process and keyed by StatusBarNotification.key; the map is created on
     * first access to value.
     */
    companion object {
        val hashmapNotification: Lazy<ArrayMap<String, StatusBarNotification>> =
            lazy { ArrayMap() }
    }
}
