/*
 * Converts Authorize to and from a JSON object with access_token and refresh_token keys, both read
 * as optional strings. Unknown keys are skipped and no required-field check runs, so an empty
 * object {} decodes to an Authorize whose two fields are both null.
 */
package com.peldenix.gdny.repository.login.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAuthorizeJsonAdapter extends NamedJsonAdapter<Authorize> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("access_token", "refresh_token");

  public KotshiAuthorizeJsonAdapter() {
    super("KotshiJsonAdapter(Authorize)");
  }

  @Override
  public Authorize fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String accessToken1 = null;
    String refreshToken1 = null;

    while (reader.hasNext()) {
      // Index 0 is access_token and index 1 is refresh_token, following OPTIONS. A JSON null
      // leaves the local null instead of failing.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            accessToken1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            refreshToken1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // selectName does not consume an unmatched key, so the key is read here and its value, of
        // any shape, is skipped.
        case -1: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();

    return new Authorize(accessToken1, refreshToken1);
  }

  @Override
  public void toJson(JsonWriter writer, Authorize value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("access_token").value(value.getAccessToken());
    writer.name("refresh_token").value(value.getRefreshToken());
    writer.endObject();
  }

}
