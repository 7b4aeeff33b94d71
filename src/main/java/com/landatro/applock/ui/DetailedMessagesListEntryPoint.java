package com.landatro.applock.ui;

/**
 * Empty type that the detailed messages activity's Hilt component is cast to.
 */
public interface DetailedMessagesListEntryPoint {
}
