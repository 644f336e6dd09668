/*
 * Converts a user profile between its JSON object form and a UserProfile value for Moshi. fromJson
 * walks the object key by key, matching each name against the OPTIONS table. String fields are
 * read directly, and list fields go to two list adapters built once in the constructor. Unknown
 * keys are skipped and every field is optional. toJson writes the same keys back in the same order
 * through the same adapters.
 */
package com.peldenix.gdny.repository.legacy.model;

import chat.rocket.common.model.attachment.Attachment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.common.model.Sns;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserProfileJsonAdapter extends NamedJsonAdapter<UserProfile> {
  /**
   * Key order here fixes the index selectName returns, so each case number in fromJson must match
   * its key's position; for example "sns" is at position 7 and is handled by case 7. Inserting or
   * reordering a key means renumbering the switch.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "name",
      "nickname",
      "avatar",
      "story",
      "slogan",
      "company",
      "position",
      "sns",
      "cover_media",
      "introduction",
      "history",
      "introduction_lecture",
      "introduction_mov",
      "introduction_lecture_images");

  private final JsonAdapter<List<Sns>> snsAdapter;
  /**
   * One attachment-list adapter serves cover_media, introduction_mov and
   * introduction_lecture_images, since all three share the same list type.
   */
  private final JsonAdapter<List<? extends Attachment>> attachmentsAdapter;

  /**
   * Both list adapters are looked up from moshi once here, so a failed lookup shows up when this
   * adapter is built rather than in the middle of a parse.
   */
  public KotshiUserProfileJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(UserProfile)");
    this.snsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Sns.class));
    this.attachmentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
  }

  @Override public UserProfile fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Every field starts as null and keeps that value when its key is absent or explicitly null,
    // so no key is required.
    String name = null;
    String nickname = null;
    String avatar = null;
    String story = null;
    String slogan = null;
    String company = null;
    String position = null;
    List<Sns> sns = null;
    List<? extends Attachment> cover_media = null;
    String introduction = null;
    String history = null;
    String introduction_lecture = null;
    List<? extends Attachment> introduction_mov = null;
    List<? extends Attachment> introduction_lecture_images = null;
    while (reader.hasNext()) {
      // selectName gives the key's position in OPTIONS, or -1 for any other key; if a key repeats,
      // the later value overwrites the earlier one.
      switch (reader.selectName(OPTIONS)) {
        case -1: {
          // On -1 the name has not been consumed yet, so it is read here before its value is
          // skipped, keeping the reader in step.
          reader.nextName();
          reader.skipValue();
          break;
        }
        case 0: {
          // nextString rejects a JSON null, so a null is consumed separately and leaves the field
          // null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            nickname = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            avatar = reader.nextString();
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            story = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            slogan = reader.nextString();
          }
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            company = reader.nextString();
          }
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            position = reader.nextString();
          }
          break;
        }
        case 7: {
          // List fields hand their whole value, including any null, to the delegated adapter.
          sns = snsAdapter.fromJson(reader);
          break;
        }
        case 8: {
          cover_media = attachmentsAdapter.fromJson(reader);
          break;
        }
        case 9: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            introduction = reader.nextString();
          }
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            history = reader.nextString();
          }
          break;
        }
        case 11: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            introduction_lecture = reader.nextString();
          }
          break;
        }
        case 12: {
          introduction_mov = attachmentsAdapter.fromJson(reader);
          break;
        }
        case 13: {
          introduction_lecture_images = attachmentsAdapter.fromJson(reader);
          break;
        }
      }
    }
    reader.endObject();
    // Arguments are positional, so their order must match UserProfile's constructor. Swapping two
    // same-typed strings such as story and slogan would still compile but would mix up the data.
    return new UserProfile(
        name,
        nickname,
        avatar,
        story,
        slogan,
        company,
        position,
        sns,
        cover_media,
        introduction,
        history,
        introduction_lecture,
        introduction_mov,
        introduction_lecture_images);
  }

  /**
   * Each of the fourteen keys is named in OPTIONS order, and null string properties are passed to
   * the writer as null. List properties go through the same adapters used for reading, so fromJson
   * can read the output back.
   */
  @Override public void toJson(JsonWriter writer, UserProfile value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    writer.value(value.getName());
    writer.name("nickname");
    writer.value(value.getNickname());
    writer.name("avatar");
    writer.value(value.getAvatar());
    writer.name("story");
    writer.value(value.getStory());
    writer.name("slogan");
    writer.value(value.getSlogan());
    writer.name("company");
    writer.value(value.getCompany());
    writer.name("position");
    writer.value(value.getPosition());
    writer.name("sns");
    snsAdapter.toJson(writer, value.getSns());
    writer.name("cover_media");
    attachmentsAdapter.toJson(writer, value.getCover_media());
    writer.name("introduction");
    writer.value(value.getIntroduction());
    writer.name("history");
    writer.value(value.getHistory());
    writer.name("introduction_lecture");
    writer.value(value.getIntroduction_lecture());
    writer.name("introduction_mov");
    attachmentsAdapter.toJson(writer, value.getIntroduction_mov());
    writer.name("introduction_lecture_images");
    attachmentsAdapter.toJson(writer, value.getIntroduction_lecture_images());
    writer.endObject();
  }
}
