/*
 * Converts JoinUserChannel values to and from JSON objects holding channel_id, user_id and a
 * nested specialist object, reading each key into a local and building the object once the closing
 * brace is consumed. Absent or null keys become null constructor arguments, and unknown keys are
 * skipped.
 */
package com.peldenix.gdny.repository.common.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.quest.domain.Specialist;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiJoinUserChannelJsonAdapter extends NamedJsonAdapter<JoinUserChannel> {
  /**
   * Each index must match its case label in fromJson: channel_id is 0, user_id is 1 and specialist
   * is 2.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("channel_id","user_id","specialist");

  private final JsonAdapter<Specialist> specialistAdapter;

  public KotshiJoinUserChannelJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(JoinUserChannel)");
    this.specialistAdapter = moshi.adapter(Specialist.class);
  }

  @Override public JoinUserChannel fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Integer channelId = null;
    Integer userId = null;
    Specialist specialist = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // nextInt throws on a null token, so the null is consumed here and channelId stays null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channelId = reader.nextInt();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            userId = reader.nextInt();
          }
          break;
        }
        case 2: {
          // The Specialist adapter from the Moshi instance decides how the nested object, or a
          // null, is read.
          specialist = specialistAdapter.fromJson(reader);
          break;
        }
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    JoinUserChannel result = new JoinUserChannel(channelId,userId,specialist);
    return result;
  }

  @Override public void toJson(JsonWriter writer, JoinUserChannel value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("channel_id");
    writer.value(value.getChannel_id());
    writer.name("user_id");
    writer.value(value.getUser_id());
    writer.name("specialist");
    specialistAdapter.toJson(writer, value.getSpecialist());
    writer.endObject();
  }
}
