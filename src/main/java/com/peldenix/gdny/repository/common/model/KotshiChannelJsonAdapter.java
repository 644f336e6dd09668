/*
 * Converts Channel objects to and from JSON with Moshi. fromJson walks one JSON object, matches
 * each key against a fixed name table, stores the value in a local, and then builds a Channel from
 * all 65 locals; toJson writes the same keys back in the same order. Scalars are read and written
 * directly. Lists, nested objects and the two channelge timestamps go through delegate adapters
 * that the constructor fetches once from the Moshi instance. On read only id and name are
 * required; any other property may be absent or null.
 */
package com.peldenix.gdny.repository.common.model;

import chat.rocket.common.internal.ISO8601Date;
import chat.rocket.common.model.CurrentUserActions;
import chat.rocket.common.model.Message;
import chat.rocket.common.model.attachment.Attachment;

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
 * Extends Kotshi's NamedJsonAdapter, so the only work done here is the field mapping; the label
 * passed to super is the name this adapter carries.
 */
public final class KotshiChannelJsonAdapter extends NamedJsonAdapter<Channel> {
  /**
   * A key's position in this table is the number that selectName returns and the case that handles
   * it, so "id" is 0 and "cover_images_new" is 64. Inserting a name in the middle shifts every
   * later index and breaks the switch. New keys must be appended here, given a matching new case,
   * and passed in the matching Channel constructor position.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options
      .of("id", "name", "interesting", "introduction", "description", "permission", "publish", "price",
        "user_count", "users", "max_user", "entrance", "started_at", "finished_at", "avatar",
        "rocket_chat_room_id", "rocket_chat_room_name", "unread_counts", "cover_images", "specialist",
        "likes_count", "bookmarks_count", "post_count", "view_count", "qna_count", "archive_count",
        "made_channels_count", "premium", "current_user_actions", "owner", "owner_nick_name", "join_code", "channel_tags",
        "category_id", "category_name", "channel_type", "channel_type_name", "chat_message", "pinned", "comments", "deposit", "refund", "group_type", "boards",
          "nickname", "position", "saleinfo_id", "target", "goal", "goal_detail", "curriculum", "visits_count", "conector_introduction", "channelge_start_at", "channelge_end_at", "total_pay_amt",
          "join_condition", "minimum_penalty",
          "goal_rate", "cumulative_pay_amt",
          "coaching_fees_product", "group_user_count", "group_total_pay_amt", "group_accumulate_data", "cover_images_new");

  /**
   * Delegate for the "users" array; each element is decoded as a User.
   */
  private final JsonAdapter<List<User>> usersAdapter;

  /**
   * Delegate for the "cover_images" array, whose elements are Attachment objects.
   */
  private final JsonAdapter<List<Attachment>> coverImagesAdapter;

  /**
   * Single-User delegate, used only for the "specialist" property.
   */
  private final JsonAdapter<User> userAdapter;

  private final JsonAdapter<CurrentUserActions> currentUserActionsAdapter;

  /**
   * Delegate for "channel_tags", read as a plain list of strings.
   */
  private final JsonAdapter<List<String>> channelTagsAdapter;

  private final JsonAdapter<List<Message>> chatMessageAdapter;

  private final JsonAdapter<List<Review>> commentsAdapter;

  private final JsonAdapter<List<Board>> boardsAdapter;

  /**
   * A Long adapter that Moshi resolves under the ISO8601Date qualifier, not the plain Long
   * handling. Only channelge_start_at and channelge_end_at use it, on both read and write.
   */
  private final JsonAdapter<Long> dateAdapter;

  private final JsonAdapter<CoachingFeesProduct> coachingFeesProductAdapter;

  private final JsonAdapter<GroupAccumulateData> groupAccumulateDataAdapter;

