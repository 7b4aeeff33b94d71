package extensions

import android.content.Context
import permissions.NotificationPermissionUtils

/** Whether this app has notification access (its notification listener is enabled). */
fun Context?.hasNotificationPermission(): Boolean = NotificationPermissionUtils.isNotificationAccessGranted(this)
