/*
 * Converts Pick values to and from JSON objects for Moshi, with one named key per Pick constructor
 * argument. The constructor asks Moshi once for a delegate adapter for each nested or list-typed
 * field, and the two date fields share one delegate. fromJson streams the object's members,
 * matching each name by its index in OPTIONS. Plain numbers, strings and booleans are read inline;
 * nested values go to their delegate, and unknown names are skipped. The collected values are then
 * passed positionally to the Pick constructor. toJson writes the same 44 keys back in OPTIONS
 * order, using the same delegates, so nested and date fields keep one format both ways.
 */
package com.peldenix.gdny.repository.common.model;

import chat.rocket.common.internal.ISO8601Date;
import chat.rocket.common.model.CurrentUserActions;
import chat.rocket.common.model.attachment.Attachment;
import chat.rocket.common.model.url.Url;

import com.peldenix.gdny.repository.tutor.domain.Banners;
import com.peldenix.gdny.repository.legacy.model.Comment;
import com.peldenix.gdny.repository.legacy.model.Medium;
import com.peldenix.gdny.repository.legacy.model.MissionInfo;
import com.peldenix.gdny.repository.legacy.model.PickCover;

import java.io.IOException;
import java.util.List;

public final class KotshiPickJsonAdapter extends se.ansman.kotshi.NamedJsonAdapter<Pick> {
  /**
   * The position of each name here is the case number fromJson switches on, from "id" at 0 to
   * "cover" at 43. Inserting, removing or reordering a name shifts every later case, so the switch
   * and this list must change together.
   */
  private static final com.squareup.moshi.JsonReader.Options OPTIONS = com.squareup.moshi.JsonReader.Options.of("id", "parent_id", "channel_id", "channel_name", "category_id", "category_name", "rocket_chat_room_id", "group_id", "title", "body", "urls", "attachments", "user_id", "created_at", "updated_at", "likes_count", "bookmarks_count", "current_user_actions", "avatar", "nickname", "company", "position", "answers", "chat_counts", "channel_user_count", "channel_avatar", "chat_message_id", "board_tags", "attachment_type", "board_type", "comments_count", "channel_user_type", "comments", "medium", "banners", "users", "channel_premium", "channel_posts_count", "pick", "mission_info", "pick_type", "description", "items", "cover");

  /**
   * Each delegate field below is filled once in the constructor and reused by every fromJson and
   * toJson call. A delegate decodes its key's whole value, including a JSON null, so those keys
   * need no inline null check.
   */
  private final com.squareup.moshi.JsonAdapter<List<Url>> urlsAdapter;

  private final com.squareup.moshi.JsonAdapter<List<? extends Attachment>> attachmentsAdapter;

  /**
   * Shared by created_at and updated_at, so both timestamps are read and written in one format as
   * Long values.
   */
  private final com.squareup.moshi.JsonAdapter<Long> dateAdapter;

  private final com.squareup.moshi.JsonAdapter<CurrentUserActions> currentUserActionsAdapter;

  /**
   * The element type is Pick itself, so each answer is decoded and encoded through whatever
   * adapter Moshi supplies for Pick, nesting to the depth of the JSON.
   */
  private final com.squareup.moshi.JsonAdapter<List<Pick>> answersAdapter;

  private final com.squareup.moshi.JsonAdapter<List<String>> boardTagsAdapter;

  private final com.squareup.moshi.JsonAdapter<List<Comment>> commentsAdapter;

  private final com.squareup.moshi.JsonAdapter<List<Medium>> mediumAdapter;

  private final com.squareup.moshi.JsonAdapter<Banners> bannersAdapter;

  private final com.squareup.moshi.JsonAdapter<List<User>> usersAdapter;

  private final com.squareup.moshi.JsonAdapter<MissionInfo> missionInfoAdapter;

  private final com.squareup.moshi.JsonAdapter<List<Channel>> itemsAdapter;

  private final com.squareup.moshi.JsonAdapter<PickCover> coverAdapter;

