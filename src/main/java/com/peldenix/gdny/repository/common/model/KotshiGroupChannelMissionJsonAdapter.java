/*
 * Converts GroupChannelMission values to and from JSON objects with Moshi's streaming reader and
 * writer, mapping sixty-four snake_case keys onto constructor arguments when reading and onto
 * getters when writing. The constructor resolves the nested adapters once from the supplied Moshi
 * instance, and both directions reuse them for list, loosely typed and CurrentUserActions fields.
 * fromJson collects each key's value into a local variable, choosing the branch by the key's index
 * in OPTIONS, and builds the object only after the closing brace is consumed. toJson writes the
 * keys in the same alphabetical order as OPTIONS.
 */
package com.peldenix.gdny.repository.common.model;

import chat.rocket.common.model.CurrentUserActions;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * All per-call state lives in local variables of fromJson, and every field is final and set in the
 * constructor. The string passed to the superclass constructor is this adapter's name label.
 */
public final class KotshiGroupChannelMissionJsonAdapter extends NamedJsonAdapter<GroupChannelMission> {
  /**
   * A name's position in this list is the number selectName returns, so each index must equal its
   * case label in fromJson: body sits at index 8 and is handled by case 8, and view_count at 63 by
   * case 63. Inserting or reordering a name shifts every later index and silently routes values
   * into the wrong variables. Building the options once lets selectName match the pre-encoded
   * names directly against the input.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("answer_count","attachment_type","attachments","avatar","board_cover","board_cover_color","board_tags","board_type","body","bookmarks_count","category_id","category_name","channel_avatar","channel_code_id","channel_code_name","channel_code_parent_name","channel_group_type","channel_id","channel_name","channel_posts_count","channel_premium","channel_user_count","channel_user_type","chat_counts","chat_message_id","comments","comments_count","company","conector_introduction","copyrighter","copyrighter_id","created_at","current_user_actions","deleted_at","description","dislikes_count","display_copyrighter","goals","group_id","id","introduction","is_authentication","lecture","likes_count","member_type","memo","nickname","notice","pick","poll_items","position","preview","publish","qna_comments","qna_detail","rocket_chat_room_id","secret_archive_channels","step","target","title","updated_at","urls","user_id","view_count");

  /**
   * Handles the attachments key in both directions, with its element type taken from the
   * parameterized List type built in the constructor.
   */
  private final JsonAdapter<java.util.List<chat.rocket.common.model.attachment.Attachment>> listAttachmentAdapter;

  /**
   * Shared by seven keys whose elements have no fixed type (board_cover, goals, poll_items,
   * preview, qna_comments, secret_archive_channels, urls), so elements arrive as Moshi's untyped
   * values such as maps, lists, strings, doubles and booleans.
   */
  private final JsonAdapter<java.util.List<Object>> listObjectAdapter;

  /**
   * Used only for board_tags, which is decoded as a list of strings.
   */
  private final JsonAdapter<java.util.List<String>> listStringAdapter;

  /**
   * Backs every key typed Object here, such as description, deleted_at, step and target; with
   * Moshi's built-in Object handling a JSON number comes back as a Double, so 5 reads as 5.0.
   */
  private final JsonAdapter<Object> objectAdapter;

  /**
   * Delegates the nested current_user_actions object to whatever adapter the Moshi instance
   * provides for CurrentUserActions.
   */
  private final JsonAdapter<CurrentUserActions> currentUserActionsAdapter;

