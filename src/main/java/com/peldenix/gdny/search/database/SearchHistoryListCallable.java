/*
 * Runs the ten-newest history query on the dao's database and maps every row to a
 * MapSearchHistory, keeping the cursor's order. getSearchHistory passes it to
 * RxRoom.createFlowable, which calls it again after each change to mapSearchHistory. Every
 * emission therefore reuses the same statement, which is released only when this callable is
 * finalized.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SearchHistoryListCallable implements Callable<List<MapSearchHistory>> {
    final SearchHistoryDaoImpl2 dao;

    final androidx.room.RoomSQLiteQuery statement;

    SearchHistoryListCallable(SearchHistoryDaoImpl2 dao,
                              androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        statement.release();
    }

    @Override
    public List<MapSearchHistory> call() throws Exception {
        // The finally block closes the cursor on both normal return and exception, so repeated
        // Flowable emissions do not leave cursors open.
        final Cursor cursor = dao.database.query(statement);
        try {
            final int idIndex = cursor.getColumnIndexOrThrow("id");
            final int nameIndex = cursor.getColumnIndexOrThrow("name");
            final int addressIndex = cursor.getColumnIndexOrThrow("address");
            final int locationlatIndex = cursor.getColumnIndexOrThrow("locationlat");
            final int locationlngIndex = cursor.getColumnIndexOrThrow("locationlng");
            final int updateTimeIndex = cursor.getColumnIndexOrThrow("updateTime");
            // The list is presized with getCount, which the LIMIT caps at 10. An empty table
            // yields an empty list, never null.
            final List<MapSearchHistory> _result = new ArrayList<MapSearchHistory>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and then returns false.
            while (cursor.moveToNext()) {
                final MapSearchHistory _item;
                final int _tmpId;
                _tmpId = cursor.getInt(idIndex);
                final String _tmpName;
                _tmpName = cursor.getString(nameIndex);
                final String _tmpAddress;
                _tmpAddress = cursor.getString(addressIndex);
                final String _tmpLocationlat;
                _tmpLocationlat = cursor.getString(locationlatIndex);
                final String _tmpLocationlng;
                _tmpLocationlng = cursor.getString(locationlngIndex);
                final String _tmpUpdateTime;
                _tmpUpdateTime = cursor.getString(updateTimeIndex);
                _item = new MapSearchHistory(_tmpId,_tmpName,_tmpAddress,_tmpLocationlat,_tmpLocationlng,_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }
}
