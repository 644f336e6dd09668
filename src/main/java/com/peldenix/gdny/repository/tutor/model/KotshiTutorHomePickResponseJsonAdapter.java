/*
 * Reads and writes TutorHomePickResponse as a JSON object whose "picks" key holds an array of
 * TutorPick, and a Moshi list adapter handles that array. Reading walks every key once and keeps
 * only "picks". It throws rather than return a response without picks, and writing emits that
 * single key.
 */
package com.peldenix.gdny.repository.tutor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.tutor.domain.TutorPick;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiTutorHomePickResponseJsonAdapter extends NamedJsonAdapter<TutorHomePickResponse> {
    /**
     * selectName matches against this table: "picks" gives 0, and anything else gives -1.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("picks");

    private final JsonAdapter<List<TutorPick>> picksAdapter;

    public KotshiTutorHomePickResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(TutorHomePickResponse)");
        // Built once per adapter; the parameterized type tells Moshi that the element type is
        // TutorPick.
        this.picksAdapter = moshi.adapter(Types.newParameterizedType(List.class, TutorPick.class));
    }

    @Override
    public TutorHomePickResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        TutorHomePickResponse result = null;
        StringBuilder error = null;
        List<TutorPick> picks = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // A repeated "picks" key simply overwrites the earlier list.
                    picks = this.picksAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // For example, {"other":1} skips "other", ends with picks null, and makes fromJson throw
        // NullPointerException.
        if (picks == null) error = KotshiUtils.appendNullableError(error, "picks");

        if (error != null) throw new NullPointerException(error.toString());
        result =  new TutorHomePickResponse(picks);
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, TutorHomePickResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("picks");
        this.picksAdapter.toJson(writer, value.getPicks());
        writer.endObject();
    }
}
