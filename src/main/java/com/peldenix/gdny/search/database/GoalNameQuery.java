/*
 * Returns column 0 of the first row of its bound query as a string, or null when the query yields
 * no rows; any further rows are ignored. The cursor is closed on every path, while the pooled
 * query is released only on finalization.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

class GoalNameQuery implements Callable<String> {
    GoalNameQuery(InterestGoalDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    final InterestGoalDaoImpl dao;

    final RoomSQLiteQuery query;

    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    public String call() throws Exception {
        Cursor _cursor = dao.database.query(query);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
