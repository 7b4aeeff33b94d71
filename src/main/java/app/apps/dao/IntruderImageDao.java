/*
 * Reads and writes IntruderImagesModel rows on the database it holds: getImages filters and orders
 * them, getAppLockImages is its app-lock case, and update and insert write all eight columns from
 * one model. Each method first checks that it is not inside a suspending Room transaction, and
 * each write runs in a transaction of its own.
 */
package app.apps.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.IntruderImagesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the IntruderImagesModel table of AppsDataBase: the queries the intruder images
 * screen and the dashboard run on the database it holds.
 */
public final class IntruderImageDao {
    public final RoomDatabase database;

    public IntruderImageDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The images not marked deleted whose isAppLockIntruder equals appLockIntruder, newest first.
     */
    public List<IntruderImagesModel> getImages(boolean appLockIntruder) {
        // One placeholder: the flag is compared as 1 or 0, and rows whose isDelete is anything but
        // 0 are left out in SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IntruderImagesModel WHERE isAppLockIntruder = ? AND isDelete = 0 ORDER BY createdTime DESC", 1);
        query.bindLong(1, appLockIntruder ? 1 : 0);
        database.assertNotSuspendingTransaction();
        // The cursor is not copied into memory and takes no cancellation signal; it is closed in
        // finally whatever happens while reading.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are looked up once by name, before the loop, and the lookup throws if
            // a column is missing from the table.
            int path = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int createdTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            int isAppLockIntruder = CursorUtil.getColumnIndexOrThrow(cursor, "isAppLockIntruder");
            int isRemoteCapture = CursorUtil.getColumnIndexOrThrow(cursor, "isRemoteCapture");
            int isSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            int isDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
            int serverUrl = CursorUtil.getColumnIndexOrThrow(cursor, "serverUrl");
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            List<IntruderImagesModel> images = new ArrayList<>(cursor.getCount());
            // Integer columns become booleans by != 0; an empty result gives an empty list, never
            // null.
            while (cursor.moveToNext()) {
                images.add(new IntruderImagesModel(cursor.getString(path), cursor.getLong(createdTime),
                        cursor.getInt(isAppLockIntruder) != 0, cursor.getInt(isRemoteCapture) != 0,
                        cursor.getInt(isSync) != 0, cursor.getInt(isDelete) != 0,
                        cursor.getString(serverUrl), cursor.getString(packageName)));
            }
            return images;
        } finally {
            cursor.close();
            // release hands the query object back to Room's shared pool, so it must not be used
            // after this.
            query.release();
        }
    }

    /** The app lock's intruder photos, newest first (the dashboard's preview strip). */
    public List<IntruderImagesModel> getAppLockImages() {
        // Passing false instead gives the photos whose isAppLockIntruder is 0.
        return getImages(true);
    }

    /**
     * Writes every column of image to the row with the same path; returns the number of rows
     * changed.
     */
    public int update(IntruderImagesModel image) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("UPDATE OR ABORT `IntruderImagesModel` SET `path` = ?,`createdTime` = ?,`isAppLockIntruder` = ?,`isRemoteCapture` = ?,`isSync` = ?,`isDelete` = ?,`serverUrl` = ?,`packageName` = ? WHERE `path` = ?");
        // path is bound at 1 and again at 9 for the WHERE, so the row is found by its path and
        // keeps it; a path with no row changes nothing and returns 0.
        statement.bindString(1, image.getPath());
        statement.bindLong(2, image.getCreatedTime());
        statement.bindLong(3, image.isAppLockIntruder() ? 1 : 0);
        statement.bindLong(4, image.isRemoteCapture() ? 1 : 0);
        statement.bindLong(5, image.isSync() ? 1 : 0);
        statement.bindLong(6, image.isDelete() ? 1 : 0);
        statement.bindString(7, image.getServerUrl());
        statement.bindString(8, image.getPackageName());
        statement.bindString(9, image.getPath());
        database.beginTransaction();
        try {
            // The count is read before the commit and returned only once endTransaction in finally
            // has run.
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    /** Stores a taken picture's row; a row with the same path is replaced. */
    public void insert(IntruderImagesModel image) {
        database.assertNotSuspendingTransaction();
        // Same column order as update's SET clause, without the WHERE position.
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `IntruderImagesModel` (`path`,`createdTime`,`isAppLockIntruder`,`isRemoteCapture`,`isSync`,`isDelete`,`serverUrl`,`packageName`) VALUES (?,?,?,?,?,?,?,?)");
        statement.bindString(1, image.getPath());
        statement.bindLong(2, image.getCreatedTime());
        statement.bindLong(3, image.isAppLockIntruder() ? 1 : 0);
        statement.bindLong(4, image.isRemoteCapture() ? 1 : 0);
        statement.bindLong(5, image.isSync() ? 1 : 0);
        statement.bindLong(6, image.isDelete() ? 1 : 0);
        statement.bindString(7, image.getServerUrl());
        statement.bindString(8, image.getPackageName());
        // The write runs in a transaction so that ending it lets Room's invalidation tracker
        // refresh the queries that watch this table.
        database.beginTransaction();
        try {
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
