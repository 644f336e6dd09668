/*
 * Defines the parameterless statement that removes every search-history row, compiled once and
 * handed out through acquire and release.
 */
package com.peldenix.gdny.search.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SearchHistoryDeleteAllStatement extends SharedSQLiteStatement {
    SearchHistoryDeleteAllStatement(SearchHistoryDaoImpl dao, RoomDatabase __database) {
        super(__database);
        this.dao = dao;
    }

    final SearchHistoryDaoImpl dao;

    @Override
    public String createQuery() {
        return "DELETE FROM searchHistory";
    }
}
