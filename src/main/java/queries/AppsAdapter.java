/*
 * Room compiles the UPDATE from createQuery and then calls bind once for each AppsModel handed to
 * an update, running the statement per entity. Both the SET packageName and the WHERE key come
 * from the same model, so a row is rewritten in place and never renamed.
 */
package queries;

import adapter.AppLockInsertAdapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AppsModel;

/**
 * Room update adapter for AppsModel rows, matched by packageName. Kind 7 is the only kind
 * AppsDao builds.
 */
public final class AppsAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public AppsAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // The SET list holds 38 placeholders in this column order, so the WHERE key is parameter
        // 39; OR ABORT ends this statement on a constraint violation.
        return "UPDATE OR ABORT `AppsModel` SET `packageName` = ?,`appId` = ?,`appName` = ?,`groupIds` = ?,`installationSource` = ?,`filePath` = ?,`versionName` = ?,`versionCode` = ?,`firstInstallTime` = ?,`isAdminPrivilege` = ?,`lastUpdateTime` = ?,`uninstallTime` = ?,`isLauncherApp` = ?,`isDeleted` = ?,`isSystemApp` = ?,`appCategoryTitle` = ?,`isMovable` = ?,`isBootableApp` = ?,`isSDCardOnly` = ?,`isPhoneOnly` = ?,`codeSize` = ?,`dataSize` = ?,`cacheSize` = ?,`totalSize` = ?,`excodeSize` = ?,`exdataSize` = ?,`excacheSize` = ?,`extotalSize` = ?,`totalTimeSpend` = ?,`isSelected` = ?,`isMore` = ?,`isEnable` = ?,`isCheckBoxShow` = ?,`isSizeCalculated` = ?,`updateVersion` = ?,`appCategory` = ?,`isLocked` = ?,`isNotificationLocked` = ? WHERE `packageName` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        // The adapter is typed on Object, so anything but an AppsModel fails this cast with a
        // ClassCastException.
        final AppsModel model = (AppsModel) value;
        // Parameters 1 to 38 are left to AppLockInsertAdapter.bindAppsModel and must match the
        // column order of the query above.
        AppLockInsertAdapter.bindAppsModel(stmt, model);
        stmt.bindString(39, model.getPackageName());
    }
}
