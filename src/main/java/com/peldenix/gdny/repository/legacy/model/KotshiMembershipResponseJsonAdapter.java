/*
 * Converts a MembershipResponse to and from a JSON object whose only known key is the boolean
 * "membership". The key is required: fromJson throws NullPointerException if it is missing or
 * null, and it skips unknown keys. No nested adapters are used, so the constructor needs no Moshi
 * instance.
 */
package com.peldenix.gdny.repository.legacy.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiMembershipResponseJsonAdapter extends NamedJsonAdapter<MembershipResponse> {

	private static final JsonReader.Options OPTIONS = JsonReader.Options.of("membership");

	public KotshiMembershipResponseJsonAdapter() {
		super("KotshiJsonAdapter(MembershipResponse)");

	}

	@Override public MembershipResponse fromJson(JsonReader reader) throws IOException {
		if (reader.peek() == JsonReader.Token.NULL)
			return reader.nextNull();

		reader.beginObject();
		// false is only a placeholder. The flag tells an explicit false from an absent key, so
		// {"membership": false} succeeds while {} throws.
		boolean membership = false;
		boolean areDefaultValuesUsed = true;
		while (reader.hasNext()) {
			switch (reader.selectName(OPTIONS)) {
				case 0:
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
						break;
					}
					membership = reader.nextBoolean();
					areDefaultValuesUsed = false;
					break;
				case -1:
					reader.nextName();
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		// Reached after endObject, so the object is fully consumed before the exception is raised.
		if (areDefaultValuesUsed) {
			StringBuilder message = null;
			message = KotshiUtils.appendNullableError(message, "membership");
			if (message != null)
				throw new NullPointerException(message.toString());
		}
		return new MembershipResponse(membership);
	}

	@Override public void toJson(JsonWriter writer, MembershipResponse object) throws IOException {
		if (object == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("membership");
		// Always writes the key, because the boolean value cannot be absent.
		writer.value(object.getMembership());
		writer.endObject();
	}
}
