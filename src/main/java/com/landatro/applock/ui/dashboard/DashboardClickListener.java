/*
 * Click listener whose onClick reads DashboardActivity.NO_OP_CODE into a local and does nothing
 * else.
 */
package com.landatro.applock.ui.dashboard;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int i = DashboardActivity.NO_OP_CODE;
    }
}
