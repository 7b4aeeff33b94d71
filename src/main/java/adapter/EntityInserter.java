/*
 * Binds ScheduleModel objects to an INSERT OR REPLACE into the ScheduleModel table for Room,
 * through a static binder that can start at any position of a statement.
 */
package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ScheduleModel;

/**
 * Room insertion adapter of ScheduleModel rows; a row with a stored scheduleId replaces it, a null
 * scheduleId gets a new one.
 */
public final class EntityInserter extends EntityInsertionAdapter<ScheduleModel> {

    public EntityInserter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The column order here must match the offsets bindSchedule uses; the table spells the
        // all-days column isALlDays.
        return "INSERT OR REPLACE INTO `ScheduleModel` (`scheduleId`,`packageName`,`appName`,`dayArr`,`isALlDays`,`startTime`,`endTime`,`isLocked`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ScheduleModel value) {
        // Plain inserts start at position 1, so scheduleId fills 1 and isLocked fills 8.
        bindSchedule(stmt, value, 1);
    }

    /**
     * Binds the 8 ScheduleModel columns, in table order, from position first on.
     */
    public static void bindSchedule(SupportSQLiteStatement stmt, ScheduleModel value, int first) {
        // With first at 1, isALlDays lands at 5 and endTime at 7; a caller whose statement has
        // earlier placeholders passes a larger first.
        if (value.getScheduleId() == null) {
            stmt.bindNull(first);
        } else {
            stmt.bindLong(first, value.getScheduleId());
        }
        bindString(stmt, first + 1, value.getPackageName());
        bindString(stmt, first + 2, value.getAppName());
        bindString(stmt, first + 3, value.getDayArr());
        stmt.bindLong(first + 4, value.isAllDays() ? 1L : 0L);
        bindString(stmt, first + 5, value.getStartTime());
        bindString(stmt, first + 6, value.getEndTime());
        stmt.bindLong(first + 7, value.isLocked() ? 1L : 0L);
    }

    /**
     * Stores NULL for a missing string so that each position is bound on every call.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
