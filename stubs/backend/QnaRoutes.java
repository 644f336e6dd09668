// Stand-in for the app's REST backend, continued: the calls of the Q&A screens (photo Q&A masters'
// subjects and warning state, asking various masters: the questions like the one written, a subject's
// masters and mentioning them, text answers posted into a Q&A room, the room's chat and reviews). Answered from seed-qna.json
// (beside seed.json) and from what the app sends; questions and answers are the shared Store's
// boards.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

final class QnaRoutes {
    private static final Map<BackendStub, QnaRoutes> BY_STUB = Collections.synchronizedMap(new WeakHashMap<>());
    private final BackendStub stub;
    private final Store store;
    private final JsonArray masterSubjects;
    private final JsonArray warningStates;
    /** interest id -> {accumulated_money, view_date, ranking_standard_time, masters: [{user_id, answer_count, authentications}]} */
    private final JsonObject masterRankings;
    /** photo questions: {id, user_id, contents, interest/subject/course_category, status (OPEN, ING, END), event_question_yn, answer_user_idx, created_at} */
    private final JsonArray photoQuestions;
    /** user idx -> the subject and course ids the user solves questions of as a master */
    private final Map<Long, Set<Long>> masterSelections = new HashMap<>();
    /** room id (its answer board's id) -> the chat boards sent in the room after the answer, oldest first */
    private final Map<Long, List<JsonObject>> roomChats = new HashMap<>();
    /** room id -> its reviews ({room_id, id, rank, type, body, user_id}), one per type */
    private final Map<Long, List<JsonObject>> roomReviews = new HashMap<>();
    private long nextReviewId = 1;

    QnaRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        BY_STUB.put(stub, this);
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        masterSubjects = seed.getAsJsonArray("master_subjects");
        warningStates = seed.getAsJsonArray("warning_states");
        masterRankings = seed.getAsJsonObject("master_rankings");
        photoQuestions = seed.getAsJsonArray("photo_questions");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("master_selections").entrySet()) {
            Set<Long> ids = new LinkedHashSet<>();
            for (JsonElement id : e.getValue().getAsJsonArray()) ids.add(id.getAsLong());
            masterSelections.put(Long.parseLong(e.getKey()), ids);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("room_chats").entrySet()) {
            long room = Long.parseLong(e.getKey());
            for (JsonElement chat : e.getValue().getAsJsonArray()) {
                JsonObject req = chat.getAsJsonObject();
                addChat(room, req.get("user_id").getAsLong(), str(req, "body"));
            }
        }
    }

    void register() {
        stub.route("GET", "api/gdny/v1/master_categories/{id}/selected_by/user/{user_id}", this::selectedMasterCategory);
        stub.route("GET", "api/gdny/v1/master_categories/{id}", this::masterCategory);
        stub.route("POST", "api/gdny/v1/master_categories/user", this::saveMasterCategories);
        stub.route("GET", "photo_qna/warning/user_state", c -> warningState(c, "master"));
        stub.route("GET", "photo_qna/warning/get_user_state", c -> warningState(c, c.query("user-level", "master")));
        stub.route("POST", "api/gdny/v1/boards/{board_id}/infinite_likes", this::infiniteLike);
        stub.route("GET", "photo_qna/v2/question/lists", this::photoQuestions);
        stub.route("POST", "photo_qna/question/insert", this::insertQuestion);
        stub.route("GET", "api/gdny/v1/photo_questions/most_view_photo_questions", this::mostViewedPhotoQuestions);
        stub.route("GET", "api/gdny/v1/feeds/fifteen_qnas_list", this::fifteenQnas);
        stub.route("POST", "api/gdny/v1/boards/{board_id}/fifteen_view_count", this::fifteenViewCount);
        stub.route("GET", "api/gdny/v1/search_similar_question", this::similarQuestions);
        stub.route("GET", "api/gdny/v1/users/category_speciallist", this::categorySpecialists);
        stub.route("POST", "api/gdny/v1/notification/send_mention_to_specialists", this::mentionSpecialists);
        stub.route("GET", "api/gdny/v1/photo_qna/ranking_info", this::rankingInfo);
        stub.route("GET", "api/gdny/v1/photo_qna/ranking_list", this::rankingList);
        stub.route("POST", "api/v1/qna/boards/{board_id}/rooms", this::postAnswer);
        stub.route("GET", "api/v1/qna/boards/{board_id}/rooms", this::rooms);
        stub.route("GET", "api/v1/qna/boards/{board_id}/rooms/{room_id}", this::questionAndRoom);
        stub.route("PUT", "api/v1/qna/boards/{board_id}/rooms/{room_id}", this::visitRoom);
        stub.route("GET", "api/v1/qna/boards/{board_id}/rooms/{room_id}/chat", this::chatInRoom);
        stub.route("POST", "api/v1/qna/boards/{board_id}/rooms/{room_id}/chat", this::postChat);
        stub.route("GET", "api/v1/qna/boards/{board_id}/rooms/{room_id}/review", this::reviews);
        stub.route("POST", "api/v1/qna/boards/{board_id}/rooms/{room_id}/review", this::postReview);
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        return out;
    }

    // ---- masters' subjects

    /**
     * SelectedMasterCategoryResponse: the interest's subjects and courses, each course marked
     * selected when the user solves its questions; a subject is selected when it or one of its
     * courses is. Asked for a top-level interest (the photo-Q&A interest a user's authentication
     * names), it lists each of its child interests that has photo Q&A subjects, the same way.
     */
    private JsonObject selectedMasterCategory(Call c) {
        Set<Long> chosen = masterSelections.getOrDefault(c.pathId("user_id"), new LinkedHashSet<>());
        JsonArray list = new JsonArray();
        JsonObject interest = Store.byId(masterSubjects, c.pathId("id"));
        if (interest != null) list.add(selectedCategory(interest, chosen));
        else for (JsonObject child : photoQnaChildren(c.pathId("id"))) list.add(selectedCategory(child, chosen));
        if (list.size() == 0) throw new HttpError(404, "-404", "No photo Q&A subjects for interest " + c.pathId("id") + ".");
        JsonObject out = ok();
        out.add("user_categories", list);
        return out;
    }

    private static JsonObject selectedCategory(JsonObject interest, Set<Long> chosen) {
        JsonObject category = new JsonObject();
        for (String key : new String[]{"id", "name"}) category.add(key, interest.get(key));
        JsonArray subjects = new JsonArray();
        for (JsonElement s : interest.getAsJsonArray("subjects")) {
            JsonObject subject = s.getAsJsonObject().deepCopy();
            boolean any = chosen.contains(subject.get("id").getAsLong());
            for (JsonElement course : subject.getAsJsonArray("courses")) {
                boolean on = chosen.contains(course.getAsJsonObject().get("id").getAsLong());
                course.getAsJsonObject().addProperty("selected", on);
                any |= on;
            }
            subject.addProperty("selected", any);
            subjects.add(subject);
        }
        category.add("subjects", subjects);
        return category;
    }

    /** The photo Q&A subject trees (master_subjects) of the top-level interest's children. */
    private List<JsonObject> photoQnaChildren(long rootId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject root = Store.byId(store.interests, rootId);
        if (root == null || !root.has("items")) return out;
        for (JsonElement item : root.getAsJsonArray("items")) {
            JsonObject interest = Store.byId(masterSubjects, item.getAsJsonObject().get("id").getAsLong());
            if (interest != null) out.add(interest);
        }
        return out;
    }

    /**
     * The user's photo-Q&A authentications (UserAuthentication shape) that a profile carries: one
     * for each top-level interest under which the user solves questions as a master (chose one of
     * its subjects or courses).
     */
    static JsonArray photoQnaAuthentications(BackendStub stub, long userIdx) {
        QnaRoutes q = BY_STUB.get(stub);
        JsonArray out = new JsonArray();
        if (q == null) return out;
        Set<Long> chosen = q.masterSelections.getOrDefault(userIdx, new LinkedHashSet<>());
        for (JsonElement e : q.store.interests) {
            JsonObject root = e.getAsJsonObject();
            boolean masters = false;
            for (JsonObject interest : q.photoQnaChildren(root.get("id").getAsLong())) {
                for (JsonElement s : selectedCategory(interest, chosen).getAsJsonArray("subjects")) {
                    masters |= s.getAsJsonObject().get("selected").getAsBoolean();
                }
            }
            if (!masters) continue;
            JsonObject a = new JsonObject();
            a.addProperty("category_id", root.get("id").getAsLong());
            a.addProperty("category_name", str(root, "name"));
            a.addProperty("user_id", userIdx);
            out.add(a);
        }
        return out;
    }

    /** MasterCategoryResponse {category}: the interest with its photo Q&A subjects and their courses. */
    private JsonObject masterCategory(Call c) {
        JsonObject interest = Store.byId(masterSubjects, c.pathId("id"));
        if (interest == null) throw new HttpError(404, "-404", "No photo Q&A subjects for interest " + c.pathId("id") + ".");
        JsonObject out = ok();
        out.add("category", interest.deepCopy());
        return out;
    }

    /** SaveSubjectRequest {selected_ids}: the signed-in user's subjects and courses become exactly these. */
    private JsonObject saveMasterCategories(Call c) {
        long me = c.requireUser();
        JsonElement ids = c.body().get("selected_ids");
        if (ids == null || !ids.isJsonArray()) throw new HttpError(400, "-400", "The body has no selected_ids.");
        Set<Long> chosen = new LinkedHashSet<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            if (nodeById(id.getAsLong()) == null) throw new HttpError(400, "-400", "No such subject or course: " + id + ".");
            chosen.add(id.getAsLong());
        }
        masterSelections.put(me, chosen);
        return ok();
    }

    private JsonObject nodeById(long id) {
        for (JsonElement i : masterSubjects) {
            for (JsonElement s : i.getAsJsonObject().getAsJsonArray("subjects")) {
                if (s.getAsJsonObject().get("id").getAsLong() == id) return s.getAsJsonObject();
                JsonObject course = Store.byId(s.getAsJsonObject().getAsJsonArray("courses"), id);
                if (course != null) return course;
            }
        }
        return null;
    }

    // ---- photo questions

    private String categoryName(long id) {
        JsonObject node = Store.byId(masterSubjects, id);
        if (node == null) node = nodeById(id);
        return node == null ? "" : str(node, "name");
    }

    private static boolean matches(JsonObject q, String key, long wanted) {
        return wanted < 0 || q.get(key).getAsLong() == wanted;
    }

    /** A photo question is in its interest and in that interest's parent (a top-level interest, as the authentications name it). */
    private boolean inInterest(JsonObject q, long wanted) {
        if (matches(q, "interest_category", wanted)) return true;
        for (JsonElement root : store.interests) {
            if (root.getAsJsonObject().get("id").getAsLong() != wanted || !root.getAsJsonObject().has("items")) continue;
            for (JsonElement item : root.getAsJsonObject().getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("id").getAsLong() == q.get("interest_category").getAsLong()) return true;
            }
        }
        return false;
    }

    /**
     * TelteVoInsertResponse: the question stored OPEN with the image URL sent (question_lists holds
     * it); meta.send_master_cnt is how many masters solve its subject or course.
     */
    private JsonObject insertQuestion(Call c) {
        long user = c.requireUser();
        JsonObject b = c.body();
        JsonObject q = new JsonObject();
        long id = 1;
        for (JsonElement e : photoQuestions) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        q.addProperty("id", id);
        q.addProperty("user_id", user);
        q.addProperty("contents", str(b, "contents"));
        q.addProperty("interest_category", b.get("interest_category").getAsLong());
        q.addProperty("subject_category", b.get("subject_category").getAsLong());
        // no course chosen ("null"): the question is listed under its subject
        String course = str(b, "course_category");
        q.addProperty("course_category", course.matches("\\d+") ? Long.parseLong(course) : b.get("subject_category").getAsLong());
        q.addProperty("question_image_path", str(b, "question_image_path"));
        q.addProperty("status", "OPEN");
        q.addProperty("event_question_yn", "n");
        q.addProperty("created_at", System.currentTimeMillis());
        photoQuestions.add(q);
        long masters = 0;
        for (Set<Long> ids : masterSelections.values()) {
            if (ids.contains(q.get("subject_category").getAsLong()) || ids.contains(q.get("course_category").getAsLong())) masters++;
        }
        JsonObject out = ok();
        out.getAsJsonObject("meta").addProperty("send_master_cnt", masters);
        JsonArray list = new JsonArray();
        list.add(q);
        out.add("question_lists", list);
        return out;
    }

    /** A photo question as the lists show it (AlteRio). */
    private JsonObject photoQuestionJson(JsonObject q) {
        JsonObject u = store.users.get(q.get("user_id").getAsLong());
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "user_id", "contents", "interest_category", "subject_category", "course_category", "created_at"}) {
            item.addProperty(key, q.get(key).getAsString());
        }
        item.addProperty("interest_name", categoryName(q.get("interest_category").getAsLong()));
        item.addProperty("subject_name", categoryName(q.get("subject_category").getAsLong()));
        item.addProperty("course_name", categoryName(q.get("course_category").getAsLong()));
        item.addProperty("question_image_path", str(q, "question_image_path"));
        item.addProperty("user_nickname", str(u, "nickname"));
        item.addProperty("user_avatar", str(u, "avatar"));
        item.addProperty("view_cnt", String.valueOf(q.has("view_cnt") ? q.get("view_cnt").getAsLong() : 0));
        return item;
    }

    /** The photo questions a user answered, newest first, as the lists show them. */
    static List<JsonObject> answeredBy(BackendStub stub, long userIdx) {
        QnaRoutes routes = BY_STUB.get(stub);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : routes.photoQuestions) {
            JsonObject q = e.getAsJsonObject();
            if (q.has("answer_user_idx") && q.get("answer_user_idx").getAsLong() == userIdx) found.add(q);
        }
        found.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : found) out.add(routes.photoQuestionJson(q));
        return out;
    }

    /**
     * AlteRioListResponse {question_lists, meta {total_count, total_end_count, next_page, prev_page}}:
     * the photo questions that pass every filter given (status, event_question_yn "y" for event
     * questions only, questioner_user_idx, answer_user_idx, interest_category (the question's
     * interest or its parent), subject_category, and
     * course_category, which also names a whole subject, as the lists' "All" entry does), newest
     * first or oldest first (order_by asc), paged by page/per_page.
     */
    private JsonObject photoQuestions(Call c) {
        c.requireUser();
        String status = c.query("status", "");
        boolean eventOnly = "y".equals(c.query("event_question_yn", ""));
        long course = c.queryLong("course_category", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : photoQuestions) {
            JsonObject q = e.getAsJsonObject();
            if (!status.isEmpty() && !status.equals(str(q, "status"))) continue;
            if (eventOnly && !"y".equals(str(q, "event_question_yn"))) continue;
            if (!matches(q, "user_id", c.queryLong("questioner_user_idx", -1))) continue;
            if (c.queryLong("answer_user_idx", -1) >= 0 && (!q.has("answer_user_idx") || q.get("answer_user_idx").getAsLong() != c.queryLong("answer_user_idx", -1))) continue;
            if (!inInterest(q, c.queryLong("interest_category", -1))) continue;
            if (!matches(q, "subject_category", c.queryLong("subject_category", -1))) continue;
            if (course >= 0 && q.get("course_category").getAsLong() != course && q.get("subject_category").getAsLong() != course) continue;
            found.add(q);
        }
        boolean asc = "asc".equals(c.query("order_by", "desc"));
        found.sort((a, b) -> asc ? Long.compare(a.get("created_at").getAsLong(), b.get("created_at").getAsLong())
                : Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        long page = Math.max(1, c.queryLong("page", 1)), perPage = Math.max(1, c.queryLong("per_page", 10));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < found.size() && i < page * perPage; i++) {
            list.add(photoQuestionJson(found.get(i)));
        }
        JsonObject out = ok();
        JsonObject meta = out.getAsJsonObject("meta");
        meta.addProperty("total_count", found.size());
        meta.addProperty("total_end_count", found.size());
        meta.addProperty("next_page", page * perPage < found.size() ? page + 1 : 0);
        meta.addProperty("prev_page", page > 1 ? page - 1 : 0);
        out.add("question_lists", list);
        return out;
    }

    /**
     * PhotoQuestionsResponse {questions}: the open photo questions (still waiting for a master), the
     * most viewed first and, among as many views, the newest first; ten at most.
     */
    private JsonObject mostViewedPhotoQuestions(Call c) {
        c.requireUser();
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement e : photoQuestions) {
            if ("OPEN".equals(str(e.getAsJsonObject(), "status"))) open.add(e.getAsJsonObject());
        }
        open.sort((a, b) -> {
            int byViews = Long.compare(b.has("view_cnt") ? b.get("view_cnt").getAsLong() : 0, a.has("view_cnt") ? a.get("view_cnt").getAsLong() : 0);
            return byViews != 0 ? byViews : Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong());
        });
        JsonArray list = new JsonArray();
        for (int i = 0; i < open.size() && i < 10; i++) list.add(photoQuestionJson(open.get(i)));
        JsonObject out = ok();
        out.add("questions", list);
        return out;
    }

    // ---- the 15-second Q&A feed

    /**
     * LandeMexListResponse {feeds: [{feed_type "Board", board}], meta {current_page, total_page,
     * next_page, total_count}}: the answers to Q&A questions (in the interest category_id or one of
     * its items when given; -1 is every interest), newest first, ten a page.
     */
    private JsonObject fifteenQnas(Call c) {
        Long viewer = c.viewer();
        long category = c.queryLong("category_id", -1);
        List<JsonObject> answers = new ArrayList<>();
        for (JsonObject b : store.boards.values()) {
            if (!"qna".equals(str(b, "board_type")) || !b.has("parent_id")) continue;
            if (category >= 0 && (!b.has("category_id") || !store.inInterest(b.get("category_id").getAsLong(), category))) continue;
            answers.add(b);
        }
        answers.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        return c.page(ok(), "feeds", answers, 10L, false, b -> {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "Board");
            feed.add("board", store.boardJson(b, viewer, false));
            return feed;
        });
    }

    /** A 15-second answer was watched: its view count goes up by one. */
    private JsonObject fifteenViewCount(Call c) {
        c.requireUser();
        JsonObject board = store.boards.get(c.pathId("board_id"));
        if (board == null) throw new HttpError(404, "-404", "No such board.");
        board.addProperty("view_count", board.get("view_count").getAsLong() + 1);
        return ok();
    }

    // ---- asking various masters: the questions like it, the category's masters, mentioning them

    /**
     * BoardsResponse {boards}: the questions (Q&A boards that answer nothing) in category_id or one
     * of its items that share a word of four letters or more with search_text, newest first.
     */
    private JsonObject similarQuestions(Call c) {
        Long viewer = c.viewer();
        long category = c.queryLong("category_id", -1);
        Set<String> words = new LinkedHashSet<>();
        for (String w : c.query("search_text", "").toLowerCase().split("[^\\p{L}\\p{N}]+")) if (w.length() >= 4) words.add(w);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : store.boards.values()) {
            if (!"qna".equals(str(b, "board_type")) || b.has("parent_id") || !b.has("category_id")) continue;
            if (!store.inInterest(b.get("category_id").getAsLong(), category)) continue;
            String text = (str(b, "title") + " " + str(b, "body")).toLowerCase();
            if (words.stream().anyMatch(text::contains)) found.add(b);
        }
        found.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        JsonArray boards = new JsonArray();
        for (JsonObject b : found) boards.add(store.boardJson(b, viewer, true));
        JsonObject out = ok();
        out.add("boards", boards);
        return out;
    }

    /**
     * HomePopularUserListResponse {users, meta {total_count, next_page}}: the masters of the
     * interest category_id or its items (their rankings' masters, answers added up), most answers
     * first, paged by page/per_page.
     */
    private JsonObject categorySpecialists(Call c) {
        c.requireUser();
        Map<Long, JsonObject> byUser = new HashMap<>();
        for (Map.Entry<String, JsonElement> ranking : masterRankings.entrySet()) {
            if (!store.inInterest(Long.parseLong(ranking.getKey()), c.queryLong("category_id", -1))) continue;
            for (JsonElement e : ranking.getValue().getAsJsonObject().getAsJsonArray("masters")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject sum = byUser.computeIfAbsent(m.get("user_id").getAsLong(), k -> {
                    JsonObject o = new JsonObject();
                    o.add("user_id", m.get("user_id"));
                    o.addProperty("answer_count", 0L);
                    return o;
                });
                sum.addProperty("answer_count", sum.get("answer_count").getAsLong() + m.get("answer_count").getAsLong());
            }
        }
        List<JsonObject> masters = new ArrayList<>(byUser.values());
        masters.sort((a, b) -> Long.compare(b.get("answer_count").getAsLong(), a.get("answer_count").getAsLong()));
        long page = Math.max(1, c.queryLong("page", 1)), perPage = Math.max(1, c.queryLong("per_page", 10));
        JsonArray users = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < masters.size() && i < page * perPage; i++) {
            JsonObject u = store.users.get(masters.get(i).get("user_id").getAsLong());
            JsonObject user = new JsonObject();
            user.add("id", u.get("idx"));
            for (String key : new String[]{"nickname", "avatar", "slogan"}) user.addProperty(key, str(u, key));
            user.add("answer_count", masters.get(i).get("answer_count"));
            users.add(user);
        }
        JsonObject out = ok();
        out.getAsJsonObject("meta").addProperty("total_count", masters.size());
        out.getAsJsonObject("meta").addProperty("next_page", page * perPage < masters.size() ? page + 1 : 0);
        out.add("users", users);
        return out;
    }

    /** MentionToSpecialistRequest {board_id, specialist_ids}: the asker's question is put to these masters too (kept on the board). */
    private JsonObject mentionSpecialists(Call c) {
        long me = c.requireUser();
        JsonObject board = store.boards.get(c.body().get("board_id").getAsLong());
        if (board == null) throw new HttpError(404, "-404", "No such board.");
        if (board.get("user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only the questioner mentions masters.");
        JsonArray ids = board.has("mentioned_specialists") ? board.getAsJsonArray("mentioned_specialists") : new JsonArray();
        for (JsonElement id : c.body().getAsJsonArray("specialist_ids")) {
            if (store.users.get(id.getAsLong()) == null) throw new HttpError(400, "-400", "No such user: " + id + ".");
            if (!ids.contains(id)) ids.add(id);
        }
        board.add("mentioned_specialists", ids);
        return ok();
    }

    // ---- masters' ranking in an interest (category_id)

    /** The interest's masters, most answers first, each a Ranking {ranking, user_id, nickname, avatar, position, authentications, authentication, answer_count}. */
    private List<JsonObject> ranking(Call c) {
        List<JsonObject> ranking = ranking(c.queryLong("category_id", -1));
        if (ranking == null) throw new HttpError(404, "-404", "No master ranking for interest " + c.query("category_id", "") + ".");
        return ranking;
    }

    /** The interest's ranking (the photo Q&A home's ranking module shows it), empty when it has none. */
    static List<JsonObject> rankingOf(BackendStub stub, long interest) {
        synchronized (stub.store) {
            List<JsonObject> ranking = BY_STUB.get(stub).ranking(interest);
            return ranking == null ? new ArrayList<>() : ranking;
        }
    }

    private List<JsonObject> ranking(long interestId) {
        JsonObject interest = masterRankings.getAsJsonObject(String.valueOf(interestId));
        if (interest == null) return null;
        List<JsonObject> masters = new ArrayList<>();
        for (JsonElement e : interest.getAsJsonArray("masters")) masters.add(e.getAsJsonObject());
        masters.sort((a, b) -> Long.compare(b.get("answer_count").getAsLong(), a.get("answer_count").getAsLong()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : masters) {
            JsonObject u = store.users.get(m.get("user_id").getAsLong());
            JsonObject r = new JsonObject();
            r.addProperty("ranking", String.valueOf(out.size() + 1));
            r.add("user_id", m.get("user_id"));
            r.addProperty("nickname", str(u, "nickname"));
            r.addProperty("avatar", str(u, "avatar"));
            r.addProperty("position", str(u, "position"));
            r.add("authentications", m.get("authentications"));
            boolean certified = false;
            for (JsonElement a : m.getAsJsonArray("authentications")) certified |= !a.getAsString().isEmpty();
            r.addProperty("authentication", certified);
            r.addProperty("answer_count", m.get("answer_count").getAsString());
            out.add(r);
        }
        return out;
    }

    /** TelteVoRankingInfoResponse {result: {accumulated_money, best (top 3), my_data, ranking_standard_time, view_date}}. */
    private JsonObject rankingInfo(Call c) {
        long me = c.requireUser();
        List<JsonObject> ranking = ranking(c);
        JsonObject interest = masterRankings.getAsJsonObject(String.valueOf(c.queryLong("category_id", -1)));
        JsonObject result = new JsonObject();
        for (String key : new String[]{"accumulated_money", "ranking_standard_time", "view_date"}) result.add(key, interest.get(key));
        JsonArray best = new JsonArray();
        for (int i = 0; i < ranking.size() && i < 3; i++) best.add(ranking.get(i));
        result.add("best", best);
        JsonObject mine = null;
        for (JsonObject r : ranking) if (r.get("user_id").getAsLong() == me) mine = r;
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("ranking", "");
            mine.addProperty("user_id", me);
            mine.addProperty("nickname", str(store.users.get(me), "nickname"));
            mine.add("authentications", new JsonArray());
            mine.addProperty("answer_count", "0");
        }
        result.add("my_data", mine);
        JsonObject out = ok();
        out.add("result", result);
        return out;
    }

    /** TelteVoRankingListResponse {list: the ranking's page (page, per_page)}. */
    private JsonObject rankingList(Call c) {
        c.requireUser();
        List<JsonObject> ranking = ranking(c);
        long page = Math.max(1, c.queryLong("page", 1)), perPage = Math.max(1, c.queryLong("per_page", 20));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < ranking.size() && i < page * perPage; i++) list.add(ranking.get(i));
        JsonObject out = ok();
        out.add("list", list);
        return out;
    }

    // ---- warning state

    /**
     * TelteVoStatusResponse {user_state}: the signed-in user's state per interest at the given level
     * ("master" or "normal"), with the blocks that fall in the month asked for (year-mn, yyyy-MM).
     */
    private JsonObject warningState(Call c, String level) {
        long me = c.requireUser();
        String month = c.query("year-mn", "");
        if (!month.matches("\\d{4}-\\d{2}")) throw new HttpError(400, "-400", "year-mn must be yyyy-MM.");
        JsonArray states = new JsonArray();
        for (JsonElement e : warningStates) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("user_idx").getAsLong() != me || !level.equals(str(s, "user_level"))) continue;
            JsonObject state = s.deepCopy();
            state.remove("user_idx");
            state.remove("user_level");
            JsonArray blocks = new JsonArray();
            for (JsonElement b : s.getAsJsonArray("block_list")) {
                JsonObject block = b.getAsJsonObject();
                String from = str(block, "start_block_at").substring(0, 7), to = str(block, "end_block_at").substring(0, 7);
                if (from.compareTo(month) <= 0 && month.compareTo(to) <= 0) blocks.add(block.deepCopy());
            }
            state.add("block_list", blocks);
            states.add(state);
        }
        JsonObject out = ok();
        out.add("user_state", states);
        return out;
    }

    // ---- 15-second answers

    /**
     * A like on a 15-second answer: the list's heart may be tapped again and again, and each tap is
     * one more like (the list adds one to likes_count for each): the first makes the tapper one of
     * those who like it, each further one counts in the board's like_taps.
     */
    private JsonObject infiniteLike(Call c) {
        long me = c.requireUser();
        JsonObject board = store.boards.get(c.pathId("board_id"));
        if (board == null) throw new HttpError(404, "-404", "No such board.");
        if (board.getAsJsonArray("liked_by").contains(new JsonPrimitive(me))) {
            board.addProperty("like_taps", (board.has("like_taps") ? board.get("like_taps").getAsLong() : 0) + 1);
        } else {
            Store.toggle(board, "liked_by", me, true);
        }
        return ok();
    }

    // ---- answers in Q&A rooms

    /** BoardsRequest {board: {body, gradient, qna_detail}} or FeedAnswerRequest {board: {attachments, qna_detail}} -> QnaResponse {result: the answer board}. */
    private JsonObject postAnswer(Call c) {
        long me = c.requireUser();
        JsonObject question = store.boards.get(c.pathId("board_id"));
        if (question == null) throw new HttpError(404, "-404", "No such question.");
        JsonObject req = c.body().getAsJsonObject("board");
        boolean media = req != null && req.has("attachments") && req.get("attachments").isJsonArray() && req.getAsJsonArray("attachments").size() > 0;
        if (req == null || !media && str(req, "body").trim().isEmpty()) throw new HttpError(400, "-400", "An answer needs a body or an attachment.");
        JsonObject answer = new JsonObject();
        // a 15-second video answer (FeedAnswerRequest) carries its uploaded video as attachments and its text as title
        if (media) answer.add("attachments", req.get("attachments"));
        answer.addProperty("board_type", str(question, "board_type"));
        answer.addProperty("body", str(req, "body"));
        answer.add("parent_id", question.get("id"));
        if (question.has("category_id")) answer.add("category_id", question.get("category_id"));
        JsonObject b = store.addBoard(me, answer);
        if (req.has("gradient")) b.add("gradient", req.get("gradient"));
        JsonObject out = ok();
        out.add("result", store.boardJson(b, me, false));
        return out;
    }

    // ---- Q&A rooms: one per answer to a question, between the questioner and the answerer

    /** The answer board that is room {room_id} of question {board_id}; 404 when it is not one. */
    private JsonObject room(Call c) {
        JsonObject answer = store.boards.get(c.pathId("room_id"));
        if (answer == null || !answer.has("parent_id") || answer.get("parent_id").getAsLong() != c.pathId("board_id")) {
            throw new HttpError(404, "-404", "No such room in this question.");
        }
        return answer;
    }

    private JsonObject question(JsonObject answer) {
        return store.boards.get(answer.get("parent_id").getAsLong());
    }

    /** Only the question's author and the answer's author talk and review in a room. */
    private long requireMember(Call c, JsonObject answer) {
        long me = c.requireUser();
        if (me != question(answer).get("user_id").getAsLong() && me != answer.get("user_id").getAsLong()) {
            throw new HttpError(403, "-403", "Only the questioner and the answerer take part in this room.");
        }
        return me;
    }

    private JsonObject roomJson(JsonObject answer, Long viewer) {
        long id = answer.get("id").getAsLong();
        JsonObject room = new JsonObject();
        room.addProperty("id", id);
        room.add("question_id", answer.get("parent_id"));
        room.addProperty("status", roomReviews.containsKey(id) ? 1 : 0);
        room.addProperty("title", str(question(answer), "title"));
        room.add("view_count", answer.get("view_count"));
        room.addProperty("board_id", id);
        room.add("board", store.boardJson(answer, viewer, false));
        return room;
    }

    /** GetRoomsInQnaResponse {result: the question's rooms, oldest first}. */
    private JsonObject rooms(Call c) {
        if (!store.boards.containsKey(c.pathId("board_id"))) throw new HttpError(404, "-404", "No such question.");
        JsonArray list = new JsonArray();
        for (JsonObject answer : store.answersOf(c.pathId("board_id"))) list.add(roomJson(answer, c.viewer()));
        JsonObject out = ok();
        out.add("result", list);
        return out;
    }

    /** GetQuestionAndRoomResponse {result: the room with its answer (board) and question}. */
    private JsonObject questionAndRoom(Call c) {
        JsonObject answer = room(c);
        JsonObject room = roomJson(answer, c.viewer());
        room.remove("view_count");
        room.add("question", store.boardJson(question(answer), c.viewer(), false));
        JsonObject out = ok();
        out.add("result", room);
        return out;
    }

    /** A visit by the questioner or the answerer counts once more in the room's view count. */
    private JsonObject visitRoom(Call c) {
        JsonObject answer = room(c);
        requireMember(c, answer);
        answer.addProperty("view_count", answer.get("view_count").getAsLong() + 1);
        return ok();
    }

    private JsonObject addChat(long room, long userIdx, String body) {
        JsonObject req = new JsonObject();
        req.addProperty("board_type", "qna_chat");
        req.addProperty("body", body);
        JsonObject chat = store.addBoard(userIdx, req);
        // A chat message is no board of its own in the lists; it lives in its room.
        store.boards.remove(chat.get("id").getAsLong());
        roomChats.computeIfAbsent(room, k -> new ArrayList<>()).add(chat);
        return chat;
    }

    /**
     * GetChatInRoomResponse {result: ChatInRoom {id, type, room_id, board_id, board}}: the chat
     * sent in the room after its answer (the answer itself comes with the room), oldest first, or
     * newest first for order=newer; paged by page/per_page.
     */
    private JsonObject chatInRoom(Call c) {
        JsonObject answer = room(c);
        long room = answer.get("id").getAsLong();
        List<JsonObject> messages = new ArrayList<>(roomChats.getOrDefault(room, new ArrayList<>()));
        if ("newer".equals(c.query("order", ""))) java.util.Collections.reverse(messages);
        long page = Math.max(1, c.queryLong("page", 1)), perPage = Math.max(1, c.queryLong("per_page", 20));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < messages.size() && i < page * perPage; i++) {
            JsonObject b = messages.get(i);
            JsonObject chat = new JsonObject();
            chat.add("id", b.get("id"));
            chat.addProperty("type", 1);
            chat.addProperty("room_id", room);
            chat.add("board_id", b.get("id"));
            chat.add("board", store.boardJson(b, c.viewer(), false));
            list.add(chat);
        }
        JsonObject out = ok();
        out.add("result", list);
        return out;
    }

    /** BoardsRequest {board: {body}} from the questioner or the answerer -> Response. */
    private JsonObject postChat(Call c) {
        JsonObject answer = room(c);
        long me = requireMember(c, answer);
        JsonObject req = c.body().getAsJsonObject("board");
        if (req == null || str(req, "body").trim().isEmpty()) throw new HttpError(400, "-400", "A chat message needs a body.");
        addChat(answer.get("id").getAsLong(), me, str(req, "body"));
        return ok();
    }

    /** RoomReviewResponse {result: the room's reviews}. */
    private JsonObject reviews(Call c) {
        long room = room(c).get("id").getAsLong();
        JsonArray list = new JsonArray();
        for (JsonObject r : roomReviews.getOrDefault(room, new ArrayList<>())) {
            JsonObject review = r.deepCopy();
            review.remove("user_id");
            list.add(review);
        }
        JsonObject out = ok();
        out.add("result", list);
        return out;
    }

    /**
     * RoomReviewRequest {room_id, rank, type, body} from a member of the room: rank 1 to 5; a
     * second review of the same type replaces the first. The room is then complete (status 1).
     */
    private JsonObject postReview(Call c) {
        JsonObject answer = room(c);
        long me = requireMember(c, answer);
        JsonObject req = c.body();
        long room = answer.get("id").getAsLong();
        if (!req.has("room_id") || req.get("room_id").getAsLong() != room) throw new HttpError(400, "-400", "room_id does not name this room.");
        long rank = req.has("rank") ? req.get("rank").getAsLong() : 0;
        if (rank < 1 || rank > 5) throw new HttpError(400, "-400", "rank must be from 1 to 5.");
        List<JsonObject> list = roomReviews.computeIfAbsent(room, k -> new ArrayList<>());
        list.removeIf(r -> str(r, "type").equals(str(req, "type")));
        JsonObject review = new JsonObject();
        review.addProperty("room_id", room);
        review.addProperty("id", nextReviewId++);
        review.addProperty("rank", rank);
        review.addProperty("type", str(req, "type"));
        review.addProperty("body", str(req, "body"));
        review.addProperty("user_id", me);
        list.add(review);
        return ok();
    }

    private static String readSeed() {
        try {
            String seed = System.getProperty("backend.seed");
            if (seed != null) return read(new File(new File(seed).getParentFile(), "seed-qna.json"));
            InputStream in = QnaRoutes.class.getResourceAsStream("/stubs/backend/seed-qna.json");
            if (in == null) in = QnaRoutes.class.getResourceAsStream("seed-qna.json");
            if (in != null) {
                try (InputStream s = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    for (int n; (n = s.read(b)) > 0; ) buf.write(b, 0, n);
                    return new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return read(new File("stubs/backend/seed-qna.json"));
        } catch (IOException e) {
            throw new IllegalStateException("seed-qna.json: " + e.getMessage(), e);
        }
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
