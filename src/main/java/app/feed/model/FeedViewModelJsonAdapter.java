/*
 * Converts FeedViewModel values to and from JSON objects with Moshi, mapping 79 JSON keys onto the
 * model's properties. The constructor asks Moshi once for a delegate adapter for each list or
 * object property and keeps them in final fields, which toJson and fromJson then share along with
 * the OPTIONS table. toJson writes every key in the same order as OPTIONS. fromJson accepts keys
 * in any order, matches each one by its index in OPTIONS and skips unknown keys. Reading gathers
 * values into locals and builds the model only at the end, and it fails if userType, board or
 * viewType is absent or null.
 */
package app.feed.model;

import app.config.FeedType;
import app.poll.attachment.Node;
import app.poll.model.PollItem;

import chat.rocket.common.model.CurrentUserActions;
import chat.rocket.common.model.attachment.Attachment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.peldenix.gdny.repository.common.model.Board;
import com.peldenix.gdny.repository.common.model.Channel;
import com.peldenix.gdny.repository.common.model.QnaDetail;
import com.peldenix.gdny.repository.common.model.User;
import com.peldenix.gdny.repository.tutor.domain.Banners;
import com.peldenix.gdny.repository.legacy.model.Comment;
import com.peldenix.gdny.repository.legacy.model.HotGuide;
import com.peldenix.gdny.repository.legacy.model.Medium;
import com.peldenix.gdny.repository.legacy.model.MissionInfo;
import com.peldenix.gdny.repository.legacy.model.PickCover;

import java.io.IOException;
import java.util.List;

/**
 * Keeps no state between calls: fromJson holds every value it reads in local variables, so one
 * instance can serve repeated and nested reads without one read affecting another.
 */
public final class FeedViewModelJsonAdapter extends se.ansman.kotshi.NamedJsonAdapter<FeedViewModel> {
  /**
   * Key names for fromJson, pre-encoded by Moshi so that selectName can match a key without
   * building a String. The position of each name is the case number in the switch below: "id" is
   * 0, "body" is 8 and "commentsFeedViewModels" is 78. A new key must be appended at the end, or
   * every later case number must shift with it. toJson writes keys from its own string literals,
   * so a renamed key must change there too.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id","parent_id","channel_id","channel_name","category_id","category_name","rocket_chat_room_id","group_id","body","urls","attachments","files","user_id","created_at","updated_at","time","likes_count","dislikes_count","bookmarks_count","current_user_actions","avatar","nickname","company","position","answers","answersFeedViewModels","space_id","supervisor","talvaren_id","area_list","anonymous","tag_list","chat_counts","channel_user_count","channel_avatar","chat_message_id","board_tags","attachment_type","board_type","comments_count","channel_user_type","userType","comments","commentsViewModels","medium","users","banners","board","viewType","title","channel_premium","channel_posts_count","pick","mission_info","channel_group_type","pick_type","description","items","cover","post_count","img_type","feedTotalCount","isFollowingType","introduction","is_authentication","board_cover","body_json","board_cover_color","isHotPost","notice","secretFileList","hotGuide","visits_count","made_channels_count","answer_count","goals","qna_detail","poll_items","commentsFeedViewModels");

  /**
   * Delegates for the properties that are not plain strings, numbers or booleans. Each is resolved
   * once in the constructor and then reused for every value read or written, and several of them
   * serve more than one key.
   */
  private final JsonAdapter<java.util.List<UrlPreviewViewModel>> urlsAdapter;
  private final JsonAdapter<java.util.List<Attachment>> attachmentsAdapter;
  private final JsonAdapter<java.util.List<AttachmentModel>> filesAdapter;
  private final JsonAdapter<CurrentUserActions> currentUserActionsAdapter;
  private final JsonAdapter<java.util.List<Board>> boardsAdapter;
  /**
   * The element type is FeedViewModel itself, used for both "answersFeedViewModels" and
   * "commentsFeedViewModels". Each nested item is read and written by the adapter Moshi supplies
   * for FeedViewModel, so every level of model nesting adds one level of JSON nesting.
   */
  private final JsonAdapter<java.util.List<FeedViewModel>> feedViewModelsAdapter;
  /**
   * A single list-of-String adapter serves four keys: "area_list", "tag_list", "board_tags" and
   * "goals". A change to how it decodes affects all four.
   */
  private final JsonAdapter<java.util.List<String>> stringListAdapter;
  private final JsonAdapter<UserType> userTypeAdapter;
  private final JsonAdapter<java.util.List<Comment>> commentsAdapter;
  private final JsonAdapter<java.util.List<CommentViewModel>> commentViewModelsAdapter;
  private final JsonAdapter<java.util.List<Medium>> mediumAdapter;
  private final JsonAdapter<java.util.List<User>> usersAdapter;
  private final JsonAdapter<Banners> bannersAdapter;
  private final JsonAdapter<Board> boardAdapter;
  private final JsonAdapter<FeedType> viewTypeAdapter;
  private final JsonAdapter<MissionInfo> missionInfoAdapter;
  private final JsonAdapter<java.util.List<Channel>> channelsAdapter;
  private final JsonAdapter<PickCover> coverAdapter;
  /**
   * Requested from Moshi as List<Node>, so every element of "body_json" goes through the adapter
   * Moshi holds for Node. The wildcard on the field only lets the decoded list be assigned to the
   * wildcard-typed local in fromJson.
   */
  private final JsonAdapter<java.util.List<? extends Node>> bodyJsonAdapter;
  private final JsonAdapter<HotGuide> hotGuideAdapter;
  private final JsonAdapter<QnaDetail> qnaDetailAdapter;
  private final JsonAdapter<java.util.List<PollItem>> pollItemsAdapter;

