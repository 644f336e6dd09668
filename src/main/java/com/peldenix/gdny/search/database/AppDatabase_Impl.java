/*
 * Implements the app's Room database over four tables: searchHistory, missionDateDetail,
 * mapSearchHistory and interestGoalTable. Each DAO accessor builds its DAO lazily, once, and hands
 * every caller that same instance, which runs its statements against this database.
 * createOpenHelper wires an AppDatabaseOpenDelegate into the SQLite open helper, and the delegate
 * reaches back through the package-private methods at the bottom. clearAllTables empties all four
 * tables in one transaction.
 */
package com.peldenix.gdny.search.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so that a DAO published inside the synchronized block is seen fully built by
     * threads that read it on the unlocked fast path.
     */
    private volatile InterestGoalTableDao _interestGoalTableDao;
    private volatile MapSearchHistoryDao _mapSearchHistoryDao;
    private volatile MissionDateDetailDao _missionDateDetailDao;
    private volatile SearchHistoryDao _searchHistoryDao;

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes commit together, or roll back together if one of them throws.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `searchHistory`");
            _db.execSQL("DELETE FROM `missionDateDetail`");
            _db.execSQL("DELETE FROM `mapSearchHistory`");
            _db.execSQL("DELETE FROM `interestGoalTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete; the checkpoint writes the write-ahead log back into
            // the main database file before compaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {
        SearchHistoryDao searchHistoryDao;
        // Takes the fast path without locking once the DAO exists; the second check under the lock
        // stops two threads from each creating one.
        if (this._searchHistoryDao != null) {
            return this._searchHistoryDao;
        }
        synchronized (this) {
            if (this._searchHistoryDao == null) {
                this._searchHistoryDao = new SearchHistoryDaoImpl(this);
            }
            searchHistoryDao = this._searchHistoryDao;
        }
        return searchHistoryDao;
    }

    @Override
    public MissionDateDetailDao missionDateDetailDao() {
        MissionDateDetailDao missionDateDetailDao;
        if (this._missionDateDetailDao != null) {
            return this._missionDateDetailDao;
        }
        synchronized (this) {
            if (this._missionDateDetailDao == null) {
                this._missionDateDetailDao = new MissionDateDetailDaoImpl(this);
            }
            missionDateDetailDao = this._missionDateDetailDao;
        }
        return missionDateDetailDao;
    }

    @Override
    public MapSearchHistoryDao mapSearchHistoryDao() {
        MapSearchHistoryDao searchHistoryDao;
        if (this._mapSearchHistoryDao != null) {
            return this._mapSearchHistoryDao;
        }
        synchronized (this) {
            if (this._mapSearchHistoryDao == null) {
                this._mapSearchHistoryDao = new SearchHistoryDaoImpl2(this);
            }
            searchHistoryDao = this._mapSearchHistoryDao;
        }
        return searchHistoryDao;
    }

    @Override
    public InterestGoalTableDao interestGoalTableDao() {
        InterestGoalTableDao interestGoalTableDao;
        if (this._interestGoalTableDao != null) {
            return this._interestGoalTableDao;
        }
        synchronized (this) {
            if (this._interestGoalTableDao == null) {
                this._interestGoalTableDao = new InterestGoalDaoImpl(this);
            }
            interestGoalTableDao = this._interestGoalTableDao;
        }
        return interestGoalTableDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The open helper is installed as the SQLite callback, so create, open and upgrade events
        // pass through it to the delegate.
        RoomOpenHelper _openHelper = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this, 7), "a8f2144c593c8936dd27cc979786db15", "365ebeb9dc51d8d1d27dffd23170f6bb");
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openHelper);
        return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Names the tables whose changes the tracker watches, the same four that clearAllTables
        // empties.
        return new InvalidationTracker(this, "searchHistory", "missionDateDetail", "mapSearchHistory", "interestGoalTable");
    }

    // The open delegate is a class of its own, so it reaches RoomDatabase's protected state here.
    java.util.List<androidx.room.RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
