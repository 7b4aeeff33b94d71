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

    private adapter.EntityInserter insertAdapter;
    private dao.ScheduleUpdateAdapter updateAdapter;

    public RoomDatabase getDb() {
        return database;
    }

    public synchronized adapter.EntityInserter getInsertAdapter() {
        if (insertAdapter == null) {
            insertAdapter = new adapter.EntityInserter(database);
        }
        return insertAdapter;
    }

    public synchronized dao.ScheduleUpdateAdapter getUpdateAdapter() {
        if (updateAdapter == null) {
            updateAdapter = new dao.ScheduleUpdateAdapter(database);
        }
        return updateAdapter;
    }

    /**
     * The first schedule stored for the package, or null when it has none.
     */
    public app.model.ScheduleModel getScheduleAsMap(String packageName) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ScheduleModel WHERE packageName=? LIMIT 1", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        java.util.List<?> list = (java.util.List<?>) new dao.ScheduleQueryTask(1, this, query).call();
        return list.isEmpty() ? null : (app.model.ScheduleModel) list.get(0);
    }
}
