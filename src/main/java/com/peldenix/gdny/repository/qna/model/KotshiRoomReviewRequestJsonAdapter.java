/*
 * Converts between RoomReviewRequest and JSON objects with the keys room_id, rank, type and body,
 * using Moshi's streaming reader and writer. fromJson reads the keys in any order and skips
 * unknown ones. After the object closes, it throws a single NullPointerException naming every
 * property that was absent or null. toJson writes all four keys under the same names, so its
 * output reads back through fromJson to the same values.
 */
package com.peldenix.gdny.repository.qna.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link RoomReviewRequest}.
 */
public final class KotshiRoomReviewRequestJsonAdapter extends NamedJsonAdapter<RoomReviewRequest> {

    /**
     * The position of each key in this list is the index selectName returns, so cases 0 to 3 in
     * fromJson must stay in step with this order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("room_id", "rank", "type", "body");

    /**
     * The superclass keeps this name as the adapter's label; it has no effect on parsing.
     */
    public KotshiRoomReviewRequestJsonAdapter() {
        super("KotshiJsonAdapter(RoomReviewRequest)");
    }

    @Override
    public RoomReviewRequest fromJson(JsonReader reader) throws IOException {
        // A JSON null in place of the whole object yields null instead of an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        java.lang.StringBuilder nullValueError = null;
        // Zero is a legal room_id, so the primitive's value cannot show whether the key was read;
        // the bit set in bitpattern records that instead.
        long roomId = 0L;
        int bitpattern = 0;
        long rank = 0L;
        int bitpattern0 = 0;
        java.lang.String type = null;
        java.lang.String body = null;
        // If a key repeats, the last non-null value wins, because a null branch consumes the token
        // without touching the earlier value.
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // An explicit null is consumed but leaves the flag unset, so it is reported
                    // exactly like a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    roomId = reader.nextLong();
                    bitpattern |= 0x1;
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    rank = reader.nextLong();
                    bitpattern0 |= 0x1;
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    type = reader.nextString();
                    break;
                }
                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    body = reader.nextString();
                    break;
                }
                // selectName returns -1 for a name outside OPTIONS; both the name and its value
                // must be consumed, or the next hasNext call would still be on this unknown entry.
                case -1: {
                    reader.nextName();
                    reader.skipValue();
                    break;
                }
                default:
                    break;
            }
        }
        reader.endObject();
        // All checks run before anything is thrown, so one message lists every gap. For example,
        // {"room_id":5,"type":"a"} fails naming rank and body, in this check order.
        if ((bitpattern & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "roomId");
        }
        if ((bitpattern0 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "rank");
        }
        if (type == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "type");
        }
        if (body == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "body");
        }
        if (nullValueError != null) {
            throw new java.lang.NullPointerException(nullValueError.toString());
        }
        return new RoomReviewRequest(roomId, rank, type, body);
    }

    @Override
    public void toJson(JsonWriter writer, RoomReviewRequest value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Every property is written unconditionally, in the same order and under the same key
        // names that fromJson matches.
        writer.beginObject();
        writer.name("room_id");
        writer.value(value.getRoomId());
        writer.name("rank");
        writer.value(value.getRank());
        writer.name("type");
        writer.value(value.getType());
        writer.name("body");
        writer.value(value.getBody());
        writer.endObject();
    }
}
