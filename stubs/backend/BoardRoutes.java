// Stand-in for the app's REST backend, continued: the board screens' calls that Routes does not
// answer (a user's profile as the post detail reads it, deleting and reporting posts, comments'
// likes and deletion, editing a post, the editors' recommended tags, the book search, poll votes, who liked a board). Answered
// from the shared Store: reports and comment likes are kept on the board they belong to.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

final class BoardRoutes {
    private final BackendStub stub;
    private final Store store;

    private final JsonArray books;

    BoardRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        books = com.google.gson.JsonParser.parseString(SearchRoutes.readSeed("seed-boards.json")).getAsJsonObject().getAsJsonArray("books");
    }

    void register() {
        stub.route("GET", "api/gdny/v1/users/{user_id}", this::user);
        stub.route("DELETE", "api/gdny/v1/boards/{id}", this::deleteBoard);
        stub.route("POST", "api/gdny/v1/boards/{id}/accuses", this::accuse);
        stub.route("PUT", "api/gdny/v1/boards/{id}", this::updateBoard);
        stub.route("POST", "api/gdny/v1/comments/{id}/likes", c -> likeComment(c, true));
        stub.route("DELETE", "api/gdny/v1/comments/{id}/likes", c -> likeComment(c, false));
        stub.route("DELETE", "api/gdny/v1/comments/{id}", this::deleteComment);
        stub.route("GET", "api/gdny/v1/codes/recommended_tags", this::recommendedTags);
        stub.route("GET", "api/gdny/v1/users/{user_id}/bookmarked_boards", this::bookmarkedBoards);
        stub.route("GET", "api/gdny/v1/libro/search", this::searchBooks);
        stub.route("GET", "api/gdny/v1/users/plus_main_user_profile", this::plusProfile);
        stub.route("GET", "api/gdny/v1/boards/{id}/likes", this::likers);
        stub.route("POST", "api/gdny/v1/poll_items/{item_id}/select", c -> select(c, true));
        stub.route("DELETE", "api/gdny/v1/poll_items/{item_id}/select", c -> select(c, false));
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        return out;
    }

    private JsonObject board(Call c) {
        JsonObject b = store.boards.get(c.pathId("id"));
        if (b == null) throw new HttpError(404, "-404", "No such board.");
        return b;
    }

    /** MyProfileResponse {user}: the user's public fields, with the counts of what they wrote. */
    private JsonObject user(Call c) {
        JsonObject u = store.users.get(c.pathId("user_id"));
        if (u == null) throw new HttpError(404, "-404", "No such user.");
        long idx = u.get("idx").getAsLong();
        JsonObject user = new JsonObject();
        user.addProperty("id", idx);
        user.addProperty("talvaren_id", str(u, "member_no"));
        for (String key : new String[]{"email", "nickname", "avatar", "company", "position", "user_type"}) {
            user.addProperty(key, str(u, key));
        }
        long qna = 0;
        long posts = 0;
        for (JsonObject b : store.boards.values()) {
            if (b.get("user_id").getAsLong() != idx) continue;
            if ("qna".equals(str(b, "board_type"))) qna++;
            else posts++;
        }
        user.addProperty("qna_count", qna);
        user.addProperty("post_count", posts);
        user.addProperty("is_authentication", u.has("authenticated") && u.get("authenticated").getAsBoolean());
        JsonArray interests = new JsonArray();
        if (u.has("interests")) {
            for (JsonElement id : u.getAsJsonArray("interests")) {
                JsonObject i = new JsonObject();
                i.addProperty("id", id.getAsLong());
                i.addProperty("name", store.interestName(id.getAsLong()));
                interests.add(i);
            }
        }
        user.add("interests", interests);
        JsonObject out = ok();
        out.add("user", user);
        return out;
    }

    /** Only the writer deletes a board; its answers go with it. */
    private JsonObject deleteBoard(Call c) {
        long me = c.requireUser();
        JsonObject b = board(c);
        if (b.get("user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only the writer deletes a board.");
        long id = b.get("id").getAsLong();
        store.boards.values().removeIf(x -> x.get("id").getAsLong() == id
                || (x.has("parent_id") && x.get("parent_id").getAsLong() == id));
        return ok();
    }

    /** LiveAccusesRequest {accuse: {reason}}: one report per user and board, kept on the board. */
    private JsonObject accuse(Call c) {
        long me = c.requireUser();
        JsonObject b = board(c);
        JsonObject req = c.body().has("accuse") ? c.body().getAsJsonObject("accuse") : c.body();
        String reason = Store.firstNonEmpty(str(req, "reason"), str(req, "body"), str(req, "accuse_type"));
        if (!b.has("accuses")) b.add("accuses", new JsonObject());
        JsonObject accuses = b.getAsJsonObject("accuses");
        if (accuses.has(String.valueOf(me))) throw new HttpError(409, "-409", "This board is already reported.");
        accuses.addProperty(String.valueOf(me), reason);
        return ok();
    }

    /** FeedRequest / PostRequest {board: {...}}: the writer changes the fields sent. */
    private JsonObject updateBoard(Call c) {
        long me = c.requireUser();
        JsonObject b = board(c);
        if (b.get("user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only the writer edits a board.");
        JsonObject req = c.body().getAsJsonObject("board");
        if (req == null) throw new HttpError(400, "-400", "The body has no board.");
        if (req.has("title")) b.addProperty("title", str(req, "title"));
        String body = Store.firstNonEmpty(str(req, "contents"), str(req, "content"), str(req, "body"));
        if (!body.isEmpty()) b.addProperty("body", body);
        if (req.has("tag_list") && req.get("tag_list").isJsonArray()) b.add("tag_list", req.get("tag_list"));
        b.addProperty("updated_at", System.currentTimeMillis());
        JsonObject out = ok();
        out.add("board", store.boardJson(b, me, true));
        return out;
    }

    private JsonObject comment(long id) {
        for (JsonObject b : store.boards.values()) {
            for (JsonElement e : b.getAsJsonArray("comments")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
            }
        }
        throw new HttpError(404, "-404", "No such comment.");
    }

    private JsonObject likeComment(Call c, boolean on) {
        long me = c.requireUser();
        JsonObject comment = comment(c.pathId("id"));
        if (!comment.has("liked_by")) comment.add("liked_by", new JsonArray());
        Store.toggle(comment, "liked_by", me, on);
        return ok();
    }

    /** The comment's writer or the board's writer deletes a comment. */
    private JsonObject deleteComment(Call c) {
        long me = c.requireUser();
        long id = c.pathId("id");
        for (JsonObject b : store.boards.values()) {
            JsonArray comments = b.getAsJsonArray("comments");
            for (int i = 0; i < comments.size(); i++) {
                JsonObject comment = comments.get(i).getAsJsonObject();
                if (comment.get("id").getAsLong() != id) continue;
                if (comment.get("user_id").getAsLong() != me && b.get("user_id").getAsLong() != me) {
                    throw new HttpError(403, "-403", "Only the comment's or the board's writer deletes a comment.");
                }
                comments.remove(i);
                return ok();
            }
        }
        throw new HttpError(404, "-404", "No such comment.");
    }

    /** TagsResponse {tags}: the tags the boards of the asked channel / category carry, most used first. */
    private JsonObject recommendedTags(Call c) {
        String channel = c.query("channel_id", null);
        String category = c.query("category_id", null);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject b : store.boards.values()) {
            if (!b.has("tag_list")) continue;
            if (channel != null && !channel.equals(str(b, "channel_id"))) continue;
            if (category != null && !category.equals(str(b, "category_id"))) continue;
            for (JsonElement t : b.getAsJsonArray("tag_list")) counts.merge(t.getAsString(), 1, Integer::sum);
        }
        JsonArray tags = new JsonArray();
        counts.entrySet().stream().sorted((a, x) -> x.getValue() - a.getValue())
                .forEach(e -> tags.add(new JsonPrimitive(e.getKey())));
        JsonObject out = ok();
        out.add("tags", tags);
        return out;
    }

    /**
     * BoardsResponse {boards}: the boards the user bookmarked, of the asked board types (a comma
     * list), newest first, paged by page/per_page with the paging in meta.
     */
    private JsonObject bookmarkedBoards(Call c) {
        long user = c.pathId("user_id");
        java.util.List<String> types = java.util.Arrays.asList(c.query("board_type", "").split(","));
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonObject b : store.boards.values()) {
            if (!b.getAsJsonArray("bookmarked_by").contains(new JsonPrimitive(user))) continue;
            if (!types.get(0).isEmpty() && !types.contains(str(b, "board_type"))) continue;
            hits.add(b);
        }
        hits.sort((a, x) -> Long.compare(x.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        long page = Math.max(1, c.queryLong("page", 1));
        long perPage = Math.max(1, c.queryLong("per_page", 20));
        long totalPages = (hits.size() + perPage - 1) / perPage;
        JsonArray boards = new JsonArray();
        for (long i = (page - 1) * perPage; i < Math.min(hits.size(), page * perPage); i++) {
            boards.add(store.boardJson(hits.get((int) i), c.viewer(), false));
        }
        JsonObject out = ok();
        JsonObject meta = out.getAsJsonObject("meta");
        meta.addProperty("current_page", page);
        meta.addProperty("next_page", page < totalPages ? page + 1 : 0);
        meta.addProperty("total_page", totalPages);
        meta.addProperty("total_count", hits.size());
        out.add("boards", boards);
        return out;
    }

    /** BooksResponse {books}: the catalogue's books whose title or author holds the keyword, paged. */
    private JsonObject searchBooks(Call c) {
        String keyword = c.query("searchKeyword", "").toLowerCase(java.util.Locale.ROOT);
        if (keyword.trim().isEmpty()) throw new HttpError(400, "-400", "A book search needs a keyword.");
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonElement e : books) {
            JsonObject b = e.getAsJsonObject();
            if ((str(b, "goodsName") + " " + str(b, "authorName")).toLowerCase(java.util.Locale.ROOT).contains(keyword)) hits.add(b);
        }
        long page = Math.max(1, c.queryLong("page", 1));
        long perPage = Math.max(1, c.queryLong("per_page", 5));
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * perPage; i < Math.min(hits.size(), page * perPage); i++) out.add(hits.get((int) i));
        JsonObject response = ok();
        response.getAsJsonObject("meta").addProperty("total_count", hits.size());
        response.getAsJsonObject("meta").addProperty("total_page", (hits.size() + perPage - 1) / perPage);
        response.add("books", out);
        return response;
    }

    /**
     * PlusMainUserProfileResponse {plus_main_user_profile}: the viewer's answers (post_count), the
     * likes those answers got (thanks_point) and the viewer's rank by answers among all users.
     */
    private JsonObject plusProfile(Call c) {
        long me = c.requireUser();
        Map<Long, Integer> answers = new LinkedHashMap<>();
        long thanks = 0;
        for (JsonObject b : store.boards.values()) {
            if (!b.has("parent_id")) continue;
            long writer = b.get("user_id").getAsLong();
            answers.merge(writer, 1, Integer::sum);
            if (writer == me) thanks += b.getAsJsonArray("liked_by").size();
        }
        int mine = answers.getOrDefault(me, 0);
        long ranking = 1 + answers.values().stream().filter(n -> n > mine).count();
        JsonObject u = store.users.get(me);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", me);
        profile.addProperty("nickname", str(u, "nickname"));
        profile.addProperty("avatar", str(u, "avatar"));
        profile.addProperty("talvaren_id", str(u, "member_no"));
        profile.addProperty("post_count", mine);
        profile.addProperty("thanks_point", thanks);
        profile.addProperty("ranking", ranking);
        JsonObject out = ok();
        out.add("plus_main_user_profile", profile);
        return out;
    }

    /**
     * Response {meta}: the viewer picks a poll item or takes the pick back; one pick a poll, so a
     * second pick in the same poll is refused until the first is taken back.
     */
    private JsonObject select(Call c, boolean on) {
        long me = c.requireUser();
        long id = c.pathId("item_id");
        JsonPrimitive viewer = new JsonPrimitive(me);
        for (JsonObject b : store.boards.values()) {
            if (!b.has("poll_items")) continue;
            JsonObject item = null;
            boolean picked = false;
            for (JsonElement e : b.getAsJsonArray("poll_items")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("id").getAsLong() == id) item = i;
                else picked |= i.getAsJsonArray("selected_by").contains(viewer);
            }
            if (item == null) continue;
            if (on && picked) throw new HttpError(409, "-409", "This poll is already voted on.");
            Store.toggle(item, "selected_by", me, on);
            return ok();
        }
        throw new HttpError(404, "-404", "No such poll item.");
    }

    /** BoardLikeUserResponse {users}: the users who liked the board, in the order they liked it, paged. */
    private JsonObject likers(Call c) {
        JsonArray liked = board(c).getAsJsonArray("liked_by");
        long page = Math.max(1, c.queryLong("page", 1));
        long perPage = Math.max(1, c.queryLong("per_page", 10));
        JsonArray users = new JsonArray();
        for (long i = (page - 1) * perPage; i < Math.min(liked.size(), page * perPage); i++) {
            JsonObject u = store.users.get(liked.get((int) i).getAsLong());
            JsonObject user = new JsonObject();
            user.addProperty("id", u.get("idx").getAsLong());
            user.addProperty("talvaren_id", str(u, "member_no"));
            for (String key : new String[]{"nickname", "avatar", "company", "position", "user_type"}) {
                user.addProperty(key, str(u, key));
            }
            users.add(user);
        }
        JsonObject out = ok();
        out.getAsJsonObject("meta").addProperty("total_page", (liked.size() + perPage - 1) / perPage);
        out.add("users", users);
        return out;
    }
}
