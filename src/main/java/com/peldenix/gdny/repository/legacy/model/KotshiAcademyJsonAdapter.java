/*
 * Converts between Academy and a flat JSON object of thirteen keys, by hand, with Moshi's
 * streaming reader and writer. fromJson fills one nullable local per key in whatever order the
 * keys arrive, skips unknown keys, and hands all the locals to the Academy constructor at the end.
 * toJson writes the same keys back in the fixed order of OPTIONS. tag_list is the only field that
 * is not a scalar. It goes through a delegate adapter that Moshi supplies once, at construction,
 * and both directions reuse it.
 */
package com.peldenix.gdny.repository.legacy.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("all")
public final class KotshiAcademyJsonAdapter extends NamedJsonAdapter<Academy> {
  /**
   * selectName returns the position of a name in this list, so each case number in fromJson must
   * stay equal to its key's index here. For example, "tag_list" is index 3 and is handled by case
   * 3.
   */
  private static final JsonReader.Options OPTIONS =
     JsonReader.Options.of("id", "logo", "name", "tag_list", "view_count", "pr", "address", "old_address", "address_explain", "lat", "lng", "rating", "reviews_count");;

  /**
   * Resolved once from the Moshi instance in the constructor. If Moshi cannot supply a
   * List<String> adapter, moshi.adapter throws there and no adapter is built.
   */
  private final JsonAdapter<List<String>> tagListAdapter;

  public KotshiAcademyJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(Academy)");
    tagListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
  }

  @Override public Academy fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
       return reader.nextNull();
    }

    reader.beginObject();
    // Every local starts null, and a key that is absent from the input leaves its local null. The
    // constructor therefore receives null for missing fields, and no key is checked for presence.
    Long id = null;
    String logo = null;
    String name = null;
    List<String> _tag_list = null;
    Long view_count = null;
    String pr = null;
    String _address = null;
    String old_address = null;
    String address_explain = null;
    Float lat = null;
    Float lng = null;
    Float rating = null;
    Long reviews_count = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null must be consumed with nextNull before the loop moves on. Otherwise
          // nextLong would throw on the null token. The field keeps its prior value, which is null
          // unless the key appeared earlier.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextLong throws JsonDataException for a value that cannot be read as a long. A
          // fractional number such as 1.5 is one example.
          id = reader.nextLong();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextString also accepts a JSON number and returns its literal text, so "logo": 12
          // gives "12".
          logo = reader.nextString();
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          name = reader.nextString();
          break;
        case 3:
          // Unlike the scalar cases, no null check is made here. A JSON null, or any other token,
          // is handed to the delegate as is, and whatever the delegate returns is stored.
          _tag_list = tagListAdapter.fromJson(reader);
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          view_count = reader.nextLong();
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          pr = reader.nextString();
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // The "address" key is held in _address and passed to the constructor in that position.
          _address = reader.nextString();
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          old_address = reader.nextString();
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          address_explain = reader.nextString();
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // Coordinates are read through KotshiUtils.nextFloat rather than a JsonReader method, since
          // JsonReader has no float reader.
          lat = KotshiUtils.nextFloat(reader);
          break;
        case 10:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          lng = KotshiUtils.nextFloat(reader);
          break;
        case 11:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          rating = KotshiUtils.nextFloat(reader);
          break;
        case 12:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          reviews_count = reader.nextLong();
          break;
        default:
          // An unrecognised key such as "extra" reaches this branch. Its name is read and its
          // whole value is skipped, nested objects and arrays included, so parsing continues at
          // the next key.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Arguments are passed by position, so their order must match the Academy constructor's
    // parameter order, not the order in which keys appeared in the JSON.
    Academy result = new Academy(id,logo,name,_tag_list,view_count,pr,_address,old_address,address_explain,lat,lng,rating,reviews_count);
    return result;
  }

  @Override public void toJson(JsonWriter writer, Academy object) throws IOException {
    // A null Academy is written as a JSON null, which mirrors the null check at the top of
    // fromJson.
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    // JsonWriter.value accepts a null boxed value and writes it as null. Whether the key then
    // appears at all depends on the writer's serializeNulls setting.
    writer.value(object.getId());
    writer.name("logo");
    writer.value(object.getLogo());
    writer.name("name");
    writer.value(object.getName());
    writer.name("tag_list");
    // The same delegate used for reading writes the list, so the list's null handling in output is
    // also the delegate's.
    tagListAdapter.toJson(writer, object.getTag_list());
    writer.name("view_count");
    writer.value(object.getView_count());
    writer.name("pr");
    writer.value(object.getPr());
    writer.name("address");
    writer.value(object.getAddress());
    writer.name("old_address");
    writer.value(object.getOld_address());
    writer.name("address_explain");
    writer.value(object.getAddress_explain());
    writer.name("lat");
    // The Float coordinates and rating go through JsonWriter's Number overload.
    writer.value(object.getLat());
    writer.name("lng");
    writer.value(object.getLng());
    writer.name("rating");
    writer.value(object.getRating());
    writer.name("reviews_count");
    writer.value(object.getReviews_count());
    writer.endObject();
  }
}
