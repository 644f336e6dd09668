/*
 * Implements search-history storage on Room. Insert, update and delete go through entity adapters,
 * and the two bulk deletes go through shared compiled statements, each inside a transaction. Reads
 * return either a one-shot Maybe lookup by name or a Flowable of the latest ten rows, which RxRoom
 * queries again when searchHistory changes. deleteLimitSearchData keeps the table in step with
 * what getSearchHistory shows, since both use the same ordering and limit.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public SearchHistoryDaoImpl(RoomDatabase __database) {
        this.database = __database;
        insertAdapter=new SearchHistoryInsertAdapter(this, __database);
        deleteAdapter=new SearchHistoryDeleteAdapter(this, __database);
        updateAdapter=new SearchHistoryUpdateAdapter(this, __database);
        deleteLimitStatement=new SearchHistoryTrimStatement(this, __database);
        deleteAllStatement=new SearchHistoryDeleteAllStatement(this, __database);
    }

    final RoomDatabase database;

    private final EntityInsertionAdapter insertAdapter;

    private final EntityDeletionOrUpdateAdapter deleteAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    private final SharedSQLiteStatement deleteLimitStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    @Override
    public void insert(final SearchHistory history) {
        // An exception from the adapter skips setTransactionSuccessful, so endTransaction rolls
        // back and the exception reaches the caller.
        database.beginTransaction();
        try {
            insertAdapter.insert(history);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final SearchHistory history) {
        database.beginTransaction();
        try {
            deleteAdapter.handle(history);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final SearchHistory history) {
        database.beginTransaction();
        try {
            updateAdapter.handle(history);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteLimitSearchData() {
        // Removes every row outside the newest ten by updateTime: with 12 rows the two lowest go,
        // and with 10 or fewer nothing changes.
        final SupportSQLiteStatement _stmt = deleteLimitStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteLimitStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAllSearchData() {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Maybe<SearchHistory> getSearchHistoryByName(final String name) {
        final String _sql = "SELECT * FROM searchHistory WHERE name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if(name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Maybe.fromCallable runs the query on subscription, not when this method returns. Unlike
        // getSearchHistory, it does not run again when the table changes.
        return Maybe.fromCallable(new SearchHistoryByNameQuery(this, _statement));
    }

    @Override
    public Flowable<List<SearchHistory>> getSearchHistory() {
        // updateTime is TEXT, so DESC orders by string comparison; newest-first holds only if the
        // stored text sorts that way.
        final String _sql = "SELECT * FROM searchHistory ORDER BY updateTime  DESC LIMIT 10 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(this.database, new String[]{"searchHistory"}, new SearchHistoryListQuery(this, _statement));
    }
}
