/*
 * A shared, parameterless statement that empties the missionDateDetail table; the DAO acquires it,
 * runs it in a transaction and releases it.
 */
package com.peldenix.gdny.search.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MissionDateDetailDeleteAllStatement extends SharedSQLiteStatement {

  final MissionDateDetailDaoImpl dao;

  MissionDateDetailDeleteAllStatement(MissionDateDetailDaoImpl missionDateDetailDaoImpl, RoomDatabase database) {
    super(database);
    this.dao = missionDateDetailDaoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM missionDateDetail";
  }
}
