/*
 * Maps ChannelDate to and from a large flat JSON object by hand, with Moshi's streaming JsonReader
 * and JsonWriter. Scalar keys are read straight from the reader, with an explicit null check for
 * each. Nested objects, lists and the two timestamps are handed to delegate adapters that the
 * constructor resolves once from Moshi. fromJson collects one nullable local per key, in any key
 * order, skips unknown keys, and then builds ChannelDate from all the locals positionally. toJson
 * emits every key in OPTIONS order, each through the same reader or delegate that fromJson uses
 * for it.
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
import com.peldenix.gdny.repository.common.model.User;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("all")
public final class KotshiChannelDateJsonAdapter extends NamedJsonAdapter<ChannelDate> {
  /**
   * The index of each name here is the case number that selectName yields in fromJson. For
   * example, "channel_name" is 3 and "post_count" is 50. Inserting a name anywhere but the end
   * shifts every later case and must be matched in the switch.
   */
  private static final JsonReader.Options OPTIONS =
     JsonReader.Options.of("id", "parent_id", "channel_id", "channel_name", "category_id", "category_name", "rocket_chat_room_id", "group_id", "title", "body", "urls", "attachments", "tag_list", "user_id", "created_at", "updated_at", "likes_count", "bookmarks_count", "current_user_actions", "avatar", "nickname", "company", "position", "answers", "space_id", "supervisor", "talvaren_id", "area_list", "anonymous", "chat_counts", "channel_user_count", "channel_avatar", "chat_message_id", "board_tags", "attachment_type", "board_type", "comments_count", "channel_user_type", "comments", "medium", "banners", "users", "channel_premium", "channel_posts_count", "pick", "mission_info", "pick_type", "description", "items", "cover", "post_count");;

  /**
   * Each delegate is created once and reused for every call. A few are shared by more than one
   * key.
   */
  private final JsonAdapter<List<Url>> urlsAdapter;
  private final JsonAdapter<List<? extends Attachment>> attachmentsAdapter;
  /**
   * Requested for Long with the ISO8601Date qualifier, so Moshi returns whatever adapter is
   * registered for that qualified pair rather than its plain Long adapter.
   */
  private final JsonAdapter<Long> dateAdapter;
  private final JsonAdapter<chat.rocket.common.model.CurrentUserActions> currentUserActionsAdapter;
  /**
   * Shared by "answers" and "items", which both hold List<Board>.
   */
  private final JsonAdapter<List<Board>> boardListAdapter;
  /**
   * Shared by "area_list" and "board_tags". "tag_list" does not use it, because in this class
   * tag_list is a single string.
   */
  private final JsonAdapter<List<String>> stringListAdapter;
  private final JsonAdapter<List<Comment>> commentListAdapter;
  private final JsonAdapter<List<Medium>> mediumListAdapter;
  private final JsonAdapter<Banners> bannersAdapter;
  private final JsonAdapter<List<User>> userListAdapter;
  private final JsonAdapter<MissionInfo> missionInfoAdapter;
  private final JsonAdapter<PickCover> pickCoverAdapter;

  public KotshiChannelDateJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(ChannelDate)");
    urlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Url.class));
    // The requested element type is Attachment while the field is List<? extends Attachment>.
    // Which concrete attachments come back is decided by the adapter Moshi supplies.
    attachmentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
    // If Moshi has no adapter for any requested type or qualifier, moshi.adapter throws here, so
    // construction fails before any JSON is handled.
    dateAdapter = moshi.adapter(Long.class, ISO8601Date.class);
    currentUserActionsAdapter = moshi.adapter(chat.rocket.common.model.CurrentUserActions.class);
    boardListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Board.class));
    stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    commentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Comment.class));
    mediumListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Medium.class));
    bannersAdapter = moshi.adapter(Banners.class);
    userListAdapter = moshi.adapter(Types.newParameterizedType(List.class, User.class));
    missionInfoAdapter = moshi.adapter(MissionInfo.class);
    pickCoverAdapter = moshi.adapter(PickCover.class);
  }

  @Override public ChannelDate fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null yields a null ChannelDate instead of an attempt to open an object.
    if (reader.peek() == JsonReader.Token.NULL) {
       return reader.nextNull();
    }

    reader.beginObject();
    // All fifty-one locals start null. Any key missing from the input reaches the ChannelDate
    // constructor as null.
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
    // Read with nextString, so a JSON array under "tag_list" makes nextString throw
    // JsonDataException. The Academy adapter, by contrast, reads the same key as a list.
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
    List<Board> items = null;
    PickCover cover = null;
    Long post_count = null;

    while (reader.hasNext()) {
      // selectName matches and consumes a known name in one step and returns its OPTIONS index.
      // For an unknown name it returns -1 without consuming it, which sends control to the default
      // branch.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // For scalar keys a JSON null is consumed here and the local is left untouched. A
          // repeated key with a later null therefore keeps the earlier value, while a later
          // non-null value overwrites it.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextLong throws JsonDataException if the value cannot be represented as a long, so a
          // fractional id like 2.5 aborts the whole parse.
          id = reader.nextLong();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          parent_id = reader.nextLong();
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channel_id = reader.nextLong();
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channel_name = reader.nextString();
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          category_id = reader.nextLong();
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          category_name = reader.nextString();
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          rocket_chat_room_id = reader.nextString();
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          group_id = reader.nextLong();
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          title = reader.nextString();
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          body = reader.nextString();
          break;
        case 10:
          // Delegated keys get no null check. The token, null or not, goes straight to the
          // delegate, and its result is stored.
          urls = urlsAdapter.fromJson(reader);
          break;
        case 11:
          attachments = attachmentsAdapter.fromJson(reader);
          break;
        case 12:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          tag_list = reader.nextString();
          break;
        case 13:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          user_id = reader.nextLong();
          break;
        case 14:
          // Both timestamps go through the qualified delegate instead of nextLong. The JSON form
          // it accepts is therefore that adapter's, not necessarily a plain number.
          created_at = dateAdapter.fromJson(reader);
          break;
        case 15:
          updated_at = dateAdapter.fromJson(reader);
          break;
        case 16:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          likes_count = reader.nextLong();
          break;
        case 17:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          bookmarks_count = reader.nextLong();
          break;
        case 18:
          current_user_actions = currentUserActionsAdapter.fromJson(reader);
          break;
        case 19:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          avatar = reader.nextString();
          break;
        case 20:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          nickname = reader.nextString();
          break;
        case 21:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          company = reader.nextString();
          break;
        case 22:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          position = reader.nextString();
          break;
        case 23:
          answers = boardListAdapter.fromJson(reader);
          break;
        case 24:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          space_id = reader.nextLong();
          break;
        case 25:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextBoolean only accepts a JSON true or false. A quoted "true" or a number throws
          // JsonDataException.
          supervisor = reader.nextBoolean();
          break;
        case 26:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          talvaren_id = reader.nextString();
          break;
        case 27:
          area_list = stringListAdapter.fromJson(reader);
          break;
        case 28:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // Like supervisor, anonymous must be a literal JSON boolean.
          anonymous = reader.nextBoolean();
          break;
        case 29:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          chat_counts = reader.nextLong();
          break;
        case 30:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channel_user_count = reader.nextLong();
          break;
        case 31:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channel_avatar = reader.nextString();
          break;
        case 32:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          chat_message_id = reader.nextString();
          break;
        case 33:
          // The same string-list delegate read for area_list also reads this key.
          board_tags = stringListAdapter.fromJson(reader);
          break;
        case 34:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextString also accepts a JSON number and returns its text, so string fields tolerate
          // numeric values.
          attachment_type = reader.nextString();
          break;
        case 35:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          board_type = reader.nextString();
          break;
        case 36:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          comments_count = reader.nextLong();
          break;
        case 37:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channel_user_type = reader.nextString();
          break;
        case 38:
          comments = commentListAdapter.fromJson(reader);
          break;
        case 39:
          medium = mediumListAdapter.fromJson(reader);
          break;
        case 40:
          // Banners lives in another package's domain model, but it is parsed the same way as the
          // other delegated keys.
          banners = bannersAdapter.fromJson(reader);
          break;
        case 41:
          users = userListAdapter.fromJson(reader);
          break;
        case 42:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channel_premium = reader.nextBoolean();
          break;
        case 43:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channel_posts_count = reader.nextLong();
          break;
        case 44:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          pick = reader.nextBoolean();
          break;
        case 45:
          // A single nested object, not a list, so the input must be an object or whatever else
          // the MissionInfo adapter accepts.
          mission_info = missionInfoAdapter.fromJson(reader);
          break;
        case 46:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          pick_type = reader.nextString();
          break;
        case 47:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          description = reader.nextString();
          break;
        case 48:
          // items reuses the delegate that reads answers, so both must be arrays of Board objects.
          items = boardListAdapter.fromJson(reader);
          break;
        case 49:
          // The "cover" key maps to a PickCover object through its own delegate.
          cover = pickCoverAdapter.fromJson(reader);
          break;
        case 50:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          post_count = reader.nextLong();
          break;
        default:
          // Reads the unmatched name, then skips its value whole, nested arrays and objects
          // included. Fields that the server adds later therefore do not break parsing.
          reader.nextName();
          reader.skipValue();
      }
    }
    // endObject checks that the reader is at the closing brace of the object opened at the top.
    reader.endObject();
    // Arguments are passed by position, so this order must match ChannelDate's constructor
    // exactly. Because many neighbouring parameters share a type, a swap between two Longs or two
    // Strings would still compile.
    ChannelDate result = new ChannelDate(id,parent_id,channel_id,channel_name,category_id,category_name,rocket_chat_room_id,group_id,title,body,urls,attachments,tag_list,user_id,created_at,updated_at,likes_count,bookmarks_count,current_user_actions,avatar,nickname,company,position,answers,space_id,supervisor,talvaren_id,area_list,anonymous,chat_counts,channel_user_count,channel_avatar,chat_message_id,board_tags,attachment_type,board_type,comments_count,channel_user_type,comments,medium,banners,users,channel_premium,channel_posts_count,pick,mission_info,pick_type,description,items,cover,post_count);
    return result;
  }

  @Override public void toJson(JsonWriter writer, ChannelDate object) throws IOException {
    // A null ChannelDate becomes JSON null, mirroring the null handling at the top of fromJson.
    if (object == null) {
      writer.nullValue();
      return;
    }
    // Keys are written in OPTIONS order whatever order they were read in. A null boxed value is
    // passed to JsonWriter.value, and whether that key is then emitted or dropped depends on the
    // writer's serializeNulls setting.
    writer.beginObject();
    writer.name("id");
    writer.value(object.getId());
    writer.name("parent_id");
    writer.value(object.getParent_id());
    writer.name("channel_id");
    writer.value(object.getChannel_id());
    writer.name("channel_name");
    writer.value(object.getChannel_name());
    writer.name("category_id");
    writer.value(object.getCategory_id());
    writer.name("category_name");
    writer.value(object.getCategory_name());
    writer.name("rocket_chat_room_id");
    writer.value(object.getRocket_chat_room_id());
    writer.name("group_id");
    writer.value(object.getGroup_id());
    writer.name("title");
    writer.value(object.getTitle());
    writer.name("body");
    writer.value(object.getBody());
    writer.name("urls");
    // Nested values are written by the same delegates that read them, so a value written here can
    // be read back by this adapter.
    urlsAdapter.toJson(writer, object.getUrls());
    writer.name("attachments");
    attachmentsAdapter.toJson(writer, object.getAttachments());
    writer.name("tag_list");
    writer.value(object.getTag_list());
    writer.name("user_id");
    writer.value(object.getUser_id());
    writer.name("created_at");
    // Timestamps are written by the qualified delegate, so their output format is set by that
    // adapter, not by this class.
    dateAdapter.toJson(writer, object.getCreated_at());
    writer.name("updated_at");
    dateAdapter.toJson(writer, object.getUpdated_at());
    writer.name("likes_count");
    writer.value(object.getLikes_count());
    writer.name("bookmarks_count");
    writer.value(object.getBookmarks_count());
    writer.name("current_user_actions");
    currentUserActionsAdapter.toJson(writer, object.getCurrent_user_actions());
    writer.name("avatar");
    writer.value(object.getAvatar());
    writer.name("nickname");
    writer.value(object.getNickname());
    writer.name("company");
    writer.value(object.getCompany());
    writer.name("position");
    writer.value(object.getPosition());
    writer.name("answers");
    boardListAdapter.toJson(writer, object.getAnswers());
    writer.name("space_id");
    writer.value(object.getSpace_id());
    writer.name("supervisor");
    // A Boolean is written with the boolean overload of value, which produces true, false or null.
    writer.value(object.getSupervisor());
    writer.name("talvaren_id");
    writer.value(object.getTalvaren_id());
    writer.name("area_list");
    stringListAdapter.toJson(writer, object.getArea_list());
    writer.name("anonymous");
    writer.value(object.getAnonymous());
    writer.name("chat_counts");
    writer.value(object.getChat_counts());
    writer.name("channel_user_count");
    writer.value(object.getChannel_user_count());
    writer.name("channel_avatar");
    writer.value(object.getChannel_avatar());
    writer.name("chat_message_id");
    writer.value(object.getChat_message_id());
    writer.name("board_tags");
    // board_tags is written by the shared string-list delegate, like area_list.
    stringListAdapter.toJson(writer, object.getBoard_tags());
    writer.name("attachment_type");
    writer.value(object.getAttachment_type());
    writer.name("board_type");
    writer.value(object.getBoard_type());
    writer.name("comments_count");
    writer.value(object.getComments_count());
    writer.name("channel_user_type");
    writer.value(object.getChannel_user_type());
    writer.name("comments");
    commentListAdapter.toJson(writer, object.getComments());
    writer.name("medium");
    mediumListAdapter.toJson(writer, object.getMedium());
    writer.name("banners");
    bannersAdapter.toJson(writer, object.getBanners());
    writer.name("users");
    userListAdapter.toJson(writer, object.getUsers());
    writer.name("channel_premium");
    writer.value(object.getChannel_premium());
    writer.name("channel_posts_count");
    writer.value(object.getChannel_posts_count());
    writer.name("pick");
    writer.value(object.getPick());
    writer.name("mission_info");
    missionInfoAdapter.toJson(writer, object.getMission_info());
    writer.name("pick_type");
    writer.value(object.getPick_type());
    writer.name("description");
    writer.value(object.getDescription());
    writer.name("items");
    // items is written with the same Board-list delegate as answers.
    boardListAdapter.toJson(writer, object.getItems());
    writer.name("cover");
    pickCoverAdapter.toJson(writer, object.getCover());
    writer.name("post_count");
    // post_count is the last key, matching the last index in OPTIONS.
    writer.value(object.getPost_count());
    writer.endObject();
  }
}
