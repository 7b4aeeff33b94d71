package com.landatro.applock.ui.notifications

import androidx.room.withTransaction
import kotlinx.coroutines.launch
import app.components.DaoTask
import com.landatro.applock.data.AppsDataBase

// Stores the notification-lock flag of the given package in the database.
suspend fun notificationLockedApp(packageName: String, isNotificationLocked: Boolean) {
    val dao = AppsDataBase.getInstance().firstDao
    // The write runs inside one Room transaction, so callers must be in a coroutine.
    (dao.database as androidx.room.RoomDatabase).withTransaction(DaoTask(1, dao, packageName, isNotificationLocked))
}

// Runs notificationLockedApp in the given scope on the IO dispatcher; the Java view model starts
// the write through this.
fun launchNotificationLockedApp(scope: kotlinx.coroutines.CoroutineScope, packageName: String, isNotificationLocked: Boolean) =
    scope.launch(kotlinx.coroutines.Dispatchers.IO) { notificationLockedApp(packageName, isNotificationLocked) }
