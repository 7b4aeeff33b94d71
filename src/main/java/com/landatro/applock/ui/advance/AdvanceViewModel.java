package com.landatro.applock.ui.advance;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModel;

public final class AdvanceViewModel extends ViewModel {
    public final F_2<Object> liveData = new F_2();

    /**
     * Same object as liveData, exposed under a raw type.
     */
    public final F_2 publicData = liveData;
}
