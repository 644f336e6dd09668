/*
 * Wraps a single ClassDetail under the JSON key "classe". In both directions the nested object is
 * handed to an adapter that the Moshi instance supplies at construction time. Nothing is required:
 * if "classe" never appears, fromJson still returns a ClassDetailResponse holding a null
 * ClassDetail.
 */
package com.peldenix.gdny.repository.tutor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.tutor.domain.ClassDetail;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiClassDetailResponseJsonAdapter extends NamedJsonAdapter<ClassDetailResponse> {
    private static final Options OPTIONS = Options.of("classe");
    /**
     * Obtained once in the constructor and reused for every read and write, so the nested value
     * follows ClassDetail's own adapter rules.
     */
    private final JsonAdapter<ClassDetail> classDetailAdapter;

    public KotshiClassDetailResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ClassDetailResponse)");
        this.classDetailAdapter = moshi.adapter(ClassDetail.class);
    }

    @Override
    public ClassDetailResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return (ClassDetailResponse) reader.nextNull();
        }
        reader.beginObject();
        ClassDetail classDetail = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // Any key other than "classe" is consumed with its value and ignored.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // Unlike the scalar adapters, this case makes no null check; the token, null
                    // or not, goes to the nested adapter, which must consume the whole value.
                    classDetail = this.classDetailAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new ClassDetailResponse(classDetail);
    }

    @Override
    public void toJson(JsonWriter writer, ClassDetailResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("classe");
        // The detail is passed as it is, so writing a null ClassDetail is left to the nested
        // adapter.
        this.classDetailAdapter.toJson(writer, value.getClassDetail());
        writer.endObject();
    }
}
