/*
 * Maps TutorReview to and from a flat JSON object of nineteen keys, all of them optional. fromJson
 * starts each property as null and fills those that arrive with a non-null value. It then passes
 * all nineteen to the TutorReview constructor without any required-field check. Several keys
 * differ from the property they feed, such as "studies_id" to tutorId, "study_classes_id" to
 * classId, "contents" to content, "view_cnt" to viewCount and "study_name" to tutorName. toJson
 * writes the same keys from the matching getters, so the two directions stay symmetric.
 */
package com.peldenix.gdny.repository.tutor.domain;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiTutorReviewJsonAdapter extends NamedJsonAdapter<TutorReview> {
    /**
     * Each name's position is the case label used in fromJson ("id" is 0, "deleted_at" is 18), and
     * toJson writes the keys in this same order. Inserting a name shifts every later index, so the
     * switch cases must be renumbered with it.
     */
    private static final Options OPTIONS = Options.of("id", "concern_id", "concern_name", "studies_id", "talvaren_id", "study_classes_id", "user_avatar", "user_nickname", "title", "contents", "scores", "view_cnt", "show_yn", "user_id", "study_name", "avatar", "created_at", "updated_at", "deleted_at");

    public KotshiTutorReviewJsonAdapter() {
        super("KotshiJsonAdapter(TutorReview)");
    }

    @Override
    public TutorReview fromJson(JsonReader reader) throws IOException {
        // A top-level JSON null yields a null review instead of an empty one.
        if (reader.peek() == Token.NULL) {
            return (TutorReview) reader.nextNull();
        }
        reader.beginObject();
        // All locals are boxed and start as null, so a key that is absent or explicitly null
        // simply leaves that property null in the result.
        Long id = null;
        Long concernId = null;
        String concernName = null;
        Long tutorId = null;
        String talvarenId = null;
        Long classId = null;
        String userAvatarUrl = null;
        String userNickname = null;
        String title = null;
        String content = null;
        Long scores = null;
        Long viewCount = null;
        Long showYN = null;
        Long userId = null;
        String tutorName = null;
        String avatarUrl = null;
        Long createdAt = null;
        Long updatedAt = null;
        Long deletedAt = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // For an unmatched key, selectName leaves the name unread, so both the name and
                // its whole value, even a nested object, are consumed and ignored.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // Every case shares this guard: a JSON null is consumed and the local is left
                    // as it was, so in {"id":3,"id":null} the id stays 3, whereas a second
                    // non-null value overwrites the first.
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // nextLong throws when the value cannot be read exactly as a long, so a
                    // fractional or non-numeric id aborts the whole review rather than being
                    // dropped.
                    id = Long.valueOf(reader.nextLong());
                    break;
                case 1:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    concernId = Long.valueOf(reader.nextLong());
                    break;
                case 2:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    concernName = reader.nextString();
                    break;
                case 3:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // The "studies_id" key fills tutorId, and the later "study_name" key at index
                    // 14 fills tutorName.
                    tutorId = Long.valueOf(reader.nextLong());
                    break;
                case 4:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // "talvaren_id" is read as a string, unlike the other id fields, which are
                    // longs.
                    talvarenId = reader.nextString();
                    break;
                case 5:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // The "study_classes_id" key fills classId.
                    classId = Long.valueOf(reader.nextLong());
                    break;
                case 6:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // "user_avatar" and "avatar" are separate keys, read into userAvatarUrl here
                    // and into avatarUrl at index 15.
                    userAvatarUrl = reader.nextString();
                    break;
                case 7:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    userNickname = reader.nextString();
                    break;
                case 8:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    title = reader.nextString();
                    break;
                case 9:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    content = reader.nextString();
                    break;
                case 10:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    scores = Long.valueOf(reader.nextLong());
                    break;
                case 11:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    viewCount = Long.valueOf(reader.nextLong());
                    break;
                case 12:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // "show_yn" is read as a number, the same key and type that
                    // ClassExposureRequestBody uses.
                    showYN = Long.valueOf(reader.nextLong());
                    break;
                case 13:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    userId = Long.valueOf(reader.nextLong());
                    break;
                case 14:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    tutorName = reader.nextString();
                    break;
                case 15:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    avatarUrl = reader.nextString();
                    break;
                case 16:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // The three timestamps are stored as plain longs; no unit conversion or date
                    // parsing happens here, so the number sent is kept as is.
                    createdAt = Long.valueOf(reader.nextLong());
                    break;
                case 17:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    updatedAt = Long.valueOf(reader.nextLong());
                    break;
                case 18:
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    deletedAt = Long.valueOf(reader.nextLong());
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Nothing is validated before construction, so an empty object {} yields a review with all
        // nineteen properties null.
        return new TutorReview(id, concernId, concernName, tutorId, talvarenId, classId, userAvatarUrl, userNickname, title, content, scores, viewCount, showYN, userId, tutorName, avatarUrl, createdAt, updatedAt, deletedAt);
    }

    @Override
    public void toJson(JsonWriter writer, TutorReview value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id");
        // Values passed here can be null, since fromJson builds reviews with null properties; the
        // writer decides how each null is written.
        writer.value(value.getId());
        writer.name("concern_id");
        writer.value(value.getConcernId());
        writer.name("concern_name");
        writer.value(value.getConcernName());
        writer.name("studies_id");
        // Keys are written under their JSON names, not the property names, mirroring the OPTIONS
        // mapping so the output reads back through fromJson.
        writer.value(value.getTutorId());
        writer.name("talvaren_id");
        writer.value(value.getTalvarenId());
        writer.name("study_classes_id");
        writer.value(value.getClassId());
        writer.name("user_avatar");
        writer.value(value.getUserAvatarUrl());
        writer.name("user_nickname");
        writer.value(value.getUserNickname());
        writer.name("title");
        writer.value(value.getTitle());
        writer.name("contents");
        writer.value(value.getContent());
        writer.name("scores");
        writer.value(value.getScores());
        writer.name("view_cnt");
        writer.value(value.getViewCount());
        writer.name("show_yn");
        writer.value(value.getShowYN());
        writer.name("user_id");
        writer.value(value.getUserId());
        writer.name("study_name");
        writer.value(value.getTutorName());
        writer.name("avatar");
        writer.value(value.getAvatarUrl());
        writer.name("created_at");
        writer.value(value.getCreatedAt());
        writer.name("updated_at");
        writer.value(value.getUpdatedAt());
        writer.name("deleted_at");
        writer.value(value.getDeletedAt());
        writer.endObject();
    }
}
