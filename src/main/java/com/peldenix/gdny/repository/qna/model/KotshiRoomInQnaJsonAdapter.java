/*
 * Converts RoomInQna to and from a JSON object with id, question_id, status, title, view_count,
 * board_id and board. fromJson reads the keys in any order and skips unknown ones. It then
 * requires every number and the title, throwing one NullPointerException that lists all missing
 * properties. The nested board is the only value left optional. toJson writes the seven keys in a
 * fixed order and hands the board to the Board adapter held since construction.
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

public final class KotshiRoomInQnaJsonAdapter extends NamedJsonAdapter<RoomInQna> {
  /**
   * The switch in fromJson matches on positions in this list: 4 is view_count, 5 is board_id and 6
   * is board.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id","question_id","status","title","view_count","board_id","board");

  private final JsonAdapter<Board> boardAdapter;
;

  public KotshiRoomInQnaJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(" + "RoomInQna" + ")");
    this.boardAdapter = moshi.adapter(Board.class);
  }

  @Override
  public RoomInQna fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    long id = 0L;
    long questionId = 0L;
    long status = 0L;
    String title = null;
    long viewCount = 0L;
    long boardId = 0L;
    Board board = null;

    // There are five flags for the five long fields; a key sent as JSON null is consumed but
    // leaves its flag false, so it counts as missing.
    boolean id$IsPresent = false;
    boolean questionId$IsPresent = false;
    boolean status$IsPresent = false;
    boolean viewCount$IsPresent = false;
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
          questionId = reader.nextLong();
          questionId$IsPresent = true;
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          status = reader.nextLong();
          status$IsPresent = true;
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          title = reader.nextString();
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // For "view_count":null the value stays 0L and viewCount$IsPresent stays false, so the
          // read fails instead of reporting zero views.
          viewCount = reader.nextLong();
          viewCount$IsPresent = true;
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          boardId = reader.nextLong();
          boardId$IsPresent = true;
          break;
        case 6:
          // Unlike the numeric fields, board has no check after the loop, so an absent board
          // reaches the constructor as null.
          board = boardAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    StringBuilder errors$ = null;
    if (!id$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "id");
    }
    if (!questionId$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "questionId");
    }
    if (!status$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "status");
    }
    // Title is an object reference, so null alone marks it as missing or sent as null.
    if (title == null) {
      errors$ = KotshiUtils.appendNullableError(errors$, "title");
    }
    if (!viewCount$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "viewCount");
    }
    if (!boardId$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "boardId");
    }
    // Checked only after every gap has been appended. For example, {"id":1,"title":"t"} fails with
    // a message naming questionId, status, viewCount and boardId.
    if (errors$ != null) {
      throw new NullPointerException(errors$.toString());
    }
    return new RoomInQna(
        id,
        questionId,
        status,
        title,
        viewCount,
        boardId,
        board
    );
  }

  @Override
  public void toJson(JsonWriter writer, RoomInQna value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("question_id");
    writer.value(value.getQuestionId());
    writer.name("status");
    writer.value(value.getStatus());
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("view_count");
    writer.value(value.getViewCount());
    writer.name("board_id");
    writer.value(value.getBoardId());
    writer.name("board");
    boardAdapter.toJson(writer, value.getBoard());
    writer.endObject();
  }
}
