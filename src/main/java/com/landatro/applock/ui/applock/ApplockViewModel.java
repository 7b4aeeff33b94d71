package com.landatro.applock.ui.applock;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModel;

public final class ApplockViewModel extends ViewModel {
    public final F_2<Integer> stateLiveData = new F_2<Integer>(1);

    /**
     * Same object as stateLiveData, exposed under a raw type.
     */
    public final F_2 stateData = stateLiveData;

    public final IntegerObserver listener = new IntegerObserver(this);
}
