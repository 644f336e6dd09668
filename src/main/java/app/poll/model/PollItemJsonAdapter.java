/*
 * Converts a PollItem to and from a JSON object with six named fields. fromJson reads keys in any
 * order and matches them against nameOptions by index. It keeps null or absent values as null,
 * skips unknown keys, and builds the PollItem once the object ends. toJson writes all six names in
 * a fixed order.
 */
package app.poll.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class PollItemJsonAdapter extends NamedJsonAdapter<PollItem> {
  /**
   * Each name's position is its case number in fromJson's switch, so reordering or inserting names
   * here means changing the cases to match.
   */
  private static final JsonReader.Options nameOptions = JsonReader.Options.of("id", "context", "image", "imageRealPath", "current_user_selected", "selected_count");

  public PollItemJsonAdapter() {
    super("KotshiJsonAdapter(PollItem)");
  }

  @Override
  public PollItem fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the object yields null rather than a PollItem.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();

    // Each field starts as null and stays null if its key is missing; a key that appears twice
    // keeps its last value.
    String id = null;
    String context = null;
    String image = null;
    String imageRealPath = null;
    Boolean current_user_selected = null;
    Long selected_count = null;

    while (reader.hasNext()) {
      switch (reader.selectName(nameOptions)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            id = reader.nextString();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            context = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            image = reader.nextString();
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            imageRealPath = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            current_user_selected = reader.nextBoolean();
          }
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            selected_count = reader.nextLong();
          }
          break;
        }
        // selectName returns -1 without consuming the name, so nextName must be read before
        // skipValue discards the value. For {"id":"a","extra":1,"selected_count":3}, "extra" is
        // skipped here, and the result has id "a", selected_count 3 and the other four fields
        // null.
        case -1: {
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
          break;
        }
        default: {
          break;
        }
      }
    }

    reader.endObject();

    PollItem result = new PollItem(id, context, image, imageRealPath, current_user_selected, selected_count);
    return result;
  }

  @Override
  public void toJson(JsonWriter writer, PollItem value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();

    writer.name("id");
    writer.value(value.getId());

    writer.name("context");
    writer.value(value.getContext());

    writer.name("image");
    writer.value(value.getImage());

    writer.name("imageRealPath");
    writer.value(value.getImageRealPath());

    writer.name("current_user_selected");
    writer.value(value.getCurrent_user_selected());

    writer.name("selected_count");
    writer.value(value.getSelected_count());

    writer.endObject();
  }
}
