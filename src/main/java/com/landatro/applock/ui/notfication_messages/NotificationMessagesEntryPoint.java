/*
 * Empty interface; the messages fragment base casts its component to it.
 */
package com.landatro.applock.ui.notfication_messages;

public interface NotificationMessagesEntryPoint {
}
