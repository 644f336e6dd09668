/*
 * Inserts one searchHistory row from an entity's id, name and updateTime, and OR ABORT fails the
 * statement on a constraint violation.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class SearchHistoryInsertAdapter extends EntityInsertionAdapter<SearchHistory> {

  final SearchHistoryDaoImpl dao;

  SearchHistoryInsertAdapter(SearchHistoryDaoImpl searchHistoryDaoImpl, RoomDatabase database) {
    super(database);
    this.dao = searchHistoryDaoImpl;
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores an id of 0 as NULL, while any other id, for example 12, is inserted as
    // given.
    return "INSERT OR ABORT INTO `searchHistory`(`id`,`name`,`updateTime`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
    stmt.bindLong(1, value.getId());
    // A null name or updateTime is bound as SQL NULL.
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
  }
}
