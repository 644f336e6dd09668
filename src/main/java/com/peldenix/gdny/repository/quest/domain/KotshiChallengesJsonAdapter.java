/*
 * Converts between JSON objects and Challenges values using Moshi's streaming reader and writer.
 * Reading walks the object's keys once and matches each against a fixed table of 61 names. Values
 * go into local variables and unknown keys are skipped. Once the object closes, every required
 * field that is missing is gathered into a single NullPointerException; otherwise all locals are
 * passed to the Challenges constructor in one call. Writing emits the same 61 keys in table order.
 * Nested and loosely typed values go through adapters fetched from the Moshi instance once, in the
 * constructor, and reused by every later call.
 */
package com.peldenix.gdny.repository.quest.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Its only fields are the final name table and the delegate adapters, so a fromJson or toJson call
 * keeps nothing that a later call could see.
 */
public final class KotshiChallengesJsonAdapter extends NamedJsonAdapter<Challenges> {
  /**
   * A name's position in this list is the number selectName returns, and the case labels in
   * fromJson depend on it. Adding or reordering a name shifts every later index: inserting a key
   * before "id" would move "id" from 28 to 29 and send its value into the wrong local. Options.of
   * encodes the names up front, so matching a key doesn't require building a String for it.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("archive_count",
      "bookmarks_count",
      "category_id",
      "category_name",
      "channel_history",
      "channel_tags",
      "channel_type",
      "channel_type_name",
      "channelge_end_at",
      "channelge_start_at",
      "chat_message",
      "code_id",
      "code_name",
      "code_parent_id",
      "code_parent_name",
      "comments",
      "conector_introduction",
      "cover_images",
      "current_user_actions",
      "curriculum",
      "deposit",
      "description",
      "entrance",
      "finished_at",
      "goal",
      "goal_detail",
      "goal_rate",
      "group_type",
      "id",
      "introduction",
      "join_code",
      "join_condition",
      "likes_count",
      "max_user",
      "memo",
      "minimum_penalty",
      "mission_date_desc",
      "mission_time_desc",
      "name",
      "owner",
      "permission",
      "pin",
      "post_open",
      "posts_count",
      "premium",
      "price",
      "publish",
      "qna_count",
      "refund",
      "reward_limit",
      "rocket_chat_room_id",
      "saleinfo_id",
      "specialist",
      "started_at",
      "subject_list",
      "target",
      "total_pay_amt",
      "unread_counts",
      "unread_posts",
      "user_count",
      "users");

  /**
   * Shared by seven keys whose JSON shape isn't fixed here: bookmarks_count,
   * conector_introduction, mission_date_desc, mission_time_desc, pin, saleinfo_id and
   * subject_list. Moshi's Object adapter produces maps, lists, strings, booleans, null or numbers
   * as Double, so a JSON 5 is stored as the Double 5.0.
   */
  private final JsonAdapter<Object> objectAdapter;

  /**
   * Used for both channel_tags and chat_message; elements are read as untyped values, just as
   * objectAdapter reads them.
   */
  private final JsonAdapter<List<Object>> listOfObjectAdapter;

  /**
   * Each typed adapter handles exactly one key. It is resolved in the constructor, so no call
   * needs to look it up again.
   */
  private final JsonAdapter<List<Comment>> listOfCommentAdapter;

  private final JsonAdapter<List<CoverImage>> listOfCoverImageAdapter;

  private final JsonAdapter<CurrentUserActions> currentUserActionsAdapter;

  /**
   * specialist is checked after parsing, so a null result from this adapter rejects the whole
   * object.
   */
  private final JsonAdapter<Specialist> specialistAdapter;

  /**
   * users is never checked after parsing, so it may reach the Challenges constructor as null.
   */
  private final JsonAdapter<List<User>> listOfUserAdapter;

