/*
 * No members; DefaultAppLocksBaseFragment casts its generated component to this type on first
 * attach.
 */
package com.landatro.applock.ui.applock;

public interface DefaultAppLocksComponent {
}
