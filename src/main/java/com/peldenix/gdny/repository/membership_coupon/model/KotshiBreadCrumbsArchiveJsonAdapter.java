/*
 * Reads and writes BreadCrumbsArchive as a flat JSON object of seven keys, none of them required.
 * Any key that is absent or null leaves its field null, and the object is still built. Numeric ids
 * are read with nextLong and text fields with nextString. Both timestamps go through one adapter
 * that Moshi supplies for Long values carrying the ISO8601Date qualifier. toJson writes the keys
 * in the same order as OPTIONS.
 */
package com.peldenix.gdny.repository.membership_coupon.model;

import chat.rocket.common.internal.ISO8601Date;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiBreadCrumbsArchiveJsonAdapter extends NamedJsonAdapter<BreadCrumbsArchive> {
  /**
   * Order matters: each entry's index is its case number in fromJson, so inserting a key shifts
   * every later case.
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of(
          "id",
          "invite_token",
          "user_id",
          "crumb_name",
          "st_locale",
          "created_at",
          "deleted_at"
      );

  private final JsonAdapter<Long> dateAdapter;

  public KotshiBreadCrumbsArchiveJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BreadCrumbsArchive)");
    // The second argument is the qualifier annotation, so this is not Moshi's plain Long adapter.
    // created_at and deleted_at share it.
    this.dateAdapter = moshi.adapter(Long.class, ISO8601Date.class);
  }

  @Override public BreadCrumbsArchive fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return (BreadCrumbsArchive) reader.nextNull();
    reader.beginObject();
    Long id = null;
    String invite_token = null;
    Long user_id = null;
    String crumb_name = null;
    String st_locale = null;
    Long created_at = null;
    Long deleted_at = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextLong throws on a value that is not a whole number, such as 1.5, so one bad id
            // fails the whole read.
            id = reader.nextLong();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            invite_token = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            user_id = reader.nextLong();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            crumb_name = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            st_locale = reader.nextString();
          }
          break;
        case 5:
          // Null handling is left to dateAdapter; whatever it returns, null included, becomes the
          // field.
          created_at = dateAdapter.fromJson(reader);
          break;
        case 6:
          deleted_at = dateAdapter.fromJson(reader);
          break;
        default:
          reader.nextName();
          // Unmatched names are consumed here because selectName leaves them in place. skipValue
          // also skips nested objects or arrays.
          reader.skipValue();
      }
    }
    reader.endObject();
    return new BreadCrumbsArchive(
        id, invite_token, user_id, crumb_name, st_locale, created_at, deleted_at
       );
  }

  @Override public void toJson(JsonWriter writer, BreadCrumbsArchive value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("invite_token");
    writer.value(value.getInvite_token());
    writer.name("user_id");
    writer.value(value.getUser_id());
    writer.name("crumb_name");
    writer.value(value.getCrumb_name());
    writer.name("st_locale");
    writer.value(value.getSt_locale());
    writer.name("created_at");
    dateAdapter.toJson(writer, value.getCreated_at());
    writer.name("deleted_at");
    dateAdapter.toJson(writer, value.getDeleted_at());
    writer.endObject();
  }
}
