/*
 * Converts Mission objects to and from JSON objects through a Kotshi named adapter backed by
 * Moshi. The constructor fetches one delegate adapter for each nested type, including both a list
 * and a single form of UserMission. fromJson collects the values from any key order and skips
 * unknown keys. It then checks seven required fields and throws a single NullPointerException that
 * names all the missing ones. toJson writes every field back under the same keys in a fixed order.
 */
package com.peldenix.gdny.repository.common.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.legacy.model.MissionDate;
import com.peldenix.gdny.repository.legacy.model.UserMission;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiMissionJsonAdapter extends NamedJsonAdapter<Mission> {
  /**
   * Case numbers in fromJson are positions in this list. nextUserMission is the only camelCase
   * key, and it must match the JSON exactly.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("description", "finished_at", "holidays", "id", "mission_date_detail", "name", "penalty", "started_at", "tag_list", "user_missions", "rocket_chat_room_id", "current_user_actions", "nextUserMission");

  private final JsonAdapter<List<MissionDate>> adapter0;

  private final JsonAdapter<List<String>> adapter1;

  private final JsonAdapter<List<UserMission>> adapter2;

  private final JsonAdapter<CurrentUserActionsForMission> adapter3;

  /**
   * A single UserMission, as opposed to adapter2, which handles the user_missions array.
   */
  private final JsonAdapter<UserMission> adapter4;

  public KotshiMissionJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(Mission)");
    this.adapter0 = moshi.adapter(Types.newParameterizedType(List.class, MissionDate.class));
    this.adapter1 = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    this.adapter2 = moshi.adapter(Types.newParameterizedType(List.class, UserMission.class));
    this.adapter3 = moshi.adapter(CurrentUserActionsForMission.class);
    this.adapter4 = moshi.adapter(UserMission.class);
  }

  @Override
  public Mission fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String description = null;
    // The numeric required fields are primitive longs, so 0 cannot mean "not seen". Each one gets
    // a separate Set flag for the check after the loop.
    boolean finished_atSet = false;
    long finished_at = 0L;
    boolean holidaysSet = false;
    long holidays = 0L;
    boolean idSet = false;
    long id = 0L;
    List<MissionDate> mission_date_detail = null;
    String name = null;
    boolean penaltySet = false;
    long penalty = 0L;
    boolean started_atSet = false;
    long started_at = 0L;
    List<String> tag_list = null;
    List<UserMission> user_missions = null;
    String rocket_chat_room_id = null;
    CurrentUserActionsForMission current_user_actions = null;
    UserMission nextUserMission = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          description = reader.nextString();}
          break;
        case 1:
          // A JSON null here leaves finished_atSet false, so an explicit null is reported as
          // missing, the same as an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          finished_at = reader.nextLong();
          finished_atSet = true;}
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          holidays = reader.nextLong();
          holidaysSet = true;}
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          id = reader.nextLong();
          idSet = true;}
          break;
        case 4:
          mission_date_detail = this.adapter0.fromJson(reader);
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          name = reader.nextString();}
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          penalty = reader.nextLong();
          penaltySet = true;}
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          started_at = reader.nextLong();
          started_atSet = true;}
          break;
        case 8:
          tag_list = this.adapter1.fromJson(reader);
          break;
        case 9:
          user_missions = this.adapter2.fromJson(reader);
          break;
        case 10:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          rocket_chat_room_id = reader.nextString();}
          break;
        case 11:
          current_user_actions = this.adapter3.fromJson(reader);
          break;
        case 12:
          nextUserMission = this.adapter4.fromJson(reader);
          break;
        // Unknown keys are read and skipped together with their whole value.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Missing names are accumulated instead of failing on the first one. For example, input
    // containing only id and name leaves description null and four flags false, so one exception
    // lists description, finished_at, holidays, penalty and started_at.
    StringBuilder missingProperties = null;
    if (description == null) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "description");
    }
    if (!finished_atSet) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "finished_at");
    }
    if (!holidaysSet) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "holidays");
    }
    if (!idSet) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "id");
    }
    if (name == null) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "name");
    }
    if (!penaltySet) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "penalty");
    }
    if (!started_atSet) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "started_at");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    // The remaining six fields are optional and may be null when absent or when the JSON value is
    // null.
    return new Mission(description,
        finished_at,
        holidays,
        id,
        mission_date_detail,
        name,
        penalty,
        started_at,
        tag_list,
        user_missions,
        rocket_chat_room_id,
        current_user_actions,
        nextUserMission);
  }

  @Override
  public void toJson(JsonWriter writer, Mission value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    // The output uses the same key names that fromJson accepts, written in OPTIONS order, so a
    // Mission written here can be read back.
    writer.beginObject();
    writer.name("description");
    writer.value(value.getDescription());
    writer.name("finished_at");
    writer.value(value.getFinished_at());
    writer.name("holidays");
    writer.value(value.getHolidays());
    writer.name("id");
    writer.value(value.getId());
    writer.name("mission_date_detail");
    this.adapter0.toJson(writer, value.getMission_date_detail());
    writer.name("name");
    writer.value(value.getName());
    writer.name("penalty");
    writer.value(value.getPenalty());
    writer.name("started_at");
    writer.value(value.getStarted_at());
    writer.name("tag_list");
    this.adapter1.toJson(writer, value.getTag_list());
    writer.name("user_missions");
    this.adapter2.toJson(writer, value.getUser_missions());
    writer.name("rocket_chat_room_id");
    writer.value(value.getRocket_chat_room_id());
    writer.name("current_user_actions");
    this.adapter3.toJson(writer, value.getCurrent_user_actions());
    writer.name("nextUserMission");
    this.adapter4.toJson(writer, value.getNextUserMission());
    writer.endObject();
  }
}
