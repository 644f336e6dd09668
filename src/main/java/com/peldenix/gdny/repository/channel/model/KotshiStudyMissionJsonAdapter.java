/*
 * Converts StudyMission objects to and from a JSON object with eight snake_case keys. fromJson
 * accepts keys in any order, matches each against OPTIONS by index, leaves absent or null
 * properties as null and skips unknown keys. toJson writes all eight keys in a fixed order. The
 * two list properties are delegated to Moshi adapters resolved once in the constructor; the other
 * properties are read and written directly.
 */
package com.peldenix.gdny.repository.channel.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.legacy.model.MissionDate;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiStudyMissionJsonAdapter extends NamedJsonAdapter<StudyMission> {
  /**
   * Positions here are the case numbers in fromJson's switch. Reordering or inserting a key
   * without renumbering the cases would route values into the wrong properties.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "name",
      "tag_list",
      "description",
      "started_at",
      "finished_at",
      "penalty",
      "holidays",
      "mission_dates_attributes");

  private final JsonAdapter<List<String>> tagListAdapter;
  private final JsonAdapter<List<MissionDate>> missionDatesAdapter;

  public KotshiStudyMissionJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(StudyMission)");
    // Both list adapters are resolved once and reused; element conversion is whatever the Moshi
    // instance provides for String and MissionDate.
    this.tagListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    this.missionDatesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MissionDate.class));
  }

  @Override public StudyMission fromJson(JsonReader reader) throws IOException {
    // A JSON null at the top level yields null instead of an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Every property starts null and stays null when its key is missing, so no property is
    // required.
    String name = null;
    List<String> tag_list = null;
    String description = null;
    String started_at = null;
    String finished_at = null;
    Long penalty = null;
    Long holidays = null;
    List<MissionDate> mission_dates_attributes = null;
    while (reader.hasNext()) {
      // selectName returns the index into OPTIONS, or -1 for a name not listed. For
      // {"name":"Run","x":1}, the first key gives 0 and name becomes "Run"; the second gives -1
      // and its value is skipped.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // An explicit null must be consumed so the reader advances; the property stays null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        }
        case 1: {
          // Null handling for the list is left to the delegate adapter.
          tag_list = this.tagListAdapter.fromJson(reader);
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            description = reader.nextString();
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            started_at = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            finished_at = reader.nextString();
          }
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextLong accepts an integral number such as 500 but throws for 1.5 or for numbers
            // beyond the long range.
            penalty = reader.nextLong();
          }
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            holidays = reader.nextLong();
          }
          break;
        }
        case 7: {
          mission_dates_attributes = this.missionDatesAdapter.fromJson(reader);
          break;
        }
        case -1: {
          // Consumes both the unknown name and its whole value, nested objects or arrays included,
          // so the loop resumes at the next key.
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // A repeated key overwrites the earlier one, so the last value read wins.
    return new StudyMission(name, tag_list, description, started_at, finished_at, penalty, holidays, mission_dates_attributes);
  }

  @Override public void toJson(JsonWriter writer, StudyMission value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    // Null strings are written as JSON null; whether the key and null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.value(value.getName());
    writer.name("tag_list");
    this.tagListAdapter.toJson(writer, value.getTag_list());
    writer.name("description");
    writer.value(value.getDescription());
    writer.name("started_at");
    writer.value(value.getStarted_at());
    writer.name("finished_at");
    writer.value(value.getFinished_at());
    writer.name("penalty");
    writer.value(value.getPenalty());
    writer.name("holidays");
    writer.value(value.getHolidays());
    writer.name("mission_dates_attributes");
    this.missionDatesAdapter.toJson(writer, value.getMission_dates_attributes());
    writer.endObject();
  }
}
