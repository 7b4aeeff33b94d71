/*
 * Empty interface; NotificationActivityCallback casts the component to it for kind 0.
 */
package com.landatro.applock.ui.notification_old;

public interface AppsNotificationEntryPoint {
}
