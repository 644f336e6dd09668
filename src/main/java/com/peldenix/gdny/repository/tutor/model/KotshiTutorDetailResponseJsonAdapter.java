/*
 * Converts TutorDetailResponse to and from a JSON object holding one "study" object, which is read
 * and written through Moshi's Study adapter. Unknown keys are skipped on read, and a response is
 * built only when study was found and is non-null.
 */
package com.peldenix.gdny.repository.tutor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.tutor.domain.Study;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiTutorDetailResponseJsonAdapter extends NamedJsonAdapter<TutorDetailResponse> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("study");

    private final JsonAdapter<Study> studyAdapter;

    public KotshiTutorDetailResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(TutorDetailResponse)");
        // One Study adapter is resolved at construction and reused for every call.
        this.studyAdapter = moshi.adapter(Study.class);
    }

    @Override
    public TutorDetailResponse fromJson(JsonReader reader) throws IOException {
        // JSON null at the top level maps to a null response.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        TutorDetailResponse result = null;
        StringBuilder error = null;
        Study study = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    study = this.studyAdapter.fromJson(reader);
                    break;
                case -1:
                    // Any other key is consumed together with its value, so the loop can reach the
                    // next name.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // A missing or null study produces an error message, which the next line throws as a
        // NullPointerException, so no response is ever built with a null study.
        if (study == null) error = KotshiUtils.appendNullableError(error, "studies");

        if (error != null) throw new NullPointerException(error.toString());
        result =  new TutorDetailResponse(study);
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, TutorDetailResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("study");
        this.studyAdapter.toJson(writer, value.getStudies());
        writer.endObject();
    }
}
