/*
 * Reads and writes AppsModel rows through Room, and also holds the logic for two other jobs:
 * choosing tint color state lists for drawable resource ids, and building and queuing crash
 * reports. All three constructors store their collaborators in the same six untyped fields, so
 * what an instance can do depends on which constructor made it; each method casts the fields to
 * the type it needs. Row queries acquire a pooled RoomSQLiteQuery, check they are not on the main
 * thread, look up columns by name, copy each row into an AppsModel, and close the cursor and
 * release the query in a finally block. Writes run inside a transaction that commits only after
 * every statement has executed. The companion functions only combine their arguments: report
 * events, color state lists and layered drawables.
 */
package app.apps.dao

import com.landatro.applock.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.CancellationSignal
import android.util.Log

import androidx.room.SharedSQLiteStatement
import cursors.CursorColumns

import adapter.AppLockInsertAdapter
import app.model.AppsModel
import callbacks.TaskCallback
import androidx.core.graphics.ColorUtils
import com.landatro.applock.ui.advance.AdvanceDialog
import com.landatro.applock.utils.Converters
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.r_2
import com.google.firebase.crashlytics.internal.common.w_2
import content.ResourceLock
import crashreport.ClickListener
import crashreport.CrashReport
import crashreport.Event
import crashreport.EventLog
import crashreport.ReportApplication
import crashreport.ReportEvent
import crashreport.RolloutBuilder
import crashreport.RolloutVariant
import crashreport.Rollouts
import destination.ReportDestination
import encoding.ReportEncoding
import metadata.KeyValueStore
import metadata.KeysData
import metadata.LogFile
import metadata.RolloutAssignment
import metadata.RolloutAssignmentValue
import metadata.RolloutsStore
import metadata.SessionLog
import persistence.ReportPersistence
import persistence.SessionStore
import queries.AppsAdapter
import queries.AppsStatement
import runnables.ReportRunnable
import send.ReportSender
import send.ReportUploader
import serialization.ReportJson
import sorting.KeyComparator
import transport.ReportTransport
import transport.Transports
import androidx.appcompat.widget.DrawableUtils
import androidx.appcompat.widget.ResourceManagerInternal
import widget.ThemeColors

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference


/*
 * Room access to the AppsModel table. Depending on the constructor used, the same
 * fields instead hold the tint resource id lists or the crash report collaborators.
 */
class AppsDao {
    /**
     * Holds the RoomDatabase, a drawable id array, or the r_2 instance, depending on the
     * constructor. Every Room method casts it to RoomDatabase, so calling one of them on a tint or
     * crash-report instance throws ClassCastException.
     */
    @JvmField
    val database: Any

    /**
     * The AppsAdapter in a Room instance. In a tint instance it is the id array that
     * getTintForResource checks first, whose ids get the numericModifiers theme state list. In a
     * crash-report instance it is the ReportPersistence that sendReports loads stored files from.
     */
    @JvmField
    val entityAdapter: Any

    /**
     * The AppLockInsertAdapter that insertAll binds and executes rows with, or the ReportSender
     * whose uploader sendReports queues reports on, depending on the constructor.
     */
    @JvmField
    val insertionAdapter: Any

    /**
     * The shared delete statement used by deleteByPackageName in a Room instance, or the
     * SessionLog in a crash-report instance. The no-argument constructor fills it with a drawable
     * id array.
     */
    @JvmField
    val deleteStatement: Any

    /**
     * In a tint instance, the id array checked second by getTintForResource, whose ids get
     * dim_foreground_disabled_material_dark. In a crash-report instance it holds the SessionStore
     * passed as userMetadata.
     */
    @JvmField
    val secondStatement: Any

    /**
     * In a tint instance, the id array checked third, whose ids get button_material_light. In a
     * crash-report instance it is the w_2 that sendReports calls b(true) on when a report lacks an
     * installation id or token.
     */
    @JvmField
    val thirdStatement: Any

    /**
     * Builds only the tint lookup tables. getTintForResource reads entityAdapter, secondStatement
     * and thirdStatement through containsId, so listing an id in one of those arrays picks that
     * array's tint.
     */
    constructor() {
        database = intArrayOf(R.drawable.btn_radio_on_mtrl, R.drawable.btn_radio_off_mtrl, R.drawable.abc_cab_background_internal_bg)
        // Each array is scanned linearly, so order inside an array has no effect. The arrays are
        // checked in a fixed order, though: entityAdapter, then secondStatement, then
        // thirdStatement. An id placed in two arrays therefore gets the tint of the first one.
        entityAdapter = intArrayOf(R.drawable.abc_list_longpressed_holo, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_list_selector_holo_dark, R.drawable.abc_list_pressed_holo_light, R.drawable.abc_list_selector_background_transition_holo_dark, R.drawable.abc_list_selector_disabled_holo_light, R.drawable.abc_list_selector_disabled_holo_dark)
        insertionAdapter = intArrayOf(R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation, R.drawable.btn_radio_off_to_on_mtrl_animation, R.drawable.abc_ic_search_api_material, R.drawable.bg_corner_bottom, R.drawable.btn_checkbox_checked_mtrl, R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation, R.drawable.btn_checkbox_unchecked_mtrl)
        deleteStatement = intArrayOf(R.drawable.abc_star_half_black_48dp, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_star_black_48dp)
        secondStatement = intArrayOf(R.drawable.avd_hide_password, R.drawable.btn_radio_on_to_off_mtrl_animation)
        thirdStatement = intArrayOf(R.drawable.abc_control_background_material, R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_dialog_material_background, R.drawable.abc_ic_go_search_api_material)
    }

    /**
     * Room wiring for the query methods, which cast database to RoomDatabase and the statement fields to
     * their adapter types. Instances from the other two constructors fail those casts.
     */
    constructor(db: androidx.room.RoomDatabase) {
        database = db
        // Only the adapter and statement instances kept in fields can be reached by the methods
        // below. The integer argument selects a variant inside the AppsAdapter and AppsStatement
        // classes.
        entityAdapter = AppsAdapter(db, 7)
        insertionAdapter = AppLockInsertAdapter(db, 0)
        deleteStatement = AppsStatement(db, 11)
        secondStatement = AppsStatement(db, 12)
        thirdStatement = AppsStatement(db, 13)
        AppsStatement(db, 14)
        AppsStatement(db, 15)
    }

    /**
     * Stores the crash-report collaborators by position: persistence in entityAdapter, sender in
     * insertionAdapter, the session log and store in the two statement fields, and idManager in
     * thirdStatement. sendReports casts by this exact placement, so reordering the assignments
     * breaks it.
     */
    constructor(
        dataCapture: r_2,
        persistence: ReportPersistence,
        sender: ReportSender,
        sessionLog: SessionLog,
        userMetadata: SessionStore,
        idManager: w_2
    ) {
        database = dataCapture
        entityAdapter = persistence
        insertionAdapter = sender
        deleteStatement = sessionLog
        secondStatement = userMetadata
        thirdStatement = idManager
    }

