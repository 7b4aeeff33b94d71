package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AppsModel;

import com.landatro.applock.utils.Converters;

/**
 * Room insertion adapter. Kind 0 inserts AppsModel rows (a row with a stored packageName replaces
 * it); the rows of kinds 4 and 11 (NotificationDao) are not known, so their statement throws.
 */
public final class AppLockInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public AppLockInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `AppsModel` (`packageName`,`appId`,`appName`,`groupIds`,`installationSource`,`filePath`,`versionName`,`versionCode`,`firstInstallTime`,`isAdminPrivilege`,`lastUpdateTime`,`uninstallTime`,`isLauncherApp`,`isDeleted`,`isSystemApp`,`appCategoryTitle`,`isMovable`,`isBootableApp`,`isSDCardOnly`,`isPhoneOnly`,`codeSize`,`dataSize`,`cacheSize`,`totalSize`,`excodeSize`,`exdataSize`,`excacheSize`,`extotalSize`,`totalTimeSpend`,`isSelected`,`isMore`,`isEnable`,`isCheckBoxShow`,`isSizeCalculated`,`updateVersion`,`appCategory`,`isLocked`,`isNotificationLocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new UnsupportedOperationException("No insert statement is known for kind " + kind);
        }
    }

    /**
     * Public so the DAOs can bind rows themselves inside one transaction.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        bindAppsModel(stmt, (AppsModel) value);
    }

    /**
     * Binds the 38 AppsModel columns to positions 1 to 38, in table order.
     */
    public static void bindAppsModel(SupportSQLiteStatement stmt, AppsModel value) {
        if (value.getPackageName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getPackageName());
        }
        if (value.getAppId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getAppId());
        }
        if (value.getAppName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getAppName());
        }
        final String _groupIds = Converters.fromGroupIds(value.getGroupIds());
        if (_groupIds == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _groupIds);
        }
        if (value.getInstallationSource() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getInstallationSource());
        }
        if (value.getFilePath() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getFilePath());
        }
        if (value.getVersionName() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getVersionName());
        }
        if (value.getVersionCode() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getVersionCode());
        }
        if (value.getFirstInstallTime() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, value.getFirstInstallTime());
        }
        stmt.bindLong(10, value.isAdminPrivilege() ? 1 : 0);
        if (value.getLastUpdateTime() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, value.getLastUpdateTime());
        }
        if (value.getUninstallTime() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getUninstallTime());
        }
        stmt.bindLong(13, value.isLauncherApp() ? 1 : 0);
        stmt.bindLong(14, value.isDeleted() ? 1 : 0);
        stmt.bindLong(15, value.isSystemApp() ? 1 : 0);
        if (value.getAppCategoryTitle() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getAppCategoryTitle());
        }
        stmt.bindLong(17, value.isMovable() ? 1 : 0);
        stmt.bindLong(18, value.isBootableApp() ? 1 : 0);
        stmt.bindLong(19, value.isSDCardOnly() ? 1 : 0);
        stmt.bindLong(20, value.isPhoneOnly() ? 1 : 0);
        stmt.bindLong(21, value.getCodeSize());
        stmt.bindLong(22, value.getDataSize());
        stmt.bindLong(23, value.getCacheSize());
        stmt.bindLong(24, value.getTotalSize());
        stmt.bindLong(25, value.getExcodeSize());
        stmt.bindLong(26, value.getExdataSize());
        stmt.bindLong(27, value.getExcacheSize());
        stmt.bindLong(28, value.getExtotalSize());
        stmt.bindLong(29, value.getTotalTimeSpend());
        stmt.bindLong(30, value.isSelected() ? 1 : 0);
        stmt.bindLong(31, value.isMore() ? 1 : 0);
        stmt.bindLong(32, value.isEnable() ? 1 : 0);
        stmt.bindLong(33, value.isCheckBoxShow() ? 1 : 0);
        stmt.bindLong(34, value.isSizeCalculated() ? 1 : 0);
        if (value.getUpdateVersion() == null) {
            stmt.bindNull(35);
        } else {
            stmt.bindString(35, value.getUpdateVersion());
        }
        if (value.getAppCategory() == null) {
            stmt.bindNull(36);
        } else {
            stmt.bindString(36, value.getAppCategory());
        }
        stmt.bindLong(37, value.isLocked() ? 1 : 0);
        stmt.bindLong(38, value.isNotificationLocked() ? 1 : 0);
    }
}
