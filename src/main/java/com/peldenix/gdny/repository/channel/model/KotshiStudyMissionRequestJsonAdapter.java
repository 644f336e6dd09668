/*
 * Converts StudyMissionRequest to and from a JSON object that wraps one required study_mission
 * value. fromJson reads the whole object, skipping unknown keys, then fails if study_mission was
 * absent or null. toJson writes the single key whenever the request itself is non-null.
 */
package com.peldenix.gdny.repository.channel.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiStudyMissionRequestJsonAdapter extends NamedJsonAdapter<StudyMissionRequest> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "study_mission");

  private final JsonAdapter<StudyMission> studyMissionAdapter;

  public KotshiStudyMissionRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(StudyMissionRequest)");
    // StudyMission conversion is whatever Moshi supplies for that class, looked up once here and
    // reused.
    this.studyMissionAdapter = moshi.adapter(StudyMission.class);
  }

  @Override public StudyMissionRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StudyMission study_mission = null;
    // Collects the names of missing required properties and stays null while none are missing.
    StringBuilder error = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          study_mission = this.studyMissionAdapter.fromJson(reader);
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // The check runs only after endObject, so the whole object is consumed first. For {}, the
    // message names study_mission and a NullPointerException is thrown instead of returning a
    // request with a null field. The same happens for "study_mission":null when the delegate
    // returns null.
    if (study_mission == null) {
      error = KotshiUtils.appendNullableError(error, "study_mission");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new StudyMissionRequest(study_mission);
  }

  @Override public void toJson(JsonWriter writer, StudyMissionRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("study_mission");
    this.studyMissionAdapter.toJson(writer, value.getStudy_mission());
    writer.endObject();
  }
}
