package com.landatro.applock.data;

import app.components.CompositeAdapter;

import app.apps.dao.AppLockDaoHolder;
import app.apps.dao.AppsDao;
import dao.EntryDao;
import app.apps.dao.IntruderImageDao;
import app.apps.dao.NotificationDao;
import app.apps.dao.ScheduleDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppsDataBase extends RoomDatabase
{
    /**
     * volatile so an instance assigned on one thread is seen by others without locking.
     */
    public static volatile AppsDataBase instance;

    /**
     * Opens the database file "AppsDataBase" once, with the application context; later calls
     * return the same instance.
     */
    public static AppsDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppsDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppsDataBase.class, "AppsDataBase").build();
                }
            }
        }
        return instance;
    }

    /**
     * The instance opened by getInstance(Context), or null while nothing has opened it.
     */
    public static AppsDataBase getInstance() {
        return instance;
    }

    public abstract AppsDao getFirstDao();

    public abstract AppLockDaoHolder getSecondDao();

    public abstract EntryDao getThirdDao();

    public abstract IntruderImageDao getFourthDao();

    public abstract NotificationDao getFifthDao();

    public abstract ScheduleDao getSixthDao();

    /**
     * Created once at class load and shared by every database instance.
     */
    public static final CompositeAdapter migrations = new CompositeAdapter(7);

    /**
     * The DAO of the AppsModel table, where apps are locked and grouped.
     */
    public AppsDao getAppLockDao() {
        return getFirstDao();
    }
    // The names the services, receivers and screens use for the DAOs above.
    public AppsDao appDao() {
        return getFirstDao();
    }

    public AppsDao appsDao() {
        return getFirstDao();
    }

    public EntryDao groupAppsDao() {
        return getThirdDao();
    }

    public NotificationDao notificationDao() {
        return getFifthDao();
    }

    public ScheduleDao scheduleDao() {
        return getSixthDao();
    }

    public IntruderImageDao intruderImagesDao() {
        return getFourthDao();
    }

    /** appDao() for the callers that read it as a property (appDao). */
    public AppsDao getAppDao() {
        return getFirstDao();
    }
}
