/*
 * Converts ChannelDatePickNow objects to and from JSON with Moshi, mapping 51 snake_case keys to
 * constructor arguments and getters. The constructor gets one delegate adapter per nested, list or
 * timestamp field from the Moshi instance it receives, and fromJson and toJson both reuse those
 * delegates. fromJson reads keys in any order into local variables and skips unknown keys. Absent
 * or null keys stay null, and the object is built in one constructor call at the end. toJson
 * writes every key back in the same fixed order as the OPTIONS list, so output from toJson can be
 * read again by fromJson.
 */
package com.peldenix.gdny.repository.legacy.model;

import chat.rocket.common.internal.ISO8601Date;
import chat.rocket.common.model.attachment.Attachment;
import chat.rocket.common.model.url.Url;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.tutor.domain.Banners;
import com.peldenix.gdny.repository.common.model.Board;
import com.peldenix.gdny.repository.common.model.Channel;
import com.peldenix.gdny.repository.common.model.User;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link ChannelDatePickNow}.
 */
public final class KotshiChannelDatePickNowJsonAdapter extends NamedJsonAdapter<ChannelDatePickNow> {
    /**
     * Key table for selectName in fromJson: each name's position is the case number that handles
     * it, so the switch depends on this order. Inserting a key anywhere but the end shifts every
     * later index and needs the cases renumbered; for example, a new name placed before "title"
     * would make "title" index 9 and send its value to the "body" branch. Options encodes the
     * names once, so selectName can match keys without building a String for each one.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "id",
            "parent_id",
            "channel_id",
            "channel_name",
            "category_id",
            "category_name",
            "rocket_chat_room_id",
            "group_id",
            "title",
            "body",
            "urls",
            "attachments",
            "tag_list",
            "user_id",
            "created_at",
            "updated_at",
            "likes_count",
            "bookmarks_count",
            "current_user_actions",
            "avatar",
            "nickname",
            "company",
            "position",
            "answers",
            "space_id",
            "supervisor",
            "talvaren_id",
            "area_list",
            "anonymous",
            "chat_counts",
            "channel_user_count",
            "channel_avatar",
            "chat_message_id",
            "board_tags",
            "attachment_type",
            "board_type",
            "comments_count",
            "channel_user_type",
            "comments",
            "medium",
            "banners",
            "users",
            "channel_premium",
            "channel_posts_count",
            "pick",
            "mission_info",
            "pick_type",
            "description",
            "items",
            "cover",
            "post_count"
    );

    /**
     * Delegate adapters for fields that a single primitive read cannot handle; each is created
     * once in the constructor and used by both fromJson and toJson.
     */
    private final JsonAdapter<List<Url>> urlsAdapter;
    /**
     * The field is declared as a wildcard list, but the adapter is requested for a plain List of
     * Attachment, so the element types produced depend on the adapter Moshi has for Attachment.
     */
    private final JsonAdapter<List<? extends Attachment>> attachmentsAdapter;
    /**
     * Looked up with the ISO8601Date qualifier, so Moshi returns the adapter registered for Long
     * under that annotation rather than its plain Long adapter; created_at and updated_at share
     * it, and that adapter alone decides their wire format.
     */
    private final JsonAdapter<Long> dateAdapter;
    private final JsonAdapter<chat.rocket.common.model.CurrentUserActions> currentUserActionsAdapter;
    /**
     * Despite its name this is a List of Board adapter; only the "answers" key uses it.
     */
    private final JsonAdapter<List<Board>> answersAdapter;
    /**
     * One String-list adapter serves both area_list and board_tags.
     */
    private final JsonAdapter<List<String>> stringListAdapter;
    private final JsonAdapter<List<Comment>> commentsAdapter;
    private final JsonAdapter<List<Medium>> mediumAdapter;
    private final JsonAdapter<Banners> bannersAdapter;
    private final JsonAdapter<List<User>> usersAdapter;
    private final JsonAdapter<MissionInfo> missionInfoAdapter;
    private final JsonAdapter<List<Channel>> itemsAdapter;
    private final JsonAdapter<PickCover> coverAdapter;

