package app.apps.dao;

import androidx.room.RoomDatabase;

/**
 * Room access to the ScheduleModel table of AppsDataBase. Its queries are not written yet; only the
 * database it reads is held.
 */
public final class ScheduleDao {
    public final RoomDatabase database;

    public ScheduleDao(RoomDatabase database) {
        this.database = database;
    }
}
