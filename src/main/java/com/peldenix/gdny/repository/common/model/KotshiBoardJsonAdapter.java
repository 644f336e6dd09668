/*
 * Converts between JSON objects and Board without reflection. The constructor asks Moshi once for
 * the adapters of every nested and list type. fromJson walks the object's keys by their index in
 * OPTIONS, fills one local per property and then calls the Board constructor with all of them.
 * toJson writes the properties back under the same keys in the same order. Scalars are read with
 * the JsonReader primitives after a null check, and everything else goes to the cached delegate
 * adapters. Apart from those delegates, the adapter keeps no state between calls.
 */
package com.peldenix.gdny.repository.common.model;

import app.poll.attachment.Node;
import app.poll.model.PollItem;

import chat.rocket.common.internal.ISO8601Date;
import chat.rocket.common.model.CurrentUserActions;
import chat.rocket.common.model.attachment.Attachment;
import chat.rocket.common.model.url.Url;

import com.peldenix.gdny.repository.legacy.model.Comment;
import com.peldenix.gdny.repository.legacy.model.HotGuide;
import com.peldenix.gdny.repository.legacy.model.Medium;
import com.peldenix.gdny.repository.legacy.model.MissionInfo;
import com.peldenix.gdny.repository.legacy.model.PickCover;
import com.peldenix.gdny.repository.tutor.domain.Banners;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Reads and writes Board as one flat JSON object with the same keys as its properties. Every field
 * is optional: a missing key and an explicit JSON null both leave it null, and unknown keys are
 * skipped.
 */
public final class KotshiBoardJsonAdapter extends NamedJsonAdapter<Board> {
  /**
   * The position of each name here is the case number in fromJson.
   */
  private static final com.squareup.moshi.JsonReader.Options OPTIONS = com.squareup.moshi.JsonReader.Options.of("id", "parent_id", "channel_id", "channel_name", "category_id", "category_name", "rocket_chat_room_id", "group_id", "title", "body", "urls", "attachments", "user_id", "created_at", "updated_at", "likes_count", "dislikes_count", "bookmarks_count", "view_count", "current_user_actions", "avatar", "nickname", "company", "position", "answers", "space_id", "supervisor", "talvaren_id", "area_list", "anonymous", "tag_list", "chat_counts", "channel_user_count", "channel_avatar", "chat_message_id", "board_tags", "attachment_type", "board_type", "comments_count", "channel_user_type", "comments", "medium", "users", "banners", "channel_premium", "channel_posts_count", "pick", "mission_info", "channel_group_type", "pick_type", "description", "items", "cover", "post_count", "img_type", "feedTotalCount", "isFollowingType", "introduction", "is_authentication", "board_cover", "body_json", "board_cover_color", "notice", "secretFileList", "hotGuide", "visits_count", "made_channels_count", "answer_count", "goals", "qna_detail", "poll_items", "qna_comments", "gradient", "preview", "copyrighter", "thanks_count", "user_count", "name", "cover_images", "cumulative_pay_amt", "total_pay_amt", "deposit", "started_at", "finished_at", "lecture_id", "step", "user_tag", "user_top_contributor", "user_channels", "user_specialties", "user_interests", "user_certificates", "contents", "content", "desc", "extra", "tagIds", "sub_category_id", "contentWithUrl", "isSecret", "isPublic", "detail", "files", "library_id", "root_id", "assets", "category_list", "category_list_root_id", "private", "session_questions", "channel_ids", "room_id", "video_url", "media", "is_notice", "conector_introduction");

  /**
   * created_at and updated_at go through the adapter registered for the ISO8601Date qualifier.
   */
  private final com.squareup.moshi.JsonAdapter<Long> dateAdapter;

  /**
   * Used for both urls and assets, which hold lists of the same Url type.
   */
  private final com.squareup.moshi.JsonAdapter<List<Url>> urlListAdapter;

  /**
   * Shared by six Attachment list properties: attachments, board_cover, preview, cover_images,
   * files and media. It is requested as List<Attachment>, and the wildcard field type lets its
   * result go straight into the wildcard locals.
   */
  private final com.squareup.moshi.JsonAdapter<List<? extends Attachment>> attachmentListAdapter;

  /**
   * Reads the whole current_user_actions object in one call, including everything nested inside
   * it.
   */
  private final com.squareup.moshi.JsonAdapter<CurrentUserActions> currentUserActionsAdapter;

  /**
   * Reads answers, secretFileList and qna_comments. Each element goes through the adapter Moshi
   * returns for Board, so a nested board can hold nested boards of its own.
   */
  private final com.squareup.moshi.JsonAdapter<List<Board>> boardListAdapter;