    /**
     * Every delegate is resolved here, so a type the given Moshi cannot adapt makes construction
     * throw instead of failing on the first parse. The string passed to the superclass is the name
     * NamedJsonAdapter keeps for this adapter.
     */
    public KotshiChannelDatePickNowJsonAdapter(final Moshi moshi) {
        super("KotshiJsonAdapter(ChannelDatePickNow)");
        this.urlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Url.class));
        this.attachmentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
        this.dateAdapter = moshi.adapter(Long.class, ISO8601Date.class);
        this.currentUserActionsAdapter = moshi.adapter(chat.rocket.common.model.CurrentUserActions.class);
        this.answersAdapter = moshi.adapter(Types.newParameterizedType(List.class, Board.class));
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
        this.commentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Comment.class));
        this.mediumAdapter = moshi.adapter(Types.newParameterizedType(List.class, Medium.class));
        this.bannersAdapter = moshi.adapter(Banners.class);
        this.usersAdapter = moshi.adapter(Types.newParameterizedType(List.class, User.class));
        this.missionInfoAdapter = moshi.adapter(MissionInfo.class);
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Channel.class));
        this.coverAdapter = moshi.adapter(PickCover.class);
    }

    /**
     * Reads one JSON object, or a JSON null, into a ChannelDatePickNow. No field is required, and
     * a missing key gives the same result as an explicit null. If a key appears twice, the later
     * value wins because each case overwrites its local.
     */
    @Override
    public ChannelDatePickNow fromJson(final JsonReader reader) throws IOException {
        // A null token is consumed and returned as null rather than passed to beginObject, which
        // would throw on it.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        // beginObject throws if the next token is not the start of an object, for example an array
        // or a string.
        reader.beginObject();
        // Every local is a boxed type, even counts and flags, so null can stand for "not seen"; no
        // separate set flags are needed, unlike the primitive fields in the FileUpload adapter.
        Long id = null;
        Long parent_id = null;
        Long channel_id = null;
        String channel_name = null;
        Long category_id = null;
        String category_name = null;
        String rocket_chat_room_id = null;
        Long group_id = null;
        String title = null;
        String body = null;
        List<Url> urls = null;
        List<? extends Attachment> attachments = null;
        String tag_list = null;
        Long user_id = null;
        Long created_at = null;
        Long updated_at = null;
        Long likes_count = null;
        Long bookmarks_count = null;
        chat.rocket.common.model.CurrentUserActions current_user_actions = null;
        String avatar = null;
        String nickname = null;
        String company = null;
        String position = null;
        List<Board> answers = null;
        Long space_id = null;
        Boolean supervisor = null;
        String talvaren_id = null;
        List<String> area_list = null;
        Boolean anonymous = null;
        Long chat_counts = null;
        Long channel_user_count = null;
        String channel_avatar = null;
        String chat_message_id = null;
        List<String> board_tags = null;
        String attachment_type = null;
        String board_type = null;
        Long comments_count = null;
        String channel_user_type = null;
        List<Comment> comments = null;
        List<Medium> medium = null;
        Banners banners = null;
        List<User> users = null;
        Boolean channel_premium = null;
        Long channel_posts_count = null;
        Boolean pick = null;
        MissionInfo mission_info = null;
        String pick_type = null;
        String description = null;
        List<Channel> items = null;
        PickCover cover = null;
        Long post_count = null;

        while (reader.hasNext()) {
            // When the key matches an entry in OPTIONS, selectName consumes it and returns that
            // entry's index. For an unknown key it returns -1 and leaves the name unread, which is
            // why the -1 branch still calls nextName.
            switch (reader.selectName(OPTIONS)) {
                // Every scalar case follows this pattern: a null is consumed with nextNull so the
                // reader moves past the value and the local stays null; any other token is read
                // with the typed call, which throws on a mismatched token, such as a JSON string
                // in a boolean field.
                case 0: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // Moshi's nextLong also accepts a quoted number that parses as a long, so
                        // "42" yields 42. A value with a fraction, such as 12.5, throws instead of
                        // being truncated.
                        id = reader.nextLong();
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        parent_id = reader.nextLong();
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        channel_id = reader.nextLong();
                    }
                    break;
                }
                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        channel_name = reader.nextString();
                    }
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        category_id = reader.nextLong();
                    }
                    break;
                }
                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        category_name = reader.nextString();
                    }
                    break;
                }
                case 6: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        rocket_chat_room_id = reader.nextString();
                    }
                    break;
                }
                case 7: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        group_id = reader.nextLong();
                    }
                    break;
                }
                case 8: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        title = reader.nextString();
                    }
                    break;
                }
                case 9: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        body = reader.nextString();
                    }
                    break;
                }
                case 10: {
                    // List and object fields are handed whole to their delegate, including a JSON
                    // null, so that delegate decides how null or a malformed element is treated.
                    urls = this.urlsAdapter.fromJson(reader);
                    break;
                }
                case 11: {
                    attachments = this.attachmentsAdapter.fromJson(reader);
                    break;
                }
                case 12: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        tag_list = reader.nextString();
                    }
                    break;
                }
                case 13: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        user_id = reader.nextLong();
                    }
                    break;
                }
                case 14: {
                    // The timestamp goes through the qualified Long adapter and arrives already
                    // converted to the Long it produces; updated_at takes the same route at case
                    // 15.
                    created_at = this.dateAdapter.fromJson(reader);
                    break;
                }
                case 15: {
                    updated_at = this.dateAdapter.fromJson(reader);
                    break;
                }
                case 16: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        likes_count = reader.nextLong();
                    }
                    break;
                }
                case 17: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        bookmarks_count = reader.nextLong();
                    }
                    break;
                }
                case 18: {
                    // The nested actions object is decoded entirely by its delegate, so any keys
                    // inside it are matched there and not against OPTIONS.
                    current_user_actions = this.currentUserActionsAdapter.fromJson(reader);
                    break;
                }
                case 19: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        avatar = reader.nextString();
                    }
                    break;
                }
                case 20: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        nickname = reader.nextString();
                    }
                    break;
                }
                case 21: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        company = reader.nextString();
                    }
                    break;
                }
                case 22: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        position = reader.nextString();
                    }
                    break;
                }
                case 23: {
                    answers = this.answersAdapter.fromJson(reader);
                    break;
                }
                case 24: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        space_id = reader.nextLong();
                    }
                    break;
                }
                case 25: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        supervisor = reader.nextBoolean();
                    }
                    break;
                }
                case 26: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        talvaren_id = reader.nextString();
                    }
                    break;
                }
                case 27: {
                    // Same adapter instance as board_tags at case 33.
                    area_list = this.stringListAdapter.fromJson(reader);
                    break;
                }
                case 28: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        anonymous = reader.nextBoolean();
                    }
                    break;
                }
                case 29: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        chat_counts = reader.nextLong();
                    }
                    break;
                }
                case 30: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        channel_user_count = reader.nextLong();
                    }
                    break;
                }
                case 31: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        channel_avatar = reader.nextString();
                    }
                    break;
                }
                case 32: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        chat_message_id = reader.nextString();
                    }
                    break;
                }
                case 33: {
                    board_tags = this.stringListAdapter.fromJson(reader);
                    break;
                }
                case 34: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        attachment_type = reader.nextString();
                    }
                    break;
                }
                case 35: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        board_type = reader.nextString();
                    }
                    break;
                }
                case 36: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        comments_count = reader.nextLong();
                    }
                    break;
                }
                case 37: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        channel_user_type = reader.nextString();
                    }
                    break;
                }
                case 38: {
                    comments = this.commentsAdapter.fromJson(reader);
                    break;
                }
                case 39: {
                    medium = this.mediumAdapter.fromJson(reader);
                    break;
                }
                case 40: {
                    // Banners, users, comments, medium, mission_info, items and cover are likewise
                    // read whole by their own delegates.
                    banners = this.bannersAdapter.fromJson(reader);
                    break;
                }
                case 41: {
                    users = this.usersAdapter.fromJson(reader);
                    break;
                }
                case 42: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        channel_premium = reader.nextBoolean();
                    }
                    break;
                }
                case 43: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        channel_posts_count = reader.nextLong();
                    }
                    break;
                }
                case 44: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        pick = reader.nextBoolean();
                    }
                    break;
                }
                case 45: {
                    mission_info = this.missionInfoAdapter.fromJson(reader);
                    break;
                }
                case 46: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        pick_type = reader.nextString();
                    }
                    break;
                }
                case 47: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        description = reader.nextString();
                    }
                    break;
                }
                case 48: {
                    items = this.itemsAdapter.fromJson(reader);
                    break;
                }
                case 49: {
                    cover = this.coverAdapter.fromJson(reader);
                    break;
                }
                case 50: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        post_count = reader.nextLong();
                    }
                    break;
                }
                case -1: {
                    // Unknown name, skip it.
                    reader.nextName();
                    // skipValue discards the entire value, including nested objects or arrays, so
                    // extra keys of any shape are ignored, unless the reader has been set to fail
                    // on unknown values.
                    reader.skipValue();
                    break;
                }
            }
        }

        // endObject consumes the closing brace, leaving the caller's reader just past this object,
        // for example at the next element of an enclosing array.
        reader.endObject();
        // The 51 arguments are passed by position, so their order must match the
        // ChannelDatePickNow constructor exactly. Swapping two values of the same type, such as
        // likes_count and bookmarks_count, would still compile and mix the two up silently.
        return new ChannelDatePickNow(
                id,
                parent_id,
                channel_id,
                channel_name,
                category_id,
                category_name,
                rocket_chat_room_id,
                group_id,
                title,
                body,
                urls,
                attachments,
                tag_list,
                user_id,
                created_at,
                updated_at,
                likes_count,
                bookmarks_count,
                current_user_actions,
                avatar,
                nickname,
                company,
                position,
                answers,
                space_id,
                supervisor,
                talvaren_id,
                area_list,
                anonymous,
                chat_counts,
                channel_user_count,
                channel_avatar,
                chat_message_id,
                board_tags,
                attachment_type,
                board_type,
                comments_count,
                channel_user_type,
                comments,
                medium,
                banners,
                users,
                channel_premium,
                channel_posts_count,
                pick,
                mission_info,
                pick_type,
                description,
                items,
                cover,
                post_count
        );
    }

    /**
     * Writes all 51 keys in OPTIONS order. Scalars go straight to the writer, while nested, list
     * and timestamp fields go through the same delegates fromJson uses, so each one is written in
     * the form it is read in.
     */
    @Override
    public void toJson(final JsonWriter writer, final ChannelDatePickNow value) throws IOException {
        // A null value becomes a JSON null, the counterpart of the null check at the start of
        // fromJson.
        if (value == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        // Null getter results are not filtered: the name is always written, and writer.value with
        // null emits a null, which Moshi's writer drops together with the pending name unless
        // serializeNulls is enabled.
        writer.name("id");
        writer.value(value.getId());
        writer.name("parent_id");
        writer.value(value.getParent_id());
        writer.name("channel_id");
        writer.value(value.getChannel_id());
        writer.name("channel_name");
        writer.value(value.getChannel_name());
        writer.name("category_id");
        writer.value(value.getCategory_id());
        writer.name("category_name");
        writer.value(value.getCategory_name());
        writer.name("rocket_chat_room_id");
        writer.value(value.getRocket_chat_room_id());
        writer.name("group_id");
        writer.value(value.getGroup_id());
        writer.name("title");
        writer.value(value.getTitle());
        writer.name("body");
        writer.value(value.getBody());
        writer.name("urls");
        // Delegates receive the getter result as is, including null, and decide themselves how to
        // write it.
        urlsAdapter.toJson(writer, value.getUrls());
        writer.name("attachments");
        attachmentsAdapter.toJson(writer, value.getAttachments());
        writer.name("tag_list");
        writer.value(value.getTag_list());
        writer.name("user_id");
        writer.value(value.getUser_id());
        writer.name("created_at");
        // Written through the qualified date adapter, so the output has the same form that case 14
        // reads.
        dateAdapter.toJson(writer, value.getCreated_at());
        writer.name("updated_at");
        dateAdapter.toJson(writer, value.getUpdated_at());
        writer.name("likes_count");
        writer.value(value.getLikes_count());
        writer.name("bookmarks_count");
        writer.value(value.getBookmarks_count());
        writer.name("current_user_actions");
        currentUserActionsAdapter.toJson(writer, value.getCurrent_user_actions());
        writer.name("avatar");
        writer.value(value.getAvatar());
        writer.name("nickname");
        writer.value(value.getNickname());
        writer.name("company");
        writer.value(value.getCompany());
        writer.name("position");
        writer.value(value.getPosition());
        writer.name("answers");
        answersAdapter.toJson(writer, value.getAnswers());
        writer.name("space_id");
        writer.value(value.getSpace_id());
        writer.name("supervisor");
        writer.value(value.getSupervisor());
        writer.name("talvaren_id");
        writer.value(value.getTalvaren_id());
        writer.name("area_list");
        // Shared String-list adapter, also used for board_tags below.
        stringListAdapter.toJson(writer, value.getArea_list());
        writer.name("anonymous");
        writer.value(value.getAnonymous());
        writer.name("chat_counts");
        writer.value(value.getChat_counts());
        writer.name("channel_user_count");
        writer.value(value.getChannel_user_count());
        writer.name("channel_avatar");
        writer.value(value.getChannel_avatar());
        writer.name("chat_message_id");
        writer.value(value.getChat_message_id());
        writer.name("board_tags");
        stringListAdapter.toJson(writer, value.getBoard_tags());
        writer.name("attachment_type");
        writer.value(value.getAttachment_type());
        writer.name("board_type");
        writer.value(value.getBoard_type());
        writer.name("comments_count");
        writer.value(value.getComments_count());
        writer.name("channel_user_type");
        writer.value(value.getChannel_user_type());
        writer.name("comments");
        commentsAdapter.toJson(writer, value.getComments());
        writer.name("medium");
        mediumAdapter.toJson(writer, value.getMedium());
        writer.name("banners");
        bannersAdapter.toJson(writer, value.getBanners());
        writer.name("users");
        usersAdapter.toJson(writer, value.getUsers());
        writer.name("channel_premium");
        writer.value(value.getChannel_premium());
        writer.name("channel_posts_count");
        writer.value(value.getChannel_posts_count());
        writer.name("pick");
        writer.value(value.getPick());
        writer.name("mission_info");
        missionInfoAdapter.toJson(writer, value.getMission_info());
        writer.name("pick_type");
        writer.value(value.getPick_type());
        writer.name("description");
        writer.value(value.getDescription());
        writer.name("items");
        itemsAdapter.toJson(writer, value.getItems());
        writer.name("cover");
        coverAdapter.toJson(writer, value.getCover());
        writer.name("post_count");
        writer.value(value.getPost_count());
        // Closes the object so the writer can go on with the caller's next value.
        writer.endObject();
    }
}
