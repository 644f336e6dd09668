/*
 * Maps FavoriteCodesResponse to and from an object with one required key, "favorite_codes", whose
 * value is a list of Code converted by a List<Code> adapter supplied by Moshi. fromJson stores the
 * list if the key appears and skips every other key. It throws a NullPointerException if no list
 * was read. toJson writes the list back under "favorite_codes".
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

public final class KotshiFavoriteCodesResponseJsonAdapter extends NamedJsonAdapter<FavoriteCodesResponse> {
    private static final Options OPTIONS = Options.of("favorite_codes");
    /**
     * This is the same List<Code> type that the code-list and subject-list adapters use, but each
     * of them asks Moshi for it separately in its constructor.
     */
    private final JsonAdapter<List<Code>> codesAdapter;

    public KotshiFavoriteCodesResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(FavoriteCodesResponse)");
        this.codesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Code.class));
    }

    @Override
    public FavoriteCodesResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return (FavoriteCodesResponse) reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        List<Code> codes = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // Keys other than "favorite_codes" are consumed together with their values and
                // ignored.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated "favorite_codes" key replaces the earlier list, so only the last
                    // one read survives.
                    codes = this.codesAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Only a null list fails; an empty array yields a response with an empty list.
        if (codes == null) {
            error = KotshiUtils.appendNullableError(null, "codes");
        }
        if (error == null) {
            return new FavoriteCodesResponse(codes);
        }
        throw new NullPointerException(error.toString());
    }

    @Override
    public void toJson(JsonWriter writer, FavoriteCodesResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("favorite_codes");
        // The list is written through the same adapter that reads it, so the output parses back
        // with fromJson.
        this.codesAdapter.toJson(writer, value.getCodes());
        writer.endObject();
    }
}
