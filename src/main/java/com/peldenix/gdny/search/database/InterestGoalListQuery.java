/*
 * Maps each row of its bound query to an InterestGoalTable built from goalId, interestId and
 * goalName, returning them as a list for a Flowable that may run it again. Column positions are
 * looked up by name once per call, so the query may select columns in any order, but it must
 * include all three.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class InterestGoalListQuery implements Callable<List<InterestGoalTable>> {
    InterestGoalListQuery(InterestGoalDaoImpl dao, RoomSQLiteQuery query) {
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
    public List<InterestGoalTable> call() throws Exception {
        Cursor _cursor = dao.database.query(query);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent,
            // before any row is read; the cursor is still closed by finally.
            final int _cursorIndexOfGoalId = _cursor.getColumnIndexOrThrow("goalId");
            final int _cursorIndexOfInterestId = _cursor.getColumnIndexOrThrow("interestId");
            final int _cursorIndexOfGoalName = _cursor.getColumnIndexOrThrow("goalName");
            final List<InterestGoalTable> _result = new ArrayList<InterestGoalTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final com.peldenix.gdny.search.database.InterestGoalTable _item;
                final long _tmpGoalId;
                _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
                final long _tmpInterestId;
                _tmpInterestId = _cursor.getLong(_cursorIndexOfInterestId);
                final String _tmpGoalName;
                _tmpGoalName = _cursor.getString(_cursorIndexOfGoalName);
                _item = new InterestGoalTable(_tmpGoalId,_tmpInterestId,_tmpGoalName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
