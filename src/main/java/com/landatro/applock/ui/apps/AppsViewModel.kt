/*
 * Serves the UI with lists of apps and schedules read from the Room database, and writes lock and
 * schedule changes back to it. Three lists stay live: each load method builds a LiveData from the
 * invalidation tracker, detaches the matching AppsListObserver from the previous LiveData and
 * attaches it to the new one with observeForever, and onCleared detaches all three. Other reads
 * are one-shot queries whose results are posted to MutableLiveData fields, most of them wrapped in
 * Event. setAppLocked, setScheduleLocked, saveSchedule and updateSchedule first change the shared
 * maps on AppCheckService and then persist the change, and both schedule saves rebuild the
 * schedule LiveData afterwards.
 */
package com.landatro.applock.ui.apps

import android.content.Context
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import adapter.EntityInserter
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.utils.CommonUtils
import com.landatro.applock.utils.Event
import com.landatro.applock.utils.toStringSafe
import app.apps.dao.AppInfoQueryTask
import app.apps.dao.AppLockQuery
import dao.ScheduleQueryTask
import dao.ScheduleUpdateAdapter
import dbutil.CursorHelper
import app.model2.GroupAppsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.AppsModel
import app.model.ScheduleModel
import task.LockUpdateTask

/**
 * All database access goes through AppsDataBase.getInstance(), read directly while
 * lockedPackageNames is initialised during construction and through the cached lazyDataBase
 * everywhere else.
 */
class AppsViewModel(context: Context) : ViewModel() {

    /**
     * Listener slots for the owner of this ViewModel; onApplyClicked and onAppsSaved further down
     * read and write onUpdateComplete and onErrorCallback, so each of those two slots is reachable
     * under two names.
     */
    var onLoadComplete: (() -> Unit)? = null
    var onUpdateComplete: (() -> Unit)? = null
    var onErrorCallback: (() -> Unit)? = null
    var onFinishCallback: (() -> Unit)? = null

    private val context: Context

    init {
        this.context = context
    }

    /**
     * Typed Any and exposed as the same MutableLiveData through both launchableApps and
     * launchableAppsBacking, so a holder of either reference can post to it.
     */
    private val _launchableApps = MutableLiveData<Any>()
    val launchableApps = _launchableApps

    /**
     * Exposed as the mutable object itself rather than as a read-only LiveData.
     */
    private val _notificationApps = MutableLiveData<Any>()
    val notificationApps = _notificationApps

    // Package names of all locked apps, refreshed whenever the AppsModel table changes.
    val lockedPackageNames = AppsDataBase.getInstance().getFirstDao().let { dao ->
        val query = RoomSQLiteQuery.acquire("SELECT packageName FROM AppsModel where isLocked=1", 0)
        (dao.db as RoomDatabase).invalidationTracker
            .createLiveData(arrayOf("AppsModel"), AppInfoQueryTask(dao, query, 4)) as androidx.lifecycle.LiveData<List<String>?>
    }

    /**
     * Only getApps writes here, one Event per finished search; a newer search replaces the
     * previous Event.
     */
    val searchResults = MutableLiveData<Event<List<AppsModel>>>()

    /**
     * Set on the main thread by getLaunchableApps, and only by the job a newer call has not
     * cancelled.
     */
    val launchableSearchResults = MutableLiveData<Event<List<AppsModel>>>()

    val lockedSearchResults = MutableLiveData<Any>()

    /**
     * Filled by loadCategoryAppList with a plain list, without an Event wrapper.
     */
    private val _categoryApps = MutableLiveData<Any>()
    val categoryApps = _categoryApps

    /**
     * Kotlin's lazy is synchronized by default, so first calls racing from Main and IO coroutines
     * still resolve AppsDataBase.getInstance() once and then reuse it.
     */
    val lazyDataBase = lazy {
        AppsDataBase.getInstance()
    }

    /**
     * Attached with observeForever to launchableLiveData; each observer is constructed with this
     * ViewModel and is detached before its LiveData is replaced and in onCleared.
     */
    private val launchableAppObserver: AppsListObserver =
        AppsListObserver(this, 0)

