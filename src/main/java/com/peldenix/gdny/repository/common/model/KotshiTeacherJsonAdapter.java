/*
 * Converts Teacher objects to and from JSON objects using Moshi, as a Kotshi NamedJsonAdapter. The
 * constructor fetches one delegate adapter per nested type from the given Moshi instance. Both
 * fromJson and toJson reuse those delegates for list and object fields, while strings, numbers and
 * the boolean are read and written directly. fromJson matches each key against the fixed OPTIONS
 * table, gathers the values in locals, skips unknown keys and then builds a Teacher from all 55
 * values in one constructor call. toJson writes the same 55 keys in the same order, so the key
 * table, the switch indices, the constructor argument order and the writer sequence must be
 * changed together.
 */
package com.peldenix.gdny.repository.common.model;

import chat.rocket.common.model.Message;
import chat.rocket.common.model.attachment.Attachment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.legacy.model.UserAuthentication;
import com.peldenix.gdny.repository.legacy.model.UserComment;
import com.peldenix.gdny.repository.quest.domain.CurrentUserActions;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Every field is final and set once in the constructor, so parsing and writing change no state on
 * the adapter itself; all per-call data lives in locals of fromJson.
 */
public final class KotshiTeacherJsonAdapter extends NamedJsonAdapter<Teacher> {
    /**
     * Key order is significant: selectName returns the position of a matched name in this table,
     * and that position is the case label in fromJson, so "id" is 0, "sns" is 9 and
     * "recommended_me_user" is 54. Inserting a name anywhere but the end shifts every later index
     * and sends values into the wrong local without any error. A key that is not in the table
     * yields -1.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "talvaren_id", "chat_id", "email", "nickname", "avatar", "slogan", "company", "position", "sns", "story", "likes_count", "play_count", "archive_count", "current_user_actions", "bookmarks_count", "bookmarked_count", "joined_channels", "made_channels", "bookmarked_channels", "bookmarked_business_cards", "bookmarked_messages", "user_comments", "representation_messages", "interests", "user_type", "made_channels_count", "made_channel_users_count", "visits_count", "cover_media", "sex", "mate_category_id", "tag_list", "answer_count", "pick_answer_count", "twilio_token", "qna_count", "post_count", "attachments_count", "introduction", "history", "authentication", "is_authentication", "introduction_lecture", "introduction_mov", "introduction_lecture_images", "invite_code", "user_introduction", "member_type", "teacher_profile", "background_image", "invite_friend_count", "promotion_code", "recommend_users", "recommended_me_user");

    /**
     * Delegate for the "sns" array, used by fromJson and toJson alike.
     */
    private final JsonAdapter<List<Sns>> snsAdapter;

    /**
     * Delegate for the single current_user_actions object.
     */
    private final JsonAdapter<CurrentUserActions> currentUserActionsAdapter;

    /**
     * Shared by joined_channels, made_channels and bookmarked_channels, which all have the same
     * element type.
     */
    private final JsonAdapter<List<Channel>> channelListAdapter;

    /**
     * Shared by bookmarked_business_cards, recommend_users and recommended_me_user.
     */
    private final JsonAdapter<List<User>> userListAdapter;

    /**
     * Shared by bookmarked_messages and representation_messages.
     */
    private final JsonAdapter<List<Message>> messageListAdapter;

    /**
     * Delegate for the user_comments array.
     */
    private final JsonAdapter<List<UserComment>> userCommentListAdapter;

    private final JsonAdapter<List<Interest>> interestListAdapter;

    /**
     * Shared by cover_media and introduction_mov.
     */
    private final JsonAdapter<List<Attachment>> attachmentListAdapter;

    /**
     * Delegate for tag_list, a plain array of strings.
     */
    private final JsonAdapter<List<String>> stringListAdapter;

    /**
     * Delegate for the authentication array.
     */
    private final JsonAdapter<List<UserAuthentication>> userAuthenticationListAdapter;

    /**
     * Built in the constructor from the same List of Attachment type as attachmentListAdapter,
     * despite its declared wildcard element type, and used only for introduction_lecture_images.
     */
    private final JsonAdapter<List<? extends Attachment>> attachmentWildcardListAdapter;

