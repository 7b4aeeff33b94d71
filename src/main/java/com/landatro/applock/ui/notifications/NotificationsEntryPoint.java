/*
 * Empty type that the notifications fragment's component is cast to.
 */
package com.landatro.applock.ui.notifications;

public interface NotificationsEntryPoint {
}
