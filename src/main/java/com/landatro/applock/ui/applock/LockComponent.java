/*
 * No members; LockActivityCallback casts the activity's component to it before treating it as
 * AppComponentImpl.
 */
package com.landatro.applock.ui.applock;

public interface LockComponent {
}
