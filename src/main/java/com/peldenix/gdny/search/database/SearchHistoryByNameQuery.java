/*
 * Looks up one search-history row through its bound query and builds a SearchHistory from id, name
 * and updateTime, or returns null when nothing matches. The DAO wraps it in Maybe.fromCallable,
 * where a null result completes the Maybe without a value.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

class SearchHistoryByNameQuery implements Callable<SearchHistory> {
    SearchHistoryByNameQuery(SearchHistoryDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    final SearchHistoryDaoImpl dao;

    final RoomSQLiteQuery query;

    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    public SearchHistory call() throws Exception {
        Cursor _cursor = dao.database.query(query);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
            final com.peldenix.gdny.search.database.SearchHistory _result;
            // Only the first row is used. The DAO's query has no ORDER BY, so when several rows
            // share a name, which one comes back is not fixed.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                _result = new SearchHistory(_tmpId,_tmpName,_tmpUpdateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