  /**
   * Shared by six string list properties: area_list, tag_list, board_tags, goals, contentWithUrl
   * and category_list.
   */
  private final com.squareup.moshi.JsonAdapter<List<String>> stringListAdapter;

  /**
   * Reads the comments list. Its elements are Comment objects, unlike qna_comments, whose elements
   * are whole Boards.
   */
  private final com.squareup.moshi.JsonAdapter<List<Comment>> commentListAdapter;

  /**
   * Reads the medium list of Medium objects.
   */
  private final com.squareup.moshi.JsonAdapter<List<Medium>> mediumListAdapter;

  private final com.squareup.moshi.JsonAdapter<List<User>> userListAdapter;

  /**
   * Reads banners, which is a single Banners object rather than a list.
   */
  private final com.squareup.moshi.JsonAdapter<Banners> bannersAdapter;

  /**
   * Reads the single mission_info object.
   */
  private final com.squareup.moshi.JsonAdapter<MissionInfo> missionInfoAdapter;

  /**
   * Reads items, whose elements are Channel objects rather than Boards.
   */
  private final com.squareup.moshi.JsonAdapter<List<Channel>> channelListAdapter;

  /**
   * Reads the single cover object. The board_cover and cover_images lists go through
   * attachmentListAdapter instead.
   */
  private final com.squareup.moshi.JsonAdapter<PickCover> pickCoverAdapter;

  /**
   * Reads body_json as a list of Node objects.
   */
  private final com.squareup.moshi.JsonAdapter<List<? extends Node>> nodeListAdapter;

  /**
   * Reads the single hotGuide object.
   */
  private final com.squareup.moshi.JsonAdapter<HotGuide> hotGuideAdapter;

  /**
   * Shared by qna_detail and detail, which both hold a QnaDetail.
   */
  private final com.squareup.moshi.JsonAdapter<QnaDetail> qnaDetailAdapter;

  /**
   * Reads the poll_items list.
   */
  private final com.squareup.moshi.JsonAdapter<List<PollItem>> pollItemListAdapter;

  /**
   * Reads the single gradient object.
   */
  private final com.squareup.moshi.JsonAdapter<Gradient> gradientAdapter;

  private final com.squareup.moshi.JsonAdapter<User> userAdapter;

  /**
   * Shared by four properties: user_tag, user_specialties, user_interests and user_certificates.
   */
  private final com.squareup.moshi.JsonAdapter<List<UserTag>> userTagListAdapter;

  /**
   * Reads the user_top_contributor list.
   */
  private final com.squareup.moshi.JsonAdapter<List<TopContributor>> topContributorListAdapter;

  /**
   * Reads the user_channels list.
   */
  private final com.squareup.moshi.JsonAdapter<List<UserChannel>> userChannelListAdapter;

  /**
   * Reads tagIds, the only property that is a list of numbers.
   */
  private final com.squareup.moshi.JsonAdapter<List<Long>> longListAdapter;

