/*
 * Converts between AcceptConsultingResponse and a JSON object whose only recognised key is "sid",
 * read with Moshi's JsonReader and written with JsonWriter. A JSON null and a null object map to
 * each other, and any other key is read and thrown away.
 */
package com.peldenix.gdny.repository.expert.domain;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("all")
public final class KotshiAcceptConsultingResponseJsonAdapter extends NamedJsonAdapter<AcceptConsultingResponse> {
  private static final JsonReader.Options OPTIONS =
     JsonReader.Options.of("sid");;

  public KotshiAcceptConsultingResponseJsonAdapter() {
    super("KotshiJsonAdapter(AcceptConsultingResponse)");
  }

  @Override public AcceptConsultingResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
       return reader.nextNull();
    }

    reader.beginObject();
    String sid = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null is consumed and leaves sid as it was: null if no earlier "sid" came, or
          // the earlier value if the key repeats, as in {"sid":"a","sid":null}, which yields "a".
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          sid = reader.nextString();
          break;
        // selectName returns -1 without consuming an unmatched name, so the name must be read
        // before its value is skipped.
        default:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    AcceptConsultingResponse result = new AcceptConsultingResponse(sid);
    return result;
  }

  @Override public void toJson(JsonWriter writer, AcceptConsultingResponse object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("sid");
    writer.value(object.getSid());
    writer.endObject();
  }
}
