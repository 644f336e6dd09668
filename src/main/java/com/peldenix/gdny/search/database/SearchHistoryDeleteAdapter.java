/*
 * Deletes one searchHistory row chosen by its id, binding nothing else from the entity.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class SearchHistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter<SearchHistory> {

  final SearchHistoryDaoImpl dao;

  SearchHistoryDeleteAdapter(SearchHistoryDaoImpl searchHistoryDaoImpl, RoomDatabase database) {
    super(database);
    this.dao = searchHistoryDaoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `searchHistory` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
    // The entity's id fills the single placeholder; for example, id 3 removes the row with id 3,
    // and an id with no row deletes nothing.
    stmt.bindLong(1, value.getId());
  }
}
