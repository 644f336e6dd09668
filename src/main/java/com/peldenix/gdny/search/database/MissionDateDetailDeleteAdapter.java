/*
 * Deletes one missionDateDetail row matched by its id, serving MissionDateDetailDaoImpl.delete.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MissionDateDetailDeleteAdapter extends EntityDeletionOrUpdateAdapter<MissionDateDetail> {

  final MissionDateDetailDaoImpl dao;

  MissionDateDetailDeleteAdapter(MissionDateDetailDaoImpl missionDateDetailDaoImpl, RoomDatabase database) {
    super(database);
    this.dao = missionDateDetailDaoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `missionDateDetail` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, MissionDateDetail value) {
    // Only the id is bound and every other field of the entity is ignored, so the row with that id
    // is removed whatever its other values.
    stmt.bindLong(1, value.getId());
  }
}