  /**
   * Looks up every delegate once here, so no lookup happens during a read or write. Moshi.adapter
   * throws IllegalArgumentException for a type it cannot adapt, so building this adapter fails at
   * once if any needed adapter is missing, such as a Long adapter qualified with ISO8601Date.
   */
  public KotshiBoardJsonAdapter(com.squareup.moshi.Moshi moshi) {
    super("KotshiJsonAdapter(Board)");
    // Passing the annotation class as a qualifier makes Moshi pick only an adapter registered for
    // Long together with ISO8601Date. The plain Long adapter is never chosen here.
    this.dateAdapter = moshi.adapter(Long.class, ISO8601Date.class);
    // Types.newParameterizedType builds the List<Url> type at runtime, because a class literal
    // cannot carry a type argument.
    this.urlListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Url.class));
    this.attachmentListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Attachment.class));
    this.currentUserActionsAdapter = moshi.adapter(CurrentUserActions.class);
    this.boardListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Board.class));
    this.stringListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, String.class));
    this.commentListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Comment.class));
    this.mediumListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Medium.class));
    this.userListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, User.class));
    this.bannersAdapter = moshi.adapter(Banners.class);
    this.missionInfoAdapter = moshi.adapter(MissionInfo.class);
    this.channelListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Channel.class));
    this.pickCoverAdapter = moshi.adapter(PickCover.class);
    this.nodeListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Node.class));
    this.hotGuideAdapter = moshi.adapter(HotGuide.class);
    this.qnaDetailAdapter = moshi.adapter(QnaDetail.class);
    this.pollItemListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, PollItem.class));
    this.gradientAdapter = moshi.adapter(Gradient.class);
    this.userAdapter = moshi.adapter(User.class);
    this.userTagListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, UserTag.class));
    this.topContributorListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, TopContributor.class));
    this.userChannelListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, UserChannel.class));
    this.longListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Long.class));
  }

  @Override
  public Board fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
    // A top-level JSON null is consumed and returned as a null Board, instead of failing in
    // beginObject.
    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull();
    // Every local starts at null, so a key missing from the JSON needs no extra bookkeeping and
    // its property stays null.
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
    Long dislikes_count_ = null;
    Long bookmarks_count_ = null;
    Long view_count_ = null;
    CurrentUserActions current_user_actions_ = null;
    String avatar_ = null;
    String nickname_ = null;
    String company_ = null;
    String position_ = null;
    List<Board> answers_ = null;
    Long space_id_ = null;
    Boolean supervisor_ = null;
    String talvaren_id_ = null;
    List<String> area_list_ = null;
    Boolean anonymous_ = null;
    List<String> tag_list_ = null;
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
    List<User> users_ = null;
    Banners banners_ = null;
    Boolean channel_premium_ = null;
    Long channel_posts_count_ = null;
    Boolean pick_ = null;
    MissionInfo mission_info_ = null;
    String channel_group_type_ = null;
    String pick_type_ = null;
    String description_ = null;
    List<Channel> items_ = null;
    PickCover cover_ = null;
    Long post_count_ = null;
    String img_type_ = null;
    Long feedTotalCount_ = null;
    Boolean isFollowingType_ = null;
    String introduction_ = null;
    Boolean is_authentication_ = null;
    List<? extends Attachment> board_cover_ = null;
    List<? extends Node> body_json_ = null;
    String board_cover_color_ = null;
    Boolean notice_ = null;
    List<Board> secretFileList_ = null;
    HotGuide hotGuide_ = null;
    Long visits_count_ = null;
    Long made_channels_count_ = null;
    Long answer_count_ = null;
    List<String> goals_ = null;
    QnaDetail qna_detail_ = null;
    List<PollItem> poll_items_ = null;
    List<Board> qna_comments_ = null;
    Gradient gradient_ = null;
    List<? extends Attachment> preview_ = null;
    User copyrighter_ = null;
    Integer thanks_count_ = null;
    Long user_count_ = null;
    String name_ = null;
    List<? extends Attachment> cover_images_ = null;
    Long cumulative_pay_amt_ = null;
    Integer total_pay_amt_ = null;
    Long deposit_ = null;
    Long started_at_ = null;
    Long finished_at_ = null;
    Long lecture_id_ = null;
    String step_ = null;
    List<UserTag> user_tag_ = null;
    List<TopContributor> user_top_contributor_ = null;
    List<UserChannel> user_channels_ = null;
    List<UserTag> user_specialties_ = null;
    List<UserTag> user_interests_ = null;
    List<UserTag> user_certificates_ = null;
    String contents_ = null;
    String content_ = null;
    String desc_ = null;
    String extra_ = null;
    List<Long> tagIds_ = null;
    Long sub_category_id_ = null;
    List<String> contentWithUrl_ = null;
    Boolean isSecret_ = null;
    Boolean isPublic_ = null;
    QnaDetail detail_ = null;
    List<? extends Attachment> files_ = null;
    Long library_id_ = null;
    Long root_id_ = null;
    List<Url> assets_ = null;
    List<String> category_list_ = null;
    Long category_list_root_id_ = null;
    Long private_ = null;
    String session_questions_ = null;
    String channel_ids_ = null;
    Long room_id_ = null;
    String video_url_ = null;
    List<? extends Attachment> media_ = null;
    Boolean is_notice_ = null;
    String conector_introduction_ = null;
    // Throws if the next token is not an object, for example when an array arrives where a board
    // is expected.
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName matches the next key against OPTIONS and consumes it on a match. A key not
      // listed gives -1 and stays unconsumed, which the default branch handles. A key given twice
      // keeps its last value, because each match overwrites the local.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // Scalar properties check for null first, because nextLong, nextString and nextBoolean
          // throw on a JSON null. nextNull consumes the null so the loop can move on to the next
          // key, leaving the local null.
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextLong also accepts a quoted number and an integral double. For example, "id":
            // "42" and "id": 42.0 both give 42, while 42.5 throws.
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
            // nextString also accepts a number and returns its text, so "channel_name": 12 gives
            // "12". An object or array here throws.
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
          // List and object properties skip the null check. The whole value, a JSON null included,
          // goes to the delegate adapter, which consumes it completely.
          urls_ = urlListAdapter.fromJson(reader);
          break;
        }
        case 11: {
          attachments_ = attachmentListAdapter.fromJson(reader);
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
          // created_at is read by the qualified date adapter rather than nextLong, so its JSON
          // form is whatever that adapter expects. started_at and finished_at, by contrast, must
          // arrive as plain numbers.
          created_at_ = dateAdapter.fromJson(reader);
          break;
        }
        case 14: {
          // updated_at uses the same date adapter instance as created_at.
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
            dislikes_count_ = reader.nextLong();
          }
          break;
        }
        case 17: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            bookmarks_count_ = reader.nextLong();
          }
          break;
        }
        case 18: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            view_count_ = reader.nextLong();
          }
          break;
        }
        case 19: {
          current_user_actions_ = currentUserActionsAdapter.fromJson(reader);
          break;
        }
        case 20: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            avatar_ = reader.nextString();
          }
          break;
        }
        case 21: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            nickname_ = reader.nextString();
          }
          break;
        }
        case 22: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            company_ = reader.nextString();
          }
          break;
        }
        case 23: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            position_ = reader.nextString();
          }
          break;
        }
        case 24: {
          // Each answer is a whole Board read through boardListAdapter, so an answer can carry its
          // own answers list, and so on.
          answers_ = boardListAdapter.fromJson(reader);
          break;
        }
        case 25: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            space_id_ = reader.nextLong();
          }
          break;
        }
        case 26: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextBoolean takes only the literals true and false. For example, "supervisor": 1 or
            // "supervisor": "true" throws.
            supervisor_ = reader.nextBoolean();
          }
          break;
        }
        case 27: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            talvaren_id_ = reader.nextString();
          }
          break;
        }
        case 28: {
          // area_list shares stringListAdapter with five other string list properties.
          area_list_ = stringListAdapter.fromJson(reader);
          break;
        }
        case 29: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            anonymous_ = reader.nextBoolean();
          }
          break;
        }
        case 30: {
          tag_list_ = stringListAdapter.fromJson(reader);
          break;
        }
        case 31: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            chat_counts_ = reader.nextLong();
          }
          break;
        }
        case 32: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_user_count_ = reader.nextLong();
          }
          break;
        }
        case 33: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_avatar_ = reader.nextString();
          }
          break;
        }
        case 34: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            chat_message_id_ = reader.nextString();
          }
          break;
        }
        case 35: {
          board_tags_ = stringListAdapter.fromJson(reader);
          break;
        }
        case 36: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            attachment_type_ = reader.nextString();
          }
          break;
        }
        case 37: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // board_type is read as any string. Nothing here limits it to a known set of values.
            board_type_ = reader.nextString();
          }
          break;
        }
        case 38: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            comments_count_ = reader.nextLong();
          }
          break;
        }
        case 39: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_user_type_ = reader.nextString();
          }
          break;
        }
        case 40: {
          // comments holds Comment objects, while the separate qna_comments key holds Boards.
          comments_ = commentListAdapter.fromJson(reader);
          break;
        }
        case 41: {
          medium_ = mediumListAdapter.fromJson(reader);
          break;
        }
        case 42: {
          users_ = userListAdapter.fromJson(reader);
          break;
        }
        case 43: {
          // banners is read as one Banners object, not as a list.
          banners_ = bannersAdapter.fromJson(reader);
          break;
        }
        case 44: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_premium_ = reader.nextBoolean();
          }
          break;
        }
        case 45: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_posts_count_ = reader.nextLong();
          }
          break;
        }
        case 46: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            pick_ = reader.nextBoolean();
          }
          break;
        }
        case 47: {
          mission_info_ = missionInfoAdapter.fromJson(reader);
          break;
        }
        case 48: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            channel_group_type_ = reader.nextString();
          }
          break;
        }
        case 49: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            pick_type_ = reader.nextString();
          }
          break;
        }
        case 50: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            description_ = reader.nextString();
          }
          break;
        }
        case 51: {
          // items holds Channel objects, not Boards.
          items_ = channelListAdapter.fromJson(reader);
          break;
        }
        case 52: {
          cover_ = pickCoverAdapter.fromJson(reader);
          break;
        }
        case 53: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            post_count_ = reader.nextLong();
          }
          break;
        }
        case 54: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            img_type_ = reader.nextString();
          }
          break;
        }
        case 55: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // The key must be spelled feedTotalCount exactly as in OPTIONS. Keys are
            // case-sensitive, so a variant such as feed_total_count falls to the default branch
            // and is skipped.
            feedTotalCount_ = reader.nextLong();
          }
          break;
        }
        case 56: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isFollowingType_ = reader.nextBoolean();
          }
          break;
        }
        case 57: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            introduction_ = reader.nextString();
          }
          break;
        }
        case 58: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            is_authentication_ = reader.nextBoolean();
          }
          break;
        }
        case 59: {
          // board_cover goes through the same attachment list adapter as attachments, preview,
          // cover_images, files and media.
          board_cover_ = attachmentListAdapter.fromJson(reader);
          break;
        }
        case 60: {
          // body_json is parsed into Node objects by the Node list adapter, not kept as raw JSON
          // text.
          body_json_ = nodeListAdapter.fromJson(reader);
          break;
        }
        case 61: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            board_cover_color_ = reader.nextString();
          }
          break;
        }
        case 62: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            notice_ = reader.nextBoolean();
          }
          break;
        }
        case 63: {
          // secretFileList holds whole Boards, read the same way as answers.
          secretFileList_ = boardListAdapter.fromJson(reader);
          break;
        }
        case 64: {
          hotGuide_ = hotGuideAdapter.fromJson(reader);
          break;
        }
        case 65: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            visits_count_ = reader.nextLong();
          }
          break;
        }
        case 66: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            made_channels_count_ = reader.nextLong();
          }
          break;
        }
        case 67: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            answer_count_ = reader.nextLong();
          }
          break;
        }
        case 68: {
          goals_ = stringListAdapter.fromJson(reader);
          break;
        }
        case 69: {
          // qna_detail and detail, case 101, are read by the same QnaDetail adapter.
          qna_detail_ = qnaDetailAdapter.fromJson(reader);
          break;
        }
        case 70: {
          poll_items_ = pollItemListAdapter.fromJson(reader);
          break;
        }
        case 71: {
          // qna_comments holds Boards, unlike comments in case 40.
          qna_comments_ = boardListAdapter.fromJson(reader);
          break;
        }
        case 72: {
          gradient_ = gradientAdapter.fromJson(reader);
          break;
        }
        case 73: {
          preview_ = attachmentListAdapter.fromJson(reader);
          break;
        }
        case 74: {
          copyrighter_ = userAdapter.fromJson(reader);
          break;
        }
        case 75: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // thanks_count is an Int, so nextInt throws for any value outside the int range. For
            // example, 3000000000 throws here, although nextLong would accept it.
            thanks_count_ = reader.nextInt();
          }
          break;
        }
        case 76: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // user_count is a Long, although thanks_count just before it is an Int, so the two
            // keys accept different ranges.
            user_count_ = reader.nextLong();
          }
          break;
        }
        case 77: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name_ = reader.nextString();
          }
          break;
        }
        case 78: {
          cover_images_ = attachmentListAdapter.fromJson(reader);
          break;
        }
        case 79: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            cumulative_pay_amt_ = reader.nextLong();
          }
          break;
        }
        case 80: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // total_pay_amt is read as an Int, like thanks_count, while cumulative_pay_amt before
            // it is a Long. A total above 2147483647 throws here.
            total_pay_amt_ = reader.nextInt();
          }
          break;
        }
        case 81: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            deposit_ = reader.nextLong();
          }
          break;
        }
        case 82: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // started_at is read as a plain long, so a date string here makes nextLong throw,
            // unlike for created_at.
            started_at_ = reader.nextLong();
          }
          break;
        }
        case 83: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // finished_at follows the same plain-number rule as started_at.
            finished_at_ = reader.nextLong();
          }
          break;
        }
        case 84: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            lecture_id_ = reader.nextLong();
          }
          break;
        }
        case 85: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            step_ = reader.nextString();
          }
          break;
        }
        case 86: {
          // user_tag, user_specialties, user_interests and user_certificates all use
          // userTagListAdapter.
          user_tag_ = userTagListAdapter.fromJson(reader);
          break;
        }
        case 87: {
          user_top_contributor_ = topContributorListAdapter.fromJson(reader);
          break;
        }
        case 88: {
          user_channels_ = userChannelListAdapter.fromJson(reader);
          break;
        }
        case 89: {
          user_specialties_ = userTagListAdapter.fromJson(reader);
          break;
        }
        case 90: {
          user_interests_ = userTagListAdapter.fromJson(reader);
          break;
        }
        case 91: {
          user_certificates_ = userTagListAdapter.fromJson(reader);
          break;
        }
        case 92: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // contents, content and desc are three separate string keys, and each one fills only
            // its own property.
            contents_ = reader.nextString();
          }
          break;
        }
        case 93: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            content_ = reader.nextString();
          }
          break;
        }
        case 94: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            desc_ = reader.nextString();
          }
          break;
        }
        case 95: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            extra_ = reader.nextString();
          }
          break;
        }
        case 96: {
          // tagIds is the one property read through the Long list adapter.
          tagIds_ = longListAdapter.fromJson(reader);
          break;
        }
        case 97: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            sub_category_id_ = reader.nextLong();
          }
          break;
        }
        case 98: {
          contentWithUrl_ = stringListAdapter.fromJson(reader);
          break;
        }
        case 99: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isSecret_ = reader.nextBoolean();
          }
          break;
        }
        case 100: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isPublic_ = reader.nextBoolean();
          }
          break;
        }
        case 101: {
          // detail holds the same QnaDetail type as qna_detail and shares its adapter.
          detail_ = qnaDetailAdapter.fromJson(reader);
          break;
        }
        case 102: {
          files_ = attachmentListAdapter.fromJson(reader);
          break;
        }
        case 103: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            library_id_ = reader.nextLong();
          }
          break;
        }
        case 104: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            root_id_ = reader.nextLong();
          }
          break;
        }
        case 105: {
          assets_ = urlListAdapter.fromJson(reader);
          break;
        }
        case 106: {
          category_list_ = stringListAdapter.fromJson(reader);
          break;
        }
        case 107: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            category_list_root_id_ = reader.nextLong();
          }
          break;
        }
        case 108: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // The private key holds a number, read with nextLong, so a JSON boolean under it
            // throws.
            private_ = reader.nextLong();
          }
          break;
        }
        case 109: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            session_questions_ = reader.nextString();
          }
          break;
        }
        case 110: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // channel_ids is a single string, not a list, so a JSON array under this key throws in
            // nextString.
            channel_ids_ = reader.nextString();
          }
          break;
        }
        case 111: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            room_id_ = reader.nextLong();
          }
          break;
        }
        case 112: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            video_url_ = reader.nextString();
          }
          break;
        }
        case 113: {
          // media is the last of the six attachment lists that share attachmentListAdapter.
          media_ = attachmentListAdapter.fromJson(reader);
          break;
        }
        case 114: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            is_notice_ = reader.nextBoolean();
          }
          break;
        }
        case 115: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // conector_introduction is matched only by that exact spelling. A key spelled any
            // other way falls to the default branch and is skipped.
            conector_introduction_ = reader.nextString();
          }
          break;
        }
        // Unknown keys arrive here unconsumed. nextName takes the key, and skipValue drops its
        // value, nested objects and arrays included, so keys this adapter does not list never stop
        // the parse.
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    // Consumes the closing brace, leaving the reader on the token after this object for the
    // caller.
    reader.endObject();
    // Passes the 116 locals in the order of Board's constructor parameters. The call is
    // positional, so adding, removing or reordering a Board property needs the same change here,
    // in OPTIONS and in toJson.
    return new Board(id_, parent_id_, channel_id_, channel_name_, category_id_, category_name_, rocket_chat_room_id_, group_id_, title_, body_, urls_, attachments_, user_id_, created_at_, updated_at_, likes_count_, dislikes_count_, bookmarks_count_, view_count_, current_user_actions_, avatar_, nickname_, company_, position_, answers_, space_id_, supervisor_, talvaren_id_, area_list_, anonymous_, tag_list_, chat_counts_, channel_user_count_, channel_avatar_, chat_message_id_, board_tags_, attachment_type_, board_type_, comments_count_, channel_user_type_, comments_, medium_, users_, banners_, channel_premium_, channel_posts_count_, pick_, mission_info_, channel_group_type_, pick_type_, description_, items_, cover_, post_count_, img_type_, feedTotalCount_, isFollowingType_, introduction_, is_authentication_, board_cover_, body_json_, board_cover_color_, notice_, secretFileList_, hotGuide_, visits_count_, made_channels_count_, answer_count_, goals_, qna_detail_, poll_items_, qna_comments_, gradient_, preview_, copyrighter_, thanks_count_, user_count_, name_, cover_images_, cumulative_pay_amt_, total_pay_amt_, deposit_, started_at_, finished_at_, lecture_id_, step_, user_tag_, user_top_contributor_, user_channels_, user_specialties_, user_interests_, user_certificates_, contents_, content_, desc_, extra_, tagIds_, sub_category_id_, contentWithUrl_, isSecret_, isPublic_, detail_, files_, library_id_, root_id_, assets_, category_list_, category_list_root_id_, private_, session_questions_, channel_ids_, room_id_, video_url_, media_, is_notice_, conector_introduction_);
  }

  /**
   * Writes every constructor property of Board under its own name, in the same order as OPTIONS.
   * The feature property is never written, so a write followed by a read drops it.
   */
  @Override
  public void toJson(com.squareup.moshi.JsonWriter writer, Board value) throws IOException {
    // A null Board is written as a JSON null value instead of an object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // writer.value with a null Long, String or Boolean writes a null. When the writer does not
    // serialize nulls, Moshi drops the pending name along with it, so null scalar properties are
    // then left out of the object.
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
    // body is a var, so the value written is whatever it holds at the time of the call, including
    // changes made after parsing.
    writer.value(value.getBody());
    writer.name("urls");
    // List and object properties go through the same delegate adapters used for reading, so their
    // JSON shape matches what fromJson accepts.
    urlListAdapter.toJson(writer, value.getUrls());
    writer.name("attachments");
    attachmentListAdapter.toJson(writer, value.getAttachments());
    writer.name("user_id");
    writer.value(value.getUser_id());
    writer.name("created_at");
    // Dates are written back through the qualified adapter, so their JSON form matches what
    // fromJson reads for created_at and updated_at.
    dateAdapter.toJson(writer, value.getCreated_at());
    writer.name("updated_at");
    dateAdapter.toJson(writer, value.getUpdated_at());
    writer.name("likes_count");
    writer.value(value.getLikes_count());
    writer.name("dislikes_count");
    writer.value(value.getDislikes_count());
    writer.name("bookmarks_count");
    writer.value(value.getBookmarks_count());
    writer.name("view_count");
    writer.value(value.getView_count());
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
    // Nested answers are written by the Board list adapter, so each answer is written with the
    // same set of keys.
    boardListAdapter.toJson(writer, value.getAnswers());
    writer.name("space_id");
    writer.value(value.getSpace_id());
    writer.name("supervisor");
    writer.value(value.getSupervisor());
    writer.name("talvaren_id");
    writer.value(value.getTalvaren_id());
    writer.name("area_list");
    stringListAdapter.toJson(writer, value.getArea_list());
    writer.name("anonymous");
    writer.value(value.getAnonymous());
    writer.name("tag_list");
    stringListAdapter.toJson(writer, value.getTag_list());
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
    commentListAdapter.toJson(writer, value.getComments());
    writer.name("medium");
    mediumListAdapter.toJson(writer, value.getMedium());
    writer.name("users");
    userListAdapter.toJson(writer, value.getUsers());
    writer.name("banners");
    bannersAdapter.toJson(writer, value.getBanners());
    writer.name("channel_premium");
    writer.value(value.getChannel_premium());
    writer.name("channel_posts_count");
    writer.value(value.getChannel_posts_count());
    writer.name("pick");
    writer.value(value.getPick());
    writer.name("mission_info");
    missionInfoAdapter.toJson(writer, value.getMission_info());
    writer.name("channel_group_type");
    writer.value(value.getChannel_group_type());
    writer.name("pick_type");
    writer.value(value.getPick_type());
    writer.name("description");
    writer.value(value.getDescription());
    writer.name("items");
    channelListAdapter.toJson(writer, value.getItems());
    writer.name("cover");
    pickCoverAdapter.toJson(writer, value.getCover());
    writer.name("post_count");
    writer.value(value.getPost_count());
    writer.name("img_type");
    writer.value(value.getImg_type());
    writer.name("feedTotalCount");
    writer.value(value.getFeedTotalCount());
    writer.name("isFollowingType");
    // A Kotlin property whose name begins with is gets a getter of the same name. This is why
    // isFollowingType, is_authentication, isSecret, isPublic and is_notice are read without a get
    // prefix.
    writer.value(value.isFollowingType());
    writer.name("introduction");
    writer.value(value.getIntroduction());
    writer.name("is_authentication");
    writer.value(value.is_authentication());
    writer.name("board_cover");
    attachmentListAdapter.toJson(writer, value.getBoard_cover());
    writer.name("body_json");
    nodeListAdapter.toJson(writer, value.getBody_json());
    writer.name("board_cover_color");
    writer.value(value.getBoard_cover_color());
    writer.name("notice");
    writer.value(value.getNotice());
    writer.name("secretFileList");
    boardListAdapter.toJson(writer, value.getSecretFileList());
    writer.name("hotGuide");
    hotGuideAdapter.toJson(writer, value.getHotGuide());
    writer.name("visits_count");
    writer.value(value.getVisits_count());
    writer.name("made_channels_count");
    writer.value(value.getMade_channels_count());
    writer.name("answer_count");
    writer.value(value.getAnswer_count());
    writer.name("goals");
    stringListAdapter.toJson(writer, value.getGoals());
    writer.name("qna_detail");
    qnaDetailAdapter.toJson(writer, value.getQna_detail());
    writer.name("poll_items");
    pollItemListAdapter.toJson(writer, value.getPoll_items());
    writer.name("qna_comments");
    boardListAdapter.toJson(writer, value.getQna_comments());
    writer.name("gradient");
    gradientAdapter.toJson(writer, value.getGradient());
    writer.name("preview");
    attachmentListAdapter.toJson(writer, value.getPreview());
    writer.name("copyrighter");
    userAdapter.toJson(writer, value.getCopyrighter());
    writer.name("thanks_count");
    // thanks_count and total_pay_amt are Integers and go through value(Number), the same as the
    // Long properties.
    writer.value(value.getThanks_count());
    writer.name("user_count");
    writer.value(value.getUser_count());
    writer.name("name");
    writer.value(value.getName());
    writer.name("cover_images");
    attachmentListAdapter.toJson(writer, value.getCover_images());
    writer.name("cumulative_pay_amt");
    writer.value(value.getCumulative_pay_amt());
    writer.name("total_pay_amt");
    writer.value(value.getTotal_pay_amt());
    writer.name("deposit");
    writer.value(value.getDeposit());
    writer.name("started_at");
    // started_at and finished_at are written as plain numbers, not through the date adapter.
    writer.value(value.getStarted_at());
    writer.name("finished_at");
    writer.value(value.getFinished_at());
    writer.name("lecture_id");
    writer.value(value.getLecture_id());
    writer.name("step");
    writer.value(value.getStep());
    writer.name("user_tag");
    userTagListAdapter.toJson(writer, value.getUser_tag());
    writer.name("user_top_contributor");
    topContributorListAdapter.toJson(writer, value.getUser_top_contributor());
    writer.name("user_channels");
    userChannelListAdapter.toJson(writer, value.getUser_channels());
    writer.name("user_specialties");
    userTagListAdapter.toJson(writer, value.getUser_specialties());
    writer.name("user_interests");
    userTagListAdapter.toJson(writer, value.getUser_interests());
    writer.name("user_certificates");
    userTagListAdapter.toJson(writer, value.getUser_certificates());
    writer.name("contents");
    writer.value(value.getContents());
    writer.name("content");
    writer.value(value.getContent());
    writer.name("desc");
    writer.value(value.getDesc());
    writer.name("extra");
    writer.value(value.getExtra());
    writer.name("tagIds");
    // tagIds goes back out through the Long list adapter.
    longListAdapter.toJson(writer, value.getTagIds());
    writer.name("sub_category_id");
    writer.value(value.getSub_category_id());
    writer.name("contentWithUrl");
    stringListAdapter.toJson(writer, value.getContentWithUrl());
    writer.name("isSecret");
    writer.value(value.isSecret());
    writer.name("isPublic");
    writer.value(value.isPublic());
    writer.name("detail");
    qnaDetailAdapter.toJson(writer, value.getDetail());
    writer.name("files");
    attachmentListAdapter.toJson(writer, value.getFiles());
    writer.name("library_id");
    writer.value(value.getLibrary_id());
    writer.name("root_id");
    writer.value(value.getRoot_id());
    writer.name("assets");
    urlListAdapter.toJson(writer, value.getAssets());
    writer.name("category_list");
    stringListAdapter.toJson(writer, value.getCategory_list());
    writer.name("category_list_root_id");
    writer.value(value.getCategory_list_root_id());
    writer.name("private");
    // private is written as a number, the same way it is read.
    writer.value(value.getPrivate());
    writer.name("session_questions");
    writer.value(value.getSession_questions());
    writer.name("channel_ids");
    writer.value(value.getChannel_ids());
    writer.name("room_id");
    writer.value(value.getRoom_id());
    writer.name("video_url");
    writer.value(value.getVideo_url());
    writer.name("media");
    attachmentListAdapter.toJson(writer, value.getMedia());
    writer.name("is_notice");
    writer.value(value.is_notice());
    writer.name("conector_introduction");
    writer.value(value.getConector_introduction());
    // Closes the object begun at the top of toJson. A key added to OPTIONS and fromJson also needs
    // its own name and value pair before this call.
    writer.endObject();
  }
}