  /**
   * Resolves every delegate adapter before any parsing happens. Moshi.adapter throws
   * IllegalArgumentException when it can't build an adapter for a type, so a problem with Comment,
   * CoverImage, CurrentUserActions, Specialist or User shows up when this adapter is constructed,
   * not on the first read.
   */
  public KotshiChallengesJsonAdapter(Moshi moshi) {
    // The fixed name goes to NamedJsonAdapter, which uses it to identify this adapter.
    super("KotshiJsonAdapter(Challenges)");
    this.objectAdapter = moshi.adapter(Object.class);
    // Types.newParameterizedType builds the List<Object> type at runtime, because a generic type
    // can't be written as a class literal.
    this.listOfObjectAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class));
    this.listOfCommentAdapter = moshi.adapter(Types.newParameterizedType(List.class, Comment.class));
    this.listOfCoverImageAdapter = moshi.adapter(Types.newParameterizedType(List.class, CoverImage.class));
    this.currentUserActionsAdapter = moshi.adapter(CurrentUserActions.class);
    this.specialistAdapter = moshi.adapter(Specialist.class);
    this.listOfUserAdapter = moshi.adapter(Types.newParameterizedType(List.class, User.class));
  }

  /**
   * Reads one JSON object or a JSON null. Keys may arrive in any order and may repeat. For a field
   * read directly, a later JSON null is consumed without touching the value already stored, so
   * {"id":7,"id":null} still gives id 7. A field read through a delegate adapter takes whatever
   * its last occurrence returns.
   */
  @Override
  public Challenges fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null maps to a null Challenges. nextNull consumes the token so the reader
    // ends up after it.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    // beginObject fails on any other token, such as an array, so only null or an object is
    // accepted.
    reader.beginObject();
    // Each primitive field pairs its value with a has-flag, because its default of 0 or false is
    // also a valid value. Only the flag records whether the key held a non-null value. Reference
    // fields use null for the same purpose.
    int archive_count = 0;
    boolean hasArchive_count = false;
    Object bookmarks_count = null;
    int category_id = 0;
    boolean hasCategory_id = false;
    String category_name = null;
    String channel_history = null;
    List<Object> channel_tags = null;
    int channel_type = 0;
    boolean hasChannel_type = false;
    String channel_type_name = null;
    String channelge_end_at = null;
    String channelge_start_at = null;
    List<Object> chat_message = null;
    int code_id = 0;
    boolean hasCode_id = false;
    String code_name = null;
    int code_parent_id = 0;
    boolean hasCode_parent_id = false;
    String code_parent_name = null;
    List<Comment> comments = null;
    Object conector_introduction = null;
    List<CoverImage> cover_images = null;
    CurrentUserActions current_user_actions = null;
    String curriculum = null;
    int deposit = 0;
    boolean hasDeposit = false;
    String description = null;
    boolean entrance = false;
    boolean hasEntrance = false;
    // finished_at, started_at and user_count are longs and are read with nextLong. The int fields
    // use nextInt, which rejects numbers outside the int range, such as 3000000000.
    long finished_at = 0;
    boolean hasFinished_at = false;
    String goal = null;
    String goal_detail = null;
    int goal_rate = 0;
    boolean hasGoal_rate = false;
    String group_type = null;
    int id = 0;
    boolean hasId = false;
    String introduction = null;
    String join_code = null;
    String join_condition = null;
    int likes_count = 0;
    boolean hasLikes_count = false;
    int max_user = 0;
    boolean hasMax_user = false;
    String memo = null;
    int minimum_penalty = 0;
    boolean hasMinimum_penalty = false;
    Object mission_date_desc = null;
    Object mission_time_desc = null;
    String name = null;
    boolean owner = false;
    boolean hasOwner = false;
    boolean permission = false;
    boolean hasPermission = false;
    Object pin = null;
    boolean post_open = false;
    boolean hasPost_open = false;
    int posts_count = 0;
    boolean hasPosts_count = false;
    boolean premium = false;
    boolean hasPremium = false;
    int price = 0;
    boolean hasPrice = false;
    boolean publish = false;
    boolean hasPublish = false;
    int qna_count = 0;
    boolean hasQna_count = false;
    int refund = 0;
    boolean hasRefund = false;
    int reward_limit = 0;
    boolean hasReward_limit = false;
    String rocket_chat_room_id = null;
    Object saleinfo_id = null;
    Specialist specialist = null;
    long started_at = 0;
    boolean hasStarted_at = false;
    Object subject_list = null;
    String target = null;
    int total_pay_amt = 0;
    boolean hasTotal_pay_amt = false;
    int unread_counts = 0;
    boolean hasUnread_counts = false;
    boolean unread_posts = false;
    boolean hasUnread_posts = false;
    long user_count = 0;
    boolean hasUser_count = false;
    List<User> users = null;
    // Runs until the object's closing brace. Each pass consumes exactly one name and its value,
    // which keeps the reader in step with the object's structure.
    while (reader.hasNext()) {
      // selectName returns the key's index in OPTIONS. For a key not in the list it returns -1 and
      // leaves the name unread.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // Peeking first lets a JSON null be consumed and ignored; nextInt on a null token would
          // throw. hasArchive_count then stays false, so a null archive_count is reported the same
          // way as a missing one.
          if (reader.peek() != JsonReader.Token.NULL) {
            archive_count = reader.nextInt();
            hasArchive_count = true;
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          // Delegated values are stored exactly as returned, with no null peek. A null result is
          // caught later, but only for the fields that are checked.
          bookmarks_count = objectAdapter.fromJson(reader);
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            category_id = reader.nextInt();
            hasCategory_id = true;
          } else {
            reader.nextNull();
          }
          break;
        case 3:
          if (reader.peek() != JsonReader.Token.NULL) {
            // String fields follow the same peek pattern. A JSON null leaves the local at null,
            // which the check after the loop treats as missing.
            category_name = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 4:
          if (reader.peek() != JsonReader.Token.NULL) {
            channel_history = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 5:
          channel_tags = listOfObjectAdapter.fromJson(reader);
          break;
        case 6:
          if (reader.peek() != JsonReader.Token.NULL) {
            channel_type = reader.nextInt();
            hasChannel_type = true;
          } else {
            reader.nextNull();
          }
          break;
        case 7:
          if (reader.peek() != JsonReader.Token.NULL) {
            channel_type_name = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 8:
          if (reader.peek() != JsonReader.Token.NULL) {
            channelge_end_at = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 9:
          if (reader.peek() != JsonReader.Token.NULL) {
            channelge_start_at = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 10:
          chat_message = listOfObjectAdapter.fromJson(reader);
          break;
        case 11:
          if (reader.peek() != JsonReader.Token.NULL) {
            code_id = reader.nextInt();
            hasCode_id = true;
          } else {
            reader.nextNull();
          }
          break;
        case 12:
          if (reader.peek() != JsonReader.Token.NULL) {
            code_name = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 13:
          if (reader.peek() != JsonReader.Token.NULL) {
            code_parent_id = reader.nextInt();
            hasCode_parent_id = true;
          } else {
            reader.nextNull();
          }
          break;
        case 14:
          if (reader.peek() != JsonReader.Token.NULL) {
            code_parent_name = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 15:
          comments = listOfCommentAdapter.fromJson(reader);
          break;
        case 16:
          // conector_introduction has no check after the loop. The same holds for
          // mission_date_desc, mission_time_desc, pin, saleinfo_id, subject_list and users, so
          // these seven may be passed to the constructor as null.
          conector_introduction = objectAdapter.fromJson(reader);
          break;
        case 17:
          cover_images = listOfCoverImageAdapter.fromJson(reader);
          break;
        case 18:
          current_user_actions = currentUserActionsAdapter.fromJson(reader);
          break;
        case 19:
          if (reader.peek() != JsonReader.Token.NULL) {
            curriculum = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 20:
          if (reader.peek() != JsonReader.Token.NULL) {
            deposit = reader.nextInt();
            hasDeposit = true;
          } else {
            reader.nextNull();
          }
          break;
        case 21:
          if (reader.peek() != JsonReader.Token.NULL) {
            description = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 22:
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextBoolean accepts only a JSON true or false. A number such as 1 here throws
            // instead of being converted.
            entrance = reader.nextBoolean();
            hasEntrance = true;
          } else {
            reader.nextNull();
          }
          break;
        case 23:
          if (reader.peek() != JsonReader.Token.NULL) {
            finished_at = reader.nextLong();
            hasFinished_at = true;
          } else {
            reader.nextNull();
          }
          break;
        case 24:
          if (reader.peek() != JsonReader.Token.NULL) {
            goal = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 25:
          if (reader.peek() != JsonReader.Token.NULL) {
            goal_detail = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 26:
          if (reader.peek() != JsonReader.Token.NULL) {
            goal_rate = reader.nextInt();
            hasGoal_rate = true;
          } else {
            reader.nextNull();
          }
          break;
        case 27:
          if (reader.peek() != JsonReader.Token.NULL) {
            group_type = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 28:
          if (reader.peek() != JsonReader.Token.NULL) {
            id = reader.nextInt();
            hasId = true;
          } else {
            reader.nextNull();
          }
          break;
        case 29:
          if (reader.peek() != JsonReader.Token.NULL) {
            introduction = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 30:
          if (reader.peek() != JsonReader.Token.NULL) {
            join_code = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 31:
          if (reader.peek() != JsonReader.Token.NULL) {
            join_condition = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 32:
          if (reader.peek() != JsonReader.Token.NULL) {
            likes_count = reader.nextInt();
            hasLikes_count = true;
          } else {
            reader.nextNull();
          }
          break;
        case 33:
          if (reader.peek() != JsonReader.Token.NULL) {
            max_user = reader.nextInt();
            hasMax_user = true;
          } else {
            reader.nextNull();
          }
          break;
        case 34:
          if (reader.peek() != JsonReader.Token.NULL) {
            memo = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 35:
          if (reader.peek() != JsonReader.Token.NULL) {
            minimum_penalty = reader.nextInt();
            hasMinimum_penalty = true;
          } else {
            reader.nextNull();
          }
          break;
        case 36:
          mission_date_desc = objectAdapter.fromJson(reader);
          break;
        case 37:
          mission_time_desc = objectAdapter.fromJson(reader);
          break;
        case 38:
          if (reader.peek() != JsonReader.Token.NULL) {
            name = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 39:
          if (reader.peek() != JsonReader.Token.NULL) {
            owner = reader.nextBoolean();
            hasOwner = true;
          } else {
            reader.nextNull();
          }
          break;
        case 40:
          if (reader.peek() != JsonReader.Token.NULL) {
            permission = reader.nextBoolean();
            hasPermission = true;
          } else {
            reader.nextNull();
          }
          break;
        case 41:
          pin = objectAdapter.fromJson(reader);
          break;
        case 42:
          if (reader.peek() != JsonReader.Token.NULL) {
            post_open = reader.nextBoolean();
            hasPost_open = true;
          } else {
            reader.nextNull();
          }
          break;
        case 43:
          if (reader.peek() != JsonReader.Token.NULL) {
            posts_count = reader.nextInt();
            hasPosts_count = true;
          } else {
            reader.nextNull();
          }
          break;
        case 44:
          if (reader.peek() != JsonReader.Token.NULL) {
            premium = reader.nextBoolean();
            hasPremium = true;
          } else {
            reader.nextNull();
          }
          break;
        case 45:
          if (reader.peek() != JsonReader.Token.NULL) {
            price = reader.nextInt();
            hasPrice = true;
          } else {
            reader.nextNull();
          }
          break;
        case 46:
          if (reader.peek() != JsonReader.Token.NULL) {
            publish = reader.nextBoolean();
            hasPublish = true;
          } else {
            reader.nextNull();
          }
          break;
        case 47:
          if (reader.peek() != JsonReader.Token.NULL) {
            qna_count = reader.nextInt();
            hasQna_count = true;
          } else {
            reader.nextNull();
          }
          break;
        case 48:
          if (reader.peek() != JsonReader.Token.NULL) {
            refund = reader.nextInt();
            hasRefund = true;
          } else {
            reader.nextNull();
          }
          break;
        case 49:
          if (reader.peek() != JsonReader.Token.NULL) {
            reward_limit = reader.nextInt();
            hasReward_limit = true;
          } else {
            reader.nextNull();
          }
          break;
        case 50:
          if (reader.peek() != JsonReader.Token.NULL) {
            rocket_chat_room_id = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 51:
          saleinfo_id = objectAdapter.fromJson(reader);
          break;
        case 52:
          specialist = specialistAdapter.fromJson(reader);
          break;
        case 53:
          if (reader.peek() != JsonReader.Token.NULL) {
            started_at = reader.nextLong();
            hasStarted_at = true;
          } else {
            reader.nextNull();
          }
          break;
        case 54:
          subject_list = objectAdapter.fromJson(reader);
          break;
        case 55:
          if (reader.peek() != JsonReader.Token.NULL) {
            target = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 56:
          if (reader.peek() != JsonReader.Token.NULL) {
            total_pay_amt = reader.nextInt();
            hasTotal_pay_amt = true;
          } else {
            reader.nextNull();
          }
          break;
        case 57:
          if (reader.peek() != JsonReader.Token.NULL) {
            unread_counts = reader.nextInt();
            hasUnread_counts = true;
          } else {
            reader.nextNull();
          }
          break;
        case 58:
          if (reader.peek() != JsonReader.Token.NULL) {
            unread_posts = reader.nextBoolean();
            hasUnread_posts = true;
          } else {
            reader.nextNull();
          }
          break;
        case 59:
          if (reader.peek() != JsonReader.Token.NULL) {
            user_count = reader.nextLong();
            hasUser_count = true;
          } else {
            reader.nextNull();
          }
          break;
        case 60:
          users = listOfUserAdapter.fromJson(reader);
          break;
        // For an unknown key, nextName consumes the name that selectName left unread. skipValue
        // then discards the value, whether scalar, array or object, so extra keys in the input are
        // ignored.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    // Validation runs only after endObject, so if a caller catches the exception below, the reader
    // already sits after the whole object.
    reader.endObject();
    // Collects every failing field rather than stopping at the first. It stays null until a check
    // fails, so a non-null value at the end means at least one required field was missing or null.
    StringBuilder error = null;
    // Primitive fields are judged by their has-flag and reference fields by null. For example,
    // {"archive_count":0} passes this check, while {"archive_count":null} fails it.
    if (!hasArchive_count) {
      error = KotshiUtils.appendNullableError(error, "archive_count");
    }
    // Because objectAdapter turns a JSON null into null, a bookmarks_count written as null fails
    // here just like an absent key.
    if (bookmarks_count == null) {
      error = KotshiUtils.appendNullableError(error, "bookmarks_count");
    }
    if (!hasCategory_id) {
      error = KotshiUtils.appendNullableError(error, "category_id");
    }
    if (category_name == null) {
      error = KotshiUtils.appendNullableError(error, "category_name");
    }
    if (channel_history == null) {
      error = KotshiUtils.appendNullableError(error, "channel_history");
    }
    if (channel_tags == null) {
      error = KotshiUtils.appendNullableError(error, "channel_tags");
    }
    if (!hasChannel_type) {
      error = KotshiUtils.appendNullableError(error, "channel_type");
    }
    if (channel_type_name == null) {
      error = KotshiUtils.appendNullableError(error, "channel_type_name");
    }
    if (channelge_end_at == null) {
      error = KotshiUtils.appendNullableError(error, "channelge_end_at");
    }
    if (channelge_start_at == null) {
      error = KotshiUtils.appendNullableError(error, "channelge_start_at");
    }
    if (chat_message == null) {
      error = KotshiUtils.appendNullableError(error, "chat_message");
    }
    if (!hasCode_id) {
      error = KotshiUtils.appendNullableError(error, "code_id");
    }
    if (code_name == null) {
      error = KotshiUtils.appendNullableError(error, "code_name");
    }
    if (!hasCode_parent_id) {
      error = KotshiUtils.appendNullableError(error, "code_parent_id");
    }
    if (code_parent_name == null) {
      error = KotshiUtils.appendNullableError(error, "code_parent_name");
    }
    if (comments == null) {
      error = KotshiUtils.appendNullableError(error, "comments");
    }
    if (cover_images == null) {
      error = KotshiUtils.appendNullableError(error, "cover_images");
    }
    if (current_user_actions == null) {
      error = KotshiUtils.appendNullableError(error, "current_user_actions");
    }
    if (curriculum == null) {
      error = KotshiUtils.appendNullableError(error, "curriculum");
    }
    if (!hasDeposit) {
      error = KotshiUtils.appendNullableError(error, "deposit");
    }
    if (description == null) {
      error = KotshiUtils.appendNullableError(error, "description");
    }
    if (!hasEntrance) {
      error = KotshiUtils.appendNullableError(error, "entrance");
    }
    if (!hasFinished_at) {
      error = KotshiUtils.appendNullableError(error, "finished_at");
    }
    if (goal == null) {
      error = KotshiUtils.appendNullableError(error, "goal");
    }
    if (goal_detail == null) {
      error = KotshiUtils.appendNullableError(error, "goal_detail");
    }
    if (!hasGoal_rate) {
      error = KotshiUtils.appendNullableError(error, "goal_rate");
    }
    if (group_type == null) {
      error = KotshiUtils.appendNullableError(error, "group_type");
    }
    if (!hasId) {
      error = KotshiUtils.appendNullableError(error, "id");
    }
    if (introduction == null) {
      error = KotshiUtils.appendNullableError(error, "introduction");
    }
    if (join_code == null) {
      error = KotshiUtils.appendNullableError(error, "join_code");
    }
    if (join_condition == null) {
      error = KotshiUtils.appendNullableError(error, "join_condition");
    }
    if (!hasLikes_count) {
      error = KotshiUtils.appendNullableError(error, "likes_count");
    }
    if (!hasMax_user) {
      error = KotshiUtils.appendNullableError(error, "max_user");
    }
    if (memo == null) {
      error = KotshiUtils.appendNullableError(error, "memo");
    }
    if (!hasMinimum_penalty) {
      error = KotshiUtils.appendNullableError(error, "minimum_penalty");
    }
    if (name == null) {
      error = KotshiUtils.appendNullableError(error, "name");
    }
    if (!hasOwner) {
      error = KotshiUtils.appendNullableError(error, "owner");
    }
    if (!hasPermission) {
      error = KotshiUtils.appendNullableError(error, "permission");
    }
    if (!hasPost_open) {
      error = KotshiUtils.appendNullableError(error, "post_open");
    }
    if (!hasPosts_count) {
      error = KotshiUtils.appendNullableError(error, "posts_count");
    }
    if (!hasPremium) {
      error = KotshiUtils.appendNullableError(error, "premium");
    }
    if (!hasPrice) {
      error = KotshiUtils.appendNullableError(error, "price");
    }
    if (!hasPublish) {
      error = KotshiUtils.appendNullableError(error, "publish");
    }
    if (!hasQna_count) {
      error = KotshiUtils.appendNullableError(error, "qna_count");
    }
    if (!hasRefund) {
      error = KotshiUtils.appendNullableError(error, "refund");
    }
    if (!hasReward_limit) {
      error = KotshiUtils.appendNullableError(error, "reward_limit");
    }
    if (rocket_chat_room_id == null) {
      error = KotshiUtils.appendNullableError(error, "rocket_chat_room_id");
    }
    if (specialist == null) {
      error = KotshiUtils.appendNullableError(error, "specialist");
    }
    if (!hasStarted_at) {
      error = KotshiUtils.appendNullableError(error, "started_at");
    }
    if (target == null) {
      error = KotshiUtils.appendNullableError(error, "target");
    }
    if (!hasTotal_pay_amt) {
      error = KotshiUtils.appendNullableError(error, "total_pay_amt");
    }
    if (!hasUnread_counts) {
      error = KotshiUtils.appendNullableError(error, "unread_counts");
    }
    if (!hasUnread_posts) {
      error = KotshiUtils.appendNullableError(error, "unread_posts");
    }
    if (!hasUser_count) {
      error = KotshiUtils.appendNullableError(error, "user_count");
    }
    // All 54 checks have run before this point, so a single message names every problem: an object
    // lacking both id and name reports both.
    if (error != null) {
      // A missing or null required field surfaces as NullPointerException. A type mismatch in one
      // of the reader calls above surfaces as the reader's own exception instead, before
      // validation is reached.
      throw new NullPointerException(error.toString());
    }
    // Reaching this line means every checked field holds a value. The argument order must match
    // the Challenges constructor's parameter order, and many neighbouring parameters share a type
    // (several ints or Strings in a row), so swapping two would still compile.
    Challenges result = new Challenges(archive_count, bookmarks_count, category_id, category_name, channel_history, channel_tags, channel_type, channel_type_name, channelge_end_at, channelge_start_at, chat_message, code_id, code_name, code_parent_id, code_parent_name, comments, conector_introduction, cover_images, current_user_actions, curriculum, deposit, description, entrance, finished_at, goal, goal_detail, goal_rate, group_type, id, introduction, join_code, join_condition, likes_count, max_user, memo, minimum_penalty, mission_date_desc, mission_time_desc, name, owner, permission, pin, post_open, posts_count, premium, price, publish, qna_count, refund, reward_limit, rocket_chat_room_id, saleinfo_id, specialist, started_at, subject_list, target, total_pay_amt, unread_counts, unread_posts, user_count, users);
    return result;
  }

  /**
   * Writes all 61 keys in OPTIONS order, whatever their values. If a Challenges has null in a
   * field that fromJson checks, the JSON produced here is rejected when read back, because that
   * key comes out null or absent.
   */
  @Override
  public void toJson(JsonWriter writer, Challenges challenges) throws IOException {
    // A null Challenges is written as a JSON null, mirroring how fromJson handles a null token.
    if (challenges == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    // Each name call must be followed by exactly one value. JsonWriter tracks this pairing and
    // throws IllegalStateException if two names are written in a row.
    writer.name("archive_count");
    writer.value(challenges.getArchive_count());
    writer.name("bookmarks_count");
    // objectAdapter chooses its output from the value's runtime type. A Double 5.0 that was read
    // from a JSON 5 is therefore written back as 5.0.
    objectAdapter.toJson(writer, challenges.getBookmarks_count());
    writer.name("category_id");
    writer.value(challenges.getCategory_id());
    writer.name("category_name");
    // writer.value with a null String writes a null. Whether the key still appears in the output
    // then depends on the writer's serializeNulls setting.
    writer.value(challenges.getCategory_name());
    writer.name("channel_history");
    writer.value(challenges.getChannel_history());
    writer.name("channel_tags");
    // channel_tags and chat_message share listOfObjectAdapter here, matching how they were read.
    listOfObjectAdapter.toJson(writer, challenges.getChannel_tags());
    writer.name("channel_type");
    writer.value(challenges.getChannel_type());
    writer.name("channel_type_name");
    writer.value(challenges.getChannel_type_name());
    writer.name("channelge_end_at");
    writer.value(challenges.getChannelge_end_at());
    writer.name("channelge_start_at");
    writer.value(challenges.getChannelge_start_at());
    writer.name("chat_message");
    listOfObjectAdapter.toJson(writer, challenges.getChat_message());
    writer.name("code_id");
    writer.value(challenges.getCode_id());
    writer.name("code_name");
    writer.value(challenges.getCode_name());
    writer.name("code_parent_id");
    writer.value(challenges.getCode_parent_id());
    writer.name("code_parent_name");
    writer.value(challenges.getCode_parent_name());
    writer.name("comments");
    listOfCommentAdapter.toJson(writer, challenges.getComments());
    writer.name("conector_introduction");
    objectAdapter.toJson(writer, challenges.getConector_introduction());
    writer.name("cover_images");
    listOfCoverImageAdapter.toJson(writer, challenges.getCover_images());
    writer.name("current_user_actions");
    // current_user_actions and specialist are written by their own adapters, so nested objects
    // take whatever shape those adapters produce.
    currentUserActionsAdapter.toJson(writer, challenges.getCurrent_user_actions());
    writer.name("curriculum");
    writer.value(challenges.getCurriculum());
    writer.name("deposit");
    writer.value(challenges.getDeposit());
    writer.name("description");
    writer.value(challenges.getDescription());
    writer.name("entrance");
    writer.value(challenges.getEntrance());
    writer.name("finished_at");
    writer.value(challenges.getFinished_at());
    writer.name("goal");
    writer.value(challenges.getGoal());
    writer.name("goal_detail");
    writer.value(challenges.getGoal_detail());
    writer.name("goal_rate");
    writer.value(challenges.getGoal_rate());
    writer.name("group_type");
    writer.value(challenges.getGroup_type());
    writer.name("id");
    writer.value(challenges.getId());
    writer.name("introduction");
    writer.value(challenges.getIntroduction());
    writer.name("join_code");
    writer.value(challenges.getJoin_code());
    writer.name("join_condition");
    writer.value(challenges.getJoin_condition());
    writer.name("likes_count");
    writer.value(challenges.getLikes_count());
    writer.name("max_user");
    writer.value(challenges.getMax_user());
    writer.name("memo");
    writer.value(challenges.getMemo());
    writer.name("minimum_penalty");
    writer.value(challenges.getMinimum_penalty());
    writer.name("mission_date_desc");
    objectAdapter.toJson(writer, challenges.getMission_date_desc());
    writer.name("mission_time_desc");
    objectAdapter.toJson(writer, challenges.getMission_time_desc());
    writer.name("name");
    writer.value(challenges.getName());
    writer.name("owner");
    writer.value(challenges.getOwner());
    writer.name("permission");
    writer.value(challenges.getPermission());
    writer.name("pin");
    objectAdapter.toJson(writer, challenges.getPin());
    writer.name("post_open");
    writer.value(challenges.getPost_open());
    writer.name("posts_count");
    writer.value(challenges.getPosts_count());
    writer.name("premium");
    writer.value(challenges.getPremium());
    writer.name("price");
    writer.value(challenges.getPrice());
    writer.name("publish");
    writer.value(challenges.getPublish());
    writer.name("qna_count");
    writer.value(challenges.getQna_count());
    writer.name("refund");
    writer.value(challenges.getRefund());
    writer.name("reward_limit");
    writer.value(challenges.getReward_limit());
    writer.name("rocket_chat_room_id");
    writer.value(challenges.getRocket_chat_room_id());
    writer.name("saleinfo_id");
    // saleinfo_id, like the other untyped fields, is written even though fromJson never requires
    // it.
    objectAdapter.toJson(writer, challenges.getSaleinfo_id());
    writer.name("specialist");
    specialistAdapter.toJson(writer, challenges.getSpecialist());
    writer.name("started_at");
    writer.value(challenges.getStarted_at());
    writer.name("subject_list");
    objectAdapter.toJson(writer, challenges.getSubject_list());
    writer.name("target");
    writer.value(challenges.getTarget());
    writer.name("total_pay_amt");
    writer.value(challenges.getTotal_pay_amt());
    writer.name("unread_counts");
    writer.value(challenges.getUnread_counts());
    writer.name("unread_posts");
    writer.value(challenges.getUnread_posts());
    writer.name("user_count");
    writer.value(challenges.getUser_count());
    writer.name("users");
    // users comes last, matching its index 60 in OPTIONS.
    listOfUserAdapter.toJson(writer, challenges.getUsers());
    // Closes the object opened by beginObject. The writer requires these begin and end calls to
    // balance before any enclosing value can continue.
    writer.endObject();
  }
}
