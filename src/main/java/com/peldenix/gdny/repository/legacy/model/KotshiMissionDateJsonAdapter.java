/*
 * Converts a MissionDate to and from a JSON object with six keys, all of which are required.
 * String fields are checked for null after parsing, and boolean and long fields use separate Read
 * flags because their placeholder defaults cannot show absence. fromJson gathers every missing key
 * into one message before it throws NullPointerException, so a single failure reports all of them.
 * Unknown keys are skipped.
 */
package com.peldenix.gdny.repository.legacy.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiMissionDateJsonAdapter extends NamedJsonAdapter<MissionDate> {

	/**
	 * Case numbers in fromJson follow this order, with "id" last at index 5.
	 */
	private static final JsonReader.Options OPTIONS = JsonReader.Options.of("day", "end_today", "finished_at",
			"selected", "started_at", "id");

	public KotshiMissionDateJsonAdapter() {
		super("KotshiJsonAdapter(MissionDate)");

	}

	@Override public MissionDate fromJson(JsonReader reader) throws IOException {
		if (reader.peek() == JsonReader.Token.NULL)
			return reader.nextNull();

		reader.beginObject();
		String day = null;
		boolean end_today = false;
		// end_today starts as false, so this flag is what separates an absent key from a real
		// false.
		boolean end_todayRead = false;
		String finished_at = null;
		boolean selected = false;
		boolean selectedRead = false;
		String started_at = null;
		long id = 0L;
		// The same pattern applies to id: 0 is a placeholder, and idRead records whether a value
		// arrived.
		boolean idRead = false;
		while (reader.hasNext()) {
			switch (reader.selectName(OPTIONS)) {
				case 0:
					// A null is consumed and leaves the field or flag unset, so an explicit null
					// counts as missing in the checks below.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					day = reader.nextString();
					break;
				case 1:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					end_today = reader.nextBoolean();
					end_todayRead = true;
					break;
				case 2:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					finished_at = reader.nextString();
					break;
				case 3:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					selected = reader.nextBoolean();
					selectedRead = true;
					break;
				case 4:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					started_at = reader.nextString();
					break;
				case 5:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					id = reader.nextLong();
					idRead = true;
					break;
				case -1:
					reader.nextName();
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		// The checks run in key order and append to one builder. For example, input holding only
		// "day" and "id" collects end_today, finished_at, selected and started_at before the
		// single throw.
		StringBuilder message = null;
		if (day == null)
			message = KotshiUtils.appendNullableError(message, "day");
		if (!end_todayRead)
			message = KotshiUtils.appendNullableError(message, "end_today");
		if (finished_at == null)
			message = KotshiUtils.appendNullableError(message, "finished_at");
		if (!selectedRead)
			message = KotshiUtils.appendNullableError(message, "selected");
		if (started_at == null)
			message = KotshiUtils.appendNullableError(message, "started_at");
		if (!idRead)
			message = KotshiUtils.appendNullableError(message, "id");
		// The exception is thrown only after every check has run, and only if at least one key was
		// missing.
		if (message != null)
			throw new NullPointerException(message.toString());
		return new MissionDate(day, end_today, finished_at, selected, started_at, id);
	}

	/**
	 * Writes the six keys in OPTIONS order, with the booleans and id taken from the object's
	 * getters.
	 */
	@Override public void toJson(JsonWriter writer, MissionDate object) throws IOException {
		if (object == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("day");
		writer.value(object.getDay());
		writer.name("end_today");
		writer.value(object.getEnd_today());
		writer.name("finished_at");
		writer.value(object.getFinished_at());
		writer.name("selected");
		writer.value(object.getSelected());
		writer.name("started_at");
		writer.value(object.getStarted_at());
		writer.name("id");
		writer.value(object.getId());
		writer.endObject();
	}
}
