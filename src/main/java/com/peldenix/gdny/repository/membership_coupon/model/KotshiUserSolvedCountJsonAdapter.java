/*
 * Reads and writes a UserSolvedCount, a flat JSON object of four long counters and three strings.
 * It needs no nested adapters, so its constructor takes no Moshi. fromJson reads each key into a
 * local, tracking the primitive longs with Found flags and the strings by null. It then checks all
 * seven and throws one NullPointerException listing every missing field before any object is
 * built. toJson writes the seven keys in the order of OPTIONS.
 */
package com.peldenix.gdny.repository.membership_coupon.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserSolvedCountJsonAdapter extends NamedJsonAdapter<UserSolvedCount> {
    /**
     * Indices 0 to 6 here must line up with the case labels in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("user_id",
            "membership",
            "membership_kr",
            "membership_us",
            "search_cnt",
            "use_cnt",
            "grand_total");

    public KotshiUserSolvedCountJsonAdapter() {
        super("KotshiJsonAdapter(UserSolvedCount)");
    }

    @Override public UserSolvedCount fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        long user_id = 0L;
        String membership = null;
        String membership_kr = null;
        String membership_us = null;
        long search_cnt = 0L;
        long use_cnt = 0L;
        long grand_total = 0L;
        // The counters are primitives that default to 0, so these flags are what tell a real 0
        // apart from an absent or null key.
        boolean user_idFound = false;
        boolean search_cntFound = false;
        boolean use_cntFound = false;
        boolean grand_totalFound = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        user_id = reader.nextLong();
                        user_idFound = true;
                    }
                    break;
                case 1:
                    // Strings use null as their own not-found marker, so an explicit JSON null is
                    // treated exactly like an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        membership = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        membership_kr = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        membership_us = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // The flag is set only after nextLong returns, so a value the reader fails
                        // to parse throws from the reader and never counts as found.
                        search_cnt = reader.nextLong();
                        search_cntFound = true;
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        use_cnt = reader.nextLong();
                        use_cntFound = true;
                    }
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        grand_total = reader.nextLong();
                        grand_totalFound = true;
                    }
                    break;
                case -1:
                    // Unmatched keys are consumed along with their values, so the loop stays
                    // aligned on the next name.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // All checks run before the throw, so the message names every missing field at once. For
        // example, {"user_id":7,"membership":"a"} leaves membership_kr, membership_us, search_cnt,
        // use_cnt and grand_total unset, and all five are added to the message.
        StringBuilder errorBuilder = null;
        if (!user_idFound) errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "user_id");
        if (membership == null) errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "membership");
        if (membership_kr == null) errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "membership_kr");
        if (membership_us == null) errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "membership_us");
        if (!search_cntFound) errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "search_cnt");
        if (!use_cntFound) errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "use_cnt");
        if (!grand_totalFound) errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "grand_total");
        if (errorBuilder != null) {
            throw new NullPointerException(errorBuilder.toString());
        }
        // Reaching this line means all seven values came from the input and none is a default.
        return new UserSolvedCount(user_id, membership, membership_kr, membership_us, search_cnt, use_cnt, grand_total);
    }

    @Override public void toJson(JsonWriter writer, UserSolvedCount object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Every key is written unconditionally, in the same order as OPTIONS.
        writer.name("user_id");
        writer.value(object.getUser_id());
        writer.name("membership");
        writer.value(object.getMembership());
        writer.name("membership_kr");
        writer.value(object.getMembership_kr());
        writer.name("membership_us");
        writer.value(object.getMembership_us());
        writer.name("search_cnt");
        writer.value(object.getSearch_cnt());
        writer.name("use_cnt");
        writer.value(object.getUse_cnt());
        writer.name("grand_total");
        writer.value(object.getGrand_total());
        writer.endObject();
    }
}
