/*
 * Converts PickBoardItems to and from a JSON object with fourteen keys, all of them optional.
 * Absent or null keys stay null and unknown keys are skipped. The three timestamp keys pass
 * through a Long adapter qualified with ISO8601Date in both directions, so round trips keep that
 * adapter's format. "cover" and "items" are delegated to their own nested adapters.
 */
package com.peldenix.gdny.repository.legacy.model;

import chat.rocket.common.internal.ISO8601Date;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.common.model.Board;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPickBoardItemsJsonAdapter extends NamedJsonAdapter<PickBoardItems> {

	/**
	 * Case numbers in fromJson index this list; for example "started_at" is 4, "id" is 7 and
	 * "items" is 13.
	 */
	private static final JsonReader.Options OPTIONS = JsonReader.Options.of("open", "category_id", "cover",
			"description", "started_at", "finished_at", "updated_at", "id", "pick_type", "position", "tag_list",
			"title", "user_id", "items");

	private final JsonAdapter<PickCover> coverAdapter;
	private final JsonAdapter<Long> isoDateAdapter;
	private final JsonAdapter<List<Board>> itemsAdapter;

	public KotshiPickBoardItemsJsonAdapter(Moshi moshi) {
		super("KotshiJsonAdapter(PickBoardItems)");

		coverAdapter = moshi.adapter(PickCover.class);
		// The qualified lookup needs the Moshi instance to provide an adapter registered for Long
		// with ISO8601Date, or construction fails. One instance serves all three timestamp keys.
		isoDateAdapter = moshi.adapter(Long.class, ISO8601Date.class);
		itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Board.class));
	}

	@Override public PickBoardItems fromJson(JsonReader reader) throws IOException {
		if (reader.peek() == JsonReader.Token.NULL)
			return reader.nextNull();

		reader.beginObject();
		// open is a boxed Boolean, so an absent or null key stays null instead of defaulting to
		// false.
		Boolean open = null;
		Long category_id = null;
		PickCover cover = null;
		String description = null;
		Long started_at = null;
		Long finished_at = null;
		Long updated_at = null;
		Long id = null;
		String pick_type = null;
		Long position = null;
		String tag_list = null;
		String title = null;
		Long user_id = null;
		List<Board> items = null;
		while (reader.hasNext()) {
			switch (reader.selectName(OPTIONS)) {
				case 0:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					open = reader.nextBoolean();
					break;
				case 1:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					category_id = reader.nextLong();
					break;
				case 2:
					cover = coverAdapter.fromJson(reader);
					break;
				case 3:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					description = reader.nextString();
					break;
				case 4:
					// The timestamp keys have no null check here; the qualified adapter receives
					// the raw token, including a null.
					started_at = isoDateAdapter.fromJson(reader);
					break;
				case 5:
					finished_at = isoDateAdapter.fromJson(reader);
					break;
				case 6:
					updated_at = isoDateAdapter.fromJson(reader);
					break;
				case 7:
					// The explicit null check is needed because nextLong fails on a null token.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					id = reader.nextLong();
					break;
				case 8:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					pick_type = reader.nextString();
					break;
				case 9:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					position = reader.nextLong();
					break;
				case 10:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					tag_list = reader.nextString();
					break;
				case 11:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					title = reader.nextString();
					break;
				case 12:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					user_id = reader.nextLong();
					break;
				case 13:
					// The list adapter decodes each element as a Board.
					items = itemsAdapter.fromJson(reader);
					break;
				// An unrecognised key and its value are both consumed so that the loop can
				// continue with the next key.
				case -1:
					reader.nextName();
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		// No required-field check is made, so every field can reach the constructor as null.
		return new PickBoardItems(open, category_id, cover, description, started_at, finished_at, updated_at, id,
				pick_type, position, tag_list, title, user_id, items);
	}

	/**
	 * Writes the keys in OPTIONS order, routing each field through the same adapter or writer call
	 * that fromJson used to read it.
	 */
	@Override public void toJson(JsonWriter writer, PickBoardItems object) throws IOException {
		if (object == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("open");
		writer.value(object.getOpen());
		writer.name("category_id");
		writer.value(object.getCategory_id());
		writer.name("cover");
		coverAdapter.toJson(writer, object.getCover());
		writer.name("description");
		writer.value(object.getDescription());
		writer.name("started_at");
		// The timestamps go back through the ISO8601Date-qualified adapter, matching how fromJson
		// read them.
		isoDateAdapter.toJson(writer, object.getStarted_at());
		writer.name("finished_at");
		isoDateAdapter.toJson(writer, object.getFinished_at());
		writer.name("updated_at");
		isoDateAdapter.toJson(writer, object.getUpdated_at());
		writer.name("id");
		writer.value(object.getId());
		writer.name("pick_type");
		writer.value(object.getPick_type());
		writer.name("position");
		writer.value(object.getPosition());
		writer.name("tag_list");
		writer.value(object.getTag_list());
		writer.name("title");
		writer.value(object.getTitle());
		writer.name("user_id");
		writer.value(object.getUser_id());
		writer.name("items");
		// Board elements are written through the same list adapter that read them.
		itemsAdapter.toJson(writer, object.getItems());
		writer.endObject();
	}
}