    /**
     * Runs the shared statement held in deleteStatement, binding the name to placeholder 1. A null
     * packageName is bound as SQL NULL rather than rejected.
     */
    fun deleteByPackageName(packageName: String?) {
        val db = database as androidx.room.RoomDatabase
        // Room's assertNotMainThread throws IllegalStateException on the main thread unless the
        // database allows main-thread queries. The check comes before the statement is acquired,
        // so a failed check never takes the shared statement.
        db.assertNotMainThread()
        val statement: SharedSQLiteStatement = deleteStatement as AppsStatement
        // acquire lends out the statement that SharedSQLiteStatement caches. It has to be given
        // back with release, which the outer finally does, or later callers compile fresh
        // statements instead of reusing this one.
        val sqlStatement = statement.acquire()
        if (packageName == null) {
            sqlStatement.bindNull(1)
        } else {
            sqlStatement.bindString(1, packageName)
        }
        // The statement is handed back in the outer finally, so it is released even if db.beginTransaction()
        // itself throws.
        try {
            db.beginTransaction()
            try {
                sqlStatement.execute()
                // Marking success before endTransaction is what makes the delete commit. If
                // execute throws, this line is skipped and endTransaction rolls the delete back.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.release(sqlStatement)
        }
    }

    /**
     * Returns the first row that matches, mapped to an AppsModel, or null when no row matches. Any
     * further matching rows are never read.
     */
    fun getAppByPackageName(packageName: String?): AppsModel? {
        // The argument count of 1 matches the single placeholder. The query object comes from
        // Room's pool and goes back through release in the finally block.
        val query = androidx.room.RoomSQLiteQuery.acquire("Select * from  AppsModel where packageName=?", 1)
        if (packageName == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, packageName)
        }
        val db = database as androidx.room.RoomDatabase
        db.assertNotMainThread()
        // The cursor is used as returned, with no in-memory copy requested and no cancellation
        // signal, so the read cannot be cancelled from outside.
        val cursor = androidx.room.util.DBUtil.query(db, query, false, null)
        var model: AppsModel? = null
        try {
            // Every column index is looked up by name once, before any row is read. The mapping
            // therefore does not depend on the order of columns in the table.
            val packageNameIndex = CursorColumns.indexOrThrow(cursor, "packageName")
            val appIdIndex = CursorColumns.indexOrThrow(cursor, "appId")
            val appNameIndex = CursorColumns.indexOrThrow(cursor, "appName")
            val groupIdsIndex = CursorColumns.indexOrThrow(cursor, "groupIds")
            val installationSourceIndex = CursorColumns.indexOrThrow(cursor, "installationSource")
            val filePathIndex = CursorColumns.indexOrThrow(cursor, "filePath")
            val versionNameIndex = CursorColumns.indexOrThrow(cursor, "versionName")
            val versionCodeIndex = CursorColumns.indexOrThrow(cursor, "versionCode")
            val firstInstallTimeIndex = CursorColumns.indexOrThrow(cursor, "firstInstallTime")
            val isAdminPrivilegeIndex = CursorColumns.indexOrThrow(cursor, "isAdminPrivilege")
            val lastUpdateTimeIndex = CursorColumns.indexOrThrow(cursor, "lastUpdateTime")
            val uninstallTimeIndex = CursorColumns.indexOrThrow(cursor, "uninstallTime")
            val isLauncherAppIndex = CursorColumns.indexOrThrow(cursor, "isLauncherApp")
            val isDeletedIndex = CursorColumns.indexOrThrow(cursor, "isDeleted")
            val isSystemAppIndex = CursorColumns.indexOrThrow(cursor, "isSystemApp")
            val appCategoryTitleIndex = CursorColumns.indexOrThrow(cursor, "appCategoryTitle")
            val isMovableIndex = CursorColumns.indexOrThrow(cursor, "isMovable")
            val isBootableAppIndex = CursorColumns.indexOrThrow(cursor, "isBootableApp")
            val isSDCardOnlyIndex = CursorColumns.indexOrThrow(cursor, "isSDCardOnly")
            val isPhoneOnlyIndex = CursorColumns.indexOrThrow(cursor, "isPhoneOnly")
            val codeSizeIndex = CursorColumns.indexOrThrow(cursor, "codeSize")
            val dataSizeIndex = CursorColumns.indexOrThrow(cursor, "dataSize")
            val cacheSizeIndex = CursorColumns.indexOrThrow(cursor, "cacheSize")
            val totalSizeIndex = CursorColumns.indexOrThrow(cursor, "totalSize")
            val excodeSizeIndex = CursorColumns.indexOrThrow(cursor, "excodeSize")
            val exdataSizeIndex = CursorColumns.indexOrThrow(cursor, "exdataSize")
            val excacheSizeIndex = CursorColumns.indexOrThrow(cursor, "excacheSize")
            val extotalSizeIndex = CursorColumns.indexOrThrow(cursor, "extotalSize")
            val totalTimeSpendIndex = CursorColumns.indexOrThrow(cursor, "totalTimeSpend")
            val isSelectedIndex = CursorColumns.indexOrThrow(cursor, "isSelected")
            val isMoreIndex = CursorColumns.indexOrThrow(cursor, "isMore")
            val isEnableIndex = CursorColumns.indexOrThrow(cursor, "isEnable")
            val isCheckBoxShowIndex = CursorColumns.indexOrThrow(cursor, "isCheckBoxShow")
            val isSizeCalculatedIndex = CursorColumns.indexOrThrow(cursor, "isSizeCalculated")
            val updateVersionIndex = CursorColumns.indexOrThrow(cursor, "updateVersion")
            val appCategoryIndex = CursorColumns.indexOrThrow(cursor, "appCategory")
            val isLockedIndex = CursorColumns.indexOrThrow(cursor, "isLocked")
            val isNotificationLockedIndex = CursorColumns.indexOrThrow(cursor, "isNotificationLocked")
            if (cursor.moveToFirst()) {
                model = AppsModel()
                // packageName and installationSource go through !!, so a NULL in either column
                // throws NullPointerException instead of producing a model. The finally block
                // still closes the cursor.
                model.packageName = (if (cursor.isNull(packageNameIndex)) null else cursor.getString(packageNameIndex))!!
                model.appId = if (cursor.isNull(appIdIndex)) null else cursor.getInt(appIdIndex)
                model.appName = if (cursor.isNull(appNameIndex)) null else cursor.getString(appNameIndex)
                // groupIds is stored as a single string and converted back by
                // Converters.toGroupIds, which receives null when the column is NULL.
                model.groupIds = Converters.toGroupIds(if (cursor.isNull(groupIdsIndex)) null else cursor.getString(groupIdsIndex))
                model.installationSource = (if (cursor.isNull(installationSourceIndex)) null else cursor.getString(installationSourceIndex))!!
                model.filePath = if (cursor.isNull(filePathIndex)) null else cursor.getString(filePathIndex)
                model.versionName = if (cursor.isNull(versionNameIndex)) null else cursor.getString(versionNameIndex)
                model.versionCode = if (cursor.isNull(versionCodeIndex)) null else cursor.getString(versionCodeIndex)
                model.firstInstallTime = if (cursor.isNull(firstInstallTimeIndex)) null else cursor.getLong(firstInstallTimeIndex)
                // Boolean columns are stored as integers with no null check. Any nonzero value
                // reads as true: a stored 1 or 2 gives true, a stored 0 gives false.
                model.isAdminPrivilege = cursor.getInt(isAdminPrivilegeIndex) != 0
                model.lastUpdateTime = if (cursor.isNull(lastUpdateTimeIndex)) null else cursor.getLong(lastUpdateTimeIndex)
                model.uninstallTime = if (cursor.isNull(uninstallTimeIndex)) null else cursor.getString(uninstallTimeIndex)
                model.isLauncherApp = cursor.getInt(isLauncherAppIndex) != 0
                model.isDeleted = cursor.getInt(isDeletedIndex) != 0
                model.isSystemApp = cursor.getInt(isSystemAppIndex) != 0
                model.appCategoryTitle = if (cursor.isNull(appCategoryTitleIndex)) null else cursor.getString(appCategoryTitleIndex)
                model.isMovable = cursor.getInt(isMovableIndex) != 0
                model.isBootableApp = cursor.getInt(isBootableAppIndex) != 0
                model.isSDCardOnly = cursor.getInt(isSDCardOnlyIndex) != 0
                model.isPhoneOnly = cursor.getInt(isPhoneOnlyIndex) != 0
                // Size and time columns are read with getLong and no null check. Unlike
                // firstInstallTime and lastUpdateTime, they give the model a plain long, never
                // null.
                model.codeSize = cursor.getLong(codeSizeIndex)
                model.dataSize = cursor.getLong(dataSizeIndex)
                model.cacheSize = cursor.getLong(cacheSizeIndex)
                model.totalSize = cursor.getLong(totalSizeIndex)
                model.excodeSize = cursor.getLong(excodeSizeIndex)
                model.exdataSize = cursor.getLong(exdataSizeIndex)
                model.excacheSize = cursor.getLong(excacheSizeIndex)
                model.extotalSize = cursor.getLong(extotalSizeIndex)
                model.totalTimeSpend = cursor.getLong(totalTimeSpendIndex)
                model.isSelected = cursor.getInt(isSelectedIndex) != 0
                model.isMore = cursor.getInt(isMoreIndex) != 0
                model.isEnable = cursor.getInt(isEnableIndex) != 0
                model.isCheckBoxShow = cursor.getInt(isCheckBoxShowIndex) != 0
                model.isSizeCalculated = cursor.getInt(isSizeCalculatedIndex) != 0
                model.updateVersion = if (cursor.isNull(updateVersionIndex)) null else cursor.getString(updateVersionIndex)
                model.appCategory = if (cursor.isNull(appCategoryIndex)) null else cursor.getString(appCategoryIndex)
                model.isLocked = cursor.getInt(isLockedIndex) != 0
                model.isNotificationLocked = cursor.getInt(isNotificationLockedIndex) != 0
            }
        } finally {
            cursor.close()
            // The cursor is closed before the query goes back to Room's pool. Both steps run even
            // when mapping throws, for example on a NULL packageName.
            query.release()
        }
        return model
    }

