package adapter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared Room statements that NotificationDao builds (kinds 1, 2, 19, 20 and 21). No caller shows
 * their SQL yet, so acquiring one throws.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        throw new UnsupportedOperationException("No statement is known for kind " + kind);
    }
}
