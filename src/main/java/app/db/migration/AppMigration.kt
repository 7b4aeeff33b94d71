/*
 * Applies one schema or data change to a SupportSQLiteDatabase, chosen by migrationId rather than
 * by the version pair handed to Room's Migration. Ids 0 through 6 change the workspec-related
 * tables with short statements. Id 7 rebuilds AppsModel and NotificationModel by rename, copy and
 * drop, then creates DelayedAppsModel, and id 8 creates DelayedAppsModel alone. Any other id reads
 * image files from disk through CameraCapture, writes them into a new IntruderImagesModel table
 * and adds four columns to NotificationModel. Each instance runs exactly one branch, so the caller
 * must pair each id with the versions that need it.
 */
package app.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.landatro.applock.MyApplication
import com.landatro.applock.utils.CameraCapture
import app.model.IntruderImagesModel
import androidx.room.migration.Migration

/**
 * migrationId is independent of startVersion and endVersion, so two instances with the same
 * versions but different ids run different SQL.
 */
class AppMigration(startVersion: Int, endVersion: Int, val migrationId: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        when (migrationId) {
            0 -> {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SystemIdInfo`" + " (`work_spec_id` TEXT NOT" +
                            " NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`)," +
                            " FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE" +
                            " CASCADE ON DELETE CASCADE )"
                )
                // Runs after the CREATE and before the DROP so that each alarmInfo row is carried
                // over, with alarm_id stored as system_id; reversing the order would lose those
                // rows.
                db.execSQL(
                    "INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, " +
                            "alarm_id AS system_id FROM alarmInfo"
                )
                db.execSQL("DROP TABLE IF EXISTS alarmInfo")
                // INSERT OR IGNORE skips any row that hits a constraint conflict in worktag
                // instead of aborting the statement, so each workspec gets its worker_class_name
                // as a tag unless that insert conflicts.
                db.execSQL(
                    "INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name " +
                            "AS tag, id AS work_spec_id FROM workspec"
                )
            }

            1 -> {
                // Only rows still at -1 with a non-zero interval_duration and a state outside 2, 3
                // and 5 move to 0; every other row keeps its value.
                db.execSQL(
                    "UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) " +
                            "AND schedule_requested_at=-1 AND interval_duration<>0"
                )
            }

            2 -> {
                // Existing rows get -1 in both new columns; SQLite needs a default to add a NOT
                // NULL column to a table that already has rows.
                db.execSQL(
                    "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT " +
                            "NULL DEFAULT -1"
                )
                db.execSQL(
                    "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT " +
                            "NULL DEFAULT -1"
                )
            }

            3 -> {
                // With ON DELETE CASCADE a progress row goes away when its WorkSpec row is
                // deleted, and ON UPDATE CASCADE follows changes to that id.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, " +
                            "`progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY" +
                            "(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON " +
                            "DELETE CASCADE )"
                )
            }

            4 -> {
                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` " +
                            "(`period_start_time`)"
                )
            }

            5 -> {
                // Existing rows read 0 in the new column, as they do for out_of_quota_policy
                // below.
                db.execSQL(
                    "ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT " +
                            "0"
                )
            }

            6 -> {
                db.execSQL(
                    "ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL " +
                            "DEFAULT 0"
                )
            }

            7 -> {
                db.apply {
                    // SQLite's ALTER TABLE cannot change column constraints or keys, so the table
                    // is renamed, recreated under the old name, filled from the renamed copy and
                    // then dropped; the DROP must stay last or the rows are lost.
                    execSQL("ALTER TABLE AppsModel RENAME TO AppsModel_OLD")
                    execSQL(
                        "CREATE TABLE IF NOT EXISTS `AppsModel` (`packageName` TEXT NOT NULL, `appId`" +
                                " INTEGER, `appName` TEXT, `groupIds` TEXT NOT NULL, " +
                                "`installationSource` TEXT NOT NULL, `filePath` TEXT, `versionName` " +
                                "TEXT, `versionCode` TEXT, `firstInstallTime` INTEGER, " +
                                "`isAdminPrivilege` INTEGER NOT NULL, `lastUpdateTime` INTEGER , " +
                                "`uninstallTime` TEXT, `isLauncherApp` INTEGER NOT NULL, `isDeleted`" +
                                " INTEGER NOT NULL, `isSystemApp` INTEGER NOT NULL, " +
                                "`appCategoryTitle` TEXT, `isMovable` INTEGER NOT NULL, " +
                                "`isBootableApp` INTEGER NOT NULL, `isSDCardOnly` INTEGER NOT NULL, " +
                                "`isPhoneOnly` INTEGER NOT NULL, `codeSize` INTEGER NOT NULL, " +
                                "`dataSize` INTEGER NOT NULL, `cacheSize` INTEGER NOT NULL, " +
                                "`totalSize` INTEGER NOT NULL, `excodeSize` INTEGER NOT NULL, " +
                                "`exdataSize` INTEGER NOT NULL, `excacheSize` INTEGER NOT NULL, " +
                                "`extotalSize` INTEGER NOT NULL, `totalTimeSpend` INTEGER NOT NULL, " +
                                "`isSelected` INTEGER NOT NULL, `isMore` INTEGER NOT NULL, " +
                                "`isEnable` INTEGER NOT NULL, `isCheckBoxShow` INTEGER NOT NULL, " +
                                "`isSizeCalculated` INTEGER NOT NULL, `updateVersion` TEXT, " +
                                "`appCategory` TEXT, `isLocked` INTEGER NOT NULL, " +
                                "`isNotificationLocked` INTEGER NOT NULL, PRIMARY KEY(`packageName`))"
                    )
                    // Columns map by position, not name: the SELECT supplies the literal 0 for
                    // totalTimeSpend and 1 for isEnable, so every migrated app starts with zero
                    // time and enabled, while the other columns copy across unchanged. OR REPLACE
                    // keeps the later row if two old rows share a packageName.
                    execSQL(
                        "INSERT OR REPLACE INTO AppsModel (packageName, appId, appName, " +
                                "groupIds, installationSource, filePath, versionName, " +
                                "versionCode, firstInstallTime, isAdminPrivilege, " +
                                "lastUpdateTime, uninstallTime, isLauncherApp, isDeleted, " +
                                "isSystemApp, appCategoryTitle, isMovable, isBootableApp, " +
                                "isSDCardOnly, isPhoneOnly, codeSize, dataSize, cacheSize, " +
                                "totalSize, excodeSize, exdataSize, excacheSize, extotalSize, " +
                                "totalTimeSpend, isSelected, isMore, isEnable, isCheckBoxShow, " +
                                "isSizeCalculated, updateVersion, appCategory, isLocked, " +
                                "isNotificationLocked) " +
                                "SELECT packageName, appId, appName, groupIds, installationSource, " +
                                "filePath, versionName, versionCode, firstInstallTime, " +
                                "isAdminPrivilege, lastUpdateTime, uninstallTime, isLauncherApp, " +
                                "isDeleted, isSystemApp, appCategoryTitle, isMovable, " +
                                "isBootableApp, isSDCardOnly, isPhoneOnly, codeSize, dataSize, " +
                                "cacheSize, totalSize, excodeSize, exdataSize, excacheSize, " +
                                "extotalSize, 0, isSelected, isMore, 1, isCheckBoxShow, " +
                                "isSizeCalculated, updateVersion, appCategory, isLocked, " +
                                "isNotificationLocked FROM AppsModel_OLD"
                    )
                    execSQL("DROP TABLE AppsModel_OLD")

                    // Migration for table `NotificationModel`
                    execSQL("ALTER TABLE NotificationModel RENAME TO NotificationModel_OLD")
                    // The new primary key is the pair (title, text), so rows are keyed by their
                    // content rather than by notificationId.
                    execSQL(
                        "CREATE TABLE IF NOT EXISTS `NotificationModel` (`notificationId` INTEGER NOT NULL, " +
                                "`appName` TEXT, `packageName` TEXT, `notificationKey` TEXT, " +
                                "`customKey` TEXT NOT NULL, `time` INTEGER NOT NULL, `isRead` INTEGER " +
                                "NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, " +
                                "`subText` TEXT, `groupKey` TEXT NOT NULL, `key` TEXT NOT NULL, " +
                                "`id` TEXT NOT NULL, `uid` TEXT NOT NULL, `tag` TEXT NOT NULL, " +
                                "`user` TEXT NOT NULL, `extras` TEXT NOT NULL, " +
                                "`isClearable` INTEGER NOT NULL, `isAppGroup` INTEGER NOT NULL, " +
                                "`isGroup` INTEGER NOT NULL, PRIMARY KEY(`title`, `text`))"
                    )
                    // appName is left out of the column list and becomes NULL, and the nine new
                    // columns get '' or 0 to meet NOT NULL. Old rows with equal title and text
                    // collapse under OR REPLACE: two rows titled A with text B leave only the one
                    // copied later.
                    execSQL(
                        "INSERT OR REPLACE INTO `NotificationModel` " +
                                "(`title`, `text`, `notificationId`, `packageName`, `notificationKey`, " +
                                "`customKey`, `time`, `isRead`, `subText`, `groupKey`, `key`, " +
                                "`id`, `uid`, `tag`, `user`, `extras`, `isClearable`, " +
                                "`isAppGroup`, `isGroup`) " +
                                "SELECT `title`, `text`, `notificationId`, `packageName`, " +
                                "`notificationKey`, `customKey`, `time`, `isRead`, `subText`, " +
                                "'', '', '', '', '', '', '', 0, 0, 0 " +
                                "FROM `NotificationModel_OLD`"
                    )
                    execSQL("DROP TABLE NotificationModel_OLD")

                    // Migration for table `DelayedAppsModel`
                    execSQL(
                        "CREATE TABLE IF NOT EXISTS `DelayedAppsModel` (`packageName` TEXT NOT NULL DEFAULT " +
                                "'', `startTime` INTEGER NOT NULL DEFAULT 0, `endTime` INTEGER NOT NULL " +
                                "DEFAULT 0, `delayedTime` INTEGER NOT NULL DEFAULT 0, " +
                                "PRIMARY KEY(`packageName`))"
                    )
                }
            }

            // Creates the same DelayedAppsModel table as branch 7; IF NOT EXISTS makes it a no-op
            // on a database where branch 7 already ran.
            8 -> {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DelayedAppsModel` (`packageName` TEXT NOT NULL DEFAULT " +
                            "'', `startTime` INTEGER NOT NULL DEFAULT 0, `endTime` INTEGER NOT NULL " +
                            "DEFAULT 0, `delayedTime` INTEGER NOT NULL DEFAULT 0, " +
                            "PRIMARY KEY(`packageName`))"
                )
            }

            else -> {
                // Both file sets are read before any SQL runs; listCachedFiles(true) feeds the
                // rows marked isAppLockIntruder and listCachedFiles(false) the rows that are not.
                val appLockFiles = CameraCapture(MyApplication.getInstance()).listCachedFiles(true).toList()
                val intruderFiles = CameraCapture(MyApplication.getInstance()).listCachedFiles(false).toList()

                // Map app lock files
                val appLockimageList = appLockFiles.map { file ->
                    val path = file.absolutePath
                    // File.lastModified() returns 0 for a file that is missing or unreadable, so
                    // such a file is stored with createdTime 0.
                    val createdTime = file.lastModified()
                    // Only path, createdTime and the two flags are passed; isSync, serverUrl,
                    // packageName and isDelete take the model's constructor defaults and are
                    // written below as they come.
                    IntruderImagesModel(
                        path = path,
                        createdTime = createdTime,
                        isAppLockIntruder = true,
                        isRemoteCapture = false
                    )
                }

                // Map intruder files
                val intruderimageList = intruderFiles.map { file ->
                    val path = file.absolutePath
                    val createdTime = file.lastModified()
                    IntruderImagesModel(
                        path = path,
                        createdTime = createdTime,
                        isAppLockIntruder = false,
                        isRemoteCapture = false
                    )
                }


                // Only the non-app-lock list is ordered by ModelComparator; the app-lock entries
                // are appended after it in the order listCachedFiles returned them.
                val sortedImageList = intruderimageList.sortedWith(ModelComparator()) + appLockimageList

                val tblName = "IntruderImagesModel"

                // path is the primary key, so each file path occupies at most one row.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `$tblName` (`path` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `isAppLockIntruder` INTEGER NOT NULL, `isRemoteCapture` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `serverUrl` TEXT NOT NULL," +
                            "`packageName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, PRIMARY KEY(`path`))"
                )

                // Booleans are written as 1 or 0 to fit the INTEGER columns. Because of INSERT OR
                // REPLACE, a path found in both lists ends as the app-lock row, since those rows
                // are inserted last.
                sortedImageList.forEach { data ->
                    db.execSQL(
                        "INSERT OR REPLACE INTO $tblName (path, createdTime, isAppLockIntruder, isRemoteCapture, isSync, serverUrl, packageName, isDelete) " +
                                "VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                        arrayOf<Any?>(
                            data.path,
                            data.createdTime,
                            if (data.isAppLockIntruder) 1 else 0,
                            if (data.isRemoteCapture) 1 else 0,
                            if (data.isSync) 1 else 0,
                            data.serverUrl,
                            data.packageName,
                            if (data.isDelete) 1 else 0
                        )
                    )
                }

                // SQLite rejects ADD COLUMN for a column name that already exists, so this branch
                // fails if run twice on one database; existing notifications get '' in the three
                // text columns.
                db.execSQL("ALTER TABLE NotificationModel ADD COLUMN shortcutId TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE NotificationModel ADD COLUMN conversationTitle TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE NotificationModel ADD COLUMN iconPath TEXT NOT NULL DEFAULT ''")
                // Unlike the three columns above, isConversation is nullable, and existing rows
                // read NULL.
                db.execSQL("ALTER TABLE NotificationModel ADD COLUMN isConversation INTEGER  DEFAULT NULL")
            }
        }
    }
}
