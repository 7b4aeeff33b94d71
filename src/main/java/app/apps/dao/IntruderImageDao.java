package app.apps.dao;

import androidx.room.RoomDatabase;

/**
 * Room access to the IntruderImagesModel table of AppsDataBase. Its queries are not written yet; only the
 * database it reads is held.
 */
public final class IntruderImageDao {
    public final RoomDatabase database;

    public IntruderImageDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The intruder photos taken by the app lock (true) or by the other captures (false), newest first.
     */
    public java.util.List<app.model.IntruderImagesModel> getImages(boolean isAppLockIntruder) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT * FROM IntruderImagesModel WHERE isAppLockIntruder = ? ORDER BY createdTime DESC", 1);
        query.bindLong(1, isAppLockIntruder ? 1 : 0);
        database.assertNotMainThread();
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            int path = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int createdTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            int appLock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAppLockIntruder");
            int remote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isRemoteCapture");
            int sync = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            int delete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
            int serverUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serverUrl");
            int packageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            java.util.List<app.model.IntruderImagesModel> list = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new app.model.IntruderImagesModel(cursor.getString(path), cursor.getLong(createdTime),
                        cursor.getInt(appLock) != 0, cursor.getInt(remote) != 0, cursor.getInt(sync) != 0,
                        cursor.getInt(delete) != 0, cursor.getString(serverUrl), cursor.getString(packageName)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The app lock's intruder photos, newest first (the dashboard's preview strip). */
    public java.util.List<app.model.IntruderImagesModel> getAppLockImages() {
        return getImages(true);
    }
}
