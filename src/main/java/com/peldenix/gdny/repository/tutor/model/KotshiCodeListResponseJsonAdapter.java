/*
 * Maps CodeListResponse to and from an object whose only key, "codes", holds a list of Code items.
 * The list is converted by a List<Code> adapter obtained from Moshi in the constructor. fromJson
 * refuses to build a response without it and throws a NullPointerException naming "codes" when the
 * key is absent or its value reads as null.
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

public final class KotshiCodeListResponseJsonAdapter extends NamedJsonAdapter<CodeListResponse> {
    private static final Options OPTIONS = Options.of("codes");
    /**
     * The parameterized type makes Moshi supply an adapter for the element type Code, not just for
     * a raw List.
     */
    private final JsonAdapter<List<Code>> codesAdapter;

    public KotshiCodeListResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(CodeListResponse)");
        this.codesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Code.class));
    }

    @Override
    public CodeListResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return (CodeListResponse) reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        List<Code> codes = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // Extra keys are dropped, so {"codes":[],"total":3} reads only the list.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    codes = this.codesAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Only a null list fails; an empty array passes, so {"codes":[]} gives a response with an
        // empty list.
        if (codes == null) {
            error = KotshiUtils.appendNullableError(null, "codes");
        }
        if (error == null) {
            return new CodeListResponse(codes);
        }
        throw new NullPointerException(error.toString());
    }

    @Override
    public void toJson(JsonWriter writer, CodeListResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("codes");
        // The list goes through the same adapter used for reading, so the written array has the
        // shape fromJson expects.
        this.codesAdapter.toJson(writer, value.getCodes());
        writer.endObject();
    }
}
