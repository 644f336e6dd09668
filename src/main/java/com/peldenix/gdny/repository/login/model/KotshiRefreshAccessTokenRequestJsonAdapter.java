/*
 * Converts RefreshAccessTokenRequest to and from a JSON object with the single key refresh_token.
 * Reading ignores other keys and throws a NullPointerException when refresh_token is missing or
 * null, so every decoded request holds a token string.
 */
package com.peldenix.gdny.repository.login.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiRefreshAccessTokenRequestJsonAdapter extends NamedJsonAdapter<RefreshAccessTokenRequest> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("refresh_token");

  public KotshiRefreshAccessTokenRequestJsonAdapter() {
    super("KotshiJsonAdapter(RefreshAccessTokenRequest)");
  }

  @Override
  public RefreshAccessTokenRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String refreshToken1 = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // nextString also accepts a JSON number and returns its text, so {"refresh_token":42}
          // gives "42".
          if (reader.peek() != JsonReader.Token.NULL) {
            refreshToken1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();

    StringBuilder error = null;
    // The message names the JSON key refresh_token. A body of {} or {"refresh_token":null} reaches
    // this line with refreshToken1 still null.
    if (refreshToken1 == null) error = KotshiUtils.appendNullableError(error, "refresh_token");
    if (error != null) throw new NullPointerException(error.toString());
    return new RefreshAccessTokenRequest(refreshToken1);
  }

  @Override
  public void toJson(JsonWriter writer, RefreshAccessTokenRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("refresh_token").value(value.getRefresh_token());
    writer.endObject();
  }

}
