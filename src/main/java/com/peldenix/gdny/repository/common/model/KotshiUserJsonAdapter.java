/*
 * Converts User objects to and from JSON objects through Moshi, linking 63 snake_case keys to the
 * arguments of the User constructor and to User's getters. fromJson walks one object key by key
 * and matches each name against a fixed option table. It reads strings, longs and booleans
 * directly and hands nested objects and lists to sub-adapters. It builds the User only after the
 * whole object has been read. toJson writes the same 63 keys in the same order as the table. The
 * only state the adapter holds is the set of sub-adapters, resolved once in the constructor and
 * reused on every call.
 */
package com.peldenix.gdny.repository.common.model;

import chat.rocket.common.model.CurrentUserActions;
import chat.rocket.common.model.Message;
import chat.rocket.common.model.attachment.Attachment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.expert.domain.Tutoring;
import com.peldenix.gdny.repository.legacy.model.UserAuthentication;
import com.peldenix.gdny.repository.legacy.model.UserComment;
import com.peldenix.gdny.repository.meet.domain.Meet;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Holds no per-call state, so one instance can serve many reads and writes as long as the
 * sub-adapters it was built with stay valid.
 */
public final class KotshiUserJsonAdapter extends NamedJsonAdapter<User> {
  /**
   * The position of each name here is the number that selectName returns, and the switch in
   * fromJson relies on it. For example, "email" is at index 3 and lands in case 3. Inserting,
   * removing or reordering a name shifts every later index, so the case numbers must be renumbered
   * with it or values will go into the wrong variables.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id","talvaren_id","chat_id","email","nickname","avatar","slogan","company","position","sns","story","likes_count","play_count","archive_count","current_user_actions","bookmarks_count","bookmarked_count","joined_channels","made_channels","bookmarked_channels","bookmarked_business_cards","bookmarked_messages","user_comments","representation_messages","interests","user_type","made_channels_count","made_channel_users_count","visits_count","thanks_point","cover_media","sex","mate_category_id","tag_list","answer_count","pick_answer_count","twilio_token","qna_count","post_count","attachments_count","introduction","history","authentication","is_authentication","introduction_lecture","introduction_mov","introduction_lecture_images","invite_code","user_introduction","member_type","teacher_profile","background_image","user_authentications_names","selected_all_goals","background_image_a","meets","pick_updated_at","user_meet_count","lecture_exist","study_exist","fifteen_answers","study_classes","free_chat_sid");

  /**
   * Each sub-adapter below is obtained from Moshi once, in the constructor, and is used for one
   * JSON key or for several keys that share its type.
   */
  private final JsonAdapter<List<Sns>> snsAdapter;
  private final JsonAdapter<CurrentUserActions> currentUserActionsAdapter;
  private final JsonAdapter<List<Channel>> channelListAdapter;
  private final JsonAdapter<List<User>> userListAdapter;
  private final JsonAdapter<List<Message>> messageListAdapter;
  private final JsonAdapter<List<UserComment>> userCommentListAdapter;
  private final JsonAdapter<List<Interest>> interestListAdapter;
  private final JsonAdapter<List<Attachment>> attachmentListAdapter;
  private final JsonAdapter<List<String>> stringListAdapter;
  private final JsonAdapter<List<UserAuthentication>> userAuthenticationListAdapter;
  /**
   * Declared with a wildcard element type so its result can be assigned straight to the
   * introduction_lecture_images argument, which takes a List<? extends Attachment>.
   */
  private final JsonAdapter<List<? extends Attachment>> wildcardAttachmentListAdapter;
  private final JsonAdapter<com.peldenix.gdny.repository.profile.model.TeacherProfile> teacherProfileAdapter;
  private final JsonAdapter<BackgroundImage> backgroundImageAdapter;
  private final JsonAdapter<List<SelectedGoal>> selectedGoalListAdapter;
  private final JsonAdapter<List<Meet>> meetListAdapter;
  private final JsonAdapter<List<Board>> boardListAdapter;
  private final JsonAdapter<List<Tutoring>> tutoringListAdapter;

