/*
 * Converts QuestionAndRoom to and from JSON holding numeric id, question_id, status and board_id,
 * a title, and two nested Board objects under board and question. fromJson stores each known key
 * in a local and discards unknown keys. After the object closes it demands all seven values and
 * throws one NullPointerException that names every absent property. toJson writes the seven keys
 * back in a fixed order through the same Board adapter.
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

public final class KotshiQuestionAndRoomJsonAdapter extends NamedJsonAdapter<QuestionAndRoom> {
  /**
   * The case numbers in fromJson equal positions in this list, so 5 is board and 6 is question.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id","question_id","status","title","board_id","board","question");

  /**
   * Shared by board and question, in both fromJson and toJson.
   */
  private final JsonAdapter<Board> boardAdapter;
;

  public KotshiQuestionAndRoomJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(" + "QuestionAndRoom" + ")");
    this.boardAdapter = moshi.adapter(Board.class);
  }

  @Override
  public QuestionAndRoom fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    long id = 0L;
    long questionId = 0L;
    long status = 0L;
    String title = null;
    long boardId = 0L;
    Board board = null;
    Board question = null;

    // Only the primitive long fields get presence flags; title, board and question are checked by
    // comparing them with null.
    boolean id$IsPresent = false;
    boolean questionId$IsPresent = false;
    boolean status$IsPresent = false;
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
          // A JSON null for title is consumed and leaves title null, which the check after the
          // loop then reports.
          title = reader.nextString();
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          boardId = reader.nextLong();
          boardId$IsPresent = true;
          break;
        case 5:
          board = boardAdapter.fromJson(reader);
          break;
        case 6:
          // question goes through the same Board adapter as board, so both objects must fit the
          // Board shape.
          question = boardAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Stays null until the first gap is found. For example, JSON holding only id and title ends
    // with a message naming questionId, status, boardId, board and question.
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
    if (title == null) {
      errors$ = KotshiUtils.appendNullableError(errors$, "title");
    }
    if (!boardId$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "boardId");
    }
    if (board == null) {
      errors$ = KotshiUtils.appendNullableError(errors$, "board");
    }
    if (question == null) {
      errors$ = KotshiUtils.appendNullableError(errors$, "question");
    }
    // Throwing here means the constructor never receives the 0L placeholders of absent numbers.
    if (errors$ != null) {
      throw new NullPointerException(errors$.toString());
    }
    return new QuestionAndRoom(
        id,
        questionId,
        status,
        title,
        boardId,
        board,
        question
    );
  }

  @Override
  public void toJson(JsonWriter writer, QuestionAndRoom value) throws IOException {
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
    writer.name("board_id");
    writer.value(value.getBoardId());
    writer.name("board");
    boardAdapter.toJson(writer, value.getBoard());
    writer.name("question");
    boardAdapter.toJson(writer, value.getQuestion());
    writer.endObject();
  }
}
