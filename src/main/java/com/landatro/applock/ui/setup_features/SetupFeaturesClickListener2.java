/*
 * Forwards a click on a view to a static item-click handler. It passes along the model, activity
 * and binding captured when the listener was built, so the handler works on those exact objects.
 */
package com.landatro.applock.ui.setup_features;

import app.databinding.DetailBaseBinding;
import app.model2.BaseModel;

import android.view.View;

public final class SetupFeaturesClickListener2 implements View.OnClickListener {
    public final BaseModel model;
    public final SetupFeaturesActivity activity;
    public final DetailBaseBinding binding;

    public SetupFeaturesClickListener2(DetailBaseBinding detailBaseBinding, BaseModel baseModel, SetupFeaturesActivity setupFeaturesActivity) {
        this.model = baseModel;
        this.activity = setupFeaturesActivity;
        this.binding = detailBaseBinding;
    }

    @Override
    public final void onClick(View view) {
        // The handler takes its arguments in a different order from the constructor: model,
        // activity, binding, then the clicked view.
        SetupFeaturesActivity$mAdapter$2$1.onItemClick$lambda$6(this.model, this.activity, this.binding, view);
    }
}
