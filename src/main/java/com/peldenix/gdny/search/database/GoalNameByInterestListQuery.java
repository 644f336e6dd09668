/*
 * Reads column 0 of every row of its bound query as a string and returns them in cursor order, one
 * element per row. The dao field supplies the database. The pooled query is released in finalize,
 * not after each call, so the same callable can run repeatedly.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class GoalNameByInterestListQuery implements Callable<List<String>> {
    GoalNameByInterestListQuery(InterestGoalDaoImpl dao, RoomSQLiteQuery query) {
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
    public List<String> call() throws Exception {
        Cursor _cursor = dao.database.query(query);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
