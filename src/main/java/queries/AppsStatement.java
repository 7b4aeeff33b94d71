package queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared Room statements on AppsModel. Kind 11 deletes the row of one package; AppsDao also
 * builds kinds 12 to 15, whose SQL no caller shows, so acquiring one of those throws.
 */
public final class AppsStatement extends SharedSQLiteStatement {
    public final int kind;

    public AppsStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 11:
                return "DELETE FROM AppsModel WHERE packageName = ?";
            default:
                throw new UnsupportedOperationException("No statement is known for kind " + kind);
        }
    }
}
