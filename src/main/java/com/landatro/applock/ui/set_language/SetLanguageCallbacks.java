/*
 * Declares an empty interface with no members, usable only as a type.
 */
package com.landatro.applock.ui.set_language;

public interface SetLanguageCallbacks {
}
