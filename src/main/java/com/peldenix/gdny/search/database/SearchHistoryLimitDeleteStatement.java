/*
 * Supplies the SQL that keeps only the ten mapSearchHistory rows with the latest updateTime and
 * deletes every other row. SearchHistoryDaoImpl2.deleteLimitSearchData runs it.
 */
package com.peldenix.gdny.search.database;

import androidx.room.RoomDatabase;

class SearchHistoryLimitDeleteStatement extends androidx.room.SharedSQLiteStatement {
    final SearchHistoryDaoImpl2 dao;

    SearchHistoryLimitDeleteStatement(SearchHistoryDaoImpl2 dao,
                                      RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM mapSearchHistory WHERE id NOT IN (SELECT id FROM mapSearchHistory  ORDER BY updateTime  DESC LIMIT 10 )";
    }
}
