/*
 * Implements MapSearchHistoryDao on a Room database. Every helper statement is built once in the
 * constructor. Each write runs inside its own transaction, and reads come back as RxJava streams.
 * getSearchHistory's Flowable re-runs the ten-newest query whenever mapSearchHistory changes,
 * while getSearchHistoryByName gives a one-row Maybe. deleteLimitSearchData trims the table to the
 * same ten rows that the list query shows.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl2 implements MapSearchHistoryDao {
    // This field is package-visible because the query callables in this package run their
    // statements on it through the dao reference.
    final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    // Shared statements are compiled once and handed out by acquire(). Each acquire must be paired
    // with release, which the two delete methods do in their finally blocks.
    private final androidx.room.SharedSQLiteStatement deleteLimitStatement;

    private final androidx.room.SharedSQLiteStatement deleteAllStatement;


    public SearchHistoryDaoImpl2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SearchHistoryInsertionAdapter(this, database);
        this.deletionAdapter = new SearchHistoryDeletionAdapter(this, database);
        this.updateAdapter = new SearchHistoryUpdateAdapter2(this, database);
        this.deleteLimitStatement = new SearchHistoryLimitDeleteStatement(this, database);
        this.deleteAllStatement = new SearchHistoryClearStatement(this, database);
    }

    @Override
    public void insert(MapSearchHistory map) {
        // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in
        // finally rolls the insert back. delete and update follow the same pattern.
        database.beginTransaction();
        try {
            insertionAdapter.insert(map);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(MapSearchHistory map) {
        database.beginTransaction();
        try {
            // handle matches on the entity's id alone. It returns the affected-row count, which is
            // dropped here, so deleting an id that is not stored is silent.
            deletionAdapter.handle(map);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(MapSearchHistory map) {
        database.beginTransaction();
        try {
            // The row is chosen by the entity's id. An entity whose id is not stored changes
            // nothing and raises no error.
            updateAdapter.handle(map);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteLimitSearchData() {
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it returns to the pool even when execution throws.
        final SupportSQLiteStatement stmt = deleteLimitStatement.acquire();
        database.beginTransaction();
        try {
            // For example, with 13 stored rows this deletes the 3 whose updateTime sorts lowest,
            // leaving 10.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteLimitStatement.release(stmt);
        }
    }

    @Override
    public Flowable<List<MapSearchHistory>> getSearchHistory() {
        // updateTime is read as a string, so this ordering is text order. It follows time only if
        // the stored values sort that way as text.
        final String _sql = "SELECT * FROM mapSearchHistory ORDER BY updateTime  DESC LIMIT 10 ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // createFlowable watches the mapSearchHistory table and calls the callable again after
        // each invalidation, emitting a fresh list every time.
        return RxRoom.createFlowable(database, new String[]{"mapSearchHistory"}, new SearchHistoryListCallable(this, _statement));
    }

    @Override
    public Maybe<MapSearchHistory> getSearchHistoryByName(String name) {
        final String _sql = "SELECT * FROM mapSearchHistory WHERE name=?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // Passing 1 to acquire reserves one bind slot, which is filled at index 1 for the name
        // parameter.
        int _argIndex = 1;
        // A null name binds NULL, and name=NULL matches no row in SQL, so the Maybe is then empty.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        return Maybe.fromCallable(new SearchHistoryByNameCallable(this, _statement));
    }



    @Override
    public void deleteAllSearchData() {
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }
}
