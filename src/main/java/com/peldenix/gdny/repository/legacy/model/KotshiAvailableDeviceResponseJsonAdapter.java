/*
 * Converts AvailableDeviceResponse to and from a JSON object that holds one optional boolean,
 * "result". fromJson accepts a JSON null in place of the whole object, and it skips unknown keys.
 */
package com.peldenix.gdny.repository.legacy.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAvailableDeviceResponseJsonAdapter extends NamedJsonAdapter<AvailableDeviceResponse> {
  /**
   * Names are matched by their index in this list, so case 0 in fromJson is "result".
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of(
          "result"
      );

  public KotshiAvailableDeviceResponseJsonAdapter() {
    super("KotshiJsonAdapter(AvailableDeviceResponse)");
  }

  @Override public AvailableDeviceResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return (AvailableDeviceResponse) reader.nextNull();
    reader.beginObject();
    Boolean result = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null and an absent key both leave result null. A non-boolean value such as
          // "yes" makes nextBoolean throw.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            result = reader.nextBoolean();
          }
          break;
        default:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AvailableDeviceResponse(
        result
       );
  }

  @Override public void toJson(JsonWriter writer, AvailableDeviceResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("result");
    writer.value(value.getResult());
    writer.endObject();
  }
}
