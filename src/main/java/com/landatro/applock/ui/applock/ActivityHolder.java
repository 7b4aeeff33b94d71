/*
 * Keeps a final reference to one BaseActivity, given at construction and never replaced.
 */
package com.landatro.applock.ui.applock;

import com.landatro.applock.ui.base.BaseActivity;

public final class ActivityHolder {
    public final BaseActivity baseActivity;

    public ActivityHolder(final BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }
}
