/*
 * Updates one missionDateDetail row, rewriting all eleven columns from the entity and selecting
 * the row by its id.
 */
package com.peldenix.gdny.search.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MissionDateDetailUpdateAdapter extends EntityDeletionOrUpdateAdapter<MissionDateDetail> {

  final MissionDateDetailDaoImpl dao;

  MissionDateDetailUpdateAdapter(MissionDateDetailDaoImpl missionDateDetailDaoImpl, RoomDatabase database) {
    super(database);
    this.dao = missionDateDetailDaoImpl;
  }

  @Override
  public String createQuery() {
    // The twelfth placeholder is the WHERE id, and OR ABORT makes a constraint violation fail this
    // statement.
    return "UPDATE OR ABORT `missionDateDetail` SET `id` = ?,`mission_id` = ?,`mission_name` = ?,`mission_started_at` = ?,`mission_finished_at` = ?,`date_detail_id` = ?,`date_detail_day` = ?,`date_detail_selected` = ?,`date_detail_started_at` = ?,`date_detail_finished_at` = ?,`rocket_chat_room_id` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, MissionDateDetail value) {
    // Positions 1 to 11 follow the SET list in order, so any change to the column order in the SQL
    // needs a matching change here.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getMissionId());
    // Each nullable string column binds SQL NULL when its field is null, and the text otherwise.
    if (value.getMissionName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getMissionName());
    }
    if (value.getMissionStartedAt() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getMissionStartedAt());
    }
    if (value.getMissionFinishedAt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getMissionFinishedAt());
    }
    stmt.bindLong(6, value.getDateDetailId());
    if (value.getDateDetailDay() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getDateDetailDay());
    }
    // The selected flag is an int field and is bound as an integer.
    stmt.bindLong(8, value.getDateDetailSelected());
    if (value.getDateDetailStartedAt() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getDateDetailStartedAt());
    }
    if (value.getDateDetailFinishedAt() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getDateDetailFinishedAt());
    }
    if (value.getRocketChatRoomId() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getRocketChatRoomId());
    }
    // This binds the same id as position 1, for example 5 at both 1 and 12, so the row's key stays
    // unchanged.
    stmt.bindLong(12, value.getId());
  }
}
