/*
 * Reads and writes a ClassListResponse object made of a Meta under "meta", an optional numeric
 * "request_insert_id" and a list of Classe items under "classe". Nested values go through adapters
 * built from the Moshi instance in the constructor, while the id is read directly. After the
 * object ends, meta and classe are checked, and a NullPointerException names each one that is
 * missing or null. toJson writes the same three keys in the same order.
 */
package com.peldenix.gdny.repository.tutor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.common.model.Meta;
import com.peldenix.gdny.repository.tutor.domain.Classe;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiClassListResponseJsonAdapter extends NamedJsonAdapter<ClassListResponse> {
    private static final Options OPTIONS = Options.of("meta", "request_insert_id", "classe");
    private final JsonAdapter<Meta> metaAdapter;
    /**
     * Built with Types.newParameterizedType so that Moshi resolves an adapter for List<Classe>
     * rather than for a raw List.
     */
    private final JsonAdapter<List<Classe>> classesAdapter;

    public KotshiClassListResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ClassListResponse)");
        this.metaAdapter = moshi.adapter(Meta.class);
        this.classesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Classe.class));
    }

    @Override
    public ClassListResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return (ClassListResponse) reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        Meta meta = null;
        List<Classe> classes = null;
        // Kept as a boxed Long so that an absent value stays null; unlike meta and classe, it is
        // never checked.
        Long request_insert_id = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // Meta and the list are read without a null guard; a null result from the
                    // nested adapter counts as missing in the check after endObject.
                    meta = this.metaAdapter.fromJson(reader);
                    break;
                case 1:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    request_insert_id = Long.valueOf(reader.nextLong());
                    break;
                case 2:
                    classes = this.classesAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // The first check starts from a null builder, and the second passes on the current one, so
        // a response lacking both keys reports "meta" and "classe" in one message.
        if (meta == null) {
            error = KotshiUtils.appendNullableError(null, "meta");
        }
        if (classes == null) {
            error = KotshiUtils.appendNullableError(error, "classe");
        }
        if (error == null) {
            return new ClassListResponse(meta, request_insert_id, classes);
        }
        throw new NullPointerException(error.toString());
    }

    @Override
    public void toJson(JsonWriter writer, ClassListResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("meta");
        this.metaAdapter.toJson(writer, value.getMeta());
        writer.name("request_insert_id");
        // getRequest_insert_id can return null because fromJson allows it; the writer decides how
        // that null is emitted.
        writer.value(value.getRequest_insert_id());
        writer.name("classe");
        this.classesAdapter.toJson(writer, value.getClasse());
        writer.endObject();
    }
}
