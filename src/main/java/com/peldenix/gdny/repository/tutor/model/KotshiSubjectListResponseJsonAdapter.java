/*
 * Maps SubjectListResponse to and from an object with one required key, "subjects", whose value is
 * a list of Code items. The list is converted by a List<Code> adapter obtained from Moshi in the
 * constructor. fromJson skips all other keys and throws a NullPointerException naming "subjects"
 * if no list was read. toJson writes the list back under "subjects".
 */
package com.peldenix.gdny.repository.tutor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.tutor.domain.Code;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSubjectListResponseJsonAdapter extends NamedJsonAdapter<SubjectListResponse> {
    private static final Options OPTIONS = Options.of("subjects");
    /**
     * Subjects use the element type Code, the same one used for the code lists, so each subject
     * goes through Code's adapter.
     */
    private final JsonAdapter<List<Code>> subjectsAdapter;

    public KotshiSubjectListResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(SubjectListResponse)");
        this.subjectsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Code.class));
    }

    @Override
    public SubjectListResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return (SubjectListResponse) reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        List<Code> subjects = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // Unknown keys are consumed with their values, so extra fields in a response do
                // not stop parsing.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // If "subjects" appears twice, the later list replaces the earlier one.
                    subjects = this.subjectsAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Only a list that is absent or read as null fails; an empty array passes and yields an
        // empty list of subjects.
        if (subjects == null) {
            error = KotshiUtils.appendNullableError(null, "subjects");
        }
        if (error == null) {
            return new SubjectListResponse(subjects);
        }
        throw new NullPointerException(error.toString());
    }

    @Override
    public void toJson(JsonWriter writer, SubjectListResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("subjects");
        // The list goes through the same adapter used for reading, so the output parses back with
        // fromJson.
        this.subjectsAdapter.toJson(writer, value.getSubjects());
        writer.endObject();
    }
}
