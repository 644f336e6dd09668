/*
 * Converts between JSON objects of the form {"feeds": [...]} and QuestAccumulateDataFeedResponse
 * through Moshi. fromJson walks the object's keys, hands the "feeds" array to a list adapter built
 * once in the constructor, skips every other key, and refuses to build the response unless that
 * list was found. toJson reverses this, writing an object whose only key is "feeds", filled by the
 * same list adapter.
 */
package com.peldenix.gdny.repository.quest.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.quest.domain.QuestAccumulateDataFeed;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link QuestAccumulateDataFeedResponse}.
 */
public final class KotshiQuestAccumulateDataFeedResponseJsonAdapter extends NamedJsonAdapter<QuestAccumulateDataFeedResponse> {
    /**
     * selectName matches names by position in this list, so index 0 here is what case 0 in
     * fromJson handles; any added name needs its own case.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "feeds");

    private final JsonAdapter<List<QuestAccumulateDataFeed>> listAdapter;

    public KotshiQuestAccumulateDataFeedResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(QuestAccumulateDataFeedResponse)");
        // Resolved once per adapter instance from the given Moshi, so both reading and writing
        // reuse whichever adapter that Moshi supplies for QuestAccumulateDataFeed elements.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, QuestAccumulateDataFeed.class));
    }

    @Override public QuestAccumulateDataFeedResponse fromJson(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            return jsonReader.nextNull();
        }
        List<QuestAccumulateDataFeed> questAccumulateDatumFeeds = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(OPTIONS)) {
                case 0:
                    questAccumulateDatumFeeds = listAdapter.fromJson(jsonReader);
                    break;
                default:
                    // selectName returns -1 without consuming an unmatched name, so the name is
                    // read first and its value skipped after; for {"feeds":[],"x":1} this drops
                    // "x" and 1.
                    jsonReader.nextName();
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        StringBuilder exception = null;
        // An empty array passes and yields an empty list; {} leaves the list null and ends in a
        // NullPointerException naming questAccumulateDatumFeeds.
        if (questAccumulateDatumFeeds == null) {
            exception = KotshiUtils.appendNullableError(exception, "questAccumulateDatumFeeds");
        }
        if (exception != null) {
            throw new NullPointerException(exception.toString());
        }
        return new QuestAccumulateDataFeedResponse(
                questAccumulateDatumFeeds);
    }

    @Override public void toJson(JsonWriter jsonWriter, QuestAccumulateDataFeedResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feeds");
        listAdapter.toJson(jsonWriter, value.getQuestAccumulateDatumFeeds());
        jsonWriter.endObject();
    }
}