  /**
   * Looks up every nested adapter up front, so a Moshi instance that cannot supply an adapter for
   * one of these types fails here, at construction, rather than partway through parsing.
   */
  public KotshiGroupChannelMissionJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(GroupChannelMission)");
    // Types.newParameterizedType keeps the element type that a plain List.class would lose,
    // letting Moshi choose the Attachment adapter for each element.
    this.listAttachmentAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, chat.rocket.common.model.attachment.Attachment.class));
    this.listObjectAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, Object.class));
    this.listStringAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, String.class));
    this.objectAdapter = moshi.adapter(Object.class);
    this.currentUserActionsAdapter = moshi.adapter(CurrentUserActions.class);
  }

  /**
   * Consumes exactly one JSON value: a null token, which returns null, or a whole object, which
   * returns a GroupChannelMission whose fields are null for any key that was absent or explicitly
   * null.
   */
  @Override public GroupChannelMission fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Every field starts as a boxed null so that an absent key and an explicit null both reach the
    // constructor as null; a primitive int would force a default such as 0 that could not be told
    // apart from a real zero.
    Integer answerCount = null;
    String attachmentType = null;
    List<chat.rocket.common.model.attachment.Attachment> attachments = null;
    String avatar = null;
    List<Object> boardCover = null;
    String boardCoverColor = null;
    List<String> boardTags = null;
    String boardType = null;
    String body = null;
    Integer bookmarksCount = null;
    Integer categoryId = null;
    String categoryName = null;
    String channelAvatar = null;
    Integer channelCodeId = null;
    String channelCodeName = null;
    Object channelCodeParentName = null;
    String channelGroupType = null;
    Integer channelId = null;
    String channelName = null;
    Integer channelPostsCount = null;
    Boolean channelPremium = null;
    Integer channelUserCount = null;
    Object channelUserType = null;
    Object chatCounts = null;
    String chatMessageId = null;
    Object comments = null;
    Integer commentsCount = null;
    String company = null;
    Object conectorIntroduction = null;
    Object copyrighter = null;
    Object copyrighterId = null;
    String createdAt = null;
    CurrentUserActions currentUserActions = null;
    Object deletedAt = null;
    Object description = null;
    Integer dislikesCount = null;
    Object displayCopyrighter = null;
    List<Object> goals = null;
    Integer groupId = null;
    Integer id = null;
    String introduction = null;
    Boolean isAuthentication = null;
    Object lecture = null;
    Integer likesCount = null;
    String memberType = null;
    String memo = null;
    String nickname = null;
    Boolean notice = null;
    Boolean pick = null;
    List<Object> pollItems = null;
    String position = null;
    List<Object> preview = null;
    Boolean publish = null;
    List<Object> qnaComments = null;
    Object qnaDetail = null;
    String rocketChatRoomId = null;
    List<Object> secretArchiveChannels = null;
    Object step = null;
    Object target = null;
    String title = null;
    String updatedAt = null;
    List<Object> urls = null;
    Integer userId = null;
    Integer viewCount = null;
    // Keys may arrive in any order; when a key repeats, its case runs again and the later value
    // overwrites the earlier one.
    while (reader.hasNext()) {
      // selectName consumes the name only when it matches an entry in OPTIONS and returns that
      // entry's index; for an unknown name it returns -1 and leaves the name unread, which the
      // default branch relies on.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // nextInt throws on a null token, so the null is consumed explicitly and answerCount
          // stays null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // Moshi's nextInt also parses a quoted number, so 12 and "12" both give 12, while 1.5
            // or a value beyond int range throws JsonDataException and aborts the whole read.
            answerCount = reader.nextInt();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            attachmentType = reader.nextString();
          }
          break;
        }
        case 2: {
          // Null handling for this key is left to the nested adapter, which is why no peek check
          // precedes it, unlike the scalar keys.
          attachments = listAttachmentAdapter.fromJson(reader);
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            avatar = reader.nextString();
          }
          break;
        }
        case 4: {
          boardCover = listObjectAdapter.fromJson(reader);
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            boardCoverColor = reader.nextString();
          }
          break;
        }
        case 6: {
          boardTags = listStringAdapter.fromJson(reader);
          break;
        }
        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            boardType = reader.nextString();
          }
          break;
        }
        case 8: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            body = reader.nextString();
          }
          break;
        }
        case 9: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bookmarksCount = reader.nextInt();
          }
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            categoryId = reader.nextInt();
          }
          break;
        }
        case 11: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            categoryName = reader.nextString();
          }
          break;
        }
        case 12: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channelAvatar = reader.nextString();
          }
          break;
        }
        case 13: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channelCodeId = reader.nextInt();
          }
          break;
        }
        case 14: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channelCodeName = reader.nextString();
          }
          break;
        }
        case 15: {
          // Declared as Object, so any JSON shape is accepted here: a string stays a String, an
          // object becomes a Map and a number becomes a Double.
          channelCodeParentName = objectAdapter.fromJson(reader);
          break;
        }
        case 16: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channelGroupType = reader.nextString();
          }
          break;
        }
        case 17: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channelId = reader.nextInt();
          }
          break;
        }
        case 18: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channelName = reader.nextString();
          }
          break;
        }
        case 19: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channelPostsCount = reader.nextInt();
          }
          break;
        }
        case 20: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextBoolean accepts only true or false tokens; a quoted "true" or a 1 throws
            // JsonDataException.
            channelPremium = reader.nextBoolean();
          }
          break;
        }
        case 21: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channelUserCount = reader.nextInt();
          }
          break;
        }
        case 22: {
          channelUserType = objectAdapter.fromJson(reader);
          break;
        }
        case 23: {
          chatCounts = objectAdapter.fromJson(reader);
          break;
        }
        case 24: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            chatMessageId = reader.nextString();
          }
          break;
        }
        case 25: {
          comments = objectAdapter.fromJson(reader);
          break;
        }
        case 26: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            commentsCount = reader.nextInt();
          }
          break;
        }
        case 27: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            company = reader.nextString();
          }
          break;
        }
        case 28: {
          conectorIntroduction = objectAdapter.fromJson(reader);
          break;
        }
        case 29: {
          copyrighter = objectAdapter.fromJson(reader);
          break;
        }
        case 30: {
          copyrighterId = objectAdapter.fromJson(reader);
          break;
        }
        case 31: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            createdAt = reader.nextString();
          }
          break;
        }
        case 32: {
          // current_user_actions is the only key read through an adapter for a specific model
          // class, so the rules for its shape come from the CurrentUserActions adapter.
          currentUserActions = currentUserActionsAdapter.fromJson(reader);
          break;
        }
        case 33: {
          deletedAt = objectAdapter.fromJson(reader);
          break;
        }
        case 34: {
          description = objectAdapter.fromJson(reader);
          break;
        }
        case 35: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            dislikesCount = reader.nextInt();
          }
          break;
        }
        case 36: {
          displayCopyrighter = objectAdapter.fromJson(reader);
          break;
        }
        case 37: {
          goals = listObjectAdapter.fromJson(reader);
          break;
        }
        case 38: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            groupId = reader.nextInt();
          }
          break;
        }
        case 39: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            id = reader.nextInt();
          }
          break;
        }
        case 40: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            introduction = reader.nextString();
          }
          break;
        }
        case 41: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isAuthentication = reader.nextBoolean();
          }
          break;
        }
        case 42: {
          lecture = objectAdapter.fromJson(reader);
          break;
        }
        case 43: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            likesCount = reader.nextInt();
          }
          break;
        }
        case 44: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            memberType = reader.nextString();
          }
          break;
        }
        case 45: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            memo = reader.nextString();
          }
          break;
        }
        case 46: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            nickname = reader.nextString();
          }
          break;
        }
        case 47: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            notice = reader.nextBoolean();
          }
          break;
        }
        case 48: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            pick = reader.nextBoolean();
          }
          break;
        }
        case 49: {
          pollItems = listObjectAdapter.fromJson(reader);
          break;
        }
        case 50: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            position = reader.nextString();
          }
          break;
        }
        case 51: {
          preview = listObjectAdapter.fromJson(reader);
          break;
        }
        case 52: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            publish = reader.nextBoolean();
          }
          break;
        }
        case 53: {
          qnaComments = listObjectAdapter.fromJson(reader);
          break;
        }
        case 54: {
          qnaDetail = objectAdapter.fromJson(reader);
          break;
        }
        case 55: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            rocketChatRoomId = reader.nextString();
          }
          break;
        }
        case 56: {
          secretArchiveChannels = listObjectAdapter.fromJson(reader);
          break;
        }
        case 57: {
          step = objectAdapter.fromJson(reader);
          break;
        }
        case 58: {
          target = objectAdapter.fromJson(reader);
          break;
        }
        case 59: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            title = reader.nextString();
          }
          break;
        }
        case 60: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            updatedAt = reader.nextString();
          }
          break;
        }
        case 61: {
          urls = listObjectAdapter.fromJson(reader);
          break;
        }
        case 62: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            userId = reader.nextInt();
          }
          break;
        }
        case 63: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            viewCount = reader.nextInt();
          }
          break;
        }
        // Unknown keys are consumed by name and then skipped together with their whole value,
        // nested arrays or objects included, so extra fields do not break parsing.
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    // endObject must follow the loop so the reader is left positioned after this object for the
    // caller's next token.
    reader.endObject();
    // Arguments are positional and follow the alphabetical key order of OPTIONS; swapping two of
    // the same type, such as likesCount and dislikesCount, would still compile but store values in
    // the wrong fields.
    GroupChannelMission result = new GroupChannelMission(answerCount,attachmentType,attachments,avatar,boardCover,boardCoverColor,boardTags,boardType,body,bookmarksCount,categoryId,categoryName,channelAvatar,channelCodeId,channelCodeName,channelCodeParentName,channelGroupType,channelId,channelName,channelPostsCount,channelPremium,channelUserCount,channelUserType,chatCounts,chatMessageId,comments,commentsCount,company,conectorIntroduction,copyrighter,copyrighterId,createdAt,currentUserActions,deletedAt,description,dislikesCount,displayCopyrighter,goals,groupId,id,introduction,isAuthentication,lecture,likesCount,memberType,memo,nickname,notice,pick,pollItems,position,preview,publish,qnaComments,qnaDetail,rocketChatRoomId,secretArchiveChannels,step,target,title,updatedAt,urls,userId,viewCount);
    return result;
  }

  /**
   * Writes either a JSON null for a null value or one object covering all sixty-four keys, passing
   * null fields on to the writer as nulls.
   */
  @Override public void toJson(JsonWriter writer, GroupChannelMission value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // Names go out in the same order as OPTIONS, though fromJson itself does not depend on key
    // order.
    writer.name("answer_count");
    // A boxed Integer resolves to the value(Number) overload, and a null there becomes a JSON
    // null; with Moshi's serializeNulls left off, the writer drops both this name and its null
    // from the output.
    writer.value(value.getAnswer_count());
    writer.name("attachment_type");
    writer.value(value.getAttachment_type());
    writer.name("attachments");
    // Null handling for this value is left to the nested list adapter, as when reading.
    listAttachmentAdapter.toJson(writer, value.getAttachments());
    writer.name("avatar");
    writer.value(value.getAvatar());
    writer.name("board_cover");
    listObjectAdapter.toJson(writer, value.getBoard_cover());
    writer.name("board_cover_color");
    writer.value(value.getBoard_cover_color());
    writer.name("board_tags");
    listStringAdapter.toJson(writer, value.getBoard_tags());
    writer.name("board_type");
    writer.value(value.getBoard_type());
    writer.name("body");
    writer.value(value.getBody());
    writer.name("bookmarks_count");
    writer.value(value.getBookmarks_count());
    writer.name("category_id");
    writer.value(value.getCategory_id());
    writer.name("category_name");
    writer.value(value.getCategory_name());
    writer.name("channel_avatar");
    writer.value(value.getChannel_avatar());
    writer.name("channel_code_id");
    writer.value(value.getChannel_code_id());
    writer.name("channel_code_name");
    writer.value(value.getChannel_code_name());
    writer.name("channel_code_parent_name");
    // The loosely typed value is written back in whatever JSON shape it was read as, so a number
    // that arrived as 5 and was read as 5.0 is written as 5.0.
    objectAdapter.toJson(writer, value.getChannel_code_parent_name());
    writer.name("channel_group_type");
    writer.value(value.getChannel_group_type());
    writer.name("channel_id");
    writer.value(value.getChannel_id());
    writer.name("channel_name");
    writer.value(value.getChannel_name());
    writer.name("channel_posts_count");
    writer.value(value.getChannel_posts_count());
    writer.name("channel_premium");
    writer.value(value.getChannel_premium());
    writer.name("channel_user_count");
    writer.value(value.getChannel_user_count());
    writer.name("channel_user_type");
    objectAdapter.toJson(writer, value.getChannel_user_type());
    writer.name("chat_counts");
    objectAdapter.toJson(writer, value.getChat_counts());
    writer.name("chat_message_id");
    writer.value(value.getChat_message_id());
    writer.name("comments");
    objectAdapter.toJson(writer, value.getComments());
    writer.name("comments_count");
    writer.value(value.getComments_count());
    writer.name("company");
    writer.value(value.getCompany());
    writer.name("conector_introduction");
    objectAdapter.toJson(writer, value.getConector_introduction());
    writer.name("copyrighter");
    objectAdapter.toJson(writer, value.getCopyrighter());
    writer.name("copyrighter_id");
    objectAdapter.toJson(writer, value.getCopyrighter_id());
    writer.name("created_at");
    writer.value(value.getCreated_at());
    writer.name("current_user_actions");
    // Writing current_user_actions goes through the same CurrentUserActions adapter used when
    // reading, keeping both directions consistent.
    currentUserActionsAdapter.toJson(writer, value.getCurrent_user_actions());
    writer.name("deleted_at");
    objectAdapter.toJson(writer, value.getDeleted_at());
    writer.name("description");
    objectAdapter.toJson(writer, value.getDescription());
    writer.name("dislikes_count");
    writer.value(value.getDislikes_count());
    writer.name("display_copyrighter");
    objectAdapter.toJson(writer, value.getDisplay_copyrighter());
    writer.name("goals");
    listObjectAdapter.toJson(writer, value.getGoals());
    writer.name("group_id");
    writer.value(value.getGroup_id());
    writer.name("id");
    writer.value(value.getId());
    writer.name("introduction");
    writer.value(value.getIntroduction());
    writer.name("is_authentication");
    // This Boolean is read through is_authentication() rather than a get-prefixed getter, but it
    // is still written under the is_authentication key that fromJson reads.
    writer.value(value.is_authentication());
    writer.name("lecture");
    objectAdapter.toJson(writer, value.getLecture());
    writer.name("likes_count");
    writer.value(value.getLikes_count());
    writer.name("member_type");
    writer.value(value.getMember_type());
    writer.name("memo");
    writer.value(value.getMemo());
    writer.name("nickname");
    writer.value(value.getNickname());
    writer.name("notice");
    writer.value(value.getNotice());
    writer.name("pick");
    writer.value(value.getPick());
    writer.name("poll_items");
    listObjectAdapter.toJson(writer, value.getPoll_items());
    writer.name("position");
    writer.value(value.getPosition());
    writer.name("preview");
    listObjectAdapter.toJson(writer, value.getPreview());
    writer.name("publish");
    writer.value(value.getPublish());
    writer.name("qna_comments");
    listObjectAdapter.toJson(writer, value.getQna_comments());
    writer.name("qna_detail");
    objectAdapter.toJson(writer, value.getQna_detail());
    writer.name("rocket_chat_room_id");
    writer.value(value.getRocket_chat_room_id());
    writer.name("secret_archive_channels");
    listObjectAdapter.toJson(writer, value.getSecret_archive_channels());
    writer.name("step");
    objectAdapter.toJson(writer, value.getStep());
    writer.name("target");
    objectAdapter.toJson(writer, value.getTarget());
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("updated_at");
    writer.value(value.getUpdated_at());
    writer.name("urls");
    listObjectAdapter.toJson(writer, value.getUrls());
    writer.name("user_id");
    writer.value(value.getUser_id());
    writer.name("view_count");
    writer.value(value.getView_count());
    // Closes the object begun above so that the writer's nesting returns to the caller's level.
    writer.endObject();
  }
}
