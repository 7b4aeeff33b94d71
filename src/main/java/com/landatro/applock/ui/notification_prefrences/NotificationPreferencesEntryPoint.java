/*
 * Empty interface; the preferences fragment base casts its component to it.
 */
package com.landatro.applock.ui.notification_prefrences;

public interface NotificationPreferencesEntryPoint {
}
