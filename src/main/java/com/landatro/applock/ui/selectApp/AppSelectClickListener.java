/*
 * One row click listener shared by the app selection activity and fragment; which constructor ran
 * sets kind, and onClick branches on it.
 */
package com.landatro.applock.ui.selectApp;

import app.databinding.BaseCardBinding;
import app.model.AppsModel;

import android.view.View;

public final class AppSelectClickListener implements View.OnClickListener {
    /**
     * 0 from the activity constructor, 1 from the fragment constructor.
     */
    public final int kind;
    public final Object host;
    public final AppsModel callback;
    public final BaseCardBinding item;

    public AppSelectClickListener(AppsModel callback, BaseCardBinding item, AppSelectFragment host) {
        kind = 1;
        this.host = host;
        this.callback = callback;
        this.item = item;
    }

    public AppSelectClickListener(AppSelectActivity host, AppsModel callback, BaseCardBinding item) {
        kind = 0;
        this.host = host;
        this.callback = callback;
        this.item = item;
    }

    // kind 0 serves AppSelectActivity, any other kind AppSelectFragment.
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // The activity's row click is the one its adapter set on the row's card.
                item.card.performClick();
                break;
            default:
                // The cast holds because kind 1 is only set by the constructor that takes an
                // AppSelectFragment.
                AppSelectFragment.onItemClick(callback, item, (AppSelectFragment) host, v);
                break;
        }
    }

}
