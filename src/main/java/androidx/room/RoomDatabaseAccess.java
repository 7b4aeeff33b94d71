package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Not a Room class. Room generates its open delegate as an inner class of each database _Impl, so
 * it can reach RoomDatabase's protected members; app.db.migration.DatabaseOpenDelegate stands
 * outside both _Impl classes and reaches them through here.
 */
public final class RoomDatabaseAccess {
    private RoomDatabaseAccess() {}

    public static List<RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return database.mCallbacks;
    }

    public static void setDatabase(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initInvalidationTracker(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
