/*
 * Runs a prepared missionDateDetail query and maps every row of the result into a
 * MissionDateDetail list, serving as the body of an RxJava Maybe. The callable keeps the bound
 * query for its whole life, so repeated subscriptions rerun it, and it releases the query only on
 * finalization.
 */
package com.peldenix.gdny.search.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class MissionDateDetailListCallable implements Callable<List<MissionDateDetail>> {

  final MissionDateDetailDaoImpl dao;

  final RoomSQLiteQuery statement;

  MissionDateDetailListCallable(MissionDateDetailDaoImpl missionDateDetailDaoImpl, RoomSQLiteQuery query) {
    this.dao = missionDateDetailDaoImpl;
    this.statement = query;
  }

  @Override
  protected void finalize() {
    // Release waits for garbage collection because call() can run again on each subscription.
    this.statement.release();
  }

  @Override
  public List<MissionDateDetail> call() throws Exception {
    Cursor _cursor = this.dao.__db.query(this.statement);
    try {
      // Indexes are resolved by column name once, before the loop, rather than once per row.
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
      // Sized from the row count to avoid regrowth; an empty table gives an empty list, so the
      // Maybe emits that list instead of completing empty.
      List<MissionDateDetail> _result = new ArrayList<>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext visits every row, the first
      // included, in cursor order.
      while (_cursor.moveToNext()) {
        _result.add(new MissionDateDetail(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfMissionId), _cursor.getString(_cursorIndexOfMissionName), _cursor.getString(_cursorIndexOfMissionStartedAt), _cursor.getString(_cursorIndexOfMissionFinishedAt), _cursor.getInt(_cursorIndexOfDateDetailId), _cursor.getString(_cursorIndexOfDateDetailDay), _cursor.getInt(_cursorIndexOfDateDetailSelected), _cursor.getString(_cursorIndexOfDateDetailStartedAt), _cursor.getString(_cursorIndexOfDateDetailFinishedAt), _cursor.getString(_cursorIndexOfRocketChatRoomId)));
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even if building a row throws.
      _cursor.close();
    }
  }
}
