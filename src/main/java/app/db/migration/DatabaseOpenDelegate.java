/*
 * Creates, drops, opens and checks the SQLite schema for one of two Room databases, chosen by
 * databaseType: 0 selects the WorkManager tables and any other value selects the app lock tables.
 * A constructor fixes the version and the RoomDatabase, and every public method then switches on
 * databaseType. createAllTables writes the tables, their indices and one room_master_table row.
 * validate rebuilds the same shapes as TableInfo objects, compares each one with what
 * TableInfo.read finds in the file, and stops at the first mismatch. onOpen attaches the opened
 * handle to the RoomDatabase, starts its invalidation tracker and then calls the registered
 * callbacks.
 */
package app.db.migration;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseAccess;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.landatro.applock.data.AppsDataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper.ValidationResult;

/**
 * Creates, drops and validates the schema of either the WorkManager database
 * ({@code databaseType} 0) or the app lock database (any other value).
 */
public final class DatabaseOpenDelegate {
    /**
     * The RoomDatabase whose callbacks and invalidation tracker this delegate works with. When
     * databaseType is 0, onOpen casts it to WorkDatabase_Impl, and otherwise to AppsDataBase_Impl.
     * It must therefore match the branch, or the cast throws ClassCastException. The field is
     * public and not final, so it can be replaced after construction.
     */
    public RoomDatabase database;
    /**
     * Set once by the int constructor. The WorkDatabase_Impl constructor passes 12 and the
     * AppsDataBase_Impl constructor passes 30. No method in this class reads it.
     */
    public final int version;
    /**
     * Selects the branch in every method. 0 takes the WorkManager case, and every other value
     * takes default, so 1 and 7 behave alike. As an int field it starts at 0, so an instance built
     * only through the int constructor takes the WorkManager branches.
     */
    public int databaseType;

    public DatabaseOpenDelegate(WorkDatabase_Impl db) {
        // Java requires this(12) to be the first statement, so version is fixed before
        // databaseType and database are assigned.
        this(12);
        databaseType = 0;
        this.database = db;
    }

    public DatabaseOpenDelegate(AppsDataBase_Impl db) {
        // Same order as the WorkManager constructor, with version 30. Setting databaseType to 1
        // routes every switch to its default branch.
        this(30);
        databaseType = 1;
        this.database = db;
    }

    /**
     * Sets only version. databaseType stays 0 and database stays null, so onOpen and any call that
     * reads the callbacks of database need database to be assigned first.
     */
    public DatabaseOpenDelegate(int version) {
        this.version = version;
    }

    public final void onCreate(SupportSQLiteDatabase db) {
        switch (databaseType) {
            case 0: {
                // Reads the callback list from database, so database must already be set. A null
                // list skips the loop entirely.
                final List<RoomDatabase.Callback> callbacks = RoomDatabaseAccess.callbacks(database);
                if (callbacks != null) {
                    for (int i2 = 0, size = callbacks.size(); i2 < size; i2++) {
                        callbacks.get(i2);
                    }
                }
                break;
            }
            default: {
                // Same handling as the WorkManager branch. A null list skips the loop.
                final List<RoomDatabase.Callback> callbacks = RoomDatabaseAccess.callbacks(database);
                if (callbacks != null) {
                    for (int i2 = 0, size = callbacks.size(); i2 < size; i2++) {
                        callbacks.get(i2);
                    }
                }
                break;
            }
        }
    }