    /**
     * Paired with scheduleLiveData, which loadLaunchableScheduleApps rebuilds on every call.
     */
    private val scheduleObserver: AppsListObserver =
        AppsListObserver(this, 1)

    /**
     * Paired with notificationLiveData, which loadNotificationApps rebuilds on every call.
     */
    private val notificationObserver: AppsListObserver =
        AppsListObserver(this, 2)

    /**
     * loadAllLockedApps posts each one-shot result here, wrapped in Event.
     */
    private val _lockedApps = MutableLiveData<Any>()
    val lockedApps = _lockedApps

    /**
     * The LiveData each observer is currently attached to, kept so the next load can detach the
     * observer first; an observeForever observer stays attached until removeObserver is called and
     * would otherwise also get updates from the old query.
     */
    private var launchableLiveData: LiveData<*>? = null
    private var scheduleLiveData: LiveData<*>? = null
    private var notificationLiveData: LiveData<*>? = null

    /**
     * Each call returns the same instance, created on the first call.
     */
    fun getDataBase(): AppsDataBase {
        return lazyDataBase.value
    }

    /**
     * Needed because observeForever is not bound to a lifecycle: without these calls the tracked
     * LiveData would keep calling observers that were given this ViewModel after it is cleared. A
     * field that is still null because that list was never loaded is skipped.
     */
    override fun onCleared() {
        launchableLiveData?.removeObserver(launchableAppObserver)
        scheduleLiveData?.removeObserver(scheduleObserver)
        notificationLiveData?.removeObserver(notificationObserver)
    }

    /**
     * Runs on viewModelScope's main dispatcher, which observeForever and removeObserver require.
     * The search is wrapped for LIKE: "cam" becomes "%cam%", and "" becomes "%%", which matches
     * every row whose appName is not NULL.
     */
    private fun getLaunableApp(search: String) {
        viewModelScope.launch {
            val dao = getDataBase().getFirstDao()
            val pattern = "%$search%"
            val query = RoomSQLiteQuery.acquire("SELECT * FROM AppsModel WHERE appName LIKE ?", 1)
            query.bindString(1, pattern)
            // Detaching first keeps the observer from being attached to two queries at once.
            launchableLiveData?.removeObserver(launchableAppObserver)
            // The tracker's LiveData re-runs AppInfoQueryTask whenever the AppsModel table is
            // invalidated while it has an observer, and observeForever keeps it active until
            // removeObserver.
            launchableLiveData = (dao.db as RoomDatabase).invalidationTracker
                .createLiveData(arrayOf("AppsModel"), AppInfoQueryTask(dao, query, 2))
                .also { it.observeForever(launchableAppObserver) }
        }
    }

    /**
     * One-shot read without change tracking; the bound 1 selects the rows with isLocked=1.
     * CoroutinesRoom.execute with false runs outside a transaction and suspends until the query
     * ends, and the CancellationSignal lets Room abort the query when this coroutine is cancelled,
     * as on clearing the ViewModel.
     */
    fun loadAllLockedApps() {
        viewModelScope.launch {
            val dao = getDataBase().getFirstDao()
            val query = RoomSQLiteQuery.acquire("Select * from AppsModel where isLocked=?", 1)
            query.bindLong(1, 1)
            val signal = CancellationSignal()
            val result = CoroutinesRoom.execute(
                dao.db as RoomDatabase, false, signal, AppInfoQueryTask(dao, query, 0)
            )
            _lockedApps.postValue(Event(result))
        }
    }

    /**
     * Also called at the end of saveSchedule and updateSchedule; those run on IO, but this method
     * launches its own coroutine on the main dispatcher, so observeForever is still called on the
     * main thread. Each call replaces the previous schedule LiveData, which tracks the
     * ScheduleModel table.
     */
    fun loadLaunchableScheduleApps() {
        viewModelScope.launch {
            val scheduleDao = getDataBase().getSixthDao()
            val query = RoomSQLiteQuery.acquire("Select * from ScheduleModel", 0)
            scheduleLiveData?.removeObserver(scheduleObserver)
            scheduleLiveData = (scheduleDao.db as RoomDatabase).invalidationTracker
                .createLiveData(arrayOf("ScheduleModel"), ScheduleQueryTask(0, scheduleDao, query))
                .also { it.observeForever(scheduleObserver) }
        }
    }

