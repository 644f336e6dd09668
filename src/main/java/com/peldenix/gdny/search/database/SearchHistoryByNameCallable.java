/*
 * Runs the bound name lookup against the dao's database and turns the first row, if there is one,
 * into a MapSearchHistory. getSearchHistoryByName wraps this callable in Maybe.fromCallable, so
 * the query runs again on every subscription. The same statement is used each time and goes back
 * to Room's pool only in finalize.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

class SearchHistoryByNameCallable implements Callable<MapSearchHistory> {
    final SearchHistoryDaoImpl2 dao;

    final androidx.room.RoomSQLiteQuery statement;

    SearchHistoryByNameCallable(SearchHistoryDaoImpl2 dao,
                                androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        statement.release();
    }

    @Override
    public MapSearchHistory call() throws Exception {
        // The query runs on whichever thread calls call(). The finally block closes the cursor
        // even when a column lookup or a read throws.
        final Cursor cursor = dao.database.query(statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing
            // from the SELECT * result, so a renamed column fails here instead of yielding wrong
            // data.
            final int idIndex = cursor.getColumnIndexOrThrow("id");
            final int nameIndex = cursor.getColumnIndexOrThrow("name");
            final int addressIndex = cursor.getColumnIndexOrThrow("address");
            final int locationlatIndex = cursor.getColumnIndexOrThrow("locationlat");
            final int locationlngIndex = cursor.getColumnIndexOrThrow("locationlng");
            final int updateTimeIndex = cursor.getColumnIndexOrThrow("updateTime");
            final MapSearchHistory _result;
            // Only the first row is read. If several rows share the same name, which one comes
            // first is up to SQLite, and the rest are ignored.
            if(cursor.moveToFirst()) {
                final int _tmpId;
                // getString returns null for NULL columns, so the string fields of the result may
                // be null.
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
                _result = new MapSearchHistory(_tmpId,_tmpName,_tmpAddress,_tmpLocationlat,_tmpLocationlng,_tmpUpdateTime);
            } else {
                // A null return from a callable passed to Maybe.fromCallable makes the Maybe
                // complete empty instead of emitting.
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
        }
    }
}
