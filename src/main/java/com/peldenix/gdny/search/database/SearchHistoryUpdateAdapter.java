/*
 * Updates one searchHistory row, setting id, name and updateTime from the entity and matching the
 * row on that same id.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class SearchHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<SearchHistory> {

  final SearchHistoryDaoImpl dao;

  SearchHistoryUpdateAdapter(SearchHistoryDaoImpl searchHistoryDaoImpl, RoomDatabase database) {
    super(database);
    this.dao = searchHistoryDaoImpl;
  }

  @Override
  public String createQuery() {
    // There are four placeholders: the three SET values in order, then the WHERE id.
    return "UPDATE OR ABORT `searchHistory` SET `id` = ?,`name` = ?,`updateTime` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getUpdateTime() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUpdateTime());
    }
    // The id bound here equals the one in position 1, so the row keeps its key; for example, id 8
    // is bound at both places.
    stmt.bindLong(4, value.getId());
  }
}
