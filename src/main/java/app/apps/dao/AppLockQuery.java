package app.apps.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Writes both lock flags of one AppsModel row, found by package name.
 */
public final class AppLockQuery implements Callable {
    public final AppsDao dao;
    public final boolean isLocked;
    public final boolean isNotificationLocked;
    public final String packageName;

    public AppLockQuery(AppsDao dao, boolean isLocked, boolean isNotificationLocked, String packageName) {
        this.dao = dao;
        this.isLocked = isLocked;
        this.isNotificationLocked = isNotificationLocked;
        this.packageName = packageName;
    }

    @Override
    public Object call() {
        RoomDatabase db = (RoomDatabase) dao.database;
        SupportSQLiteStatement stmt = db.compileStatement(
                "UPDATE AppsModel SET isLocked=?, isNotificationLocked=? WHERE packageName=?");
        stmt.bindLong(1, isLocked ? 1L : 0L);
        stmt.bindLong(2, isNotificationLocked ? 1L : 0L);
        if (packageName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, packageName);
        }
        // Written in a transaction, as Room's own DAOs do: ending it tells the invalidation tracker,
        // which refreshes the lists that watch AppsModel.
        db.beginTransaction();
        try {
            int rows = stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return rows;
        } finally {
            db.endTransaction();
            try {
                stmt.close();
            } catch (IOException ignored) {
            }
        }
    }
}
