package dao;

import androidx.room.RoomDatabase;

/**
 * Room access to the GroupAppsData table of AppsDataBase. Its queries are not written yet; only the
 * database it reads is held.
 */
public final class EntryDao {
    public final RoomDatabase database;

    public EntryDao(RoomDatabase database) {
        this.database = database;
    }
}
