/*
 * Compiles a one-off UPDATE on the database of whichever DAO the kind selects, binds the flag and
 * the package name, runs it, and returns the number of rows changed. The statement is closed in a
 * finally block, so it is released even when execution throws.
 */
package task;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.apps.dao.AppsDao;
import app.apps.dao.ScheduleDao;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Writes one lock flag of a package's rows. Kind 1: the AppsModel row's isNotificationLocked
 * (dao is an AppsDao); any other kind: the ScheduleModel rows' isLocked (dao is a ScheduleDao).
 */
public final class LockUpdateTask implements Callable {
    public final int kind;
    public final Object dao;
    public final String packageName;
    public final boolean locked;

    public LockUpdateTask(int kind, Object dao, String packageName, boolean locked) {
        this.kind = kind;
        this.dao = dao;
        this.packageName = packageName;
        this.locked = locked;
    }

    @Override
    public Object call() {
        RoomDatabase db;
        String sql;
        // Kind 1 expects an AppsDao and every other kind a ScheduleDao; a dao of the wrong type
        // fails the cast.
        if (kind == 1) {
            db = (RoomDatabase) ((AppsDao) dao).database;
            sql = "UPDATE AppsModel SET isNotificationLocked=? WHERE packageName=?";
        } else {
            db = ((ScheduleDao) dao).database;
            sql = "UPDATE ScheduleModel SET isLocked=? WHERE packageName=?";
        }
        // A fresh statement is compiled on each call, so tasks running at once never share
        // bindings.
        SupportSQLiteStatement stmt = db.compileStatement(sql);
        try {
            // SQLite has no boolean type: true binds 1, false binds 0. For example locked true and
            // "com.x" sets the flag to 1 on every row of that package.
            stmt.bindLong(1, locked ? 1L : 0L);
            if (packageName == null) {
                // A NULL key never equals anything in SQL, so no row is updated and the call
                // returns 0.
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, packageName);
            }
            // The count is boxed to an Integer as the Callable's result; a package with no rows
            // gives 0.
            return stmt.executeUpdateDelete();
        } finally {
            try {
                // SupportSQLiteStatement is Closeable, so close declares IOException; it is
                // ignored here so that it cannot hide an exception already thrown.
                stmt.close();
            } catch (IOException ignored) {
            }
        }
    }
}
