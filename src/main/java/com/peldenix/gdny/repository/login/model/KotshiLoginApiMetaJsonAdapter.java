/*
 * Converts LoginApiMeta to and from a JSON object with error_code, error_message and error_payload
 * keys. The two string fields are required. After the whole object is read, each one that is
 * missing or null is added to a single error message, and a NullPointerException is thrown. The
 * payload is optional, and its reading and writing go to an Errorpayload adapter that Moshi
 * supplies once, in the constructor.
 */
package com.peldenix.gdny.repository.login.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.common.model.Errorpayload;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLoginApiMetaJsonAdapter extends NamedJsonAdapter<LoginApiMeta> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("error_code", "error_message", "error_payload");

  private final JsonAdapter<Errorpayload> errorpayloadAdapter;

  public KotshiLoginApiMetaJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(LoginApiMeta)");

    // The adapter is looked up once for each instance, and every fromJson and toJson call reuses
    // it.
    this.errorpayloadAdapter = moshi.adapter(Errorpayload.class);
  }

  @Override
  public LoginApiMeta fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String errorCode1 = null;
    String errorMessage1 = null;
    Errorpayload errorPayload1 = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            errorCode1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            errorMessage1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 2: {
          // Unlike the string cases, there is no null check here: the token, whether null or an
          // object, goes straight to the Errorpayload adapter, which produces the value.
          errorPayload1 = errorpayloadAdapter.fromJson(reader);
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
    // Both fields are checked before the throw, so {"error_payload":{}} gives one exception whose
    // message names both error_code and error_message.
    if (errorCode1 == null) error = KotshiUtils.appendNullableError(error, "error_code");
    if (errorMessage1 == null) error = KotshiUtils.appendNullableError(error, "error_message");
    if (error != null) throw new NullPointerException(error.toString());
    return new LoginApiMeta(errorCode1, errorMessage1, errorPayload1);
  }

  @Override
  public void toJson(JsonWriter writer, LoginApiMeta value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("error_code").value(value.getError_code());
    writer.name("error_message").value(value.getError_message());
    writer.name("error_payload");
    errorpayloadAdapter.toJson(writer, value.getError_payload());
    writer.endObject();
  }

}
