/*
 * Converts TutorBannerResponse to and from a JSON object whose only recognized key is "banners",
 * and hands the array to a Moshi adapter for List<Banners>. fromJson scans the object once, keeps
 * the banners value and skips every other key. It refuses to build a response when banners ends up
 * null. toJson writes that one key back.
 */
package com.peldenix.gdny.repository.tutor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.tutor.domain.Banners;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiTutorBannerResponseJsonAdapter extends NamedJsonAdapter<TutorBannerResponse> {
    /**
     * Prebuilt name table for selectName: "banners" gives index 0, and any other name gives -1.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("banners");

    private final JsonAdapter<List<Banners>> bannersAdapter;

    public KotshiTutorBannerResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(TutorBannerResponse)");
        // The element type Banners is carried in the parameterized type, so Moshi picks the
        // matching adapter for each list item.
        this.bannersAdapter = moshi.adapter(Types.newParameterizedType(List.class, Banners.class));
    }

    @Override
    public TutorBannerResponse fromJson(JsonReader reader) throws IOException {
        // A top-level JSON null yields a null response instead of an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        TutorBannerResponse result = null;
        StringBuilder error = null;
        List<Banners> banners = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    banners = this.bannersAdapter.fromJson(reader);
                    break;
                case -1:
                    // An unknown key must be consumed name first, then value, or the loop would
                    // stay on it.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // A missing key, or one whose adapter returns null, leaves banners null, and the next line
        // throws the collected message as a NullPointerException.
        if (banners == null) error = KotshiUtils.appendNullableError(error, "banners");

        if (error != null) throw new NullPointerException(error.toString());
        result =  new TutorBannerResponse(banners);
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, TutorBannerResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("banners");
        this.bannersAdapter.toJson(writer, value.getBanners());
        writer.endObject();
    }
}
