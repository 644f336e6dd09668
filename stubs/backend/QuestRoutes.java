// Stand-in for the app's REST backend, continued: the calls of the quest / study-group screens
// (a quest's intro and list, bookmarks, joining, settings and members, reviews, missions, a
// member's missions and proofs, the quest's boards, results). Quests, reviews, missions and the
// cash balances come from seed-quest.json (beside seed.json); the quest's boards are the shared
// Store's boards. Paid quests are never joined here: their fee goes through the payment page.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

final class QuestRoutes {
    private final BackendStub stub;
    private final Store store;
    private final Map<Long, JsonObject> quests;
    private final Map<Long, JsonObject> reviews = new LinkedHashMap<>();
    private final Map<Long, JsonObject> missions = new LinkedHashMap<>();
    private final Map<Long, JsonObject> userMissions = new LinkedHashMap<>();
    private final Map<Long, JsonObject> userResults = new LinkedHashMap<>();
    private final JsonArray homeTypes;
    private final JsonObject homeSections;
    private final java.util.Set<Long> studyGroupBoards = new java.util.HashSet<>();
    private long nextId = 10_000;

    QuestRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        this.quests = store.quests;
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        homeTypes = seed.getAsJsonArray("home_types");
        homeSections = seed.getAsJsonObject("home_sections");
        for (JsonElement e : seed.getAsJsonArray("quests")) quests.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("reviews")) reviews.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("missions")) missions.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("user_missions")) userMissions.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("user_results")) userResults.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        // Cash lives in MoneyRoutes' ledger: the seed's balances are credited there.
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("balances").entrySet()) {
            MoneyRoutes.credit(stub, Long.parseLong(e.getKey()), "RCPT-RTN", e.getValue().getAsLong());
        }
        for (JsonElement e : seed.getAsJsonArray("study_group_boards")) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("view_count", 0);
            for (String set : new String[]{"liked_by", "bookmarked_by", "comments"}) b.add(set, new JsonArray());
            store.boards.put(b.get("id").getAsLong(), b);
            studyGroupBoards.add(b.get("id").getAsLong());
        }
        // The quest's timeline posts (its notices flagged "notice"), listed by the boards list for the channel.
        for (JsonElement e : seed.getAsJsonArray("timeline_boards")) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("view_count", 0);
            for (String set : new String[]{"liked_by", "bookmarked_by", "comments"}) b.add(set, new JsonArray());
            store.boards.put(b.get("id").getAsLong(), b);
        }
    }

    void register() {
        // a quest and the lists of quests
        stub.route("GET", "api/gdny/v1/channels/{id}/intro", this::intro);
        stub.route("GET", "api/gdny/v1/channels/{id}", c -> channelResponse(quest(c), c.viewer()));
        stub.route("GET", "api/gdny/v1/channels", this::listQuests);
        stub.route("GET", "api/gdny/v1/channels/group_by_progress", this::listQuests);
        // the quest home: its sections in order, then each section's feed
        stub.route("GET", "api/gdny/v1/feeds/quest_home_types", c -> {
            JsonObject out = ok();
            out.add("quest_home_types", homeTypes);
            return out;
        });
        stub.route("GET", "api/gdny/v1/feeds/quest_home_feeds", this::homeFeed);
        stub.route("POST", "api/gdny/v1/channels/{id}/bookmarks", c -> bookmark(c, true));
        stub.route("DELETE", "api/gdny/v1/channels/{id}/bookmarks", c -> bookmark(c, false));
        // joining
        stub.route("POST", "api/gdny/v1/channels/{id}/join", this::join);
        stub.route("PUT", "api/gdny/v1/channels/{id}/join_code", this::resetJoinCode);
        // creating, editing and managing a quest
        stub.route("POST", "api/gdny/v1/channels", this::createQuest);
        stub.route("PUT", "api/gdny/v1/channels/{id}", this::updateQuest);
        stub.route("GET", "api/gdny/v1/resumes", this::resumes);
        stub.route("DELETE", "api/gdny/v1/channels/{id}", this::deleteQuest);
        stub.route("DELETE", "api/gdny/v1/channels/{id}/leave", this::leave);
        stub.route("PUT", "api/gdny/v1/channels/{id}/notification/{on_off}", c -> memberSwitch(c, "notification_off"));
        stub.route("PUT", "api/gdny/v1/channels/{id}/mission_notification/{on_off}", c -> memberSwitch(c, "mission_notification_off"));
        stub.route("PUT", "api/gdny/v1/channels/{id}/entrance/{on_off}", c -> managerSwitch(c, "entrance"));
        stub.route("PUT", "api/gdny/v1/channels/{id}/post_open/{on_off}", c -> managerSwitch(c, "post_open"));
        stub.route("GET", "api/gdny/v1/channels/{id}/users", this::members);
        stub.route("POST", "api/gdny/v1/channels/{id}/kick", this::kick);
        stub.route("PUT", "api/gdny/v1/users/{id}/authorizes", this::authorize);
        stub.route("GET", "api/gdny/v1/channels/{chat_room_id}/chat_home_by_room_id", this::chatHome);
        stub.route("GET", "api/gdny/v1/channels/{id}/chat", c -> chatInfo(quest(c), c.requireUser()));
        // a finished challenge's results and reward
        stub.route("GET", "api/gdny/v1/channels/{id}/challenge_result", this::challengeResult);
        stub.route("GET", "api/gdny/v1/channels/{id}/challenge_user_result", c -> userResultResponse(userResult(c)));
        stub.route("POST", "api/gdny/v1/channels/{id}/challenge_user_result/accept", this::acceptResult);
        // missions
        stub.route("GET", "api/gdny/v1/study_missions", this::listMissions);
        stub.route("GET", "api/gdny/v1/study_missions/ranking", this::missionRanking);
        stub.route("GET", "api/gdny/v1/study_missions/{id}", this::studyMission);
        stub.route("POST", "api/gdny/v1/channels/{id}/study_missions", this::addMission);
        stub.route("PUT", "api/gdny/v1/study_missions/{id}", this::updateMission);
        stub.route("GET", "api/gdny/v1/codes/study_recommended_tags", this::recommendedTags);
        stub.route("POST", "api/gdny/v1/user_missions/{id}/confirm", this::confirmStep);
        stub.route("GET", "api/gdny/v1/user_missions", this::stepUserMissions);
        stub.route("GET", "api/gdny/v1/user_missions/{id}", this::userMission);
        stub.route("PUT", "api/gdny/v1/user_missions/{id}/holidays", this::restDay);
        stub.route("POST", "api/gdny/v1/user_missions/{id}/change_status", this::changeStepStatus);
        // the quest's own board (questions and answers, materials)
        stub.route("GET", "api/gdny/v1/study_group_boards", this::listStudyGroupBoards);
        stub.route("GET", "api/gdny/v1/study_group_boards/{id}", this::studyGroupBoard);
        stub.route("DELETE", "api/gdny/v1/study_group_boards/{id}", this::deleteStudyGroupBoard);
        // reviews
        stub.route("GET", "api/gdny/v1/channels/{id}/channel_comments", this::listReviews);
        stub.route("POST", "api/gdny/v1/channels/{id}/comments", this::addReview);
        stub.route("PUT", "api/gdny/v1/comments/{id}", this::updateReview);
        stub.route("DELETE", "api/gdny/v1/comments/{id}", this::deleteReview);
        stub.route("PUT", "api/gdny/v1/comments/{id}/pin", c -> pin(c, true));
        stub.route("DELETE", "api/gdny/v1/comments/{id}/pin", c -> pin(c, false));
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        return out;
    }

    // ---- quests

    private JsonObject quest(Call c) {
        JsonObject q = quests.get(c.pathId("id"));
        if (q == null) throw new HttpError(404, "-404", "No such quest: " + c.path.get("id") + ".");
        return q;
    }

    private static boolean has(JsonObject q, String set, Long user) {
        return user != null && q.getAsJsonArray(set).contains(new JsonPrimitive(user));
    }

    private static boolean isMember(JsonObject q, Long user) {
        return has(q, "members", user);
    }

    /** Its maker, or a member the manager made a manager (the quest's "managers" set). */
    private static boolean isManager(JsonObject q, Long user) {
        return user != null && (q.get("user_id").getAsLong() == user || q.has("managers") && has(q, "managers", user) && isMember(q, user));
    }

    private static void toggle(JsonObject q, String set, long user, boolean on) {
        JsonArray arr = q.getAsJsonArray(set);
        JsonPrimitive p = new JsonPrimitive(user);
        if (on && !arr.contains(p)) arr.add(p);
        if (!on) arr.remove(p);
    }

    /** What a quest's members paid at its fee. */
    private static long membersPaid(JsonObject q) {
        return q.get("price").getAsLong() * q.getAsJsonArray("members").size();
    }

    /** The Channel shape (repository/common/model/Channel.kt) as the viewer sees it. */
    JsonObject channelJson(JsonObject q, Long viewer) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "introduction", "description", "price", "max_user", "entrance",
                "started_at", "finished_at", "group_type", "category_id", "avatar", "cover_images_new"}) {
            if (q.has(key)) out.add(key, q.get(key));
        }
        out.addProperty("user_count", q.getAsJsonArray("members").size());
        // what its members paid at its fee, and the same summed over the quests of its kind (the challenge header's counts)
        out.addProperty("total_pay_amt", membersPaid(q));
        long kindUsers = 0, kindPay = 0;
        for (JsonObject other : quests.values()) {
            if (!str(other, "group_type").equals(str(q, "group_type"))) continue;
            kindUsers += other.getAsJsonArray("members").size();
            kindPay += membersPaid(other);
        }
        JsonObject accumulated = new JsonObject();
        accumulated.addProperty("group_user_count", kindUsers);
        accumulated.addProperty("group_pay_amt", kindPay);
        out.add("group_accumulate_data", accumulated);
        out.addProperty("bookmarks_count", q.getAsJsonArray("bookmarked_by").size());
        out.addProperty("owner", isManager(q, viewer));
        JsonObject owner = store.users.get(q.get("user_id").getAsLong());
        out.addProperty("owner_nick_name", str(owner, "nickname"));
        out.addProperty("nickname", str(owner, "nickname"));
        // the quest's host, its maker (the detail's host part; the review list's pin is the host's)
        out.add("specialist", specialist(q.get("user_id").getAsLong()));
        out.addProperty("premium", q.get("price").getAsLong() > 0);
        out.addProperty("rocket_chat_room_id", "room-" + q.get("id").getAsLong());
        out.addProperty("channel_type", 1);
        out.addProperty("publish", true);
        out.add("channel_tags", q.has("tags") ? q.get("tags") : new JsonArray());
        if (isManager(q, viewer) && q.has("join_code")) out.add("join_code", q.get("join_code"));
        JsonArray comments = new JsonArray();
        for (JsonObject r : reviews.values()) if (r.get("channel_id").getAsLong() == q.get("id").getAsLong()) comments.add(reviewJson(r, null));
        out.add("comments", comments);
        JsonObject actions = new JsonObject();
        actions.addProperty("bookmarked", has(q, "bookmarked_by", viewer));
        actions.addProperty("presence", isMember(q, viewer));
        actions.addProperty("membership", isMember(q, viewer));
        actions.addProperty("join_permission", q.get("entrance").getAsBoolean() && !isMember(q, viewer));
        actions.addProperty("liked", false);
        out.add("current_user_actions", actions);
        return out;
    }

    /** The user in the Specialist shape (repository/quest/domain; Channel's User reads the same fields): every field present. */
    private JsonObject specialist(long id) {
        JsonObject u = store.users.get(id);
        JsonObject specialist = new JsonObject();
        for (String key : new String[]{"avatar", "chat_id", "company", "email", "nickname", "position", "slogan", "status", "story",
                "user_introduction"}) specialist.addProperty(key, str(u, key));
        specialist.addProperty("id", id);
        specialist.addProperty("bookmarks_count", 0);
        specialist.addProperty("likes_count", 0);
        specialist.addProperty("is_authentication", false);
        specialist.add("sns", new JsonArray());
        return specialist;
    }

    /**
     * QuestDetailTotalInfoResponse {channel, success_rate, join_user_channels, ...}: the quest,
     * the share of its members' mission steps already judged that succeeded (percent, 0 while none
     * is judged), its members as JoinUserChannel, and the other quests of its kind by member count.
     */
    private JsonObject intro(Call c) {
        JsonObject q = quest(c);
        Long viewer = c.viewer();
        long id = q.get("id").getAsLong();
        JsonObject out = channelResponse(q, viewer);
        long judged = 0, success = 0;
        for (JsonObject um : userMissions.values()) {
            JsonObject m = missions.get(um.get("study_mission_id").getAsLong());
            if (m == null || m.get("channel_id").getAsLong() != id) continue;
            String result = str(um, "results");
            if ("success".equals(result) || "fail".equals(result)) judged++;
            if ("success".equals(result)) success++;
        }
        out.addProperty("success_rate", judged == 0 ? 0f : 100f * success / judged);
        JsonArray joins = new JsonArray();
        for (JsonElement member : q.getAsJsonArray("members")) {
            JsonObject join = new JsonObject();
            join.addProperty("channel_id", id);
            join.addProperty("user_id", member.getAsLong());
            join.add("specialist", specialist(member.getAsLong()));
            joins.add(join);
        }
        out.add("join_user_channels", joins);
        out.add("group_channel_missions", new JsonArray());
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject other : quests.values()) {
            if (other != q && str(other, "group_type").equals(str(q, "group_type"))) others.add(other);
        }
        others.sort((a, b) -> b.getAsJsonArray("members").size() - a.getAsJsonArray("members").size());
        JsonArray best = new JsonArray();
        for (JsonObject other : others) best.add(channelJson(other, viewer));
        out.add("best_join_channels", best);
        out.add("my_look_channels", new JsonArray());
        return out;
    }

    private JsonObject channelResponse(JsonObject q, Long viewer) {
        JsonObject out = ok();
        out.add("channel", channelJson(q, viewer));
        return out;
    }

    /**
     * The home's feeds, {feeds: [{feed_type, ...}]}, in the category if given: "joinable_quest"
     * {channels} lists the quests the viewer may still join (open entrance, not a member, not ended);
     * "quest_accumulate_data" counts the mission steps that succeeded and what the members paid at the
     * fees, over every quest; "my_cash_and_ranking" the viewer's cash; a channel section {picks} is one
     * pick (its title and description the seed's home_sections) of the quests not ended of its kind
     * ("general" challenges, "master" master challenges, "study" study groups), newest first ("best4":
     * most members first), as many as it shows ("1", "4"; "N" all), no pick while there are none.
     */
    private JsonObject homeFeed(Call c) {
        String feedType = c.query("feed_type", "");
        Long viewer = c.viewer();
        long category = c.queryLong("category_id", -1);
        JsonObject feed = new JsonObject();
        feed.addProperty("feed_type", feedType);
        if ("joinable_quest".equals(feedType)) {
            JsonArray channels = new JsonArray();
            for (JsonObject q : quests.values()) {
                if (!q.get("entrance").getAsBoolean() || isMember(q, viewer) || !inStatus(q, "before") && !inStatus(q, "progress")) continue;
                if (category > 0 && q.get("category_id").getAsLong() != category) continue;
                channels.add(channelJson(q, viewer));
            }
            feed.add("channels", channels);
        } else if ("quest_accumulate_data".equals(feedType)) {
            long succeeded = 0, paid = 0;
            for (JsonObject q : quests.values()) paid += membersPaid(q);
            for (JsonObject um : userMissions.values()) if ("success".equals(str(um, "results"))) succeeded++;
            JsonObject data = new JsonObject();
            data.addProperty("mission_count", String.valueOf(succeeded));
            data.addProperty("accumulate_quest_money", String.valueOf(paid));
            feed.add("quest_accumulate_data", data);
        } else if ("my_cash_and_ranking".equals(feedType)) {
            JsonObject mine = new JsonObject();
            mine.addProperty("my_cash", viewer == null ? 0 : MoneyRoutes.balanceOf(stub, viewer));
            feed.add("my_cash_and_ranking", mine);
        } else if (homeSections.has(feedType)) {
            String kind = feedType.substring(0, feedType.indexOf('_'));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject q : quests.values()) {
                String type = str(q, "group_type");
                boolean ofKind = "general".equals(kind) ? "challenge".equals(type)
                        : "master".equals(kind) ? "master_challenge".equals(type) : type.endsWith("study_group");
                if (!ofKind || inStatus(q, "end")) continue;
                if (category > 0 && q.get("category_id").getAsLong() != category) continue;
                hits.add(q);
            }
            hits.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            if (feedType.endsWith("best4")) hits.sort((a, b) -> b.getAsJsonArray("members").size() - a.getAsJsonArray("members").size());
            JsonArray items = new JsonArray();
            int shown = feedType.endsWith("_1") ? 1 : feedType.endsWith("4") ? 4 : hits.size();
            for (JsonObject q : hits.subList(0, Math.min(shown, hits.size()))) items.add(channelJson(q, viewer));
            JsonArray picks = new JsonArray();
            if (items.size() > 0) {
                JsonObject pick = homeSections.getAsJsonObject(feedType).deepCopy();
                pick.add("items", items);
                picks.add(pick);
            }
            feed.add("picks", picks);
        } else {
            throw new HttpError(404, "-404", "No such feed: " + feedType + ".");
        }
        JsonArray feeds = new JsonArray();
        feeds.add(feed);
        JsonObject out = ok();
        out.add("feeds", feeds);
        return out;
    }

    /** Where a quest stands now: before (not started), progress or end; "all" takes any. */
    private static boolean inStatus(JsonObject q, String status) {
        long now = System.currentTimeMillis();
        // a quest whose start is not set yet counts as started
        long start = q.has("started_at") ? q.get("started_at").getAsLong() : 0;
        String at = now < start ? "before" : now > q.get("finished_at").getAsLong() ? "end" : "progress";
        return status.isEmpty() || "all".equals(status) || status.equals(at);
    }

    /**
     * ChannelListResponse {channels}: by group_type ("study_group" takes every study group),
     * category_id, status and keyword, newest first, paged (page, per_page).
     */
    private JsonObject listQuests(Call c) {
        Long viewer = c.viewer();
        String groupType = c.query("group_type", "");
        String status = c.query("status", "");
        long category = c.queryLong("category_id", -1);
        String keyword = c.query("keyword", "").toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject q : quests.values()) {
            if (!groupType.isEmpty() && !groupType.equals(str(q, "group_type"))
                    && !("study_group".equals(groupType) && str(q, "group_type").endsWith("study_group"))) continue;
            if (!inStatus(q, status)) continue;
            if (category > 0 && q.get("category_id").getAsLong() != category) continue;
            if (!keyword.isEmpty() && !str(q, "name").toLowerCase().contains(keyword)) continue;
            hits.add(q);
        }
        hits.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        long page = Math.max(1, c.queryLong("page", 1)), size = Math.max(1, c.queryLong("per_page", 10));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * size); i < hits.size() && i < page * size; i++) list.add(channelJson(hits.get(i), viewer));
        JsonObject out = ok();
        out.getAsJsonObject("meta").addProperty("total_count", hits.size());
        out.getAsJsonObject("meta").addProperty("total_page", (hits.size() + size - 1) / size);
        out.add("channels", list);
        return out;
    }

    private JsonObject bookmark(Call c, boolean on) {
        toggle(quest(c), "bookmarked_by", c.requireUser(), on);
        return ok();
    }

    // ---- joining

    /**
     * Joins the signed-in user: a quest closed to entry needs its join code ({join_code}); a quest
     * with an entry fee is joined only by its payment, which this call does not take.
     */
    private JsonObject join(Call c) {
        long me = c.requireUser();
        JsonObject q = quest(c);
        if (isMember(q, me)) throw new HttpError(409, "-409", "You are already a member of this quest.");
        if (q.get("price").getAsLong() > 0) throw new HttpError(402, "-402", "This quest has an entry fee: join it through the payment page.");
        if (!q.get("entrance").getAsBoolean()) {
            String code = str(c.body(), "join_code");
            if (!q.has("join_code") || !str(q, "join_code").equalsIgnoreCase(code)) {
                throw new HttpError(403, "-403", "The join code is not right.");
            }
        }
        if (q.getAsJsonArray("members").size() >= q.get("max_user").getAsLong()) throw new HttpError(409, "-409", "The quest is full.");
        toggle(q, "members", me, true);
        return ok();
    }

    /** ChannelsIntroResponse: the manager gets a new join code. */
    private JsonObject resetJoinCode(Call c) {
        JsonObject q = quest(c);
        long me = c.requireUser();
        if (!isManager(q, me)) throw new HttpError(403, "-403", "Only the quest's manager can change its join code.");
        q.addProperty("join_code", store.newToken().substring(0, 6).toUpperCase());
        return channelResponse(q, me);
    }

    // ---- creating and managing

    // cover_images_new (CoverImagesNew: the do and don't photos) is set by the host's web editor, not the app
    private static final String[] EDITABLE = {"name", "introduction", "description", "max_user", "started_at", "finished_at",
            "category_id", "group_type", "price", "avatar", "cover_images_new"};

    /** ChannelRequest {channel: {...}} -> StudyGroupCreateResponse {channel}: the creator manages and joins it. */
    private JsonObject createQuest(Call c) {
        long me = c.requireUser();
        JsonObject req = c.body().has("channel") ? c.body().getAsJsonObject("channel") : c.body();
        JsonObject q = new JsonObject();
        q.addProperty("id", nextId++);
        q.addProperty("group_type", "free_study_group");
        q.addProperty("price", 0);
        q.addProperty("max_user", 30);
        q.addProperty("category_id", 0);
        q.addProperty("entrance", true);
        q.addProperty("post_open", true);
        q.addProperty("started_at", System.currentTimeMillis());
        q.addProperty("finished_at", 2051222400000L);
        copyEditable(req, q);
        q.addProperty("user_id", me);
        for (String set : new String[]{"members", "bookmarked_by", "notification_off", "mission_notification_off"}) q.add(set, new JsonArray());
        q.getAsJsonArray("members").add(me);
        quests.put(q.get("id").getAsLong(), q);
        return channelResponse(q, me);
    }

    /** The editable fields of a ChannelRequest's channel; its dates come as yyyy-MM-dd ("0": none) and its tags as my_tags. */
    private static void copyEditable(JsonObject req, JsonObject q) {
        for (String key : EDITABLE) {
            if (!req.has(key) || req.get(key).isJsonNull()) continue;
            JsonElement v = req.get(key);
            if (key.endsWith("_at") && v.getAsJsonPrimitive().isString()) {
                if (v.getAsString().length() >= 10) q.addProperty(key, key.startsWith("finished") ? day(v.getAsString()) + 86_399_999L : day(v.getAsString()));
            } else {
                q.add(key, v);
            }
        }
        if (str(q, "name").trim().isEmpty()) throw new HttpError(400, "-400", "A quest needs a name.");
        if (q.get("finished_at").getAsLong() < q.get("started_at").getAsLong()) throw new HttpError(400, "-400", "A quest ends after it starts.");
        if (req.has("my_tags") && req.get("my_tags").isJsonArray()) q.add("tags", req.get("my_tags"));
        // the join form's questions (ResumeInfo): kept while the form asks for them
        if (req.has("resume_info") && req.get("resume_info").isJsonObject()) {
            JsonObject resume = req.getAsJsonObject("resume_info");
            boolean asks = resume.has("permission") && resume.get("permission").getAsBoolean()
                    && resume.has("questions_attributes") && resume.get("questions_attributes").isJsonArray();
            if (asks) q.add("resume_questions", resume.get("questions_attributes"));
            else q.remove("resume_questions");
        }
    }

    /** ResumesResponse {resumes}: the quest's (query channel_id) join form, if it asks questions; its manager reads it. */
    private JsonObject resumes(Call c) {
        long me = c.requireUser();
        JsonObject q = quests.get(c.queryLong("channel_id", -1));
        if (q == null) throw new HttpError(404, "-404", "No such quest.");
        if (!isManager(q, me)) throw new HttpError(403, "-403", "Only the quest's manager reads its join form.");
        JsonArray list = new JsonArray();
        if (q.has("resume_questions")) {
            JsonObject resume = new JsonObject();
            resume.add("id", q.get("id"));
            resume.add("channel_id", q.get("id"));
            resume.add("name", q.get("name"));
            resume.add("questions", q.get("resume_questions"));
            list.add(resume);
        }
        JsonObject out = ok();
        out.add("resumes", list);
        return out;
    }

    private JsonObject updateQuest(Call c) {
        JsonObject q = quest(c);
        long me = c.requireUser();
        if (!isManager(q, me)) throw new HttpError(403, "-403", "Only the quest's manager can edit it.");
        copyEditable(c.body().has("channel") ? c.body().getAsJsonObject("channel") : c.body(), q);
        return channelResponse(q, me);
    }

    private JsonObject deleteQuest(Call c) {
        JsonObject q = quest(c);
        if (!isManager(q, c.requireUser())) throw new HttpError(403, "-403", "Only the quest's manager can delete it.");
        quests.remove(q.get("id").getAsLong());
        return ok();
    }

    /** A member leaves; the manager can't leave the quest (it deletes it instead). */
    private JsonObject leave(Call c) {
        JsonObject q = quest(c);
        long me = c.requireUser();
        if (!isMember(q, me)) throw new HttpError(404, "-404", "You are not a member of this quest.");
        if (q.get("user_id").getAsLong() == me) throw new HttpError(409, "-409", "The manager can't leave the quest.");
        toggle(q, "members", me, false);
        return ok();
    }

    /** A member's own push switch: {on_off} on or off. */
    private JsonObject memberSwitch(Call c, String offSet) {
        JsonObject q = quest(c);
        long me = c.requireUser();
        if (!isMember(q, me)) throw new HttpError(403, "-403", "Only members have notification settings.");
        toggle(q, offSet, me, !onOff(c));
        return ok();
    }

    /** A quest-wide switch only its manager may change. */
    private JsonObject managerSwitch(Call c, String key) {
        JsonObject q = quest(c);
        if (!isManager(q, c.requireUser())) throw new HttpError(403, "-403", "Only the quest's manager can change this.");
        q.addProperty(key, onOff(c));
        return ok();
    }

    private static boolean onOff(Call c) {
        String v = c.path.get("on_off");
        if ("on".equals(v)) return true;
        if ("off".equals(v)) return false;
        throw new HttpError(400, "-400", "on or off, not " + v + ".");
    }

    /** The quest's members, manager first. */
    /**
     * ChannelsUsersResponse {manager_list, user_list (paged: page, per_page), request_user_list,
     * meta total_count / total_page}: the quest's manager, then its other members.
     */
    private JsonObject members(Call c) {
        JsonObject q = quest(c);
        c.requireUser();
        JsonArray managers = new JsonArray(), users = new JsonArray();
        for (JsonElement id : q.getAsJsonArray("members")) {
            JsonObject u = store.users.get(id.getAsLong());
            JsonObject out = new JsonObject();
            out.addProperty("id", id.getAsLong());
            out.addProperty("user_id", id.getAsLong());
            out.addProperty("nickname", str(u, "nickname"));
            out.addProperty("avatar", str(u, "avatar"));
            out.addProperty("user_type", isManager(q, id.getAsLong()) ? "channel_manager" : "user");
            (isManager(q, id.getAsLong()) ? managers : users).add(out);
        }
        long page = Math.max(1, c.queryLong("page", 1)), perPage = Math.max(1, c.queryLong("per_page", 10));
        JsonArray pageOfUsers = new JsonArray();
        for (long i = (page - 1) * perPage; i < Math.min(users.size(), page * perPage); i++) pageOfUsers.add(users.get((int) i));
        JsonObject out = ok();
        out.add("manager_list", managers);
        out.add("user_list", pageOfUsers);
        out.add("request_user_list", new JsonArray());
        out.getAsJsonObject("meta").addProperty("total_count", q.getAsJsonArray("members").size());
        out.getAsJsonObject("meta").addProperty("total_page", Math.max(1, (users.size() + perPage - 1) / perPage));
        return out;
    }

    /** ChannelsKickRequest {channel: {user_id}}: the manager sends a member out of the quest. */
    private JsonObject kick(Call c) {
        JsonObject q = quest(c);
        long me = c.requireUser();
        if (!isManager(q, me)) throw new HttpError(403, "-403", "Only the quest's manager sends members out.");
        JsonObject channel = c.body().getAsJsonObject("channel");
        long user = channel == null || !channel.has("user_id") ? -1 : channel.get("user_id").getAsLong();
        if (user == me) throw new HttpError(400, "-400", "The manager cannot send themself out.");
        if (!isMember(q, user)) throw new HttpError(404, "-404", "No such member.");
        toggle(q, "members", user, false);
        return ok();
    }

    /**
     * UsersAuthorizesRequest {role: {channel_id, role_name}}: a manager makes member {id} a manager
     * ("channel_manager") or a member again ("user"); the quest's maker stays its manager.
     */
    private JsonObject authorize(Call c) {
        long me = c.requireUser(), user = c.pathId("id");
        JsonObject role = c.body().getAsJsonObject("role");
        if (role == null || !role.has("channel_id") || !role.has("role_name")) throw new HttpError(400, "-400", "role {channel_id, role_name} is required.");
        JsonObject q = quests.get(role.get("channel_id").getAsLong());
        if (q == null) throw new HttpError(404, "-404", "No such quest: " + role.get("channel_id") + ".");
        if (!isManager(q, me)) throw new HttpError(403, "-403", "Only the quest's manager changes its managers.");
        if (!isMember(q, user)) throw new HttpError(404, "-404", "No such member.");
        if (q.get("user_id").getAsLong() == user) throw new HttpError(400, "-400", "The quest's maker stays its manager.");
        String name = role.get("role_name").getAsString();
        if (!"channel_manager".equals(name) && !"user".equals(name)) throw new HttpError(400, "-400", "channel_manager or user, not " + name + ".");
        if (!q.has("managers")) q.add("managers", new JsonArray());
        toggle(q, "managers", user, "channel_manager".equals(name));
        return ok();
    }

    /** ChannelsChatResponse: the quest of a chat room as its member sees it (role, switches). */
    private JsonObject chatHome(Call c) {
        long me = c.requireUser();
        String room = c.path.get("chat_room_id");
        JsonObject q = null;
        for (JsonObject each : quests.values()) if (("room-" + each.get("id").getAsLong()).equals(room)) q = each;
        if (q == null) throw new HttpError(404, "-404", "No quest has chat room " + room + ".");
        return chatInfo(q, me);
    }

    /** ChannelsChatResponse: the quest's room as the member me sees it (role, switches, members). */
    private JsonObject chatInfo(JsonObject q, long me) {
        JsonObject out = ok();
        for (String key : new String[]{"id", "name", "entrance", "post_open", "group_type", "category_id"}) out.add(key, q.get(key));
        out.addProperty("user_type", isManager(q, me) ? "channel_manager" : isMember(q, me) ? "user" : null);
        out.addProperty("joined", isMember(q, me));
        out.addProperty("notification", isMember(q, me) && !has(q, "notification_off", me));
        out.addProperty("mission_notification", isMember(q, me) && !has(q, "mission_notification_off", me));
        out.addProperty("user_count", q.getAsJsonArray("members").size());
        out.addProperty("bookmarked", has(q, "bookmarked_by", me));
        out.addProperty("premium", q.get("price").getAsLong() > 0);
        if (isManager(q, me) && q.has("join_code")) out.add("join_code", q.get("join_code"));
        return out;
    }

    // ---- results

    private static boolean ended(JsonObject q) {
        return System.currentTimeMillis() > q.get("finished_at").getAsLong();
    }

    /** ChallengeResultResponse {challenge_result}: members counted by success rate (100, 80+, below), fees and penalties summed. */
    private JsonObject challengeResult(Call c) {
        JsonObject q = quest(c);
        c.requireUser();
        JsonObject out = ok();
        if (!ended(q)) return out;
        long total = 0, excellent = 0, good = 0, poor = 0, pay = 0, penalty = 0;
        for (JsonObject r : userResults.values()) {
            if (r.get("channel_id").getAsLong() != q.get("id").getAsLong()) continue;
            total++;
            double rate = r.get("success_rate").getAsDouble();
            if (rate >= 100) excellent++;
            else if (rate >= 80) good++;
            else poor++;
            pay += r.get("order_pay_amt").getAsLong() + r.get("cpoint_pay_amt").getAsLong();
            penalty += r.get("final_penalty").getAsLong();
        }
        JsonObject result = new JsonObject();
        result.add("id", q.get("id"));
        result.add("channel_id", q.get("id"));
        result.addProperty("total_count", total);
        result.addProperty("excellent_count", excellent);
        result.addProperty("very_good_count", 0);
        result.addProperty("good_count", good);
        result.addProperty("poor_count", poor);
        result.addProperty("total_pay_amt", String.valueOf(pay));
        result.addProperty("total_penalty", String.valueOf(penalty));
        result.addProperty("total_success_pay_amt", String.valueOf(pay - penalty));
        result.add("created_at", q.get("finished_at"));
        result.add("updated_at", q.get("finished_at"));
        out.add("challenge_result", result);
        return out;
    }

    /** The signed-in member's result in a finished challenge, or null while it runs. */
    private JsonObject userResult(Call c) {
        JsonObject q = quest(c);
        long me = c.requireUser();
        if (!isMember(q, me)) throw new HttpError(403, "-403", "Only the quest's members have a result.");
        if (!ended(q)) return null;
        for (JsonObject r : userResults.values()) {
            if (r.get("channel_id").getAsLong() == q.get("id").getAsLong() && r.get("user_id").getAsLong() == me) return r;
        }
        return null;
    }

    private JsonObject userResultResponse(JsonObject r) {
        JsonObject out = ok();
        if (r == null) return out;
        JsonObject json = r.deepCopy();
        for (String key : new String[]{"accepted_at", "created_at", "updated_at"}) if (!json.has(key)) json.addProperty(key, 0);
        out.add("challenge_user_result", json);
        return out;
    }

    /** The member accepts the result once the challenge is over: the return, prize and scholarship become cash. */
    private JsonObject acceptResult(Call c) {
        JsonObject r = userResult(c);
        if (r == null) throw new HttpError(409, "-409", "The challenge has no result for you yet.");
        if ("accepted".equals(str(r, "workflow_state"))) throw new HttpError(409, "-409", "The result is already accepted.");
        long me = r.get("user_id").getAsLong();
        MoneyRoutes.credit(stub, me, "RCPT-RTN", r.get("final_return_cash").getAsLong());
        MoneyRoutes.credit(stub, me, "RCPT-PRIZE", r.get("final_prize").getAsLong());
        MoneyRoutes.credit(stub, me, "RCPT-SCHOL", r.get("final_scholar").getAsLong());
        r.addProperty("workflow_state", "accepted");
        r.addProperty("accepted_at", System.currentTimeMillis());
        return userResultResponse(r);
    }

    // ---- missions

    private List<JsonObject> userMissionsOf(long missionId, long user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject um : userMissions.values()) {
            if (um.get("study_mission_id").getAsLong() == missionId && um.get("user_id").getAsLong() == user) out.add(um);
        }
        out.sort((a, b) -> Long.compare(a.get("step").getAsLong(), b.get("step").getAsLong()));
        return out;
    }

    private JsonObject userMissionJson(JsonObject um, JsonObject mission) {
        JsonObject out = um.deepCopy();
        JsonObject u = store.users.get(um.get("user_id").getAsLong());
        out.add("channel_id", mission.get("channel_id"));
        out.addProperty("channel_name", str(quests.get(mission.get("channel_id").getAsLong()), "name"));
        out.addProperty("study_mission_name", str(mission, "name"));
        out.addProperty("user_nickname", str(u, "nickname"));
        out.addProperty("user_avatar", str(u, "avatar"));
        return out;
    }

    /**
     * MissionResponse {study_mission}: the mission with its weekdays (mission_date_detail), the
     * viewer's steps (user_missions) and where the viewer stands (current_user_actions: counts,
     * holidays left, the next step still to certify).
     */
    private JsonObject studyMission(Call c) {
        long me = c.requireUser();
        JsonObject m = missions.get(c.pathId("id"));
        if (m == null) throw new HttpError(404, "-404", "No such mission.");
        if (!isMember(quests.get(m.get("channel_id").getAsLong()), me)) throw new HttpError(403, "-403", "Only the quest's members follow its missions.");
        JsonObject response = ok();
        response.add("study_mission", missionJson(m, me));
        return response;
    }

    /** MissionsResponse {study_missions}: the quest's (query channel) missions, each as missionJson for the viewer. */
    private JsonObject listMissions(Call c) {
        long channel = c.queryLong("channel", -1);
        Long viewer = c.viewer();
        JsonArray out = new JsonArray();
        for (JsonObject m : missions.values()) {
            if (m.get("channel_id").getAsLong() == channel) out.add(missionJson(m, viewer == null ? -1 : viewer));
        }
        JsonObject response = ok();
        response.add("study_missions", out);
        return response;
    }

    /** The Mission shape: the mission, its weekdays, me's steps and where me stands. */
    private JsonObject missionJson(JsonObject m, long me) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "description", "holidays", "penalty", "started_at", "finished_at", "tag_list"}) out.add(key, m.get(key));
        out.addProperty("rocket_chat_room_id", "room-" + m.get("channel_id").getAsLong());
        JsonArray dates = new JsonArray();
        String[] week = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        for (int i = 0; i < week.length; i++) {
            String day = week[i];
            JsonObject d = new JsonObject();
            d.addProperty("id", m.get("id").getAsLong() * 10 + i);
            d.addProperty("day", day);
            d.addProperty("selected", m.getAsJsonArray("days").contains(new JsonPrimitive(day)));
            d.addProperty("end_today", true);
            d.addProperty("started_at", "00:00");
            d.addProperty("finished_at", "23:59");
            dates.add(d);
        }
        out.add("mission_date_detail", dates);
        JsonArray mine = new JsonArray();
        long success = 0, fail = 0, off = 0, nextId = 0, nextStep = 0;
        for (JsonObject um : userMissionsOf(m.get("id").getAsLong(), me)) {
            mine.add(userMissionJson(um, m));
            String result = str(um, "results");
            if ("success".equals(result)) success++;
            else if ("fail".equals(result)) fail++;
            else if ("off".equals(result)) off++;
            else if (nextId == 0) {
                nextId = um.get("id").getAsLong();
                nextStep = um.get("step").getAsLong();
            }
        }
        out.add("user_missions", mine);
        JsonObject actions = new JsonObject();
        actions.addProperty("total_mission_count", m.get("step_count").getAsLong());
        actions.addProperty("success_count", success);
        actions.addProperty("fail_count", fail);
        actions.addProperty("off_count", off);
        actions.addProperty("remain_holidays", m.get("holidays").getAsLong() - off);
        actions.addProperty("next_mission_id", nextId);
        actions.addProperty("next_mission_step", nextStep);
        out.add("current_user_actions", actions);
        return out;
    }

    /** StudyGroupReCommendHashTagResponse {tags}: the tags the interest's missions use most, then the defaults. */
    private JsonObject recommendedTags(Call c) {
        long category = c.queryLong("category_id", -1);
        java.util.LinkedHashSet<String> tags = new java.util.LinkedHashSet<>();
        for (JsonObject m : missions.values()) {
            JsonObject q = quests.get(m.get("channel_id").getAsLong());
            if (q != null && q.get("category_id").getAsLong() == category) for (JsonElement t : m.getAsJsonArray("tag_list")) tags.add(t.getAsString());
        }
        java.util.Collections.addAll(tags, "daily", "review", "practice");
        JsonArray out = new JsonArray();
        for (String t : tags) out.add(t);
        JsonObject response = ok();
        response.add("tags", out);
        return response;
    }

    /**
     * StudyMissionRequest {study_mission: {name, tag_list, description, started_at, finished_at
     * (yyyy-MM-dd ...), penalty, holidays, mission_dates_attributes [{day, selected, ...}]}}:
     * written into m; a mission needs a name, its dates in order and at least one weekday.
     */
    private static void writeMission(JsonObject req, JsonObject m) {
        if (str(req, "name").trim().isEmpty()) throw new HttpError(400, "-400", "A mission needs a name.");
        long start = day(str(req, "started_at")), end = day(str(req, "finished_at"));
        if (end < start) throw new HttpError(400, "-400", "A mission ends on or after its first day.");
        JsonArray days = new JsonArray();
        if (req.has("mission_dates_attributes") && req.get("mission_dates_attributes").isJsonArray()) {
            for (JsonElement d : req.getAsJsonArray("mission_dates_attributes")) {
                JsonObject date = d.getAsJsonObject();
                if (date.has("selected") && date.get("selected").getAsBoolean()) days.add(str(date, "day"));
            }
        }
        if (days.size() == 0) throw new HttpError(400, "-400", "Pick at least one weekday.");
        m.addProperty("name", str(req, "name").trim());
        m.addProperty("description", str(req, "description"));
        m.add("tag_list", req.has("tag_list") && req.get("tag_list").isJsonArray() ? req.get("tag_list") : new JsonArray());
        m.addProperty("holidays", req.has("holidays") && !req.get("holidays").isJsonNull() ? req.get("holidays").getAsLong() : 0);
        m.addProperty("penalty", req.has("penalty") && !req.get("penalty").isJsonNull() ? req.get("penalty").getAsLong() : 0);
        m.addProperty("started_at", start);
        m.addProperty("finished_at", end + 86_399_999L);
        m.add("days", days);
        // one step per mission day in the range
        long steps = 0;
        java.util.Calendar cal = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        String[] names = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
        for (long t = start; t <= end; t += 86_400_000L) {
            cal.setTimeInMillis(t);
            if (days.contains(new JsonPrimitive(names[cal.get(java.util.Calendar.DAY_OF_WEEK) - 1]))) steps++;
        }
        m.addProperty("step_count", steps);
    }

    /** A date the app sends (yyyy-MM-dd, maybe with a time after it) as UTC midnight. */
    private static long day(String text) {
        try {
            // the app uploads mission dates as yyyyMMdd (toMissionDateForUploading); yyyy-MM-dd also reads
            String t = text.trim();
            java.time.LocalDate d = t.matches("\\d{8}") ? java.time.LocalDate.parse(t, java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                    : java.time.LocalDate.parse(t.substring(0, 10));
            return d.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new HttpError(400, "-400", "Not a date: " + text);
        }
    }

    private JsonObject addMission(Call c) {
        JsonObject q = quest(c);
        if (!isManager(q, c.requireUser())) throw new HttpError(403, "-403", "Only the quest's manager adds missions.");
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId++);
        m.add("channel_id", q.get("id"));
        writeMission(c.body().getAsJsonObject("study_mission"), m);
        missions.put(m.get("id").getAsLong(), m);
        return ok();
    }

    private JsonObject updateMission(Call c) {
        JsonObject m = missions.get(c.pathId("id"));
        if (m == null) throw new HttpError(404, "-404", "No such mission.");
        if (!isManager(quests.get(m.get("channel_id").getAsLong()), c.requireUser())) throw new HttpError(403, "-403", "Only the quest's manager edits missions.");
        JsonObject edited = m.deepCopy();
        writeMission(c.body().getAsJsonObject("study_mission"), edited);
        for (Map.Entry<String, JsonElement> e : edited.entrySet()) m.add(e.getKey(), e.getValue());
        return ok();
    }

    /**
     * PostRequest {board: the proof (board_type mission, group_id the quest, body, attachments)} ->
     * UserMissionResponse {user_mission}: the member's step still to do is certified; its proof is
     * kept as a board of the quest, and the step counts as a success with that board.
     */
    /** The mission (query mission_id) or the quest's missions (channel_id) a member may follow. */
    private List<JsonObject> followedMissions(Call c, long me) {
        long missionId = c.queryLong("mission_id", -1), channel = c.queryLong("channel_id", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : missions.values()) {
            if (m.get("id").getAsLong() == missionId || m.get("channel_id").getAsLong() == channel) {
                if (!isMember(quests.get(m.get("channel_id").getAsLong()), me)) throw new HttpError(403, "-403", "Only the quest's members follow its missions.");
                out.add(m);
            }
        }
        if (out.isEmpty()) throw new HttpError(404, "-404", "No such mission.");
        return out;
    }

    /**
     * RankingsResponse {rankings} (and my_rankings): the members who have steps of the mission(s),
     * most certified steps first; the fine is the mission's penalty per failed step.
     */
    private JsonObject missionRanking(Call c) {
        long me = c.requireUser();
        List<JsonObject> followed = followedMissions(c, me);
        Map<Long, long[]> counts = new LinkedHashMap<>();
        Map<Long, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject m : followed) {
            for (JsonObject um : userMissions.values()) {
                if (um.get("study_mission_id").getAsLong() != m.get("id").getAsLong()) continue;
                long user = um.get("user_id").getAsLong();
                long[] n = counts.computeIfAbsent(user, k -> new long[4]);
                String result = str(um, "results");
                if ("success".equals(result)) n[0]++;
                else if ("fail".equals(result) || "failure".equals(result)) { n[1]++; n[3] += m.get("penalty").getAsLong(); }
                else if ("off".equals(result)) n[2]++;
                latest.put(user, userMissionJson(um, m));
            }
        }
        List<Long> users = new ArrayList<>(counts.keySet());
        users.sort((a, b) -> Long.compare(counts.get(b)[0], counts.get(a)[0]));
        JsonArray rankings = new JsonArray(), mine = new JsonArray();
        for (int i = 0; i < users.size(); i++) {
            long[] n = counts.get(users.get(i));
            JsonObject r = new JsonObject();
            r.addProperty("rank", i + 1);
            r.addProperty("user_id", users.get(i));
            r.addProperty("success_counts", n[0]);
            r.addProperty("fail_counts", n[1]);
            r.addProperty("off_counts", n[2]);
            r.addProperty("absence_counts", 0);
            r.addProperty("penalty", n[3]);
            r.add("user_mission", latest.get(users.get(i)));
            rankings.add(r);
            if (users.get(i) == me) mine.add(r);
        }
        JsonObject out = ok();
        out.add("rankings", rankings);
        out.add("my_rankings", mine);
        return out;
    }

    /** UserMissionsResponse {user_missions}: every member's step (query step) of the mission, a page of them. */
    private JsonObject stepUserMissions(Call c) {
        long me = c.requireUser();
        JsonObject m = followedMissions(c, me).get(0);
        long step = c.queryLong("step", -1);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject um : userMissions.values()) {
            if (um.get("study_mission_id").getAsLong() == m.get("id").getAsLong() && um.get("step").getAsLong() == step) hits.add(userMissionJson(um, m));
        }
        long page = Math.max(1, c.queryLong("page", 1)), size = Math.max(1, c.queryLong("per_page", 5));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * size); i < hits.size() && i < page * size; i++) list.add(hits.get(i));
        JsonObject out = ok();
        out.getAsJsonObject("meta").addProperty("current_page", page);
        out.getAsJsonObject("meta").addProperty("total_page", (hits.size() + size - 1) / size);
        out.getAsJsonObject("meta").addProperty("total_count", hits.size());
        out.add("user_missions", list);
        return out;
    }

    /** A step of a mission of a quest the caller is a member of. */
    private JsonObject memberStep(Call c, long me) {
        JsonObject um = userMissions.get(c.pathId("id"));
        if (um == null) throw new HttpError(404, "-404", "No such mission step.");
        JsonObject mission = missions.get(um.get("study_mission_id").getAsLong());
        if (!isMember(quests.get(mission.get("channel_id").getAsLong()), me)) throw new HttpError(403, "-403", "Only the quest's members follow its missions.");
        return um;
    }

    /** UserMissionResponse {user_mission}. */
    private JsonObject userMission(Call c) {
        JsonObject um = memberStep(c, c.requireUser());
        JsonObject out = ok();
        out.add("user_mission", userMissionJson(um, missions.get(um.get("study_mission_id").getAsLong())));
        return out;
    }

    /** A rest day: the member's own step not started yet, while the mission's holidays last. */
    private JsonObject restDay(Call c) {
        long me = c.requireUser();
        JsonObject um = memberStep(c, me);
        JsonObject mission = missions.get(um.get("study_mission_id").getAsLong());
        if (um.get("user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only its member rests a step.");
        if (!"ready".equals(str(um, "results")) || um.get("started_at").getAsLong() <= System.currentTimeMillis()) {
            throw new HttpError(400, "-400", "Only a step not started yet can be a rest day.");
        }
        long off = 0;
        for (JsonObject other : userMissionsOf(mission.get("id").getAsLong(), me)) if ("off".equals(str(other, "results"))) off++;
        if (off >= mission.get("holidays").getAsLong()) throw new HttpError(400, "-400", "No rest days left.");
        um.addProperty("results", "off");
        return ok();
    }

    /** UserMissionStateRequest {board: {results, changed_reason}}: the quest's manager changes a member's step. */
    private JsonObject changeStepStatus(Call c) {
        long me = c.requireUser();
        JsonObject um = memberStep(c, me);
        JsonObject mission = missions.get(um.get("study_mission_id").getAsLong());
        if (!isManager(quests.get(mission.get("channel_id").getAsLong()), me)) throw new HttpError(403, "-403", "Only the quest's manager changes a step.");
        JsonObject req = c.body().has("board") ? c.body().getAsJsonObject("board") : new JsonObject();
        String results = str(req, "results");
        // the state screen sends success or failure (ResultCheckedListener)
        if (!java.util.Arrays.asList("success", "failure", "off").contains(results)) throw new HttpError(400, "-400", "A step is success, failure or off.");
        um.addProperty("results", results);
        um.addProperty("changed_reason", str(req, "changed_reason"));
        um.addProperty("confirmed_at", System.currentTimeMillis());
        return ok();
    }

    private JsonObject confirmStep(Call c) {
        long me = c.requireUser();
        JsonObject um = userMissions.get(c.pathId("id"));
        if (um == null) throw new HttpError(404, "-404", "No such mission step.");
        if (um.get("user_id").getAsLong() != me) throw new HttpError(403, "-403", "Only its member certifies a step.");
        if (!"ready".equals(str(um, "results"))) throw new HttpError(400, "-400", "This step is already settled.");
        JsonObject mission = missions.get(um.get("study_mission_id").getAsLong());
        JsonObject req = c.body().getAsJsonObject("board");
        if (req == null) throw new HttpError(400, "-400", "The body has no board.");
        if (!req.has("group_id") || req.get("group_id").isJsonNull() || req.get("group_id").getAsLong() != mission.get("channel_id").getAsLong()) {
            throw new HttpError(400, "-400", "The proof belongs to the mission's quest.");
        }
        JsonObject b = store.addBoard(me, req);
        if (str(b, "body").isEmpty() && b.getAsJsonArray("attachments").size() == 0) {
            store.boards.remove(b.get("id").getAsLong());
            throw new HttpError(400, "-400", "A proof needs a text or a photo.");
        }
        b.add("channel_id", mission.get("channel_id"));
        studyGroupBoards.add(b.get("id").getAsLong());
        um.add("board_id", b.get("id"));
        um.addProperty("results", "success");
        um.addProperty("confirmed_at", System.currentTimeMillis());
        JsonObject out = ok();
        out.add("user_mission", userMissionJson(um, mission));
        return out;
    }

    // ---- the quest's board

    /** A board of a quest, or 404; members only. */
    private JsonObject questBoard(Call c, long me) {
        JsonObject b = store.boards.get(c.pathId("id"));
        JsonObject q = b == null || !b.has("channel_id") ? null : quests.get(b.get("channel_id").getAsLong());
        if (q == null) throw new HttpError(404, "-404", "No such board in a quest.");
        if (!isMember(q, me)) throw new HttpError(403, "-403", "Only the quest's members can read its board.");
        return b;
    }

    /** StudyGroupBoardsResponse {study_group_boards}: the quest's (query channel) own boards, newest first, paged (page, per_page). */
    private JsonObject listStudyGroupBoards(Call c) {
        long channel = c.queryLong("channel", -1);
        List<JsonObject> hits = new ArrayList<>();
        for (long id : studyGroupBoards) {
            JsonObject b = store.boards.get(id);
            if (b != null && b.get("channel_id").getAsLong() == channel) hits.add(b);
        }
        hits.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        long page = Math.max(1, c.queryLong("page", 1));
        long perPage = Math.max(1, c.queryLong("per_page", 20));
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * perPage; i < Math.min(hits.size(), page * perPage); i++) out.add(store.boardJson(hits.get((int) i), c.viewer(), false));
        JsonObject response = ok();
        response.add("study_group_boards", out);
        return response;
    }

    /** StudyGroupBoardResponse {study_group_board}: the board with its answers. */
    private JsonObject studyGroupBoard(Call c) {
        long me = c.requireUser();
        JsonObject b = questBoard(c, me);
        b.addProperty("view_count", b.get("view_count").getAsLong() + 1);
        JsonObject out = ok();
        out.add("study_group_board", store.boardJson(b, me, true));
        return out;
    }

    /** Its writer or the quest's manager deletes a board (with its answers). */
    private JsonObject deleteStudyGroupBoard(Call c) {
        long me = c.requireUser();
        JsonObject b = questBoard(c, me);
        if (b.get("user_id").getAsLong() != me && !isManager(quests.get(b.get("channel_id").getAsLong()), me)) {
            throw new HttpError(403, "-403", "Only its writer or the quest's manager can delete this.");
        }
        for (JsonObject answer : store.answersOf(b.get("id").getAsLong())) store.boards.remove(answer.get("id").getAsLong());
        store.boards.remove(b.get("id").getAsLong());
        return ok();
    }

    // ---- reviews

    private JsonObject reviewJson(JsonObject r, Long total) {
        JsonObject u = store.users.get(r.get("user_id").getAsLong());
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "user_id", "rating", "pin", "body", "created_at"}) out.add(key, r.get(key));
        out.addProperty("nickname", str(u, "nickname"));
        out.addProperty("avatar", str(u, "avatar"));
        out.addProperty("company", str(u, "company"));
        out.addProperty("position", str(u, "position"));
        if (total != null) out.addProperty("total_count", total);
        return out;
    }

    private List<JsonObject> reviewsOf(long questId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : reviews.values()) if (r.get("channel_id").getAsLong() == questId) out.add(r);
        // pinned first, then newest first
        out.sort((a, b) -> a.get("pin").getAsBoolean() != b.get("pin").getAsBoolean()
                ? (a.get("pin").getAsBoolean() ? -1 : 1)
                : Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        return out;
    }

    /** ReviewsResponse {comments}, meta total_page / total_count (also as best_total_count, the count the info tab shows) / rating_avg. */
    private JsonObject listReviews(Call c) {
        JsonObject q = quest(c);
        List<JsonObject> all = reviewsOf(q.get("id").getAsLong());
        long page = Math.max(1, c.queryLong("page", 1)), size = Math.max(1, c.queryLong("per_page", 10));
        JsonArray list = new JsonArray();
        double sum = 0;
        for (JsonObject r : all) sum += r.get("rating").getAsLong();
        for (int i = (int) ((page - 1) * size); i < all.size() && i < page * size; i++) list.add(reviewJson(all.get(i), (long) all.size()));
        JsonObject out = ok();
        JsonObject meta = out.getAsJsonObject("meta");
        meta.addProperty("total_count", all.size());
        meta.addProperty("best_total_count", all.size());
        meta.addProperty("total_page", (all.size() + size - 1) / size);
        meta.addProperty("rating_avg", all.isEmpty() ? "0.0" : String.format(java.util.Locale.ROOT, "%.1f", sum / all.size()));
        out.add("comments", list);
        return out;
    }

    private static long rating(JsonObject body) {
        JsonObject comment = body.has("comment") ? body.getAsJsonObject("comment") : body;
        if (str(comment, "body").trim().isEmpty()) throw new HttpError(400, "-400", "A review needs some text.");
        long rating = comment.has("rating") ? comment.get("rating").getAsLong() : -1;
        if (rating < 0 || rating > 10) throw new HttpError(400, "-400", "A rating is 0 to 10.");
        return rating;
    }

    /** ReviewRequest {comment: {rating, body}}: members write one review a quest. */
    private JsonObject addReview(Call c) {
        long me = c.requireUser();
        JsonObject q = quest(c);
        if (!isMember(q, me)) throw new HttpError(403, "-403", "Only the quest's members can review it.");
        if (isManager(q, me)) throw new HttpError(403, "-403", "A quest's manager can't review it.");
        for (JsonObject r : reviewsOf(q.get("id").getAsLong())) {
            if (r.get("user_id").getAsLong() == me) throw new HttpError(409, "-409", "You have already reviewed this quest.");
        }
        long rating = rating(c.body());
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId++);
        r.add("channel_id", q.get("id"));
        r.addProperty("user_id", me);
        r.addProperty("rating", rating);
        r.addProperty("body", str(c.body().getAsJsonObject("comment"), "body"));
        r.addProperty("pin", false);
        r.addProperty("created_at", System.currentTimeMillis());
        reviews.put(r.get("id").getAsLong(), r);
        return ok();
    }

    private JsonObject review(Call c) {
        JsonObject r = reviews.get(c.pathId("id"));
        if (r == null) throw new HttpError(404, "-404", "No such review.");
        return r;
    }

    private JsonObject updateReview(Call c) {
        JsonObject r = review(c);
        if (r.get("user_id").getAsLong() != c.requireUser()) throw new HttpError(403, "-403", "Only its writer can edit a review.");
        r.addProperty("rating", rating(c.body()));
        r.addProperty("body", str(c.body().getAsJsonObject("comment"), "body"));
        return ok();
    }

    private JsonObject deleteReview(Call c) {
        JsonObject r = review(c);
        long me = c.requireUser();
        if (r.get("user_id").getAsLong() != me && !isManager(quests.get(r.get("channel_id").getAsLong()), me)) {
            throw new HttpError(403, "-403", "Only its writer or the quest's manager can delete a review.");
        }
        reviews.remove(r.get("id").getAsLong());
        return ok();
    }

    /** Only the quest's manager pins; one pinned review a quest. */
    private JsonObject pin(Call c, boolean on) {
        JsonObject r = review(c);
        long questId = r.get("channel_id").getAsLong();
        if (!isManager(quests.get(questId), c.requireUser())) throw new HttpError(403, "-403", "Only the quest's manager can pin reviews.");
        if (on) for (JsonObject other : reviewsOf(questId)) other.addProperty("pin", false);
        r.addProperty("pin", on);
        return ok();
    }

    // ---- seed

    private static String readSeed() {
        try {
            String seed = System.getProperty("backend.seed");
            if (seed != null) return read(new File(new File(seed).getParentFile(), "seed-quest.json"));
            InputStream in = QuestRoutes.class.getResourceAsStream("/stubs/backend/seed-quest.json");
            if (in == null) in = QuestRoutes.class.getResourceAsStream("seed-quest.json");
            if (in != null) {
                try (InputStream s = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    for (int n; (n = s.read(b)) > 0; ) buf.write(b, 0, n);
                    return new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return read(new File("stubs/backend/seed-quest.json"));
        } catch (IOException e) {
            throw new IllegalStateException("seed-quest.json: " + e.getMessage(), e);
        }
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
