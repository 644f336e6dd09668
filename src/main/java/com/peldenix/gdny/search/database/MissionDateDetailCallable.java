/*
 * Runs one prepared missionDateDetail query and maps at most its first row to a MissionDateDetail,
 * serving as the body of an RxJava Maybe. This object owns the bound query. call() may run once
 * per subscription and reuses the query each time, and only finalization releases it.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

class MissionDateDetailCallable implements Callable<MissionDateDetail> {

  final MissionDateDetailDaoImpl dao;

  final RoomSQLiteQuery statement;

  MissionDateDetailCallable(MissionDateDetailDaoImpl missionDateDetailDaoImpl, RoomSQLiteQuery query) {
    this.dao = missionDateDetailDaoImpl;
    this.statement = query;
  }

  @Override
  protected void finalize() {
    // Releases the query only when the callable is garbage-collected, because each new
    // subscription calls call() again with the same bound arguments.
    this.statement.release();
  }

  @Override
  public MissionDateDetail call() throws Exception {
    Cursor _cursor = this.dao.__db.query(this.statement);
    try {
      // Column positions are looked up by name once per call; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("mission_id");
      int _cursorIndexOfMissionName = _cursor.getColumnIndexOrThrow("mission_name");
      int _cursorIndexOfMissionStartedAt = _cursor.getColumnIndexOrThrow("mission_started_at");
      int _cursorIndexOfMissionFinishedAt = _cursor.getColumnIndexOrThrow("mission_finished_at");
      int _cursorIndexOfDateDetailId = _cursor.getColumnIndexOrThrow("date_detail_id");
      int _cursorIndexOfDateDetailDay = _cursor.getColumnIndexOrThrow("date_detail_day");
      int _cursorIndexOfDateDetailSelected = _cursor.getColumnIndexOrThrow("date_detail_selected");
      int _cursorIndexOfDateDetailStartedAt = _cursor.getColumnIndexOrThrow("date_detail_started_at");
      int _cursorIndexOfDateDetailFinishedAt = _cursor.getColumnIndexOrThrow("date_detail_finished_at");
      int _cursorIndexOfRocketChatRoomId = _cursor.getColumnIndexOrThrow("rocket_chat_room_id");
      MissionDateDetail _result = null;
      // When no row matches, the result stays null, which Maybe.fromCallable turns into completion
      // without a value; any extra rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new MissionDateDetail(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfMissionId), _cursor.getString(_cursorIndexOfMissionName), _cursor.getString(_cursorIndexOfMissionStartedAt), _cursor.getString(_cursorIndexOfMissionFinishedAt), _cursor.getInt(_cursorIndexOfDateDetailId), _cursor.getString(_cursorIndexOfDateDetailDay), _cursor.getInt(_cursorIndexOfDateDetailSelected), _cursor.getString(_cursorIndexOfDateDetailStartedAt), _cursor.getString(_cursorIndexOfDateDetailFinishedAt), _cursor.getString(_cursorIndexOfRocketChatRoomId));
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is freed even when a column lookup or conversion throws.
      _cursor.close();
    }
  }
}
