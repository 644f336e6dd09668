/*
 * Reads and writes a VestigeBody, a JSON object whose single required key, payload, is handled by
 * a Payload adapter obtained from Moshi in the constructor. Other keys are skipped, and a missing
 * or null payload makes fromJson throw a NullPointerException.
 */
package com.peldenix.gdny.repository.membership_coupon.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiVestigeBodyJsonAdapter extends NamedJsonAdapter<VestigeBody> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("payload");

    private final JsonAdapter<Payload> payloadAdapter;

    public KotshiVestigeBodyJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(VestigeBody)");
        this.payloadAdapter = moshi.adapter(Payload.class);
    }

    @Override public VestigeBody fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        Payload payload = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    payload = payloadAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        StringBuilder errorBuilder = null;
        // payload is an object, so null here covers both an absent key and any null that
        // payloadAdapter returned. Either case fails; for example, {"other":1} throws with
        // "payload" named in the message.
        if (payload == null) errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "payload");
        if (errorBuilder != null) {
            throw new NullPointerException(errorBuilder.toString());
        }
        return new VestigeBody(payload);
    }

    @Override public void toJson(JsonWriter writer, VestigeBody object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("payload");
        // The nested payload is encoded by the same payloadAdapter that fromJson uses.
        payloadAdapter.toJson(writer, object.getPayload());
        writer.endObject();
    }
}
