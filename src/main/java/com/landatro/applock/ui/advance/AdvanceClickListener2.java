/*
 * Forwards a click on whatever view it is set on to the binding's toggleSwitch by calling
 * performClick, so both end up in the switch's own click handling.
 */
package com.landatro.applock.ui.advance;

import app.databinding.AppAdvanceBinding;
import app.model2.BaseModel;

import android.view.View;

public final class AdvanceClickListener2 implements View.OnClickListener {
    public final AppAdvanceBinding item;

    public final AdvanceFragment fragment;

    public final BaseModel state;

    public AdvanceClickListener2(
        final BaseModel state,
        final AdvanceFragment fragment,
        final AppAdvanceBinding item) {
        this.state = state;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        item.toggleSwitch.performClick();
    }
}
