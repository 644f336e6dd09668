// Stand-in for the app's REST backend, continued: the calls of the consulting ("meet") and
// tutoring screens (a meet's detail and bookmark, applying to it, the host's applications and
// their acceptance or rejection, an accepted meet as its chat reads it, finishing or breaking it, a finished meet's review, consulting estimates; the tutoring requests a master got and the masters' answers to a
// student's request; a tutor's reviews). They start from seed-tutor.json (beside seed.json); users
// come from the shared Store. An application to a meet is an order until it is paid: payment
// happens on the billing web page, which can't be had here, so an application stays unpaid, and
// only paid applications (the seeded meets that ran, or a test's own markPaid) reach the host's list.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

public final class TutorRoutes {
    private static final Map<BackendStub, TutorRoutes> BY_STUB = new WeakHashMap<>();

    private final Store store;
    private final BackendStub stub;
    private final Map<Long, JsonObject> meets = new LinkedHashMap<>();
    /** user meet (application) id -> {id, meet_id, user_id, body, workflow_state, paid, reject_reason, uuid, sid (its chat channel)} */
    private final Map<Long, JsonObject> userMeets = new LinkedHashMap<>();
    private long nextUserMeetId = 1;
    /** tutoring requests sent to masters: {id, studies_id, master_user_id, user_user_id, status_type (1 asked, 2 accepted, 3 refused), concern_*} */
    private final Map<Long, JsonObject> studyRequests = new LinkedHashMap<>();
    private long nextStudyRequestId = 1;
    private long nextRequestId = 1;
    /** reviews of a tutor's classes: {id, concern_id, studies_id, user_id, title, contents, scores, show_yn} */
    private final Map<Long, JsonObject> reviews = new LinkedHashMap<>();
    /** study codes: {id, code_type (subject, CSST ...), code_key, code_name, concern_id, show_yn} */
    private final List<JsonObject> codes = new ArrayList<>();
    /** consulting subjects: {id, parent_id (the interest), name} */
    private final List<JsonObject> consultingCodes = new ArrayList<>();
    private long nextMeetId = 1;
    /** "student-expert" -> the sid of their free chat room */
    private final Map<String, String> freeChats = new LinkedHashMap<>();
    /** tutors' classes: {id, studies_id (the tutor), master_user_id, concern_id, class_name, subject_code, addr, price, show_yn} */
    private final Map<Long, JsonObject> classes = new LinkedHashMap<>();
    /** the market's tutor picks a test puts up (pick_type all_tutor_ranking3): {id, title, class_ids} */
    private final List<JsonObject> marketPicks = new ArrayList<>();
    /** class id -> the users who bookmarked it */
    private final Map<Long, List<Long>> classBookmarks = new LinkedHashMap<>();
    /** consulting estimates asked for: {id, user_id, category_id, consulting_code_id} */
    private final List<JsonObject> estimates = new ArrayList<>();
    /** user meet id -> its client's review {user_id, body, rating} */
    private final Map<Long, JsonObject> meetReviews = new LinkedHashMap<>();
    /** the places users saved on the tutor web's area page: {id, user_id, talvaren_id, sido, gugun, dong, is_public} */
    private final List<JsonObject> favoritePlaces = new ArrayList<>();
    /** voice call access tokens handed out -> the user they were issued to */
    private final Map<String, Long> voiceTokens = new LinkedHashMap<>();

    TutorRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("meets")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("bookmarked_by")) m.add("bookmarked_by", new JsonArray());
            meets.put(m.get("id").getAsLong(), m);
            nextMeetId = Math.max(nextMeetId, m.get("id").getAsLong() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("user_meets")) {
            JsonObject um = e.getAsJsonObject();
            userMeets.put(um.get("id").getAsLong(), um);
            nextUserMeetId = Math.max(nextUserMeetId, um.get("id").getAsLong() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("study_requests")) {
            JsonObject r = e.getAsJsonObject();
            studyRequests.put(r.get("id").getAsLong(), r);
            nextStudyRequestId = Math.max(nextStudyRequestId, r.get("id").getAsLong() + 1);
            nextRequestId = Math.max(nextRequestId, r.get("study_requests_id").getAsLong() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("tutor_reviews")) {
            JsonObject r = e.getAsJsonObject();
            reviews.put(r.get("id").getAsLong(), r);
        }
        for (JsonElement e : seed.getAsJsonArray("study_codes")) codes.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("consulting_codes")) consultingCodes.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("favorite_places")) favoritePlaces.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("study_classes")) {
            JsonObject k = e.getAsJsonObject();
            classes.put(k.get("id").getAsLong(), k);
        }
        // A class's videos (metas.secret_video) are boards of its tutor carrying the video.
        for (JsonElement e : seed.getAsJsonArray("class_video_boards")) {
            JsonObject b = e.getAsJsonObject();
            for (String set : new String[]{"liked_by", "bookmarked_by", "comments"}) b.add(set, new JsonArray());
            store.boards.put(b.get("id").getAsLong(), b);
        }
        BY_STUB.put(stub, this);
    }

    void register() {
        stub.route("GET", "api/gdny/v1/meets/apply_list", this::applyList);
        stub.route("GET", "api/gdny/v1/meets", this::openMeets);
        stub.route("GET", "api/gdny/v1/users/{user_id}/made_meets", this::madeMeets);
        stub.route("GET", "api/gdny/v1/meets/{meet_id}", this::meetDetail);
        stub.route("POST", "api/gdny/v1/meets/create", this::createMeet);
        stub.route("PUT", "api/gdny/v1/meets/{meet_id}", this::updateMeet);
        stub.route("GET", "api/gdny/v1/codes/consulting_codes", this::consultingCodes);
        stub.route("POST", "api/gdny/v1/meets/{meet_id}/bookmarks", c -> bookmark(c, true));
        stub.route("DELETE", "api/gdny/v1/meets/{meet_id}/bookmarks", c -> bookmark(c, false));
        stub.route("POST", "api/gdny/v1/meets/{meet_id}/apply", this::apply);
        stub.route("POST", "api/gdny/v1/user_meets/{meet_id}/accept", this::accept);
        stub.route("POST", "api/gdny/v1/user_meets/{meet_id}/reject", this::reject);
        stub.route("POST", "api/gdny/v1/user_meets/{meet_id}/master_finish", this::masterFinish);
        stub.route("GET", "api/gdny/v1/user_meets/{meet_id}", this::userMeet);
        stub.route("POST", "api/gdny/v1/user_meets/{meet_id}/break", this::breakMeet);
        stub.route("POST", "api/gdny/v1/meets/{meet_id}/accuses", this::accuseMeet);
        stub.route("POST", "api/gdny/v1/user_meets/{meet_id}/comments", this::reviewMeet);
        stub.route("GET", "twilio/voice/accessToken", this::voiceAccessToken);
        stub.route("GET", "api/study/request/study_classe", this::studyRequests);
        stub.route("POST", "api/study/request/delete", this::deleteStudyRequest);
        stub.route("POST", "api/study/request/cancel", this::cancelStudyRequest);
        stub.route("GET", "api/study/review/list", this::reviewList);
        stub.route("POST", "api/study/review/delete", this::deleteReview);
        stub.route("GET", "api/study/review/write_auth_check_by_tutor", this::reviewWriteAuth);
        stub.route("POST", "api/study/review/save", this::saveReview);
        stub.route("GET", "api/study/codes/get_subject_list", c -> codeList(c, "subject", "subjects"));
        stub.route("GET", "api/study/codes/get_code_list", c -> codeList(c, c.query("code_key", ""), "codes"));
        stub.route("GET", "api/study/codes/get_favorite_code_list", this::favoriteCodes);
        stub.route("GET", "api/study/codes/concern_settings", this::concernSettings);
        stub.route("GET", "api/study/classe/list_by_request_lambda", this::classList);
        stub.route("GET", "api/study/classe/detail", this::classDetail);
        stub.route("POST", "api/study/classe/show_update", this::showClass);
        stub.route("GET", "api/study/geofence/get_favorite_place_list", this::favoritePlaceList);
        stub.route("GET", "api/gdny/v1/experts/home", this::expertsHome);
        stub.route("POST", "api/gdny/v1/experts/{user_id}/free_chat", this::freeChat);
        stub.route("GET", "api/gdny/v1/experts/meet_sub_home", this::expertsOfSubject);
        stub.route("GET", "api/gdny/v1/experts/study_class_sub_home", this::tutorsOfRequest);
        stub.route("POST", "api/gdny/v1/experts/meet_estimate", this::meetEstimate);
        stub.route("POST", "api/gdny/v1/study_classes/{class_id}/bookmarks", c -> classBookmark(c, true));
        stub.route("DELETE", "api/gdny/v1/study_classes/{class_id}/bookmarks", c -> classBookmark(c, false));
        stub.route("GET", "api/gdny/v1/feeds/market_main", this::marketMain);
        stub.route("GET", "api/gdny/v1/total_post_count", this::marketCount);
    }

    /** The applications to a meet by one applicant, newest last (for tests to read what was sent). */
    public static List<JsonObject> applicationsOf(BackendStub stub, long meetId, long userIdx) {
        synchronized (stub.store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject um : BY_STUB.get(stub).userMeets.values()) {
                if (um.get("meet_id").getAsLong() == meetId && um.get("user_id").getAsLong() == userIdx) out.add(um.deepCopy());
            }
            return out;
        }
    }

    /** An application's state as stored, or null. */
    /** The consulting estimates one user asked for, oldest first. */
    public static List<JsonObject> estimatesOf(BackendStub stub, long userIdx) {
        synchronized (stub.store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : BY_STUB.get(stub).estimates) if (e.get("user_id").getAsLong() == userIdx) out.add(e.deepCopy());
            return out;
        }
    }

    /** The client's review of a finished meet, or null. */
    public static JsonObject meetReviewOf(BackendStub stub, long userMeetId) {
        synchronized (stub.store) {
            JsonObject r = BY_STUB.get(stub).meetReviews.get(userMeetId);
            return r == null ? null : r.deepCopy();
        }
    }

    /** Records the application as paid, as the billing page would (a paid order leaves the cart for the host to answer); only a test's own call does. */
    public static void markPaid(BackendStub stub, long userMeetId) {
        synchronized (stub.store) {
            JsonObject um = BY_STUB.get(stub).userMeets.get(userMeetId);
            um.addProperty("paid", true);
            if ("cart".equals(str(um, "workflow_state"))) um.addProperty("workflow_state", "requested");
        }
    }

    public static String stateOf(BackendStub stub, long userMeetId) {
        synchronized (stub.store) {
            JsonObject um = BY_STUB.get(stub).userMeets.get(userMeetId);
            return um == null ? null : str(um, "workflow_state");
        }
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        return out;
    }

    private JsonObject meet(Call c) {
        JsonObject m = meets.get(c.pathId("meet_id"));
        if (m == null) throw new HttpError(404, "-404", "No such meet: " + c.path.get("meet_id"));
        return m;
    }

    /** The user shape of the app's common User: id, nickname, avatar, position, member_type. */
    private JsonObject userJson(long idx) {
        JsonObject u = store.users.get(idx);
        JsonObject out = new JsonObject();
        out.addProperty("id", idx);
        if (u == null) return out;
        out.addProperty("nickname", str(u, "nickname"));
        out.addProperty("avatar", str(u, "avatar"));
        out.addProperty("user_type", str(u, "user_type"));
        out.addProperty("member_type", "expert".equals(str(u, "user_type")) ? "teacher" : "student");
        return out;
    }

    private JsonObject userMeetJson(JsonObject um) {
        JsonObject m = meets.get(um.get("meet_id").getAsLong());
        JsonObject out = new JsonObject();
        out.add("id", um.get("id"));
        out.add("owner_id", m.get("user_id"));
        out.addProperty("owner_nickname", str(store.users.get(m.get("user_id").getAsLong()), "nickname"));
        out.addProperty("body", str(um, "body"));
        if (um.has("reject_reason")) out.add("reject_reason", um.get("reject_reason"));
        out.addProperty("workflow_state", str(um, "workflow_state"));
        out.add("created_at", um.get("created_at"));
        out.add("updated_at", um.has("updated_at") ? um.get("updated_at") : um.get("created_at"));
        if (um.has("sid")) out.add("sid", um.get("sid"));
        out.addProperty("meet_type", str(m, "meet_type"));
        out.add("price", m.get("price"));
        // A paid application can be refunded until the host accepts it.
        out.addProperty("refundable", "requested".equals(str(um, "workflow_state")));
        out.add("user", userJson(um.get("user_id").getAsLong()));
        return out;
    }

    /** MeetResponse {meet}: the meet with the viewer's bookmark and the viewer's latest paid application. */
    private JsonObject meetDetail(Call c) {
        Long viewer = c.viewer();
        JsonObject m = meet(c);
        long owner = m.get("user_id").getAsLong();
        if (!m.get("publish").getAsBoolean() && (viewer == null || viewer != owner)) {
            throw new HttpError(404, "-404", "This meet is not open.");
        }
        JsonObject out = new JsonObject();
        out.add("id", m.get("id"));
        out.addProperty("title", str(m, "title"));
        out.addProperty("meet_type", str(m, "meet_type"));
        out.add("price", m.get("price"));
        out.add("tax", m.get("tax"));
        out.add("publish", m.get("publish"));
        out.addProperty("introduction", str(m, "introduction"));
        out.addProperty("recommend_to", str(m, "recommend_to"));
        out.add("created_at", m.get("created_at"));
        out.addProperty("owner", viewer != null && viewer == owner);
        JsonArray bookmarkedBy = m.getAsJsonArray("bookmarked_by");
        out.addProperty("bookmarks_count", bookmarkedBy.size());
        JsonObject actions = new JsonObject();
        actions.addProperty("bookmarked", viewer != null && bookmarkedBy.contains(new JsonPrimitive(viewer)));
        out.add("current_user_actions", actions);
        JsonArray categories = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("categories")) {
            JsonObject mc = new JsonObject();
            mc.add("id", e.getAsJsonObject().get("id"));
            mc.add("meet_id", m.get("id"));
            mc.add("category", e.deepCopy());
            categories.add(mc);
        }
        out.add("meet_categories", categories);
        JsonArray subjects = new JsonArray();
        if (m.has("consulting_code_ids")) {
            for (JsonElement e : m.getAsJsonArray("consulting_code_ids")) {
                for (JsonObject k : consultingCodes) {
                    if (k.get("id").equals(e)) {
                        JsonObject mc = new JsonObject();
                        mc.add("id", e);
                        mc.add("meet_id", m.get("id"));
                        mc.add("category", k.deepCopy());
                        subjects.add(mc);
                    }
                }
            }
        }
        out.add("consulting_codes", subjects);
        out.add("user", userJson(owner));
        if (viewer != null) {
            for (JsonObject um : userMeets.values()) {
                if (um.get("meet_id").equals(m.get("id")) && um.get("user_id").getAsLong() == viewer && um.get("paid").getAsBoolean()) {
                    out.add("user_meet", userMeetJson(um));
                    out.addProperty("workflow_state", str(um, "workflow_state"));
                }
            }
        }
        JsonObject res = ok();
        res.add("meet", out);
        return res;
    }

    /** A meet as the lists show it (MeetListResponse's meets): with its host and interests. */
    private JsonObject meetRow(JsonObject m) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "title", "meet_type", "price", "publish", "introduction", "created_at"}) out.add(key, m.get(key));
        out.addProperty("view_count", 0);
        out.addProperty("bookmarks_count", m.getAsJsonArray("bookmarked_by").size());
        out.add("user", userJson(m.get("user_id").getAsLong()));
        JsonArray categories = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("categories")) {
            JsonObject mc = new JsonObject();
            mc.add("id", e.getAsJsonObject().get("id"));
            mc.add("meet_id", m.get("id"));
            mc.add("category", e.deepCopy());
            categories.add(mc);
        }
        out.add("meet_categories", categories);
        return out;
    }

    private static boolean ofInterest(JsonObject m, long category) {
        if (category == -1L) return true;
        for (JsonElement e : m.getAsJsonArray("categories")) if (e.getAsJsonObject().get("id").getAsLong() == category) return true;
        return false;
    }

    /** MeetListResponse {meets}: the open meets of an interest (category_ids), of one subject when asked, newest first. */
    private JsonObject openMeets(Call c) {
        long category = c.queryLong("category_ids", -1L);
        long code = c.queryLong("consulting_code_id", -1L);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : meets.values()) {
            if (!m.get("publish").getAsBoolean() || !ofInterest(m, category)) continue;
            if (code != -1L && !m.getAsJsonArray("consulting_code_ids").contains(new JsonPrimitive(code))) continue;
            hits.add(0, meetRow(m));
        }
        return c.page(ok(), "meets", hits, c.perPage(10L), false, m -> m);
    }

    /** MeetListResponse {meets}: the meets a user offers, newest first; the closed ones only to the user. */
    private JsonObject madeMeets(Call c) {
        Long viewer = c.viewer();
        long user = c.pathId("user_id");
        long category = c.queryLong("category_ids", -1L);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : meets.values()) {
            if (m.get("user_id").getAsLong() != user || !ofInterest(m, category)) continue;
            if (!m.get("publish").getAsBoolean() && (viewer == null || viewer != user)) continue;
            hits.add(0, meetRow(m));
        }
        return c.page(ok(), "meets", hits, c.perPage(10L), false, m -> m);
    }

    /** ConsultingSubjectResponse {consulting_codes}: the consulting subjects of one interest. */
    private JsonObject consultingCodes(Call c) {
        long category = c.queryLong("category_id", -1L);
        JsonArray list = new JsonArray();
        for (JsonObject code : consultingCodes) {
            if (code.get("parent_id").getAsLong() == category) list.add(code.deepCopy());
        }
        JsonObject out = ok();
        out.add("consulting_codes", list);
        return out;
    }

    /**
     * A consulting offer {meet: {title, introduction, publish, price, category_ids, consulting_code_ids}}
     * becomes the signed-in user's meet; it needs a title, a price of at least nothing, and
     * subjects of the interests it names.
     */
    private JsonObject createMeet(Call c) {
        long me = c.requireUser();
        JsonObject m = new JsonObject();
        long id = nextMeetId++;
        m.addProperty("id", id);
        m.addProperty("user_id", me);
        m.addProperty("tax", 0);
        m.addProperty("created_at", System.currentTimeMillis());
        m.add("bookmarked_by", new JsonArray());
        readMeetForm(c.body().getAsJsonObject("meet"), m);
        meets.put(id, m);
        JsonObject out = ok();
        out.addProperty("id", id);
        return out;
    }

    /** The host changes their meet with the same form; it keeps its applications and bookmarks. */
    private JsonObject updateMeet(Call c) {
        long me = c.requireUser();
        JsonObject m = meet(c);
        if (m.get("user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only the host changes a meet.");
        JsonObject changed = m.deepCopy();
        readMeetForm(c.body().getAsJsonObject("meet"), changed);
        meets.put(m.get("id").getAsLong(), changed);
        return ok();
    }

    private void readMeetForm(JsonObject body, JsonObject m) {
        String title = body == null ? null : str(body, "title");
        if (title == null || title.trim().isEmpty()) throw new HttpError(400, "-400", "Give the offer a title.");
        if (!body.has("price") || body.get("price").getAsDouble() < 0) throw new HttpError(400, "-400", "Set a price.");
        JsonArray categories = new JsonArray();
        List<Long> interests = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("category_ids")) {
            interests.add(e.getAsLong());
            JsonObject cat = new JsonObject();
            cat.add("id", e);
            cat.addProperty("name", store.interestName(e.getAsLong()));
            categories.add(cat);
        }
        JsonArray subjects = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("consulting_code_ids")) {
            JsonObject code = null;
            for (JsonObject k : consultingCodes) if (k.get("id").getAsLong() == e.getAsLong()) code = k;
            if (code == null || !interests.contains(code.get("parent_id").getAsLong())) {
                throw new HttpError(400, "-400", "Pick a subject of the offer's interest.");
            }
            subjects.add(e);
        }
        m.addProperty("title", title.trim());
        m.addProperty("meet_type", body.has("meet_type") && !body.get("meet_type").isJsonNull() ? str(body, "meet_type") : "voice_call");
        m.addProperty("price", body.get("price").getAsDouble());
        m.addProperty("publish", body.has("publish") && body.get("publish").getAsBoolean());
        m.addProperty("introduction", str(body, "introduction"));
        m.addProperty("recommend_to", str(body, "recommend_to"));
        m.add("categories", categories);
        m.add("consulting_code_ids", subjects);
    }

    /** The meets a user offers, as stored. */
    public static List<JsonObject> meetsOf(BackendStub stub, long userIdx) {
        synchronized (stub.store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : BY_STUB.get(stub).meets.values()) {
                if (m.get("user_id").getAsLong() == userIdx) out.add(m.deepCopy());
            }
            return out;
        }
    }

    private JsonObject bookmark(Call c, boolean on) {
        long me = c.requireUser();
        JsonArray set = meet(c).getAsJsonArray("bookmarked_by");
        JsonPrimitive v = new JsonPrimitive(me);
        if (on && !set.contains(v)) set.add(v);
        if (!on) set.remove(v);
        return ok();
    }

    /**
     * MeetApplyResponse {order}: an application to someone else's open meet becomes an order to pay
     * (the meet's price plus the tax sent); it waits in the cart until the billing page pays it.
     */
    private JsonObject apply(Call c) {
        long me = c.requireUser();
        JsonObject m = meet(c);
        if (m.get("user_id").getAsLong() == me) throw new HttpError(400, "-400", "You can't apply to your own meet.");
        if (!m.get("publish").getAsBoolean()) throw new HttpError(400, "-400", "This meet is not open.");
        for (JsonObject um : userMeets.values()) {
            if (um.get("meet_id").equals(m.get("id")) && um.get("user_id").getAsLong() == me && um.get("paid").getAsBoolean()
                    && !"rejected".equals(str(um, "workflow_state")) && !"refunded".equals(str(um, "workflow_state"))) {
                throw new HttpError(400, "-400", "You have already applied to this meet.");
            }
        }
        JsonObject body = c.body();
        String text = str(body, "body");
        if (text == null || text.trim().isEmpty()) throw new HttpError(400, "-400", "Write what you want to talk about.");
        JsonObject um = new JsonObject();
        long id = nextUserMeetId++;
        um.addProperty("id", id);
        um.add("meet_id", m.get("id"));
        um.addProperty("user_id", me);
        um.addProperty("body", text);
        um.addProperty("workflow_state", "cart");
        um.addProperty("paid", false);
        um.addProperty("amount", m.get("price").getAsDouble() + (body.has("tax") ? body.get("tax").getAsDouble() : 0));
        um.addProperty("uuid", store.newToken());
        um.addProperty("created_at", System.currentTimeMillis());
        userMeets.put(id, um);
        JsonObject order = new JsonObject();
        order.addProperty("talvaren_id", str(store.users.get(me), "email"));
        order.addProperty("id", id);
        order.addProperty("user_id", me);
        order.addProperty("uuid", str(um, "uuid"));
        order.addProperty("request_pay_type", "meet");
        order.addProperty("workflow_state", "pending");
        JsonObject out = ok();
        out.add("order", order);
        return out;
    }

    /** MeetApplyListResponse {user_meets}: the paid applications to the host's meets of the asked type, newest first. */
    private JsonObject applyList(Call c) {
        long me = c.requireUser();
        long host = c.queryLong("user_id", me);
        if (host != me) throw new HttpError(403, "-403", "Only the host sees the applications.");
        String type = c.query("meet_types", "all");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject um : userMeets.values()) {
            JsonObject m = meets.get(um.get("meet_id").getAsLong());
            if (m.get("user_id").getAsLong() != host || !um.get("paid").getAsBoolean()) continue;
            if (!"all".equals(type) && !type.equals(str(m, "meet_type"))) continue;
            hits.add(0, userMeetJson(um));
        }
        return c.page(ok(), "user_meets", hits, c.perPage(10L), false, m -> m);
    }

    /** The host's paid application still waiting for an answer. */
    private JsonObject pendingOfHost(Call c) {
        long me = c.requireUser();
        JsonObject um = userMeets.get(c.pathId("meet_id"));
        if (um == null || !um.get("paid").getAsBoolean()) throw new HttpError(404, "-404", "No such application.");
        if (meets.get(um.get("meet_id").getAsLong()).get("user_id").getAsLong() != me) {
            throw new HttpError(403, "-403", "Only the host answers an application.");
        }
        if (!"requested".equals(str(um, "workflow_state"))) throw new HttpError(400, "-400", "This application was already answered.");
        return um;
    }

    /** MeetAcceptResponse {user_meet}: the accepted application with its room, a MEET chat channel of the client and the host keyed by the application. */
    private JsonObject accept(Call c) {
        JsonObject um = pendingOfHost(c);
        um.addProperty("workflow_state", "accepted");
        JsonObject m = meets.get(um.get("meet_id").getAsLong());
        um.addProperty("sid", "CH" + store.newToken());
        store.putChatChannel(str(um, "sid"), "MEET", str(um, "id"), str(m, "title"), "", um.get("user_id").getAsLong(), m.get("user_id").getAsLong());
        JsonObject out = ok();
        out.add("user_meet", userMeetJson(um));
        return out;
    }

    /** The share of a meet's price that is settled to its host, in percent. */
    static final int HOST_SHARE_PERCENT = 80;

    /** MeetCompleteResponse {amount, rate}: the host finishes an accepted meet; its price is then settled at the host's share. */
    private JsonObject masterFinish(Call c) {
        long me = c.requireUser();
        JsonObject um = userMeets.get(c.pathId("meet_id"));
        if (um == null || !um.get("paid").getAsBoolean()) throw new HttpError(404, "-404", "No such application.");
        JsonObject m = meets.get(um.get("meet_id").getAsLong());
        if (m.get("user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only the host finishes a meet.");
        if (!"accepted".equals(str(um, "workflow_state"))) throw new HttpError(400, "-400", "Only an accepted meet can be finished.");
        um.addProperty("workflow_state", "master_finished");
        JsonObject out = ok();
        out.addProperty("amount", m.get("price").getAsDouble());
        out.addProperty("rate", HOST_SHARE_PERCENT);
        return out;
    }

    /** A paid application as its host or its client reads it; anyone else is refused. */
    private JsonObject meetOfHostOrClient(Call c) {
        long me = c.requireUser();
        JsonObject um = userMeets.get(c.pathId("meet_id"));
        if (um == null || !um.get("paid").getAsBoolean()) throw new HttpError(404, "-404", "No such meet.");
        if (meets.get(um.get("meet_id").getAsLong()).get("user_id").getAsLong() != me && um.get("user_id").getAsLong() != me) {
            throw new HttpError(403, "-403", "Only the host and the client see a meet.");
        }
        return um;
    }

    /** MeetAcceptResponse {user_meet}: a meet with its chat channel (sid), as its host or its client reads it. */
    private JsonObject userMeet(Call c) {
        JsonObject um = meetOfHostOrClient(c);
        JsonObject meet = userMeetJson(um);
        meet.addProperty("chat_exist", store.chatChannels.containsKey(str(um, "sid")));
        JsonObject out = ok();
        out.add("user_meet", meet);
        return out;
    }

    /**
     * BrokenMeetRequest {reject_reason} -> Response: the host or the client reports an accepted meet
     * broken, with the reason given; a meet in another state is refused.
     */
    private JsonObject breakMeet(Call c) {
        JsonObject um = meetOfHostOrClient(c);
        if (!"accepted".equals(str(um, "workflow_state"))) throw new HttpError(400, "-400", "Only an accepted meet can be reported broken.");
        um.addProperty("workflow_state", "broken");
        um.addProperty("reject_reason", str(c.body(), "reject_reason"));
        return ok();
    }

    /** LiveAccusesRequest {accuse: {body}}: the host or the client reports the meet (its chat's application); one report per user and meet, kept on it. */
    private JsonObject accuseMeet(Call c) {
        long me = c.requireUser();
        JsonObject um = meetOfHostOrClient(c);
        JsonObject req = c.body().has("accuse") ? c.body().getAsJsonObject("accuse") : c.body();
        if (!um.has("accuses")) um.add("accuses", new JsonObject());
        JsonObject accuses = um.getAsJsonObject("accuses");
        if (accuses.has(String.valueOf(me))) throw new HttpError(409, "-409", "This meet is already reported.");
        accuses.addProperty(String.valueOf(me), str(req, "body"));
        return ok();
    }

    private JsonObject reject(Call c) {
        JsonObject um = pendingOfHost(c);
        um.addProperty("workflow_state", "rejected");
        um.addProperty("reject_reason", str(c.body(), "reject_reason"));
        return ok();
    }

    /** GetAccessTokenResponse {access_token}: a token for the call service, issued to the signed-in user. */
    private JsonObject voiceAccessToken(Call c) {
        long me = c.requireUser();
        String token = store.newToken();
        voiceTokens.put(token, me);
        JsonObject out = ok();
        out.addProperty("access_token", token);
        return out;
    }

    /** The user a voice call access token was issued to, or null (for tests to check who placed a call). */
    public static Long voiceTokenUser(BackendStub stub, String token) {
        synchronized (stub.store) {
            return BY_STUB.get(stub).voiceTokens.get(token);
        }
    }

    // ---- tutoring requests

    private static final String[] STATUS_NAMES = {"", "요청", "수락", "거절"};

    private JsonObject studyRequestJson(JsonObject r) {
        JsonObject out = r.deepCopy();
        JsonObject user = store.users.get(r.get("user_user_id").getAsLong());
        JsonObject master = store.users.get(r.get("master_user_id").getAsLong());
        out.addProperty("user_nickname", str(user, "nickname"));
        out.addProperty("user_talvaren_id", str(user, "email"));
        out.addProperty("master_name", str(master, "nickname"));
        out.addProperty("master_talvaren_id", str(master, "email"));
        out.addProperty("status_name", STATUS_NAMES[r.get("status_type").getAsInt()]);
        // What a request's row reads: who sent it, and the subject its search asked for, decoded
        // (metas-decode: Y, as the app asks) to the subject's name, as a class's metas.subject_code,
        // and the coordinates of the place it was searched from, when it sent them.
        JsonObject options = new JsonObject();
        options.addProperty("subject_code", subjectName(str(r, "subject_code")));
        if (r.has("lat")) options.add("lat", r.get("lat"));
        if (r.has("lng")) options.add("lng", r.get("lng"));
        JsonObject metas = new JsonObject();
        metas.addProperty("c2c_user_nick_name", str(user, "nickname"));
        metas.add("search_option_json", options);
        out.add("metas", metas);
        return out;
    }

    /** The name of a subject code (seed-tutor's study_codes), or the code itself when none names it. */
    private String subjectName(String code) {
        for (JsonObject c : codes) {
            if ("subject".equals(str(c, "code_type")) && code.equals(str(c, "code_key"))) return str(c, "code_name");
        }
        return code;
    }

    /**
     * TutorStudyClasseResponse {study_classe}, newest first: with classe_apply_id, the masters'
     * answers to one of the signed-in student's requests; else the requests sent to the signed-in
     * master, of one status when asked.
     */
    private JsonObject studyRequests(Call c) {
        long me = c.requireUser();
        long requestId = c.queryLong("classe_apply_id", -1L);
        if (requestId == -1L && c.queryLong("master_user_id", me) != me) {
            throw new HttpError(403, "-403", "Only the master reads the requests sent to them.");
        }
        String status = c.query("status_type", null);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : studyRequests.values()) {
            if (requestId != -1L) {
                if (r.get("study_requests_id").getAsLong() != requestId || r.get("user_user_id").getAsLong() != me) continue;
            } else if (r.get("master_user_id").getAsLong() != me) {
                continue;
            }
            if (status != null && !status.equals(r.get("status_type").getAsString())) continue;
            hits.add(0, studyRequestJson(r));
        }
        long page = Math.max(1L, c.queryLong("page", 1L));
        long perPage = Math.max(1L, c.queryLong("per_page", 10L));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < hits.size() && i < page * perPage; i++) list.add(hits.get(i));
        JsonObject out = ok();
        JsonObject meta = out.getAsJsonObject("meta");
        meta.addProperty("current_page", page);
        meta.addProperty("total_page", Math.max(1L, (hits.size() + perPage - 1) / perPage));
        meta.addProperty("total_count", hits.size());
        out.add("study_classe", list);
        return out;
    }

    /** A master deletes a request sent to them. */
    private JsonObject deleteStudyRequest(Call c) {
        long me = c.requireUser();
        JsonElement id = c.body().get("study_classe_id");
        JsonObject r = id == null || id.isJsonNull() ? null : studyRequests.get(id.getAsLong());
        if (r == null || r.get("master_user_id").getAsLong() != me) throw new HttpError(404, "-404", "No such request.");
        studyRequests.remove(r.get("id").getAsLong());
        return ok();
    }

    /**
     * A student cancels a request they sent: with study_requests_id, the request to every tutor it
     * went to; with study_classe_id, the one sent to one tutor.
     */
    private JsonObject cancelStudyRequest(Call c) {
        long me = c.requireUser();
        JsonObject body = c.body();
        JsonElement request = body.get("study_requests_id");
        JsonElement one = body.get("study_classe_id");
        List<Long> gone = new ArrayList<>();
        for (JsonObject r : studyRequests.values()) {
            if (r.get("user_user_id").getAsLong() != me) continue;
            if ((request != null && !request.isJsonNull() && r.get("study_requests_id").getAsLong() == request.getAsLong())
                    || (one != null && !one.isJsonNull() && r.get("id").getAsLong() == one.getAsLong())) {
                gone.add(r.get("id").getAsLong());
            }
        }
        if (gone.isEmpty()) throw new HttpError(404, "-404", "No such request.");
        for (Long id : gone) studyRequests.remove(id);
        return ok();
    }

    /** The tutoring requests a student sent, as stored (for tests to read what a cancel left). */
    public static List<JsonObject> requestsOf(BackendStub stub, long userIdx) {
        synchronized (stub.store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : BY_STUB.get(stub).studyRequests.values()) {
                if (r.get("user_user_id").getAsLong() == userIdx) out.add(r.deepCopy());
            }
            return out;
        }
    }

    // ---- experts

    /**
     * UsersResponse {users, meta.total_count}: the experts of one interest (those who chose it),
     * newest first, each with their open meets, their 15-second answers (answers carrying their
     * video, newest first) and their shown classes (newest first).
     */
    private JsonObject expertsHome(Call c) {
        long category = c.queryLong("category_id", -1L);
        List<JsonObject> hits = new ArrayList<>();
        for (Map.Entry<Long, JsonObject> e : store.users.entrySet()) {
            JsonObject u = e.getValue();
            if (!"expert".equals(str(u, "user_type"))) continue;
            if (category != -1L && (!u.has("interests") || !u.getAsJsonArray("interests").contains(new JsonPrimitive(category)))) continue;
            JsonObject out = userJson(e.getKey());
            out.addProperty("position", str(u, "position"));
            out.addProperty("company", str(u, "company"));
            JsonArray open = new JsonArray();
            for (JsonObject m : meets.values()) {
                if (m.get("user_id").getAsLong() == e.getKey() && m.get("publish").getAsBoolean()) {
                    JsonObject meet = new JsonObject();
                    meet.add("id", m.get("id"));
                    meet.addProperty("title", str(m, "title"));
                    meet.addProperty("meet_type", str(m, "meet_type"));
                    meet.add("price", m.get("price"));
                    open.add(meet);
                }
            }
            out.add("meets", open);
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject b : store.boards.values()) {
                if (b.get("user_id").getAsLong() == e.getKey() && b.has("parent_id") && b.has("attachments")
                        && b.getAsJsonArray("attachments").size() > 0) videos.add(0, store.boardJson(b, c.viewer(), false));
            }
            JsonArray answers = new JsonArray();
            for (JsonObject b : videos) answers.add(b);
            out.add("fifteen_answers", answers);
            JsonArray taught = new JsonArray();
            for (JsonObject k : classesOf(stub, e.getKey(), c.viewer())) taught.add(k);
            out.add("study_classes", taught);
            hits.add(0, out);
        }
        long page = Math.max(1L, c.queryLong("page", 1L));
        long perPage = Math.max(1L, c.queryLong("per_page", 10L));
        long totalPage = Math.max(1L, (hits.size() + perPage - 1) / perPage);
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < hits.size() && i < page * perPage; i++) list.add(hits.get(i));
        JsonObject out = ok();
        out.getAsJsonObject("meta").addProperty("total_count", hits.size());
        out.getAsJsonObject("meta").addProperty("next_page", page < totalPage ? page + 1 : 0);
        out.add("users", list);
        return out;
    }

    /** The consulting subject of an interest, or a 400. */
    private JsonObject subjectOf(long category, long code) {
        for (JsonObject k : consultingCodes) {
            if (k.get("id").getAsLong() == code && k.get("parent_id").getAsLong() == category) return k;
        }
        throw new HttpError(400, "-400", "Pick a subject of your interest.");
    }

    /**
     * UsersResponse {users, meta.total_count}: the experts with a published offer of the interest
     * (category_id) on the subject (consulting_code_id), a page at a time.
     */
    private JsonObject expertsOfSubject(Call c) {
        long category = c.queryLong("category_id", -1L);
        long code = subjectOf(category, c.queryLong("consulting_code_id", -1L)).get("id").getAsLong();
        List<JsonObject> hits = new ArrayList<>();
        for (Map.Entry<Long, JsonObject> e : store.users.entrySet()) {
            if (!"expert".equals(str(e.getValue(), "user_type"))) continue;
            for (JsonObject m : meets.values()) {
                if (m.get("user_id").getAsLong() != e.getKey() || !m.get("publish").getAsBoolean()) continue;
                boolean ofInterest = false;
                for (JsonElement cat : m.getAsJsonArray("categories")) ofInterest |= cat.getAsJsonObject().get("id").getAsLong() == category;
                if (ofInterest && m.getAsJsonArray("consulting_code_ids").contains(new JsonPrimitive(code))) {
                    hits.add(userJson(e.getKey()));
                    break;
                }
            }
        }
        long page = Math.max(1L, c.queryLong("page", 1L));
        long perPage = Math.max(1L, c.queryLong("per_page", 10L));
        long totalPage = Math.max(1L, (hits.size() + perPage - 1) / perPage);
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < hits.size() && i < page * perPage; i++) list.add(hits.get(i));
        JsonObject out = ok();
        out.getAsJsonObject("meta").addProperty("total_count", hits.size());
        out.getAsJsonObject("meta").addProperty("next_page", page < totalPage ? page + 1 : 0);
        out.add("users", list);
        return out;
    }

    /** MeetEstimateModel {category_id, consulting_code_id}: the signed-in user asks the subject's experts for an estimate. */
    private JsonObject meetEstimate(Call c) {
        long me = c.requireUser();
        JsonObject body = c.body();
        long category = body.has("category_id") && !body.get("category_id").isJsonNull() ? body.get("category_id").getAsLong() : -1L;
        long code = body.has("consulting_code_id") && !body.get("consulting_code_id").isJsonNull() ? body.get("consulting_code_id").getAsLong() : -1L;
        subjectOf(category, code);
        JsonObject e = new JsonObject();
        e.addProperty("id", estimates.size() + 1);
        e.addProperty("user_id", me);
        e.addProperty("category_id", category);
        e.addProperty("consulting_code_id", code);
        estimates.add(e);
        return ok();
    }

    /** MeetReviewModel {comment: {body, rating}}: the client reviews a meet its host finished, once. */
    private JsonObject reviewMeet(Call c) {
        long me = c.requireUser();
        long id = c.pathId("meet_id");
        JsonObject m = userMeets.get(id);
        if (m == null || !m.get("paid").getAsBoolean()) throw new HttpError(404, "-404", "No such meet.");
        if (m.get("user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only the meet's client reviews it.");
        if (!"master_finished".equals(str(m, "workflow_state"))) throw new HttpError(400, "-400", "Only a finished meet can be reviewed.");
        if (meetReviews.containsKey(id)) throw new HttpError(409, "-409", "You have already reviewed this meet.");
        JsonObject comment = c.body().getAsJsonObject("comment");
        double rating = comment == null || !comment.has("rating") ? 0 : comment.get("rating").getAsDouble();
        if (rating < 1 || rating > 5) throw new HttpError(400, "-400", "Rate the meet from one to five.");
        JsonObject review = new JsonObject();
        review.addProperty("user_id", me);
        review.addProperty("body", str(comment, "body"));
        review.addProperty("rating", rating);
        meetReviews.put(id, review);
        return ok();
    }

    /**
     * ChatRoomSidResponse {sid}: the one free chat room of the signed-in user with an expert, opened on the first ask:
     * a FREE chat channel of the two (the user first), keyed and named after the expert.
     */
    private JsonObject freeChat(Call c) {
        long me = c.requireUser();
        long expert = c.pathId("user_id");
        if (!"expert".equals(str(store.users.get(expert), "user_type"))) throw new HttpError(404, "-404", "No such expert.");
        if (expert == me) throw new HttpError(400, "-400", "You can't consult yourself.");
        String sid = freeChats.computeIfAbsent(me + "-" + expert, k -> {
            String made = "CH" + store.newToken();
            store.putChatChannel(made, "FREE", String.valueOf(expert), str(store.users.get(expert), "nickname"), "", me, expert);
            return made;
        });
        JsonObject out = ok();
        out.addProperty("sid", sid);
        return out;
    }

    /** The free chat room of a student with an expert, or null. */
    public static String freeChatOf(BackendStub stub, long student, long expert) {
        synchronized (stub.store) {
            return BY_STUB.get(stub).freeChats.get(student + "-" + expert);
        }
    }

    // ---- study codes and classes

    /** The shown codes of one type for one interest, in their order. */
    private JsonObject codeList(Call c, String type, String key) {
        String concern = c.query("concern_id", "0");
        JsonArray list = new JsonArray();
        for (JsonObject code : codes) {
            if (type.equals(str(code, "code_type")) && concern.equals(str(code, "concern_id")) && "1".equals(str(code, "show_yn"))) {
                list.add(code.deepCopy());
            }
        }
        JsonObject out = ok();
        out.add(key, list);
        return out;
    }

    /** FavoriteCodesResponse {favorite_codes}: an interest's shown subjects (code_type SUBJ), as the experts tab's subject row lists them. */
    private JsonObject favoriteCodes(Call c) {
        if (!"SUBJ".equals(c.query("code_type", ""))) throw new HttpError(400, "-400", "Unknown code type.");
        return codeList(c, "subject", "favorite_codes");
    }

    /**
     * ConcernSettingResponse {code_keys, common, concern}: an interest's shown codes grouped by
     * their type (the subjects under SUBJ, as the favourite codes name them); no code is common to
     * all interests here.
     */
    private JsonObject concernSettings(Call c) {
        String concern = c.query("concern_id", "0");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject code : codes) {
            if (!concern.equals(str(code, "concern_id")) || !"1".equals(str(code, "show_yn"))) continue;
            String key = "subject".equals(str(code, "code_type")) ? "SUBJ" : str(code, "code_type");
            groups.computeIfAbsent(key, k -> new JsonArray()).add(code.deepCopy());
        }
        JsonArray keys = new JsonArray();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            keys.add(e.getKey());
            JsonObject group = new JsonObject();
            group.addProperty("code_key", e.getKey());
            group.addProperty("code_name", e.getKey());
            group.add("code_list", e.getValue());
            list.add(group);
        }
        JsonObject out = ok();
        out.add("code_keys", keys);
        out.add("common", new JsonArray());
        out.add("concern", list);
        return out;
    }

    /**
     * ClassListResponse {classe}: the shown classes, filtered by interest, subject, tutor and area
     * (a class matches an area its address starts with), newest first, with the viewer's bookmark.
     * A signed-in student's search that asks for recommendations (recom_yn other than N) is also a
     * request: it is recorded (request_insert_id) and sent to the tutor of each class found.
     */
    private JsonObject classList(Call c) {
        Long viewer = c.viewer();
        long concern = c.queryLong("concern_id", -1L);
        long master = c.queryLong("master_user_id", -1L);
        String subject = c.query("subject_code", "");
        String addr = c.query("addr", "").trim();
        String lat = c.query("lat", "");
        String lng = c.query("lng", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject k : classes.values()) {
            if (k.get("show_yn").getAsInt() != 1) continue;
            if (concern != -1L && k.get("concern_id").getAsLong() != concern) continue;
            if (master != -1L && k.get("master_user_id").getAsLong() != master) continue;
            if (!subject.isEmpty() && !subject.equals(str(k, "subject_code"))) continue;
            if (!addr.isEmpty() && !str(k, "addr").startsWith(addr)) continue;
            hits.add(0, classJson(k, viewer));
        }
        // per_page 0 (the tutor home's lists) asks for every class at once.
        JsonObject out = c.page(ok(), "classe", hits, c.queryLong("per_page", 10L) == 0L ? Math.max(1L, hits.size()) : c.perPage(10L), false, k -> k);
        if (viewer != null && !"N".equals(c.query("recom_yn", "")) && !hits.isEmpty()) {
            long requestId = nextRequestId++;
            List<Long> tutors = new ArrayList<>();
            for (JsonObject k : hits) {
                long tutor = k.get("studies_id").getAsLong();
                if (tutors.contains(tutor) || k.get("master_user_id").getAsLong() == viewer) continue;
                tutors.add(tutor);
                JsonObject r = new JsonObject();
                long id = nextStudyRequestId++;
                r.addProperty("id", id);
                r.addProperty("study_requests_id", requestId);
                r.addProperty("studies_id", tutor);
                r.add("master_user_id", k.get("master_user_id"));
                r.addProperty("user_user_id", viewer);
                r.addProperty("status_type", 1);
                r.add("concern_id", k.get("concern_id"));
                r.addProperty("concern_name", str(k, "concern_name"));
                r.addProperty("subject_code", subject);
                // The searched place's coordinates, as the search sent them (fractional degrees).
                if (!lat.isEmpty()) r.addProperty("lat", Double.parseDouble(lat));
                if (!lng.isEmpty()) r.addProperty("lng", Double.parseDouble(lng));
                r.addProperty("created_at", System.currentTimeMillis());
                studyRequests.put(id, r);
            }
            if (!tutors.isEmpty()) out.addProperty("request_insert_id", requestId);
        }
        return out;
    }

    /** A class as the lists show it (Classe, StudyClass): its tutor and the viewer's bookmark. */
    private JsonObject classJson(JsonObject k, Long viewer) {
        JsonObject out = k.deepCopy();
        JsonObject master_ = store.users.get(k.get("master_user_id").getAsLong());
        out.addProperty("tutor_name", str(master_, "nickname"));
        out.addProperty("master_name", str(master_, "nickname"));
        out.addProperty("master_talvaren_id", str(master_, "email"));
        out.addProperty("current_shard", "1");
        List<Long> marks = classBookmarks.get(k.get("id").getAsLong());
        out.addProperty("is_bookmarked", viewer != null && marks != null && marks.contains(viewer) ? 1 : 0);
        out.addProperty("study_name", str(master_, "nickname"));
        // The tutor's shown reviews (one to five) as the ten-point average the app halves again.
        double sum = 0;
        int count = 0;
        for (JsonObject r : reviews.values()) {
            if (r.get("studies_id").getAsLong() == k.get("studies_id").getAsLong() && r.get("show_yn").getAsInt() == 1) {
                sum += r.get("scores").getAsDouble();
                count++;
            }
        }
        if (count > 0) out.addProperty("avg_scores", String.valueOf(sum / count * 2));
        return out;
    }

    /** A shown class as the lists show it, or null (a pick's classes). */
    static JsonObject shownClass(BackendStub stub, long classId, Long viewer) {
        TutorRoutes routes = BY_STUB.get(stub);
        JsonObject k = routes.classes.get(classId);
        return k == null || k.get("show_yn").getAsInt() != 1 ? null : routes.classJson(k, viewer);
    }

    /** FavoritePlaceResponse {places}: the places the signed-in user saved on the area page, oldest first. */
    private JsonObject favoritePlaceList(Call c) {
        long me = c.requireUser();
        JsonArray places = new JsonArray();
        for (JsonObject p : favoritePlaces) if (p.get("user_id").getAsLong() == me) places.add(p.deepCopy());
        JsonObject out = ok();
        out.add("places", places);
        return out;
    }

    /** The shown classes a tutor (master_user_id) teaches, newest first (the profile's made classes). */
    static List<JsonObject> classesOf(BackendStub stub, long masterUserIdx, Long viewer) {
        TutorRoutes routes = BY_STUB.get(stub);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : routes.classes.values()) {
            if (k.get("show_yn").getAsInt() == 1 && k.get("master_user_id").getAsLong() == masterUserIdx) out.add(0, routes.classJson(k, viewer));
        }
        return out;
    }

    /** The meets a user hosts as the viewer may see them (open ones, or all to the host), newest first (the profile's made meets). */
    static List<JsonObject> madeMeetsOf(BackendStub stub, long user, Long viewer) {
        TutorRoutes routes = BY_STUB.get(stub);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : routes.meets.values()) {
            if (m.get("user_id").getAsLong() != user) continue;
            if (!m.get("publish").getAsBoolean() && (viewer == null || viewer != user)) continue;
            out.add(0, routes.meetRow(m));
        }
        return out;
    }

    /** The classes a user bookmarked (the storage box lists them). */
    static List<JsonObject> classesBookmarkedBy(BackendStub stub, long user) {
        TutorRoutes routes = BY_STUB.get(stub);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : routes.classes.values()) {
            List<Long> marks = routes.classBookmarks.get(k.get("id").getAsLong());
            if (marks != null && marks.contains(user)) out.add(routes.classJson(k, user));
        }
        return out;
    }

    /**
     * The meets in a user's storage box under its meet filter: each paid application as its meet
     * with the application (its state the meet's), newest first; those in the cart, asked or
     * accepted in progress, the rest ended.
     */
    static List<JsonObject> libraryMeetsOf(BackendStub stub, long user, String mod) {
        TutorRoutes routes = BY_STUB.get(stub);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject um : routes.userMeets.values()) {
            if (um.get("user_id").getAsLong() != user || !um.get("paid").getAsBoolean()) continue;
            String state = str(um, "workflow_state");
            boolean going = "cart".equals(state) || "requested".equals(state) || "accepted".equals(state);
            if (!(going ? "progress" : "end").equals(mod)) continue;
            JsonObject m = routes.meets.get(um.get("meet_id").getAsLong());
            JsonObject row = routes.meetRow(m);
            row.addProperty("owner", m.get("user_id").getAsLong() == user);
            row.addProperty("workflow_state", state);
            row.add("user_meet", routes.userMeetJson(um));
            JsonObject actions = new JsonObject();
            actions.addProperty("bookmarked", m.getAsJsonArray("bookmarked_by").contains(new JsonPrimitive(user)));
            row.add("current_user_actions", actions);
            out.add(0, row);
        }
        return out;
    }

    /** An accepted application whose chat room the server has not made yet (no sid); only a test's own call does. */
    public static void withoutRoom(BackendStub stub, long userMeetId) {
        synchronized (stub.store) {
            BY_STUB.get(stub).userMeets.get(userMeetId).remove("sid");
        }
    }

    /** The paid applications to a host's meets that wait for the host's answer (my page's meets card). */
    static int applicationsWaitingFor(BackendStub stub, long host) {
        TutorRoutes routes = BY_STUB.get(stub);
        int count = 0;
        for (JsonObject um : routes.userMeets.values()) {
            boolean hosts = routes.meets.get(um.get("meet_id").getAsLong()).get("user_id").getAsLong() == host;
            if (hosts && um.get("paid").getAsBoolean() && "requested".equals(str(um, "workflow_state"))) count++;
        }
        return count;
    }

    /** The tutoring requests sent to a master that wait for the master's answer (status 1, my page's lesson card). */
    static int requestsWaitingFor(BackendStub stub, long master) {
        int count = 0;
        for (JsonObject r : BY_STUB.get(stub).studyRequests.values()) {
            if (r.get("master_user_id").getAsLong() == master && r.get("status_type").getAsInt() == 1) count++;
        }
        return count;
    }

    /** The tutors (studies ids) a student's request was sent to, as stored. */
    public static List<Long> tutorsAskedBy(BackendStub stub, long requestId) {
        synchronized (stub.store) {
            List<Long> out = new ArrayList<>();
            for (JsonObject r : BY_STUB.get(stub).studyRequests.values()) {
                if (r.get("study_requests_id").getAsLong() == requestId) out.add(r.get("studies_id").getAsLong());
            }
            return out;
        }
    }

    /**
     * UsersResponse {users, meta.total_count}: the tutors a student's request (study_requests_id)
     * was sent to, a page at a time; only that student reads them.
     */
    private JsonObject tutorsOfRequest(Call c) {
        long me = c.requireUser();
        long requestId = c.queryLong("study_requests_id", -1L);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : studyRequests.values()) {
            if (r.get("study_requests_id").getAsLong() != requestId || r.get("user_user_id").getAsLong() != me) continue;
            JsonObject tutor = userJson(r.get("master_user_id").getAsLong());
            tutor.addProperty("position", str(store.users.get(r.get("master_user_id").getAsLong()), "position"));
            hits.add(tutor);
        }
        long page = Math.max(1L, c.queryLong("page", 1L));
        long perPage = Math.max(1L, c.queryLong("per_page", 10L));
        long totalPage = Math.max(1L, (hits.size() + perPage - 1) / perPage);
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < hits.size() && i < page * perPage; i++) list.add(hits.get(i));
        JsonObject out = ok();
        out.getAsJsonObject("meta").addProperty("total_count", hits.size());
        out.getAsJsonObject("meta").addProperty("next_page", page < totalPage ? page + 1 : 0);
        out.add("users", list);
        return out;
    }

    /** ClassDetailResponse {classe}: a shown class (or the tutor's own hidden one) with its tutor, the viewer's bookmark and approval. */
    private JsonObject classDetail(Call c) {
        Long viewer = c.viewer();
        JsonObject k = classes.get(c.queryLong("id", -1L));
        long master = k == null ? -1L : k.get("master_user_id").getAsLong();
        if (k == null || (k.get("show_yn").getAsInt() != 1 && (viewer == null || viewer != master))) {
            throw new HttpError(404, "-404", "No such class.");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", k.get("id").getAsString());
        out.addProperty("class_name", str(k, "class_name"));
        out.addProperty("concern_id", k.get("concern_id").getAsString());
        out.addProperty("concern_name", str(k, "concern_name"));
        out.addProperty("studies_id", k.get("studies_id").getAsString());
        out.addProperty("price", k.get("price").getAsString());
        out.add("show_yn", k.get("show_yn"));
        out.addProperty("user_id", master);
        // Approved: the viewer's request to this tutor was accepted (they see the price and the videos).
        boolean approved = false;
        for (JsonObject r : studyRequests.values()) {
            approved |= viewer != null && r.get("user_user_id").getAsLong() == viewer
                    && r.get("studies_id").equals(k.get("studies_id")) && r.get("status_type").getAsInt() == 2;
        }
        out.addProperty("is_approved", approved ? 1 : 0);
        List<Long> marks = classBookmarks.get(k.get("id").getAsLong());
        out.addProperty("is_bookmarked", viewer != null && marks != null && marks.contains(viewer) ? 1 : 0);
        JsonObject metas = new JsonObject();
        metas.addProperty("subject_code", str(k, "subject_code_name"));
        JsonArray addr = new JsonArray();
        addr.add(str(k, "addr"));
        metas.add("addr", addr);
        out.add("metas", metas);
        JsonObject res = ok();
        res.add("classe", out);
        return res;
    }

    /** ClassExposureRequestBody {id, show_yn}: the class's tutor shows (1) or hides (0) it. */
    private JsonObject showClass(Call c) {
        long me = c.requireUser();
        JsonObject body = c.body();
        JsonObject k = body.has("id") ? classes.get(body.get("id").getAsLong()) : null;
        if (k == null) throw new HttpError(404, "-404", "No such class.");
        if (k.get("master_user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only the class's tutor shows or hides it.");
        long show = body.has("show_yn") ? body.get("show_yn").getAsLong() : -1L;
        if (show != 0 && show != 1) throw new HttpError(400, "-400", "show_yn is 1 or 0.");
        k.addProperty("show_yn", show);
        return ok();
    }

    /** A recorded video's first bytes (its MP4 "ftyp" box). */
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};

    /** Once the stand-in has its address: the seed's class videos ("s3/..." paths) go into the S3 stand-in and are named by their address there. */
    static void seedVideos(BackendStub stub) {
        TutorRoutes routes = BY_STUB.get(stub);
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject k : routes.classes.values()) {
            if (k.has("metas")) for (JsonElement v : k.getAsJsonObject("metas").getAsJsonArray("secret_video")) videos.add(v.getAsJsonObject());
        }
        for (JsonObject b : routes.store.boards.values()) {
            if ("secret_video".equals(str(b, "board_type"))) for (JsonElement a : b.getAsJsonArray("attachments")) videos.add(a.getAsJsonObject());
        }
        for (JsonObject v : videos) {
            for (String key : new String[]{"movie_url", "video_url"}) {
                if (!str(v, key).startsWith("s3/")) continue;
                stub.s3.put(str(v, key).substring(3), MP4);
                v.addProperty(key, stub.baseUrl() + str(v, key));
            }
        }
    }

    /** Whether a class is shown (show_yn 1), as stored. */
    public static boolean classShown(BackendStub stub, long classId) {
        synchronized (stub.store) {
            return BY_STUB.get(stub).classes.get(classId).get("show_yn").getAsLong() == 1;
        }
    }

    private JsonObject classBookmark(Call c, boolean on) {
        long me = c.requireUser();
        long id = c.pathId("class_id");
        if (!classes.containsKey(id)) throw new HttpError(404, "-404", "No such class.");
        List<Long> marks = classBookmarks.computeIfAbsent(id, k -> new ArrayList<>());
        marks.remove(me);
        if (on) marks.add(me);
        return ok();
    }

    /** Who bookmarked a class, as stored. */
    public static List<Long> classBookmarksOf(BackendStub stub, long classId) {
        synchronized (stub.store) {
            List<Long> marks = BY_STUB.get(stub).classBookmarks.get(classId);
            return marks == null ? new ArrayList<>() : new ArrayList<>(marks);
        }
    }

    // ---- tutor reviews

    /** TutorReviewListResponse {reviews}: the shown reviews of one tutor in one interest, newest first, with their writers; meta total_page / total_count / rating_avg. */
    private JsonObject reviewList(Call c) {
        long concern = c.queryLong("concern_id", -1L);
        long tutor = c.queryLong("studies_id", -1L);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : reviews.values()) {
            if (r.get("concern_id").getAsLong() != concern || r.get("studies_id").getAsLong() != tutor) continue;
            if (r.get("show_yn").getAsLong() != 1) continue;
            JsonObject out = r.deepCopy();
            JsonObject writer = store.users.get(r.get("user_id").getAsLong());
            out.addProperty("user_nickname", str(writer, "nickname"));
            out.addProperty("user_avatar", str(writer, "avatar"));
            out.addProperty("talvaren_id", str(writer, "email"));
            hits.add(0, out);
        }
        long page = Math.max(1L, c.queryLong("page", 1L));
        long perPage = Math.max(1L, c.queryLong("per_page", 10L));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * perPage); i < hits.size() && i < page * perPage; i++) list.add(hits.get(i));
        double sum = 0;
        for (JsonObject r : hits) sum += r.get("scores").getAsLong();
        JsonObject out = ok();
        out.getAsJsonObject("meta").addProperty("total_page", Math.max(1L, (hits.size() + perPage - 1) / perPage));
        out.getAsJsonObject("meta").addProperty("total_count", hits.size());
        // Scores one to five, as the ten-point average the app halves again (as a class's avg_scores).
        out.getAsJsonObject("meta").addProperty("rating_avg", String.valueOf(hits.isEmpty() ? 0.0 : sum / hits.size() * 2));
        out.add("reviews", list);
        return out;
    }

    /** A student may review a tutor who accepted their request; else 403. */
    private JsonObject acceptedStudent(Call c, long tutor) {
        long me = c.requireUser();
        for (JsonObject r : studyRequests.values()) {
            if (r.get("studies_id").getAsLong() == tutor && r.get("user_user_id").getAsLong() == me
                    && r.get("status_type").getAsInt() == 2) {
                return r;
            }
        }
        throw new HttpError(403, "-403", "Only a student the tutor accepted reviews them.");
    }

    private JsonObject reviewWriteAuth(Call c) {
        acceptedStudent(c, c.queryLong("studies_id", -1L));
        return ok();
    }

    /** TutorReview: a new review by an accepted student (no id), or the writer's change to theirs (its id). */
    private JsonObject saveReview(Call c) {
        long me = c.requireUser();
        JsonObject body = c.body();
        String text = str(body, "contents");
        if (text == null || text.trim().isEmpty()) throw new HttpError(400, "-400", "Write the review.");
        long score = body.has("scores") && !body.get("scores").isJsonNull() ? body.get("scores").getAsLong() : 0;
        if (score < 1 || score > 5) throw new HttpError(400, "-400", "Rate from one to five.");
        JsonObject r;
        if (body.has("id") && !body.get("id").isJsonNull()) {
            r = reviews.get(body.get("id").getAsLong());
            if (r == null) throw new HttpError(404, "-404", "No such review.");
            if (r.get("user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only the writer changes a review.");
        } else {
            long tutor = body.has("studies_id") && !body.get("studies_id").isJsonNull() ? body.get("studies_id").getAsLong() : -1L;
            JsonObject request = acceptedStudent(c, tutor);
            r = new JsonObject();
            long id = 1;
            for (long k : reviews.keySet()) id = Math.max(id, k + 1);
            r.addProperty("id", id);
            r.addProperty("concern_id", body.has("concern_id") && !body.get("concern_id").isJsonNull()
                    ? body.get("concern_id").getAsLong() : request.get("concern_id").getAsLong());
            r.addProperty("concern_name", str(request, "concern_name"));
            r.addProperty("studies_id", tutor);
            r.add("study_classes_id", body.get("study_classes_id"));
            r.addProperty("user_id", me);
            r.addProperty("title", "");
            r.addProperty("show_yn", 1);
            r.addProperty("created_at", System.currentTimeMillis());
            reviews.put(id, r);
        }
        r.addProperty("contents", text.trim());
        r.addProperty("scores", score);
        return ok();
    }

    /** The reviews one user wrote, as stored. */
    public static List<JsonObject> reviewsBy(BackendStub stub, long userIdx) {
        synchronized (stub.store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : BY_STUB.get(stub).reviews.values()) {
                if (r.get("user_id").getAsLong() == userIdx) out.add(r.deepCopy());
            }
            return out;
        }
    }

    // ---- the market tab

    /** The market's contents of one interest (all without one): the open meets and the shown classes. */
    private List<JsonObject> marketContents(Call c) {
        long category = c.queryLong("category_id", -1L);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : meets.values()) {
            if (!m.get("publish").getAsBoolean()) continue;
            boolean of = category == -1L;
            for (JsonElement e : m.getAsJsonArray("categories")) of |= e.getAsJsonObject().get("id").getAsLong() == category;
            if (!of) continue;
            JsonObject meet = new JsonObject();
            meet.add("id", m.get("id"));
            meet.addProperty("title", str(m, "title"));
            meet.addProperty("meet_type", str(m, "meet_type"));
            meet.add("price", m.get("price"));
            meet.addProperty("view_count", 0);
            meet.add("user", userJson(m.get("user_id").getAsLong()));
            JsonObject content = new JsonObject();
            content.addProperty("content_type", "Meet");
            content.add("meet", meet);
            out.add(content);
        }
        for (JsonObject k : classes.values()) {
            if (k.get("show_yn").getAsLong() != 1 || (category != -1L && k.get("concern_id").getAsLong() != category)) continue;
            JsonObject klass = k.deepCopy();
            klass.addProperty("master_name", str(store.users.get(k.get("master_user_id").getAsLong()), "nickname"));
            klass.addProperty("view_cnt", 0);
            JsonObject content = new JsonObject();
            content.addProperty("content_type", "StudyClass");
            content.add("study_class", klass);
            out.add(content);
        }
        return out;
    }

    /**
     * Puts up a pick of tutors' classes (pick_type all_tutor_ranking3) that leads the market's first
     * page, as the server's curators would; its items are the classes as stored, with their views.
     */
    public static void pickClasses(BackendStub stub, long pickId, String title, long... classIds) {
        synchronized (stub.store) {
            JsonObject pick = new JsonObject();
            pick.addProperty("id", pickId);
            pick.addProperty("title", title);
            JsonArray ids = new JsonArray();
            for (long id : classIds) ids.add(id);
            pick.add("class_ids", ids);
            BY_STUB.get(stub).marketPicks.add(pick);
        }
    }

    /** The picks as the market's first page leads with them: PickLearnItems, each class as the lists show it, with its views. */
    private List<JsonObject> marketPickContents(Long viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : marketPicks) {
            JsonObject pick = new JsonObject();
            pick.add("id", p.get("id"));
            pick.addProperty("pick_type", "all_tutor_ranking3");
            pick.add("title", p.get("title"));
            JsonArray items = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("class_ids")) {
                JsonObject klass = classJson(classes.get(id.getAsLong()), viewer);
                if (!klass.has("view_cnt")) klass.addProperty("view_cnt", 0);
                items.add(klass);
            }
            pick.add("items", items);
            JsonObject content = new JsonObject();
            content.addProperty("content_type", "all_tutor_ranking3");
            content.add("all_tutor_ranking3_picks", pick);
            out.add(content);
        }
        return out;
    }

    /**
     * MarketPlaceResponse {contents}: the next contents after the used_count the app sends back
     * (20 at a time), the first page led by the picks; meta carries all_count and the new used_count.
     */
    private JsonObject marketMain(Call c) {
        List<JsonObject> all = marketContents(c);
        int used = (int) Math.max(0L, c.queryLong("used_count", 0L));
        JsonArray list = new JsonArray();
        if (used == 0) for (JsonObject pick : marketPickContents(c.viewer())) list.add(pick);
        for (int i = used; i < all.size() && i < used + 20; i++) list.add(all.get(i));
        JsonObject out = ok();
        out.getAsJsonObject("meta").addProperty("all_count", String.valueOf(all.size()));
        out.getAsJsonObject("meta").addProperty("used_count", String.valueOf(Math.min(all.size(), used + 20)));
        out.add("contents", list);
        return out;
    }

    /** MarketPlaceHomeContentsCountResponse: how many contents the market holds for the interest, and their views. */
    private JsonObject marketCount(Call c) {
        List<JsonObject> all = marketContents(c);
        long views = 0;
        for (JsonObject content : all) {
            JsonObject item = content.has("meet") ? content.getAsJsonObject("meet") : content.getAsJsonObject("study_class");
            views += item.has("view_count") ? item.get("view_count").getAsLong() : item.get("view_cnt").getAsLong();
        }
        JsonObject out = ok();
        out.addProperty("total_post_count", all.size());
        out.addProperty("total_viewer_count", views);
        return out;
    }

    /** Only a review's writer deletes it. */
    private JsonObject deleteReview(Call c) {
        long me = c.requireUser();
        JsonObject r = reviews.get(c.queryLong("id", -1L));
        if (r == null) throw new HttpError(404, "-404", "No such review.");
        if (r.get("user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only the writer deletes a review.");
        reviews.remove(r.get("id").getAsLong());
        return ok();
    }

    /** The ids of a tutor's reviews as stored (shown or not). */
    public static List<Long> reviewIdsOf(BackendStub stub, long tutorId) {
        synchronized (stub.store) {
            List<Long> out = new ArrayList<>();
            for (JsonObject r : BY_STUB.get(stub).reviews.values()) {
                if (r.get("studies_id").getAsLong() == tutorId) out.add(r.get("id").getAsLong());
            }
            return out;
        }
    }

    private static String readSeed() {
        try {
            String seed = System.getProperty("backend.seed");
            if (seed != null) return read(new File(new File(seed).getParentFile(), "seed-tutor.json"));
            InputStream in = TutorRoutes.class.getResourceAsStream("/stubs/backend/seed-tutor.json");
            if (in == null) in = TutorRoutes.class.getResourceAsStream("seed-tutor.json");
            if (in != null) {
                try (InputStream s = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    for (int n; (n = s.read(b)) > 0; ) buf.write(b, 0, n);
                    return new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return read(new File("stubs/backend/seed-tutor.json"));
        } catch (IOException e) {
            throw new IllegalStateException("seed-tutor.json can't be read", e);
        }
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
