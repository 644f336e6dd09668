/*
 * Supplies the SQL for a reusable statement that deletes every mapSearchHistory row.
 * SearchHistoryDaoImpl2.deleteAllSearchData acquires it, executes it and releases it.
 */
package com.peldenix.gdny.search.database;

import androidx.room.RoomDatabase;

class SearchHistoryClearStatement extends androidx.room.SharedSQLiteStatement {
    final SearchHistoryDaoImpl2 dao;

    SearchHistoryClearStatement(SearchHistoryDaoImpl2 dao,
                                RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM mapSearchHistory";
    }
}
