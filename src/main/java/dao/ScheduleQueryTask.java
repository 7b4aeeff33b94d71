/*
 * Turns the rows of a prepared RoomSQLiteQuery into a list of ScheduleModel, one model per row,
 * when call runs. It opens a cursor on the dao's database through DBUtil, looks up eight column
 * indexes by name through CursorHelper and fills each model through its setters. The cursor is
 * always closed in call, while kind decides whether call or finalize releases the query.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.apps.dao.ScheduleDao;
import app.model.ScheduleModel;

import dbutil.CursorHelper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads ScheduleModel rows with a prepared query. Kind 0 is observed through LiveData, so the
 * query is run again on each change and released only when the task is collected; any other kind
 * releases it after one run.
 */
public final class ScheduleQueryTask implements Callable {
    /**
     * 0 leaves the query for finalize; any other value has call release it.
     */
    public final int kind;
    public final ScheduleDao dao;
    /**
     * Owned by the task once passed in; the caller must not release it too.
     */
    public final RoomSQLiteQuery query;

    public ScheduleQueryTask(int kind, ScheduleDao dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // Cast because DBUtil.query takes a RoomDatabase.
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
        try {
            int scheduleIdIndex = CursorHelper.columnIndex(cursor, "scheduleId");
            int packageNameIndex = CursorHelper.columnIndex(cursor, "packageName");
            int appNameIndex = CursorHelper.columnIndex(cursor, "appName");
            int dayArrIndex = CursorHelper.columnIndex(cursor, "dayArr");
            // The column really is spelled isALlDays, the same name the ScheduleModel update
            // statement uses.
            int isAllDaysIndex = CursorHelper.columnIndex(cursor, "isALlDays");
            int startTimeIndex = CursorHelper.columnIndex(cursor, "startTime");
            int endTimeIndex = CursorHelper.columnIndex(cursor, "endTime");
            int isLockedIndex = CursorHelper.columnIndex(cursor, "isLocked");
            // Sized to the row count; no rows give an empty list, not null.
            ArrayList<ScheduleModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ScheduleModel model = new ScheduleModel();
                model.setScheduleId(cursor.isNull(scheduleIdIndex) ? null : cursor.getInt(scheduleIdIndex));
                model.setPackageName(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex));
                model.setAppName(cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex));
                model.setDayArr(cursor.isNull(dayArrIndex) ? null : cursor.getString(dayArrIndex));
                // isALlDays and isLocked are read with no NULL check; any nonzero value gives
                // true.
                model.setAllDays(cursor.getInt(isAllDaysIndex) != 0);
                model.setStartTime(cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex));
                model.setEndTime(cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex));
                model.setLocked(cursor.getInt(isLockedIndex) != 0);
                list.add(model);
            }
            return list;
        } finally {
            cursor.close();
            // Kind 0 keeps the query bound, so each later run reads with the same arguments.
            if (kind != 0) {
                query.release();
            }
        }
    }

    @Override
    protected void finalize() {
        // Only kind 0 releases here, since any other kind already released the query in call.
        if (kind == 0) {
            query.release();
        }
    }
}
