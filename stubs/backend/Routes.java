// Stand-in for the app's REST backend, which can't be had here: the routes it answers (method +
// path pattern, as the app's *ApiService interfaces declare them) and what each does with the
// state in Store. Bodies are the shapes of the app's response classes: a Response wrapper
// {"meta": {...}} with the call's own fields beside meta.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.firstNonEmpty;
import static stubs.backend.Store.str;

final class Routes {
    private final BackendStub stub;
    private final Store store;

    Routes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
    }

    void register() {
        // start (splash)
        stub.route("GET", "api/gdny/v1/announcements", this::announcements);
        // sign-in / sign-up (LoginApiService)
        stub.route("POST", "api/v2login/in", c -> signInWithPassword(str(c.body(), "email"), str(c.body(), "pw")));
        stub.route("POST", "api/login/in", c -> signInWithPassword(str(c.body(), "id"), str(c.body(), "pw")));
        stub.route("POST", "api/v2login/social", this::socialSignIn);
        stub.route("POST", "api/v2join/signUp", this::signUp);
        stub.route("GET", "api/join/checkID", this::checkId);
        stub.route("POST", "api/authorize/authorize", this::refreshAccessToken);
        stub.route("POST", "api/gdny/v1/users/device_token", this::deviceToken);
        new AccountRoutes(stub).register();
        // main screen (MainActivity)
        stub.route("GET", "api/gdny/v1/user_authentications/authentication_by_user", this::authenticationByUser);
        stub.route("GET", "twilio/common/totalAccessToken", this::totalAccessToken);
        stub.route("GET", "api/gdny/v1/users/key_info", this::keyInfo);
        stub.route("POST", "api/gdny/v1/users/open_login", this::openLogin);
        stub.route("GET", "api/gdny/v1/codes", this::codes);
        stub.route("GET", "api/gdny/v1/live_channels/existence", this::liveChannels);
        stub.route("PUT", "api/gdny/v1/media/{id}/play", this::playMedia);
        stub.route("GET", "twilio/chat/getUserChannelInfo", this::chatChannelInfo);
        stub.route("POST", "api/gdny/v1/experts/{user_id}/free_meet", this::acceptFreeMeet);
        // boards
        stub.route("GET", "api/gdny/v1/boards", this::listBoards);
        stub.route("GET", "api/gdny/v1/boards/questions_for_me", this::questionsForMe);
        stub.route("GET", "api/gdny/v1/boards/{id}", this::readBoard);
        stub.route("POST", "api/gdny/v1/boards", this::postBoard);
        stub.route("POST", "api/gdny/v1/boards/{id}/likes", c -> mark(c, "liked_by", true));
        stub.route("DELETE", "api/gdny/v1/boards/{id}/likes", c -> mark(c, "liked_by", false));
        stub.route("POST", "api/gdny/v1/boards/{id}/bookmarks", c -> mark(c, "bookmarked_by", true));
        stub.route("DELETE", "api/gdny/v1/boards/{id}/bookmarks", c -> mark(c, "bookmarked_by", false));
        stub.route("POST", "api/gdny/v1/boards/{id}/comments", this::postComment);
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        return out;
    }

    // ---- start

    /** AnnouncementsResponse: data.{always, once, client_update}; a group with nothing for this os is left out. */
    private JsonObject announcements(Call c) {
        String os = c.query("os_type", "android");
        JsonObject data = new JsonObject();
        for (String kind : new String[]{"always", "once", "client_update"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.announcements) {
                JsonObject a = e.getAsJsonObject();
                if (!kind.equals(str(a, "kind")) || !(os.equals(str(a, "os_type")) || "all".equals(str(a, "os_type")))) continue;
                JsonObject copy = a.deepCopy();
                copy.remove("kind");
                list.add(copy);
            }
            if (list.size() > 0) data.add(kind, list);
        }
        JsonObject out = ok();
        out.add("data", data);
        return out;
    }

    // ---- sign-in / sign-up

    private JsonObject signInWithPassword(String login, String password) {
        JsonObject u = store.userByLogin(login);
        if (u == null || !u.has("password")) throw new HttpError(400, "-1013", "No account is registered with " + login + ".");
        if (!str(u, "password").equals(password)) throw new HttpError(400, "-1027", "The password is wrong.");
        return store.signIn(u);
    }

    /**
     * SocialLoginModel as the app fills it (LoginIntroActivity.globalSocialSignIn): "response" holds
     * the SNS type, "id" the SNS user id. An unknown SNS user gets -1013 with the payload that
     * SignupErrorHandler reads to start sign-up. The Kakao move (ExistingLoginActivity) sends no id,
     * only Kakao's access token (header social_token), whose user Kakao names; a Kakao account without
     * an e-mail sign-in gets -1046 with its id, which opens the move to one.
     */
    private JsonObject socialSignIn(Call c) {
        JsonObject b = c.body();
        String type = str(b, "response");
        String snsId = str(b, "id");
        if ("kakao".equals(type) && snsId.isEmpty()) {
            snsId = store.kakaoTokens.get(c.header("social_token"));
            if (snsId == null) throw new HttpError(401, "-401", "The Kakao access token is not valid.");
        }
        JsonObject u = store.userBySns(type, snsId);
        if (u != null && "kakao".equals(type) && str(u, "email").isEmpty()) {
            JsonObject account = new JsonObject();
            account.addProperty("user_id", str(u, "id"));
            throw new HttpError(400, "-1046", "Move your Kakao account to an e-mail sign-in.", account);
        }
        if (u != null) return store.signIn(u);
        JsonObject payload = new JsonObject();
        payload.addProperty("uniqueID", snsId);
        payload.addProperty("response", type);
        payload.addProperty("fullname", str(b, "name"));
        payload.addProperty("email", str(b, "email"));
        throw new HttpError(400, "-1013", "This " + type + " account is not registered yet.", payload);
    }

    /** GlobalSignUpModel: type, unique_value, email, pass, name, locale ...; an e-mail sign-up needs e-mail and password. */
    private JsonObject signUp(Call c) {
        JsonObject b = c.body();
        String type = firstNonEmpty(str(b, "type"), "email");
        String email = str(b, "email");
        String locale = str(b, "locale");
        JsonObject u;
        if ("email".equals(type)) {
            email = firstNonEmpty(email, str(b, "unique_value"));
            if (!email.contains("@")) throw new HttpError(400, "-1021", "Enter a valid e-mail address.");
            if (str(b, "pass").isEmpty()) throw new HttpError(400, "-1027", "Enter a password.");
            if (store.userByLogin(email) != null) throw new HttpError(400, "-1040", "An account with " + email + " already exists.");
            String name = firstNonEmpty(str(b, "name"), email.substring(0, email.indexOf('@')));
            u = store.addUser(email, email, str(b, "pass"), name, locale, null, null);
        } else {
            String snsId = str(b, "unique_value");
            if (snsId.isEmpty()) throw new HttpError(400, "-1021", "The " + type + " account id is missing.");
            if (store.userBySns(type, snsId) != null) throw new HttpError(400, "-1040", "This " + type + " account is already registered.");
            String name = firstNonEmpty(str(b, "name"), type + " user");
            u = store.addUser(type + ":" + snsId, email, null, name, locale, type, snsId);
        }
        return store.signIn(u);
    }

    /** ValidResponse: 200 when the id is free, 400 -1040 when an account already uses it. */
    private JsonObject checkId(Call c) {
        String id = c.query("user_id", "");
        if (id.isEmpty()) throw new HttpError(400, "-1021", "Enter an id.");
        if (store.userByLogin(id) != null) throw new HttpError(400, "-1040", id + " is already in use.");
        JsonObject out = ok();
        out.addProperty("message", "ok");
        out.addProperty("result", "available");
        return out;
    }

    /** RefreshAccessTokenResponse: a new access token for a known refresh token; the old one stops working. */
    private JsonObject refreshAccessToken(Call c) {
        Long idx = store.refreshTokens.get(str(c.body(), "refresh_token"));
        if (idx == null) throw new HttpError(401, "-401", "The refresh token is not valid.");
        store.accessTokens.values().removeIf(idx::equals);
        String access = store.newToken();
        store.accessTokens.put(access, idx);
        JsonObject result = new JsonObject();
        result.addProperty("access_token", access);
        JsonObject out = ok();
        out.add("result", result);
        return out;
    }

    /** DeviceTokenRequest {device_token: {token}}: stored on the signed-in user. */
    private JsonObject deviceToken(Call c) {
        JsonObject u = store.users.get(c.requireUser());
        JsonObject dt = c.body().getAsJsonObject("device_token");
        String token = dt == null ? "" : str(dt, "token");
        if (token.isEmpty()) throw new HttpError(400, "-400", "device_token.token is missing.");
        u.addProperty("device_token", token);
        return ok();
    }

    // ---- main screen

    private JsonObject authenticationByUser(Call c) {
        Long idx = c.query.containsKey("user_id") ? Long.valueOf(c.queryLong("user_id", -1)) : c.viewer();
        JsonObject u = idx == null ? null : store.users.get(idx);
        if (u == null) throw new HttpError(404, "-404", "No such user.");
        JsonObject out = ok();
        out.addProperty("authentication", u.get("authenticated").getAsBoolean());
        return out;
    }

    /** ChatAllTokenResponse: tokens issued to the signed-in user and kept on it. */
    private JsonObject totalAccessToken(Call c) {
        JsonObject u = store.users.get(c.requireUser());
        JsonObject out = ok();
        for (String key : new String[]{"chat_access_token", "voice_access_token", "video_access_token"}) {
            if (!u.has(key)) u.addProperty(key, store.newToken());
            out.addProperty(key, str(u, key));
        }
        return out;
    }

    private JsonObject keyInfo(Call c) {
        c.requireUser();
        JsonObject out = ok();
        for (String key : store.awsKeys.keySet()) out.add(key, store.awsKeys.get(key));
        return out;
    }

    private JsonObject openLogin(Call c) {
        JsonObject u = store.users.get(c.requireUser());
        u.addProperty("open_login_type", firstNonEmpty(str(c.body(), "type_cd_c"), "INOK"));
        u.addProperty("last_open_login_at", System.currentTimeMillis());
        return ok();
    }

    /**
     * condition=name: CodesResponse {codes: [Code]} for the code group named q (promotion_content,
     * channel_type). Otherwise InterestsResponse {interests: [Interest]}: the children of interest q,
     * or the interest roots when q is absent, marked with the viewer's chosen interests.
     */
    private JsonObject codes(Call c) {
        JsonObject out = ok();
        String q = c.query("q", "");
        if ("name".equals(c.query("condition", ""))) {
            JsonArray codes = new JsonArray();
            for (JsonElement e : store.codes) if (q.equals(str(e.getAsJsonObject(), "name"))) codes.add(e);
            out.add("codes", codes);
            return out;
        }
        JsonArray source = store.interests;
        if (!q.isEmpty()) {
            JsonObject parent = Store.byId(store.interests, c.queryLong("q", -1));
            if (parent == null) throw new HttpError(404, "-404", "No interest " + q + ".");
            source = parent.getAsJsonArray("items");
        }
        Long viewer = c.viewer();
        JsonArray chosen = viewer == null ? new JsonArray() : store.users.get(viewer).getAsJsonArray("interests");
        JsonArray list = new JsonArray();
        for (JsonElement e : source) list.add(interestJson(e.getAsJsonObject(), chosen));
        out.add("interests", list);
        return out;
    }

    private JsonObject interestJson(JsonObject i, JsonArray chosen) {
        JsonObject out = new JsonObject();
        long id = i.get("id").getAsLong();
        if (i.has("parent_id")) out.add("parent_id", i.get("parent_id"));
        out.addProperty("id", id);
        out.addProperty("name", str(i, "name"));
        out.addProperty("interest", chosen.contains(i.get("id")));
        long count = 0;
        for (JsonElement ch : store.channels) if (ch.getAsJsonObject().get("category_id").getAsLong() == id) count++;
        out.addProperty("channel_counts", count);
        out.addProperty("icon_url", str(i, "icon_url"));
        JsonArray items = new JsonArray();
        if (i.has("items")) for (JsonElement e : i.getAsJsonArray("items")) items.add(interestJson(e.getAsJsonObject(), chosen));
        out.add("items", items);
        out.addProperty("use_photo_qna", i.has("use_photo_qna") && i.get("use_photo_qna").getAsBoolean());
        return out;
    }

    /** LiveChannelsResponse: how many media are live now. */
    private JsonObject liveChannels(Call c) {
        int live = 0;
        for (JsonElement e : store.media) if ("live".equals(str(e.getAsJsonObject(), "media_type"))) live++;
        JsonObject out = ok();
        out.addProperty("live_channels", live);
        return out;
    }

    /** MediaResponse {medium}: a play counts one view. */
    private JsonObject playMedia(Call c) {
        JsonObject m = Store.byId(store.media, c.pathId("id"));
        if (m == null) throw new HttpError(404, "-404", "No such media.");
        m.addProperty("view_count", m.get("view_count").getAsLong() + 1);
        JsonObject out = ok();
        out.add("medium", m);
        return out;
    }

    /** ChatChannelInfoResponse for a channel the signed-in user is a member of. */
    private JsonObject chatChannelInfo(Call c) {
        long me = c.requireUser();
        JsonObject ch = store.chatChannels.get(c.query("channel_sid", ""));
        if (ch == null || !ch.getAsJsonArray("members").contains(new JsonPrimitive(me))) {
            throw new HttpError(404, "-404", "No such chat channel.");
        }
        JsonObject out = ok();
        for (String key : new String[]{"serviceType", "serviceKey", "channelName", "message", "unreadMessagesCount"}) {
            out.add(key, ch.get(key));
        }
        return out;
    }

    /** AcceptConsultingResponse {sid}: opens a FREE chat channel between the signed-in user and user_id. */
    private JsonObject acceptFreeMeet(Call c) {
        long me = c.requireUser();
        JsonObject other = store.users.get(c.pathId("user_id"));
        if (other == null) throw new HttpError(404, "-404", "No such user.");
        JsonObject b = c.body();
        String sid = "CH" + store.newToken();
        store.putChatChannel(sid, "FREE", str(b, "notification_id"), str(other, "nickname"), str(b, "consulting_code"), me, other.get("idx").getAsLong());
        JsonObject out = ok();
        out.addProperty("sid", sid);
        return out;
    }

    // ---- boards

    private JsonObject board(Call c) {
        JsonObject b = store.boards.get(c.pathId("id"));
        if (b == null) throw new HttpError(404, "-404", "No such board.");
        return b;
    }

    /** BoardResponse; mod only_fifteen_answers keeps its 15-second answers only (the replies list asks so). */
    private JsonObject readBoard(Call c) {
        if (!java.util.Arrays.asList(c.query("mod", "").split(",")).contains("only_fifteen_answers")) return boardResponse(board(c), c.viewer());
        JsonObject out = ok();
        out.add("board", store.withFifteenAnswers(board(c), c.viewer()));
        return out;
    }

    private JsonObject boardResponse(JsonObject b, Long viewer) {
        JsonObject out = ok();
        JsonObject board = store.boardJson(b, viewer, true);
        // A secret file opens for a viewer whose membership runs (as membership_by_user answers).
        if ("secret_archive".equals(str(b, "board_type"))) {
            board.getAsJsonObject("current_user_actions").addProperty("join_permission", viewer != null && HomeRoutes.isMember(stub, viewer));
        }
        out.add("board", board);
        return out;
    }

    /**
     * BoardsResponse / HomeFeedNewResponse {boards}: filtered by the query the app sends (channel,
     * category_id, board_type, attachment_type, keyword, tags, parent_id, user_id, lecture, mod=my_qna|
     * bookmark), ordered by order/mod (popular|best = most liked, view, else newest), paged by
     * page/per_page with the paging in meta.
     */
    private JsonObject listBoards(Call c) {
        Long viewer = c.viewer();
        String mod = c.query("mod", "");
        String keyword = c.query("keyword", "").toLowerCase();
        String tag = c.query("tags", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : store.boards.values()) {
            if (!matches(b, "channel_id", c.query("channel", null))) continue;
            if (!matches(b, "category_id", c.query("category_id", null))) continue;
            if (!matches(b, "board_type", c.query("board_type", null))) continue;
            if (!matches(b, "attachment_type", c.query("attachment_type", null))) continue;
            if (!matches(b, "user_id", c.query("user_id", null))) continue;
            if (!matches(b, "parent_id", c.query("parent_id", null))) continue;
            if (!matches(b, "lecture_id", c.query("lecture", null))) continue;
            if (!c.query.containsKey("parent_id") && b.has("parent_id")) continue;
            if (!keyword.isEmpty() && !(str(b, "title") + " " + str(b, "body")).toLowerCase().contains(keyword)) continue;
            if (!tag.isEmpty() && !b.getAsJsonArray("tag_list").contains(new JsonPrimitive(tag))) continue;
            if (mod.startsWith("my") || mod.contains("bookmark")) {
                if (viewer == null) throw new HttpError(401, "-401", "Sign in first to list your own boards.");
                boolean mine = mod.contains("bookmark")
                        ? b.getAsJsonArray("bookmarked_by").contains(new JsonPrimitive(viewer))
                        : b.get("user_id").getAsLong() == viewer && (!"my_qna".equals(mod) || "qna".equals(str(b, "board_type")));
                if (!mine) continue;
            }
            hits.add(b);
        }
        String order = c.query("order", mod);
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject b) -> b.get("created_at").getAsLong())
                .thenComparingLong(b -> b.get("id").getAsLong()).reversed();
        if ("popular".equals(order) || "best".equals(order) || "like".equals(order) || "likes".equals(order)) {
            hits.sort(Comparator.comparingInt((JsonObject b) -> b.getAsJsonArray("liked_by").size()).reversed().thenComparing(newest));
        } else if ("view".equals(order) || "views".equals(order)) {
            hits.sort(Comparator.comparingLong((JsonObject b) -> b.get("view_count").getAsLong()).reversed().thenComparing(newest));
        } else {
            hits.sort(newest);
        }
        long page = Math.max(1, c.queryLong("page", 1));
        long perPage = Math.max(1, c.queryLong("per_page", 20));
        long total = hits.size();
        long totalPages = (total + perPage - 1) / perPage;
        JsonArray boards = new JsonArray();
        for (long i = (page - 1) * perPage; i < Math.min(total, page * perPage); i++) {
            boards.add(store.boardJson(hits.get((int) i), viewer, true));
        }
        JsonObject out = ok();
        JsonObject meta = out.getAsJsonObject("meta");
        meta.addProperty("current_page", page);
        meta.addProperty("next_page", page < totalPages ? page + 1 : 0);
        meta.addProperty("prev_page", page > 1 ? page - 1 : 0);
        meta.addProperty("total_page", totalPages);
        meta.addProperty("total_count", total);
        out.add("boards", boards);
        return out;
    }

    /**
     * TalvarenFeedsResponse {feeds: [{feed_type, total_count, boards}]}: the "ten_q_ten_a" feed
     * holds the open questions (qna boards that are not answers) of the asked category, or of the
     * viewer's interests when none is asked, that other users wrote and the viewer has not yet
     * answered, newest first; a "fifteen_answers" feed follows with the viewer's 15-second answers, when any.
     */
    private JsonObject questionsForMe(Call c) {
        long me = c.requireUser();
        JsonArray categories = new JsonArray();
        String asked = c.query("category_id", null);
        if (asked != null) categories.add(new JsonPrimitive(Long.parseLong(asked)));
        else if (store.users.get(me).has("interests")) categories = store.users.get(me).getAsJsonArray("interests");
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject b : store.boards.values()) {
            if (!"qna".equals(str(b, "board_type")) || b.has("parent_id") || b.get("user_id").getAsLong() == me) continue;
            boolean inOne = false;
            for (JsonElement wanted : categories) inOne |= b.has("category_id") && store.inInterest(b.get("category_id").getAsLong(), wanted.getAsLong());
            if (!inOne) continue;
            boolean answered = false;
            for (JsonObject a : store.answersOf(b.get("id").getAsLong())) answered |= a.get("user_id").getAsLong() == me;
            if (!answered) open.add(b);
        }
        open.sort(Comparator.comparingLong((JsonObject b) -> b.get("created_at").getAsLong()).reversed());
        JsonArray boards = new JsonArray();
        for (JsonObject b : open) boards.add(store.boardJson(b, me, false));
        JsonObject feed = new JsonObject();
        feed.addProperty("feed_type", "ten_q_ten_a");
        feed.addProperty("total_count", open.size());
        feed.add("boards", boards);
        JsonArray feeds = new JsonArray();
        feeds.add(feed);
        // "fifteen_answers": the viewer's own 15-second answers (answers carrying their video), newest first
        JsonArray videos = new JsonArray();
        for (JsonObject b : store.boards.values()) {
            if (b.get("user_id").getAsLong() == me && b.has("parent_id") && b.has("attachments")
                    && b.getAsJsonArray("attachments").size() > 0) videos.add(store.boardJson(b, me, false));
        }
        if (videos.size() > 0) {
            JsonObject mine = new JsonObject();
            mine.addProperty("feed_type", "fifteen_answers");
            mine.addProperty("total_count", videos.size());
            mine.add("boards", videos);
            feeds.add(mine);
        }
        JsonObject out = ok();
        out.add("feeds", feeds);
        return out;
    }

    private static boolean matches(JsonObject b, String field, String wanted) {
        return wanted == null || wanted.equals(str(b, field));
    }

    /** PostRequest / QnaPostRequest / FeedRequest ...: {"board": {...}} -> BoardResponse of the stored board. */
    private JsonObject postBoard(Call c) {
        long me = c.requireUser();
        JsonObject req = c.body().getAsJsonObject("board");
        if (req == null) throw new HttpError(400, "-400", "The body has no board.");
        // A Q&A comment names the board it replies to as its own id (CommentViewModel's QnaPostRequest).
        if (!req.has("parent_id") && req.has("id") && !req.get("id").isJsonNull()) req.add("parent_id", req.get("id"));
        if (req.has("parent_id") && !req.get("parent_id").isJsonNull() && !store.boards.containsKey(req.get("parent_id").getAsLong())) {
            throw new HttpError(404, "-404", "No such parent board.");
        }
        JsonObject b = store.addBoard(me, req);
        if (str(b, "title").isEmpty() && str(b, "body").isEmpty()) {
            store.boards.remove(b.get("id").getAsLong());
            throw new HttpError(400, "-400", "A board needs a title or a body.");
        }
        return boardResponse(b, me);
    }

    /** Likes and bookmarks: Response {meta}; the next read shows the changed count and current_user_actions. */
    private JsonObject mark(Call c, String set, boolean on) {
        long me = c.requireUser();
        Store.toggle(board(c), set, me, on);
        return ok();
    }

    /** FeedCommentsRequest {comment: {body}} -> BoardResponse with the comment added. */
    private JsonObject postComment(Call c) {
        long me = c.requireUser();
        JsonObject b = board(c);
        JsonObject comment = c.body().getAsJsonObject("comment");
        String body = comment == null ? "" : str(comment, "body");
        if (body.trim().isEmpty()) throw new HttpError(400, "-400", "A comment needs a body.");
        store.addComment(b, me, body);
        return boardResponse(b, me);
    }
}
