package dao;

import androidx.room.RoomDatabase;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model2.GroupAppsData;
import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the GroupAppsData table of AppsDataBase. Its queries are not written yet; only the
 * database it reads is held.
 */
public final class EntryDao {
    public final RoomDatabase database;

    public EntryDao(RoomDatabase database) {
        this.database = database;
    }

    /** Every group, in table order. */
    public List<GroupAppsData> getGroups() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GroupAppsData", 0);
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int groupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int totalApp = CursorUtil.getColumnIndexOrThrow(cursor, "totalApp");
            int bgDrawable = CursorUtil.getColumnIndexOrThrow(cursor, "bg_Drawable");
            int icon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int isCustom = CursorUtil.getColumnIndexOrThrow(cursor, "isCustom");
            int isLocked = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            List<GroupAppsData> groups = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                groups.add(new GroupAppsData(
                        cursor.isNull(groupId) ? null : cursor.getInt(groupId),
                        cursor.isNull(totalApp) ? null : cursor.getInt(totalApp),
                        cursor.isNull(bgDrawable) ? null : cursor.getInt(bgDrawable),
                        cursor.isNull(icon) ? null : cursor.getInt(icon),
                        cursor.isNull(isCustom) ? null : cursor.getInt(isCustom) != 0,
                        cursor.isNull(isLocked) ? null : cursor.getInt(isLocked) != 0,
                        cursor.getString(category)));
            }
            return groups;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Adds a group and returns its new row id (the groupId). */
    public long insert(GroupAppsData group) {
        database.assertNotMainThread();
        SupportSQLiteStatement stmt = database.compileStatement(
                "INSERT INTO GroupAppsData (groupId, totalApp, bg_Drawable, icon, isCustom, isLocked, category) VALUES (?, ?, ?, ?, ?, ?, ?)");
        bindNullable(stmt, 1, group.getId());
        bindNullable(stmt, 2, group.getTotalApp());
        bindNullable(stmt, 3, group.getBg_Drawable());
        bindNullable(stmt, 4, group.getIcon());
        bindNullable(stmt, 5, group.isCustom() == null ? null : (group.isCustom() ? 1 : 0));
        bindNullable(stmt, 6, group.isLocked() == null ? null : (group.isLocked() ? 1 : 0));
        if (group.getCategory() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, group.getCategory());
        }
        return stmt.executeInsert();
    }

    /** Removes the group with this groupId. */
    public void deleteGroup(int groupId) {
        database.assertNotMainThread();
        SupportSQLiteStatement stmt = database.compileStatement("DELETE FROM GroupAppsData WHERE groupId = ?");
        stmt.bindLong(1, groupId);
        stmt.executeUpdateDelete();
    }

    private static void bindNullable(SupportSQLiteStatement stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }
}
