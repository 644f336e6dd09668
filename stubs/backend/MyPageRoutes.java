// Stand-in for the app's REST backend, continued: the calls of the my page, profile, follow,
// storage box and notification screens. Who follows whom and each user's notification settings
// start from seed-mypage.json (beside seed.json) and change with what the app sends; profiles,
// storage box contents and notifications are read from the shared Store's users and boards.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

public final class MyPageRoutes {
    private static final Map<BackendStub, MyPageRoutes> BY_STUB = Collections.synchronizedMap(new WeakHashMap<>());
    private final BackendStub stub;
    private final Store store;
    /** The home seed's lectures (read only; HomeRoutes serves them and their bookmarks). */
    private final JsonArray lectures;
    /** user idx -> the users that user follows (bookmarks) */
    private final Map<Long, Set<Long>> follows = new HashMap<>();
    /** user idx -> noti_setting_data */
    private final Map<Long, JsonObject> notificationSettings = new HashMap<>();
    /** user idx -> the time (ms) the user last read the notification list */
    private final Map<Long, Long> notificationsReadAt = new HashMap<>();
    /** user idx -> the authentication requests (expert verification) the user sent, oldest first */
    private final Map<Long, List<JsonObject>> authentications = new HashMap<>();
    private long nextAuthenticationId = 1;

    MyPageRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        BY_STUB.put(stub, this);
        lectures = JsonParser.parseString(readSeed("seed-home.json")).getAsJsonObject().getAsJsonArray("lectures");
        JsonObject seed = JsonParser.parseString(readSeed("seed-mypage.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("follows").entrySet()) {
            Set<Long> ids = new LinkedHashSet<>();
            for (JsonElement id : e.getValue().getAsJsonArray()) ids.add(id.getAsLong());
            follows.put(Long.parseLong(e.getKey()), ids);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("notification_settings").entrySet()) {
            notificationSettings.put(Long.parseLong(e.getKey()), e.getValue().getAsJsonObject());
        }
    }

    void register() {
        stub.route("GET", "api/gdny/v1/users/{id}", this::profile);
        stub.route("PUT", "api/gdny/v1/users", this::editProfile);
        stub.route("POST", "api/gdny/v1/users/exists_nickname", this::nicknameExists);
        stub.route("GET", "api/gdny/v1/users/my_library_count", this::libraryCount);
        stub.route("GET", "api/gdny/v1/users/user_profile_qna_count", this::profileCounts);
        stub.route("GET", "api/gdny/v1/users/{id}/user_profile_qna", this::profileQnaTab);
        stub.route("GET", "api/gdny/v1/users/{id}/my_answer", this::myQuestions);
        stub.route("GET", "api/gdny/v1/users/{id}/mentioned_questions", this::questionsToUser);
        stub.route("GET", "api/gdny/v1/users/{id}/made_fifteen_answers", this::videoAnswers);
        stub.route("GET", "api/gdny/v1/users/{id}/user_profile_talvaren", this::profileMadeTab);
        stub.route("GET", "api/gdny/v1/users/{id}/talvaren_feeds", this::answererSheet);
        stub.route("GET", "api/gdny/v1/users/{id}/made_channels", this::madeChannels);
        stub.route("GET", "api/gdny/v1/users/{id}/made_quarovex_and_secrets", this::madeFiles);
        stub.route("GET", "api/gdny/v1/users/{id}/teacher_made_lectures", this::madeLectures);
        stub.route("GET", "api/gdny/v1/users/{id}/bookmarked_users", c -> users(c, true));
        stub.route("GET", "api/gdny/v1/users/{id}/bookmarks_users", c -> users(c, false));
        stub.route("POST", "api/gdny/v1/users/{id}/bookmarks", c -> follow(c, true));
        stub.route("DELETE", "api/gdny/v1/users/{id}/bookmarks", c -> follow(c, false));
        stub.route("GET", "api/gdny/v1/users/my_library", this::storageBox);
        stub.route("GET", "api/gdny/v1/users/notifications", this::notifications);
        stub.route("GET", "api/gdny/v1/notification/new_counts", this::notificationCount);
        stub.route("GET", "api/gdny/v1/users/notification_settings", this::notificationSettings);
        stub.route("POST", "api/gdny/v1/users/notification_settings_update", this::updateNotificationSettings);
        stub.route("POST", "api/gdny/v1/user_authentications", this::requestAuthentication);
    }

