/*
 * Declares an empty interface with no members, so it serves only as a type.
 */
package com.landatro.applock.ui.unlocksetting;

public interface UnlockSettingsContract {
}
