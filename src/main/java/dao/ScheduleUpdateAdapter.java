/*
 * Builds and binds the UPDATE statement Room runs for a ScheduleModel: slots 1 to 8 take the new
 * column values through EntityInserter.bindSchedule starting at index 1, and slot 9 takes the
 * scheduleId that picks the row.
 */
package dao;

import adapter.EntityInserter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ScheduleModel;

/**
 * Room update adapter of ScheduleModel rows, matched by scheduleId.
 */
public final class ScheduleUpdateAdapter extends EntityDeletionOrUpdateAdapter<ScheduleModel> {

    public ScheduleUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement and undo its change.
        return "UPDATE OR ABORT `ScheduleModel` SET `scheduleId` = ?,`packageName` = ?,`appName` = ?,`dayArr` = ?,`isALlDays` = ?,`startTime` = ?,`endTime` = ?,`isLocked` = ? WHERE `scheduleId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ScheduleModel value) {
        EntityInserter.bindSchedule(stmt, value, 1);
        if (value.getScheduleId() == null) {
            // A null id binds NULL in the WHERE clause, which matches no row.
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, value.getScheduleId());
        }
    }

    public int update(ScheduleModel value) {
        // handle returns the number of rows changed, 0 when no row has this scheduleId.
        return handle(value);
    }
}
