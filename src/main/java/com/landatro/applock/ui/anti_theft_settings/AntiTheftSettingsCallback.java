/*
 * Declares no members and only names a type in this package.
 */
package com.landatro.applock.ui.anti_theft_settings;

public interface AntiTheftSettingsCallback {
}