    /**
     * Delegate for the single teacher_profile object.
     */
    private final JsonAdapter<TeacherProfile> teacherProfileAdapter;

    /**
     * Reads and writes the single background_image object, not a list.
     */
    private final JsonAdapter<Attachment> attachmentAdapter;

    /**
     * Each moshi.adapter call resolves an adapter through the Moshi instance's registered
     * factories at construction time. A type Moshi cannot handle therefore makes this constructor
     * throw, rather than the first parse.
     */
    public KotshiTeacherJsonAdapter(Moshi moshi) {
        // The name given to NamedJsonAdapter labels this adapter, for instance in its toString
        // output.
        super("KotshiJsonAdapter(Teacher)");
        this.snsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Sns.class));
        this.currentUserActionsAdapter = moshi.adapter(CurrentUserActions.class);
        this.channelListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Channel.class));
        this.userListAdapter = moshi.adapter(Types.newParameterizedType(List.class, User.class));
        this.messageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Message.class));
        this.userCommentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserComment.class));
        this.interestListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Interest.class));
        this.attachmentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
        this.userAuthenticationListAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserAuthentication.class));
        // Same parameterized type as the attachmentListAdapter line above, so both fields hold
        // adapters for List of Attachment.
        this.attachmentWildcardListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
        this.teacherProfileAdapter = moshi.adapter(TeacherProfile.class);
        this.attachmentAdapter = moshi.adapter(Attachment.class);
    }

    /**
     * Reads one JSON object into a Teacher. Scalar keys are read directly into locals and nested
     * keys are handed to the delegate adapters; the Teacher is only built after the closing brace
     * has been consumed.
     */
    @Override
    public Teacher fromJson(JsonReader reader) throws IOException {
        // A JSON null at the top level is consumed and returned as a null Teacher, instead of
        // failing in beginObject.
        if (reader.peek() == JsonReader.Token.NULL) {
            return (Teacher) reader.nextNull();
        }
        // Throws if the next token is neither null nor the start of an object, for example an
        // array.
        reader.beginObject();
        // id is the only primitive local. When the key is missing or null it stays 0, whereas
        // every other field falls back to null. For {"nickname":"a"} the result has id 0, nickname
        // "a" and null everywhere else.
        long id = 0;
        String talvaren_id = null;
        String chat_id = null;
        String email = null;
        String nickname = null;
        String avatar = null;
        String slogan = null;
        String company = null;
        String position = null;
        List<Sns> sns = null;
        String story = null;
        Long likes_count = null;
        Long play_count = null;
        Long archive_count = null;
        CurrentUserActions current_user_actions = null;
        Long bookmarks_count = null;
        Long bookmarked_count = null;
        List<Channel> joined_channels = null;
        List<Channel> made_channels = null;
        List<Channel> bookmarked_channels = null;
        List<User> bookmarked_business_cards = null;
        List<Message> bookmarked_messages = null;
        List<UserComment> user_comments = null;
        List<Message> representation_messages = null;
        List<Interest> interests = null;
        String user_type = null;
        Long made_channels_count = null;
        Long made_channel_users_count = null;
        Long visits_count = null;
        List<Attachment> cover_media = null;
        String sex = null;
        Long mate_category_id = null;
        List<String> tag_list = null;
        Long answer_count = null;
        Long pick_answer_count = null;
        String twilio_token = null;
        Long qna_count = null;
        Long post_count = null;
        Long attachments_count = null;
        String introduction = null;
        String history = null;
        List<UserAuthentication> authentication = null;
        Boolean is_authentication = null;
        String introduction_lecture = null;
        List<Attachment> introduction_mov = null;
        // Raw List so it can take the result of attachmentWildcardListAdapter, whose declared type
        // is a wildcard list.
        List introduction_lecture_images = null;
        String invite_code = null;
        String user_introduction = null;
        String member_type = null;
        TeacherProfile teacher_profile = null;
        Attachment background_image = null;
        String invite_friend_count = null;
        String promotion_code = null;
        List<User> recommend_users = null;
        List<User> recommended_me_user = null;
        // Keys may arrive in any order. A repeated key overwrites the earlier value, so
        // {"email":"a","email":"b"} yields email "b".
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // Every scalar case follows this pattern: an explicit JSON null is consumed
                    // and the local keeps its default, so a null id leaves 0 and a null string
                    // leaves null. Without the peek, nextLong or nextString would throw on the
                    // null token.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextLong fails if the value cannot be read as a long, for example 1.5,
                        // and the whole parse is abandoned.
                        id = reader.nextLong();
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        talvaren_id = reader.nextString();
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        chat_id = reader.nextString();
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        email = reader.nextString();
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        nickname = reader.nextString();
                    }
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        avatar = reader.nextString();
                    }
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        slogan = reader.nextString();
                    }
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        company = reader.nextString();
                    }
                    break;
                case 8:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        position = reader.nextString();
                    }
                    break;
                case 9:
                    // Object and list cases hand the reader straight to the delegate, with no peek
                    // for null here. How a null or malformed value is treated is left to that
                    // delegate adapter.
                    sns = this.snsAdapter.fromJson(reader);
                    break;
                case 10:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        story = reader.nextString();
                    }
                    break;
                case 11:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // Counts are boxed Long, so an absent or null count stays null and can be
                        // told apart from an explicit 0.
                        likes_count = reader.nextLong();
                    }
                    break;
                case 12:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        play_count = reader.nextLong();
                    }
                    break;
                case 13:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        archive_count = reader.nextLong();
                    }
                    break;
                case 14:
                    current_user_actions = this.currentUserActionsAdapter.fromJson(reader);
                    break;
                case 15:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        bookmarks_count = reader.nextLong();
                    }
                    break;
                case 16:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        bookmarked_count = reader.nextLong();
                    }
                    break;
                case 17:
                    // The three channel lists use one adapter; each call consumes only the value
                    // under the current key.
                    joined_channels = this.channelListAdapter.fromJson(reader);
                    break;
                case 18:
                    made_channels = this.channelListAdapter.fromJson(reader);
                    break;
                case 19:
                    bookmarked_channels = this.channelListAdapter.fromJson(reader);
                    break;
                case 20:
                    bookmarked_business_cards = this.userListAdapter.fromJson(reader);
                    break;
                case 21:
                    bookmarked_messages = this.messageListAdapter.fromJson(reader);
                    break;
                case 22:
                    user_comments = this.userCommentListAdapter.fromJson(reader);
                    break;
                case 23:
                    representation_messages = this.messageListAdapter.fromJson(reader);
                    break;
                case 24:
                    interests = this.interestListAdapter.fromJson(reader);
                    break;
                case 25:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        user_type = reader.nextString();
                    }
                    break;
                case 26:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        made_channels_count = reader.nextLong();
                    }
                    break;
                case 27:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        made_channel_users_count = reader.nextLong();
                    }
                    break;
                case 28:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        visits_count = reader.nextLong();
                    }
                    break;
                case 29:
                    cover_media = this.attachmentListAdapter.fromJson(reader);
                    break;
                case 30:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        sex = reader.nextString();
                    }
                    break;
                case 31:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        mate_category_id = reader.nextLong();
                    }
                    break;
                case 32:
                    // tag_list is read through the string-list delegate, not with nextString,
                    // because its value is an array.
                    tag_list = this.stringListAdapter.fromJson(reader);
                    break;
                case 33:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        answer_count = reader.nextLong();
                    }
                    break;
                case 34:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        pick_answer_count = reader.nextLong();
                    }
                    break;
                case 35:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        twilio_token = reader.nextString();
                    }
                    break;
                case 36:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        qna_count = reader.nextLong();
                    }
                    break;
                case 37:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        post_count = reader.nextLong();
                    }
                    break;
                case 38:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        attachments_count = reader.nextLong();
                    }
                    break;
                case 39:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        introduction = reader.nextString();
                    }
                    break;
                case 40:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        history = reader.nextString();
                    }
                    break;
                case 41:
                    authentication = this.userAuthenticationListAdapter.fromJson(reader);
                    break;
                case 42:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextBoolean needs a JSON true or false; a string such as "true" makes
                        // the parse fail.
                        is_authentication = reader.nextBoolean();
                    }
                    break;
                case 43:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        introduction_lecture = reader.nextString();
                    }
                    break;
                case 44:
                    introduction_mov = this.attachmentListAdapter.fromJson(reader);
                    break;
                case 45:
                    // The result goes into the raw list local, which is later passed to the
                    // Teacher constructor unchanged.
                    introduction_lecture_images = this.attachmentWildcardListAdapter.fromJson(reader);
                    break;
                case 46:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        invite_code = reader.nextString();
                    }
                    break;
                case 47:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        user_introduction = reader.nextString();
                    }
                    break;
                case 48:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        member_type = reader.nextString();
                    }
                    break;
                case 49:
                    teacher_profile = this.teacherProfileAdapter.fromJson(reader);
                    break;
                case 50:
                    // background_image is one Attachment object, unlike cover_media and
                    // introduction_mov, which are arrays.
                    background_image = this.attachmentAdapter.fromJson(reader);
                    break;
                case 51:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // invite_friend_count is kept as a String, not a Long. Moshi's nextString
                        // also accepts a JSON number and returns its text, so 3 becomes "3".
                        invite_friend_count = reader.nextString();
                    }
                    break;
                case 52:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        promotion_code = reader.nextString();
                    }
                    break;
                case 53:
                    recommend_users = this.userListAdapter.fromJson(reader);
                    break;
                case 54:
                    recommended_me_user = this.userListAdapter.fromJson(reader);
                    break;
                // selectName returns -1 without consuming the unmatched name. nextName consumes
                // the name, and skipValue then discards its value, whatever its shape. Leaving out
                // either call would leave the reader on the wrong token for the next loop pass.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        // endObject fails unless every member was consumed; the loop ensures this by running until
        // hasNext is false.
        reader.endObject();
        // Arguments are positional and follow OPTIONS order. Many neighbours share a type, for
        // instance the String run from talvaren_id to position, so a swap here would still compile
        // and put values under the wrong property.
        return new Teacher(id, talvaren_id, chat_id, email, nickname, avatar, slogan, company, position, sns, story, likes_count, play_count, archive_count, current_user_actions, bookmarks_count, bookmarked_count, joined_channels, made_channels, bookmarked_channels, bookmarked_business_cards, bookmarked_messages, user_comments, representation_messages, interests, user_type, made_channels_count, made_channel_users_count, visits_count, cover_media, sex, mate_category_id, tag_list, answer_count, pick_answer_count, twilio_token, qna_count, post_count, attachments_count, introduction, history, authentication, is_authentication, introduction_lecture, introduction_mov, introduction_lecture_images, invite_code, user_introduction, member_type, teacher_profile, background_image, invite_friend_count, promotion_code, recommend_users, recommended_me_user);
    }

    /**
     * Writes a Teacher as one JSON object, mirroring fromJson key by key so that a written object
     * can be read back by the same adapter.
     */
    @Override
    public void toJson(JsonWriter writer, Teacher value) throws IOException {
        // A null Teacher is written as a JSON null, matching the null check at the start of
        // fromJson.
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            // Every key is written on each call in OPTIONS order. id is a primitive and is always
            // written as a number, so a Teacher parsed without an id is written back with "id":0.
            writer.name("id");
            writer.value(value.getId());
            writer.name("talvaren_id");
            // The value overloads for String, Long and Boolean write a JSON null for a null
            // argument. With Moshi's default serializeNulls setting off, a null value drops its
            // name as well, so fields that are null are left out of the output.
            writer.value(value.getTalvaren_id());
            writer.name("chat_id");
            writer.value(value.getChat_id());
            writer.name("email");
            writer.value(value.getEmail());
            writer.name("nickname");
            writer.value(value.getNickname());
            writer.name("avatar");
            writer.value(value.getAvatar());
            writer.name("slogan");
            writer.value(value.getSlogan());
            writer.name("company");
            writer.value(value.getCompany());
            writer.name("position");
            writer.value(value.getPosition());
            writer.name("sns");
            // Nested and list fields go through the same delegates that fromJson uses, so each
            // shape is read and written by one adapter.
            this.snsAdapter.toJson(writer, value.getSns());
            writer.name("story");
            writer.value(value.getStory());
            writer.name("likes_count");
            writer.value(value.getLikes_count());
            writer.name("play_count");
            writer.value(value.getPlay_count());
            writer.name("archive_count");
            writer.value(value.getArchive_count());
            writer.name("current_user_actions");
            this.currentUserActionsAdapter.toJson(writer, value.getCurrent_user_actions());
            writer.name("bookmarks_count");
            writer.value(value.getBookmarks_count());
            writer.name("bookmarked_count");
            writer.value(value.getBookmarked_count());
            writer.name("joined_channels");
            // The shared channel-list delegate is called three times in a row, once per channel
            // key, each after its own name.
            this.channelListAdapter.toJson(writer, value.getJoined_channels());
            writer.name("made_channels");
            this.channelListAdapter.toJson(writer, value.getMade_channels());
            writer.name("bookmarked_channels");
            this.channelListAdapter.toJson(writer, value.getBookmarked_channels());
            writer.name("bookmarked_business_cards");
            this.userListAdapter.toJson(writer, value.getBookmarked_business_cards());
            writer.name("bookmarked_messages");
            this.messageListAdapter.toJson(writer, value.getBookmarked_messages());
            writer.name("user_comments");
            this.userCommentListAdapter.toJson(writer, value.getUser_comments());
            writer.name("representation_messages");
            this.messageListAdapter.toJson(writer, value.getRepresentation_messages());
            writer.name("interests");
            this.interestListAdapter.toJson(writer, value.getInterests());
            writer.name("user_type");
            writer.value(value.getUser_type());
            writer.name("made_channels_count");
            writer.value(value.getMade_channels_count());
            writer.name("made_channel_users_count");
            writer.value(value.getMade_channel_users_count());
            writer.name("visits_count");
            writer.value(value.getVisits_count());
            writer.name("cover_media");
            this.attachmentListAdapter.toJson(writer, value.getCover_media());
            writer.name("sex");
            writer.value(value.getSex());
            writer.name("mate_category_id");
            writer.value(value.getMate_category_id());
            writer.name("tag_list");
            this.stringListAdapter.toJson(writer, value.getTag_list());
            writer.name("answer_count");
            writer.value(value.getAnswer_count());
            writer.name("pick_answer_count");
            writer.value(value.getPick_answer_count());
            writer.name("twilio_token");
            writer.value(value.getTwilio_token());
            writer.name("qna_count");
            writer.value(value.getQna_count());
            writer.name("post_count");
            writer.value(value.getPost_count());
            writer.name("attachments_count");
            writer.value(value.getAttachments_count());
            writer.name("introduction");
            writer.value(value.getIntroduction());
            writer.name("history");
            writer.value(value.getHistory());
            writer.name("authentication");
            this.userAuthenticationListAdapter.toJson(writer, value.getAuthentication());
            writer.name("is_authentication");
            // The boolean getter has no get prefix; its Boolean result is written as true, false
            // or null under the is_authentication key.
            writer.value(value.is_authentication());
            writer.name("introduction_lecture");
            writer.value(value.getIntroduction_lecture());
            writer.name("introduction_mov");
            this.attachmentListAdapter.toJson(writer, value.getIntroduction_mov());
            writer.name("introduction_lecture_images");
            // The adapter for introduction_lecture_images is built from the same type as
            // attachmentListAdapter, so these elements are written the same way as cover_media's.
            this.attachmentWildcardListAdapter.toJson(writer, value.getIntroduction_lecture_images());
            writer.name("invite_code");
            writer.value(value.getInvite_code());
            writer.name("user_introduction");
            writer.value(value.getUser_introduction());
            writer.name("member_type");
            writer.value(value.getMember_type());
            writer.name("teacher_profile");
            this.teacherProfileAdapter.toJson(writer, value.getTeacher_profile());
            writer.name("background_image");
            this.attachmentAdapter.toJson(writer, value.getBackground_image());
            writer.name("invite_friend_count");
            // Written as a string because the field is a String, so a number parsed from input,
            // such as 3, comes back out as "3".
            writer.value(value.getInvite_friend_count());
            writer.name("promotion_code");
            writer.value(value.getPromotion_code());
            writer.name("recommend_users");
            this.userListAdapter.toJson(writer, value.getRecommend_users());
            writer.name("recommended_me_user");
            this.userListAdapter.toJson(writer, value.getRecommended_me_user());
            // Closes the object. Each name above is followed by exactly one value, which
            // JsonWriter requires before the next name or endObject.
            writer.endObject();
        }
    }
}
