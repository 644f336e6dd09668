/*
 * Defines the hooks a Room open helper drives for this four-table database: it creates or drops
 * the tables, passes create and open events to the database's registered callbacks, and, after
 * migrations, compares each table on disk with the layout the entity code expects. createAllTables
 * and validateMigration describe the same columns, so they must change together, along with the
 * version handed in. The stored identity string must also follow any schema change. onOpen gives
 * the live connection to the wrapped AppDatabase_Impl before any callback runs.
 */
package com.peldenix.gdny.search.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The version goes to the Room base delegate and should match the schema that createAllTables
     * and validateMigration describe.
     */
    AppDatabaseOpenDelegate(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /**
     * The generated database whose callback list and connection handle these hooks read and set;
     * every hook below goes through it.
     */
    final AppDatabase_Impl database;

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so running it against a file that already holds a table
        // leaves that table and its rows alone instead of failing. Every entity column is NOT NULL
        // and each table has an AUTOINCREMENT integer key, matching the Column entries checked in
        // validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `updateTime` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `missionDateDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mission_id` INTEGER NOT NULL, `mission_name` TEXT NOT NULL, `mission_started_at` TEXT NOT NULL, `mission_finished_at` TEXT NOT NULL, `date_detail_id` INTEGER NOT NULL, `date_detail_day` TEXT NOT NULL, `date_detail_selected` INTEGER NOT NULL, `date_detail_started_at` TEXT NOT NULL, `date_detail_finished_at` TEXT NOT NULL, `rocket_chat_room_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mapSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `locationlat` TEXT NOT NULL, `locationlng` TEXT NOT NULL, `updateTime` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `interestGoalTable` (`goalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interestId` INTEGER NOT NULL, `goalName` TEXT NOT NULL)");
        // Room's bookkeeping table keeps one row whose identity_hash records which schema wrote
        // the file. INSERT OR REPLACE on the fixed id keeps it to that single row, overwritten
        // each time the tables are created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a8f2144c593c8936dd27cc979786db15\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays, and its row is
        // replaced when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `searchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `missionDateDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `mapSearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `interestGoalTable`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        // A null list means no callbacks were registered, so nothing runs; otherwise they are told
        // in list order.
        if (database.callbacks() != null) {
            final int _size = database.callbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                database.callbacks().get(_i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first and the invalidation tracker is set up on it next. Only
        // then are callbacks told about the open, so they see a database that already holds this
        // handle.
        database.setDatabase(_db);
        database.initInvalidationTracker(_db);
        if (database.callbacks() != null) {
            final int _size = database.callbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                database.callbacks().get(_i).onOpen(_db);
            }
        }
    }

    // Checks that each table on disk matches the schema this version expects.
    @Override
    protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each expected column is given as name, declared type, not-null flag and position in the
        // primary key: 1 for the key column, 0 for the rest. The map's initial capacity equals the
        // column count.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSearchHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsSearchHistory.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0));
        // No foreign keys or indices are expected, so empty sets are compared. An index present on
        // disk but not listed here makes the check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("searchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        // TableInfo.read gets the live table's structure, and equals compares columns, foreign
        // keys and indices. If the table were missing, or updateTime were stored as INTEGER, the
        // two differ and the thrown exception stops the open, printing both descriptions.
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "searchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
            throw new IllegalStateException("Migration didn't properly handle searchHistory(com.peldenix.gdny.search.database.SearchHistory).\n"
                    + " Expected:\n" + _infoSearchHistory + "\n"
                    + " Found:\n" + _existingSearchHistory);
        }
        // The tables are checked in sequence and the first mismatch throws, so a fault here hides
        // any in the two tables checked after it.
        final HashMap<String, TableInfo.Column> _columnsMissionDateDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsMissionDateDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMissionDateDetail.put("mission_id", new TableInfo.Column("mission_id", "INTEGER", true, 0));
        _columnsMissionDateDetail.put("mission_name", new TableInfo.Column("mission_name", "TEXT", true, 0));
        _columnsMissionDateDetail.put("mission_started_at", new TableInfo.Column("mission_started_at", "TEXT", true, 0));
        _columnsMissionDateDetail.put("mission_finished_at", new TableInfo.Column("mission_finished_at", "TEXT", true, 0));
        _columnsMissionDateDetail.put("date_detail_id", new TableInfo.Column("date_detail_id", "INTEGER", true, 0));
        _columnsMissionDateDetail.put("date_detail_day", new TableInfo.Column("date_detail_day", "TEXT", true, 0));
        _columnsMissionDateDetail.put("date_detail_selected", new TableInfo.Column("date_detail_selected", "INTEGER", true, 0));
        _columnsMissionDateDetail.put("date_detail_started_at", new TableInfo.Column("date_detail_started_at", "TEXT", true, 0));
        _columnsMissionDateDetail.put("date_detail_finished_at", new TableInfo.Column("date_detail_finished_at", "TEXT", true, 0));
        _columnsMissionDateDetail.put("rocket_chat_room_id", new TableInfo.Column("rocket_chat_room_id", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionDateDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionDateDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionDateDetail = new TableInfo("missionDateDetail", _columnsMissionDateDetail, _foreignKeysMissionDateDetail, _indicesMissionDateDetail);
        final TableInfo _existingMissionDateDetail = TableInfo.read(_db, "missionDateDetail");
        if (! _infoMissionDateDetail.equals(_existingMissionDateDetail)) {
            throw new IllegalStateException("Migration didn't properly handle missionDateDetail(com.peldenix.gdny.search.database.MissionDateDetail).\n"
                    + " Expected:\n" + _infoMissionDateDetail + "\n"
                    + " Found:\n" + _existingMissionDateDetail);
        }
        // Same pattern with six columns; the coordinates are expected as TEXT, so storing them as
        // REAL on disk would fail the check.
        final HashMap<String, TableInfo.Column> _columnsMapSearchHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsMapSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMapSearchHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsMapSearchHistory.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsMapSearchHistory.put("locationlat", new TableInfo.Column("locationlat", "TEXT", true, 0));
        _columnsMapSearchHistory.put("locationlng", new TableInfo.Column("locationlng", "TEXT", true, 0));
        _columnsMapSearchHistory.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapSearchHistory = new TableInfo("mapSearchHistory", _columnsMapSearchHistory, _foreignKeysMapSearchHistory, _indicesMapSearchHistory);
        final TableInfo _existingMapSearchHistory = TableInfo.read(_db, "mapSearchHistory");
        if (! _infoMapSearchHistory.equals(_existingMapSearchHistory)) {
            throw new IllegalStateException("Migration didn't properly handle mapSearchHistory(com.peldenix.gdny.search.database.MapSearchHistory).\n"
                    + " Expected:\n" + _infoMapSearchHistory + "\n"
                    + " Found:\n" + _existingMapSearchHistory);
        }
        // This table keys on goalId rather than id. The DAO's insert, delete and select statements
        // use these three column names, so renaming one here means changing those statements too.
        final HashMap<String, TableInfo.Column> _columnsInterestGoalTable = new HashMap<String, TableInfo.Column>(3);
        _columnsInterestGoalTable.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 1));
        _columnsInterestGoalTable.put("interestId", new TableInfo.Column("interestId", "INTEGER", true, 0));
        _columnsInterestGoalTable.put("goalName", new TableInfo.Column("goalName", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterestGoalTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterestGoalTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterestGoalTable = new TableInfo("interestGoalTable", _columnsInterestGoalTable, _foreignKeysInterestGoalTable, _indicesInterestGoalTable);
        final TableInfo _existingInterestGoalTable = TableInfo.read(_db, "interestGoalTable");
        if (! _infoInterestGoalTable.equals(_existingInterestGoalTable)) {
            throw new IllegalStateException("Migration didn't properly handle interestGoalTable(com.peldenix.gdny.search.database.InterestGoalTable).\n"
                    + " Expected:\n" + _infoInterestGoalTable + "\n"
                    + " Found:\n" + _existingInterestGoalTable);
        }
    }
}
