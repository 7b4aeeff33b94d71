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
    public final RoomDatabase database;

    public ScheduleDao(RoomDatabase database) {
        this.database = database;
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
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ScheduleModel model = new ScheduleModel();
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
            model.setScheduleId(cursor.isNull(id) ? null : cursor.getInt(id));
            model.setPackageName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "packageName")));
            model.setAppName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "appName")));
            model.setDayArr(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dayArr")));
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
}
