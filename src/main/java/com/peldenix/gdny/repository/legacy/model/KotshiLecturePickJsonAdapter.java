/*
 * Converts a LecturePick to and from a JSON object with Moshi. fromJson reads each of ten known
 * keys into a local and builds the model only after the closing brace is consumed. Scalar keys are
 * read straight from the JsonReader, while "cover" and "items" go through nested adapters that the
 * constructor gets from the Moshi instance. Every field is optional: a missing key or a JSON null
 * leaves the value null, and unknown keys are skipped.
 */
package com.peldenix.gdny.repository.legacy.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.common.model.Lecture;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLecturePickJsonAdapter extends NamedJsonAdapter<LecturePick> {

	/**
	 * selectName returns the position of the matched name in this list, so the case numbers in
	 * fromJson must stay aligned with this order; for example "cover" is index 5 and "items" is 9.
	 */
	private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "user_id", "category_id", "title",
			"description", "cover", "updated_at", "pick_type", "tag_list", "items");

	private final JsonAdapter<CoverURL> coverAdapter;
	private final JsonAdapter<List<Lecture>> itemsAdapter;

	public KotshiLecturePickJsonAdapter(Moshi moshi) {
		super("KotshiJsonAdapter(LecturePick)");

		// Both nested adapters are resolved once here and reused on every call, so the Moshi
		// passed in must be able to build adapters for CoverURL and List<Lecture>.
		coverAdapter = moshi.adapter(CoverURL.class);
		itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Lecture.class));
	}

	@Override public LecturePick fromJson(JsonReader reader) throws IOException {
		// A top-level JSON null gives a null LecturePick rather than an exception.
		if (reader.peek() == JsonReader.Token.NULL)
			return reader.nextNull();

		reader.beginObject();
		Long id = null;
		Long user_id = null;
		Long category_id = null;
		String title = null;
		String description = null;
		CoverURL cover = null;
		Long updated_at = null;
		String pick_type = null;
		String tag_list = null;
		List<Lecture> items = null;
		while (reader.hasNext()) {
			switch (reader.selectName(OPTIONS)) {
				case 0:
					// nextLong fails on a null token, so the null is consumed with nextNull; this
					// leaves id null and the reader positioned on the next key.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					id = reader.nextLong();
					break;
				case 1:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					user_id = reader.nextLong();
					break;
				case 2:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					category_id = reader.nextLong();
					break;
				case 3:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					title = reader.nextString();
					break;
				case 4:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					description = reader.nextString();
					break;
				case 5:
					// There is no null check here; the cover adapter receives the token itself,
					// including a null.
					cover = coverAdapter.fromJson(reader);
					break;
				case 6:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					updated_at = reader.nextLong();
					break;
				case 7:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					pick_type = reader.nextString();
					break;
				case 8:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					tag_list = reader.nextString();
					break;
				case 9:
					items = itemsAdapter.fromJson(reader);
					break;
				// -1 means the key is not in OPTIONS. nextName consumes the key that selectName
				// left unread and skipValue discards its whole value, so {"extra": [1, 2]} is
				// ignored.
				case -1:
					reader.nextName();
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		// There is no required-field check, so any field that was absent or null reaches the
		// constructor as null.
		return new LecturePick(id, user_id, category_id, title, description, cover, updated_at, pick_type, tag_list, items);
	}

	/**
	 * Writes the ten keys in OPTIONS order. Null fields go to writer.value unchanged, so whether
	 * their keys appear depends on the writer's serializeNulls setting.
	 */
	@Override public void toJson(JsonWriter writer, LecturePick object) throws IOException {
		if (object == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("id");
		writer.value(object.getId());
		writer.name("user_id");
		writer.value(object.getUser_id());
		writer.name("category_id");
		writer.value(object.getCategory_id());
		writer.name("title");
		writer.value(object.getTitle());
		writer.name("description");
		writer.value(object.getDescription());
		writer.name("cover");
		coverAdapter.toJson(writer, object.getCover());
		writer.name("updated_at");
		writer.value(object.getUpdated_at());
		writer.name("pick_type");
		writer.value(object.getPick_type());
		writer.name("tag_list");
		writer.value(object.getTag_list());
		writer.name("items");
		itemsAdapter.toJson(writer, object.getItems());
		writer.endObject();
	}
}
