/*
 * Runs a bound one-column query and turns each row's first column into a Long; the DAO uses it as
 * an observable source that is called again whenever its table changes. The pooled query is
 * returned only when this object is finalized.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class GoalIdListQuery implements Callable<List<Long>> {
    GoalIdListQuery(InterestGoalDaoImpl dao, RoomSQLiteQuery query) {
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
    public List<Long> call() throws Exception {
        Cursor _cursor = dao.database.query(query);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                // A SQL NULL in column 0 becomes a null element instead of being read with
                // getLong.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
