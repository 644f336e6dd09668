/*
 * Converts ConcernSettingResponse to and from an object holding three required lists: "code_keys"
 * of strings, and "common" and "concern", both lists of Concern. A single List<Concern> adapter
 * serves both concern keys, so they follow the same element rules. fromJson accepts the keys in
 * any order, then checks all three and throws one NullPointerException naming every list that is
 * absent or null. toJson writes the keys back in the order code_keys, common, concern.
 */
package com.peldenix.gdny.repository.tutor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.tutor.domain.Concern;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiConcernSettingResponseJsonAdapter extends NamedJsonAdapter<ConcernSettingResponse> {
    private static final Options OPTIONS = Options.of("code_keys", "common", "concern");
    private final JsonAdapter<List<String>> codeKeysAdapter;
    /**
     * Shared by the "common" and "concern" keys; giving one of them a different element type would
     * need a separate adapter.
     */
    private final JsonAdapter<List<Concern>> concernsAdapter;

    public KotshiConcernSettingResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ConcernSettingResponse)");
        this.codeKeysAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
        this.concernsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Concern.class));
    }

    @Override
    public ConcernSettingResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return (ConcernSettingResponse) reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        // Each list starts as null so that the checks after endObject can tell which keys never
        // produced a value.
        List<String> code_keys = null;
        List<Concern> common = null;
        List<Concern> concern = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    code_keys = this.codeKeysAdapter.fromJson(reader);
                    break;
                case 1:
                    // Both concern keys go through the same adapter but land in different locals,
                    // so the case index decides which list is filled.
                    common = this.concernsAdapter.fromJson(reader);
                    break;
                case 2:
                    concern = this.concernsAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Example: from {"code_keys":[]} the empty code_keys list passes, while the next two
        // checks both fire and the message names "common" and "concern" together.
        if (code_keys == null) {
            error = KotshiUtils.appendNullableError(null, "code_keys");
        }
        if (common == null) {
            error = KotshiUtils.appendNullableError(error, "common");
        }
        if (concern == null) {
            error = KotshiUtils.appendNullableError(error, "concern");
        }
        if (error == null) {
            return new ConcernSettingResponse(code_keys, common, concern);
        }
        throw new NullPointerException(error.toString());
    }

    @Override
    public void toJson(JsonWriter writer, ConcernSettingResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("code_keys");
        this.codeKeysAdapter.toJson(writer, value.getCode_keys());
        writer.name("common");
        // Both lists are written through the one shared adapter, matching how they were read.
        this.concernsAdapter.toJson(writer, value.getCommon());
        writer.name("concern");
        this.concernsAdapter.toJson(writer, value.getConcern());
        writer.endObject();
    }
}
