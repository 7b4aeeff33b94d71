package com.landatro.applock.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.k_2;
import androidx.room.t_2;
import androidx.room.w_2;

import com.landatro.applock.data.AppsDataBase;

import app.apps.dao.AppsDao;
import dao.AppsQueryCallable;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.L_2;

public final class NotificationViewModel2 extends ViewModel {

    /**
     * Starts at 1 instead of null; allAppsLive is this same object, not a copy.
     */
    public final MutableLiveData<Integer> allApps = new MutableLiveData<>(1);
    public final MutableLiveData<Integer> allAppsLive = allApps;
    public final ForwardingObserver lockedAppObserver = new ForwardingObserver(this, 0);

    public final MutableLiveData<Integer> lockedApp = new MutableLiveData<Integer>();

    // Observes all apps, the notification-locked ones first.
    public final void loadAllApps() {
        AppsDao appsDao = AppsDataBase.Companion.getInstance().appsDao();
        w_2 query = w_2.f(0, "SELECT * FROM AppsModel ORDER BY isNotificationLocked DESC");
        LiveData appsLive = ((t_2) appsDao.database).e.b(new String[]{"AppsModel"}, new AppsQueryCallable(appsDao, query, 3));
        NotificationViewModel$getAllAppsLive$1 observer = new NotificationViewModel$getAllAppsLive$1(this);
        // observeForever has no lifecycle owner, so each call adds an observer that stays until
        // removed.
        appsLive.observeForever(new k_2(7, observer));
    }


    public final void setNotificationLocked(String suspendedAppsList, boolean notificationLocked) {
        // The block gets only the list and the flag, not this view model.
        D_2.x(androidx.lifecycle.w_2.i(this), L_2.b, null, new NotificationViewModel$notificationLockedApp$1(suspendedAppsList, notificationLocked, null), 2);

    }
}
