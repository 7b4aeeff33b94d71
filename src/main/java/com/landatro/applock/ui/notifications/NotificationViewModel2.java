/*
 * Holds notification-screen state and keeps a Room live query of every app row. loadAllApps drops
 * any earlier observation, then attaches a forever-observer to an InvalidationTracker LiveData
 * over the AppsModel table, so results are delivered again whenever that table changes. onCleared
 * detaches it, and setNotificationLocked hands changes to NotificationLockedAppKt in this view
 * model's scope.
 */
package com.landatro.applock.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.landatro.applock.data.AppsDataBase;

import app.apps.dao.AppsDao;
import app.apps.dao.AppInfoQueryTask;

import com.landatro.applock.ui.notification_prefrences.LiveDataFunctionObserver;

public final class NotificationViewModel2 extends ViewModel {

    /**
     * Starts at 1; allAppsLive is the same object under a second name.
     */
    public final MutableLiveData<Integer> allApps = new MutableLiveData<>(1);
    public final MutableLiveData<Integer> allAppsLive = allApps;
    public final ForwardingObserver lockedAppObserver = new ForwardingObserver(this, 0);

    public final MutableLiveData<java.util.List<app.model.AppsModel>> lockedApp = new MutableLiveData<>();

    private LiveData appsLiveSource;
    private LiveDataFunctionObserver appsLiveObserver;

    // Observes all apps, the notification-locked ones first.
    public final void loadAllApps() {
        // Removing the old observer first keeps repeated calls from leaving observers on stale
        // sources.
        if (appsLiveSource != null) {
            appsLiveSource.removeObserver(appsLiveObserver);
        }
        AppsDao appsDao = AppsDataBase.getInstance().getFirstDao();
        // Zero bind arguments, since the SQL has no parameters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AppsModel ORDER BY isNotificationLocked DESC", 0);
        LiveData appsLive = ((RoomDatabase) appsDao.database).getInvalidationTracker().createLiveData(new String[]{"AppsModel"}, new AppInfoQueryTask(appsDao, query, 3));
        AllAppsLiveCallback observer = new AllAppsLiveCallback(this);
        appsLiveSource = appsLive;
        // The wrapper is kept in a field because removeObserver needs this exact instance.
        appsLiveObserver = new LiveDataFunctionObserver((kotlin.jvm.functions.Function1) observer);
        // With no lifecycle owner, the observer stays attached until removed here on the next load
        // or in onCleared.
        appsLive.observeForever(appsLiveObserver);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Skips the removal when loadAllApps was never called.
        if (appsLiveSource != null) {
            appsLiveSource.removeObserver(appsLiveObserver);
            appsLiveSource = null;
            appsLiveObserver = null;
        }
    }


    public final void setNotificationLocked(String suspendedAppsList, boolean notificationLocked) {
        NotificationLockedAppKt.launchNotificationLockedApp(ViewModelKt.getViewModelScope(this), suspendedAppsList, notificationLocked);

    }
}
