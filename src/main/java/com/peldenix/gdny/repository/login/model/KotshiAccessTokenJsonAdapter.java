/*
 * Converts an AccessToken to and from a JSON object whose single recognised key is access_token,
 * and skips any other keys on read. Reading throws a NullPointerException when the token is absent
 * or null, so a decoded AccessToken always holds a string.
 */
package com.peldenix.gdny.repository.login.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAccessTokenJsonAdapter extends NamedJsonAdapter<AccessToken> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("access_token");

  public KotshiAccessTokenJsonAdapter() {
    super("KotshiJsonAdapter(AccessToken)");
  }

  @Override
  public AccessToken fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String accessToken1 = null;

    while (reader.hasNext()) {
      // selectName returns 0 for access_token and returns -1 for any other key without consuming
      // that key, which is why the -1 branch reads the name before it skips the value.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            accessToken1 = reader.nextString();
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
    // A missing key and a JSON null end the same way: {"access_token":null} leaves accessToken1
    // null and reaches the throw, with a message that names accessToken.
    if (accessToken1 == null) error = KotshiUtils.appendNullableError(error, "accessToken");
    if (error != null) throw new NullPointerException(error.toString());
    return new AccessToken(accessToken1);
  }

  @Override
  public void toJson(JsonWriter writer, AccessToken value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("access_token").value(value.getAccessToken());
    writer.endObject();
  }

}