  private final JsonAdapter<CoverImagesNew> coverImagesNewAdapter;
  /**
   * Every delegate is resolved here, once per adapter instance, rather than on each call. The
   * Moshi passed in must be able to supply an adapter for each type listed. Otherwise
   * moshi.adapter throws and the adapter is never built.
   */
  public KotshiChannelJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(Channel)");
    // Generic list types need Types.newParameterizedType, because a bare List.class would lose the
    // element type that Moshi needs to choose an element adapter.
    this.usersAdapter = moshi.adapter(Types.newParameterizedType(List.class, User.class));
    this.coverImagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
    this.userAdapter = moshi.adapter(User.class);
    this.currentUserActionsAdapter = moshi.adapter(CurrentUserActions.class);
    this.channelTagsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    this.chatMessageAdapter = moshi.adapter(Types.newParameterizedType(List.class, Message.class));
    this.commentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Review.class));
    this.boardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Board.class));
    // The qualifier annotation class is passed as a second argument, so Moshi returns the adapter
    // registered for Long together with ISO8601Date.
    this.dateAdapter = moshi.adapter(Long.class, ISO8601Date.class);
    this.coachingFeesProductAdapter = moshi.adapter(CoachingFeesProduct.class);
    this.groupAccumulateDataAdapter = moshi.adapter(GroupAccumulateData.class);
    this.coverImagesNewAdapter = moshi.adapter(CoverImagesNew.class);

  }

  @Override
  public Channel fromJson(JsonReader reader) throws IOException {
    // A JSON null at the top level consumes the token and yields a null Channel, without opening
    // an object or checking required fields.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // id is a primitive long, so its value alone cannot show whether the key arrived: an absent id
    // and an id of 0 both leave it at 0. This flag records whether a non-null id was actually
    // read.
    boolean id$set = false;
    // Stays null until a required property turns out to be missing, so the common case allocates
    // nothing.
    StringBuilder errorBuilder = null;
    long id = 0L;
    String name = null;
    String interesting = null;
    String introduction = null;
    String description = null;
    // Optional scalars are boxed so that an absent or null key stays null and is not confused with
    // false or 0. For example, a missing "price" gives null, not 0L.
    Boolean permission = null;
    Boolean publish = null;
    Long price = null;
    Long user_count = null;
    List<User> users = null;
    Long max_user = null;
    Boolean entrance = null;
    Long started_at = null;
    Long finished_at = null;
    String avatar = null;
    String rocket_chat_room_id = null;
    String rocket_chat_room_name = null;
    Long unread_counts = null;
    List<Attachment> cover_images = null;
    User specialist = null;
    Long likes_count = null;
    Long bookmarks_count = null;
    Long post_count = null;
    Long view_count = null;
    Long qna_count = null;
    Long archive_count = null;
    Long made_channels_count = null;
    Boolean premium = null;
    CurrentUserActions current_user_actions = null;
    Boolean owner = null;
    String owner_nick_name = null;
    String join_code = null;
    List<String> channel_tags = null;
    Long category_id = null;
    String category_name = null;
    Long channel_type = null;
    String channel_type_name = null;
    List<Message> chat_message = null;
    Boolean pinned = null;
    List<Review> comments = null;
    Long deposit = null;
    Long refund = null;
    String group_type = null;
    List<Board> boards = null;
    String nickname = null;
    String position = null;
    Long saleinfo_id = null;
    String target = null;
    String goal = null;
    String goal_detail = null;
    String curriculum = null;
    Long visits_count = null;
    String conector_introduction = null;
    Long channelge_start_at = null;
    Long channelge_end_at = null;
    // total_pay_amt is the only Integer local and is read with nextInt. A value such as 3000000000
    // is above Integer.MAX_VALUE (2147483647), so it throws instead of being stored.
    Integer total_pay_amt = null;
    String join_condition = null;
    Long minimum_penalty = null;
    Long goal_rate = null;
    Long cumulative_pay_amt = null;
    CoachingFeesProduct coaching_fees_product = null;
    Long group_user_count = null;
    Long group_total_pay_amt = null;
    GroupAccumulateData group_accumulate_data = null;
    CoverImagesNew cover_images_new = null;
    // Keys may come in any order. If a key repeats, the later value wins, except that a later null
    // keeps the earlier value, because the null branch only consumes the token. For example,
    // {"name":"a","name":null} leaves name as "a".
    while (reader.hasNext()) {
      // selectName compares the next key against the prepared OPTIONS table and returns the key's
      // index, or -1 for a name not in the table.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // An explicit null id is consumed but id$set stays false. So {"id":null} is reported
          // missing, just like an absent id.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextLong throws if the token cannot be read as a long, such as an object or a boolean.
          // That aborts the whole Channel, not just this field.
          id = reader.nextLong();
          id$set = true;
          break;
        }
        case 1: {
          // A null name is skipped here, so name stays null and the required-field check after the
          // loop rejects it.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          name = reader.nextString();
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          interesting = reader.nextString();
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          introduction = reader.nextString();
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          description = reader.nextString();
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          permission = reader.nextBoolean();
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          publish = reader.nextBoolean();
          break;
        }
        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          price = reader.nextLong();
          break;
        }
        case 8: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          user_count = reader.nextLong();
          break;
        }
        case 9: {
          // Delegated properties get no null check here. Whatever the list adapter does with a
          // JSON null decides the value stored.
          users = usersAdapter.fromJson(reader);
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          max_user = reader.nextLong();
          break;
        }
        case 11: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          entrance = reader.nextBoolean();
          break;
        }
        case 12: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          started_at = reader.nextLong();
          break;
        }
        case 13: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          finished_at = reader.nextLong();
          break;
        }
        case 14: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          avatar = reader.nextString();
          break;
        }
        case 15: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          rocket_chat_room_id = reader.nextString();
          break;
        }
        case 16: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          rocket_chat_room_name = reader.nextString();
          break;
        }
        case 17: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          unread_counts = reader.nextLong();
          break;
        }
        case 18: {
          cover_images = coverImagesAdapter.fromJson(reader);
          break;
        }
        case 19: {
          // The nested "specialist" object is handed whole to the User adapter, which consumes the
          // full value, including any nested keys, before the loop continues.
          specialist = userAdapter.fromJson(reader);
          break;
        }
        case 20: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          likes_count = reader.nextLong();
          break;
        }
        case 21: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          bookmarks_count = reader.nextLong();
          break;
        }
        case 22: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          post_count = reader.nextLong();
          break;
        }
        case 23: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          view_count = reader.nextLong();
          break;
        }
        case 24: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          qna_count = reader.nextLong();
          break;
        }
        case 25: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          archive_count = reader.nextLong();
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
          premium = reader.nextBoolean();
          break;
        }
        case 28: {
          // current_user_actions is read as a CurrentUserActions object, again with null handling
          // left to the delegate.
          current_user_actions = currentUserActionsAdapter.fromJson(reader);
          break;
        }
        case 29: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          owner = reader.nextBoolean();
          break;
        }
        case 30: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          owner_nick_name = reader.nextString();
          break;
        }
        case 31: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          join_code = reader.nextString();
          break;
        }
        case 32: {
          channel_tags = channelTagsAdapter.fromJson(reader);
          break;
        }
        case 33: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          category_id = reader.nextLong();
          break;
        }
        case 34: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          category_name = reader.nextString();
          break;
        }
        case 35: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channel_type = reader.nextLong();
          break;
        }
        case 36: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channel_type_name = reader.nextString();
          break;
        }
        case 37: {
          chat_message = chatMessageAdapter.fromJson(reader);
          break;
        }
        case 38: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          pinned = reader.nextBoolean();
          break;
        }
        case 39: {
          // The "comments" key is decoded into a list of Review objects.
          comments = commentsAdapter.fromJson(reader);
          break;
        }
        case 40: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          deposit = reader.nextLong();
          break;
        }
        case 41: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          refund = reader.nextLong();
          break;
        }

        case 42: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          group_type = reader.nextString();
          break;
        }

        case 43: {
          // The "boards" key is decoded into a list of Board objects.
          boards = boardsAdapter.fromJson(reader);
          break;
        }

        case 44: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          nickname = reader.nextString();
          break;
        }
        case 45: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          position = reader.nextString();
          break;
        }

        case 46: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          saleinfo_id = reader.nextLong();
          break;
        }
        case 47: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          target = reader.nextString();
          break;
        }
        case 48: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          goal = reader.nextString();
          break;
        }

        case 49: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          goal_detail = reader.nextString();
          break;
        }
        case 50: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          curriculum = reader.nextString();
          break;
        }
        case 51: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          visits_count = reader.nextLong();
          break;
        }
        case 52: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          conector_introduction = reader.nextString();
          break;
        }
        case 53: {
          // Unlike the other Long fields (started_at, finished_at and the rest), these two
          // timestamps are not read with nextLong. They go through the ISO8601Date-qualified
          // adapter, so their wire format is whatever that adapter accepts.
          channelge_start_at = dateAdapter.fromJson(reader);
          break;
        }
        case 54: {
          channelge_end_at = dateAdapter.fromJson(reader);
          break;
        }
        case 55: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextInt, not nextLong, so this property is limited to the int range.
          total_pay_amt = reader.nextInt();
          break;
        }
        case 56: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          join_condition = reader.nextString();
          break;
        }
        case 57: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          minimum_penalty = reader.nextLong();
          break;
        }
        case 58: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          goal_rate = reader.nextLong();
          break;
        }
        case 59: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          cumulative_pay_amt = reader.nextLong();
          break;
        }
        case 60: {
          // A nested object decoded by the CoachingFeesProduct adapter.
          coaching_fees_product = coachingFeesProductAdapter.fromJson(reader);
          break;
        }
        case 61: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          group_user_count = reader.nextLong();
          break;
        }
        case 62: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          group_total_pay_amt = reader.nextLong();
          break;
        }
        case 63: {
          // The whole group_accumulate_data value is passed to its own adapter.
          group_accumulate_data = groupAccumulateDataAdapter.fromJson(reader);
          break;
        }
        case 64: {
          // cover_images_new is a separate nested object type, decoded independently of the older
          // "cover_images" list.
          cover_images_new = coverImagesNewAdapter.fromJson(reader);
          break;
        }
        // For an unmatched key, selectName leaves the name unconsumed. It must be read with
        // nextName and its value skipped with skipValue, or the reader would be left mid-pair and
        // the next selectName would fail. Unknown keys are therefore ignored, whatever their
        // contents.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    // Closes the object only after every key has been handled, so validation runs on a fully
    // consumed object and the reader sits just past it.
    reader.endObject();
    // Both required fields are checked before throwing. If id and name are both missing, one
    // exception names both rather than stopping at the first.
    if (!id$set) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "id");
    }
    // Only name is required among the reference-typed properties. Every other local may still be
    // null when the constructor runs.
    if (name == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "name");
    }

    // A missing required field surfaces as a NullPointerException whose message lists the missing
    // property names built up by KotshiUtils.appendNullableError.
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    // The arguments follow the same order as OPTIONS and the locals. A new property has to be
    // slotted here in the position the Channel constructor expects.
    return new Channel(
        id,
        name,
        interesting,
        introduction,
        description,
        permission,
        publish,
        price,
        user_count,
        users,
        max_user,
        entrance,
        started_at,
        finished_at,
        avatar,
        rocket_chat_room_id,
        rocket_chat_room_name,
        unread_counts,
        cover_images,
        specialist,
        likes_count,
        bookmarks_count,
        post_count,
        view_count,
        qna_count,
        archive_count,
        made_channels_count,
        premium,
        current_user_actions,
        owner,
        owner_nick_name,
        join_code,
        channel_tags,
        category_id,
        category_name,
        channel_type,
        channel_type_name,
        chat_message,
        pinned,
        comments,
        deposit,
        refund,
        group_type,
        boards,
        nickname,
        position,
        saleinfo_id,
        target,
        goal,
        goal_detail,
        curriculum,
        visits_count,
        conector_introduction,
        channelge_start_at,
        channelge_end_at,
            total_pay_amt,
            join_condition,
            minimum_penalty,
            goal_rate,
            cumulative_pay_amt,
            coaching_fees_product,
            group_user_count,
            group_total_pay_amt,
            group_accumulate_data,
            cover_images_new
    );
  }

  @Override
  public void toJson(JsonWriter writer, Channel value) throws IOException {
    // A null Channel is written as JSON null, which mirrors the null shortcut at the start of
    // fromJson.
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Each property is written in OPTIONS order, with the same key strings, so output from this
    // method can be read back by fromJson. A null getter result becomes a JSON null, and Moshi's
    // JsonWriter drops that name/value pair when serializeNulls is off.
    writer.beginObject();
    // id is always written first, and a Channel holding id 0 writes 0. Reading it back succeeds,
    // because the flag tracks presence, not the value.
    writer.name("id");
    writer.value(value.getId());
    writer.name("name");
    // A null name is written without complaint here, although fromJson would reject the same JSON.
    writer.value(value.getName());
    writer.name("interesting");
    writer.value(value.getInteresting());
    writer.name("introduction");
    writer.value(value.getIntroduction());
    writer.name("description");
    writer.value(value.getDescription());
    writer.name("permission");
    writer.value(value.getPermission());
    writer.name("publish");
    writer.value(value.getPublish());
    writer.name("price");
    writer.value(value.getPrice());
    writer.name("user_count");
    writer.value(value.getUser_count());
    writer.name("users");
    // Lists and nested objects are written by the same delegates that read them, so their JSON
    // shape stays symmetric between read and write.
    usersAdapter.toJson(writer, value.getUsers());
    writer.name("max_user");
    writer.value(value.getMax_user());
    writer.name("entrance");
    writer.value(value.getEntrance());
    writer.name("started_at");
    writer.value(value.getStarted_at());
    writer.name("finished_at");
    writer.value(value.getFinished_at());
    writer.name("avatar");
    writer.value(value.getAvatar());
    writer.name("rocket_chat_room_id");
    writer.value(value.getRocket_chat_room_id());
    writer.name("rocket_chat_room_name");
    writer.value(value.getRocket_chat_room_name());
    writer.name("unread_counts");
    writer.value(value.getUnread_counts());
    writer.name("cover_images");
    coverImagesAdapter.toJson(writer, value.getCover_images());
    writer.name("specialist");
    userAdapter.toJson(writer, value.getSpecialist());
    writer.name("likes_count");
    writer.value(value.getLikes_count());
    writer.name("bookmarks_count");
    writer.value(value.getBookmarks_count());
    writer.name("post_count");
    writer.value(value.getPost_count());
    writer.name("view_count");
    writer.value(value.getView_count());
    writer.name("qna_count");
    writer.value(value.getQna_count());
    writer.name("archive_count");
    writer.value(value.getArchive_count());
    writer.name("made_channels_count");
    writer.value(value.getMade_channels_count());
    writer.name("premium");
    writer.value(value.getPremium());
    writer.name("current_user_actions");
    currentUserActionsAdapter.toJson(writer, value.getCurrent_user_actions());
    writer.name("owner");
    writer.value(value.getOwner());
    writer.name("owner_nick_name");
    writer.value(value.getOwner_nick_name());
    writer.name("join_code");
    writer.value(value.getJoin_code());
    writer.name("channel_tags");
    channelTagsAdapter.toJson(writer, value.getChannel_tags());
    writer.name("category_id");
    writer.value(value.getCategory_id());
    writer.name("category_name");
    writer.value(value.getCategory_name());
    writer.name("channel_type");
    writer.value(value.getChannel_type());
    writer.name("channel_type_name");
    writer.value(value.getChannel_type_name());
    writer.name("chat_message");
    chatMessageAdapter.toJson(writer, value.getChat_message());
    writer.name("pinned");
    writer.value(value.getPinned());
    writer.name("comments");
    commentsAdapter.toJson(writer, value.getComments());
    writer.name("deposit");
    writer.value(value.getDeposit());
    writer.name("refund");
    writer.value(value.getRefund());
    writer.name("group_type");
    writer.value(value.getGroup_type());
    writer.name("boards");
    boardsAdapter.toJson(writer, value.getBoards());
    writer.name("nickname");
    writer.value(value.getNickname());
    writer.name("position");
    writer.value(value.getPosition());
    writer.name("saleinfo_id");
    writer.value(value.getSaleinfo_id());
    writer.name("target");
    writer.value(value.getTarget());
    writer.name("goal");
    writer.value(value.getGoal());
    writer.name("goal_detail");
    writer.value(value.getGoal_detail());
    writer.name("curriculum");
    writer.value(value.getCurriculum());
    writer.name("visits_count");
    writer.value(value.getVisits_count());
    writer.name("conector_introduction");
    writer.value(value.getConector_introduction());
    writer.name("channelge_start_at");
    // The timestamps are written through the qualified date adapter, not writer.value, so they
    // come out in the same format that fromJson expects for these two keys.
    dateAdapter.toJson(writer, value.getChannelge_start_at());
    writer.name("channelge_end_at");
    dateAdapter.toJson(writer, value.getChannelge_end_at());
    writer.name("total_pay_amt");
    // Written through writer.value as a number. Any Integer fits the range that fromJson's nextInt
    // accepts on the way back.
    writer.value(value.getTotal_pay_amt());
    writer.name("join_condition");
    writer.value(value.getJoin_condition());
    writer.name("minimum_penalty");
    writer.value(value.getMinimum_penalty());
    writer.name("goal_rate");
    writer.value(value.getGoal_rate());
    writer.name("cumulative_pay_amt");
    writer.value(value.getCumulative_pay_amt());
    writer.name("coaching_fees_product");
    coachingFeesProductAdapter.toJson(writer, value.getCoaching_fees_product());
    writer.name("group_user_count");
    writer.value(value.getGroup_user_count());
    writer.name("group_total_pay_amt");
    writer.value(value.getGroup_total_pay_amt());
    writer.name("group_accumulate_data");
    groupAccumulateDataAdapter.toJson(writer, value.getGroup_accumulate_data());
    writer.name("cover_images_new");
    coverImagesNewAdapter.toJson(writer, value.getCover_images_new());
    // Closes the object opened above. Every beginObject needs its endObject, or the writer stays
    // inside an unfinished object.
    writer.endObject();
  }
}
