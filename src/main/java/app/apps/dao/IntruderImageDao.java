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
}
