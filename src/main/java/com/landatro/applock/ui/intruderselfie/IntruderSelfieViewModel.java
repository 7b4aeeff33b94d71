/*
 * Holds one untyped MutableLiveData, events, which lives as long as this ViewModel.
 */
package com.landatro.applock.ui.intruderselfie;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class IntruderSelfieViewModel extends ViewModel {
    public final MutableLiveData events = new MutableLiveData();

}
