/*
 * Reads and writes QuestBannersFeedResponse as a JSON object whose single meaningful key, "feeds",
 * holds an array of QuestBannersFeed. The constructor asks Moshi for a list adapter once, and both
 * fromJson and toJson delegate the array to it. Reading tolerates unknown keys but throws if no
 * banner list was obtained; writing always emits exactly the "feeds" key.
 */
package com.peldenix.gdny.repository.quest.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.quest.domain.QuestBannersFeed;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link QuestBannersFeedResponse}.
 */
public final class KotshiQuestBannersFeedResponseJsonAdapter extends NamedJsonAdapter<QuestBannersFeedResponse> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "feeds");

    private final JsonAdapter<List<QuestBannersFeed>> listAdapter;

    public KotshiQuestBannersFeedResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(QuestBannersFeedResponse)");
        // Built once here and shared by fromJson and toJson.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, QuestBannersFeed.class));
    }

    @Override public QuestBannersFeedResponse fromJson(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            // A top-level JSON null is consumed and returned as a null response instead of
            // reaching beginObject, which would fail on a null token.
            return jsonReader.nextNull();
        }
        List<QuestBannersFeed> questBannerFeeds = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(OPTIONS)) {
                case 0:
                    // If "feeds" occurs twice, each occurrence overwrites this variable, so the
                    // last array in the object wins.
                    questBannerFeeds = listAdapter.fromJson(jsonReader);
                    break;
                default:
                    jsonReader.nextName();
                    // Required after a -1 from selectName, which leaves the unmatched name unread.
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        StringBuilder exception = null;
        // The list must be present: {"other":1} gives null here and a NullPointerException whose
        // message names questBannerFeeds, while {"feeds":[]} builds a response with an empty list.
        if (questBannerFeeds == null) {
            exception = KotshiUtils.appendNullableError(exception, "questBannerFeeds");
        }
        if (exception != null) {
            throw new NullPointerException(exception.toString());
        }
        return new QuestBannersFeedResponse(
                questBannerFeeds);
    }

    @Override public void toJson(JsonWriter jsonWriter, QuestBannersFeedResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feeds");
        listAdapter.toJson(jsonWriter, value.getQuestBannerFeeds());
        jsonWriter.endObject();
    }
}