    /**
     * Same pattern as getLaunableApp but without a filter: every AppsModel row, queried again
     * whenever that table changes.
     */
    fun loadNotificationApps() {
        viewModelScope.launch {
            val dao = getDataBase().getFirstDao()
            val query = RoomSQLiteQuery.acquire("SELECT * FROM AppsModel", 0)
            notificationLiveData?.removeObserver(notificationObserver)
            notificationLiveData = (dao.db as RoomDatabase).invalidationTracker
                .createLiveData(arrayOf("AppsModel"), AppInfoQueryTask(dao, query, 1))
                .also { it.observeForever(notificationObserver) }
        }
    }

    /**
     * Runs on IO. For a custom group it keeps the apps whose groupIds contain the group id passed
     * through toStringSafe; any other item, including null (isCustomGroup == true is then false),
     * is looked up through getAppsByCategoryId with its categoryId.
     */
    fun loadCategoryAppList(item: GroupAppsData?) {
        viewModelScope.launch(Dispatchers.IO) {

            // Read before the branch; only the custom-group branch uses it.
            val allApps = getDataBase().getFirstDao().getListAsFlow()
            if (item?.isCustomGroup == true) {
                _categoryApps.postValue(allApps.filter {
                    it.groupIds.contains(item?.groupId.toStringSafe())
                })
            } else {
                _categoryApps.postValue(
                    getDataBase().getFirstDao().getAppsByCategoryId(item?.categoryId.toStringSafe())
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun fetchLaunchableApps(viewModel: AppsViewModel) {
            viewModel.getLaunableApp("")
        }
    }

    /**
     * Changes AppCheckService.appSettingsByPackage before the database: locking stores the row
     * read for packageName, unlocking removes the entry. If no row exists for packageName the map
     * is left alone, but the AppLockQuery write still runs, inside a transaction (true).
     * isNotificationLocked goes only to the database.
     */
    fun setAppLocked(packageName: String, isLock: Boolean, isNotificationLocked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val item = getDataBase().getFirstDao().getAppByPackageName(packageName)
            if (item != null) {
                if (isLock) {
                    AppCheckService.appSettingsByPackage.put(packageName, item)
                } else {
                    AppCheckService.appSettingsByPackage.remove(packageName)
                }
            }

            val dao = getDataBase().getFirstDao()
            CoroutinesRoom.execute(
                dao.db as RoomDatabase, true, AppLockQuery(dao, isLock, isNotificationLocked, packageName)
            )
        }
    }

    /**
     * Locking copies the package's schedule into AppCheckService.fileEntriesByPath only when
     * getScheduleAsMap returns non-null, so a package without a schedule gets no entry; unlocking
     * always removes the entry. The flag is then written in a transaction by LockUpdateTask on the
     * schedule DAO.
     */
    fun setScheduleLocked(packageName: String, isLock: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isLock) {
                getDataBase().getSixthDao().getScheduleAsMap(packageName)?.let {
                    AppCheckService.fileEntriesByPath.put(packageName, it)
                }
            } else {
                AppCheckService.fileEntriesByPath.remove(packageName)
            }

            val scheduleDao = getDataBase().getSixthDao()
            CoroutinesRoom.execute(
                scheduleDao.db as RoomDatabase, true, LockUpdateTask(2, scheduleDao, packageName, isLock)
            )
        }
    }

