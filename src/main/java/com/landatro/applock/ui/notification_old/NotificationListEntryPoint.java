/*
 * Empty interface; NotificationActivityCallback casts the component to it for other kinds.
 */
package com.landatro.applock.ui.notification_old;

public interface NotificationListEntryPoint {
}
