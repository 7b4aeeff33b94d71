/*
 * Declares no members, so implementing it adds no methods or behaviour.
 */
package com.landatro.applock.ui.selectApp;

public interface AppSelectCallback {
}
