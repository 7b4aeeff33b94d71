/*
 * Empty type that the notification service's Hilt component is cast to.
 */
package com.landatro.applock.service;

public interface NotificationServiceEntryPoint {
}
