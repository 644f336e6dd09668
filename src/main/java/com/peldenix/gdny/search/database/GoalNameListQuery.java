/*
 * Each call opens a fresh cursor on the DAO's database and copies every row's column 0 into a list
 * presized to the row count. The cursor is closed in finally even when reading throws, and zero
 * rows give an empty list, never null.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class GoalNameListQuery implements Callable<List<String>> {
    GoalNameListQuery(InterestGoalDaoImpl dao, RoomSQLiteQuery query) {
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
