// Stand-in for the app's REST backend, continued: the calls of the home screens (the lecture,
// material and Q&A sub-homes, the lecture detail): picks, pick types, lectures, banners, courses,
// memberships and the Q&A feed. Answered from seed-home.json (beside seed.json) and from what the
// app sends; the boards a pick holds and the questions come from the shared Store.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

final class HomeRoutes {
    private static final Map<BackendStub, HomeRoutes> BY_STUB = Collections.synchronizedMap(new WeakHashMap<>());
    private final BackendStub stub;
    private final Store store;
    private final JsonObject pickTypes;
    private final JsonArray lectures;
    private final JsonArray courses;
    private final JsonArray picks;
    private final JsonArray banners;
    private final JsonArray courseLectures;
    private final Set<Long> members = new HashSet<>();
    /** lecture id -> the users who bookmarked it */
    private final Map<Long, Set<Long>> lectureBookmarks = new HashMap<>();

    HomeRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        BY_STUB.put(stub, this);
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        pickTypes = seed.getAsJsonObject("pick_types");
        lectures = seed.getAsJsonArray("lectures");
        courses = seed.getAsJsonArray("courses");
        picks = seed.getAsJsonArray("picks");
        banners = seed.getAsJsonArray("banners");
        courseLectures = seed.getAsJsonArray("course_lectures");
        for (JsonElement e : seed.getAsJsonArray("members")) members.add(e.getAsLong());
    }

    void register() {
        stub.route("GET", "api/gdny/v1/picks/pick_types", this::pickTypes);
        stub.route("GET", "api/gdny/v1/picks", this::picks);
        stub.route("GET", "api/gdny/v1/lectures", this::lectures);
        stub.route("GET", "api/gdny/v1/lectures/{id}", this::lecture);
        stub.route("POST", "api/gdny/v1/lectures/{id}/bookmarks", c -> bookmarkLecture(c, true));
        stub.route("DELETE", "api/gdny/v1/lectures/{id}/bookmarks", c -> bookmarkLecture(c, false));
        stub.route("GET", "api/gdny/v1/banners", this::banners);
        stub.route("GET", "api/gdny/v1/bills/get_course", this::course);
        stub.route("GET", "api/gdny/v1/bills/get_product_courses", this::productCourses);
        stub.route("GET", "api/gdny/v1/user_authentications/membership_by_user", this::membershipByUser);
        stub.route("GET", "api/gdny/v1/boards/qna_home_feeds", this::qnaHomeFeeds);
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        return out;
    }

    /** PickTypesResponse: the pick types the given screen shows, in display order. */
    private JsonObject pickTypes(Call c) {
        JsonArray types = pickTypes.getAsJsonArray(c.query("screen", "home"));
        JsonObject out = ok();
        out.add("pick_types", types == null ? new JsonArray() : types.deepCopy());
        return out;
    }

    /**
     * LecturePicksResponse / BoardPicksResponse (one route): the picks of the asked types in that
     * order, of the category when one is given; a lecture pick carries lectures, a tutor pick the
     * shown classes it names (TutorRoutes), a board pick boards.
     */
    private JsonObject picks(Call c) {
        Long viewer = c.viewer();
        long category = c.queryLong("category_id", -1L);
        JsonArray out = new JsonArray();
        for (String type : c.query("pick_types", "").split(",")) {
            for (JsonElement e : picks) {
                JsonObject p = e.getAsJsonObject();
                if (!type.trim().equals(str(p, "pick_type"))) continue;
                if (category >= 0 && p.get("category_id").getAsLong() != category) continue;
                JsonObject pick = new JsonObject();
                for (String key : new String[]{"id", "category_id", "title", "description", "pick_type"}) pick.add(key, p.get(key));
                JsonArray items = new JsonArray();
                if (p.has("lecture_ids")) {
                    for (JsonElement id : p.getAsJsonArray("lecture_ids")) items.add(lectureJson(lecture(id.getAsLong()), viewer));
                } else if (p.has("class_ids")) {
                    for (JsonElement id : p.getAsJsonArray("class_ids")) {
                        JsonObject k = TutorRoutes.shownClass(stub, id.getAsLong(), viewer);
                        if (k != null) items.add(k);
                    }
                } else {
                    for (JsonElement id : p.getAsJsonArray("board_ids")) {
                        JsonObject b = store.boards.get(id.getAsLong());
                        if (b != null) items.add(store.boardJson(b, viewer, false));
                    }
                }
                pick.add("items", items);
                out.add(pick);
            }
        }
        JsonObject res = ok();
        res.add("picks", out);
        return res;
    }

    /** LecturesResponse: one page of the category's (or the goals') lectures, newest first or by views for "popular". */
    private JsonObject lectures(Call c) {
        Long viewer = c.viewer();
        long category = c.queryLong("category_id", -1L);
        // goal_id: the user's goals of the interest, comma-separated; empty or absent means any goal.
        List<String> goals = Arrays.asList(c.query("goal_id", "").split(","));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : lectures) {
            JsonObject l = e.getAsJsonObject();
            if (!goals.contains("") && !goals.contains(str(l, "goal_id"))) continue;
            if (category < 0 || l.get("category_id").getAsLong() == category) hits.add(l);
        }
        String key = "popular".equals(c.query("order", "")) ? "view_count" : "created_at";
        hits.sort(Comparator.comparingLong((JsonObject l) -> l.get(key).getAsLong()).reversed());
        return c.page(ok(), "lectures", hits, c.perPage(20L), true, l -> lectureJson(l, viewer));
    }

    /**
     * TelteVoHomeResponse (the Q&A sub-home): the category's questions as "board" feeds, one page.
     * mod "not_answer" keeps the unanswered ones, "complete_answer" the answered ones (both newest
     * first); "hot" orders by views, its first page ending with the interest's modules unless
     * except_pick is "true" (the Q&A sub-home asks so).
     */
    private JsonObject qnaHomeFeeds(Call c) {
        Long viewer = c.viewer();
        String category = c.query("category_id", null);
        String mod = c.query("mod", "hot");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : store.boards.values()) {
            if (!"qna".equals(str(b, "board_type")) || b.has("parent_id") && !b.get("parent_id").isJsonNull()) continue;
            if (category != null && !(b.has("category_id") && store.inInterest(b.get("category_id").getAsLong(), Long.parseLong(category)))) continue;
            boolean answered = !store.answersOf(b.get("id").getAsLong()).isEmpty();
            if ("not_answer".equals(mod) && answered || "complete_answer".equals(mod) && !answered) continue;
            hits.add(b);
        }
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject b) -> b.get("created_at").getAsLong()).reversed();
        hits.sort("hot".equals(mod) ? Comparator.comparingLong((JsonObject b) -> b.get("view_count").getAsLong()).reversed().thenComparing(newest) : newest);
        long page = Math.max(1L, c.queryLong("page", 1L));
        long perPage = Math.max(1L, c.queryLong("per_page", 10L));
        JsonArray feeds = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < hits.size() && i < page * perPage; i++) {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "board");
            feed.add("board", store.boardJson(hits.get(i), viewer, false));
            feeds.add(feed);
        }
        boolean modules = page == 1 && "hot".equals(mod) && !"true".equals(c.query("except_pick", "false"));
        if (modules && category != null) addModules(feeds, Long.parseLong(category), hits, viewer);
        JsonObject out = ok();
        JsonObject meta = out.getAsJsonObject("meta");
        meta.addProperty("current_page", page);
        meta.addProperty("total_count", hits.size());
        meta.addProperty("next_page", page * perPage < hits.size() ? page + 1 : 0);
        out.add("feeds", feeds);
        return out;
    }

    /**
     * The modules that end the first page of an interest's hot feed: its masters' ranking
     * ("ranking", when it has one) and the question with the most 15-second answers ("popular_qna",
     * one pick holding the question with those answers; none when no question has one).
     */
    private void addModules(JsonArray feeds, long category, List<JsonObject> questions, Long viewer) {
        JsonArray rankings = new JsonArray();
        for (JsonObject r : QnaRoutes.rankingOf(stub, category)) rankings.add(r);
        if (rankings.size() > 0) {
            JsonObject feed = new JsonObject();
            feed.addProperty("feed_type", "ranking");
            feed.add("rankings", rankings);
            feeds.add(feed);
        }
        JsonObject popular = null;
        long most = 0;
        for (JsonObject b : questions) {
            long count = store.answersOf(b.get("id").getAsLong()).stream().filter(Store::isFifteenAnswer).count();
            if (count > most) {
                most = count;
                popular = b;
            }
        }
        if (popular == null) return;
        JsonObject pick = new JsonObject();
        pick.add("id", popular.get("id"));
        pick.addProperty("pick_type", "popular_qna");
        pick.addProperty("category_id", category);
        pick.addProperty("title", str(popular, "title"));
        JsonArray items = new JsonArray();
        items.add(store.withFifteenAnswers(popular, viewer));
        pick.add("items", items);
        JsonArray picks = new JsonArray();
        picks.add(pick);
        JsonObject feed = new JsonObject();
        feed.addProperty("feed_type", "popular_qna");
        feed.add("picks", picks);
        feeds.add(feed);
    }

    /** LectureResponse: the lecture with this viewer's bookmark. */
    private JsonObject lecture(Call c) {
        JsonObject out = ok();
        out.add("lecture", lectureJson(lecture(c.pathId("id")), c.viewer()));
        return out;
    }

    private JsonObject bookmarkLecture(Call c, boolean on) {
        long user = c.requireUser();
        JsonObject l = lecture(c.pathId("id"));
        Set<Long> set = lectureBookmarks.computeIfAbsent(l.get("id").getAsLong(), k -> new HashSet<>());
        if (on) set.add(user); else set.remove(user);
        return ok();
    }

    /**
     * HomeBannerListResponse: the open banners of the asked types, of the category when one is given;
     * a zone (the live home's "live_dangi") asks for the banners of that zone only.
     */
    private JsonObject banners(Call c) {
        long category = c.queryLong("category_id", -1L);
        String zone = c.query("zone", "");
        List<String> types = Arrays.asList(c.query("banner_types", "").split(","));
        JsonArray list = new JsonArray();
        for (JsonElement e : banners) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("open").getAsBoolean()) continue;
            if (!zone.equals(str(b, "zone"))) continue;
            if (category >= 0 && b.get("category_id").getAsLong() != category) continue;
            if (!types.contains("") && !types.contains(str(b, "banner_type"))) continue;
            JsonObject copy = b.deepCopy();
            copy.remove("category_id");
            list.add(copy);
        }
        JsonObject out = ok();
        out.add("banners", list);
        return out;
    }

    /** CourseResponse (a bills call): the course with its lectures in order. */
    private JsonObject course(Call c) {
        long courseId = c.queryLong("course_id", -1L);
        JsonObject course = course(courseId);
        JsonObject result = new JsonObject();
        for (String key : new String[]{"course_id", "course_name", "teacher_id"}) result.add(key, course.get(key));
        JsonArray list = new JsonArray();
        for (JsonElement e : courseLectures) {
            if (e.getAsJsonObject().get("course_id").getAsLong() == courseId) list.add(e.deepCopy());
        }
        result.add("lectureList", list);
        result.addProperty("lecture_cnt", list.size());
        return bills(result);
    }

    /** ProductCoursesResponse (a bills call): the membership product that sells the course, if any. */
    private JsonObject productCourses(Call c) {
        JsonObject course = course(c.queryLong("course_id", -1L));
        long productId = course.get("product_id").getAsLong();
        if (productId == 0) return bills(null);
        JsonObject result = new JsonObject();
        result.add("course_id", course.get("course_id"));
        result.addProperty("product_id", productId);
        return bills(result);
    }

    /** MembershipResponse: whether the signed-in user holds a membership (seeded, or a running recurring payment MoneyRoutes recorded). */
    private JsonObject membershipByUser(Call c) {
        JsonObject out = ok();
        out.addProperty("membership", isMember(stub, c.requireUser()));
        return out;
    }

    /** Whether the user holds a membership: seeded, or a running recurring payment MoneyRoutes recorded. */
    static boolean isMember(BackendStub stub, long user) {
        return BY_STUB.get(stub).members.contains(user) || MoneyRoutes.paidMembership(stub, user);
    }

    private static JsonObject bills(JsonObject result) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "200");
        out.addProperty("resultCode", "0000");
        out.addProperty("userMsg", "");
        out.addProperty("responseTime", System.currentTimeMillis());
        out.addProperty("sysTemMsg", "");
        out.add("result", result);
        return out;
    }

    private JsonObject lecture(long id) {
        JsonObject l = Store.byId(lectures, id);
        if (l == null) throw new HttpError(404, "-404", "No such lecture: " + id);
        return l;
    }

    private JsonObject course(long courseId) {
        for (JsonElement e : courses) {
            if (e.getAsJsonObject().get("course_id").getAsLong() == courseId) return e.getAsJsonObject();
        }
        throw new HttpError(404, "-404", "No such course: " + courseId);
    }

    /** The lectures a user bookmarked, as the app reads them (the storage box lists them). */
    static List<JsonObject> lecturesBookmarkedBy(BackendStub stub, long user) {
        HomeRoutes routes = BY_STUB.get(stub);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : routes.lectures) {
            JsonObject l = e.getAsJsonObject();
            if (routes.lectureBookmarks.getOrDefault(l.get("id").getAsLong(), new HashSet<>()).contains(user)) out.add(routes.lectureJson(l, user));
        }
        return out;
    }

    /** Lecture as the app reads it: its teacher and this viewer's bookmark and presence. */
    private JsonObject lectureJson(JsonObject l, Long viewer) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "course_id", "lecture_type", "name", "introduction", "description", "view_count", "likes_count"}) {
            out.add(key, l.get(key));
        }
        long id = l.get("id").getAsLong();
        Set<Long> bookmarkedBy = lectureBookmarks.getOrDefault(id, new HashSet<>());
        out.addProperty("bookmarks_count", bookmarkedBy.size());
        out.add("cover_images", new JsonArray());
        out.add("tag_list", new JsonArray());
        JsonObject actions = new JsonObject();
        actions.addProperty("bookmarked", viewer != null && bookmarkedBy.contains(viewer));
        actions.addProperty("presence", l.get("presence").getAsBoolean());
        out.add("current_user_actions", actions);
        JsonArray teachers = new JsonArray();
        JsonObject u = store.users.get(l.get("teacher_id").getAsLong());
        if (u != null) {
            JsonObject t = new JsonObject();
            t.add("id", u.get("idx"));
            t.addProperty("talvaren_id", str(u, "id"));
            t.addProperty("chat_id", str(u, "id"));
            t.addProperty("nickname", str(u, "nickname"));
            t.addProperty("avatar", str(u, "avatar"));
            t.addProperty("position", str(u, "position"));
            t.addProperty("company", str(u, "company"));
            t.addProperty("is_authentication", u.has("authenticated") && u.get("authenticated").getAsBoolean());
            teachers.add(t);
        }
        out.add("teachers", teachers);
        return out;
    }

    /** seed-home.json from where seed.json comes: -Dbackend.seed's folder, the class path, else ./stubs/backend. */
    private static String readSeed() {
        try {
            String seed = System.getProperty("backend.seed");
            if (seed != null) return read(new File(new File(seed).getParentFile(), "seed-home.json"));
            InputStream in = HomeRoutes.class.getResourceAsStream("/stubs/backend/seed-home.json");
            if (in == null) in = HomeRoutes.class.getResourceAsStream("seed-home.json");
            if (in != null) {
                try (InputStream s = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    for (int n; (n = s.read(b)) > 0; ) buf.write(b, 0, n);
                    return new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return read(new File("stubs/backend/seed-home.json"));
        } catch (IOException e) {
            throw new IllegalStateException("seed-home.json: " + e.getMessage(), e);
        }
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
