// Stand-in for Room's cursor helper as the merged code names it (cursors.CursorColumns); hands on
// to the served androidx.room.util.CursorUtil.
package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
