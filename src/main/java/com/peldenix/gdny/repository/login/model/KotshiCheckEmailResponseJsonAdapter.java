/*
 * Reads and writes CheckEmailResponse as a JSON object with the string keys message and result,
 * plus a nested meta object that the Moshi adapter for Meta handles. Only result is required:
 * fromJson reads the whole object first and then throws if result stayed null. message and meta
 * may be absent, and unknown keys are skipped.
 */
package com.peldenix.gdny.repository.login.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.common.model.Meta;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiCheckEmailResponseJsonAdapter extends NamedJsonAdapter<CheckEmailResponse> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of(
          "message",
          "result",
          "meta"
      );

  /**
   * Looked up once in the constructor from the Moshi instance passed in, then reused for both
   * reading and writing.
   */
  private final JsonAdapter<Meta> metaAdapter;

  public KotshiCheckEmailResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(CheckEmailResponse)");
    this.metaAdapter = moshi.adapter(Meta.class);
  }

  @Override public CheckEmailResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return (CheckEmailResponse) reader.nextNull();
    reader.beginObject();
    String message = null;
    String result = null;
    Meta meta = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            message = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            result = reader.nextString();
          }
          break;
        case 2:
          // There is no null check here: a JSON null is handed to metaAdapter, which decides what
          // to return.
          meta = metaAdapter.fromJson(reader);
          break;
        default:
          // selectName returns -1 without consuming an unmatched name, so the name must be read
          // before its value is skipped.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // An absent key and "result": null both end up here. For example, {"message":"ok"} throws a
    // NullPointerException that names result.
    if (result == null) error = KotshiUtils.appendNullableError(error, "result");
    if (error != null) throw new NullPointerException(error.toString());
    return new CheckEmailResponse(
        message, result, meta
       );
  }

  @Override public void toJson(JsonWriter writer, CheckEmailResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("message");
    writer.value(value.getMessage());
    writer.name("result");
    writer.value(value.getResult());
    writer.name("meta");
    metaAdapter.toJson(writer, value.getMeta());
    writer.endObject();
  }
}
