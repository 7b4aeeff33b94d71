package com.landatro.applock.ui.notifications

import androidx.room.withTransaction
import app.components.DaoTask
import com.landatro.applock.data.AppsDataBase

// Stores the notification-lock flag of the given package in the database.
suspend fun notificationLockedApp(packageName: String, isNotificationLocked: Boolean) {
    val dao = AppsDataBase.StartShutdown.getInstance().firstDao
    // The write runs inside one Room transaction, so callers must be in a coroutine.
    dao.database.withTransaction(DaoTask(1, dao, packageName, isNotificationLocked))
}
