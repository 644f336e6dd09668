/*
 * Turns each row of its bound query into a SearchHistory built from id, name and updateTime, in
 * cursor order, and returns them as a list. It is the source that RxRoom runs again whenever
 * searchHistory is invalidated.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SearchHistoryListQuery implements Callable<List<SearchHistory>> {
    SearchHistoryListQuery(SearchHistoryDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    final SearchHistoryDaoImpl dao;

    final RoomSQLiteQuery query;

    // The query stays bound while the observable may re-run it, so it is released only on collection.
    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    public List<SearchHistory> call() throws Exception {
        Cursor _cursor = dao.database.query(query);
        try {
            // Column indexes are resolved by name once per call, so SELECT * works whatever the
            // table's column order; a missing column throws before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
            // The list is presized to the row count; zero rows give an empty list rather than
            // null.
            final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final com.peldenix.gdny.search.database.SearchHistory _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                _item = new SearchHistory(_tmpId,_tmpName,_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
