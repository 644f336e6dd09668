/*
 * Converts a stored account between its JSON object form and a GdnyAccount for Moshi. fromJson
 * reads the fourteen known keys and skips any others. It then checks that serverUrl, id, userIdx,
 * name and api_token held non-null values, and throws one NullPointerException naming every field
 * that did not. The other nine fields may be absent. toJson writes all fourteen keys in a fixed
 * order.
 */
package com.peldenix.gdny.repository.local.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiGdnyAccountJsonAdapter extends NamedJsonAdapter<GdnyAccount> {
  /**
   * Positions here are the case numbers in fromJson; userIdx at position 2 is the only key read as
   * a number.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "serverUrl",
      "id",
      "userIdx",
      "name",
      "api_token",
      "nickname",
      "avatar",
      "user_type",
      "member_no",
      "st_locale",
      "st_timezone",
      "st_language",
      "access_token",
      "refresh_token");

  /**
   * No Moshi instance is needed because every field is a string or a long read directly from the
   * reader.
   */
  public KotshiGdnyAccountJsonAdapter() {
    super("KotshiJsonAdapter(GdnyAccount)");
  }

  @Override public GdnyAccount fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A JSON null yields a null account, with no required-field check.
      return reader.nextNull();
    }
    reader.beginObject();
    // Stays null until a required field turns out to be missing; each gap appends that field's
    // name.
    StringBuilder error = null;
    String serverUrl = null;
    String id = null;
    // userIdx is a primitive long, so 0 cannot mark it as unset; this flag records whether a
    // number was actually read. A JSON null for userIdx leaves the flag false and so counts as
    // missing.
    boolean isSetuserIdx = false;
    long userIdx = 0L;
    String name = null;
    String api_token = null;
    String nickname = null;
    String avatar = null;
    String user_type = null;
    String member_no = null;
    String st_locale = null;
    String st_timezone = null;
    String st_language = null;
    String access_token = null;
    String refresh_token = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case -1: {
          // selectName leaves an unmatched name unconsumed, so it is read here and its value
          // skipped to keep the reader aligned.
          reader.nextName();
          reader.skipValue();
          break;
        }
        case 0: {
          // Nulls are consumed and leave the field null; for required fields that null is caught
          // by the checks after the loop.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            serverUrl = reader.nextString();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            id = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            userIdx = reader.nextLong();
            isSetuserIdx = true;
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            api_token = reader.nextString();
          }
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            nickname = reader.nextString();
          }
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            avatar = reader.nextString();
          }
          break;
        }
        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            user_type = reader.nextString();
          }
          break;
        }
        case 8: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            member_no = reader.nextString();
          }
          break;
        }
        case 9: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            st_locale = reader.nextString();
          }
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            st_timezone = reader.nextString();
          }
          break;
        }
        case 11: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            st_language = reader.nextString();
          }
          break;
        }
        case 12: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            access_token = reader.nextString();
          }
          break;
        }
        case 13: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            refresh_token = reader.nextString();
          }
          break;
        }
      }
    }
    reader.endObject();
    // The checks run after endObject, so the whole object is consumed first and all gaps are
    // reported together. For example, an object lacking both id and userIdx gives one exception
    // naming both rather than failing at the first.
    if (serverUrl == null) {
      error = KotshiUtils.appendNullableError(error, "serverUrl");
    }
    if (id == null) {
      error = KotshiUtils.appendNullableError(error, "id");
    }
    if (!isSetuserIdx) {
      error = KotshiUtils.appendNullableError(error, "userIdx");
    }
    if (name == null) {
      error = KotshiUtils.appendNullableError(error, "name");
    }
    if (api_token == null) {
      error = KotshiUtils.appendNullableError(error, "api_token");
    }
    if (error != null) {
      // The same NullPointerException is thrown for an absent key as for an explicit null.
      throw new NullPointerException(error.toString());
    }
    // Values are passed positionally, so this order must match GdnyAccount's constructor. userIdx
    // can only be 0 here if the JSON held 0, since an unset userIdx was rejected above.
    GdnyAccount result = new GdnyAccount(
        serverUrl,
        id,
        userIdx,
        name,
        api_token,
        nickname,
        avatar,
        user_type,
        member_no,
        st_locale,
        st_timezone,
        st_language,
        access_token,
        refresh_token);
    return result;
  }

  /**
   * Writes every property in OPTIONS order, including null optional ones; userIdx is written as a
   * JSON number, and null handling for the strings is left to the writer.
   */
  @Override public void toJson(JsonWriter writer, GdnyAccount value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("serverUrl");
    writer.value(value.getServerUrl());
    writer.name("id");
    writer.value(value.getId());
    writer.name("userIdx");
    writer.value(value.getUserIdx());
    writer.name("name");
    writer.value(value.getName());
    writer.name("api_token");
    writer.value(value.getApi_token());
    writer.name("nickname");
    writer.value(value.getNickname());
    writer.name("avatar");
    writer.value(value.getAvatar());
    writer.name("user_type");
    writer.value(value.getUser_type());
    writer.name("member_no");
    writer.value(value.getMember_no());
    writer.name("st_locale");
    writer.value(value.getSt_locale());
    writer.name("st_timezone");
    writer.value(value.getSt_timezone());
    writer.name("st_language");
    writer.value(value.getSt_language());
    writer.name("access_token");
    writer.value(value.getAccess_token());
    writer.name("refresh_token");
    writer.value(value.getRefresh_token());
    writer.endObject();
  }
}
