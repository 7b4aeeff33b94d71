// Stand-in for Room's cursor helper as the merged code names it (binding.CheckedBindingAdapter);
// hands on to the served androidx.room.util.CursorUtil.
package binding;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CheckedBindingAdapter {
    private CheckedBindingAdapter() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
