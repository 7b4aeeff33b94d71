package app.apps.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.AppsModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.landatro.applock.utils.Converters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable that reads one prepared Room query from databaseHolder's database and turns the rows
 * into a list; queryType picks the mapping and who releases sqlQuery. Every type except 4 maps the
 * same 38 columns into AppsModel, so a column change has to be made in all five copies of that
 * mapping.
 */
public final class AppInfoQueryTask implements Callable {
    // Selects which query variant call() runs and whether finalize() releases the statement.
    public final int queryType;
    /**
     * Its database field is cast to RoomDatabase on every query; any other runtime type there ends
     * call() with a ClassCastException.
     */
    public final AppsDao databaseHolder;
    /**
     * Owned by this task: released either at the end of call() or in finalize(), depending on
     * queryType, never in both places for the same type.
     */
    public final RoomSQLiteQuery sqlQuery;

    /**
     * All three fields are final and set only here, so call() and finalize() always see the same
     * queryType and agree on which of them releases the statement.
     */
    public AppInfoQueryTask(AppsDao databaseHolderParam, RoomSQLiteQuery sqlQueryParam, int queryTypeParam) {
        this.queryType = queryTypeParam;
        this.databaseHolder = databaseHolderParam;
        this.sqlQuery = sqlQueryParam;
    }