    /** Whether the user follows (bookmarks) the other, as the stand-in holds it now. */
    static boolean follows(BackendStub stub, long follower, long followed) {
        synchronized (stub.store) {
            return BY_STUB.get(stub).followsOf(follower).contains(followed);
        }
    }

    /** The authentication requests the user sent (UserAuthentication shape), oldest first. */
    public static List<JsonObject> authenticationsOf(BackendStub stub, long userIdx) {
        synchronized (stub.store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : BY_STUB.get(stub).authentications.getOrDefault(userIdx, new ArrayList<>())) out.add(a.deepCopy());
            return out;
        }
    }

    /**
     * UserAuthenticationRequest {user_authentications: {category_id, attachments}}: kept as a
     * pending request of the signed-in user for that interest, with the attachments as sent
     * (their files already uploaded); answers the UserAuthenticationResponse.
     */
    private JsonObject requestAuthentication(Call c) {
        JsonObject u = user(c.requireUser());
        JsonElement sent = c.body().get("user_authentications");
        JsonObject request = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        if (!request.has("category_id") || request.get("category_id").isJsonNull()) {
            throw new HttpError(400, "-400", "category_id is required.");
        }
        long categoryId = request.get("category_id").getAsLong();
        String categoryName = null;
        for (JsonElement cat : store.interests) {
            for (JsonElement e : cat.getAsJsonObject().getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("id").getAsLong() == categoryId) categoryName = str(e.getAsJsonObject(), "name");
            }
        }
        if (categoryName == null) throw new HttpError(404, "-404", "No such interest: " + categoryId + ".");
        JsonElement attachments = request.get("attachments");
        if (attachments == null || !attachments.isJsonArray() || attachments.getAsJsonArray().size() == 0) {
            throw new HttpError(400, "-400", "An attachment is required.");
        }
        long idx = u.get("idx").getAsLong();
        JsonObject a = new JsonObject();
        a.addProperty("id", nextAuthenticationId++);
        a.addProperty("category_id", categoryId);
        a.addProperty("category_name", categoryName);
        a.addProperty("user_id", idx);
        a.addProperty("nickname", str(u, "nickname"));
        a.addProperty("workflow_state", "pending");
        a.add("attachments", attachments.deepCopy());
        authentications.computeIfAbsent(idx, k -> new ArrayList<>()).add(a);
        JsonObject out = ok();
        out.add("user_authentication", a.deepCopy());
        return out;
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        return out;
    }

    private JsonObject user(long idx) {
        JsonObject u = store.users.get(idx);
        if (u == null) throw new HttpError(404, "-404", "No such user: " + idx + ".");
        return u;
    }

    private Set<Long> followsOf(long idx) {
        return follows.computeIfAbsent(idx, k -> new LinkedHashSet<>());
    }

    private List<Long> followersOf(long idx) {
        List<Long> out = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) if (e.getValue().contains(idx)) out.add(e.getKey());
        return out;
    }

    private static boolean isQuestion(JsonObject b) {
        return "qna".equals(str(b, "board_type")) && !b.has("parent_id");
    }

    // ---- profiles

    /** The User shape (repository/common/model/User.kt) with this viewer's follow state. */
    private JsonObject userJson(JsonObject u, Long viewer) {
        long idx = u.get("idx").getAsLong();
        JsonObject out = new JsonObject();
        out.addProperty("id", idx);
        out.addProperty("talvaren_id", str(u, "member_no"));
        out.addProperty("chat_id", str(u, "id"));
        out.addProperty("nickname", str(u, "nickname"));
        out.addProperty("avatar", str(u, "avatar"));
        out.addProperty("company", str(u, "company"));
        out.addProperty("position", str(u, "position"));
        out.addProperty("introduction", str(u, "introduction"));
        out.addProperty("history", str(u, "history"));
        out.add("cover_media", u.has("cover_media") ? u.get("cover_media") : new JsonArray());
        out.addProperty("user_type", str(u, "user_type"));
        out.addProperty("is_authentication", u.has("authenticated") && u.get("authenticated").getAsBoolean());
        // bookmarks_count: the user's followers; bookmarked_count: the users the user follows
        out.addProperty("bookmarks_count", followersOf(idx).size());
        out.addProperty("bookmarked_count", followsOf(idx).size());
        long questions = 0, answers = 0;
        for (JsonObject b : store.boards.values()) {
            if (b.get("user_id").getAsLong() != idx) continue;
            if (isQuestion(b)) questions++;
            else if (b.has("parent_id")) answers++;
        }
        out.addProperty("qna_count", questions);
        out.addProperty("answer_count", answers);
        JsonArray interests = new JsonArray();
        if (u.has("interests")) {
            for (JsonElement id : u.getAsJsonArray("interests")) {
                JsonObject i = new JsonObject();
                i.addProperty("id", id.getAsLong());
                i.addProperty("name", store.interestName(id.getAsLong()));
                interests.add(i);
            }
        }
        out.add("interests", interests);
        out.add("authentication", QnaRoutes.photoQnaAuthentications(stub, idx));
        JsonObject actions = new JsonObject();
        actions.addProperty("bookmarked", viewer != null && followsOf(viewer).contains(idx));
        out.add("current_user_actions", actions);
        return out;
    }

    private JsonObject profile(Call c) {
        JsonObject out = ok();
        out.add("user", userJson(user(c.pathId("id")), c.viewer()));
        return out;
    }

    /**
     * UserProfileRequest: the signed-in user's edited profile. The fields sent replace the stored
     * ones (a nickname another user holds is refused); the avatar is the uploaded file's name,
     * cover_media the background pictures (uploaded attachments) as sent.
     */
    private JsonObject editProfile(Call c) {
        JsonObject u = user(c.requireUser());
        JsonObject profile = c.body().getAsJsonObject("user_profile");
        if (profile == null) throw new HttpError(400, "-400", "user_profile is required.");
        if (takenByAnother(str(profile, "nickname"), u)) throw new HttpError(409, "-409", "The nickname is taken.");
        for (String field : new String[] {"nickname", "avatar", "company", "position", "introduction", "history"}) {
            if (profile.has(field) && !profile.get(field).isJsonNull()) u.addProperty(field, profile.get(field).getAsString());
        }
        if (profile.has("cover_media") && profile.get("cover_media").isJsonArray()) u.add("cover_media", profile.get("cover_media").deepCopy());
        return ok();
    }

    private boolean takenByAnother(String nickname, JsonObject u) {
        if (nickname.isEmpty()) return false;
        for (JsonObject other : store.users.values()) {
            if (other != u && nickname.equalsIgnoreCase(str(other, "nickname"))) return true;
        }
        return false;
    }

    /** UserNickNameResponse: whether another user holds the nickname in {user_profile: {nickname}}. */
    private JsonObject nicknameExists(Call c) {
        JsonObject u = user(c.requireUser());
        JsonObject profile = c.body().getAsJsonObject("user_profile");
        if (profile == null) throw new HttpError(400, "-400", "user_profile is required.");
        JsonObject out = ok();
        out.addProperty("exists_nickname", takenByAnother(str(profile, "nickname"), u));
        return out;
    }

    /** MyLibraryResponse: how many boards the signed-in user keeps in the storage box. */
    private JsonObject libraryCount(Call c) {
        long me = c.requireUser();
        int count = 0;
        for (JsonObject b : store.boards.values()) {
            if (b.getAsJsonArray("bookmarked_by").contains(new com.google.gson.JsonPrimitive(me))) count++;
        }
        JsonObject out = ok();
        out.addProperty("my_library_count", count);
        return out;
    }

    /**
     * The questions put to the user directly (the question screen sends the master's id in the
     * board's detail), newest first; mod "only_not_answered" keeps those the user has not answered.
     */
    private List<JsonObject> mentionedQuestions(long idx, String mode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.boards.values()) {
            JsonObject detail = b.has("detail") && b.get("detail").isJsonObject() ? b.getAsJsonObject("detail") : null;
            if (!isQuestion(b) || detail == null || !detail.has("master_id") || detail.get("master_id").getAsLong() != idx) continue;
            boolean answered = false;
            for (JsonObject a : store.answersOf(b.get("id").getAsLong())) answered |= a.get("user_id").getAsLong() == idx;
            if ("only_not_answered".equals(mode) && answered) continue;
            out.add(b);
        }
        out.sort(Comparator.comparing((JsonObject b) -> b.get("id").getAsLong()).reversed());
        return out;
    }

    /**
     * ProfileCountsResponse: what waits for the signed-in user's answer: the questions put to them,
     * the paid applications to their meets and the tutoring requests sent to them (TutorRoutes).
     */
    private JsonObject profileCounts(Call c) {
        long me = c.requireUser();
        JsonObject out = ok();
        out.addProperty("mentioned_questions_count", mentionedQuestions(me, "only_not_answered").size());
        out.addProperty("meet_count", TutorRoutes.applicationsWaitingFor(stub, me));
        out.addProperty("study_request_count", TutorRoutes.requestsWaitingFor(stub, me));
        return out;
    }

    // ---- profile tabs

    /** The user's Q&A questions, newest first; mod "not_answer" / "complete_answer" keeps those without / with answers. */
    private List<JsonObject> questionsOf(long idx, String mode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.boards.values()) {
            if (!isQuestion(b) || b.get("user_id").getAsLong() != idx) continue;
            boolean answered = !store.answersOf(b.get("id").getAsLong()).isEmpty();
            if ("not_answer".equals(mode) && answered || "complete_answer".equals(mode) && !answered) continue;
            out.add(b);
        }
        out.sort(Comparator.comparing((JsonObject b) -> b.get("id").getAsLong()).reversed());
        return out;
    }

    /** The channels (groups) the user made, in the Channel shape. */
    private List<JsonObject> channelsOf(long idx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.channels) {
            JsonObject ch = e.getAsJsonObject();
            if (ch.get("user_id").getAsLong() != idx) continue;
            JsonObject channel = new JsonObject();
            for (String key : new String[] {"id", "name", "description", "category_id", "group_type"}) channel.add(key, ch.get(key));
            channel.addProperty("category_name", store.interestName(ch.get("category_id").getAsLong()));
            channel.addProperty("owner_nick_name", str(store.users.get(idx), "nickname"));
            out.add(channel);
        }
        return out;
    }

    /** The secret files (file boards) the user made, newest first, in the Board shape. */
    private List<JsonObject> filesOf(long idx, Long viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.boards.values()) {
            if ("secret_archive".equals(str(b, "board_type")) && b.get("user_id").getAsLong() == idx) out.add(b);
        }
        out.sort(Comparator.comparing((JsonObject b) -> b.get("id").getAsLong()).reversed());
        List<JsonObject> json = new ArrayList<>();
        for (JsonObject b : out) json.add(store.boardJson(b, viewer, false));
        return json;
    }

    /** The lectures the user teaches, in the Lecture shape. */
    private List<JsonObject> lecturesOf(long idx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : lectures) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("teacher_id").getAsLong() != idx) continue;
            JsonObject lecture = new JsonObject();
            for (String key : new String[] {"id", "course_id", "lecture_type", "name", "introduction", "description", "category_id",
                    "view_count", "likes_count"}) {
                lecture.add(key, l.get(key));
            }
            out.add(lecture);
        }
        return out;
    }

    /**
     * ProfileQnATabFeedsResponse: the Q&A tab's sections, each with its first three: the user's
     * 15-second (video) answers, the photo questions the user answered, the user's questions.
     */
    private JsonObject profileQnaTab(Call c) {
        long idx = user(c.pathId("id")).get("idx").getAsLong();
        JsonArray feeds = new JsonArray();
        List<JsonObject> videoAnswers = videoAnswersOf(idx);
        if (!videoAnswers.isEmpty()) {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "fifteen_answers");
            feed.addProperty("total_count", videoAnswers.size());
            JsonArray boards = new JsonArray();
            for (int i = 0; i < videoAnswers.size() && i < 3; i++) boards.add(store.boardJson(videoAnswers.get(i), c.viewer(), false));
            feed.add("boards", boards);
            feeds.add(feed);
        }
        List<JsonObject> solved = QnaRoutes.answeredBy(stub, idx);
        if (!solved.isEmpty()) {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "user_answer_photo_questions");
            feed.addProperty("total_count", solved.size());
            JsonArray photos = new JsonArray();
            for (int i = 0; i < solved.size() && i < 3; i++) photos.add(solved.get(i));
            feed.add("photo_questions", photos);
            feeds.add(feed);
        }
        List<JsonObject> questions = questionsOf(idx, "all");
        JsonObject feed = new JsonObject();
        feed.addProperty("feed_type", "user_made_answers");
        feed.addProperty("total_count", questions.size());
        JsonArray boards = new JsonArray();
        for (int i = 0; i < questions.size() && i < 3; i++) boards.add(store.boardJson(questions.get(i), c.viewer(), false));
        feed.add("boards", boards);
        feeds.add(feed);
        JsonObject out = ok();
        out.add("feeds", feeds);
        return out;
    }

    /** The user's 15-second answers (answers carrying their video as attachments), newest first. */
    private List<JsonObject> videoAnswersOf(long idx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.boards.values()) {
            if (b.get("user_id").getAsLong() == idx && b.has("parent_id") && b.has("attachments")
                    && b.getAsJsonArray("attachments").size() > 0) out.add(0, b);
        }
        return out;
    }

    /** BoardsResponse, a page of the user's 15-second answers. */
    private JsonObject videoAnswers(Call c) {
        long idx = user(c.pathId("id")).get("idx").getAsLong();
        List<JsonObject> boards = new ArrayList<>();
        for (JsonObject b : videoAnswersOf(idx)) boards.add(store.boardJson(b, c.viewer(), false));
        return c.page(ok(), "boards", boards, c.perPage(20L), false, b -> b);
    }

    /** BoardsResponse, a page of the user's questions in the mode asked for. */
    private JsonObject myQuestions(Call c) {
        long idx = user(c.pathId("id")).get("idx").getAsLong();
        List<JsonObject> boards = new ArrayList<>();
        for (JsonObject b : questionsOf(idx, c.query("mod", "all"))) boards.add(store.boardJson(b, c.viewer(), false));
        return c.page(ok(), "boards", boards, c.perPage(20L), false, b -> b);
    }

    /** BoardsResponse, a page of the questions put to the user in the mode asked for. */
    private JsonObject questionsToUser(Call c) {
        long idx = user(c.pathId("id")).get("idx").getAsLong();
        List<JsonObject> boards = new ArrayList<>();
        for (JsonObject b : mentionedQuestions(idx, c.query("mod", "all"))) boards.add(store.boardJson(b, c.viewer(), false));
        return c.page(ok(), "boards", boards, c.perPage(20L), false, b -> b);
    }

    /** ProfileTalvarenHomeResponse: the sections of what the user made: meets, files, classes, lectures, groups and media. */
    private JsonObject profileMadeTab(Call c) {
        long idx = user(c.pathId("id")).get("idx").getAsLong();
        JsonArray feeds = new JsonArray();
        List<JsonObject> meets = TutorRoutes.madeMeetsOf(stub, idx, c.viewer());
        if (!meets.isEmpty()) {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "made_meets");
            JsonArray list = new JsonArray();
            for (JsonObject m : meets) list.add(m);
            feed.add("meets", list);
            feeds.add(feed);
        }
        List<JsonObject> files = filesOf(idx, c.viewer());
        if (!files.isEmpty()) {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "made_quarovex_and_material");
            JsonArray list = new JsonArray();
            for (JsonObject b : files) list.add(b);
            feed.add("boards", list);
            feeds.add(feed);
        }
        List<JsonObject> classes = TutorRoutes.classesOf(stub, idx, c.viewer());
        if (!classes.isEmpty()) {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "made_study_classes");
            JsonArray list = new JsonArray();
            for (JsonObject k : classes) list.add(k);
            feed.add("study_classes", list);
            feeds.add(feed);
        }
        List<JsonObject> taught = lecturesOf(idx);
        if (!taught.isEmpty()) {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "made_lectures");
            JsonArray list = new JsonArray();
            for (JsonObject l : taught) list.add(l);
            feed.add("lectures", list);
            feeds.add(feed);
        }
        List<JsonObject> channels = channelsOf(idx);
        if (!channels.isEmpty()) {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "made_channels");
            JsonArray list = new JsonArray();
            for (JsonObject ch : channels) list.add(ch);
            feed.add("channels", list);
            feeds.add(feed);
        }
        List<JsonObject> media = new ArrayList<>();
        for (JsonElement e : store.media) {
            JsonObject m = e.getAsJsonObject();
            if (m.getAsJsonObject("owner").get("id").getAsLong() == idx) media.add(0, m.deepCopy());
        }
        if (!media.isEmpty()) {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "made_media");
            JsonArray list = new JsonArray();
            for (JsonObject m : media) list.add(m);
            feed.add("media", list);
            feeds.add(feed);
        }
        JsonObject out = ok();
        out.add("feeds", feeds);
        return out;
    }

    /**
     * TalvarenFeedsResponse, the answerer's sheet of a 15-second answer: the questions put to the user,
     * their shown classes, the lectures they teach, the meets they host (as the viewer may see them)
     * and their secret files, each {feed_type, total_count} with its first
     * three; a section the stand-in holds nothing for is left out.
     */
    private JsonObject answererSheet(Call c) {
        long idx = user(c.pathId("id")).get("idx").getAsLong();
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject b : mentionedQuestions(idx, "all")) questions.add(store.boardJson(b, c.viewer(), false));
        JsonArray feeds = new JsonArray();
        String[][] sections = {{"mentioned_questions", "boards"}, {"study_classes", "study_classes"}, {"lectures", "lectures"},
                {"meets", "meets"}, {"quarovex_and_secret_posts", "boards"}};
        List<List<JsonObject>> items = java.util.Arrays.asList(questions, TutorRoutes.classesOf(stub, idx, c.viewer()), lecturesOf(idx),
                TutorRoutes.madeMeetsOf(stub, idx, c.viewer()), filesOf(idx, c.viewer()));
        for (int i = 0; i < sections.length; i++) {
            if (items.get(i).isEmpty()) continue;
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", sections[i][0]);
            feed.addProperty("total_count", items.get(i).size());
            JsonArray list = new JsonArray();
            for (int k = 0; k < items.get(i).size() && k < 3; k++) list.add(items.get(i).get(k));
            feed.add(sections[i][1], list);
            feeds.add(feed);
        }
        JsonObject out = ok();
        out.add("feeds", feeds);
        return out;
    }

    /** BoardsResponse, a page of the secret files the user made. */
    private JsonObject madeFiles(Call c) {
        return c.page(ok(), "boards", filesOf(user(c.pathId("id")).get("idx").getAsLong(), c.viewer()), c.perPage(3L), false, b -> b);
    }

    /** LectureListResponse, a page of the lectures the user teaches. */
    private JsonObject madeLectures(Call c) {
        return c.page(ok(), "lectures", lecturesOf(user(c.pathId("id")).get("idx").getAsLong()), c.perPage(3L), false, b -> b);
    }

    /** ChannelsResponse, a page of the groups the user made. */
    private JsonObject madeChannels(Call c) {
        return c.page(ok(), "channels", channelsOf(user(c.pathId("id")).get("idx").getAsLong()), c.perPage(10L), false, b -> b);
    }

    // ---- follow

    /** SearchUsersResponse, a page: the users {id} follows (bookmarked_users) or its followers. */
    private JsonObject users(Call c, boolean following) {
        long idx = user(c.pathId("id")).get("idx").getAsLong();
        List<Long> ids = following ? new ArrayList<>(followsOf(idx)) : followersOf(idx);
        Long viewer = c.viewer();
        return c.page(ok(), "users", ids, c.perPage(10L), false, id -> userJson(user(id), viewer));
    }

    private JsonObject follow(Call c, boolean on) {
        long me = c.requireUser();
        long idx = user(c.pathId("id")).get("idx").getAsLong();
        if (idx == me) throw new HttpError(400, "-400", "You can't follow yourself.");
        if (on) followsOf(me).add(idx); else followsOf(me).remove(idx);
        return ok();
    }

    // ---- storage box

    /**
     * StorageBoxResponse, a page of the signed-in user's kept contents. contents "ask" (filter qna)
     * holds Q&A: mod "bookmarked" the questions the user bookmarked, "progress" the user's own
     * questions that have no answer yet, "end" the answered ones. contents "learn", mod
     * "bookmarked", holds what the user bookmarked of the filter's kind: posts (mission_post),
     * lectures, study classes (study_class). contents "meet", mod "progress" or "end", holds the
     * user's paid meet applications (TutorRoutes.libraryMeetsOf). Other kinds keep nothing the
     * stand-in holds.
     */
    private JsonObject storageBox(Call c) {
        long me = c.requireUser();
        String contents = c.query("contents", "ask");
        String mod = c.query("mod", "progress");
        String filter = c.query("filter", "");
        List<JsonObject> items = new ArrayList<>();
        if ("learn".equals(contents) && "bookmarked".equals(mod)) {
            if ("mission_post".equals(filter)) {
                List<JsonObject> posts = new ArrayList<>();
                for (JsonObject b : store.boards.values()) {
                    if (!"qna".equals(str(b, "board_type")) && b.getAsJsonArray("bookmarked_by").contains(new com.google.gson.JsonPrimitive(me))) posts.add(b);
                }
                posts.sort(Comparator.comparingLong((JsonObject b) -> b.get("created_at").getAsLong()).reversed());
                for (JsonObject b : posts) items.add(contentsItem("Board", "board", store.boardJson(b, me, false)));
            } else if ("lecture".equals(filter)) {
                for (JsonObject l : HomeRoutes.lecturesBookmarkedBy(stub, me)) items.add(contentsItem("Lecture", "lecture", l));
            } else if ("study_class".equals(filter)) {
                for (JsonObject k : TutorRoutes.classesBookmarkedBy(stub, me)) items.add(contentsItem("StudyClass", "study_class", k));
            }
        }
        if ("meet".equals(contents)) {
            for (JsonObject m : TutorRoutes.libraryMeetsOf(stub, me, mod)) items.add(contentsItem("Meet", "meet", m));
        }
        List<JsonObject> hits = new ArrayList<>();
        if ("ask".equals(contents) && (filter.isEmpty() || "qna".equals(filter))) {
            for (JsonObject b : store.boards.values()) {
                boolean mine = b.get("user_id").getAsLong() == me;
                boolean answered = !store.answersOf(b.get("id").getAsLong()).isEmpty();
                boolean keep;
                switch (mod) {
                    case "bookmarked": keep = isQuestion(b) && b.getAsJsonArray("bookmarked_by").contains(new com.google.gson.JsonPrimitive(me)); break;
                    case "end": keep = mine && isQuestion(b) && answered; break;
                    default: keep = mine && isQuestion(b) && !answered;
                }
                if (keep) hits.add(b);
            }
        }
        hits.sort(Comparator.comparingLong((JsonObject b) -> b.get("created_at").getAsLong()).reversed());
        for (JsonObject b : hits) items.add(contentsItem("Board", "board", store.boardJson(b, me, false)));
        long page = Math.max(1L, c.queryLong("page", 1L));
        long perPage = Math.max(1L, c.queryLong("per_page", 10L));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < items.size() && i < page * perPage; i++) list.add(items.get(i));
        long totalPage = Math.max(1L, (items.size() + perPage - 1) / perPage);
        JsonObject out = ok();
        JsonObject meta = out.getAsJsonObject("meta");
        meta.addProperty("current_page", page);
        meta.addProperty("total_page", totalPage);
        meta.addProperty("total_count", items.size());
        meta.addProperty("next_page", page < totalPage ? page + 1 : 1);
        out.add("contents", list);
        return out;
    }

    /** One storage box entry: its content_type and the object under its key. */
    private static JsonObject contentsItem(String type, String key, JsonObject value) {
        JsonObject item = new JsonObject();
        item.addProperty("content_type", type);
        item.add(key, value);
        return item;
    }

    // ---- notifications

    /**
     * What happened to the user's posts, newest first: comments and answers by others on the
     * user's boards. Each is new until the user reads the list. A comment is typed by its board: on
     * a Q&A answer, which is its question's room, the room's type (board_id the question, room_id
     * the answer); on a 15-second answer (one carrying its video) that answer's; on any other post
     * a reaction, which opens nothing.
     */
    private List<JsonObject> notificationsOf(long me) {
        List<JsonObject> out = new ArrayList<>();
        long readAt = notificationsReadAt.getOrDefault(me, 0L);
        for (JsonObject b : store.boards.values()) {
            if (b.get("user_id").getAsLong() != me) continue;
            long boardId = b.get("id").getAsLong();
            JsonObject question = b.has("parent_id") ? store.boards.get(b.get("parent_id").getAsLong()) : null;
            boolean answer = question != null && isQuestion(question);
            boolean video = answer && b.has("attachments") && b.getAsJsonArray("attachments").size() > 0;
            String type = video ? "COMMENT_TO_FIFTEEN_ANSWER" : answer ? "QNA_REG_COMMENT_BY_COMPLETED" : "REACTION";
            for (JsonElement e : b.getAsJsonArray("comments")) {
                JsonObject cm = e.getAsJsonObject();
                if (cm.get("user_id").getAsLong() == me) continue;
                JsonObject n = notification(cm.get("id").getAsLong(), type, me, cm.get("user_id").getAsLong(),
                        answer && !video ? question.get("id").getAsLong() : boardId, cm.get("created_at").getAsLong(), "commented on your post", readAt);
                if (answer && !video) n.getAsJsonObject("extra_data").addProperty("room_id", boardId);
                out.add(n);
            }
            for (JsonObject a : store.answersOf(boardId)) {
                if (a.get("user_id").getAsLong() == me) continue;
                out.add(notification(1_000_000L + a.get("id").getAsLong(), "QNA_REGIST_ANWSER", me, a.get("user_id").getAsLong(), boardId,
                        a.get("created_at").getAsLong(), "answered your question", readAt));
            }
        }
        out.sort(Comparator.comparingLong((JsonObject n) -> n.get("created_at").getAsLong()).reversed());
        return out;
    }

    /** The Notifications shape; created_at in seconds, as the list shows it (x 1000). */
    private JsonObject notification(long id, String type, long me, long actor, long boardId, long createdMs, String what, long readAt) {
        JsonObject u = user(actor);
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("actor_id", actor);
        n.addProperty("recipient_id", me);
        n.addProperty("created_at", createdMs / 1000L);
        if (readAt > 0) n.addProperty("read_at", readAt / 1000L);
        n.addProperty("is_new", readAt == 0);
        n.addProperty("avatar", str(u, "avatar"));
        n.addProperty("user_type", str(u, "user_type"));
        n.addProperty("notification_type", type);
        JsonObject extra = new JsonObject();
        extra.addProperty("board_id", boardId);
        extra.addProperty("uid", actor);
        extra.addProperty("action", str(u, "nickname") + " " + what);
        n.add("extra_data", extra);
        return n;
    }

    /** NotificationsResponse, a page; reading the first page marks the list read. */
    private JsonObject notifications(Call c) {
        long me = c.requireUser();
        List<JsonObject> all = notificationsOf(me);
        long page = Math.max(1L, c.queryLong("page", 1L));
        long perPage = Math.max(1L, c.queryLong("per_page", 10L));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < all.size() && i < page * perPage; i++) list.add(all.get(i));
        if (page == 1L) notificationsReadAt.put(me, System.currentTimeMillis());
        long totalPage = Math.max(1L, (all.size() + perPage - 1) / perPage);
        JsonObject out = ok();
        JsonObject meta = out.getAsJsonObject("meta");
        meta.addProperty("current_page", page);
        meta.addProperty("total_page", totalPage);
        meta.addProperty("total_count", all.size());
        if (page < totalPage) meta.addProperty("next_page", page + 1);
        out.add("notifications", list);
        return out;
    }

    /** NotificationCountResponse: the notifications not yet read. */
    private JsonObject notificationCount(Call c) {
        long me = c.requireUser();
        int unread = 0;
        for (JsonObject n : notificationsOf(me)) if (n.get("is_new").getAsBoolean()) unread++;
        JsonObject out = ok();
        out.addProperty("counts", unread);
        return out;
    }

    private JsonObject settingsOf(long me) {
        return notificationSettings.computeIfAbsent(me, k -> {
            JsonObject s = new JsonObject();
            s.addProperty("notification_open", true);
            s.addProperty("interruption_time_open", false);
            return s;
        });
    }

    /** NotificationSettingResponse: the signed-in user's settings. */
    private JsonObject notificationSettings(Call c) {
        long me = c.requireUser();
        JsonObject data = settingsOf(me).deepCopy();
        data.addProperty("id", me);
        JsonObject out = ok();
        out.add("noti_setting_data", data);
        return out;
    }

    /**
     * NotificationSettingRequest {noti_setting_data}: replaces the user's settings. A quiet time
     * that is switched on needs both of its times, as "H:m" (the app sends 6:05 as "6:5").
     */
    private JsonObject updateNotificationSettings(Call c) {
        long me = c.requireUser();
        JsonElement data = c.body().get("noti_setting_data");
        if (data == null || !data.isJsonObject()) throw new HttpError(400, "-400", "The body has no noti_setting_data.");
        JsonObject in = data.getAsJsonObject();
        JsonObject s = new JsonObject();
        s.addProperty("notification_open", !in.has("notification_open") || in.get("notification_open").getAsBoolean());
        boolean quiet = in.has("interruption_time_open") && in.get("interruption_time_open").getAsBoolean();
        s.addProperty("interruption_time_open", quiet);
        for (String key : new String[]{"started_at", "finished_at"}) {
            String v = str(in, key);
            if (!v.isEmpty() && !v.matches("\\d{1,2}:\\d{1,2}")) throw new HttpError(400, "-400", key + " is not a time: " + v + ".");
            if (quiet && v.isEmpty()) throw new HttpError(400, "-400", "A quiet time needs " + key + ".");
            if (!v.isEmpty()) s.addProperty(key, v);
        }
        notificationSettings.put(me, s);
        return ok();
    }

    private static String readSeed(String name) {
        try {
            String seed = System.getProperty("backend.seed");
            if (seed != null) return read(new File(new File(seed).getParentFile(), name));
            InputStream in = MyPageRoutes.class.getResourceAsStream("/stubs/backend/" + name);
            if (in == null) in = MyPageRoutes.class.getResourceAsStream(name);
            if (in != null) {
                try (InputStream s = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    for (int n; (n = s.read(b)) > 0; ) buf.write(b, 0, n);
                    return new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return read(new File("stubs/backend/" + name));
        } catch (IOException e) {
            throw new IllegalStateException(name + ": " + e.getMessage(), e);
        }
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
