/*
 * Reads and writes TutorLastSearchResponse as a JSON object with one "options" key, and Moshi's
 * Options adapter handles its value. Reading applies no null check, so whatever options holds
 * after the scan, including null, goes to the constructor.
 */
package com.peldenix.gdny.repository.tutor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.tutor.domain.Options;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiTutorLastSearchResponseJsonAdapter extends NamedJsonAdapter<TutorLastSearchResponse> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("options");

    private final JsonAdapter<Options> optionsAdapter;

    public KotshiTutorLastSearchResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(TutorLastSearchResponse)");
        // Options here is the domain type imported above, not JsonReader.Options.
        this.optionsAdapter = moshi.adapter(Options.class);
    }

    @Override
    public TutorLastSearchResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A top-level JSON null returns null.
            return reader.nextNull();
        }
        reader.beginObject();
        TutorLastSearchResponse result = null;
        Options options = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    options = this.optionsAdapter.fromJson(reader);
                    break;
                case -1:
                    // An unrecognized key is skipped together with its value.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Both {} and {"options":null} reach this line with options null.
        result =  new TutorLastSearchResponse(options);
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, TutorLastSearchResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("options");
        this.optionsAdapter.toJson(writer, value.getOptions());
        writer.endObject();
    }
}