    /**
     * Returns a raw ArrayList: AppsModel objects for every type except 4, which returns String
     * values. An empty result gives an empty list, never null. Exceptions from the query or the
     * mapping propagate out after the finally block has run.
     */
    @Override
    public Object call() {
        // Types 0, 5 and any unlisted value release sqlQuery inside call(); types 1 to 4 leave the
        // statement bound and rely on finalize().
        switch (this.queryType) {
            case 0: {
                // Declared once outside the loop but assigned on every branch for every row, so no
                // value from one row carries into the next.
                boolean deleted;
                boolean systemApp;
                boolean more;
                String category;
                // This call sits before the try, so if it throws, the finally below is never
                // reached.
                Cursor cursor = DBUtil.query((RoomDatabase) this.databaseHolder.database, this.sqlQuery, false, null);
                try {
                    // Indices are resolved by column name once per cursor, before the loop, so the
                    // query may return these columns in any order; each row is then read by
                    // position.
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int groupIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupIds");
                    int installationSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installationSource");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int versionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
                    int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
                    int firstInstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstInstallTime");
                    int adminPrivilegeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdminPrivilege");
                    int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
                    int uninstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uninstallTime");
                    int launcherAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLauncherApp");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int systemAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
                    int categoryTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategoryTitle");
                    int movableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMovable");
                    int bootableAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBootableApp");
                    int sdCardOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSDCardOnly");
                    int phoneOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPhoneOnly");
                    int codeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeSize");
                    int dataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataSize");
                    int cacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cacheSize");
                    int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
                    int exCodeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excodeSize");
                    int exDataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exdataSize");
                    int exCacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excacheSize");
                    int exTotalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extotalSize");
                    int totalTimeSpendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalTimeSpend");
                    int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    int moreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMore");
                    int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnable");
                    int checkBoxShowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCheckBoxShow");
                    int sizeCalculatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSizeCalculated");
                    int updateVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateVersion");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategory");
                    int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
                    int notificationLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationLocked");
                    // Presized to the row count: with 12 rows the list gets capacity 12 and ends
                    // with 12 models; with no rows the loop never runs and the empty list is
                    // returned.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AppsModel app = new AppsModel();
                        // Nullable columns are tested with isNull before reading, so a SQL NULL
                        // reaches the model as null rather than passing through a typed getter.
                        app.setPackageName(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex));
                        // The boxed Integer keeps NULL and zero apart: NULL gives null, a stored 0
                        // gives Integer 0.
                        app.setAppId(cursor.isNull(appIdIndex) ? null : Integer.valueOf(cursor.getInt(appIdIndex)));
                        app.setAppName(cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex));
                        // groupIds is stored as a single text value and handed to
                        // Converters.toGroupIds; a NULL column passes null into that call.
                        app.setGroupIds(Converters.toGroupIds(cursor.isNull(groupIdsIndex) ? null : cursor.getString(groupIdsIndex)));
                        app.setInstallationSource(cursor.isNull(installationSourceIndex) ? null : cursor.getString(installationSourceIndex));
                        app.setFilePath(cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex));
                        app.setVersionName(cursor.isNull(versionNameIndex) ? null : cursor.getString(versionNameIndex));
                        // versionCode is read as a String, not as a number, and keeps NULL as
                        // null.
                        app.setVersionCode(cursor.isNull(versionCodeIndex) ? null : cursor.getString(versionCodeIndex));
                        // Install and update times are boxed Long values, so an absent time stays
                        // null instead of becoming 0.
                        app.setFirstInstallTime(cursor.isNull(firstInstallTimeIndex) ? null : Long.valueOf(cursor.getLong(firstInstallTimeIndex)));
                        // Flag columns are read with no isNull test: any non-zero integer is true,
                        // so a stored 2 or -1 also reads as true and only 0 reads as false.
                        app.setAdminPrivilege(cursor.getInt(adminPrivilegeIndex) != 0);
                        app.setLastUpdateTime(cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex)));
                        // uninstallTime is a text column here, unlike the two Long timestamps
                        // around it.
                        app.setUninstallTime(cursor.isNull(uninstallTimeIndex) ? null : cursor.getString(uninstallTimeIndex));
                        app.setLauncherApp(cursor.getInt(launcherAppIndex) != 0);
                        // Same non-zero rule as the one-line flags, written as a branch; the
                        // result is identical.
                        if (cursor.getInt(deletedIndex) != 0) {
                            deleted = true;
                        } else {
                            deleted = false;
                        }
                        app.setDeleted(deleted);
                        if (cursor.getInt(systemAppIndex) != 0) {
                            systemApp = true;
                        } else {
                            systemApp = false;
                        }
                        app.setSystemApp(systemApp);
                        app.setAppCategoryTitle(cursor.isNull(categoryTitleIndex) ? null : cursor.getString(categoryTitleIndex));
                        app.setMovable(cursor.getInt(movableIndex) != 0);
                        app.setBootableApp(cursor.getInt(bootableAppIndex) != 0);
                        app.setSDCardOnly(cursor.getInt(sdCardOnlyIndex) != 0);
                        app.setPhoneOnly(cursor.getInt(phoneOnlyIndex) != 0);
                        // Sizes and time spent are read with getLong directly, with no isNull
                        // test, so these fields are never set to null from here.
                        app.setCodeSize(cursor.getLong(codeSizeIndex));
                        app.setDataSize(cursor.getLong(dataSizeIndex));
                        app.setCacheSize(cursor.getLong(cacheSizeIndex));
                        // totalSize is taken from its own column, not summed from code, data and
                        // cache sizes, so a row whose stored total differs keeps both as stored.
                        app.setTotalSize(cursor.getLong(totalSizeIndex));
                        app.setExcodeSize(cursor.getLong(exCodeSizeIndex));
                        app.setExdataSize(cursor.getLong(exDataSizeIndex));
                        app.setExcacheSize(cursor.getLong(exCacheSizeIndex));
                        // Likewise extotalSize comes from its own column rather than from the
                        // three ex sizes above.
                        app.setExtotalSize(cursor.getLong(exTotalSizeIndex));
                        app.setTotalTimeSpend(cursor.getLong(totalTimeSpendIndex));
                        app.setSelected(cursor.getInt(selectedIndex) != 0);
                        if (cursor.getInt(moreIndex) != 0) {
                            more = true;
                        } else {
                            more = false;
                        }
                        app.setMore(more);
                        app.setEnable(cursor.getInt(enableIndex) != 0);
                        app.setCheckBoxShow(cursor.getInt(checkBoxShowIndex) != 0);
                        app.setSizeCalculated(cursor.getInt(sizeCalculatedIndex) != 0);
                        app.setUpdateVersion(cursor.isNull(updateVersionIndex) ? null : cursor.getString(updateVersionIndex));
                        // appCategory and appCategoryTitle are separate columns read
                        // independently; either one can be null while the other is set.
                        if (cursor.isNull(categoryIndex)) {
                            category = null;
                        } else {
                            category = cursor.getString(categoryIndex);
                        }
                        app.setAppCategory(category);
                        app.setLocked(cursor.getInt(lockedIndex) != 0);
                        app.setNotificationLocked(cursor.getInt(notificationLockedIndex) != 0);
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the SQL gives.
                        list.add(app);
                    }
                    return list;
                } finally {
                    // The cursor is closed before the statement is released, and both steps run
                    // whether the loop finishes or throws partway through a row.
                    cursor.close();
                    // Releasing here makes a type 0 task single-use: after call() returns, this
                    // statement has been released and finalize() does not touch it again for this
                    // type.
                    this.sqlQuery.release();
                }
            }
            // Types 1 to 3 map the same columns as type 0 but keep sqlQuery bound, so one task of
            // these types can be called more than once.
            case 1:
                return loadAppInfoListAlt();
            case 2:
                return loadAppInfoListSecond();
            case 3:
                return loadAppInfoList();
            case 4: {
                // Single-column query: collects the first column of every row.
                Cursor cursor = DBUtil.query((RoomDatabase) this.databaseHolder.database, this.sqlQuery, false, null);
                try {
                    // Null entries are kept, so the list length equals the row count: rows "a",
                    // NULL, "b" give [a, null, b].
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Reads column 0 by position, so the query must put the wanted value
                        // first; column names are not consulted here.
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return list;
                } finally {
                    // Only the cursor is closed; for type 4 the statement is left bound until
                    // finalize().
                    cursor.close();
                }
            }
            // Type 5 uses the same mapping and, like type 0, releases sqlQuery when it finishes.
            case 5:
                return loadAppInfoListAndRelease();
            // Any queryType outside 0 to 5 lands here, on a copy of the type 0 mapping that also
            // releases sqlQuery when it finishes.
            default: {
                boolean deleted;
                boolean systemApp;
                boolean more;
                String category;
                Cursor cursor = DBUtil.query((RoomDatabase) this.databaseHolder.database, this.sqlQuery, false, null);
                try {
                    // Same name-based lookup as type 0; the two lists of column names must stay in
                    // step.
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int groupIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupIds");
                    int installationSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installationSource");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int versionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
                    int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
                    int firstInstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstInstallTime");
                    int adminPrivilegeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdminPrivilege");
                    int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
                    int uninstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uninstallTime");
                    int launcherAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLauncherApp");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int systemAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
                    int categoryTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategoryTitle");
                    int movableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMovable");
                    int bootableAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBootableApp");
                    int sdCardOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSDCardOnly");
                    int phoneOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPhoneOnly");
                    int codeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeSize");
                    int dataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataSize");
                    int cacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cacheSize");
                    int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
                    int exCodeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excodeSize");
                    int exDataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exdataSize");
                    int exCacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excacheSize");
                    int exTotalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extotalSize");
                    int totalTimeSpendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalTimeSpend");
                    int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    int moreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMore");
                    int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnable");
                    int checkBoxShowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCheckBoxShow");
                    int sizeCalculatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSizeCalculated");
                    int updateVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateVersion");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategory");
                    int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
                    int notificationLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationLocked");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AppsModel app = new AppsModel();
                        // Nullable columns follow the same isNull rule as in type 0, so NULL stays
                        // null in the model.
                        app.setPackageName(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex));
                        app.setAppId(cursor.isNull(appIdIndex) ? null : Integer.valueOf(cursor.getInt(appIdIndex)));
                        app.setAppName(cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex));
                        app.setGroupIds(Converters.toGroupIds(cursor.isNull(groupIdsIndex) ? null : cursor.getString(groupIdsIndex)));
                        app.setInstallationSource(cursor.isNull(installationSourceIndex) ? null : cursor.getString(installationSourceIndex));
                        app.setFilePath(cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex));
                        app.setVersionName(cursor.isNull(versionNameIndex) ? null : cursor.getString(versionNameIndex));
                        app.setVersionCode(cursor.isNull(versionCodeIndex) ? null : cursor.getString(versionCodeIndex));
                        app.setFirstInstallTime(cursor.isNull(firstInstallTimeIndex) ? null : Long.valueOf(cursor.getLong(firstInstallTimeIndex)));
                        // Flags use the same non-zero test as type 0, with no isNull check.
                        app.setAdminPrivilege(cursor.getInt(adminPrivilegeIndex) != 0);
                        app.setLastUpdateTime(cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex)));
                        app.setUninstallTime(cursor.isNull(uninstallTimeIndex) ? null : cursor.getString(uninstallTimeIndex));
                        app.setLauncherApp(cursor.getInt(launcherAppIndex) != 0);
                        if (cursor.getInt(deletedIndex) != 0) {
                            deleted = true;
                        } else {
                            deleted = false;
                        }
                        app.setDeleted(deleted);
                        if (cursor.getInt(systemAppIndex) != 0) {
                            systemApp = true;
                        } else {
                            systemApp = false;
                        }
                        app.setSystemApp(systemApp);
                        app.setAppCategoryTitle(cursor.isNull(categoryTitleIndex) ? null : cursor.getString(categoryTitleIndex));
                        app.setMovable(cursor.getInt(movableIndex) != 0);
                        app.setBootableApp(cursor.getInt(bootableAppIndex) != 0);
                        app.setSDCardOnly(cursor.getInt(sdCardOnlyIndex) != 0);
                        app.setPhoneOnly(cursor.getInt(phoneOnlyIndex) != 0);
                        // Sizes are read directly with getLong here too, with no isNull test.
                        app.setCodeSize(cursor.getLong(codeSizeIndex));
                        app.setDataSize(cursor.getLong(dataSizeIndex));
                        app.setCacheSize(cursor.getLong(cacheSizeIndex));
                        app.setTotalSize(cursor.getLong(totalSizeIndex));
                        app.setExcodeSize(cursor.getLong(exCodeSizeIndex));
                        app.setExdataSize(cursor.getLong(exDataSizeIndex));
                        app.setExcacheSize(cursor.getLong(exCacheSizeIndex));
                        app.setExtotalSize(cursor.getLong(exTotalSizeIndex));
                        app.setTotalTimeSpend(cursor.getLong(totalTimeSpendIndex));
                        app.setSelected(cursor.getInt(selectedIndex) != 0);
                        if (cursor.getInt(moreIndex) != 0) {
                            more = true;
                        } else {
                            more = false;
                        }
                        app.setMore(more);
                        app.setEnable(cursor.getInt(enableIndex) != 0);
                        app.setCheckBoxShow(cursor.getInt(checkBoxShowIndex) != 0);
                        app.setSizeCalculated(cursor.getInt(sizeCalculatedIndex) != 0);
                        app.setUpdateVersion(cursor.isNull(updateVersionIndex) ? null : cursor.getString(updateVersionIndex));
                        if (cursor.isNull(categoryIndex)) {
                            category = null;
                        } else {
                            category = cursor.getString(categoryIndex);
                        }
                        app.setAppCategory(category);
                        app.setLocked(cursor.getInt(lockedIndex) != 0);
                        app.setNotificationLocked(cursor.getInt(notificationLockedIndex) != 0);
                        list.add(app);
                    }
                    return list;
                } finally {
                    // Same order as type 0: the cursor is closed first, then the statement is
                    // released.
                    cursor.close();
                    this.sqlQuery.release();
                }
            }
        }
    }

    // Query types 1 to 4 may run repeatedly, so their statement is released only here.
    @Override
    public void finalize() throws Throwable {
        // Types 0, 5 and any other value already released sqlQuery at the end of call(), so here
        // they only reach the superclass finalize().
        switch (this.queryType) {
            case 1:
                // Runs only when the task object is collected, so a type 1 to 4 statement stays
                // held for as long as the task is reachable, across any number of calls.
                this.sqlQuery.release();
                return;
            case 2:
                this.sqlQuery.release();
                return;
            case 3:
                this.sqlQuery.release();
                return;
            case 4:
                this.sqlQuery.release();
                return;
            // Only this path calls super.finalize(); the four release branches return without it.
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Used by type 1. Closes the cursor but never releases sqlQuery; finalize() does that.
     */
    private Object loadAppInfoListAlt() {
        boolean deleted;
        boolean systemApp;
        boolean more;
        String category;
        // Each call opens a new cursor from the same retained statement.
        Cursor cursor = DBUtil.query((RoomDatabase) this.databaseHolder.database, this.sqlQuery, false, null);
        try {
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int groupIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupIds");
            int installationSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installationSource");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int versionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
            int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
            int firstInstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstInstallTime");
            int adminPrivilegeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdminPrivilege");
            int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            int uninstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uninstallTime");
            int launcherAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLauncherApp");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            int systemAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
            int categoryTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategoryTitle");
            int movableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMovable");
            int bootableAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBootableApp");
            int sdCardOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSDCardOnly");
            int phoneOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPhoneOnly");
            int codeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeSize");
            int dataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataSize");
            int cacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cacheSize");
            int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
            int exCodeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excodeSize");
            int exDataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exdataSize");
            int exCacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excacheSize");
            int exTotalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extotalSize");
            int totalTimeSpendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalTimeSpend");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int moreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMore");
            int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnable");
            int checkBoxShowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCheckBoxShow");
            int sizeCalculatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSizeCalculated");
            int updateVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateVersion");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategory");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int notificationLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationLocked");
            // An empty result returns an empty list; the statement stays bound either way.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AppsModel app = new AppsModel();
                app.setPackageName(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex));
                app.setAppId(cursor.isNull(appIdIndex) ? null : Integer.valueOf(cursor.getInt(appIdIndex)));
                app.setAppName(cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex));
                app.setGroupIds(Converters.toGroupIds(cursor.isNull(groupIdsIndex) ? null : cursor.getString(groupIdsIndex)));
                app.setInstallationSource(cursor.isNull(installationSourceIndex) ? null : cursor.getString(installationSourceIndex));
                app.setFilePath(cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex));
                app.setVersionName(cursor.isNull(versionNameIndex) ? null : cursor.getString(versionNameIndex));
                app.setVersionCode(cursor.isNull(versionCodeIndex) ? null : cursor.getString(versionCodeIndex));
                app.setFirstInstallTime(cursor.isNull(firstInstallTimeIndex) ? null : Long.valueOf(cursor.getLong(firstInstallTimeIndex)));
                app.setAdminPrivilege(cursor.getInt(adminPrivilegeIndex) != 0);
                app.setLastUpdateTime(cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex)));
                app.setUninstallTime(cursor.isNull(uninstallTimeIndex) ? null : cursor.getString(uninstallTimeIndex));
                app.setLauncherApp(cursor.getInt(launcherAppIndex) != 0);
                if (cursor.getInt(deletedIndex) != 0) {
                    deleted = true;
                } else {
                    deleted = false;
                }
                app.setDeleted(deleted);
                if (cursor.getInt(systemAppIndex) != 0) {
                    systemApp = true;
                } else {
                    systemApp = false;
                }
                app.setSystemApp(systemApp);
                app.setAppCategoryTitle(cursor.isNull(categoryTitleIndex) ? null : cursor.getString(categoryTitleIndex));
                app.setMovable(cursor.getInt(movableIndex) != 0);
                app.setBootableApp(cursor.getInt(bootableAppIndex) != 0);
                app.setSDCardOnly(cursor.getInt(sdCardOnlyIndex) != 0);
                app.setPhoneOnly(cursor.getInt(phoneOnlyIndex) != 0);
                app.setCodeSize(cursor.getLong(codeSizeIndex));
                app.setDataSize(cursor.getLong(dataSizeIndex));
                app.setCacheSize(cursor.getLong(cacheSizeIndex));
                app.setTotalSize(cursor.getLong(totalSizeIndex));
                app.setExcodeSize(cursor.getLong(exCodeSizeIndex));
                app.setExdataSize(cursor.getLong(exDataSizeIndex));
                app.setExcacheSize(cursor.getLong(exCacheSizeIndex));
                app.setExtotalSize(cursor.getLong(exTotalSizeIndex));
                app.setTotalTimeSpend(cursor.getLong(totalTimeSpendIndex));
                app.setSelected(cursor.getInt(selectedIndex) != 0);
                if (cursor.getInt(moreIndex) != 0) {
                    more = true;
                } else {
                    more = false;
                }
                app.setMore(more);
                app.setEnable(cursor.getInt(enableIndex) != 0);
                app.setCheckBoxShow(cursor.getInt(checkBoxShowIndex) != 0);
                app.setSizeCalculated(cursor.getInt(sizeCalculatedIndex) != 0);
                app.setUpdateVersion(cursor.isNull(updateVersionIndex) ? null : cursor.getString(updateVersionIndex));
                if (cursor.isNull(categoryIndex)) {
                    category = null;
                } else {
                    category = cursor.getString(categoryIndex);
                }
                app.setAppCategory(category);
                app.setLocked(cursor.getInt(lockedIndex) != 0);
                app.setNotificationLocked(cursor.getInt(notificationLockedIndex) != 0);
                list.add(app);
            }
            return list;
        } finally {
            // Only the cursor is closed; sqlQuery stays bound for any later call.
            cursor.close();
        }
    }

    /**
     * Used by type 5. Same mapping as type 1, but its finally block also releases sqlQuery, so a
     * type 5 task is single-use.
     */
    private Object loadAppInfoListAndRelease() {
        boolean deleted;
        boolean systemApp;
        boolean more;
        String category;
        // As in call(), this sits outside the try, so a failure here skips both close and release.
        Cursor cursor = DBUtil.query((RoomDatabase) this.databaseHolder.database, this.sqlQuery, false, null);
        try {
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int groupIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupIds");
            int installationSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installationSource");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int versionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
            int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
            int firstInstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstInstallTime");
            int adminPrivilegeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdminPrivilege");
            int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            int uninstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uninstallTime");
            int launcherAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLauncherApp");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            int systemAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
            int categoryTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategoryTitle");
            int movableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMovable");
            int bootableAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBootableApp");
            int sdCardOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSDCardOnly");
            int phoneOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPhoneOnly");
            int codeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeSize");
            int dataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataSize");
            int cacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cacheSize");
            int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
            int exCodeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excodeSize");
            int exDataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exdataSize");
            int exCacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excacheSize");
            int exTotalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extotalSize");
            int totalTimeSpendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalTimeSpend");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int moreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMore");
            int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnable");
            int checkBoxShowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCheckBoxShow");
            int sizeCalculatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSizeCalculated");
            int updateVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateVersion");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategory");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int notificationLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationLocked");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AppsModel app = new AppsModel();
                app.setPackageName(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex));
                app.setAppId(cursor.isNull(appIdIndex) ? null : Integer.valueOf(cursor.getInt(appIdIndex)));
                app.setAppName(cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex));
                app.setGroupIds(Converters.toGroupIds(cursor.isNull(groupIdsIndex) ? null : cursor.getString(groupIdsIndex)));
                app.setInstallationSource(cursor.isNull(installationSourceIndex) ? null : cursor.getString(installationSourceIndex));
                app.setFilePath(cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex));
                app.setVersionName(cursor.isNull(versionNameIndex) ? null : cursor.getString(versionNameIndex));
                app.setVersionCode(cursor.isNull(versionCodeIndex) ? null : cursor.getString(versionCodeIndex));
                app.setFirstInstallTime(cursor.isNull(firstInstallTimeIndex) ? null : Long.valueOf(cursor.getLong(firstInstallTimeIndex)));
                app.setAdminPrivilege(cursor.getInt(adminPrivilegeIndex) != 0);
                app.setLastUpdateTime(cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex)));
                app.setUninstallTime(cursor.isNull(uninstallTimeIndex) ? null : cursor.getString(uninstallTimeIndex));
                app.setLauncherApp(cursor.getInt(launcherAppIndex) != 0);
                if (cursor.getInt(deletedIndex) != 0) {
                    deleted = true;
                } else {
                    deleted = false;
                }
                app.setDeleted(deleted);
                if (cursor.getInt(systemAppIndex) != 0) {
                    systemApp = true;
                } else {
                    systemApp = false;
                }
                app.setSystemApp(systemApp);
                app.setAppCategoryTitle(cursor.isNull(categoryTitleIndex) ? null : cursor.getString(categoryTitleIndex));
                app.setMovable(cursor.getInt(movableIndex) != 0);
                app.setBootableApp(cursor.getInt(bootableAppIndex) != 0);
                app.setSDCardOnly(cursor.getInt(sdCardOnlyIndex) != 0);
                app.setPhoneOnly(cursor.getInt(phoneOnlyIndex) != 0);
                app.setCodeSize(cursor.getLong(codeSizeIndex));
                app.setDataSize(cursor.getLong(dataSizeIndex));
                app.setCacheSize(cursor.getLong(cacheSizeIndex));
                app.setTotalSize(cursor.getLong(totalSizeIndex));
                app.setExcodeSize(cursor.getLong(exCodeSizeIndex));
                app.setExdataSize(cursor.getLong(exDataSizeIndex));
                app.setExcacheSize(cursor.getLong(exCacheSizeIndex));
                app.setExtotalSize(cursor.getLong(exTotalSizeIndex));
                app.setTotalTimeSpend(cursor.getLong(totalTimeSpendIndex));
                app.setSelected(cursor.getInt(selectedIndex) != 0);
                if (cursor.getInt(moreIndex) != 0) {
                    more = true;
                } else {
                    more = false;
                }
                app.setMore(more);
                app.setEnable(cursor.getInt(enableIndex) != 0);
                app.setCheckBoxShow(cursor.getInt(checkBoxShowIndex) != 0);
                app.setSizeCalculated(cursor.getInt(sizeCalculatedIndex) != 0);
                app.setUpdateVersion(cursor.isNull(updateVersionIndex) ? null : cursor.getString(updateVersionIndex));
                if (cursor.isNull(categoryIndex)) {
                    category = null;
                } else {
                    category = cursor.getString(categoryIndex);
                }
                app.setAppCategory(category);
                app.setLocked(cursor.getInt(lockedIndex) != 0);
                app.setNotificationLocked(cursor.getInt(notificationLockedIndex) != 0);
                list.add(app);
            }
            return list;
        } finally {
            cursor.close();
            // After this release finalize() adds nothing for type 5, because its switch only
            // releases for types 1 to 4.
            this.sqlQuery.release();
        }
    }

    /**
     * Used by type 2. The body matches the type 1 and type 3 loaders; the three differ only in
     * which queryType selects them.
     */
    private Object loadAppInfoListSecond() {
        boolean deleted;
        boolean systemApp;
        boolean more;
        String category;
        Cursor cursor = DBUtil.query((RoomDatabase) this.databaseHolder.database, this.sqlQuery, false, null);
        try {
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int groupIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupIds");
            int installationSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installationSource");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int versionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
            int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
            int firstInstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstInstallTime");
            int adminPrivilegeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdminPrivilege");
            int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            int uninstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uninstallTime");
            int launcherAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLauncherApp");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            int systemAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
            int categoryTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategoryTitle");
            int movableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMovable");
            int bootableAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBootableApp");
            int sdCardOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSDCardOnly");
            int phoneOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPhoneOnly");
            int codeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeSize");
            int dataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataSize");
            int cacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cacheSize");
            int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
            int exCodeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excodeSize");
            int exDataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exdataSize");
            int exCacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excacheSize");
            int exTotalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extotalSize");
            int totalTimeSpendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalTimeSpend");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int moreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMore");
            int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnable");
            int checkBoxShowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCheckBoxShow");
            int sizeCalculatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSizeCalculated");
            int updateVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateVersion");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategory");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int notificationLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationLocked");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AppsModel app = new AppsModel();
                app.setPackageName(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex));
                app.setAppId(cursor.isNull(appIdIndex) ? null : Integer.valueOf(cursor.getInt(appIdIndex)));
                app.setAppName(cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex));
                app.setGroupIds(Converters.toGroupIds(cursor.isNull(groupIdsIndex) ? null : cursor.getString(groupIdsIndex)));
                app.setInstallationSource(cursor.isNull(installationSourceIndex) ? null : cursor.getString(installationSourceIndex));
                app.setFilePath(cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex));
                app.setVersionName(cursor.isNull(versionNameIndex) ? null : cursor.getString(versionNameIndex));
                app.setVersionCode(cursor.isNull(versionCodeIndex) ? null : cursor.getString(versionCodeIndex));
                app.setFirstInstallTime(cursor.isNull(firstInstallTimeIndex) ? null : Long.valueOf(cursor.getLong(firstInstallTimeIndex)));
                app.setAdminPrivilege(cursor.getInt(adminPrivilegeIndex) != 0);
                app.setLastUpdateTime(cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex)));
                app.setUninstallTime(cursor.isNull(uninstallTimeIndex) ? null : cursor.getString(uninstallTimeIndex));
                app.setLauncherApp(cursor.getInt(launcherAppIndex) != 0);
                if (cursor.getInt(deletedIndex) != 0) {
                    deleted = true;
                } else {
                    deleted = false;
                }
                app.setDeleted(deleted);
                if (cursor.getInt(systemAppIndex) != 0) {
                    systemApp = true;
                } else {
                    systemApp = false;
                }
                app.setSystemApp(systemApp);
                app.setAppCategoryTitle(cursor.isNull(categoryTitleIndex) ? null : cursor.getString(categoryTitleIndex));
                app.setMovable(cursor.getInt(movableIndex) != 0);
                app.setBootableApp(cursor.getInt(bootableAppIndex) != 0);
                app.setSDCardOnly(cursor.getInt(sdCardOnlyIndex) != 0);
                app.setPhoneOnly(cursor.getInt(phoneOnlyIndex) != 0);
                app.setCodeSize(cursor.getLong(codeSizeIndex));
                app.setDataSize(cursor.getLong(dataSizeIndex));
                app.setCacheSize(cursor.getLong(cacheSizeIndex));
                app.setTotalSize(cursor.getLong(totalSizeIndex));
                app.setExcodeSize(cursor.getLong(exCodeSizeIndex));
                app.setExdataSize(cursor.getLong(exDataSizeIndex));
                app.setExcacheSize(cursor.getLong(exCacheSizeIndex));
                app.setExtotalSize(cursor.getLong(exTotalSizeIndex));
                app.setTotalTimeSpend(cursor.getLong(totalTimeSpendIndex));
                app.setSelected(cursor.getInt(selectedIndex) != 0);
                if (cursor.getInt(moreIndex) != 0) {
                    more = true;
                } else {
                    more = false;
                }
                app.setMore(more);
                app.setEnable(cursor.getInt(enableIndex) != 0);
                app.setCheckBoxShow(cursor.getInt(checkBoxShowIndex) != 0);
                app.setSizeCalculated(cursor.getInt(sizeCalculatedIndex) != 0);
                app.setUpdateVersion(cursor.isNull(updateVersionIndex) ? null : cursor.getString(updateVersionIndex));
                if (cursor.isNull(categoryIndex)) {
                    category = null;
                } else {
                    category = cursor.getString(categoryIndex);
                }
                app.setAppCategory(category);
                app.setLocked(cursor.getInt(lockedIndex) != 0);
                app.setNotificationLocked(cursor.getInt(notificationLockedIndex) != 0);
                list.add(app);
            }
            return list;
        } finally {
            // Closes only the cursor, like types 1, 3 and 4.
            cursor.close();
        }
    }

    /**
     * Used by type 3. Leaves sqlQuery bound; finalize() releases it.
     */
    private Object loadAppInfoList() {
        boolean deleted;
        boolean systemApp;
        boolean more;
        String category;
        Cursor cursor = DBUtil.query((RoomDatabase) this.databaseHolder.database, this.sqlQuery, false, null);
        try {
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int groupIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupIds");
            int installationSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installationSource");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int versionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
            int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
            int firstInstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstInstallTime");
            int adminPrivilegeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdminPrivilege");
            int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            int uninstallTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uninstallTime");
            int launcherAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLauncherApp");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            int systemAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
            int categoryTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategoryTitle");
            int movableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMovable");
            int bootableAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBootableApp");
            int sdCardOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSDCardOnly");
            int phoneOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPhoneOnly");
            int codeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeSize");
            int dataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataSize");
            int cacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cacheSize");
            int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
            int exCodeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excodeSize");
            int exDataSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exdataSize");
            int exCacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excacheSize");
            int exTotalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extotalSize");
            int totalTimeSpendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalTimeSpend");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int moreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMore");
            int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnable");
            int checkBoxShowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCheckBoxShow");
            int sizeCalculatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSizeCalculated");
            int updateVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateVersion");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appCategory");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int notificationLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationLocked");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AppsModel app = new AppsModel();
                app.setPackageName(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex));
                app.setAppId(cursor.isNull(appIdIndex) ? null : Integer.valueOf(cursor.getInt(appIdIndex)));
                app.setAppName(cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex));
                app.setGroupIds(Converters.toGroupIds(cursor.isNull(groupIdsIndex) ? null : cursor.getString(groupIdsIndex)));
                app.setInstallationSource(cursor.isNull(installationSourceIndex) ? null : cursor.getString(installationSourceIndex));
                app.setFilePath(cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex));
                app.setVersionName(cursor.isNull(versionNameIndex) ? null : cursor.getString(versionNameIndex));
                app.setVersionCode(cursor.isNull(versionCodeIndex) ? null : cursor.getString(versionCodeIndex));
                app.setFirstInstallTime(cursor.isNull(firstInstallTimeIndex) ? null : Long.valueOf(cursor.getLong(firstInstallTimeIndex)));
                app.setAdminPrivilege(cursor.getInt(adminPrivilegeIndex) != 0);
                app.setLastUpdateTime(cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex)));
                app.setUninstallTime(cursor.isNull(uninstallTimeIndex) ? null : cursor.getString(uninstallTimeIndex));
                app.setLauncherApp(cursor.getInt(launcherAppIndex) != 0);
                if (cursor.getInt(deletedIndex) != 0) {
                    deleted = true;
                } else {
                    deleted = false;
                }
                app.setDeleted(deleted);
                if (cursor.getInt(systemAppIndex) != 0) {
                    systemApp = true;
                } else {
                    systemApp = false;
                }
                app.setSystemApp(systemApp);
                app.setAppCategoryTitle(cursor.isNull(categoryTitleIndex) ? null : cursor.getString(categoryTitleIndex));
                app.setMovable(cursor.getInt(movableIndex) != 0);
                app.setBootableApp(cursor.getInt(bootableAppIndex) != 0);
                app.setSDCardOnly(cursor.getInt(sdCardOnlyIndex) != 0);
                app.setPhoneOnly(cursor.getInt(phoneOnlyIndex) != 0);
                app.setCodeSize(cursor.getLong(codeSizeIndex));
                app.setDataSize(cursor.getLong(dataSizeIndex));
                app.setCacheSize(cursor.getLong(cacheSizeIndex));
                app.setTotalSize(cursor.getLong(totalSizeIndex));
                app.setExcodeSize(cursor.getLong(exCodeSizeIndex));
                app.setExdataSize(cursor.getLong(exDataSizeIndex));
                app.setExcacheSize(cursor.getLong(exCacheSizeIndex));
                app.setExtotalSize(cursor.getLong(exTotalSizeIndex));
                app.setTotalTimeSpend(cursor.getLong(totalTimeSpendIndex));
                app.setSelected(cursor.getInt(selectedIndex) != 0);
                if (cursor.getInt(moreIndex) != 0) {
                    more = true;
                } else {
                    more = false;
                }
                app.setMore(more);
                app.setEnable(cursor.getInt(enableIndex) != 0);
                app.setCheckBoxShow(cursor.getInt(checkBoxShowIndex) != 0);
                app.setSizeCalculated(cursor.getInt(sizeCalculatedIndex) != 0);
                app.setUpdateVersion(cursor.isNull(updateVersionIndex) ? null : cursor.getString(updateVersionIndex));
                if (cursor.isNull(categoryIndex)) {
                    category = null;
                } else {
                    category = cursor.getString(categoryIndex);
                }
                app.setAppCategory(category);
                app.setLocked(cursor.getInt(lockedIndex) != 0);
                app.setNotificationLocked(cursor.getInt(notificationLockedIndex) != 0);
                list.add(app);
            }
            return list;
        } finally {
            // Closes only the cursor, matching types 1, 2 and 4.
            cursor.close();
        }
    }
}