    /**
     * Both branches make the same DBUtil.dropFtsSyncTriggers call on the given handle, so the
     * result does not depend on databaseType.
     */
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        switch (databaseType) {
            case 0:
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
                break;
            default:
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
                break;
        }
    }

    /**
     * Runs in a fixed order: record the opened handle on the RoomDatabase, start its invalidation
     * tracker, then notify each callback with the same db. The cast in each branch throws
     * ClassCastException if database is not the type that matches databaseType.
     */
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (databaseType) {
            case 0:
                WorkDatabase_Impl wdb = (WorkDatabase_Impl) database;
                // The handle is stored on the RoomDatabase before the tracker starts and before
                // any callback runs. Everything after this step then works with the database that
                // was just opened.
                RoomDatabaseAccess.setDatabase(wdb, db);
                db.execSQL("PRAGMA foreign_keys = ON");
                RoomDatabaseAccess.initInvalidationTracker(wdb, db);
                final List<RoomDatabase.Callback> callbacks = RoomDatabaseAccess.callbacks(database);
                if (callbacks != null) {
                    for (int i2 = 0, size = callbacks.size(); i2 < size; i2++) {
                        // getClass() throws NullPointerException for a null entry, so a null in
                        // the list ends the loop before the onOpen call for that entry. onOpen(db)
                        // runs once per list entry with the same db each time.
                        // An empty or null list means it never runs.
                        callbacks.get(i2).getClass();
                        callbacks.get(i2).onOpen(db);
                    }

                }
                break;
            default:
                AppsDataBase_Impl adb = (AppsDataBase_Impl) database;
                RoomDatabaseAccess.setDatabase(adb, db);
                RoomDatabaseAccess.initInvalidationTracker(adb, db);
                final List<RoomDatabase.Callback> callbacks2 = RoomDatabaseAccess.callbacks(database);
                if (callbacks2 != null) {
                    for (RoomDatabase.Callback c : callbacks2) {
                        // Same rule as the WorkManager branch. A null entry throws at getClass()
                        // before the onOpen call, and the call repeats once per
                        // entry with the same db.
                        c.getClass();
                        c.onOpen(db);
                    }
                }
                break;
        }
    }

    /**
     * Removes every table that createAllTables builds for the selected branch, but not
     * room_master_table. IF EXISTS lets the call succeed on a partly built or empty database, so
     * running it twice raises no error.
     */
    public final void dropAllTables(SupportSQLiteDatabase db) {
        switch (databaseType) {
            case 0: {
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // The callback list is read only after all the drops. A null entry makes
                // getClass() throw NullPointerException, and at that point the tables are already
                // gone. A null or empty list does nothing.
                final List<RoomDatabase.Callback> callbacks = RoomDatabaseAccess.callbacks(database);
                if (callbacks != null) {
                    for (int i2 = 0, size = callbacks.size(); i2 < size; i2++) {
                        callbacks.get(i2).getClass();
                    }
                }
                break;
            }
            default: {
                db.execSQL("DROP TABLE IF EXISTS `AppsModel`");
                db.execSQL("DROP TABLE IF EXISTS `GroupAppsData`");
                db.execSQL("DROP TABLE IF EXISTS `ScheduleModel`");
                db.execSQL("DROP TABLE IF EXISTS `NotificationModel`");
                db.execSQL("DROP TABLE IF EXISTS `DelayedAppsModel`");
                db.execSQL("DROP TABLE IF EXISTS `IntruderImagesModel`");
                // Same rule as the WorkManager branch. The enhanced for loop calls getClass() on
                // each entry after the six drops, so a null entry throws only after the tables are
                // dropped.
                final List<RoomDatabase.Callback> callbacks = RoomDatabaseAccess.callbacks(database);
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.getClass();
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds the whole schema for the selected branch. Each statement uses IF NOT EXISTS, so
     * existing tables and indices are left as they are. validate expects exactly these column
     * types, NOT NULL flags, key orders and index names, so any change here needs the same change
     * in validate, or validate reports a mismatch even on a freshly created file.
     */
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (databaseType) {
            case 0: {
                // Dependency names WorkSpec as a foreign-key parent before WorkSpec is created.
                // SQLite accepts this because it resolves foreign keys when rows change, not when
                // the table is created. Its composite key puts work_spec_id first and
                // prerequisite_id second, which validate mirrors as key positions 1 and 2.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // One non-unique index on each foreign-key column of Dependency. The two names
                // must match the Index entries in validateWorkSchema exactly.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec has 25 columns keyed on id. Only input_merger_class_name,
                // required_network_type and content_uri_triggers allow NULL, and
                // validateWorkSchema marks exactly those three with notNull false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table is created after every app table. The identity row is written
                // into it by the next statement.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the primary-key id overwrites any existing row with that
                // id. Running createAllTables again therefore leaves a single row holding this
                // fixed value.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            }
            default: {
                // AppsModel has 38 columns keyed only on packageName. It has no foreign keys and
                // no indices, which matches the empty sets that validate builds for this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppsModel` (`packageName` TEXT NOT NULL, `appId` INTEGER, `appName` TEXT, `groupIds` TEXT NOT NULL, `installationSource` TEXT NOT NULL, `filePath` TEXT, `versionName` TEXT, `versionCode` TEXT, `firstInstallTime` INTEGER, `isAdminPrivilege` INTEGER NOT NULL, `lastUpdateTime` INTEGER, `uninstallTime` TEXT, `isLauncherApp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSystemApp` INTEGER NOT NULL, `appCategoryTitle` TEXT, `isMovable` INTEGER NOT NULL, `isBootableApp` INTEGER NOT NULL, `isSDCardOnly` INTEGER NOT NULL, `isPhoneOnly` INTEGER NOT NULL, `codeSize` INTEGER NOT NULL, `dataSize` INTEGER NOT NULL, `cacheSize` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `excodeSize` INTEGER NOT NULL, `exdataSize` INTEGER NOT NULL, `excacheSize` INTEGER NOT NULL, `extotalSize` INTEGER NOT NULL, `totalTimeSpend` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isMore` INTEGER NOT NULL, `isEnable` INTEGER NOT NULL, `isCheckBoxShow` INTEGER NOT NULL, `isSizeCalculated` INTEGER NOT NULL, `updateVersion` TEXT, `appCategory` TEXT, `isLocked` INTEGER NOT NULL, `isNotificationLocked` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                // groupId is an INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. validate
                // therefore expects key position 1 with notNull false. ScheduleModel in the next
                // statement follows the same pattern for scheduleId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GroupAppsData` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT, `totalApp` INTEGER, `bg_Drawable` INTEGER, `icon` INTEGER, `isCustom` INTEGER, `isLocked` INTEGER, `category` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduleModel` (`scheduleId` INTEGER PRIMARY KEY AUTOINCREMENT, `packageName` TEXT, `appName` TEXT, `dayArr` TEXT, `isALlDays` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `isLocked` INTEGER NOT NULL)");
                // NotificationModel is keyed on the pair (title, text), in that order, which
                // validate mirrors as key positions 1 and 2. notificationId is NOT NULL but
                // outside the key, so its position is 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationModel` (`notificationId` INTEGER NOT NULL, `appName` TEXT, `packageName` TEXT, `notificationKey` TEXT, `customKey` TEXT NOT NULL, `time` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `subText` TEXT, `groupKey` TEXT NOT NULL, `key` TEXT NOT NULL, `id` TEXT NOT NULL, `uid` TEXT NOT NULL, `tag` TEXT NOT NULL, `user` TEXT NOT NULL, `extras` TEXT NOT NULL, `isClearable` INTEGER NOT NULL, `isAppGroup` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `shortcutId` TEXT NOT NULL, `conversationTitle` TEXT NOT NULL, `iconPath` TEXT NOT NULL, `isConversation` INTEGER, PRIMARY KEY(`title`, `text`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DelayedAppsModel` (`packageName` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `delayedTime` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `IntruderImagesModel` (`path` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `isAppLockIntruder` INTEGER NOT NULL, `isRemoteCapture` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `serverUrl` TEXT NOT NULL, `packageName` TEXT NOT NULL, PRIMARY KEY(`path`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same identity-row write as the WorkManager branch, but with this branch's own
                // fixed value, stored under the same id.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d9a91ce3ab2d6401a78c569b79ead95')");
                break;
            }
        }
    }

    /**
     * Returns ValidationResult(false, message) for the first table whose expected shape differs
     * from the file. It returns ValidationResult(true, null) only after every table of the
     * selected branch has passed. Tables after the first mismatch are never read.
     */
    public final ValidationResult validate(SupportSQLiteDatabase db) {
        switch (databaseType) {
            case 0:
                // The WorkManager checks live in validateWorkSchema. The default branch below
                // keeps the app lock checks inline.
                return validateWorkSchema(db);
            default: {
                // Each Column's fourth argument matches the column's position in the table's
                // PRIMARY KEY clause in createAllTables, with 0 for columns outside it. The
                // boolean matches NOT NULL. For example, packageName is the sole key and NOT NULL,
                // so it gets 1 and true, while appId has neither, so it gets 0 and false. The
                // capacity 38 equals the column count. HashMap(38) rounds up to 64 buckets with a
                // resize threshold of 48, so all 38 puts fit without rehashing. The map is keyed
                // by name, so a repeated name would replace the earlier Column.
                final HashMap<String, Column> _columnsAppsModel = new HashMap<String, Column>(38);
                _columnsAppsModel.put("packageName", new Column("packageName", "TEXT", true, 1, null, 1));
                _columnsAppsModel.put("appId", new Column("appId", "INTEGER", false, 0, null, 1));
                _columnsAppsModel.put("appName", new Column("appName", "TEXT", false, 0, null, 1));
                _columnsAppsModel.put("groupIds", new Column("groupIds", "TEXT", true, 0, null, 1));
                _columnsAppsModel.put("installationSource", new Column("installationSource", "TEXT", true, 0, null, 1));
                _columnsAppsModel.put("filePath", new Column("filePath", "TEXT", false, 0, null, 1));
                _columnsAppsModel.put("versionName", new Column("versionName", "TEXT", false, 0, null, 1));
                _columnsAppsModel.put("versionCode", new Column("versionCode", "TEXT", false, 0, null, 1));
                _columnsAppsModel.put("firstInstallTime", new Column("firstInstallTime", "INTEGER", false, 0, null, 1));
                _columnsAppsModel.put("isAdminPrivilege", new Column("isAdminPrivilege", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("lastUpdateTime", new Column("lastUpdateTime", "INTEGER", false, 0, null, 1));
                _columnsAppsModel.put("uninstallTime", new Column("uninstallTime", "TEXT", false, 0, null, 1));
                _columnsAppsModel.put("isLauncherApp", new Column("isLauncherApp", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isDeleted", new Column("isDeleted", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isSystemApp", new Column("isSystemApp", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("appCategoryTitle", new Column("appCategoryTitle", "TEXT", false, 0, null, 1));
                _columnsAppsModel.put("isMovable", new Column("isMovable", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isBootableApp", new Column("isBootableApp", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isSDCardOnly", new Column("isSDCardOnly", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isPhoneOnly", new Column("isPhoneOnly", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("codeSize", new Column("codeSize", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("dataSize", new Column("dataSize", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("cacheSize", new Column("cacheSize", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("totalSize", new Column("totalSize", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("excodeSize", new Column("excodeSize", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("exdataSize", new Column("exdataSize", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("excacheSize", new Column("excacheSize", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("extotalSize", new Column("extotalSize", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("totalTimeSpend", new Column("totalTimeSpend", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isSelected", new Column("isSelected", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isMore", new Column("isMore", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isEnable", new Column("isEnable", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isCheckBoxShow", new Column("isCheckBoxShow", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isSizeCalculated", new Column("isSizeCalculated", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("updateVersion", new Column("updateVersion", "TEXT", false, 0, null, 1));
                _columnsAppsModel.put("appCategory", new Column("appCategory", "TEXT", false, 0, null, 1));
                _columnsAppsModel.put("isLocked", new Column("isLocked", "INTEGER", true, 0, null, 1));
                _columnsAppsModel.put("isNotificationLocked", new Column("isNotificationLocked", "INTEGER", true, 0, null, 1));
                // Zero-capacity sets that stay empty, because createAllTables declares no foreign
                // keys or indices for AppsModel. A foreign key or index added to that table would
                // have to be added here too.
                final HashSet<ForeignKey> _foreignKeysAppsModel = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesAppsModel = new HashSet<Index>(0);
                final TableInfo _infoAppsModel = new TableInfo("AppsModel", _columnsAppsModel, _foreignKeysAppsModel, _indicesAppsModel);
                // TableInfo.read takes the table's current columns, foreign keys and indices from
                // db. Comparing it with the expected TableInfo through equals decides pass or fail
                // for this table.
                final TableInfo _existingAppsModel = TableInfo.read(db, "AppsModel");
                if (!_infoAppsModel.equals(_existingAppsModel)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found TableInfo on separate lines. A failure therefore shows both shapes
                    // side by side. The early return skips all later tables.
                    return new ValidationResult(false, "AppsModel(com.landatro.applock.data.AppsModel).\n"
                            + " Expected:\n" + _infoAppsModel + "\n"
                            + " Found:\n" + _existingAppsModel);
                }
                // Capacity 7 rounds to a table of 8 buckets with resize threshold 6. The seventh
                // put therefore exceeds the threshold and causes one resize to 16. This only
                // affects performance, not which entries are stored.
                final HashMap<String, Column> _columnsGroupAppsData = new HashMap<String, Column>(7);
                // groupId is key position 1 with notNull false. This matches the CREATE statement,
                // which gives it INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Every other
                // column here is nullable and outside the key.
                _columnsGroupAppsData.put("groupId", new Column("groupId", "INTEGER", false, 1, null, 1));
                _columnsGroupAppsData.put("totalApp", new Column("totalApp", "INTEGER", false, 0, null, 1));
                _columnsGroupAppsData.put("bg_Drawable", new Column("bg_Drawable", "INTEGER", false, 0, null, 1));
                _columnsGroupAppsData.put("icon", new Column("icon", "INTEGER", false, 0, null, 1));
                _columnsGroupAppsData.put("isCustom", new Column("isCustom", "INTEGER", false, 0, null, 1));
                _columnsGroupAppsData.put("isLocked", new Column("isLocked", "INTEGER", false, 0, null, 1));
                _columnsGroupAppsData.put("category", new Column("category", "TEXT", false, 0, null, 1));
                final HashSet<ForeignKey> _foreignKeysGroupAppsData = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesGroupAppsData = new HashSet<Index>(0);
                final TableInfo _infoGroupAppsData = new TableInfo("GroupAppsData", _columnsGroupAppsData, _foreignKeysGroupAppsData, _indicesGroupAppsData);
                final TableInfo _existingGroupAppsData = TableInfo.read(db, "GroupAppsData");
                if (!_infoGroupAppsData.equals(_existingGroupAppsData)) {
                    return new ValidationResult(false, "GroupAppsData(com.landatro.applock.models.GroupAppsData).\n"
                            + " Expected:\n" + _infoGroupAppsData + "\n"
                            + " Found:\n" + _existingGroupAppsData);
                }
                // ScheduleModel has eight columns. isALlDays and isLocked are the only ones marked
                // NOT NULL, matching the CREATE statement. The name isALlDays must keep its exact
                // spelling to match the column.
                final HashMap<String, Column> _columnsScheduleModel = new HashMap<String, Column>(8);
                _columnsScheduleModel.put("scheduleId", new Column("scheduleId", "INTEGER", false, 1, null, 1));
                _columnsScheduleModel.put("packageName", new Column("packageName", "TEXT", false, 0, null, 1));
                _columnsScheduleModel.put("appName", new Column("appName", "TEXT", false, 0, null, 1));
                _columnsScheduleModel.put("dayArr", new Column("dayArr", "TEXT", false, 0, null, 1));
                _columnsScheduleModel.put("isALlDays", new Column("isALlDays", "INTEGER", true, 0, null, 1));
                _columnsScheduleModel.put("startTime", new Column("startTime", "TEXT", false, 0, null, 1));
                _columnsScheduleModel.put("endTime", new Column("endTime", "TEXT", false, 0, null, 1));
                _columnsScheduleModel.put("isLocked", new Column("isLocked", "INTEGER", true, 0, null, 1));
                final HashSet<ForeignKey> _foreignKeysScheduleModel = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesScheduleModel = new HashSet<Index>(0);
                final TableInfo _infoScheduleModel = new TableInfo("ScheduleModel", _columnsScheduleModel, _foreignKeysScheduleModel, _indicesScheduleModel);
                final TableInfo _existingScheduleModel = TableInfo.read(db, "ScheduleModel");
                if (!_infoScheduleModel.equals(_existingScheduleModel)) {
                    return new ValidationResult(false, "ScheduleModel(com.landatro.applock.data.ScheduleModel).\n"
                            + " Expected:\n" + _infoScheduleModel + "\n"
                            + " Found:\n" + _existingScheduleModel);
                }
                // Capacity 24 rounds to 32 buckets with threshold 24. A resize happens only when
                // the size goes above the threshold, so all 24 puts fit without one.
                final HashMap<String, Column> _columnsNotificationModel = new HashMap<String, Column>(24);
                _columnsNotificationModel.put("notificationId", new Column("notificationId", "INTEGER", true, 0, null, 1));
                _columnsNotificationModel.put("appName", new Column("appName", "TEXT", false, 0, null, 1));
                _columnsNotificationModel.put("packageName", new Column("packageName", "TEXT", false, 0, null, 1));
                _columnsNotificationModel.put("notificationKey", new Column("notificationKey", "TEXT", false, 0, null, 1));
                _columnsNotificationModel.put("customKey", new Column("customKey", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("time", new Column("time", "INTEGER", true, 0, null, 1));
                _columnsNotificationModel.put("isRead", new Column("isRead", "INTEGER", true, 0, null, 1));
                // title and text get key positions 1 and 2 because the CREATE statement lists
                // PRIMARY KEY(`title`, `text`) in that order. Swapping the two numbers makes the
                // comparison fail.
                _columnsNotificationModel.put("title", new Column("title", "TEXT", true, 1, null, 1));
                _columnsNotificationModel.put("text", new Column("text", "TEXT", true, 2, null, 1));
                _columnsNotificationModel.put("subText", new Column("subText", "TEXT", false, 0, null, 1));
                _columnsNotificationModel.put("groupKey", new Column("groupKey", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("key", new Column("key", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("id", new Column("id", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("uid", new Column("uid", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("tag", new Column("tag", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("user", new Column("user", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("extras", new Column("extras", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("isClearable", new Column("isClearable", "INTEGER", true, 0, null, 1));
                _columnsNotificationModel.put("isAppGroup", new Column("isAppGroup", "INTEGER", true, 0, null, 1));
                _columnsNotificationModel.put("isGroup", new Column("isGroup", "INTEGER", true, 0, null, 1));
                _columnsNotificationModel.put("shortcutId", new Column("shortcutId", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("conversationTitle", new Column("conversationTitle", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("iconPath", new Column("iconPath", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("isConversation", new Column("isConversation", "INTEGER", false, 0, null, 1));
                final HashSet<ForeignKey> _foreignKeysNotificationModel = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesNotificationModel = new HashSet<Index>(0);
                final TableInfo _infoNotificationModel = new TableInfo("NotificationModel", _columnsNotificationModel, _foreignKeysNotificationModel, _indicesNotificationModel);
                final TableInfo _existingNotificationModel = TableInfo.read(db, "NotificationModel");
                if (!_infoNotificationModel.equals(_existingNotificationModel)) {
                    return new ValidationResult(false, "NotificationModel(com.landatro.applock.data.NotificationModel).\n"
                            + " Expected:\n" + _infoNotificationModel + "\n"
                            + " Found:\n" + _existingNotificationModel);
                }
                // Capacity 4 gives 4 buckets with threshold 3, so the fourth put resizes the map
                // once. packageName is the only key column, and all four columns are NOT NULL.
                final HashMap<String, Column> _columnsDelayedAppsModel = new HashMap<String, Column>(4);
                _columnsDelayedAppsModel.put("packageName", new Column("packageName", "TEXT", true, 1, null, 1));
                _columnsDelayedAppsModel.put("startTime", new Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsDelayedAppsModel.put("endTime", new Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsDelayedAppsModel.put("delayedTime", new Column("delayedTime", "INTEGER", true, 0, null, 1));
                final HashSet<ForeignKey> _foreignKeysDelayedAppsModel = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesDelayedAppsModel = new HashSet<Index>(0);
                final TableInfo _infoDelayedAppsModel = new TableInfo("DelayedAppsModel", _columnsDelayedAppsModel, _foreignKeysDelayedAppsModel, _indicesDelayedAppsModel);
                final TableInfo _existingDelayedAppsModel = TableInfo.read(db, "DelayedAppsModel");
                if (!_infoDelayedAppsModel.equals(_existingDelayedAppsModel)) {
                    return new ValidationResult(false, "DelayedAppsModel(com.landatro.applock.data.DelayedAppsModel).\n"
                            + " Expected:\n" + _infoDelayedAppsModel + "\n"
                            + " Found:\n" + _existingDelayedAppsModel);
                }
                // IntruderImagesModel is keyed on path alone. All eight columns are NOT NULL, so
                // each Column is built with true, and only path has a nonzero key position.
                final HashMap<String, Column> _columnsIntruderImagesModel = new HashMap<String, Column>(8);
                _columnsIntruderImagesModel.put("path", new Column("path", "TEXT", true, 1, null, 1));
                _columnsIntruderImagesModel.put("createdTime", new Column("createdTime", "INTEGER", true, 0, null, 1));
                _columnsIntruderImagesModel.put("isAppLockIntruder", new Column("isAppLockIntruder", "INTEGER", true, 0, null, 1));
                _columnsIntruderImagesModel.put("isRemoteCapture", new Column("isRemoteCapture", "INTEGER", true, 0, null, 1));
                _columnsIntruderImagesModel.put("isSync", new Column("isSync", "INTEGER", true, 0, null, 1));
                _columnsIntruderImagesModel.put("isDelete", new Column("isDelete", "INTEGER", true, 0, null, 1));
                _columnsIntruderImagesModel.put("serverUrl", new Column("serverUrl", "TEXT", true, 0, null, 1));
                _columnsIntruderImagesModel.put("packageName", new Column("packageName", "TEXT", true, 0, null, 1));
                final HashSet<ForeignKey> _foreignKeysIntruderImagesModel = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesIntruderImagesModel = new HashSet<Index>(0);
                final TableInfo _infoIntruderImagesModel = new TableInfo("IntruderImagesModel", _columnsIntruderImagesModel, _foreignKeysIntruderImagesModel, _indicesIntruderImagesModel);
                final TableInfo _existingIntruderImagesModel = TableInfo.read(db, "IntruderImagesModel");
                if (!_infoIntruderImagesModel.equals(_existingIntruderImagesModel)) {
                    return new ValidationResult(false, "IntruderImagesModel(com.landatro.applock.data.IntruderImagesModel).\n"
                            + " Expected:\n" + _infoIntruderImagesModel + "\n"
                            + " Found:\n" + _existingIntruderImagesModel);
                }
                // Reached only when all six app lock tables compared equal. The null message marks
                // success.
                return new ValidationResult(true, null);
            }
        }
    }

    /**
     * Checks the seven WorkManager tables in creation order: Dependency, WorkSpec, WorkTag,
     * SystemIdInfo, WorkName, WorkProgress, Preference. Unlike the app lock tables, several of
     * them also carry foreign keys and indices. These are compared as part of each TableInfo, so a
     * missing index or a changed cascade rule fails validation just as a column change does.
     */
    private ValidationResult validateWorkSchema(SupportSQLiteDatabase db) {
        final HashMap<String, Column> _columnsDependency = new HashMap<String, Column>(2);
        _columnsDependency.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
        _columnsDependency.put("prerequisite_id", new Column("prerequisite_id", "TEXT", true, 2, null, 1));
        // Both foreign keys point at WorkSpec.id with CASCADE for update and delete. They differ
        // in their local column lists, so the set keeps two distinct entries. Capacity 2 gives
        // threshold 1, so the second add causes one resize.
        final HashSet<ForeignKey> _foreignKeysDependency = new HashSet<ForeignKey>(2);
        _foreignKeysDependency.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        _foreignKeysDependency.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesDependency = new HashSet<Index>(2);
        // The index names and column lists must equal the CREATE INDEX statements in
        // createAllTables. An index with the right column but a different name counts as a
        // mismatch.
        _indicesDependency.add(new Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
        _indicesDependency.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
        final TableInfo _infoDependency = new TableInfo("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
        final TableInfo _existingDependency = TableInfo.read(db, "Dependency");
        if (!_infoDependency.equals(_existingDependency)) {
            return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n"
                    + " Expected:\n" + _infoDependency + "\n"
                    + " Found:\n" + _existingDependency);
        }
        // WorkSpec has 25 columns, with id as the only key column. Capacity 25 rounds to 32
        // buckets with threshold 24, so the 25th put causes one resize to 64.
        final HashMap<String, Column> _columnsWorkSpec = new HashMap<String, Column>(25);
        _columnsWorkSpec.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsWorkSpec.put("state", new Column("state", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("worker_class_name", new Column("worker_class_name", "TEXT", true, 0, null, 1));
        _columnsWorkSpec.put("input_merger_class_name", new Column("input_merger_class_name", "TEXT", false, 0, null, 1));
        _columnsWorkSpec.put("input", new Column("input", "BLOB", true, 0, null, 1));
        _columnsWorkSpec.put("output", new Column("output", "BLOB", true, 0, null, 1));
        _columnsWorkSpec.put("initial_delay", new Column("initial_delay", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("interval_duration", new Column("interval_duration", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("flex_duration", new Column("flex_duration", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("run_attempt_count", new Column("run_attempt_count", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("backoff_policy", new Column("backoff_policy", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("backoff_delay_duration", new Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("period_start_time", new Column("period_start_time", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("minimum_retention_duration", new Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("schedule_requested_at", new Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("run_in_foreground", new Column("run_in_foreground", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("out_of_quota_policy", new Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("required_network_type", new Column("required_network_type", "INTEGER", false, 0, null, 1));
        _columnsWorkSpec.put("requires_charging", new Column("requires_charging", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("requires_device_idle", new Column("requires_device_idle", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("requires_battery_not_low", new Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("requires_storage_not_low", new Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("trigger_content_update_delay", new Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("trigger_max_content_delay", new Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
        _columnsWorkSpec.put("content_uri_triggers", new Column("content_uri_triggers", "BLOB", false, 0, null, 1));
        // WorkSpec is the parent of the other WorkManager foreign keys and declares none of its
        // own, so this set stays empty. It does have the two non-unique indices added below.
        final HashSet<ForeignKey> _foreignKeysWorkSpec = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesWorkSpec = new HashSet<Index>(2);
        _indicesWorkSpec.add(new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
        _indicesWorkSpec.add(new Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
        final TableInfo _infoWorkSpec = new TableInfo("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
        final TableInfo _existingWorkSpec = TableInfo.read(db, "WorkSpec");
        if (!_infoWorkSpec.equals(_existingWorkSpec)) {
            return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n"
                    + " Expected:\n" + _infoWorkSpec + "\n"
                    + " Found:\n" + _existingWorkSpec);
        }
        final HashMap<String, Column> _columnsWorkTag = new HashMap<String, Column>(2);
        _columnsWorkTag.put("tag", new Column("tag", "TEXT", true, 1, null, 1));
        _columnsWorkTag.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
        // WorkTag, WorkName, SystemIdInfo and WorkProgress each expect one CASCADE foreign key
        // from work_spec_id to WorkSpec.id. WorkTag and WorkName key on two columns, giving
        // positions 1 and 2, while the other two key on work_spec_id alone.
        final HashSet<ForeignKey> _foreignKeysWorkTag = new HashSet<ForeignKey>(1);
        _foreignKeysWorkTag.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesWorkTag = new HashSet<Index>(1);
        _indicesWorkTag.add(new Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
        final TableInfo _infoWorkTag = new TableInfo("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
        final TableInfo _existingWorkTag = TableInfo.read(db, "WorkTag");
        if (!_infoWorkTag.equals(_existingWorkTag)) {
            return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n"
                    + " Expected:\n" + _infoWorkTag + "\n"
                    + " Found:\n" + _existingWorkTag);
        }
        final HashMap<String, Column> _columnsSystemIdInfo = new HashMap<String, Column>(2);
        _columnsSystemIdInfo.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
        _columnsSystemIdInfo.put("system_id", new Column("system_id", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysSystemIdInfo = new HashSet<ForeignKey>(1);
        _foreignKeysSystemIdInfo.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // SystemIdInfo needs no separate index, because work_spec_id is its whole primary key.
        // createAllTables creates no index for it.
        final HashSet<Index> _indicesSystemIdInfo = new HashSet<Index>(0);
        final TableInfo _infoSystemIdInfo = new TableInfo("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
        final TableInfo _existingSystemIdInfo = TableInfo.read(db, "SystemIdInfo");
        if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n"
                    + " Expected:\n" + _infoSystemIdInfo + "\n"
                    + " Found:\n" + _existingSystemIdInfo);
        }
        final HashMap<String, Column> _columnsWorkName = new HashMap<String, Column>(2);
        _columnsWorkName.put("name", new Column("name", "TEXT", true, 1, null, 1));
        _columnsWorkName.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
        final HashSet<ForeignKey> _foreignKeysWorkName = new HashSet<ForeignKey>(1);
        _foreignKeysWorkName.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesWorkName = new HashSet<Index>(1);
        _indicesWorkName.add(new Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
        final TableInfo _infoWorkName = new TableInfo("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
        final TableInfo _existingWorkName = TableInfo.read(db, "WorkName");
        if (!_infoWorkName.equals(_existingWorkName)) {
            return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n"
                    + " Expected:\n" + _infoWorkName + "\n"
                    + " Found:\n" + _existingWorkName);
        }
        final HashMap<String, Column> _columnsWorkProgress = new HashMap<String, Column>(2);
        _columnsWorkProgress.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
        _columnsWorkProgress.put("progress", new Column("progress", "BLOB", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysWorkProgress = new HashSet<ForeignKey>(1);
        _foreignKeysWorkProgress.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<Index> _indicesWorkProgress = new HashSet<Index>(0);
        final TableInfo _infoWorkProgress = new TableInfo("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
        final TableInfo _existingWorkProgress = TableInfo.read(db, "WorkProgress");
        if (!_infoWorkProgress.equals(_existingWorkProgress)) {
            return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n"
                    + " Expected:\n" + _infoWorkProgress + "\n"
                    + " Found:\n" + _existingWorkProgress);
        }
        // Preference has no foreign keys and no indices. key is the NOT NULL primary key, and
        // long_value is nullable with key position 0.
        final HashMap<String, Column> _columnsPreference = new HashMap<String, Column>(2);
        _columnsPreference.put("key", new Column("key", "TEXT", true, 1, null, 1));
        _columnsPreference.put("long_value", new Column("long_value", "INTEGER", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysPreference = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesPreference = new HashSet<Index>(0);
        final TableInfo _infoPreference = new TableInfo("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
        final TableInfo _existingPreference = TableInfo.read(db, "Preference");
        if (!_infoPreference.equals(_existingPreference)) {
            return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n"
                    + " Expected:\n" + _infoPreference + "\n"
                    + " Found:\n" + _existingPreference);
        }
        // Reached only after all seven WorkManager tables compared equal.
        return new ValidationResult(true, null);
    }
}
