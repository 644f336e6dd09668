/*
 * Converts a Master to and from a JSON object with Moshi, covering sixteen keys. id is the only
 * required field: it is held in a primitive long, and a flag records whether a non-null value was
 * read. If no such value was read, fromJson throws NullPointerException after the whole object has
 * been consumed. The other fields are optional and stay null when absent. List, action and image
 * keys are delegated to five nested adapters built in the constructor, and both background image
 * keys share one adapter.
 */
package com.peldenix.gdny.repository.legacy.model;

import chat.rocket.common.model.attachment.Attachment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.common.model.BackgroundImage;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiMasterJsonAdapter extends NamedJsonAdapter<Master> {

	/**
	 * Case numbers in fromJson are indexes into this list; for example "authentication" is 11,
	 * "background_image_a" is 14 and "introduction_mov" is 15. Reordering the names without
	 * renumbering the cases would route values into the wrong fields.
	 */
	private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "talvaren_id", "email", "nickname",
			"position", "avatar", "post_count", "visits_count", "bookmarks_count", "introduction", "tag_list",
			"authentication", "current_user_actions", "background_image", "background_image_a", "introduction_mov");

	private final JsonAdapter<List<String>> tagListAdapter;
	private final JsonAdapter<List<UserAuthentication>> authenticationAdapter;
	private final JsonAdapter<CurrentUserActions> currentUserActionsAdapter;
	private final JsonAdapter<BackgroundImage> backgroundImageAdapter;
	/**
	 * The field holds a wildcard list, but the constructor requests List<Attachment>, so the Moshi
	 * instance must provide an adapter for Attachment or construction fails.
	 */
	private final JsonAdapter<List<? extends Attachment>> introductionMovAdapter;

	public KotshiMasterJsonAdapter(Moshi moshi) {
		super("KotshiJsonAdapter(Master)");

		// Each lookup happens once per adapter instance, and the results are reused by both
		// fromJson and toJson.
		tagListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
		authenticationAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserAuthentication.class));
		currentUserActionsAdapter = moshi.adapter(CurrentUserActions.class);
		backgroundImageAdapter = moshi.adapter(BackgroundImage.class);
		introductionMovAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
	}

	@Override public Master fromJson(JsonReader reader) throws IOException {
		if (reader.peek() == JsonReader.Token.NULL)
			return reader.nextNull();

		reader.beginObject();
		// 0 is only a placeholder: areDefaultValuesUsed stays true until a non-null id is read, so
		// an absent id never silently becomes 0.
		long id = 0L;
		boolean areDefaultValuesUsed = true;
		String talvaren_id = null;
		String email = null;
		String nickname = null;
		String position = null;
		String avatar = null;
		Long post_count = null;
		Long visits_count = null;
		Long bookmarks_count = null;
		String introduction = null;
		List<String> tag_list = null;
		List<UserAuthentication> authentication = null;
		CurrentUserActions current_user_actions = null;
		BackgroundImage background_image = null;
		BackgroundImage background_image_a = null;
		List<? extends Attachment> introduction_mov = null;
		while (reader.hasNext()) {
			switch (reader.selectName(OPTIONS)) {
				case 0:
					// A JSON null id is consumed but leaves areDefaultValuesUsed true, so {"id":
					// null} fails in the same way as a missing id.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					id = reader.nextLong();
					// Clearing the flag here is the only thing that lets fromJson return. Every
					// other key is accepted whether or not it appears.
					areDefaultValuesUsed = false;
					break;
				case 1:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					talvaren_id = reader.nextString();
					break;
				case 2:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					email = reader.nextString();
					break;
				case 3:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					nickname = reader.nextString();
					break;
				case 4:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					position = reader.nextString();
					break;
				case 5:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					avatar = reader.nextString();
					break;
				case 6:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					post_count = reader.nextLong();
					break;
				case 7:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					visits_count = reader.nextLong();
					break;
				case 8:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					bookmarks_count = reader.nextLong();
					break;
				case 9:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					introduction = reader.nextString();
					break;
				case 10:
					// Keys 10 to 15 have no null check of their own; the nested adapter receives
					// any null token and decides what to return.
					tag_list = tagListAdapter.fromJson(reader);
					break;
				case 11:
					authentication = authenticationAdapter.fromJson(reader);
					break;
				case 12:
					current_user_actions = currentUserActionsAdapter.fromJson(reader);
					break;
				case 13:
					background_image = backgroundImageAdapter.fromJson(reader);
					break;
				case 14:
					// Reuses the background_image adapter because both keys decode to
					// BackgroundImage.
					background_image_a = backgroundImageAdapter.fromJson(reader);
					break;
				case 15:
					introduction_mov = introductionMovAdapter.fromJson(reader);
					break;
				// An unknown key and its value are consumed and discarded, so extra server fields
				// do not break parsing.
				case -1:
					reader.nextName();
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		// The check runs after endObject, so the reader has consumed the full object before the
		// exception, whose message names the "id" key.
		if (areDefaultValuesUsed) {
			StringBuilder message = null;
			message = KotshiUtils.appendNullableError(message, "id");
			if (message != null)
				throw new NullPointerException(message.toString());
		}
		// All the values except id are passed as read, so any of them can be null here.
		return new Master(id, talvaren_id, email, nickname, position, avatar, post_count, visits_count, bookmarks_count,
				introduction, tag_list, authentication, current_user_actions, background_image, background_image_a,
				introduction_mov);
	}

	/**
	 * Writes all sixteen keys in OPTIONS order, so the output can be read back by fromJson with
	 * the same key mapping.
	 */
	@Override public void toJson(JsonWriter writer, Master object) throws IOException {
		if (object == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("id");
		writer.value(object.getId());
		writer.name("talvaren_id");
		writer.value(object.getTalvaren_id());
		writer.name("email");
		writer.value(object.getEmail());
		writer.name("nickname");
		writer.value(object.getNickname());
		writer.name("position");
		writer.value(object.getPosition());
		writer.name("avatar");
		writer.value(object.getAvatar());
		writer.name("post_count");
		writer.value(object.getPost_count());
		writer.name("visits_count");
		writer.value(object.getVisits_count());
		writer.name("bookmarks_count");
		writer.value(object.getBookmarks_count());
		writer.name("introduction");
		writer.value(object.getIntroduction());
		writer.name("tag_list");
		// Nested values are written by the same adapters that read them, which keeps the output
		// symmetric with fromJson.
		tagListAdapter.toJson(writer, object.getTag_list());
		writer.name("authentication");
		authenticationAdapter.toJson(writer, object.getAuthentication());
		writer.name("current_user_actions");
		currentUserActionsAdapter.toJson(writer, object.getCurrent_user_actions());
		writer.name("background_image");
		// background_image and background_image_a are both written through the shared
		// BackgroundImage adapter.
		backgroundImageAdapter.toJson(writer, object.getBackground_image());
		writer.name("background_image_a");
		backgroundImageAdapter.toJson(writer, object.getBackground_image_a());
		writer.name("introduction_mov");
		introductionMovAdapter.toJson(writer, object.getIntroduction_mov());
		writer.endObject();
	}
}
