/*
 * Maps QnABoard to and from a JSON object with twelve keys. Every field is nullable, so fromJson
 * never rejects an object: absent or null keys leave the field null, and unknown keys are skipped.
 * The object is built once its closing brace has been read. Timestamps go through an adapter
 * qualified with ISO8601Date, and answers is read as a list of the same QnABoard type, so replies
 * nest inside each other.
 */
package com.peldenix.gdny.repository.profile.model;

import chat.rocket.common.internal.ISO8601Date;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiQnABoardJsonAdapter extends NamedJsonAdapter<QnABoard> {
  /**
   * The position in this list is the case label in fromJson, from 0 for id through 11 for
   * is_notice.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id","title","body","created_at","updated_at","view_count","nickname","answers","attachment_type","board_type","is_answer","is_notice");

  /**
   * Long adapter that carries the ISO8601Date qualifier, used for both created_at and updated_at
   * when reading and when writing.
   */
  private final JsonAdapter<Long> timestampAdapter;
;
  private final JsonAdapter<List<QnABoard>> qnaBoardListAdapter;
;

  public KotshiQnABoardJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(" + "QnABoard" + ")");
    // Asking for Long together with the ISO8601Date annotation class selects whatever adapter is
    // registered for that qualifier, so the timestamp format depends on the Moshi instance passed
    // in.
    this.timestampAdapter = moshi.adapter(Long.class, ISO8601Date.class);
    this.qnaBoardListAdapter = moshi.adapter(Types.newParameterizedType(List.class, QnABoard.class));
  }

  @Override
  public QnABoard fromJson(JsonReader reader) throws IOException {
    // A JSON null yields a null QnABoard instead of an empty object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Long id = null;
    String title = null;
    String body = null;
    Long created_at = null;
    Long updated_at = null;
    Long view_count = null;
    String nickname = null;
    List<QnABoard> answers = null;
    String attachment_type = null;
    String board_type = null;
    Boolean is_answer = null;
    Boolean is_notice = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        // For an unknown key, the name is consumed first and then its whole value is discarded,
        // nested objects included, so the loop resumes at the next name.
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
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          title = reader.nextString();
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          body = reader.nextString();
          break;
        case 3:
          // There is no peek for null here: the timestamp adapter consumes the token, whatever it
          // is.
          created_at = timestampAdapter.fromJson(reader);
          break;
        case 4:
          updated_at = timestampAdapter.fromJson(reader);
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          view_count = reader.nextLong();
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          nickname = reader.nextString();
          break;
        case 7:
          // Each element is decoded by the QnABoard adapter that Moshi supplies, so an answer can
          // carry its own answers list.
          answers = qnaBoardListAdapter.fromJson(reader);
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          attachment_type = reader.nextString();
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          board_type = reader.nextString();
          break;
        case 10:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          is_answer = reader.nextBoolean();
          break;
        case 11:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          is_notice = reader.nextBoolean();
          break;
      }
    }
    reader.endObject();
    // Keys absent from the JSON arrive here as null, since no field is checked for presence.
    return new QnABoard(
        id,
        title,
        body,
        created_at,
        updated_at,
        view_count,
        nickname,
        answers,
        attachment_type,
        board_type,
        is_answer,
        is_notice
    );
  }

  @Override
  public void toJson(JsonWriter writer, QnABoard value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Writes all twelve keys in the same order as OPTIONS. Timestamps and answers go through the
    // same adapters that fromJson uses.
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("body");
    writer.value(value.getBody());
    writer.name("created_at");
    timestampAdapter.toJson(writer, value.getCreated_at());
    writer.name("updated_at");
    timestampAdapter.toJson(writer, value.getUpdated_at());
    writer.name("view_count");
    writer.value(value.getView_count());
    writer.name("nickname");
    writer.value(value.getNickname());
    writer.name("answers");
    qnaBoardListAdapter.toJson(writer, value.getAnswers());
    writer.name("attachment_type");
    writer.value(value.getAttachment_type());
    writer.name("board_type");
    writer.value(value.getBoard_type());
    writer.name("is_answer");
    writer.value(value.is_answer());
    writer.name("is_notice");
    writer.value(value.is_notice());
    writer.endObject();
  }
}
