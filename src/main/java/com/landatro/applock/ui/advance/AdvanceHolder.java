/*
 * Bundles a BaseModel, the AdvanceFragment and an AppAdvanceBinding. All three are set once in the
 * constructor and exposed as final public fields.
 */
package com.landatro.applock.ui.advance;

import app.databinding.AppAdvanceBinding;
import app.model2.BaseModel;

public final class AdvanceHolder {
    public final BaseModel state;

    public final AppAdvanceBinding item;

    public final AdvanceFragment fragment;

    public AdvanceHolder(final BaseModel state, final AdvanceFragment fragment,
        final AppAdvanceBinding item) {
        this.state = state;
        this.item = item;
        this.fragment = fragment;
    }
}
