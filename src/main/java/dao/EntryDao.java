/*
 * Reads and writes rows of the GroupAppsData table through the Room database given at
 * construction. Each method first asserts it is off the main thread, then either runs a query and
 * maps the seven columns groupId, totalApp, bg_Drawable, icon, isCustom, isLocked and category
 * into a GroupAppsData, or binds and runs a compiled statement. SQL NULL becomes a null field, and
 * the integer flags become Booleans. Cursors, acquired queries and statements are closed in
 * finally blocks, so an exception while mapping or writing does not leave them open. insertGroup
 * and insert differ on a conflicting row: the first replaces it, the second does not.
 */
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
    /**
     * Every method calls assertNotMainThread on this first, so callers must run them on a
     * background thread.
     */
    public final RoomDatabase database;

    public EntryDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The group made for one Play category, or null when there is none yet.
     */
    public app.model2.GroupAppsData getGroupByCategory(String category) {
        // The second argument is the number of bind slots; LIMIT 1 yields at most one group even
        // when several rows share the category.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM GroupAppsData WHERE category = ? LIMIT 1", 1);
        // A null category binds SQL NULL, and "category = NULL" matches no row, so null input
        // always returns null.
        if (category == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, category);
        }
        database.assertNotMainThread();
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // An empty result gives null, and the finally block still closes the cursor and
            // releases the query.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Indexes are looked up by column name once; getColumnIndexOrThrow throws if a column
            // is missing, so a schema change fails here and not with a wrong value.
            int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int totalApp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalApp");
            int bg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bg_Drawable");
            int icon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int isCustom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCustom");
            int isLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int cat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
            // Every column is checked for NULL; isCustom and isLocked are stored as integers, and
            // any nonzero value reads as true (2 gives true, 0 gives false).
            return new app.model2.GroupAppsData(
                    cursor.isNull(id) ? null : cursor.getInt(id),
                    cursor.isNull(totalApp) ? null : cursor.getInt(totalApp),
                    cursor.isNull(bg) ? null : cursor.getInt(bg),
                    cursor.isNull(icon) ? null : cursor.getInt(icon),
                    cursor.isNull(isCustom) ? null : cursor.getInt(isCustom) != 0,
                    cursor.isNull(isLocked) ? null : cursor.getInt(isLocked) != 0,
                    cursor.isNull(cat) ? null : cursor.getString(cat));
        } finally {
            // The cursor is closed before the query is released; after release the query must not
            // be used again.
            cursor.close();
            query.release();
        }
    }

    /** Every group, in table order. */
    public List<GroupAppsData> getGroups() {
        // No arguments, so zero bind slots.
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
            // Sized to the row count; an empty table gives an empty list, not null.
            List<GroupAppsData> groups = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Unlike getGroupByCategory, category is read here with no isNull check.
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

    /**
     * Stores the group (a null id gets the next row id) and returns its row id.
     */
    public long insertGroup(app.model2.GroupAppsData group) {
        database.assertNotMainThread();
        android.content.ContentValues values = new android.content.ContentValues();
        // A null Integer goes into the values as NULL, which is how a null groupId reaches SQLite.
        values.put("groupId", group.getId());
        values.put("totalApp", group.getTotalApp());
        values.put("bg_Drawable", group.getBg_Drawable());
        values.put("icon", group.getIcon());
        // The Booleans go in through ContentValues here, while insert turns them into 1 or 0 by
        // hand.
        values.put("isCustom", group.isCustom());
        values.put("isLocked", group.isLocked());
        values.put("category", group.getCategory());
        // CONFLICT_REPLACE deletes a row that clashes on a unique key and stores this one in its
        // place; the returned value is the row id.
        return database.getOpenHelper().getWritableDatabase().insert("GroupAppsData", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    /** Adds a group and returns its new row id (the groupId). */
    public long insert(GroupAppsData group) {
        database.assertNotMainThread();
        // The statement is compiled on each call; a plain INSERT does not replace a clashing row
        // as insertGroup does.
        SupportSQLiteStatement stmt = database.compileStatement(
                "INSERT INTO GroupAppsData (groupId, totalApp, bg_Drawable, icon, isCustom, isLocked, category) VALUES (?, ?, ?, ?, ?, ?, ?)");
        bindNullable(stmt, 1, group.getId());
        bindNullable(stmt, 2, group.getTotalApp());
        bindNullable(stmt, 3, group.getBg_Drawable());
        bindNullable(stmt, 4, group.getIcon());
        // A Boolean becomes 1 or 0 and null stays NULL; isCustom true binds 1.
        bindNullable(stmt, 5, group.isCustom() == null ? null : (group.isCustom() ? 1 : 0));
        bindNullable(stmt, 6, group.isLocked() == null ? null : (group.isLocked() ? 1 : 0));
        if (group.getCategory() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, group.getCategory());
        }
        try {
            // executeInsert returns the row id of the new row.
            return stmt.executeInsert();
        } finally {
            // Closed in finally so the statement is freed whether the insert succeeds or throws.
            closeStatement(stmt);
        }
    }

    /** Removes the group with this groupId. */
    public void deleteGroup(int groupId) {
        database.assertNotMainThread();
        // A groupId that matches no row deletes nothing and raises no error.
        SupportSQLiteStatement stmt = database.compileStatement("DELETE FROM GroupAppsData WHERE groupId = ?");
        stmt.bindLong(1, groupId);
        try {
            stmt.executeUpdateDelete();
        } finally {
            closeStatement(stmt);
        }
    }

    /**
     * Exceptions from close are swallowed, so a failed close never replaces the insert's result or
     * its own exception.
     */
    private static void closeStatement(SupportSQLiteStatement stmt) {
        try {
            stmt.close();
        } catch (Exception ignored) {
            // Nothing more to release.
        }
    }

    /**
     * null binds SQL NULL; any other value is widened to long, so 7 binds 7L.
     */
    private static void bindNullable(SupportSQLiteStatement stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }
}