  /**
   * Builds every delegate eagerly, so a type Moshi has no adapter for makes construction fail
   * rather than the first read or write.
   */
  public KotshiPickJsonAdapter(com.squareup.moshi.Moshi moshi) {
    // The label given to the Kotshi base, which names this adapter by the type it handles.
    super("KotshiJsonAdapter(Pick)");
    com.squareup.moshi.JsonAdapter<List<Url>> urlsAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Url.class));
    this.urlsAdapter = urlsAdapter;
    com.squareup.moshi.JsonAdapter<List<? extends Attachment>> attachmentsAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Attachment.class));
    this.attachmentsAdapter = attachmentsAdapter;
    // The ISO8601Date qualifier makes Moshi look up an adapter registered for Long with that
    // annotation, not its built-in number adapter. Without such a registration, moshi.adapter
    // throws here.
    com.squareup.moshi.JsonAdapter<Long> dateAdapter = moshi.adapter(Long.class, ISO8601Date.class);
    this.dateAdapter = dateAdapter;
    com.squareup.moshi.JsonAdapter<CurrentUserActions> currentUserActionsAdapter = moshi.adapter(CurrentUserActions.class);
    this.currentUserActionsAdapter = currentUserActionsAdapter;
    com.squareup.moshi.JsonAdapter<List<Pick>> answersAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Pick.class));
    this.answersAdapter = answersAdapter;
    com.squareup.moshi.JsonAdapter<List<String>> boardTagsAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, String.class));
    this.boardTagsAdapter = boardTagsAdapter;
    com.squareup.moshi.JsonAdapter<List<Comment>> commentsAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Comment.class));
    this.commentsAdapter = commentsAdapter;
    com.squareup.moshi.JsonAdapter<List<Medium>> mediumAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Medium.class));
    this.mediumAdapter = mediumAdapter;
    com.squareup.moshi.JsonAdapter<Banners> bannersAdapter = moshi.adapter(Banners.class);
    this.bannersAdapter = bannersAdapter;
    com.squareup.moshi.JsonAdapter<List<User>> usersAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, User.class));
    this.usersAdapter = usersAdapter;
    com.squareup.moshi.JsonAdapter<MissionInfo> missionInfoAdapter = moshi.adapter(MissionInfo.class);
    this.missionInfoAdapter = missionInfoAdapter;
    com.squareup.moshi.JsonAdapter<List<Channel>> itemsAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Channel.class));
    this.itemsAdapter = itemsAdapter;
    com.squareup.moshi.JsonAdapter<PickCover> coverAdapter = moshi.adapter(PickCover.class);
    this.coverAdapter = coverAdapter;
  }

  @Override
  public Pick fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
    // A top-level JSON null is consumed and returned as a null Pick before any object parsing
    // starts.
    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull();
    // Every slot starts as null, so a key missing from the input reaches the Pick constructor as
    // null rather than as a default such as 0 or false.
    Long id_ = null;
    Long parent_id_ = null;
    Long channel_id_ = null;
    String channel_name_ = null;
    Long category_id_ = null;
    String category_name_ = null;
    String rocket_chat_room_id_ = null;
    Long group_id_ = null;
    String title_ = null;
    String body_ = null;
    List<Url> urls_ = null;
    List<? extends Attachment> attachments_ = null;
    Long user_id_ = null;
    Long created_at_ = null;
    Long updated_at_ = null;
    Long likes_count_ = null;
    Long bookmarks_count_ = null;
    CurrentUserActions current_user_actions_ = null;
    String avatar_ = null;
    String nickname_ = null;
    String company_ = null;
    String position_ = null;
    List<Pick> answers_ = null;
    Long chat_counts_ = null;
    Long channel_user_count_ = null;
    String channel_avatar_ = null;
    String chat_message_id_ = null;
    List<String> board_tags_ = null;
    String attachment_type_ = null;
    String board_type_ = null;
    Long comments_count_ = null;
    String channel_user_type_ = null;
    List<Comment> comments_ = null;
    List<Medium> medium_ = null;
    Banners banners_ = null;
    List<User> users_ = null;
    Boolean channel_premium_ = null;
    Long channel_posts_count_ = null;
    Boolean pick_ = null;
    MissionInfo mission_info_ = null;
    String pick_type_ = null;
    String description_ = null;
    List<Channel> items_ = null;
    PickCover cover_ = null;
    // Anything other than an object or null, such as an array or a bare number, makes beginObject
    // throw.
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName gives the matching index in OPTIONS and consumes the name. When nothing matches
      // it gives -1 and leaves the name unread, which is why the default branch reads the name
      // itself.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A JSON null is consumed but not assigned, so a repeated key keeps its earlier value.
          // For example, {"id":5,"id":null} leaves id_ at 5, while {"id":5,"id":7} gives 7.
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // Moshi's nextLong also accepts a quoted whole number such as "12". It throws for a
            // value like 1.5 that is not a whole number within long range.
            id_ = reader.nextLong();
          }
          break;
        }
        case 1: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            parent_id_ = reader.nextLong();
          }
          break;
        }
        case 2: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_id_ = reader.nextLong();
          }
          break;
        }
        case 3: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextString also accepts a number token and returns its text, so "channel_name": 42
            // gives the string "42".
            channel_name_ = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            category_id_ = reader.nextLong();
          }
          break;
        }
        case 5: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            category_name_ = reader.nextString();
          }
          break;
        }
        case 6: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            rocket_chat_room_id_ = reader.nextString();
          }
          break;
        }
        case 7: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            group_id_ = reader.nextLong();
          }
          break;
        }
        case 8: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            title_ = reader.nextString();
          }
          break;
        }
        case 9: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            body_ = reader.nextString();
          }
          break;
        }
        case 10: {
          // No null check here, because the delegate reads the whole value itself. A later
          // duplicate key overwrites this slot with whatever the delegate returns, even for null.
          urls_ = urlsAdapter.fromJson(reader);
          break;
        }
        case 11: {
          // The delegate was requested for List<Attachment>, so how each element's concrete
          // Attachment type is chosen depends on how that element type is registered with Moshi.
          attachments_ = attachmentsAdapter.fromJson(reader);
          break;
        }
        case 12: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            user_id_ = reader.nextLong();
          }
          break;
        }
        case 13: {
          // Both timestamps go through the qualified date adapter, so their JSON form is whatever
          // that adapter parses, not a plain number read inline.
          created_at_ = dateAdapter.fromJson(reader);
          break;
        }
        case 14: {
          updated_at_ = dateAdapter.fromJson(reader);
          break;
        }
        case 15: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            likes_count_ = reader.nextLong();
          }
          break;
        }
        case 16: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bookmarks_count_ = reader.nextLong();
          }
          break;
        }
        case 17: {
          current_user_actions_ = currentUserActionsAdapter.fromJson(reader);
          break;
        }
        case 18: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            avatar_ = reader.nextString();
          }
          break;
        }
        case 19: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            nickname_ = reader.nextString();
          }
          break;
        }
        case 20: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            company_ = reader.nextString();
          }
          break;
        }
        case 21: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            position_ = reader.nextString();
          }
          break;
        }
        case 22: {
          // Each element is a full Pick object, so reading an answer re-enters Pick decoding for
          // that element before this loop continues with the next key.
          answers_ = answersAdapter.fromJson(reader);
          break;
        }
        case 23: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            chat_counts_ = reader.nextLong();
          }
          break;
        }
        case 24: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_user_count_ = reader.nextLong();
          }
          break;
        }
        case 25: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_avatar_ = reader.nextString();
          }
          break;
        }
        case 26: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            chat_message_id_ = reader.nextString();
          }
          break;
        }
        case 27: {
          board_tags_ = boardTagsAdapter.fromJson(reader);
          break;
        }
        case 28: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            attachment_type_ = reader.nextString();
          }
          break;
        }
        case 29: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            board_type_ = reader.nextString();
          }
          break;
        }
        case 30: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            comments_count_ = reader.nextLong();
          }
          break;
        }
        case 31: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_user_type_ = reader.nextString();
          }
          break;
        }
        case 32: {
          comments_ = commentsAdapter.fromJson(reader);
          break;
        }
        case 33: {
          medium_ = mediumAdapter.fromJson(reader);
          break;
        }
        case 34: {
          banners_ = bannersAdapter.fromJson(reader);
          break;
        }
        case 35: {
          users_ = usersAdapter.fromJson(reader);
          break;
        }
        case 36: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextBoolean takes only a JSON true or false. A quoted "true" or a number makes it
            // throw.
            channel_premium_ = reader.nextBoolean();
          }
          break;
        }
        case 37: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_posts_count_ = reader.nextLong();
          }
          break;
        }
        case 38: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            pick_ = reader.nextBoolean();
          }
          break;
        }
        case 39: {
          mission_info_ = missionInfoAdapter.fromJson(reader);
          break;
        }
        case 40: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            pick_type_ = reader.nextString();
          }
          break;
        }
        case 41: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            description_ = reader.nextString();
          }
          break;
        }
        case 42: {
          items_ = itemsAdapter.fromJson(reader);
          break;
        }
        case 43: {
          cover_ = coverAdapter.fromJson(reader);
          break;
        }
        // Consumes both the unmatched name and its entire value, including nested objects or
        // arrays, so unknown keys in the input are ignored without breaking the read.
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    // Checks that the closing brace comes next and steps past it, leaving the reader positioned
    // after this object for any enclosing array or object.
    reader.endObject();
    // Arguments are positional and follow OPTIONS order, so a change to Pick's constructor
    // parameter order must be mirrored here or values land in the wrong fields.
    Pick result = new Pick(id_, parent_id_, channel_id_, channel_name_, category_id_, category_name_, rocket_chat_room_id_, group_id_, title_, body_, urls_, attachments_, user_id_, created_at_, updated_at_, likes_count_, bookmarks_count_, current_user_actions_, avatar_, nickname_, company_, position_, answers_, chat_counts_, channel_user_count_, channel_avatar_, chat_message_id_, board_tags_, attachment_type_, board_type_, comments_count_, channel_user_type_, comments_, medium_, banners_, users_, channel_premium_, channel_posts_count_, pick_, mission_info_, pick_type_, description_, items_, cover_);
    return result;
  }

  @Override
  public void toJson(com.squareup.moshi.JsonWriter writer, Pick value) throws IOException {
    // A null Pick is written as a JSON null, matching the null that fromJson returns for that
    // token.
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Every key is written in OPTIONS order, including those whose getter returns null. Each name
    // must be written before its value, or the writer rejects the value.
    writer.beginObject();
    writer.name("id");
    // Scalar getters are passed straight to writer.value, which writes a JSON null for a null
    // number, string or boolean.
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
    // Nested fields reuse the constructor's delegates, so their JSON shape matches what fromJson
    // expects for the same key.
    urlsAdapter.toJson(writer, value.getUrls());
    writer.name("attachments");
    attachmentsAdapter.toJson(writer, value.getAttachments());
    writer.name("user_id");
    writer.value(value.getUser_id());
    writer.name("created_at");
    // Dates are written through the qualified adapter, in the same form it parses, so a written
    // Pick can be read back with its timestamps intact.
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
    // Writing answers encodes each nested Pick through Moshi's Pick adapter, so deep answer trees
    // are written recursively.
    answersAdapter.toJson(writer, value.getAnswers());
    writer.name("chat_counts");
    writer.value(value.getChat_counts());
    writer.name("channel_user_count");
    writer.value(value.getChannel_user_count());
    writer.name("channel_avatar");
    writer.value(value.getChannel_avatar());
    writer.name("chat_message_id");
    writer.value(value.getChat_message_id());
    writer.name("board_tags");
    boardTagsAdapter.toJson(writer, value.getBoard_tags());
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
    // Closes the object opened above. A missing or extra name before this point would leave the
    // writer's nesting unbalanced.
    writer.endObject();
  }
}
