/*
 * Connects Room to the app database. createOpenHelper wraps one DatabaseOpenDelegate in a
 * RoomOpenHelper, so table creation, the migration hooks and schema checks all go to it. The
 * invalidation tracker watches the six entity tables, and clearAllTables empties the same six.
 * Each DAO getter builds its DAO on first use and returns that same instance afterwards.
 */
package com.landatro.applock.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.apps.dao.AppLockDaoHolder;
import app.apps.dao.AppsDao;
import app.apps.dao.IntruderImageDao;
import app.apps.dao.NotificationDao;
import app.apps.dao.ScheduleDao;
import app.db.migration.DatabaseOpenDelegate;
import dao.EntryDao;

/**
 * The implementation Room finds by name for AppsDataBase. The schema (version 30) lives in
 * DatabaseOpenDelegate; this class hands Room's open helper to it and builds each DAO once.
 */
public final class AppsDataBase_Impl extends AppsDataBase {
    /**
     * Volatile so that the double-checked locking in the getters publishes a fully built DAO to
     * other threads; each stays null until its getter first runs.
     */
    private volatile AppsDao _appsDao;
    private volatile AppLockDaoHolder _appLockDaoHolder;
    private volatile EntryDao _entryDao;
    private volatile IntruderImageDao _intruderImageDao;
    private volatile NotificationDao _notificationDao;
    private volatile ScheduleDao _scheduleDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is given this database and supplies the schema version handed to the
        // RoomOpenHelper delegate below.
        final DatabaseOpenDelegate schema = new DatabaseOpenDelegate(this);
        // The same identity hash is given as both the current and the legacy hash, so Room opens a
        // database only when its stored hash equals it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(schema.version) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase _db) {
                schema.createAllTables(_db);
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase _db) {
                schema.dropAllTables(_db);
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                schema.onCreate(_db);
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase _db) {
                schema.onOpen(_db);
            }

            @Override
            protected void onPreMigrate(SupportSQLiteDatabase _db) {
                schema.onPreMigrate(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Room calls this after creating or migrating the database, and a result marked
                // invalid stops the open with an error.
                return schema.validate(_db);
            }
        }, "3d9a91ce3ab2d6401a78c569b79ead95", "3d9a91ce3ab2d6401a78c569b79ead95");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Names the tables whose writes notify observers; queries on a table missing here would
        // not refresh.
        return new InvalidationTracker(this, "AppsModel", "GroupAppsData", "ScheduleModel", "NotificationModel", "DelayedAppsModel", "IntruderImagesModel");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the builder allowed main-thread queries, since the
        // deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes run in one transaction, so a failure partway through leaves every
            // table unchanged.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AppsModel`");
            _db.execSQL("DELETE FROM `GroupAppsData`");
            _db.execSQL("DELETE FROM `ScheduleModel`");
            _db.execSQL("DELETE FROM `NotificationModel`");
            _db.execSQL("DELETE FROM `DelayedAppsModel`");
            _db.execSQL("DELETE FROM `IntruderImagesModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction whether or not the deletes succeeded; a full checkpoint
            // writes the write-ahead log back into the database file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in
            // an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AppsDao getFirstDao() {
        // Checked once without the lock and again inside it, so two racing threads still build
        // only one AppsDao; the other getters follow the same pattern.
        if (_appsDao == null) {
            synchronized (this) {
                if (_appsDao == null) {
                    _appsDao = new AppsDao(this);
                }
            }
        }
        return _appsDao;
    }

    @Override
    public AppLockDaoHolder getSecondDao() {
        if (_appLockDaoHolder == null) {
            synchronized (this) {
                if (_appLockDaoHolder == null) {
                    _appLockDaoHolder = new AppLockDaoHolder(this);
                }
            }
        }
        return _appLockDaoHolder;
    }

    @Override
    public EntryDao getThirdDao() {
        if (_entryDao == null) {
            synchronized (this) {
                if (_entryDao == null) {
                    _entryDao = new EntryDao(this);
                }
            }
        }
        return _entryDao;
    }

    @Override
    public IntruderImageDao getFourthDao() {
        if (_intruderImageDao == null) {
            synchronized (this) {
                if (_intruderImageDao == null) {
                    _intruderImageDao = new IntruderImageDao(this);
                }
            }
        }
        return _intruderImageDao;
    }

    @Override
    public NotificationDao getFifthDao() {
        if (_notificationDao == null) {
            synchronized (this) {
                if (_notificationDao == null) {
                    // Unlike the other DAOs, NotificationDao also takes the constant 2 from this
                    // getter.
                    _notificationDao = new NotificationDao(this, 2);
                }
            }
        }
        return _notificationDao;
    }

    @Override
    public ScheduleDao getSixthDao() {
        if (_scheduleDao == null) {
            synchronized (this) {
                if (_scheduleDao == null) {
                    _scheduleDao = new ScheduleDao(this);
                }
            }
        }
        return _scheduleDao;
    }
}
