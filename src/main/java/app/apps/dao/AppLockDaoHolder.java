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
}
