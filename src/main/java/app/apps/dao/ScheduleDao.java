/*
 * Reads ScheduleModel rows from the database it holds and hands out the insert and update adapters
 * for that table. The adapters are made on first request and reused after that. The lookups by
 * package return the first matching row or null, and the two list queries return only schedules
 * that are switched on. The three reads that open a cursor here check that they run off the main
 * thread first.
 */
package app.apps.dao;

import androidx.room.RoomDatabase;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.ScheduleModel;

/**
 * Room access to the ScheduleModel table of AppsDataBase. Its queries are not written yet; only the
 * database it reads is held.
 */
public final class ScheduleDao {
    /**
     * Shared by every query and both adapters; set once in the constructor.
     */
    public final RoomDatabase database;

    public ScheduleDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Null until first requested; written only inside the synchronized getters below.
     */
    private adapter.EntityInserter insertAdapter;
    private dao.ScheduleUpdateAdapter updateAdapter;

    public RoomDatabase getDb() {
        return database;
    }

    /**
     * synchronized so that two threads asking at once get the same adapter, not two.
     */
    public synchronized adapter.EntityInserter getInsertAdapter() {
        if (insertAdapter == null) {
            insertAdapter = new adapter.EntityInserter(database);
        }
        return insertAdapter;
    }

    /**
     * Same lazy creation as getInsertAdapter, under the same lock.
     */
    public synchronized dao.ScheduleUpdateAdapter getUpdateAdapter() {
        if (updateAdapter == null) {
            updateAdapter = new dao.ScheduleUpdateAdapter(database);
        }
        return updateAdapter;
    }

    /**
     * The first schedule stored for the package, or null when it has none.
     */
    public app.model.ScheduleModel getScheduleAsMap(String packageName) {
        // LIMIT 1 leaves at most one row; with no ORDER BY, which row comes first when a package
        // has several is not fixed.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ScheduleModel WHERE packageName=? LIMIT 1", 1);
        // A null package binds NULL, and packageName = NULL matches no row in SQL, so the result
        // is null.
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        java.util.List<?> list = (java.util.List<?>) new dao.ScheduleQueryTask(1, this, query).call();
        // The task's result is cast to a list; an empty list gives null, otherwise its first
        // element is cast to ScheduleModel.
        return list.isEmpty() ? null : (app.model.ScheduleModel) list.get(0);
    }

    /**
     * The schedule kept for packageName, or null when the app has none.
     */
    public ScheduleModel findSchedule(String packageName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ScheduleModel WHERE packageName = ? LIMIT 1", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        // Room's check throws when called on the main thread unless the database allows
        // main-thread queries.
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // No row gives null; otherwise only the first row is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            ScheduleModel model = new ScheduleModel();
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
            // A NULL scheduleId stays null instead of becoming 0.
            model.setScheduleId(cursor.isNull(id) ? null : cursor.getInt(id));
            model.setPackageName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "packageName")));
            model.setAppName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "appName")));
            model.setDayArr(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dayArr")));
            // isALlDays and isLocked are stored as integers; any non-zero value reads as true.
            model.setAllDays(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isALlDays")) != 0);
            model.setStartTime(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "startTime")));
            model.setEndTime(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "endTime")));
            model.setLocked(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isLocked")) != 0);
            return model;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The schedules that are switched on (isLocked), which the lock service enforces.
     */
    public java.util.List<app.model.ScheduleModel> getLockedSchedules() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ScheduleModel WHERE isLocked = 1", 0);
        database.assertNotMainThread();
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            int scheduleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
            int packageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int appName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int dayArr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dayArr");
            // The table's column is spelled isALlDays; the lookup must use that spelling or it
            // throws.
            int isAllDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isALlDays");
            int startTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int isLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            java.util.List<app.model.ScheduleModel> list = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                app.model.ScheduleModel model = new app.model.ScheduleModel();
                // Each nullable column is checked with isNull before reading, so NULL stays null
                // in the model.
                model.setScheduleId(cursor.isNull(scheduleId) ? null : cursor.getInt(scheduleId));
                model.setPackageName(cursor.isNull(packageName) ? null : cursor.getString(packageName));
                model.setAppName(cursor.isNull(appName) ? null : cursor.getString(appName));
                model.setDayArr(cursor.isNull(dayArr) ? null : cursor.getString(dayArr));
                model.setAllDays(cursor.getInt(isAllDays) != 0);
                model.setStartTime(cursor.isNull(startTime) ? null : cursor.getString(startTime));
                model.setEndTime(cursor.isNull(endTime) ? null : cursor.getString(endTime));
                model.setLocked(cursor.getInt(isLocked) != 0);
                list.add(model);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The packages with a schedule switched on (the dashboard's schedule count). */
    public java.util.List<String> getScheduledPackages() {
        // DISTINCT makes a package with several switched-on schedules count once: two rows for one
        // package and one row for another give a list of two.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT DISTINCT packageName FROM ScheduleModel WHERE isLocked = 1", 0);
        database.assertNotMainThread();
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            java.util.List<String> list = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The query selects a single column, so it is read at index 0; a NULL packageName
                // adds a null entry.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
