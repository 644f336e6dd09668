/*
 * Converts ClassExposureRequestBody to and from a JSON object with the keys "id" and "show_yn",
 * both read and written as longs. fromJson walks the object once and matches each key against the
 * OPTIONS table. It builds the body only after both values have been seen. toJson writes the same
 * two keys, so its output is accepted by fromJson.
 */
package com.peldenix.gdny.repository.tutor.domain;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiClassExposureRequestBodyJsonAdapter extends NamedJsonAdapter<ClassExposureRequestBody> {
    /**
     * Position matters here: selectName returns 0 for "id" and 1 for "show_yn", and the case
     * labels in fromJson depend on that, so reordering these names means renumbering the cases.
     */
    private static final Options OPTIONS = Options.of("id", "show_yn");

    public KotshiClassExposureRequestBodyJsonAdapter() {
        super("KotshiJsonAdapter(ClassExposureRequestBody)");
    }

    @Override
    public ClassExposureRequestBody fromJson(JsonReader reader) throws IOException {
        // A top-level JSON null produces a null body rather than an exception.
        if (reader.peek() == Token.NULL) {
            return (ClassExposureRequestBody) reader.nextNull();
        }
        reader.beginObject();
        // The _set flags are needed because the primitive longs start at 0 and could not otherwise
        // tell a missing key from an explicit 0.
        boolean id_set = false;
        long id = 0L;
        boolean exposure_set = false;
        long exposure = 0L;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // selectName did not consume an unmatched name, so nextName and skipValue drop
                // both the name and its value, keeping the reader in step for the next key.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit null is consumed but leaves the flag unchanged, so it later
                    // fails just like a missing key; with {"id":5,"id":null} the earlier 5 is
                    // kept.
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    id = reader.nextLong();
                    id_set = true;
                    break;
                case 1:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    exposure = reader.nextLong();
                    exposure_set = true;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Collects every missing name before throwing, so when neither key arrived a single
        // NullPointerException reports both.
        StringBuilder error = null;
        if (!id_set) {
            error = KotshiUtils.appendNullableError(error, "id");
        }
        if (!exposure_set) {
            error = KotshiUtils.appendNullableError(error, "exposure");
        }
        if (error == null) {
            return new ClassExposureRequestBody(id, exposure);
        }
        throw new NullPointerException(error.toString());
    }

    @Override
    public void toJson(JsonWriter writer, ClassExposureRequestBody value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id");
        writer.value(value.getId());
        writer.name("show_yn");
        writer.value(value.getExposure());
        writer.endObject();
    }
}