  /**
   * Resolves every nested adapter up front, so a type that Moshi cannot adapt makes construction
   * fail rather than the first parse.
   */
  public KotshiUserJsonAdapter(Moshi moshi) {
    // The label given to the parent class names this adapter, for example when it is printed. It
    // has no effect on parsing.
    super("KotshiJsonAdapter(User)");
    // Types.newParameterizedType builds the runtime type List<Sns>, because a bare List.class
    // would lose the element type and Moshi would not know to build Sns elements.
    this.snsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Sns.class));
    this.currentUserActionsAdapter = moshi.adapter(CurrentUserActions.class);
    this.channelListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Channel.class));
    // Elements of bookmarked_business_cards are themselves User objects. Each one is parsed by
    // whichever adapter Moshi returns for User, so nesting one user inside another goes through
    // this adapter chain again.
    this.userListAdapter = moshi.adapter(Types.newParameterizedType(List.class, User.class));
    this.messageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Message.class));
    this.userCommentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserComment.class));
    this.interestListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Interest.class));
    this.attachmentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
    this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    this.userAuthenticationListAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserAuthentication.class));
    // Requests the same List<Attachment> type as attachmentListAdapter. It is kept in its own
    // field only because of its wildcard declared type.
    this.wildcardAttachmentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
    this.teacherProfileAdapter = moshi.adapter(com.peldenix.gdny.repository.profile.model.TeacherProfile.class);
    this.backgroundImageAdapter = moshi.adapter(BackgroundImage.class);
    this.selectedGoalListAdapter = moshi.adapter(Types.newParameterizedType(List.class, SelectedGoal.class));
    this.meetListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Meet.class));
    this.boardListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Board.class));
    this.tutoringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Tutoring.class));
  }

  /**
   * Reads exactly one JSON value. That is either a null, which gives a null User, or an object
   * whose recognised keys fill local variables that are passed to the User constructor once the
   * closing brace is reached.
   */
  @Override public User fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null is consumed and returned as a null User without entering the object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Throws if the next token is not an object start, for example when the value is an array or a
    // string.
    reader.beginObject();
    // id is a primitive long, so a key that is missing or set to null leaves it at 0. Every other
    // field uses a nullable wrapper or reference and stays null in those cases.
    long id = 0L;
    // Each local starts as null so that a key missing from the JSON reaches the constructor as
    // null rather than as a default value.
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
    Long thanks_point = null;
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
    List<? extends Attachment> introduction_lecture_images = null;
    String invite_code = null;
    String user_introduction = null;
    String member_type = null;
    com.peldenix.gdny.repository.profile.model.TeacherProfile teacher_profile = null;
    BackgroundImage background_image = null;
    List<String> user_authentications_names = null;
    List<SelectedGoal> selected_all_goals = null;
    BackgroundImage background_image_a = null;
    List<Meet> meets = null;
    Long pick_updated_at = null;
    Long user_meet_count = null;
    Boolean lecture_exist = null;
    Boolean study_exist = null;
    List<Board> fifteen_answers = null;
    List<Tutoring> study_classes = null;
    String free_chat_sid = null;
    // Keys may come in any order. If a key appears twice, the later value overwrites the earlier
    // one because each case simply reassigns its variable.
    while (reader.hasNext()) {
      // selectName compares the next property name against OPTIONS and consumes it on a match. On
      // no match it returns -1 and leaves the name unread, which is why the -1 case must call
      // nextName itself.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // Scalar cases check for a JSON null first, because nextString, nextLong and nextBoolean
          // throw on a null token. A null is consumed and the variable keeps its previous value.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextLong throws if the number has a fractional part or falls outside the long range.
          // For example, 12 is accepted but 12.5 is rejected.
          id = reader.nextLong();
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          talvaren_id = reader.nextString();
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          chat_id = reader.nextString();
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          email = reader.nextString();
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          nickname = reader.nextString();
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          avatar = reader.nextString();
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          slogan = reader.nextString();
          break;
        }
        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          company = reader.nextString();
          break;
        }
        case 8: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          position = reader.nextString();
          break;
        }
        case 9: {
          // List and object keys skip the null check and pass the token straight to the
          // sub-adapter. How a JSON null is treated for these keys therefore depends on the
          // adapter Moshi supplied.
          sns = snsAdapter.fromJson(reader);
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          story = reader.nextString();
          break;
        }
        case 11: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // Counts are read into Long wrappers, so a JSON null and a missing key both stay null
          // here. Only id falls back to 0.
          likes_count = reader.nextLong();
          break;
        }
        case 12: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          play_count = reader.nextLong();
          break;
        }
        case 13: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          archive_count = reader.nextLong();
          break;
        }
        case 14: {
          // Hands the whole nested object to the CurrentUserActions adapter, which must leave the
          // reader positioned just after that object.
          current_user_actions = currentUserActionsAdapter.fromJson(reader);
          break;
        }
        case 15: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          bookmarks_count = reader.nextLong();
          break;
        }
        case 16: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          bookmarked_count = reader.nextLong();
          break;
        }
        // The three channel keys, joined, made and bookmarked, share one sub-adapter. Each parse
        // returns a separate list.
        case 17: {
          joined_channels = channelListAdapter.fromJson(reader);
          break;
        }
        case 18: {
          made_channels = channelListAdapter.fromJson(reader);
          break;
        }
        case 19: {
          bookmarked_channels = channelListAdapter.fromJson(reader);
          break;
        }
        case 20: {
          // Each element of this array is a full user object, parsed by the User adapter that
          // Moshi resolved.
          bookmarked_business_cards = userListAdapter.fromJson(reader);
          break;
        }
        case 21: {
          bookmarked_messages = messageListAdapter.fromJson(reader);
          break;
        }
        case 22: {
          user_comments = userCommentListAdapter.fromJson(reader);
          break;
        }
        case 23: {
          representation_messages = messageListAdapter.fromJson(reader);
          break;
        }
        case 24: {
          interests = interestListAdapter.fromJson(reader);
          break;
        }
        case 25: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          user_type = reader.nextString();
          break;
        }
        case 26: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          made_channels_count = reader.nextLong();
          break;
        }
        case 27: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          made_channel_users_count = reader.nextLong();
          break;
        }
        case 28: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          visits_count = reader.nextLong();
          break;
        }
        case 29: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          thanks_point = reader.nextLong();
          break;
        }
        case 30: {
          cover_media = attachmentListAdapter.fromJson(reader);
          break;
        }
        case 31: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          sex = reader.nextString();
          break;
        }
        case 32: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          mate_category_id = reader.nextLong();
          break;
        }
        case 33: {
          tag_list = stringListAdapter.fromJson(reader);
          break;
        }
        case 34: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          answer_count = reader.nextLong();
          break;
        }
        case 35: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          pick_answer_count = reader.nextLong();
          break;
        }
        case 36: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          twilio_token = reader.nextString();
          break;
        }
        case 37: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          qna_count = reader.nextLong();
          break;
        }
        case 38: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          post_count = reader.nextLong();
          break;
        }
        case 39: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          attachments_count = reader.nextLong();
          break;
        }
        case 40: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          introduction = reader.nextString();
          break;
        }
        case 41: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          history = reader.nextString();
          break;
        }
        case 42: {
          authentication = userAuthenticationListAdapter.fromJson(reader);
          break;
        }
        case 43: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextBoolean accepts only a JSON true or false token. A string such as "true" or a
          // number makes it throw.
          is_authentication = reader.nextBoolean();
          break;
        }
        case 44: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          introduction_lecture = reader.nextString();
          break;
        }
        case 45: {
          introduction_mov = attachmentListAdapter.fromJson(reader);
          break;
        }
        case 46: {
          // Parsed by the wildcard-typed adapter so the result fits the variable's List<? extends
          // Attachment> type.
          introduction_lecture_images = wildcardAttachmentListAdapter.fromJson(reader);
          break;
        }
        case 47: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          invite_code = reader.nextString();
          break;
        }
        case 48: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          user_introduction = reader.nextString();
          break;
        }
        case 49: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          member_type = reader.nextString();
          break;
        }
        case 50: {
          teacher_profile = teacherProfileAdapter.fromJson(reader);
          break;
        }
        case 51: {
          background_image = backgroundImageAdapter.fromJson(reader);
          break;
        }
        case 52: {
          user_authentications_names = stringListAdapter.fromJson(reader);
          break;
        }
        case 53: {
          selected_all_goals = selectedGoalListAdapter.fromJson(reader);
          break;
        }
        case 54: {
          background_image_a = backgroundImageAdapter.fromJson(reader);
          break;
        }
        case 55: {
          // Each element is built by the Meet adapter that Moshi resolved.
          meets = meetListAdapter.fromJson(reader);
          break;
        }
        case 56: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          pick_updated_at = reader.nextLong();
          break;
        }
        case 57: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          user_meet_count = reader.nextLong();
          break;
        }
        case 58: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          lecture_exist = reader.nextBoolean();
          break;
        }
        case 59: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          study_exist = reader.nextBoolean();
          break;
        }
        case 60: {
          fifteen_answers = boardListAdapter.fromJson(reader);
          break;
        }
        case 61: {
          study_classes = tutoringListAdapter.fromJson(reader);
          break;
        }
        case 62: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          free_chat_sid = reader.nextString();
          break;
        }
        // Handles any key not in OPTIONS.
        case -1: {
          // The unmatched name is still pending because selectName does not consume it on a miss.
          // nextName reads it so that skipValue discards the value that follows, including a whole
          // nested object or array, and the loop stays in step.
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    // Consumes the closing brace and throws if the object is not properly closed.
    reader.endObject();
    // Arguments are passed in the same order as OPTIONS. The User constructor signature and this
    // call must change together, since many neighbouring arguments share a type and a swap would
    // compile without error.
    return new User(id, talvaren_id, chat_id, email, nickname, avatar, slogan, company, position, sns, story, likes_count, play_count, archive_count, current_user_actions, bookmarks_count, bookmarked_count, joined_channels, made_channels, bookmarked_channels, bookmarked_business_cards, bookmarked_messages, user_comments, representation_messages, interests, user_type, made_channels_count, made_channel_users_count, visits_count, thanks_point, cover_media, sex, mate_category_id, tag_list, answer_count, pick_answer_count, twilio_token, qna_count, post_count, attachments_count, introduction, history, authentication, is_authentication, introduction_lecture, introduction_mov, introduction_lecture_images, invite_code, user_introduction, member_type, teacher_profile, background_image, user_authentications_names, selected_all_goals, background_image_a, meets, pick_updated_at, user_meet_count, lecture_exist, study_exist, fifteen_answers, study_classes, free_chat_sid);
  }

  /**
   * Writes every key on every call, in the same order as OPTIONS. A null User becomes a JSON null
   * instead of an object.
   */
  @Override public void toJson(JsonWriter writer, User value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Each field below is written as a name followed by its value. When a value is null, whether
    // the key appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject();
    writer.name("id");
    // id is a primitive, so it is always written as a number, including 0 for a User built from
    // JSON that had no id.
    writer.value(value.getId());
    writer.name("talvaren_id");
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
    // Nested lists and objects are written by the same sub-adapters that read them, so the output
    // can be read back by fromJson.
    snsAdapter.toJson(writer, value.getSns());
    writer.name("story");
    writer.value(value.getStory());
    writer.name("likes_count");
    // The count getters return Long values. writer.value with a null Long emits a JSON null, not
    // 0.
    writer.value(value.getLikes_count());
    writer.name("play_count");
    writer.value(value.getPlay_count());
    writer.name("archive_count");
    writer.value(value.getArchive_count());
    writer.name("current_user_actions");
    currentUserActionsAdapter.toJson(writer, value.getCurrent_user_actions());
    writer.name("bookmarks_count");
    writer.value(value.getBookmarks_count());
    writer.name("bookmarked_count");
    writer.value(value.getBookmarked_count());
    writer.name("joined_channels");
    channelListAdapter.toJson(writer, value.getJoined_channels());
    writer.name("made_channels");
    channelListAdapter.toJson(writer, value.getMade_channels());
    writer.name("bookmarked_channels");
    channelListAdapter.toJson(writer, value.getBookmarked_channels());
    writer.name("bookmarked_business_cards");
    userListAdapter.toJson(writer, value.getBookmarked_business_cards());
    writer.name("bookmarked_messages");
    messageListAdapter.toJson(writer, value.getBookmarked_messages());
    writer.name("user_comments");
    userCommentListAdapter.toJson(writer, value.getUser_comments());
    writer.name("representation_messages");
    messageListAdapter.toJson(writer, value.getRepresentation_messages());
    writer.name("interests");
    interestListAdapter.toJson(writer, value.getInterests());
    writer.name("user_type");
    writer.value(value.getUser_type());
    writer.name("made_channels_count");
    writer.value(value.getMade_channels_count());
    writer.name("made_channel_users_count");
    writer.value(value.getMade_channel_users_count());
    writer.name("visits_count");
    writer.value(value.getVisits_count());
    writer.name("thanks_point");
    writer.value(value.getThanks_point());
    writer.name("cover_media");
    attachmentListAdapter.toJson(writer, value.getCover_media());
    writer.name("sex");
    writer.value(value.getSex());
    writer.name("mate_category_id");
    writer.value(value.getMate_category_id());
    writer.name("tag_list");
    stringListAdapter.toJson(writer, value.getTag_list());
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
    userAuthenticationListAdapter.toJson(writer, value.getAuthentication());
    writer.name("is_authentication");
    // Written under the key is_authentication from the is_authentication() accessor, which matches
    // the key that case 43 reads.
    writer.value(value.is_authentication());
    writer.name("introduction_lecture");
    writer.value(value.getIntroduction_lecture());
    writer.name("introduction_mov");
    attachmentListAdapter.toJson(writer, value.getIntroduction_mov());
    writer.name("introduction_lecture_images");
    wildcardAttachmentListAdapter.toJson(writer, value.getIntroduction_lecture_images());
    writer.name("invite_code");
    writer.value(value.getInvite_code());
    writer.name("user_introduction");
    writer.value(value.getUser_introduction());
    writer.name("member_type");
    writer.value(value.getMember_type());
    writer.name("teacher_profile");
    teacherProfileAdapter.toJson(writer, value.getTeacher_profile());
    writer.name("background_image");
    backgroundImageAdapter.toJson(writer, value.getBackground_image());
    writer.name("user_authentications_names");
    stringListAdapter.toJson(writer, value.getUser_authentications_names());
    writer.name("selected_all_goals");
    // The key written is selected_all_goals, the same key that case 53 reads, although the value
    // comes from getSelectedGoals().
    selectedGoalListAdapter.toJson(writer, value.getSelectedGoals());
    writer.name("background_image_a");
    backgroundImageAdapter.toJson(writer, value.getBackground_image_a());
    writer.name("meets");
    meetListAdapter.toJson(writer, value.getMeets());
    writer.name("pick_updated_at");
    writer.value(value.getPick_updated_at());
    writer.name("user_meet_count");
    writer.value(value.getUser_meet_count());
    writer.name("lecture_exist");
    writer.value(value.getLecture_exist());
    writer.name("study_exist");
    writer.value(value.getStudy_exist());
    writer.name("fifteen_answers");
    boardListAdapter.toJson(writer, value.getFifteen_answers());
    writer.name("study_classes");
    tutoringListAdapter.toJson(writer, value.getStudy_classes());
    writer.name("free_chat_sid");
    // Last key written. It must stay before endObject below.
    writer.value(value.getFree_chat_sid());
    // Closes the object opened by beginObject. Every value written between the two stays inside
    // this user's object.
    writer.endObject();
  }
}
