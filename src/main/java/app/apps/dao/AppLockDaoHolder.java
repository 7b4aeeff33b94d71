package app.apps.dao;

import androidx.room.RoomDatabase;

/**
 * Room access to the DelayedAppsModel table of AppsDataBase. Its queries are not written yet; only the
 * database it reads is held.
 */
public final class AppLockDaoHolder {
    public final RoomDatabase database;

    public AppLockDaoHolder(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Every stored lock pause ("ALL_APPS" or one package with its start and end time).
     */
    public java.util.List<app.model.DelayedAppsModel> getAllApps() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM DelayedAppsModel", 0);
        database.assertNotMainThread();
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            int packageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int startTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int delayedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "delayedTime");
            java.util.List<app.model.DelayedAppsModel> list = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new app.model.DelayedAppsModel(cursor.getString(packageName), cursor.getLong(startTime),
                        cursor.getLong(endTime), cursor.getLong(delayedTime)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Stores a lock pause; a pause of the same package (or "ALL_APPS") is replaced.
     */
    public void insertAdapter(app.model.DelayedAppsModel model) {
        database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement(
                "INSERT OR REPLACE INTO `DelayedAppsModel` (`packageName`,`startTime`,`endTime`,`delayedTime`) VALUES (?,?,?,?)");
        statement.bindString(1, model.getPackageName());
        statement.bindLong(2, model.getStartTime());
        statement.bindLong(3, model.getEndTime());
        statement.bindLong(4, model.getDelayedTime());
        database.beginTransaction();
        try {
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
