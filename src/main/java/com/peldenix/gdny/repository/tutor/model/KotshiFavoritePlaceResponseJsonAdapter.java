/*
 * Maps FavoritePlaceResponse to and from an object with one required key, "places", holding a list
 * of Place items. The list is converted by a List<Place> adapter that Moshi supplies in the
 * constructor. fromJson ignores every other key and throws a NullPointerException naming "places"
 * when the list is missing or reads as null. toJson writes the list back under the same key.
 */
package com.peldenix.gdny.repository.tutor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.tutor.domain.Place;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiFavoritePlaceResponseJsonAdapter extends NamedJsonAdapter<FavoritePlaceResponse> {
    private static final Options OPTIONS = Options.of("places");
    /**
     * Created once from a parameterized List<Place> type and reused for every call, so each
     * element follows Place's own adapter.
     */
    private final JsonAdapter<List<Place>> placesAdapter;

    public KotshiFavoritePlaceResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(FavoritePlaceResponse)");
        this.placesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Place.class));
    }

    @Override
    public FavoritePlaceResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return (FavoritePlaceResponse) reader.nextNull();
        }
        reader.beginObject();
        StringBuilder error = null;
        List<Place> places = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // An unmatched name has not been consumed by selectName, so both the name and its
                // value are skipped to keep the reader aligned.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // No null guard here: the token goes to the list adapter, and a null result is
                    // caught by the check after endObject.
                    places = this.placesAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // For example, {} and {"places":null} both end here and throw, while {"places":[]} passes
        // with an empty list.
        if (places == null) {
            error = KotshiUtils.appendNullableError(null, "places");
        }
        if (error == null) {
            return new FavoritePlaceResponse(places);
        }
        throw new NullPointerException(error.toString());
    }

    @Override
    public void toJson(JsonWriter writer, FavoritePlaceResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("places");
        // The list is written through the same adapter used for reading.
        this.placesAdapter.toJson(writer, value.getPlaces());
        writer.endObject();
    }
}
