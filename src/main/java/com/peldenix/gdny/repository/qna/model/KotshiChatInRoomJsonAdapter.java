/*
 * Reads and writes ChatInRoom as a JSON object with id, type, room_id, board_id and a nested
 * board. fromJson gathers the four numbers and the Board and skips unknown keys. Before
 * construction it reports every missing value in a single NullPointerException. toJson emits the
 * same five keys in a fixed order, and the Board adapter obtained from Moshi in the constructor
 * handles the nested board in both directions.
 */
package com.peldenix.gdny.repository.qna.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.common.model.Board;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiChatInRoomJsonAdapter extends NamedJsonAdapter<ChatInRoom> {
  /**
   * The switch cases depend on the selectName result indexing this list, so reordering it without
   * reordering the cases would send values to the wrong fields.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id","type","room_id","board_id","board");

  private final JsonAdapter<Board> boardAdapter;
;

  public KotshiChatInRoomJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(" + "ChatInRoom" + ")");
    this.boardAdapter = moshi.adapter(Board.class);
  }

  @Override
  public ChatInRoom fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    long id = 0L;
    long type = 0L;
    long roomId = 0L;
    long boardId = 0L;
    Board boards = null;

    // Each primitive field has one flag, because 0L is both the default and a possible id; a JSON
    // null leaves the flag false.
    boolean id$IsPresent = false;
    boolean type$IsPresent = false;
    boolean roomId$IsPresent = false;
    boolean boardId$IsPresent = false;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          id = reader.nextLong();
          id$IsPresent = true;
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          type = reader.nextLong();
          type$IsPresent = true;
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          roomId = reader.nextLong();
          roomId$IsPresent = true;
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          boardId = reader.nextLong();
          boardId$IsPresent = true;
          break;
        case 4:
          // The JSON key is board, but the property reported on failure is boards.
          boards = boardAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Errors accumulate instead of throwing at the first gap: for {"id":1,"type":2,"room_id":3}
    // the message lists both boardId and boards.
    StringBuilder errors$ = null;
    if (!id$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "id");
    }
    if (!type$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "type");
    }
    if (!roomId$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "roomId");
    }
    if (!boardId$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "boardId");
    }
    // Board is an object, so a null reference after the loop marks a board that never arrived.
    if (boards == null) {
      errors$ = KotshiUtils.appendNullableError(errors$, "boards");
    }
    if (errors$ != null) {
      throw new NullPointerException(errors$.toString());
    }
    return new ChatInRoom(
        id,
        type,
        roomId,
        boardId,
        boards
    );
  }

  @Override
  public void toJson(JsonWriter writer, ChatInRoom value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("type");
    writer.value(value.getType());
    writer.name("room_id");
    writer.value(value.getRoomId());
    writer.name("board_id");
    writer.value(value.getBoardId());
    writer.name("board");
    boardAdapter.toJson(writer, value.getBoards());
    writer.endObject();
  }
}
