/*
 * Empty type the app selection fragment's component is cast to.
 */
package com.landatro.applock.ui.selectApp;

public interface AppSelectEntryPoint {
}
