/*
 * Converts TutorListResponse to and from a JSON object whose "studies" key holds an array of
 * Study, using a Moshi adapter for List<Study>. fromJson reads each key once and ignores the rest.
 * It throws NullPointerException if studies was absent or null, and toJson writes the one key.
 */
package com.peldenix.gdny.repository.tutor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.tutor.domain.Study;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiTutorListResponseJsonAdapter extends NamedJsonAdapter<TutorListResponse> {
    /**
     * In selectName, index 0 means "studies" and -1 means any other name.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("studies");

    private final JsonAdapter<List<Study>> studiesAdapter;

    public KotshiTutorListResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(TutorListResponse)");
        // The Study element type is encoded in the parameterized type, so each array item goes
        // through Moshi's Study adapter.
        this.studiesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Study.class));
    }

    @Override
    public TutorListResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A top-level null returns null without opening the object.
            return reader.nextNull();
        }
        reader.beginObject();
        TutorListResponse result = null;
        StringBuilder error = null;
        List<Study> studies = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    studies = this.studiesAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // {"studies":[]} passes with an empty list, while {} or {"studies":null} fails here.
        if (studies == null) error = KotshiUtils.appendNullableError(error, "studies");

        if (error != null) throw new NullPointerException(error.toString());
        result =  new TutorListResponse(studies);
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, TutorListResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("studies");
        this.studiesAdapter.toJson(writer, value.getStudies());
        writer.endObject();
    }
}
