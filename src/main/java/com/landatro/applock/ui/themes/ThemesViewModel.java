/*
 * Holds the themes screen's observable state as LiveData pairs. Each public name refers to the
 * same object as its mutable counterpart, so a value set through one is seen through the other.
 */
package com.landatro.applock.ui.themes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.landatro.applock.ui.notifications.ForwardingObserver;

public final class ThemesViewModel extends ViewModel {
    /**
     * Starts as true, so an observer of theme receives a value as soon as it subscribes.
     */
    public final MutableLiveData<Boolean> mutableTheme = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> theme = mutableTheme;

    /**
     * Created once for each view model instance and given a reference to it.
     */
    public final ForwardingObserver themeChangeListener = new ForwardingObserver(this, 1);

    /**
     * Has no initial value, so observers receive nothing until a list is set; the same holds for
     * mutableMessage.
     */
    public final MutableLiveData<java.util.ArrayList<app.model2.ThemesData>> mutableStatus = new MutableLiveData<>();
    public final MutableLiveData<java.util.ArrayList<app.model2.ThemesData>> status = mutableStatus;

    public final MutableLiveData<java.util.ArrayList<app.model2.LockThemesData>> mutableMessage = new MutableLiveData<>();
    public final MutableLiveData<java.util.ArrayList<app.model2.LockThemesData>> message = mutableMessage;
}
