// Stand-in for Room's cursor helper as the merged code names it (dbutil.CursorHelper); hands on to
// the served androidx.room.util.CursorUtil.
package dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorHelper {
    private CursorHelper() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
