package com.landatro.applock.ui.applock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ApplockViewModel extends ViewModel {
    public final MutableLiveData<Integer> stateLiveData = new MutableLiveData<Integer>(1);

    /**
     * Same object as stateLiveData, exposed under a raw type.
     */
    public final MutableLiveData stateData = stateLiveData;

    public final IntegerObserver listener = new IntegerObserver(this);

    /** The selected tab (1 apps, 2 groups, 3 schedules): the same object as stateLiveData. */
    public final MutableLiveData<Integer> selectedTab = stateLiveData;
}