  /**
   * Resolves every delegate through the given Moshi instance before any value is handled. If Moshi
   * has no adapter for one of these types, its lookup throws here, at construction, rather than on
   * the first read or write.
   */
  public FeedViewModelJsonAdapter(Moshi moshi) {
    // The string is the label this adapter hands to Kotshi's base class as its name.
    super("KotshiJsonAdapter(FeedViewModel)");
    // Types.newParameterizedType builds the runtime type List<UrlPreviewViewModel>, which a class
    // literal cannot express because generic arguments are erased. Every list-typed delegate below
    // is built the same way.
    this.urlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, UrlPreviewViewModel.class));
    this.attachmentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
    this.filesAdapter = moshi.adapter(Types.newParameterizedType(List.class, AttachmentModel.class));
    this.currentUserActionsAdapter = moshi.adapter(CurrentUserActions.class);
    this.boardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Board.class));
    this.feedViewModelsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FeedViewModel.class));
    this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    this.userTypeAdapter = moshi.adapter(UserType.class);
    this.commentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Comment.class));
    this.commentViewModelsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CommentViewModel.class));
    this.mediumAdapter = moshi.adapter(Types.newParameterizedType(List.class, Medium.class));
    this.usersAdapter = moshi.adapter(Types.newParameterizedType(List.class, User.class));
    this.bannersAdapter = moshi.adapter(Banners.class);
    this.boardAdapter = moshi.adapter(Board.class);
    this.viewTypeAdapter = moshi.adapter(FeedType.class);
    this.missionInfoAdapter = moshi.adapter(MissionInfo.class);
    this.channelsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Channel.class));
    this.coverAdapter = moshi.adapter(PickCover.class);
    this.bodyJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, Node.class));
    this.hotGuideAdapter = moshi.adapter(HotGuide.class);
    this.qnaDetailAdapter = moshi.adapter(QnaDetail.class);
    this.pollItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PollItem.class));
  }

  @Override
  public void toJson(JsonWriter writer, FeedViewModel value) throws IOException {
    // A null model becomes a JSON null literal rather than an empty object, so a null entry inside
    // a list is still null after a write and read.
    if (value == null) {
      writer.nullValue();
      return;
    }
    // All 79 keys are written on every call, including those whose value is null. With Moshi's
    // JsonWriter, a null written after a name keeps its key only when the writer's serializeNulls
    // setting is on; otherwise both the name and the value are dropped from the output.
    writer.beginObject();
    writer.name("id");
    // Scalar properties go straight to JsonWriter.value, which picks its overload from the
    // getter's static type. When a getter returns a boxed Long, String or Boolean that is null,
    // JsonWriter writes a null value instead of throwing.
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
    writer.name("body");
    writer.value(value.getBody());
    writer.name("urls");
    // Nested values are passed to their delegate, which must write exactly one JSON value, an
    // array, an object or null, because the name just written is still waiting for its value.
    this.urlsAdapter.toJson(writer, value.getUrls());
    writer.name("attachments");
    this.attachmentsAdapter.toJson(writer, value.getAttachments());
    writer.name("files");
    this.filesAdapter.toJson(writer, value.getFiles());
    writer.name("user_id");
    writer.value(value.getUser_id());
    writer.name("created_at");
    writer.value(value.getCreated_at());
    writer.name("updated_at");
    writer.value(value.getUpdated_at());
    writer.name("time");
    writer.value(value.getTime());
    writer.name("likes_count");
    writer.value(value.getLikes_count());
    writer.name("dislikes_count");
    writer.value(value.getDislikes_count());
    writer.name("bookmarks_count");
    writer.value(value.getBookmarks_count());
    writer.name("current_user_actions");
    this.currentUserActionsAdapter.toJson(writer, value.getCurrent_user_actions());
    writer.name("avatar");
    writer.value(value.getAvatar());
    writer.name("nickname");
    writer.value(value.getNickname());
    writer.name("company");
    writer.value(value.getCompany());
    writer.name("position");
    writer.value(value.getPosition());
    writer.name("answers");
    this.boardsAdapter.toJson(writer, value.getAnswers());
    writer.name("answersFeedViewModels");
    // Each nested model in this list goes through the element adapter for FeedViewModel, so the
    // whole subtree is written inside this one array.
    this.feedViewModelsAdapter.toJson(writer, value.getAnswersFeedViewModels());
    writer.name("space_id");
    writer.value(value.getSpace_id());
    writer.name("supervisor");
    writer.value(value.getSupervisor());
    writer.name("talvaren_id");
    writer.value(value.getTalvaren_id());
    writer.name("area_list");
    this.stringListAdapter.toJson(writer, value.getArea_list());
    writer.name("anonymous");
    writer.value(value.getAnonymous());
    writer.name("tag_list");
    this.stringListAdapter.toJson(writer, value.getTag_list());
    writer.name("chat_counts");
    writer.value(value.getChat_counts());
    writer.name("channel_user_count");
    writer.value(value.getChannel_user_count());
    writer.name("channel_avatar");
    writer.value(value.getChannel_avatar());
    writer.name("chat_message_id");
    writer.value(value.getChat_message_id());
    writer.name("board_tags");
    this.stringListAdapter.toJson(writer, value.getBoard_tags());
    writer.name("attachment_type");
    writer.value(value.getAttachment_type());
    writer.name("board_type");
    writer.value(value.getBoard_type());
    writer.name("comments_count");
    writer.value(value.getComments_count());
    writer.name("channel_user_type");
    writer.value(value.getChannel_user_type());
    writer.name("userType");
    // Unlike fromJson, toJson does not check userType, board or viewType for null. Whatever the
    // delegate does with a null userType, board or viewType is what gets written, and a model
    // written that way will then be rejected when it is read back.
    this.userTypeAdapter.toJson(writer, value.getUserType());
    writer.name("comments");
    this.commentsAdapter.toJson(writer, value.getComments());
    writer.name("commentsViewModels");
    this.commentViewModelsAdapter.toJson(writer, value.getCommentsViewModels());
    writer.name("medium");
    this.mediumAdapter.toJson(writer, value.getMedium());
    writer.name("users");
    this.usersAdapter.toJson(writer, value.getUsers());
    writer.name("banners");
    this.bannersAdapter.toJson(writer, value.getBanners());
    writer.name("board");
    this.boardAdapter.toJson(writer, value.getBoard());
    writer.name("viewType");
    this.viewTypeAdapter.toJson(writer, value.getViewType());
    writer.name("title");
    writer.value(value.getTitle());
    writer.name("channel_premium");
    writer.value(value.getChannel_premium());
    writer.name("channel_posts_count");
    writer.value(value.getChannel_posts_count());
    writer.name("pick");
    writer.value(value.getPick());
    writer.name("mission_info");
    this.missionInfoAdapter.toJson(writer, value.getMission_info());
    writer.name("channel_group_type");
    writer.value(value.getChannel_group_type());
    writer.name("pick_type");
    writer.value(value.getPick_type());
    writer.name("description");
    writer.value(value.getDescription());
    writer.name("items");
    this.channelsAdapter.toJson(writer, value.getItems());
    writer.name("cover");
    this.coverAdapter.toJson(writer, value.getCover());
    writer.name("post_count");
    writer.value(value.getPost_count());
    writer.name("img_type");
    writer.value(value.getImg_type());
    writer.name("feedTotalCount");
    writer.value(value.getFeedTotalCount());
    writer.name("isFollowingType");
    // isFollowingType, is_authentication and isHotPost are read through accessors without a get
    // prefix, but they are written under the JSON keys shown here, which are the keys OPTIONS
    // expects when the object is read back.
    writer.value(value.isFollowingType());
    writer.name("introduction");
    writer.value(value.getIntroduction());
    writer.name("is_authentication");
    writer.value(value.is_authentication());
    writer.name("board_cover");
    // "board_cover" reuses attachmentsAdapter, so it is written in the same Attachment-list shape
    // as "attachments" and must be read back the same way.
    this.attachmentsAdapter.toJson(writer, value.getBoard_cover());
    writer.name("body_json");
    this.bodyJsonAdapter.toJson(writer, value.getBody_json());
    writer.name("board_cover_color");
    writer.value(value.getBoard_cover_color());
    writer.name("isHotPost");
    writer.value(value.isHotPost());
    writer.name("notice");
    writer.value(value.getNotice());
    writer.name("secretFileList");
    // "secretFileList" shares boardsAdapter with "answers", so both are arrays of Board objects on
    // the wire.
    this.boardsAdapter.toJson(writer, value.getSecretFileList());
    writer.name("hotGuide");
    this.hotGuideAdapter.toJson(writer, value.getHotGuide());
    writer.name("visits_count");
    writer.value(value.getVisits_count());
    writer.name("made_channels_count");
    writer.value(value.getMade_channels_count());
    writer.name("answer_count");
    writer.value(value.getAnswer_count());
    writer.name("goals");
    this.stringListAdapter.toJson(writer, value.getGoals());
    writer.name("qna_detail");
    this.qnaDetailAdapter.toJson(writer, value.getQna_detail());
    writer.name("poll_items");
    this.pollItemsAdapter.toJson(writer, value.getPoll_items());
    writer.name("commentsFeedViewModels");
    // The last key written matches the last OPTIONS entry (index 78), which keeps the write order
    // identical to the table. fromJson does not depend on this order.
    this.feedViewModelsAdapter.toJson(writer, value.getCommentsFeedViewModels());
    // Closes the object opened at the start. If any delegate throws first, this line is never
    // reached and the writer is left inside an unfinished object.
    writer.endObject();
  }

  @Override
  public FeedViewModel fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null yields a null model. nextNull consumes the token and returns null, so
    // no required-field check runs.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Every property starts as null, which stands for a key that was either absent or held JSON
    // null. Numbers and booleans are boxed so that this state can be told apart from 0 or false.
    Long id = null;
    Long parentId = null;
    Long channelId = null;
    String channelName = null;
    Long categoryId = null;
    String categoryName = null;
    String rocketChatRoomId = null;
    Long groupId = null;
    String body = null;
    java.util.List<UrlPreviewViewModel> urls = null;
    java.util.List<Attachment> attachments = null;
    java.util.List<AttachmentModel> files = null;
    Long userId = null;
    Long createdAt = null;
    Long updatedAt = null;
    String time = null;
    Long likesCount = null;
    Long dislikesCount = null;
    Long bookmarksCount = null;
    CurrentUserActions currentUserActions = null;
    String avatar = null;
    String nickname = null;
    String company = null;
    String position = null;
    java.util.List<Board> answers = null;
    java.util.List<FeedViewModel> answersFeedViewModels = null;
    Long spaceId = null;
    Boolean supervisor = null;
    String talvarenId = null;
    java.util.List<String> areaList = null;
    Boolean anonymous = null;
    java.util.List<String> tagList = null;
    Long chatCounts = null;
    Long channelUserCount = null;
    String channelAvatar = null;
    String chatMessageId = null;
    java.util.List<String> boardTags = null;
    String attachmentType = null;
    String boardType = null;
    Long commentsCount = null;
    String channelUserType = null;
    UserType userType = null;
    java.util.List<Comment> comments = null;
    java.util.List<CommentViewModel> commentsViewModels = null;
    java.util.List<Medium> medium = null;
    java.util.List<User> users = null;
    Banners banners = null;
    Board board = null;
    FeedType viewType = null;
    String title = null;
    Boolean channelPremium = null;
    Long channelPostsCount = null;
    Boolean pick = null;
    MissionInfo missionInfo = null;
    String channelGroupType = null;
    String pickType = null;
    String description = null;
    java.util.List<Channel> items = null;
    PickCover cover = null;
    Long postCount = null;
    String imgType = null;
    Long feedTotalCount = null;
    Boolean isFollowingType = null;
    String introduction = null;
    Boolean isAuthentication = null;
    java.util.List<Attachment> boardCover = null;
    java.util.List<? extends Node> bodyJson = null;
    String boardCoverColor = null;
    Boolean isHotPost = null;
    Boolean notice = null;
    java.util.List<Board> secretFileList = null;
    HotGuide hotGuide = null;
    Long visitsCount = null;
    Long madeChannelsCount = null;
    Long answerCount = null;
    java.util.List<String> goals = null;
    QnaDetail qnaDetail = null;
    java.util.List<PollItem> pollItems = null;
    java.util.List<FeedViewModel> commentsFeedViewModels = null;
    // If the next token is not an object, for example an array or a string, Moshi throws
    // JsonDataException here.
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the key's index in OPTIONS. For an unlisted key it returns -1 and
      // leaves the name unread, which the default branch relies on. Keys may arrive in any order,
      // and a repeated key is simply processed again.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // nextLong would throw on JSON null, so the null is consumed here and id keeps any value
          // it already had. For input {"id": 5, "id": null} the result has id 5, not null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextLong also accepts a number written as a string, so "42" and 42 both give 42, and
          // 4.0 gives 4. A fractional value such as 4.5, or a number outside the long range,
          // throws JsonDataException.
          id = reader.nextLong();
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          parentId = reader.nextLong();
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channelId = reader.nextLong();
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextString also accepts a number token and returns its text, so "channel_name": 7
          // gives "7". A boolean, array or object here throws.
          channelName = reader.nextString();
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          categoryId = reader.nextLong();
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          categoryName = reader.nextString();
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          rocketChatRoomId = reader.nextString();
          break;
        }
        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          groupId = reader.nextLong();
          break;
        }
        case 8: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          body = reader.nextString();
          break;
        }
        case 9: {
          // List and object keys skip the NULL check. The token, null included, goes to the
          // delegate, and whatever it returns is assigned, so a repeated key replaces the earlier
          // value with the later one.
          urls = this.urlsAdapter.fromJson(reader);
          break;
        }
        case 10: {
          attachments = this.attachmentsAdapter.fromJson(reader);
          break;
        }
        case 11: {
          files = this.filesAdapter.fromJson(reader);
          break;
        }
        case 12: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          userId = reader.nextLong();
          break;
        }
        case 13: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          createdAt = reader.nextLong();
          break;
        }
        case 14: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          updatedAt = reader.nextLong();
          break;
        }
        case 15: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          time = reader.nextString();
          break;
        }
        case 16: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          likesCount = reader.nextLong();
          break;
        }
        case 17: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          dislikesCount = reader.nextLong();
          break;
        }
        case 18: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          bookmarksCount = reader.nextLong();
          break;
        }
        case 19: {
          currentUserActions = this.currentUserActionsAdapter.fromJson(reader);
          break;
        }
        case 20: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          avatar = reader.nextString();
          break;
        }
        case 21: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          nickname = reader.nextString();
          break;
        }
        case 22: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          company = reader.nextString();
          break;
        }
        case 23: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          position = reader.nextString();
          break;
        }
        case 24: {
          answers = this.boardsAdapter.fromJson(reader);
          break;
        }
        case 25: {
          // Nested items are decoded by the element adapter Moshi resolved in the constructor. Any
          // exception one of them throws, including a missing required field, propagates out of
          // this read and ends it.
          answersFeedViewModels = this.feedViewModelsAdapter.fromJson(reader);
          break;
        }
        case 26: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          spaceId = reader.nextLong();
          break;
        }
        case 27: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextBoolean accepts only the literals true and false. A string "true" or a number 1
          // throws JsonDataException.
          supervisor = reader.nextBoolean();
          break;
        }
        case 28: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          talvarenId = reader.nextString();
          break;
        }
        case 29: {
          areaList = this.stringListAdapter.fromJson(reader);
          break;
        }
        case 30: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          anonymous = reader.nextBoolean();
          break;
        }
        case 31: {
          tagList = this.stringListAdapter.fromJson(reader);
          break;
        }
        case 32: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          chatCounts = reader.nextLong();
          break;
        }
        case 33: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channelUserCount = reader.nextLong();
          break;
        }
        case 34: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channelAvatar = reader.nextString();
          break;
        }
        case 35: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          chatMessageId = reader.nextString();
          break;
        }
        case 36: {
          boardTags = this.stringListAdapter.fromJson(reader);
          break;
        }
        case 37: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          attachmentType = reader.nextString();
          break;
        }
        case 38: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          boardType = reader.nextString();
          break;
        }
        case 39: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          commentsCount = reader.nextLong();
          break;
        }
        case 40: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channelUserType = reader.nextString();
          break;
        }
        case 41: {
          // userType, board and viewType (cases 41, 47 and 48) are read like any other delegated
          // value. The check after the loop treats a missing key and a null value the same way.
          userType = this.userTypeAdapter.fromJson(reader);
          break;
        }
        case 42: {
          comments = this.commentsAdapter.fromJson(reader);
          break;
        }
        case 43: {
          commentsViewModels = this.commentViewModelsAdapter.fromJson(reader);
          break;
        }
        case 44: {
          medium = this.mediumAdapter.fromJson(reader);
          break;
        }
        case 45: {
          users = this.usersAdapter.fromJson(reader);
          break;
        }
        case 46: {
          banners = this.bannersAdapter.fromJson(reader);
          break;
        }
        case 47: {
          board = this.boardAdapter.fromJson(reader);
          break;
        }
        case 48: {
          viewType = this.viewTypeAdapter.fromJson(reader);
          break;
        }
        case 49: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          title = reader.nextString();
          break;
        }
        case 50: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channelPremium = reader.nextBoolean();
          break;
        }
        case 51: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channelPostsCount = reader.nextLong();
          break;
        }
        case 52: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          pick = reader.nextBoolean();
          break;
        }
        case 53: {
          missionInfo = this.missionInfoAdapter.fromJson(reader);
          break;
        }
        case 54: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          channelGroupType = reader.nextString();
          break;
        }
        case 55: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          pickType = reader.nextString();
          break;
        }
        case 56: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          description = reader.nextString();
          break;
        }
        case 57: {
          items = this.channelsAdapter.fromJson(reader);
          break;
        }
        case 58: {
          cover = this.coverAdapter.fromJson(reader);
          break;
        }
        case 59: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          postCount = reader.nextLong();
          break;
        }
        case 60: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          imgType = reader.nextString();
          break;
        }
        case 61: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          feedTotalCount = reader.nextLong();
          break;
        }
        case 62: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          isFollowingType = reader.nextBoolean();
          break;
        }
        case 63: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          introduction = reader.nextString();
          break;
        }
        case 64: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          isAuthentication = reader.nextBoolean();
          break;
        }
        case 65: {
          boardCover = this.attachmentsAdapter.fromJson(reader);
          break;
        }
        case 66: {
          bodyJson = this.bodyJsonAdapter.fromJson(reader);
          break;
        }
        case 67: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          boardCoverColor = reader.nextString();
          break;
        }
        case 68: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          isHotPost = reader.nextBoolean();
          break;
        }
        case 69: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          notice = reader.nextBoolean();
          break;
        }
        case 70: {
          secretFileList = this.boardsAdapter.fromJson(reader);
          break;
        }
        case 71: {
          hotGuide = this.hotGuideAdapter.fromJson(reader);
          break;
        }
        case 72: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          visitsCount = reader.nextLong();
          break;
        }
        case 73: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          madeChannelsCount = reader.nextLong();
          break;
        }
        case 74: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          answerCount = reader.nextLong();
          break;
        }
        case 75: {
          goals = this.stringListAdapter.fromJson(reader);
          break;
        }
        case 76: {
          qnaDetail = this.qnaDetailAdapter.fromJson(reader);
          break;
        }
        case 77: {
          pollItems = this.pollItemsAdapter.fromJson(reader);
          break;
        }
        case 78: {
          commentsFeedViewModels = this.feedViewModelsAdapter.fromJson(reader);
          break;
        }
        // An unknown key is skipped together with its whole value, nested arrays and objects
        // included, so extra fields do not break parsing. nextName has to come first because
        // selectName left the name unread.
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    // Consumes the closing brace so the reader sits just past this object, which lets an enclosing
    // list adapter go on to its next element.
    reader.endObject();
    // userType, board and viewType are required; collect every missing one before failing
    StringBuilder error = null;
    FeedViewModel result = null;
    if (userType == null) {
      error = se.ansman.kotshi.KotshiUtils.appendNullableError(error, "userType");
    }
    if (board == null) {
      error = se.ansman.kotshi.KotshiUtils.appendNullableError(error, "board");
    }
    if (viewType == null) {
      error = se.ansman.kotshi.KotshiUtils.appendNullableError(error, "viewType");
    }
    // The failure is a NullPointerException, not Moshi's JsonDataException, so code that catches
    // only JsonDataException will not catch a missing required field. For an object whose only key
    // is a non-null "board", this single exception names both userType and viewType.
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    // Arguments are passed by position in OPTIONS order. Swapping two arguments of the same type,
    // such as two of the Long counts, would still compile but would assign the values to the wrong
    // properties.
    result = new FeedViewModel(id, parentId, channelId, channelName, categoryId, categoryName, rocketChatRoomId, groupId, body, urls, attachments, files, userId, createdAt, updatedAt, time, likesCount, dislikesCount, bookmarksCount, currentUserActions, avatar, nickname, company, position, answers, answersFeedViewModels, spaceId, supervisor, talvarenId, areaList, anonymous, tagList, chatCounts, channelUserCount, channelAvatar, chatMessageId, boardTags, attachmentType, boardType, commentsCount, channelUserType, userType, comments, commentsViewModels, medium, users, banners, board, viewType, title, channelPremium, channelPostsCount, pick, missionInfo, channelGroupType, pickType, description, items, cover, postCount, imgType, feedTotalCount, isFollowingType, introduction, isAuthentication, boardCover, bodyJson, boardCoverColor, isHotPost, notice, secretFileList, hotGuide, visitsCount, madeChannelsCount, answerCount, goals, qnaDetail, pollItems, commentsFeedViewModels);
    return result;
  }
}
