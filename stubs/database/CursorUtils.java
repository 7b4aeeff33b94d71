// Stand-in for Room's cursor helper as the merged code names it (database.CursorUtils); hands on
// to the served androidx.room.util.CursorUtil, like cursors.CursorColumns.
package database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
