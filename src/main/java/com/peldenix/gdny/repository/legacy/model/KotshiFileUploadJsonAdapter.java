/*
 * Converts FileUpload objects to and from JSON with Moshi, reading and writing each field directly
 * with no delegate adapters. fromJson collects the eight known keys into locals and skips unknown
 * keys. After the object is closed, it checks that every field except media_type was present and
 * non-null, and throws a single NullPointerException naming all the missing ones before the
 * constructor runs. toJson writes all eight keys in OPTIONS order.
 */
package com.peldenix.gdny.repository.legacy.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link FileUpload}.
 */
public final class KotshiFileUploadJsonAdapter extends NamedJsonAdapter<FileUpload> {
    /**
     * Each name's index is the case number that reads it in fromJson, from subject at 0 to
     * screen_direction at 7, so the order here and the switch must change together.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("subject", "category_id",
            "media_type", "state", "thumbnail_url", "media_url", "premium", "screen_direction");

    /**
     * No Moshi instance is taken because no field needs a delegate adapter.
     */
    public KotshiFileUploadJsonAdapter() {
        super("KotshiJsonAdapter(FileUpload)");
    }

    @Override
    public FileUpload fromJson(final JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        String subject = null;
        // category_id and premium are primitives, so 0 and false cannot signal absence. The set$
        // flags record whether a non-null value was actually read, which lets a real category_id
        // of 0 pass while a missing one fails.
        long category_id = 0L;
        String media_type = null;
        String state = null;
        String thumbnail_url = null;
        String media_url = null;
        boolean premium = false;
        String screen_direction = null;
        boolean set$category_id = false;
        boolean set$premium = false;

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        subject = reader.nextString();
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        category_id = reader.nextLong();
                        // Set only on the non-null branch, so "category_id": null counts as
                        // missing just like an absent key.
                        set$category_id = true;
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        media_type = reader.nextString();
                    }
                    break;
                }
                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        state = reader.nextString();
                    }
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        thumbnail_url = reader.nextString();
                    }
                    break;
                }
                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        media_url = reader.nextString();
                    }
                    break;
                }
                case 6: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        premium = reader.nextBoolean();
                        set$premium = true;
                    }
                    break;
                }
                case 7: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        screen_direction = reader.nextString();
                    }
                    break;
                }
                case -1: {
                    // Unknown name, skip it.
                    reader.nextName();
                    // Skipping leaves the required-field checks below unaffected by extra keys.
                    reader.skipValue();
                    break;
                }
            }
        }

        reader.endObject();
        // Errors are gathered rather than thrown one at a time: the builder stays null until the
        // first missing field, and each appendNullableError call adds another name. media_type has
        // no check, so it may stay null. For {"subject":"a","category_id":3}, the check lists
        // state, thumbnail_url, media_url, premium and screen_direction in one exception.
        StringBuilder exception$builder = null;
        if (subject == null) {
            exception$builder = KotshiUtils.appendNullableError(exception$builder, "subject");
        }
        if (!set$category_id) {
            exception$builder = KotshiUtils.appendNullableError(exception$builder, "category_id");
        }
        if (state == null) {
            exception$builder = KotshiUtils.appendNullableError(exception$builder, "state");
        }
        if (thumbnail_url == null) {
            exception$builder = KotshiUtils.appendNullableError(exception$builder, "thumbnail_url");
        }
        if (media_url == null) {
            exception$builder = KotshiUtils.appendNullableError(exception$builder, "media_url");
        }
        if (!set$premium) {
            exception$builder = KotshiUtils.appendNullableError(exception$builder, "premium");
        }
        if (screen_direction == null) {
            exception$builder = KotshiUtils.appendNullableError(exception$builder, "screen_direction");
        }
        if (exception$builder != null) {
            // Thrown only after endObject, so the reader has already consumed this whole object
            // when the exception is raised.
            throw new NullPointerException(exception$builder.toString());
        }
        return new FileUpload(
                subject,
                category_id,
                media_type,
                state,
                thumbnail_url,
                media_url,
                premium,
                screen_direction
        );
    }

    /**
     * Writes all eight keys in OPTIONS order; a null String getter result goes through the
     * writer's null handling rather than being skipped here.
     */
    @Override
    public void toJson(final JsonWriter writer, final FileUpload value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        writer.name("subject");
        writer.value(value.getSubject());
        writer.name("category_id");
        writer.value(value.getCategory_id());
        writer.name("media_type");
        writer.value(value.getMedia_type());
        writer.name("state");
        writer.value(value.getState());
        writer.name("thumbnail_url");
        writer.value(value.getThumbnail_url());
        writer.name("media_url");
        writer.value(value.getMedia_url());
        writer.name("premium");
        writer.value(value.getPremium());
        writer.name("screen_direction");
        writer.value(value.getScreen_direction());
        writer.endObject();
    }
}
