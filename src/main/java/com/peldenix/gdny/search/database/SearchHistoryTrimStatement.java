/*
 * Provides a parameterless delete whose subquery picks the ids of the ten rows with the greatest
 * updateTime text and removes the rest. When rows tie at the cutoff, which of them survive is left
 * to SQLite.
 */
package com.peldenix.gdny.search.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Keeps only the ten most recently updated search history entries.
class SearchHistoryTrimStatement extends SharedSQLiteStatement {
    SearchHistoryTrimStatement(SearchHistoryDaoImpl dao, RoomDatabase __database) {
        super(__database);
        this.dao = dao;
    }

    final SearchHistoryDaoImpl dao;

    @Override
    public String createQuery() {
        return "DELETE FROM searchHistory WHERE id NOT IN (SELECT id FROM searchHistory  ORDER BY updateTime  DESC LIMIT 10 )";
    }
}
