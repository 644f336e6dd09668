// Stand-in for the app's REST backend, which can't be had here: the data it holds in memory,
// loaded from seed.json, and the JSON shapes (users, tokens, boards, comments) the app's response
// classes read.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.twilio.chat.ChatStore;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<Long, JsonObject> boards = new LinkedHashMap<>();
    final Map<String, JsonObject> chatChannels = new LinkedHashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    /** Auth numbers "sent" by e-mail or SMS, by address (AccountRoutes). */
    final Map<String, String> outbox = new HashMap<>();
    /** Kakao's access tokens and the Kakao user id each was issued to, which Kakao tells the backend (AccountRoutes). */
    final Map<String, String> kakaoTokens = new HashMap<>();
    final JsonArray announcements;
    final JsonArray interests;
    final JsonArray codes;
    final JsonArray channels;
    /** The quests (study groups and challenges), channels too: QuestRoutes keeps them. */
    final Map<Long, JsonObject> quests = new LinkedHashMap<>();
    final JsonArray media;
    final JsonObject awsKeys;
    private final SecureRandom random = new SecureRandom();
    private long nextUserIdx = 1, nextBoardId = 1, nextCommentId = 1, nextPollItemId = 1;

    Store(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        announcements = seed.getAsJsonArray("announcements");
        interests = seed.getAsJsonArray("interests");
        codes = seed.getAsJsonArray("codes");
        channels = seed.getAsJsonArray("channels");
        media = seed.getAsJsonArray("media");
        awsKeys = seed.getAsJsonObject("aws_keys");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            u.addProperty("api_token", newToken());
            users.put(u.get("idx").getAsLong(), u);
            nextUserIdx = Math.max(nextUserIdx, u.get("idx").getAsLong() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("boards")) {
            JsonObject b = e.getAsJsonObject();
            for (String set : new String[]{"liked_by", "bookmarked_by", "comments"}) {
                if (!b.has(set)) b.add(set, new JsonArray());
            }
            for (JsonElement c : b.getAsJsonArray("comments")) {
                nextCommentId = Math.max(nextCommentId, c.getAsJsonObject().get("id").getAsLong() + 1);
            }
            boards.put(b.get("id").getAsLong(), b);
            nextBoardId = Math.max(nextBoardId, b.get("id").getAsLong() + 1);
        }
        ChatStore.reset();
        for (JsonElement e : seed.getAsJsonArray("chat_channels")) {
            JsonObject ch = e.getAsJsonObject();
            putChatChannel(str(ch, "sid"), ch);
        }
    }

    String newToken() {
        return String.format("%016x%016x", random.nextLong(), random.nextLong());
    }

    // ---- users and tokens

    JsonObject userByLogin(String login) {
        if (login == null || login.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            if (login.equalsIgnoreCase(str(u, "id")) || login.equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    JsonObject userBySns(String type, String snsId) {
        if (snsId == null || snsId.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            if (snsId.equals(str(u, "sns_id")) && type != null && type.equals(str(u, "sns_type"))) return u;
        }
        return null;
    }

    JsonObject userByApiToken(String apiToken, String uid) {
        for (JsonObject u : users.values()) {
            if (str(u, "api_token").equals(apiToken)) {
                return uid == null || uid.isEmpty() || uid.equals(str(u, "id")) ? u : null;
            }
        }
        return null;
    }

    JsonObject addUser(String id, String email, String password, String name, String locale,
                       String snsType, String snsId) {
        long idx = nextUserIdx++;
        JsonObject u = new JsonObject();
        u.addProperty("idx", idx);
        u.addProperty("id", id);
        u.addProperty("email", email);
        u.addProperty("password", password);
        u.addProperty("name", name);
        u.addProperty("nickname", name);
        u.addProperty("avatar", "");
        u.addProperty("user_type", "user");
        u.addProperty("member_no", "M" + (100000 + idx));
        u.addProperty("locale", locale == null || locale.isEmpty() ? "KR" : locale);
        u.addProperty("company", "");
        u.addProperty("position", "");
        u.addProperty("authenticated", false);
        if (snsType != null) u.addProperty("sns_type", snsType);
        if (snsId != null) u.addProperty("sns_id", snsId);
        u.add("interests", new JsonArray());
        u.addProperty("api_token", newToken());
        users.put(idx, u);
        return u;
    }

    /** Issues a fresh access and refresh token pair and builds the LoginResponse body. */
    JsonObject signIn(JsonObject u) {
        long idx = u.get("idx").getAsLong();
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, idx);
        refreshTokens.put(refresh, idx);
        JsonObject authorize = new JsonObject();
        authorize.addProperty("access_token", access);
        authorize.addProperty("refresh_token", refresh);
        JsonObject talvaren = new JsonObject();
        talvaren.addProperty("member_no", str(u, "member_no"));
        JsonObject token = new JsonObject();
        token.addProperty("user_idx", idx);
        token.addProperty("chat_id", str(u, "id"));
        token.addProperty("chat_token", newToken());
        token.addProperty("avatar", str(u, "avatar"));
        token.addProperty("nickname", str(u, "nickname"));
        token.addProperty("user_type", str(u, "user_type"));
        token.addProperty("api_token", str(u, "api_token"));
        token.add("meta", meta());
        token.add("talvaren", talvaren);
        token.addProperty("locale", str(u, "locale"));
        token.add("authorize", authorize);
        JsonObject result = new JsonObject();
        result.addProperty("id", str(u, "id"));
        result.addProperty("name", str(u, "name"));
        result.add("token", token);
        JsonObject out = new JsonObject();
        out.addProperty("message", "ok");
        out.add("result", result);
        out.add("meta", meta());
        return out;
    }

    // ---- boards

    JsonObject addBoard(long userIdx, JsonObject req) {
        JsonObject b = new JsonObject();
        long id = nextBoardId++;
        b.addProperty("id", id);
        b.addProperty("user_id", userIdx);
        b.addProperty("board_type", firstNonEmpty(str(req, "board_type"), "normal"));
        b.addProperty("title", str(req, "title"));
        b.addProperty("body", firstNonEmpty(str(req, "contents"), str(req, "content"), str(req, "body")));
        for (String key : new String[]{"category_id", "channel_id", "parent_id", "detail", "qna_detail"}) {
            if (req.has(key) && !req.get(key).isJsonNull()) b.add(key, req.get(key));
        }
        if (req.has("poll_items") && req.get("poll_items").isJsonArray()) {
            // A poll's items, each given an id and the set of users who picked it.
            JsonArray items = new JsonArray();
            for (JsonElement e : req.getAsJsonArray("poll_items")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", nextPollItemId++);
                item.addProperty("context", str(e.getAsJsonObject(), "context"));
                if (e.getAsJsonObject().has("image")) item.add("image", e.getAsJsonObject().get("image"));
                item.add("selected_by", new JsonArray());
                items.add(item);
            }
            b.add("poll_items", items);
        }
        if (req.has("group_id") && !req.get("group_id").isJsonNull()) b.add("group_id", req.get("group_id"));
        // a post written from a lecture's page names the lecture as its sub_category_id (PostRequest); a Q&A's is its goal
        if (req.has("sub_category_id") && !req.get("sub_category_id").isJsonNull() && !"qna".equals(str(b, "board_type"))) b.add("lecture_id", req.get("sub_category_id"));
        // a post written for a quest (its group) is filed under it: the quest's timeline lists boards?channel=<quest>
        if (b.has("group_id") && !b.has("channel_id")) b.add("channel_id", b.get("group_id"));
        b.add("tag_list", req.has("tag_list") && req.get("tag_list").isJsonArray() ? req.get("tag_list") : new JsonArray());
        b.add("attachments", req.has("attachments") && req.get("attachments").isJsonArray() ? req.get("attachments") : new JsonArray());
        b.addProperty("attachment_type", b.getAsJsonArray("attachments").size() > 0 ? "file" : "text");
        long now = System.currentTimeMillis();
        b.addProperty("created_at", now);
        b.addProperty("updated_at", now);
        b.addProperty("view_count", 0);
        b.add("liked_by", new JsonArray());
        b.add("bookmarked_by", new JsonArray());
        b.add("comments", new JsonArray());
        boards.put(id, b);
        return b;
    }

    void addComment(JsonObject board, long userIdx, String body) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId++);
        c.addProperty("user_id", userIdx);
        c.addProperty("body", body);
        c.addProperty("created_at", System.currentTimeMillis());
        board.getAsJsonArray("comments").add(c);
    }

    /** Adds or removes the user in one of a board's sets (liked_by, bookmarked_by). */
    static void toggle(JsonObject board, String set, long userIdx, boolean on) {
        JsonArray arr = board.getAsJsonArray(set);
        JsonPrimitive p = new JsonPrimitive(userIdx);
        if (on && !arr.contains(p)) arr.add(p);
        if (!on) arr.remove(p);
    }

    List<JsonObject> answersOf(long boardId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : boards.values()) {
            if (b.has("parent_id") && b.get("parent_id").getAsLong() == boardId) out.add(b);
        }
        return out;
    }

    /** A 15-second answer: an answer carrying its video (its attachments). */
    static boolean isFifteenAnswer(JsonObject b) {
        return b.has("parent_id") && b.has("attachments") && b.getAsJsonArray("attachments").size() > 0;
    }

    /**
     * The question's Board shape with only its 15-second answers (mod only_fifteen_answers), their
     * count as qna_detail's video_count, and whether the viewer gave one of them
     * (current_user_actions.has_fifteen_answer, mod has_user_fifteen_answer).
     */
    JsonObject withFifteenAnswers(JsonObject question, Long viewer) {
        JsonObject out = boardJson(question, viewer, false);
        JsonArray answers = new JsonArray();
        boolean given = false;
        for (JsonObject a : answersOf(question.get("id").getAsLong())) {
            if (!isFifteenAnswer(a)) continue;
            answers.add(boardJson(a, viewer, false));
            given |= viewer != null && a.get("user_id").getAsLong() == viewer;
        }
        out.add("answers", answers);
        out.addProperty("answer_count", answers.size());
        JsonObject detail = out.has("qna_detail") ? out.getAsJsonObject("qna_detail").deepCopy() : new JsonObject();
        detail.addProperty("video_count", answers.size());
        out.add("qna_detail", detail);
        out.getAsJsonObject("current_user_actions").addProperty("has_fifteen_answer", given);
        return out;
    }

    /** The Board shape the app reads (shared/missing/board_fields.txt, BoardMapper). */
    JsonObject boardJson(JsonObject b, Long viewer, boolean withAnswers) {
        long id = b.get("id").getAsLong();
        JsonObject u = users.get(b.get("user_id").getAsLong());
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("board_type", str(b, "board_type"));
        out.addProperty("title", str(b, "title"));
        out.addProperty("body", str(b, "body"));
        out.add("body_json", b.has("body_json") ? b.get("body_json") : new JsonArray());
        putUser(out, u);
        out.addProperty("talvaren_id", str(u, "member_no"));
        out.add("created_at", b.get("created_at"));
        out.add("updated_at", b.has("updated_at") ? b.get("updated_at") : b.get("created_at"));
        for (String key : new String[]{"category_id", "channel_id", "group_id", "parent_id", "lecture_id"}) {
            if (b.has(key)) out.add(key, b.get(key));
        }
        // An answer's question is its group too: the app opens an answer's room with (group_id, id).
        if (b.has("parent_id") && !b.has("group_id")) out.add("group_id", b.get("parent_id"));
        if (b.has("category_id")) out.addProperty("category_name", interestName(b.get("category_id").getAsLong()));
        if (b.has("channel_id")) {
            JsonObject ch = byId(channels, b.get("channel_id").getAsLong());
            if (ch == null) ch = quests.get(b.get("channel_id").getAsLong());
            if (ch != null) out.addProperty("channel_name", str(ch, "name"));
        }
        out.add("attachments", b.get("attachments") == null ? new JsonArray() : b.get("attachments"));
        out.addProperty("attachment_type", firstNonEmpty(str(b, "attachment_type"), "text"));
        out.add("tag_list", b.has("tag_list") ? b.get("tag_list") : new JsonArray());
        out.add("board_tags", out.get("tag_list"));
        JsonArray liked = b.getAsJsonArray("liked_by");
        JsonArray bookmarked = b.getAsJsonArray("bookmarked_by");
        JsonArray comments = new JsonArray();
        for (JsonElement c : b.getAsJsonArray("comments")) comments.add(commentJson(c.getAsJsonObject(), viewer));
        List<JsonObject> answers = answersOf(id);
        // Each user who likes it, and each further tap of a 15-second answer's heart (QnaRoutes.infiniteLike).
        out.addProperty("likes_count", liked.size() + (b.has("like_taps") ? b.get("like_taps").getAsLong() : 0));
        out.addProperty("dislikes_count", 0);
        out.addProperty("bookmarks_count", bookmarked.size());
        out.addProperty("comments_count", comments.size());
        out.addProperty("view_count", b.get("view_count").getAsLong());
        out.addProperty("answer_count", answers.size());
        out.add("comments", comments);
        JsonArray answersJson = new JsonArray();
        if (withAnswers) for (JsonObject a : answers) answersJson.add(boardJson(a, viewer, false));
        out.add("answers", answersJson);
        // An answer's own replies are its comments (a 15-second answer's comment sheet reads qna_comments).
        if (b.has("parent_id")) {
            JsonArray qnaComments = new JsonArray();
            for (JsonObject a : answers) qnaComments.add(boardJson(a, viewer, false));
            out.add("qna_comments", qnaComments);
        }
        JsonObject actions = new JsonObject();
        actions.addProperty("liked", viewer != null && liked.contains(new JsonPrimitive(viewer)));
        actions.addProperty("bookmarked", viewer != null && bookmarked.contains(new JsonPrimitive(viewer)));
        actions.addProperty("disliked", false);
        out.add("current_user_actions", actions);
        if (b.has("qna_detail")) out.add("qna_detail", b.get("qna_detail"));
        // A text answer's card colours, as the answer was posted (QnaRoutes.postAnswer).
        if (b.has("gradient")) out.add("gradient", b.get("gradient"));
        if (b.has("poll_items")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("poll_items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonArray by = (JsonArray) item.remove("selected_by");
                item.addProperty("selected_count", by.size());
                item.addProperty("current_user_selected", viewer != null && by.contains(new JsonPrimitive(viewer)));
                items.add(item);
            }
            out.add("poll_items", items);
        }
        out.addProperty("anonymous", false);
        out.addProperty("notice", b.has("notice") && b.get("notice").getAsBoolean());
        return out;
    }

    /** The Comment shape (repository/legacy/model/Comment.kt): its first seven fields are non-null. */
    JsonObject commentJson(JsonObject c) {
        return commentJson(c, null);
    }

    /** The Comment shape with its likes counted and whether the viewer liked it. */
    JsonObject commentJson(JsonObject c, Long viewer) {
        JsonObject out = new JsonObject();
        out.addProperty("id", c.get("id").getAsLong());
        JsonObject u = users.get(c.get("user_id").getAsLong());
        out.addProperty("user_id", c.get("user_id").getAsLong());
        out.addProperty("body", str(c, "body"));
        putUser(out, u);
        out.addProperty("talvaren_id", str(u, "id"));
        out.add("created_at", c.get("created_at"));
        out.add("updated_at", c.get("created_at"));
        JsonArray liked = c.has("liked_by") ? c.getAsJsonArray("liked_by") : new JsonArray();
        out.addProperty("likes_count", liked.size());
        JsonObject actions = new JsonObject();
        actions.addProperty("liked", viewer != null && liked.contains(new JsonPrimitive(viewer)));
        out.add("current_user_actions", actions);
        return out;
    }

    private static void putUser(JsonObject out, JsonObject u) {
        out.addProperty("user_id", u.get("idx").getAsLong());
        out.addProperty("nickname", str(u, "nickname"));
        out.addProperty("avatar", str(u, "avatar"));
        out.addProperty("company", str(u, "company"));
        out.addProperty("position", str(u, "position"));
    }

    String interestName(long id) {
        for (JsonElement e : interests) {
            JsonObject root = e.getAsJsonObject();
            if (root.get("id").getAsLong() == id) return str(root, "name");
            JsonObject child = byId(root.getAsJsonArray("items"), id);
            if (child != null) return str(child, "name");
        }
        return "";
    }

    /** Whether interest id is the interest wanted or one of its items (Math under Exams): a top-level interest's lists hold its items' boards. */
    boolean inInterest(long id, long wanted) {
        if (id == wanted) return true;
        JsonObject parent = byId(interests, wanted);
        return parent != null && parent.has("items") && byId(parent.getAsJsonArray("items"), id) != null;
    }

    // ---- helpers

    static JsonObject meta() {
        JsonObject m = new JsonObject();
        m.addProperty("status", "ok");
        m.addProperty("alert_type", 0);
        m.addProperty("alert_message", "");
        m.addProperty("error_code", "");
        m.addProperty("error_message", "");
        return m;
    }

    static JsonObject byId(JsonArray arr, long id) {
        if (arr == null) return null;
        for (JsonElement e : arr) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Keeps a chat channel under its sid, and names it at the chat service (its channelName) as the backend does where it makes one. */
    void putChatChannel(String sid, JsonObject ch) {
        chatChannels.put(sid, ch);
        ChatStore.nameChannel(sid, str(ch, "channelName"));
    }

    /** Keeps a new chat channel of the members, nothing unread, named at the chat service. */
    void putChatChannel(String sid, String serviceType, String serviceKey, String channelName, String message, long... members) {
        JsonObject ch = new JsonObject();
        ch.addProperty("sid", sid);
        ch.addProperty("serviceType", serviceType);
        ch.addProperty("serviceKey", serviceKey);
        ch.addProperty("channelName", channelName);
        ch.addProperty("message", message);
        ch.addProperty("unreadMessagesCount", 0);
        JsonArray list = new JsonArray();
        for (long member : members) list.add(member);
        ch.add("members", list);
        putChatChannel(sid, ch);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String firstNonEmpty(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return "";
    }
}