    /**
     * Touches no AppCheckService map; only the database flag changes, through LockUpdateTask on
     * the app DAO inside a transaction.
     */
    fun setNotificationLocked(packageName: String, isNotificationLocked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = getDataBase().getFirstDao()
            CoroutinesRoom.execute(
                dao.db as RoomDatabase, true, LockUpdateTask(1, dao, packageName, isNotificationLocked)
            )
        }
    }

    /**
     * The map entry keyed by packageName follows scheduleModel.isLocked: stored when locked,
     * removed when not. The map changes before the transaction, so it keeps the new state even if
     * the insert then throws.
     */
    fun saveSchedule(scheduleModel: ScheduleModel) {
        viewModelScope.launch(Dispatchers.IO) {
            if (scheduleModel.isLocked) {
                AppCheckService.fileEntriesByPath.put(scheduleModel.packageName.toStringSafe(), scheduleModel)
            } else {
                AppCheckService.fileEntriesByPath.remove(scheduleModel.packageName.toStringSafe())
            }
            val scheduleDao = getDataBase().getSixthDao()
            val db = scheduleDao.db as RoomDatabase
            // Room throws here if this coroutine is inside a suspending transaction, where a
            // blocking beginTransaction is not allowed.
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            // endTransaction in finally commits only when setTransactionSuccessful was reached; if
            // the insert throws, the transaction rolls back and the exception leaves the coroutine
            // before loadLaunchableScheduleApps runs.
            try {
                (scheduleDao.insertAdapter as EntityInserter).insert(scheduleModel)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            loadLaunchableScheduleApps()
        }
    }

    /**
     * Same steps and ordering as saveSchedule, but the row goes through scheduleDao.updateAdapter
     * cast to ScheduleUpdateAdapter instead of the insert adapter.
     */
    fun updateSchedule(scheduleModel: ScheduleModel) {
        viewModelScope.launch(Dispatchers.IO) {
            if (scheduleModel.isLocked) {
                AppCheckService.fileEntriesByPath.put(scheduleModel.packageName.toStringSafe(), scheduleModel)
            } else {
                AppCheckService.fileEntriesByPath.remove(scheduleModel.packageName.toStringSafe())
            }
            val scheduleDao = getDataBase().getSixthDao()
            val db = scheduleDao.db as RoomDatabase
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            try {
                (scheduleDao.updateAdapter as ScheduleUpdateAdapter).update(scheduleModel)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            loadLaunchableScheduleApps()
        }
    }

    /**
     * One-shot search on IO that maps the cursor by hand and posts the list to searchResults.
     * Example: "ca" binds "%ca%"; SQLite's LIKE ignores ASCII case by default, so "Camera",
     * "Calculator" and "Local" all match.
     */
    fun getApps(search: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = getDataBase().getFirstDao()
            val pattern = "%$search%"
            val query = RoomSQLiteQuery.acquire("SELECT * FROM AppsModel WHERE appName LIKE ?", 1)
            query.bindString(1, pattern)
            val db = dao.db as RoomDatabase
            db.assertNotSuspendingTransaction()
            // false tells Room not to copy the cursor into memory first, and null passes no
            // cancellation signal, so a cancelled coroutine still reads to the end.
            val cursor = androidx.room.util.DBUtil.query(db, query, false, null)
            val list = try {
                // Each column position is resolved once from its name before the loop rather than
                // for every row.
                val colPackageName = CursorHelper.columnIndex(cursor, "packageName")
                val colAppId = CursorHelper.columnIndex(cursor, "appId")
                val colAppName = CursorHelper.columnIndex(cursor, "appName")
                val colGroupIds = CursorHelper.columnIndex(cursor, "groupIds")
                val colInstallationSource = CursorHelper.columnIndex(cursor, "installationSource")
                val colFilePath = CursorHelper.columnIndex(cursor, "filePath")
                val colVersionName = CursorHelper.columnIndex(cursor, "versionName")
                val colVersionCode = CursorHelper.columnIndex(cursor, "versionCode")
                val colFirstInstallTime = CursorHelper.columnIndex(cursor, "firstInstallTime")
                val colIsAdminPrivilege = CursorHelper.columnIndex(cursor, "isAdminPrivilege")
                val colLastUpdateTime = CursorHelper.columnIndex(cursor, "lastUpdateTime")
                val colUninstallTime = CursorHelper.columnIndex(cursor, "uninstallTime")
                val colIsLauncherApp = CursorHelper.columnIndex(cursor, "isLauncherApp")
                val colIsDeleted = CursorHelper.columnIndex(cursor, "isDeleted")
                val colIsSystemApp = CursorHelper.columnIndex(cursor, "isSystemApp")
                val colAppCategoryTitle = CursorHelper.columnIndex(cursor, "appCategoryTitle")
                val colIsMovable = CursorHelper.columnIndex(cursor, "isMovable")
                val colIsBootableApp = CursorHelper.columnIndex(cursor, "isBootableApp")
                val colIsSDCardOnly = CursorHelper.columnIndex(cursor, "isSDCardOnly")
                val colIsPhoneOnly = CursorHelper.columnIndex(cursor, "isPhoneOnly")
                val colCodeSize = CursorHelper.columnIndex(cursor, "codeSize")
                val colDataSize = CursorHelper.columnIndex(cursor, "dataSize")
                val colCacheSize = CursorHelper.columnIndex(cursor, "cacheSize")
                val colTotalSize = CursorHelper.columnIndex(cursor, "totalSize")
                val colExcodeSize = CursorHelper.columnIndex(cursor, "excodeSize")
                val colExdataSize = CursorHelper.columnIndex(cursor, "exdataSize")
                val colExcacheSize = CursorHelper.columnIndex(cursor, "excacheSize")
                val colExtotalSize = CursorHelper.columnIndex(cursor, "extotalSize")
                val colTotalTimeSpend = CursorHelper.columnIndex(cursor, "totalTimeSpend")
                val colIsSelected = CursorHelper.columnIndex(cursor, "isSelected")
                val colIsMore = CursorHelper.columnIndex(cursor, "isMore")
                val colIsEnable = CursorHelper.columnIndex(cursor, "isEnable")
                val colIsCheckBoxShow = CursorHelper.columnIndex(cursor, "isCheckBoxShow")
                val colIsSizeCalculated = CursorHelper.columnIndex(cursor, "isSizeCalculated")
                val colUpdateVersion = CursorHelper.columnIndex(cursor, "updateVersion")
                val colAppCategory = CursorHelper.columnIndex(cursor, "appCategory")
                val colIsLocked = CursorHelper.columnIndex(cursor, "isLocked")
                val colIsNotificationLocked = CursorHelper.columnIndex(cursor, "isNotificationLocked")
                // Sized to the row count so the list does not have to grow while it fills.
                val apps = ArrayList<AppsModel>(cursor.count)
                while (cursor.moveToNext()) {
                    val app = AppsModel()
                    // packageName is read without an isNull check, as is installationSource below.
                    app.packageName = cursor.getString(colPackageName)
                    // Nullable columns are checked with isNull first, so a NULL becomes null
                    // rather than the 0 that getInt returns for it.
                    app.appId = if (cursor.isNull(colAppId)) null else cursor.getInt(colAppId)
                    app.appName = if (cursor.isNull(colAppName)) null else cursor.getString(colAppName)
                    // groupIds is stored as one string and converted by CommonUtils.stringToList,
                    // which is passed null when the column is NULL.
                    app.groupIds = CommonUtils.stringToList(
                        if (cursor.isNull(colGroupIds)) null else cursor.getString(colGroupIds)
                    )
                    app.installationSource =
                        cursor.getString(colInstallationSource)
                    app.filePath = if (cursor.isNull(colFilePath)) null else cursor.getString(colFilePath)
                    app.versionName = if (cursor.isNull(colVersionName)) null else cursor.getString(colVersionName)
                    app.versionCode = if (cursor.isNull(colVersionCode)) null else cursor.getString(colVersionCode)
                    app.firstInstallTime =
                        if (cursor.isNull(colFirstInstallTime)) null else cursor.getLong(colFirstInstallTime)
                    // Flags are stored as integers: any non-zero value becomes true, and 0 becomes
                    // false, as does NULL, since getInt reads it as 0.
                    app.isAdminPrivilege = cursor.getInt(colIsAdminPrivilege) != 0
                    app.lastUpdateTime =
                        if (cursor.isNull(colLastUpdateTime)) null else cursor.getLong(colLastUpdateTime)
                    app.uninstallTime = if (cursor.isNull(colUninstallTime)) null else cursor.getString(colUninstallTime)
                    app.isLauncherApp = cursor.getInt(colIsLauncherApp) != 0
                    app.isDeleted = cursor.getInt(colIsDeleted) != 0
                    app.isSystemApp = cursor.getInt(colIsSystemApp) != 0
                    app.appCategoryTitle =
                        if (cursor.isNull(colAppCategoryTitle)) null else cursor.getString(colAppCategoryTitle)
                    app.isMovable = cursor.getInt(colIsMovable) != 0
                    app.isBootableApp = cursor.getInt(colIsBootableApp) != 0
                    app.isSDCardOnly = cursor.getInt(colIsSDCardOnly) != 0
                    app.isPhoneOnly = cursor.getInt(colIsPhoneOnly) != 0
                    // Sizes and totalTimeSpend are read as longs without a NULL check.
                    app.codeSize = cursor.getLong(colCodeSize)
                    app.dataSize = cursor.getLong(colDataSize)
                    app.cacheSize = cursor.getLong(colCacheSize)
                    app.totalSize = cursor.getLong(colTotalSize)
                    app.excodeSize = cursor.getLong(colExcodeSize)
                    app.exdataSize = cursor.getLong(colExdataSize)
                    app.excacheSize = cursor.getLong(colExcacheSize)
                    app.extotalSize = cursor.getLong(colExtotalSize)
                    app.totalTimeSpend = cursor.getLong(colTotalTimeSpend)
                    app.isSelected = cursor.getInt(colIsSelected) != 0
                    app.isMore = cursor.getInt(colIsMore) != 0
                    app.isEnable = cursor.getInt(colIsEnable) != 0
                    app.isCheckBoxShow = cursor.getInt(colIsCheckBoxShow) != 0
                    app.isSizeCalculated = cursor.getInt(colIsSizeCalculated) != 0
                    app.updateVersion = if (cursor.isNull(colUpdateVersion)) null else cursor.getString(colUpdateVersion)
                    app.appCategory = if (cursor.isNull(colAppCategory)) null else cursor.getString(colAppCategory)
                    app.isLocked = cursor.getInt(colIsLocked) != 0
                    app.isNotificationLocked = cursor.getInt(colIsNotificationLocked) != 0
                    apps.add(app)
                }
                // The list is the value of the try expression; the finally block runs before it is
                // assigned.
                apps
            } finally {
                // Closing in finally frees the cursor even when a getter throws; release hands the
                // query back to RoomSQLiteQuery's pool, so it must not be used afterwards.
                cursor.close()
                query.release()
            }
            // postValue because this runs on IO. The temporary MutableLiveData just hands back the
            // Event it was built with, so searchResults receives Event(list).
            searchResults.postValue(MutableLiveData(Event(list)).value)
        }
    }

    private var launchableJob: Job? = null

    /**
     * Filters by name and by lock state: search "ca" with isLocked=true binds "%ca%" and 1, giving
     * the locked apps whose names contain "ca".
     */
    fun getLaunchableApps(search: String, isLocked: Boolean) {
        // A newer search or tab cancels the query still running, so only its own list is shown.
        launchableJob?.cancel()
        // The handle is kept so that the next call can cancel this job.
        launchableJob = viewModelScope.launch(Dispatchers.IO) {
            val dao = getDataBase().getFirstDao()
            val pattern = "%$search%"
            val query = RoomSQLiteQuery.acquire("SELECT * FROM AppsModel WHERE appName LIKE ? AND isLocked=?", 2)
            query.bindString(1, pattern)
            query.bindLong(2, if (isLocked) 1L else 0L)
            val db = dao.db as RoomDatabase
            db.assertNotSuspendingTransaction()
            // As in getApps, the cursor loop never checks for cancellation, so a cancelled job
            // still finishes the read and closes the cursor.
            val cursor = androidx.room.util.DBUtil.query(db, query, false, null)
            val list = try {
                val colPackageName = CursorHelper.columnIndex(cursor, "packageName")
                val colAppId = CursorHelper.columnIndex(cursor, "appId")
                val colAppName = CursorHelper.columnIndex(cursor, "appName")
                val colGroupIds = CursorHelper.columnIndex(cursor, "groupIds")
                val colInstallationSource = CursorHelper.columnIndex(cursor, "installationSource")
                val colFilePath = CursorHelper.columnIndex(cursor, "filePath")
                val colVersionName = CursorHelper.columnIndex(cursor, "versionName")
                val colVersionCode = CursorHelper.columnIndex(cursor, "versionCode")
                val colFirstInstallTime = CursorHelper.columnIndex(cursor, "firstInstallTime")
                val colIsAdminPrivilege = CursorHelper.columnIndex(cursor, "isAdminPrivilege")
                val colLastUpdateTime = CursorHelper.columnIndex(cursor, "lastUpdateTime")
                val colUninstallTime = CursorHelper.columnIndex(cursor, "uninstallTime")
                val colIsLauncherApp = CursorHelper.columnIndex(cursor, "isLauncherApp")
                val colIsDeleted = CursorHelper.columnIndex(cursor, "isDeleted")
                val colIsSystemApp = CursorHelper.columnIndex(cursor, "isSystemApp")
                val colAppCategoryTitle = CursorHelper.columnIndex(cursor, "appCategoryTitle")
                val colIsMovable = CursorHelper.columnIndex(cursor, "isMovable")
                val colIsBootableApp = CursorHelper.columnIndex(cursor, "isBootableApp")
                val colIsSDCardOnly = CursorHelper.columnIndex(cursor, "isSDCardOnly")
                val colIsPhoneOnly = CursorHelper.columnIndex(cursor, "isPhoneOnly")
                val colCodeSize = CursorHelper.columnIndex(cursor, "codeSize")
                val colDataSize = CursorHelper.columnIndex(cursor, "dataSize")
                val colCacheSize = CursorHelper.columnIndex(cursor, "cacheSize")
                val colTotalSize = CursorHelper.columnIndex(cursor, "totalSize")
                val colExcodeSize = CursorHelper.columnIndex(cursor, "excodeSize")
                val colExdataSize = CursorHelper.columnIndex(cursor, "exdataSize")
                val colExcacheSize = CursorHelper.columnIndex(cursor, "excacheSize")
                val colExtotalSize = CursorHelper.columnIndex(cursor, "extotalSize")
                val colTotalTimeSpend = CursorHelper.columnIndex(cursor, "totalTimeSpend")
                val colIsSelected = CursorHelper.columnIndex(cursor, "isSelected")
                val colIsMore = CursorHelper.columnIndex(cursor, "isMore")
                val colIsEnable = CursorHelper.columnIndex(cursor, "isEnable")
                val colIsCheckBoxShow = CursorHelper.columnIndex(cursor, "isCheckBoxShow")
                val colIsSizeCalculated = CursorHelper.columnIndex(cursor, "isSizeCalculated")
                val colUpdateVersion = CursorHelper.columnIndex(cursor, "updateVersion")
                val colAppCategory = CursorHelper.columnIndex(cursor, "appCategory")
                val colIsLocked = CursorHelper.columnIndex(cursor, "isLocked")
                val colIsNotificationLocked = CursorHelper.columnIndex(cursor, "isNotificationLocked")
                // The row mapping matches getApps; a column added to AppsModel has to be mapped in
                // both loops.
                val apps = ArrayList<AppsModel>(cursor.count)
                while (cursor.moveToNext()) {
                    val app = AppsModel()
                    app.packageName = cursor.getString(colPackageName)
                    app.appId = if (cursor.isNull(colAppId)) null else cursor.getInt(colAppId)
                    app.appName = if (cursor.isNull(colAppName)) null else cursor.getString(colAppName)
                    app.groupIds = CommonUtils.stringToList(
                        if (cursor.isNull(colGroupIds)) null else cursor.getString(colGroupIds)
                    )
                    app.installationSource =
                        cursor.getString(colInstallationSource)
                    app.filePath = if (cursor.isNull(colFilePath)) null else cursor.getString(colFilePath)
                    app.versionName = if (cursor.isNull(colVersionName)) null else cursor.getString(colVersionName)
                    app.versionCode = if (cursor.isNull(colVersionCode)) null else cursor.getString(colVersionCode)
                    app.firstInstallTime =
                        if (cursor.isNull(colFirstInstallTime)) null else cursor.getLong(colFirstInstallTime)
                    app.isAdminPrivilege = cursor.getInt(colIsAdminPrivilege) != 0
                    app.lastUpdateTime =
                        if (cursor.isNull(colLastUpdateTime)) null else cursor.getLong(colLastUpdateTime)
                    app.uninstallTime = if (cursor.isNull(colUninstallTime)) null else cursor.getString(colUninstallTime)
                    app.isLauncherApp = cursor.getInt(colIsLauncherApp) != 0
                    app.isDeleted = cursor.getInt(colIsDeleted) != 0
                    app.isSystemApp = cursor.getInt(colIsSystemApp) != 0
                    app.appCategoryTitle =
                        if (cursor.isNull(colAppCategoryTitle)) null else cursor.getString(colAppCategoryTitle)
                    app.isMovable = cursor.getInt(colIsMovable) != 0
                    app.isBootableApp = cursor.getInt(colIsBootableApp) != 0
                    app.isSDCardOnly = cursor.getInt(colIsSDCardOnly) != 0
                    app.isPhoneOnly = cursor.getInt(colIsPhoneOnly) != 0
                    app.codeSize = cursor.getLong(colCodeSize)
                    app.dataSize = cursor.getLong(colDataSize)
                    app.cacheSize = cursor.getLong(colCacheSize)
                    app.totalSize = cursor.getLong(colTotalSize)
                    app.excodeSize = cursor.getLong(colExcodeSize)
                    app.exdataSize = cursor.getLong(colExdataSize)
                    app.excacheSize = cursor.getLong(colExcacheSize)
                    app.extotalSize = cursor.getLong(colExtotalSize)
                    app.totalTimeSpend = cursor.getLong(colTotalTimeSpend)
                    app.isSelected = cursor.getInt(colIsSelected) != 0
                    app.isMore = cursor.getInt(colIsMore) != 0
                    app.isEnable = cursor.getInt(colIsEnable) != 0
                    app.isCheckBoxShow = cursor.getInt(colIsCheckBoxShow) != 0
                    app.isSizeCalculated = cursor.getInt(colIsSizeCalculated) != 0
                    app.updateVersion = if (cursor.isNull(colUpdateVersion)) null else cursor.getString(colUpdateVersion)
                    app.appCategory = if (cursor.isNull(colAppCategory)) null else cursor.getString(colAppCategory)
                    app.isLocked = cursor.getInt(colIsLocked) != 0
                    app.isNotificationLocked = cursor.getInt(colIsNotificationLocked) != 0
                    apps.add(app)
                }
                apps
            } finally {
                // Runs even when the job was cancelled or a read threw, so the cursor is closed
                // and the query returned to the pool in every case.
                cursor.close()
                query.release()
            }
            // The list is set on Main, which a cancelled query no longer reaches.
            withContext(Dispatchers.Main) { launchableSearchResults.value = Event(list) }
        }
    }


    /** The backing data of launchableApps, which AppsListObserver also sets. */
    val launchableAppsBacking
        get() = _launchableApps

    /** Loads every app with a non-null name into searchResults. */
    fun fetchLaunchableApps() {
        // Same path as the companion's fetchLaunchableApps: rebuilds the launchable LiveData for
        // an empty search, which matches every app with a non-null appName, and reattaches
        // launchableAppObserver.
        getLaunableApp("")
    }

    /** The group screen's Apply: the app picker saves the ticked apps (onUpdateComplete). */
    var onApplyClicked: (() -> Unit)?
        get() = onUpdateComplete
        set(value) {
            // Writes straight to onUpdateComplete, so setting onApplyClicked replaces whatever
            // onUpdateComplete held, and the reverse.
            onUpdateComplete = value
        }

    /** What the group screen does once the picker has saved (the picker calls onErrorCallback). */
    var onAppsSaved: (() -> Unit)?
        get() = onErrorCallback
        set(value) {
            // Writes straight to onErrorCallback; onAppsSaved and onErrorCallback are one slot
            // under two names.
            onErrorCallback = value
        }

    /** Set by a picker that must close when the group screen closes it; none is set here. */
    var onClose: (() -> Unit)? = null

    /** Loads every app again into searchResults, e.g. after a lock changed. */
    fun refreshList() {
        // Goes through getLaunableApp with an empty search, which rebuilds launchableLiveData and
        // reattaches launchableAppObserver; searchResults is written only by getApps.
        fetchLaunchableApps()
    }
}