    /**
     * Maps every row of the table in cursor order, with the same per-column handling as
     * getAppByPackageName. An empty table yields an empty list, not null.
     */
    fun getAllApps(): ArrayList<AppsModel> {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM AppsModel", 0)
        val db = database as androidx.room.RoomDatabase
        db.assertNotMainThread()
        val cursor = androidx.room.util.DBUtil.query(db, query, false, null)
        val list: ArrayList<AppsModel>
        try {
            val packageNameIndex = CursorColumns.indexOrThrow(cursor, "packageName")
            val appIdIndex = CursorColumns.indexOrThrow(cursor, "appId")
            val appNameIndex = CursorColumns.indexOrThrow(cursor, "appName")
            val groupIdsIndex = CursorColumns.indexOrThrow(cursor, "groupIds")
            val installationSourceIndex = CursorColumns.indexOrThrow(cursor, "installationSource")
            val filePathIndex = CursorColumns.indexOrThrow(cursor, "filePath")
            val versionNameIndex = CursorColumns.indexOrThrow(cursor, "versionName")
            val versionCodeIndex = CursorColumns.indexOrThrow(cursor, "versionCode")
            val firstInstallTimeIndex = CursorColumns.indexOrThrow(cursor, "firstInstallTime")
            val isAdminPrivilegeIndex = CursorColumns.indexOrThrow(cursor, "isAdminPrivilege")
            val lastUpdateTimeIndex = CursorColumns.indexOrThrow(cursor, "lastUpdateTime")
            val uninstallTimeIndex = CursorColumns.indexOrThrow(cursor, "uninstallTime")
            val isLauncherAppIndex = CursorColumns.indexOrThrow(cursor, "isLauncherApp")
            val isDeletedIndex = CursorColumns.indexOrThrow(cursor, "isDeleted")
            val isSystemAppIndex = CursorColumns.indexOrThrow(cursor, "isSystemApp")
            val appCategoryTitleIndex = CursorColumns.indexOrThrow(cursor, "appCategoryTitle")
            val isMovableIndex = CursorColumns.indexOrThrow(cursor, "isMovable")
            val isBootableAppIndex = CursorColumns.indexOrThrow(cursor, "isBootableApp")
            val isSDCardOnlyIndex = CursorColumns.indexOrThrow(cursor, "isSDCardOnly")
            val isPhoneOnlyIndex = CursorColumns.indexOrThrow(cursor, "isPhoneOnly")
            val codeSizeIndex = CursorColumns.indexOrThrow(cursor, "codeSize")
            val dataSizeIndex = CursorColumns.indexOrThrow(cursor, "dataSize")
            val cacheSizeIndex = CursorColumns.indexOrThrow(cursor, "cacheSize")
            val totalSizeIndex = CursorColumns.indexOrThrow(cursor, "totalSize")
            val excodeSizeIndex = CursorColumns.indexOrThrow(cursor, "excodeSize")
            val exdataSizeIndex = CursorColumns.indexOrThrow(cursor, "exdataSize")
            val excacheSizeIndex = CursorColumns.indexOrThrow(cursor, "excacheSize")
            val extotalSizeIndex = CursorColumns.indexOrThrow(cursor, "extotalSize")
            val totalTimeSpendIndex = CursorColumns.indexOrThrow(cursor, "totalTimeSpend")
            val isSelectedIndex = CursorColumns.indexOrThrow(cursor, "isSelected")
            val isMoreIndex = CursorColumns.indexOrThrow(cursor, "isMore")
            val isEnableIndex = CursorColumns.indexOrThrow(cursor, "isEnable")
            val isCheckBoxShowIndex = CursorColumns.indexOrThrow(cursor, "isCheckBoxShow")
            val isSizeCalculatedIndex = CursorColumns.indexOrThrow(cursor, "isSizeCalculated")
            val updateVersionIndex = CursorColumns.indexOrThrow(cursor, "updateVersion")
            val appCategoryIndex = CursorColumns.indexOrThrow(cursor, "appCategory")
            val isLockedIndex = CursorColumns.indexOrThrow(cursor, "isLocked")
            val isNotificationLockedIndex = CursorColumns.indexOrThrow(cursor, "isNotificationLocked")
            // The list is sized to the cursor's row count up front, so it does not grow while rows
            // are added.
            list = ArrayList(cursor.count)
            // moveToNext starts before the first row, so the loop visits each row exactly once. A
            // single NULL packageName or installationSource aborts the whole read, and no partial
            // list is returned.
            while (cursor.moveToNext()) {
                val model = AppsModel()
                model.packageName = (if (cursor.isNull(packageNameIndex)) null else cursor.getString(packageNameIndex))!!
                model.appId = if (cursor.isNull(appIdIndex)) null else cursor.getInt(appIdIndex)
                model.appName = if (cursor.isNull(appNameIndex)) null else cursor.getString(appNameIndex)
                model.groupIds = Converters.toGroupIds(if (cursor.isNull(groupIdsIndex)) null else cursor.getString(groupIdsIndex))
                model.installationSource = (if (cursor.isNull(installationSourceIndex)) null else cursor.getString(installationSourceIndex))!!
                model.filePath = if (cursor.isNull(filePathIndex)) null else cursor.getString(filePathIndex)
                model.versionName = if (cursor.isNull(versionNameIndex)) null else cursor.getString(versionNameIndex)
                model.versionCode = if (cursor.isNull(versionCodeIndex)) null else cursor.getString(versionCodeIndex)
                model.firstInstallTime = if (cursor.isNull(firstInstallTimeIndex)) null else cursor.getLong(firstInstallTimeIndex)
                model.isAdminPrivilege = cursor.getInt(isAdminPrivilegeIndex) != 0
                model.lastUpdateTime = if (cursor.isNull(lastUpdateTimeIndex)) null else cursor.getLong(lastUpdateTimeIndex)
                model.uninstallTime = if (cursor.isNull(uninstallTimeIndex)) null else cursor.getString(uninstallTimeIndex)
                model.isLauncherApp = cursor.getInt(isLauncherAppIndex) != 0
                model.isDeleted = cursor.getInt(isDeletedIndex) != 0
                model.isSystemApp = cursor.getInt(isSystemAppIndex) != 0
                model.appCategoryTitle = if (cursor.isNull(appCategoryTitleIndex)) null else cursor.getString(appCategoryTitleIndex)
                model.isMovable = cursor.getInt(isMovableIndex) != 0
                model.isBootableApp = cursor.getInt(isBootableAppIndex) != 0
                model.isSDCardOnly = cursor.getInt(isSDCardOnlyIndex) != 0
                model.isPhoneOnly = cursor.getInt(isPhoneOnlyIndex) != 0
                model.codeSize = cursor.getLong(codeSizeIndex)
                model.dataSize = cursor.getLong(dataSizeIndex)
                model.cacheSize = cursor.getLong(cacheSizeIndex)
                model.totalSize = cursor.getLong(totalSizeIndex)
                model.excodeSize = cursor.getLong(excodeSizeIndex)
                model.exdataSize = cursor.getLong(exdataSizeIndex)
                model.excacheSize = cursor.getLong(excacheSizeIndex)
                model.extotalSize = cursor.getLong(extotalSizeIndex)
                model.totalTimeSpend = cursor.getLong(totalTimeSpendIndex)
                model.isSelected = cursor.getInt(isSelectedIndex) != 0
                model.isMore = cursor.getInt(isMoreIndex) != 0
                model.isEnable = cursor.getInt(isEnableIndex) != 0
                model.isCheckBoxShow = cursor.getInt(isCheckBoxShowIndex) != 0
                model.isSizeCalculated = cursor.getInt(isSizeCalculatedIndex) != 0
                model.updateVersion = if (cursor.isNull(updateVersionIndex)) null else cursor.getString(updateVersionIndex)
                model.appCategory = if (cursor.isNull(appCategoryIndex)) null else cursor.getString(appCategoryIndex)
                model.isLocked = cursor.getInt(isLockedIndex) != 0
                model.isNotificationLocked = cursor.getInt(isNotificationLockedIndex) != 0
                list.add(model)
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Suspends while Room runs the category query through CoroutinesRoom.execute. The false
     * argument means it is not wrapped in a transaction.
     */
    suspend fun getAppsByCategory(category: String): Any? {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM AppsModel WHERE appCategory=?", 1)
        // category is non-null, so unlike the packageName lookups there is no NULL binding path. A
        // category that no row holds produces an empty result.
        query.bindString(1, category)
        // Room cancels the running query through this signal when the calling coroutine is
        // cancelled.
        val signal = CancellationSignal()
        val task = AppInfoQueryTask(this, query, 5)
        // The result is whatever the suspending call returns; row mapping happens inside
        // AppInfoQueryTask.
        return androidx.room.CoroutinesRoom.execute(database as androidx.room.RoomDatabase, false, signal, task)
    }

    /**
     * Selects only the packageName column of rows with isLocked=1, so column index 0 is that
     * column. NULL names are kept as null entries rather than failing the way the full-row mappers
     * do.
     */
    fun getLockedPackageNames(): ArrayList<String?> {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT packageName FROM AppsModel where isLocked=1", 0)
        val db = database as androidx.room.RoomDatabase
        db.assertNotMainThread()
        val cursor = androidx.room.util.DBUtil.query(db, query, false, null)
        val list: ArrayList<String?>
        try {
            // The list is presized to the matching row count. No locked rows gives an empty list.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Uses the same full-row mapping as getAllApps, limited to rows whose isLocked column equals
     * 1. updateStatus stores exactly 1 for a locked app, so those rows are selected here.
     */
    fun getLockedApps(): ArrayList<AppsModel> {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM AppsModel where isLocked=1", 0)
        val db = database as androidx.room.RoomDatabase
        db.assertNotMainThread()
        val cursor = androidx.room.util.DBUtil.query(db, query, false, null)
        val list: ArrayList<AppsModel>
        try {
            val packageNameIndex = CursorColumns.indexOrThrow(cursor, "packageName")
            val appIdIndex = CursorColumns.indexOrThrow(cursor, "appId")
            val appNameIndex = CursorColumns.indexOrThrow(cursor, "appName")
            val groupIdsIndex = CursorColumns.indexOrThrow(cursor, "groupIds")
            val installationSourceIndex = CursorColumns.indexOrThrow(cursor, "installationSource")
            val filePathIndex = CursorColumns.indexOrThrow(cursor, "filePath")
            val versionNameIndex = CursorColumns.indexOrThrow(cursor, "versionName")
            val versionCodeIndex = CursorColumns.indexOrThrow(cursor, "versionCode")
            val firstInstallTimeIndex = CursorColumns.indexOrThrow(cursor, "firstInstallTime")
            val isAdminPrivilegeIndex = CursorColumns.indexOrThrow(cursor, "isAdminPrivilege")
            val lastUpdateTimeIndex = CursorColumns.indexOrThrow(cursor, "lastUpdateTime")
            val uninstallTimeIndex = CursorColumns.indexOrThrow(cursor, "uninstallTime")
            val isLauncherAppIndex = CursorColumns.indexOrThrow(cursor, "isLauncherApp")
            val isDeletedIndex = CursorColumns.indexOrThrow(cursor, "isDeleted")
            val isSystemAppIndex = CursorColumns.indexOrThrow(cursor, "isSystemApp")
            val appCategoryTitleIndex = CursorColumns.indexOrThrow(cursor, "appCategoryTitle")
            val isMovableIndex = CursorColumns.indexOrThrow(cursor, "isMovable")
            val isBootableAppIndex = CursorColumns.indexOrThrow(cursor, "isBootableApp")
            val isSDCardOnlyIndex = CursorColumns.indexOrThrow(cursor, "isSDCardOnly")
            val isPhoneOnlyIndex = CursorColumns.indexOrThrow(cursor, "isPhoneOnly")
            val codeSizeIndex = CursorColumns.indexOrThrow(cursor, "codeSize")
            val dataSizeIndex = CursorColumns.indexOrThrow(cursor, "dataSize")
            val cacheSizeIndex = CursorColumns.indexOrThrow(cursor, "cacheSize")
            val totalSizeIndex = CursorColumns.indexOrThrow(cursor, "totalSize")
            val excodeSizeIndex = CursorColumns.indexOrThrow(cursor, "excodeSize")
            val exdataSizeIndex = CursorColumns.indexOrThrow(cursor, "exdataSize")
            val excacheSizeIndex = CursorColumns.indexOrThrow(cursor, "excacheSize")
            val extotalSizeIndex = CursorColumns.indexOrThrow(cursor, "extotalSize")
            val totalTimeSpendIndex = CursorColumns.indexOrThrow(cursor, "totalTimeSpend")
            val isSelectedIndex = CursorColumns.indexOrThrow(cursor, "isSelected")
            val isMoreIndex = CursorColumns.indexOrThrow(cursor, "isMore")
            val isEnableIndex = CursorColumns.indexOrThrow(cursor, "isEnable")
            val isCheckBoxShowIndex = CursorColumns.indexOrThrow(cursor, "isCheckBoxShow")
            val isSizeCalculatedIndex = CursorColumns.indexOrThrow(cursor, "isSizeCalculated")
            val updateVersionIndex = CursorColumns.indexOrThrow(cursor, "updateVersion")
            val appCategoryIndex = CursorColumns.indexOrThrow(cursor, "appCategory")
            val isLockedIndex = CursorColumns.indexOrThrow(cursor, "isLocked")
            val isNotificationLockedIndex = CursorColumns.indexOrThrow(cursor, "isNotificationLocked")
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val model = AppsModel()
                model.packageName = (if (cursor.isNull(packageNameIndex)) null else cursor.getString(packageNameIndex))!!
                model.appId = if (cursor.isNull(appIdIndex)) null else cursor.getInt(appIdIndex)
                model.appName = if (cursor.isNull(appNameIndex)) null else cursor.getString(appNameIndex)
                model.groupIds = Converters.toGroupIds(if (cursor.isNull(groupIdsIndex)) null else cursor.getString(groupIdsIndex))
                model.installationSource = (if (cursor.isNull(installationSourceIndex)) null else cursor.getString(installationSourceIndex))!!
                model.filePath = if (cursor.isNull(filePathIndex)) null else cursor.getString(filePathIndex)
                model.versionName = if (cursor.isNull(versionNameIndex)) null else cursor.getString(versionNameIndex)
                model.versionCode = if (cursor.isNull(versionCodeIndex)) null else cursor.getString(versionCodeIndex)
                model.firstInstallTime = if (cursor.isNull(firstInstallTimeIndex)) null else cursor.getLong(firstInstallTimeIndex)
                model.isAdminPrivilege = cursor.getInt(isAdminPrivilegeIndex) != 0
                model.lastUpdateTime = if (cursor.isNull(lastUpdateTimeIndex)) null else cursor.getLong(lastUpdateTimeIndex)
                model.uninstallTime = if (cursor.isNull(uninstallTimeIndex)) null else cursor.getString(uninstallTimeIndex)
                model.isLauncherApp = cursor.getInt(isLauncherAppIndex) != 0
                model.isDeleted = cursor.getInt(isDeletedIndex) != 0
                model.isSystemApp = cursor.getInt(isSystemAppIndex) != 0
                model.appCategoryTitle = if (cursor.isNull(appCategoryTitleIndex)) null else cursor.getString(appCategoryTitleIndex)
                model.isMovable = cursor.getInt(isMovableIndex) != 0
                model.isBootableApp = cursor.getInt(isBootableAppIndex) != 0
                model.isSDCardOnly = cursor.getInt(isSDCardOnlyIndex) != 0
                model.isPhoneOnly = cursor.getInt(isPhoneOnlyIndex) != 0
                model.codeSize = cursor.getLong(codeSizeIndex)
                model.dataSize = cursor.getLong(dataSizeIndex)
                model.cacheSize = cursor.getLong(cacheSizeIndex)
                model.totalSize = cursor.getLong(totalSizeIndex)
                model.excodeSize = cursor.getLong(excodeSizeIndex)
                model.exdataSize = cursor.getLong(exdataSizeIndex)
                model.excacheSize = cursor.getLong(excacheSizeIndex)
                model.extotalSize = cursor.getLong(extotalSizeIndex)
                model.totalTimeSpend = cursor.getLong(totalTimeSpendIndex)
                model.isSelected = cursor.getInt(isSelectedIndex) != 0
                model.isMore = cursor.getInt(isMoreIndex) != 0
                model.isEnable = cursor.getInt(isEnableIndex) != 0
                model.isCheckBoxShow = cursor.getInt(isCheckBoxShowIndex) != 0
                model.isSizeCalculated = cursor.getInt(isSizeCalculatedIndex) != 0
                model.updateVersion = if (cursor.isNull(updateVersionIndex)) null else cursor.getString(updateVersionIndex)
                model.appCategory = if (cursor.isNull(appCategoryIndex)) null else cursor.getString(appCategoryIndex)
                model.isLocked = cursor.getInt(isLockedIndex) != 0
                model.isNotificationLocked = cursor.getInt(isNotificationLockedIndex) != 0
                list.add(model)
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Obtains the tint for the given resource ID.
     *
     * @return [ColorStateList] if the resource ID is eligible or `null` if ineligible
     * for tinting
     */
    fun getTintForResource(context: Context, resId: Int): ColorStateList? {
        // The checks run in a fixed order: first the single ids, then the two search text field
        // ids, then the three id arrays. An id that appears in more than one place gets the first
        // match.
        if (resId == R.drawable.abc_item_background_holo_light) {
            ResourceLock.lock
            return context.getColorStateList(R.color.dim_foreground_disabled_material_light)
        }
        if (resId == R.drawable.apps_lock_state) {
            ResourceLock.lock
            return context.getColorStateList(R.color.error_color_material_dark)
        }
        if (resId == R.drawable.appresource) {
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            // The layout theme attribute supplies the normal color. Whether its list is stateful
            // decides where the disabled color comes from.
            val colorControlNormal = ThemeColors.getThemeAttrColorStateList(context, R.attr.layout)
            if (colorControlNormal != null && colorControlNormal.isStateful) {
                // The normal color is a state list, so use its disabled state color
                states[0] = ThemeColors.DISABLED_STATE_SET
                // getColorForState returns the fallback 0, which is fully transparent, when the
                // list has no entry for the disabled state.
                colors[0] = colorControlNormal.getColorForState(states[0]!!, 0)
                states[1] = ThemeColors.CHECKED_STATE_SET
                colors[1] = ThemeColors.getThemeAttrColor(context, R.attr.dividerPadding)
                // The empty state set must come last. ColorStateList picks the first entry whose
                // state set matches, and an empty set matches every state, so putting it first
                // would hide the disabled and checked colors.
                states[2] = ThemeColors.EMPTY_STATE_SET
                colors[2] = colorControlNormal.defaultColor
            } else {
                // Otherwise, use the normal color and derive a disabled state color
                states[0] = ThemeColors.DISABLED_STATE_SET
                // Here the disabled color comes from the theme helper's disabled variant of the
                // same attribute, since the attribute has no state list to read it from.
                colors[0] = ThemeColors.getDisabledThemeAttrColor(context, R.attr.layout)
                states[1] = ThemeColors.CHECKED_STATE_SET
                colors[1] = ThemeColors.getThemeAttrColor(context, R.attr.dividerPadding)
                states[2] = ThemeColors.EMPTY_STATE_SET
                colors[2] = ThemeColors.getThemeAttrColor(context, R.attr.layout)
            }
            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_ic_clear_material) {
            // createColorStateList uses this theme color as the default state and composites the
            // base theme color over it for pressed and focused.
            return createColorStateList(context, ThemeColors.getThemeAttrColor(context, R.attr.showDividers))
        }
        if (resId == R.drawable.abc_cab_background_top_mtrl_alpha) {
            // With 0 as input the default state is fully transparent. The pressed and focused
            // colors, the base composited over transparent, reduce to the base color itself.
            return createColorStateList(context, 0)
        }
        if (resId == R.drawable.abc_ic_arrow_drop_right_black_24dp) {
            return createColorStateList(context, ThemeColors.getThemeAttrColor(context, R.attr.thickness))
        }
        // The inverted test sends the two search text field ids past the array checks to the final
        // return. Every other id goes through the arrays.
        if (resId != R.drawable.abc_textfield_search_default_mtrl_alpha && resId != R.drawable.abc_textfield_search_material) {
            // These casts work only on an instance from the no-argument constructor. On a Room or
            // crash-report instance, any id reaching this line throws ClassCastException.
            if (containsId(entityAdapter as IntArray, resId)) {
                return ThemeColors.getThemeAttrColorStateList(context, R.attr.numericModifiers)
            }
            if (containsId(secondStatement as IntArray, resId)) {
                ResourceLock.lock
                return context.getColorStateList(R.color.dim_foreground_disabled_material_dark)
            }
            if (containsId(thirdStatement as IntArray, resId)) {
                ResourceLock.lock
                return context.getColorStateList(R.color.button_material_light)
            }
            if (resId == R.drawable.abc_textfield_activated_mtrl_alpha) {
                ResourceLock.lock
                return context.getColorStateList(R.color.dim_foreground_material_dark)
            }
            // null means this method gives the id no tint. Ids listed only in the database,
            // insertionAdapter or deleteStatement arrays also end here, because those arrays are
            // not checked.
            return null
        }
        ResourceLock.lock
        return context.getColorStateList(R.color.dim_foreground_material_light)
    }

    /**
     * Queues the stored crash reports for sending, only the one of [sessionId] if given.
     */
    fun sendReports(sessionId: String?, executor: Executor): Task<Void> {
        // Loads every stored report file first. Parsing happens before filtering, so every file is
        // read and parsed even when a session id narrows what is sent.
        val files = (entityAdapter as ReportPersistence).loadReportFiles()
        val reports = ArrayList<com.google.firebase.crashlytics.internal.common.b_2>()
        for (file in files as ArrayList<File>) {
            try {
                // A file whose read or parse fails with IOException is deleted and skipped, so one
                // unreadable file does not stop the rest.
                val crashReport = ReportJson.parseReport(ReportPersistence.readText(file))
                val name = file.name
                reports.add(com.google.firebase.crashlytics.internal.common.b_2(crashReport, name, file))
            } catch (e: IOException) {
                Objects.toString(file)
                file.delete()
            }
        }
        val tasks = ArrayList<Task<*>>()
        for (entry in reports) {
            var report = entry
            // With a session id, only entries whose b equals it go on. With null, every parsed
            // entry is sent.
            if (sessionId != null && sessionId != report.b) {
                continue
            }
            val sender = insertionAdapter as ReportSender
            val crashReport = report.a as CrashReport
            val installationId = crashReport.installationId
            var onDemand = true
            // If either the installation id or the token is missing, both are taken from the
            // result of idManager's b(true) before sending.
            if (installationId == null || crashReport.installationToken == null) {
                // Fill in the missing installation id and token before sending
                val ids = (thirdStatement as w_2).b(true)
                // The report is rebuilt twice because each builder pass sets one field. The entry
                // is then recreated with the updated report and the original b and c.
                val builder = report.a.toBuilder()
                builder.installationId = ids.a
                val updatedBuilder = builder.build().toBuilder()
                updatedBuilder.installationToken = ids.b
                val updated = updatedBuilder.build()
                report = com.google.firebase.crashlytics.internal.common.b_2(updated, report.b, report.c)
            }
            // onDemand stays true only when a session id was given. That case goes through the
            // bounded queue, while the null case calls sendReport directly.
            if (sessionId == null) {
                onDemand = false
            }
            val uploader = sender.uploader
            val lock = uploader.queue
            // The queue object serves as the lock, so the size check and the hand-off cannot
            // interleave with another caller that synchronizes on the same queue.
            val source = synchronized(lock) {
                val completion = TaskCompletionSource<com.google.firebase.crashlytics.internal.common.b_2>()
                if (onDemand) {
                    (uploader.counter.requestCount as AtomicInteger).getAndIncrement()
                    // Below capacity the report goes to the uploader's executor; at capacity it is
                    // dropped and counted. With a capacity of 10, a queue of 9 accepts the report
                    // and a queue of 10 drops it. Either way the completion is set to the report,
                    // so the task succeeds even when the report is dropped.
                    if (uploader.queue.size < uploader.capacity) {
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        uploader.queue.size
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        uploader.executor.execute(ReportRunnable(uploader, 7, report, completion))
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        completion.trySetResult(report)
                    } else {
                        uploader.onReportDropped()
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        (uploader.counter.droppedCount as AtomicInteger).getAndIncrement()
                        completion.trySetResult(report)
                    }
                } else {
                    // The completion is handed to sendReport, so this report's task finishes only
                    // when sendReport completes it.
                    uploader.sendReport(report, completion)
                }
                completion
            }
            // TaskCallback runs on the given executor once this report's task finishes. Its task,
            // not the raw completion, is what whenAll waits for.
            tasks.add(source.task.continueWith(executor, TaskCallback(this, 11)))
        }
        // whenAll completes when every collected task has finished and fails if any of them fails.
        // When no report matches, the list is empty and the returned task is already complete.
        return Tasks.whenAll(tasks)
    }

    /**
     * Binds each model with the adapter's statement and executes it once per row, in list order.
     */
    fun insertAll(appsModel: ArrayList<AppsModel>) {
        val db = database as androidx.room.RoomDatabase
        // The thread check comes before the transaction opens, so on the main thread nothing is
        // written and no transaction is left open.
        db.assertNotMainThread()
        // Every row goes into one transaction. If any execute throws, db.setTransactionSuccessful() is skipped while
        // db.endTransaction() still runs. An empty list still opens and closes a transaction.
        db.beginTransaction()
        try {
            val adapter = insertionAdapter as AppLockInsertAdapter
            // acquire is called once, outside the loop, so every row reuses the same compiled
            // statement.
            val statement = adapter.acquire()
            try {
                for (item in appsModel) {
                    adapter.bind(statement, item)
                    statement.execute()
                }
            } finally {
                // The statement is handed back before db.setTransactionSuccessful(), and also when a row fails part way
                // through.
                adapter.release(statement)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {

        /**
         * Adds the session log and the custom and internal keys to the event.
         */
        @JvmStatic
        fun withReportSettings(event: ReportEvent, sessionLog: SessionLog, store: SessionStore): ReportEvent {
            // All edits go to the builder obtained from event.toBuilder(), and a new event is
            // built from it at the end.
            val outBuilder = event.toBuilder()
            // When the log file gives null, no log is set, and the builder keeps whatever log
            // toBuilder carried over.
            val log = (sessionLog.logFile as LogFile).readAsString()
            if (log != null) {
                outBuilder.log = EventLog(log)
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2)
            }
            // Each key map is read from the current reference of its store's
            // AtomicMarkableReference, then turned into a sorted, unmodifiable list.
            val customKeys = toSortedList(
                (((store.customKeys as KeyValueStore).reference as AtomicMarkableReference<*>).reference as KeysData).asMap()
            )
            val internalKeys = toSortedList(
                (((store.internalKeys as KeyValueStore).reference as AtomicMarkableReference<*>).reference as KeysData).asMap()
            )

            // Do not add empty lists to the report.
            if (!customKeys.isEmpty() || !internalKeys.isEmpty()) {
                val application = event.app as ReportApplication
                val execution = application.execution
                // The application can be rebuilt only with an execution. Without one the method
                // throws IllegalStateException with the message Missing required properties:
                // execution.
                if (execution == null) {
                    val builder = StringBuilder()
                    if (execution == null) {
                        builder.append(" execution")
                    }
                    val message = "Missing required properties:" + builder
                    throw IllegalStateException(message)
                }
                val processDetailsList = application.processDetailsList
                val uiOrientation = application.uiOrientation
                val background = application.background
                val processDetails = application.processDetails
                // The application is rebuilt with the two new key lists in place of its old ones,
                // and its execution, background, process details, process list and orientation are
                // carried over.
                outBuilder.app = ReportApplication(
                    execution,
                    customKeys,
                    internalKeys,
                    background,
                    processDetails,
                    processDetailsList,
                    uiOrientation
                )
            }
            return outBuilder.build()
        }

        /**
         * Adds the rollout assignments of the store to the event.
         */
        @JvmStatic
        fun withRollouts(event: ReportEvent, store: SessionStore): Event {
            // Converts each rollout assignment of the store into a rollout entry. A null
            // variantId, rolloutId, parameterKey or parameterValue throws NullPointerException, so
            // the whole call fails rather than skipping that assignment.
            val assignments = (store.rollouts as RolloutsStore).getRollouts()
            val rollouts = ArrayList<Any?>()
            for (i in 0 until assignments.size) {
                val assignment = assignments[i] as RolloutAssignment
                val builder = RolloutBuilder()
                val value = assignment as RolloutAssignmentValue
                val variantId = value.variantId ?: throw NullPointerException("Null variantId")
                val rolloutId = value.rolloutId ?: throw NullPointerException("Null rolloutId")
                builder.variant = RolloutVariant(rolloutId, variantId)
                val parameterKey = value.parameterKey ?: throw NullPointerException("Null parameterKey")
                builder.parameterKey = parameterKey
                val parameterValue = value.parameterValue ?: throw NullPointerException("Null parameterValue")
                builder.parameterValue = parameterValue
                builder.version = value.version
                // The flag bit is set together with version, after the rollout, key and value have
                // all passed their null checks.
                builder.setFlags = builder.setFlags or 1
                rollouts.add(builder.build())
            }
            // With no assignments the original event object is returned unchanged, rather than an
            // event with an empty rollouts list.
            if (rollouts.isEmpty()) {
                return event
            }
            val outBuilder = event.toBuilder()
            outBuilder.rollouts = Rollouts(rollouts)
            return outBuilder.build()
        }

        /**
         * Compares the given id with the array of ids to find any match.
         *
         * @return `true` if match is found, else `false`
         */
        @JvmStatic
        fun containsId(array: IntArray, id: Int): Boolean {
            // A linear scan that stops at the first match. An empty array always gives false.
            for (i in array) {
                if (i == id) {
                    return true
                }
            }
            return false
        }

        /**
         * Assembles a crash-report instance: the data capture, file persistence, and a sender
         * whose uploader sends JSON reports through the transport. These go into the six-argument
         * constructor, with idManager placed last.
         */
        @JvmStatic
        fun create(
            context: Context,
            idManager: w_2,
            fileStore: SessionStore,
            appData: com.google.firebase.crashlytics.internal.common.a_2,
            sessionLog: SessionLog,
            userMetadata: SessionStore,
            trimmer: StackTraceTrimmer,
            settings: com.google.firebase.crashlytics.internal.settings.b_2,
            counter: AdvanceDialog,
            workers: com.google.firebase.crashlytics.internal.common.i_2
        ): AppsDao {
            val dataCapture = r_2(context, idManager, appData, trimmer, settings)
            val persistence = ReportPersistence(fileStore, settings, workers)
            val serializer = ReportSender.serializer
            // Transports is initialized with the context before getInstance is called, which the
            // factory lookup below relies on.
            Transports.initialize(context)
            // The transport is named FIREBASE_CRASHLYTICS_REPORT and encodes as json. It uses the
            // sender's endpoint, API key and transform.
            val transport: ReportTransport = Transports.getInstance()
                .newFactory(ReportDestination(ReportSender.endpoint, ReportSender.apiKey))
                .getTransport("FIREBASE_CRASHLYTICS_REPORT", ReportEncoding("json"), ReportSender.transform)
            val uploader = ReportUploader(transport, settings.b(), counter)
            val sender = ReportSender(uploader)
            return AppsDao(dataCapture, persistence, sender, sessionLog, userMetadata, idManager)
        }

        @JvmStatic
        fun createColorStateList(context: Context, colorIn: Int): ColorStateList {
            // The four colors line up by index with the four state sets below.
            val colors = IntArray(4)
            val baseColor: Int = ThemeColors.getThemeAttrColor(context, R.attr.alphabeticModifiers)
            colors[0] = ThemeColors.getDisabledThemeAttrColor(context, R.attr.showDividers)
            // compositeColors draws baseColor over colorIn. An opaque baseColor hides colorIn
            // completely, while one at about half alpha over an opaque colorIn gives roughly an
            // even blend of the two.
            colors[1] = ColorUtils.compositeColors(baseColor, colorIn)
            colors[2] = ColorUtils.compositeColors(baseColor, colorIn)
            colors[3] = colorIn
            // The state order follows the same rule as in getTintForResource: the empty state set
            // goes last, to catch every state the earlier entries do not match.
            val states: Array<IntArray> = arrayOf(
                ThemeColors.DISABLED_STATE_SET,
                ThemeColors.PRESSED_STATE_SET,
                ThemeColors.FOCUSED_STATE_SET,
                ThemeColors.EMPTY_STATE_SET
            )
            return ColorStateList(states, colors)
        }

        /**
         * Scales the compound drawables to the given dimension and returns them layered as
         * background, secondary progress and repeating progress.
         */
        @JvmStatic
        fun createLayerDrawable(drawables: ResourceManagerInternal, context: Context, compoundDimen: Int): LayerDrawable {
            // Each source drawable is used as is only when it is already a BitmapDrawable exactly
            // compoundWidth pixels square. Otherwise it is drawn into a new ARGB_8888 bitmap of
            // that size.
            val compoundWidth = context.resources.getDimensionPixelSize(compoundDimen)
            val drawable = drawables.getDrawable(context, R.drawable.abc_vector_test)
            val secondary = drawables.getDrawable(context, R.drawable.app_icon_place_holder)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            if (drawable is BitmapDrawable && drawable.intrinsicWidth == compoundWidth && drawable.intrinsicHeight == compoundWidth) {
                background = drawable
                // progress shares the background's bitmap but is a separate drawable, so giving it
                // repeat tiling does not change the background layer.
                progress = BitmapDrawable(background.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(compoundWidth, compoundWidth, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // !! makes a missing drawable throw NullPointerException. setBounds before draw
                // makes it fill the whole square bitmap.
                drawable!!.setBounds(0, 0, compoundWidth, compoundWidth)
                drawable.draw(canvas)
                background = BitmapDrawable(bitmap)
                // Both drawables wrap the same new bitmap object, drawn once.
                progress = BitmapDrawable(bitmap)
            }
            // Only horizontal repeat is set; the vertical tile mode is left at its default.
            progress.tileModeX = Shader.TileMode.REPEAT

            val secondaryProgress: BitmapDrawable
            if (secondary is BitmapDrawable && secondary.intrinsicWidth == compoundWidth && secondary.intrinsicHeight == compoundWidth) {
                secondaryProgress = secondary
            } else {
                val bitmap = Bitmap.createBitmap(compoundWidth, compoundWidth, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The secondary drawable gets the same square rasterization, and likewise throws
                // on null.
                secondary!!.setBounds(0, 0, compoundWidth, compoundWidth)
                secondary.draw(canvas)
                secondaryProgress = BitmapDrawable(bitmap)
            }

            // Layer order is background, secondary progress, then progress on top. The android ids
            // let a progress widget find each layer by id instead of by position.
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(background, secondaryProgress, progress))
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }

        /**
         * Converts the map entries into ClickListener pairs, in the order the map iterates. A null
         * key or value throws NullPointerException.
         */
        @JvmStatic
        fun toSortedList(map: Map<*, *>): List<ClickListener> {
            val list = ArrayList<ClickListener>()
            // Capacity is reserved up front because the final size equals the map size.
            list.ensureCapacity(map.size)
            for (entry in map.entries) {
                val key = entry.key as String? ?: throw NullPointerException("Null key")
                val value = entry.value as String? ?: throw NullPointerException("Null value")
                list.add(ClickListener(key, value))
            }
            // Sort the list, so that the output does not depend on map ordering.
            Collections.sort(list, KeyComparator(4))
            // The returned list cannot be modified, so callers cannot alter the keys after
            // sorting.
            return Collections.unmodifiableList(list)
        }

        /**
         * Applies a color filter with the given color, using the default mode if none is given.
         */
        @JvmStatic
        fun applyTint(target: Drawable, color: Int, tintMode: PorterDuff.Mode?) {
            (if (DrawableUtils.canSafelyMutateDrawable(target)) target.mutate() else target).colorFilter =
                ResourceManagerInternal.getPorterDuffColorFilter(color, tintMode ?: PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Exposes database untyped, so callers still need to cast it. It holds whatever the chosen
     * constructor stored.
     */
    val db: Any
        get() = database

    /**
     * Every AppsModel row, read once.
     */
    fun getListAsFlow(): List<AppsModel> = getAllApps()

    /**
     * The apps whose stored appCategory is the given category key.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAppsByCategoryId(categoryId: String): List<AppsModel> {
        // The same category query as getAppsByCategory, but run synchronously on the calling
        // thread through call().
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM AppsModel WHERE appCategory=?", 1)
        query.bindString(1, categoryId)
        // The cast is unchecked, so a list holding some other element type fails only when an
        // element is read.
        return AppInfoQueryTask(this, query, 0).call() as List<AppsModel>
    }

    /**
     * Writes each given row over the stored row of the same packageName, in one transaction.
     */
    fun updateApps(apps: List<AppsModel>) {
        // The thread check runs before the transaction, so on the main thread nothing is opened or
        // written.
        val db = database as androidx.room.RoomDatabase
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            // The UPDATE is compiled once per call and closed in the finally block. OR ABORT turns
            // a constraint failure into an exception that skips setTransactionSuccessful, so the
            // whole batch rolls back.
            val statement = db.compileStatement("UPDATE OR ABORT `AppsModel` SET `packageName` = ?,`appId` = ?,`appName` = ?,`groupIds` = ?,`installationSource` = ?,`filePath` = ?,`versionName` = ?,`versionCode` = ?,`firstInstallTime` = ?,`isAdminPrivilege` = ?,`lastUpdateTime` = ?,`uninstallTime` = ?,`isLauncherApp` = ?,`isDeleted` = ?,`isSystemApp` = ?,`appCategoryTitle` = ?,`isMovable` = ?,`isBootableApp` = ?,`isSDCardOnly` = ?,`isPhoneOnly` = ?,`codeSize` = ?,`dataSize` = ?,`cacheSize` = ?,`totalSize` = ?,`excodeSize` = ?,`exdataSize` = ?,`excacheSize` = ?,`extotalSize` = ?,`totalTimeSpend` = ?,`isSelected` = ?,`isMore` = ?,`isEnable` = ?,`isCheckBoxShow` = ?,`isSizeCalculated` = ?,`updateVersion` = ?,`appCategory` = ?,`isLocked` = ?,`isNotificationLocked` = ? WHERE `packageName` = ?")
            try {
                for (item in apps) {
                    // The SET list has 38 placeholders, so the WHERE key is placeholder 39, bound
                    // to the item's own packageName. The key is therefore written back unchanged.
                    AppLockInsertAdapter.bindAppsModel(statement, item)
                    statement.bindString(39, item.packageName)
                    // A packageName with no stored row updates nothing and raises no error,
                    // because the returned row count is not checked.
                    statement.executeUpdateDelete()
                }
            } finally {
                statement.close()
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
    /** Stores one app row (insert or replace), as insertAll does for a list. */
    fun insert3(appsModel: AppsModel) = insertAll(arrayListOf(appsModel))
    /** Writes the app's row again (the insert replaces the row with the same packageName). */
    fun updateApp(app: AppsModel) {
        // Goes through insertAll, so this single row gets its own transaction.
        insertAll(arrayListOf(app))
    }

    /** The app's row, or null (the lock overlay's name for getAppByPackageName). */
    fun getApp(packageName: String?): AppsModel? = getAppByPackageName(packageName)

    /** Sets the app's lock and notification-lock flags. */
    fun updateStatus(isLocked: Boolean, isNotificationLocked: Boolean, packageName: String) {
        // As in the other write methods, the thread check runs before anything is compiled or
        // opened.
        val db = database as androidx.room.RoomDatabase
        db.assertNotMainThread()
        // Compiled on every call and closed in the outer finally, after the transaction has ended.
        val statement = db.compileStatement("UPDATE AppsModel SET isLocked=?, isNotificationLocked=? WHERE packageName=?")
        try {
            // Booleans are stored as 1 or 0, matching the isLocked=1 filter in
            // getLockedPackageNames and getLockedApps.
            statement.bindLong(1, if (isLocked) 1L else 0L)
            statement.bindLong(2, if (isNotificationLocked) 1L else 0L)
            statement.bindString(3, packageName)
            // Binding happens before the transaction begins, so only the execute runs inside it.
            db.beginTransaction()
            try {
                // An unknown packageName changes no rows and is not reported. The transaction
                // still commits.
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.close()
        }
    }
}
