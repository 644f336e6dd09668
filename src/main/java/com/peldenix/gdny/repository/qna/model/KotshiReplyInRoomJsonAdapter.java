/*
 * Serialises ReplyInRoom in both directions with five keys: id, type, room_id, board_id and board.
 * Reading collects the values and ignores unknown keys. It refuses to build the model unless all
 * four numbers were read and a board arrived, listing every gap in one NullPointerException.
 * Writing emits the keys in a fixed order. The Board adapter is looked up from Moshi once and
 * reused for nested boards.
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

public final class KotshiReplyInRoomJsonAdapter extends NamedJsonAdapter<ReplyInRoom> {
  /**
   * selectName answers with the index into this list, which switch cases 0 to 4 rely on.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id","type","room_id","board_id","board");

  private final JsonAdapter<Board> boardAdapter;
;

  public KotshiReplyInRoomJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(" + "ReplyInRoom" + ")");
    this.boardAdapter = moshi.adapter(Board.class);
  }

  @Override
  public ReplyInRoom fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null returns null rather than failing the required-field checks.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    long id = 0L;
    long type = 0L;
    long roomId = 0L;
    long boardId = 0L;
    Board boards = null;

    // The longs start at 0L, so these flags are the only record of whether a number was actually
    // read; explicit nulls keep them false.
    boolean id$IsPresent = false;
    boolean type$IsPresent = false;
    boolean roomId$IsPresent = false;
    boolean boardId$IsPresent = false;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        // Unmatched names are read and their values skipped, so extra fields pass without error.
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
          boards = boardAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // For input {"id":5,"board":{}} the flags for type, roomId and boardId stay false, so the
    // thrown message names those three.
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
    if (boards == null) {
      errors$ = KotshiUtils.appendNullableError(errors$, "boards");
    }
    if (errors$ != null) {
      throw new NullPointerException(errors$.toString());
    }
    return new ReplyInRoom(
        id,
        type,
        roomId,
        boardId,
        boards
    );
  }

  @Override
  public void toJson(JsonWriter writer, ReplyInRoom value) throws IOException {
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
