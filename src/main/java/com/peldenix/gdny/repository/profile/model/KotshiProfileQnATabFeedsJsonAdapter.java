/*
 * Converts ProfileQnATabFeeds to and from a JSON object keyed feed_type, total_count, boards and
 * photo_questions. fromJson walks the object once, keeps each recognised value in a local and
 * skips all other keys. It then checks that a total count arrived before it builds the model.
 * toJson writes all four keys in a fixed order. The two list adapters are fetched from Moshi once
 * in the constructor and reused on every call.
 */
package com.peldenix.gdny.repository.profile.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.common.model.Board;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiProfileQnATabFeedsJsonAdapter extends NamedJsonAdapter<ProfileQnATabFeeds> {
  /**
   * Order matters here, because selectName returns an index into this list: case 0 is feed_type, 1
   * is total_count, 2 is boards and 3 is photo_questions.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("feed_type","total_count","boards","photo_questions");

  private final JsonAdapter<List<Board>> boardListAdapter;
;
  private final JsonAdapter<List<AlteRio>> alteRioListAdapter;
;

  public KotshiProfileQnATabFeedsJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(" + "ProfileQnATabFeeds" + ")");
    this.boardListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Board.class));
    this.alteRioListAdapter = moshi.adapter(Types.newParameterizedType(List.class, AlteRio.class));
  }

  @Override
  public ProfileQnATabFeeds fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String feedType = null;
    long total_count = 0L;
    List<Board> boards = null;
    List<AlteRio> photo_questions = null;

    // Records whether total_count held a number, because the primitive 0L default cannot tell a
    // real zero apart from an absent key.
    boolean total_count$IsPresent = false;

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
          feedType = reader.nextString();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          total_count = reader.nextLong();
          // A repeated key overwrites the earlier value, while an explicit null after a number
          // keeps both the flag and the value from that number.
          total_count$IsPresent = true;
          break;
        case 2:
          boards = boardListAdapter.fromJson(reader);
          break;
        case 3:
          photo_questions = alteRioListAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    StringBuilder errors$ = null;
    // A missing or null total_count fails the whole read with a NullPointerException that names
    // the property feedTotalCount rather than the JSON key.
    if (!total_count$IsPresent) {
      errors$ = KotshiUtils.appendNullableError(errors$, "feedTotalCount");
    }
    if (errors$ != null) {
      throw new NullPointerException(errors$.toString());
    }
    return new ProfileQnATabFeeds(
        feedType,
        total_count,
        boards,
        photo_questions
    );
  }

  @Override
  public void toJson(JsonWriter writer, ProfileQnATabFeeds value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("feed_type");
    writer.value(value.getFeedType());
    writer.name("total_count");
    writer.value(value.getFeedTotalCount());
    writer.name("boards");
    boardListAdapter.toJson(writer, value.getBoards());
    writer.name("photo_questions");
    alteRioListAdapter.toJson(writer, value.getPhotoQuestions());
    writer.endObject();
  }
}
