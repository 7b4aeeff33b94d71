/*
 * Holds a list of untyped elements in a MutableLiveData. It starts with a null value because no
 * initial value is passed.
 */
package com.landatro.applock.ui.advance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class AdvanceViewModel extends ViewModel {
    public final MutableLiveData<List<?>> listData = new MutableLiveData<>();

    /**
     * Same object as listData, exposed read-only.
     */
    public final LiveData<List<?>> listLiveData = listData;
}
