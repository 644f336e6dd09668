/*
 * Converts LoginResponse to and from a JSON object with message, result and meta keys. message is
 * read as a string, while result and meta go to LoginResult and Meta adapters that Moshi supplies
 * in the constructor. No field is required, so any absent key leaves its field null in the
 * LoginResponse that is built.
 */
package com.peldenix.gdny.repository.login.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.common.model.Meta;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLoginResponseJsonAdapter extends NamedJsonAdapter<LoginResponse> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("message", "result", "meta");

  private final JsonAdapter<LoginResult> resultAdapter;
  private final JsonAdapter<Meta> metaAdapter;

  public KotshiLoginResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(LoginResponse)");

    this.resultAdapter = moshi.adapter(LoginResult.class);
    this.metaAdapter = moshi.adapter(Meta.class);
  }

  @Override
  public LoginResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String message1 = null;
    LoginResult result1 = null;
    Meta meta1 = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            message1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 1: {
          // The LoginResult adapter consumes the whole nested value and leaves the reader at the
          // next name for the loop.
          result1 = resultAdapter.fromJson(reader);
          break;
        }
        case 2: {
          meta1 = metaAdapter.fromJson(reader);
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();

    return new LoginResponse(message1, result1, meta1);
  }

  @Override
  public void toJson(JsonWriter writer, LoginResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("message").value(value.getMessage());
    // The key is written here before the call because the nested adapter writes only a value,
    // never its own name.
    writer.name("result");
    resultAdapter.toJson(writer, value.getResult());
    writer.name("meta");
    metaAdapter.toJson(writer, value.getMeta());
    writer.endObject();
  }

}
