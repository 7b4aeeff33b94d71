package com.landatro.applock.data;

import app.components.CompositeAdapter;

import app.apps.dao.AppLockDaoHolder;
import app.apps.dao.AppsDao;
import dao.EntryDao;
import app.apps.dao.IntruderImageDao;
import app.apps.dao.NotificationDao;
import app.apps.dao.ScheduleDao;

import androidx.room.t_2;

public abstract class AppsDataBase extends t_2
{
    /**
     * volatile so an instance assigned on one thread is seen by others without locking.
     */
    public static volatile AppsDataBase instance;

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
}
