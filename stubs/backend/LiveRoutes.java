// Stand-in for the app's REST backend, continued: the calls of the chat, live and VOD screens
// (the chat list and rooms, the live TV schedule and its channels, media lists, broadcasts and
// their live channels, a VOD's likes and comments; a consulting meet's chat reads its meet from
// TutorRoutes). The live TV schedule and live channels come from seed-live.json (beside
// seed.json); chat channels and media
// from the shared Store; likes, comments and broadcasts from what the app sends; chat room tokens
// are JWTs naming the user.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.twilio.chat.ChatStore;
import com.twilio.chat.Message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

final class LiveRoutes {
    private static final Map<BackendStub, LiveRoutes> BY_STUB = new WeakHashMap<>();
    private final Store store;
    private final BackendStub stub;
    private final JsonArray schedules;
    private final JsonArray tvChannels;
    /** live channel id -> the live channel (also the live_channel of its medium) */
    private final Map<Long, JsonObject> liveChannels = new HashMap<>();
    private long nextLiveChannelId = 1;
    /** media id -> the users who liked it */
    private final Map<Long, Set<Long>> mediaLikes = new HashMap<>();
    /** media id -> its comments, oldest first ({id, user_id, body, created_at}) */
    private final Map<Long, JsonArray> mediaComments = new HashMap<>();
    private long nextCommentId = 1;
    /** The key chat access tokens are signed with. */
    private final byte[] chatSigningKey;

    LiveRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        schedules = seed.getAsJsonArray("live_tv_schedules");
        tvChannels = seed.getAsJsonArray("live_tv_channels");
        chatSigningKey = store.newToken().getBytes(StandardCharsets.UTF_8);
        for (JsonElement e : seed.getAsJsonArray("live_channels")) {
            JsonObject live = e.getAsJsonObject();
            openLiveChannel(live);
            liveChannels.put(live.get("id").getAsLong(), live);
            nextLiveChannelId = Math.max(nextLiveChannelId, live.get("id").getAsLong() + 1);
        }
        BY_STUB.put(stub, this);
    }

    void register() {
        stub.route("GET", "live_tv/main/get_list", this::liveTvSchedules);
        stub.route("GET", "live_tv/main/get_live_url", c -> liveTvChannel(c, "live_url"));
        stub.route("GET", "live_tv/main/get_channel_state", c -> liveTvChannel(c, "channel_state"));
        stub.route("GET", "twilio/chat/totalUserChannelList", this::chatList);
        stub.route("GET", "twilio/chat/accessToken", this::chatAccessToken);
        stub.route("POST", "twilio/chat/joinChannel", c -> joinOrLeave(c, true));
        stub.route("POST", "twilio/chat/leaveChannel", c -> joinOrLeave(c, false));
        stub.route("GET", "api/gdny/v1/media", this::mediaList);
        stub.route("POST", "api/gdny/v1/media", this::createMedium);
        stub.route("GET", "api/gdny/v1/live_channels/{live_channel_id}", this::liveChannel);
        stub.route("PUT", "api/gdny/v1/live_channels/{live_channel_id}/publish", c -> liveChannelState(c, "published"));
        stub.route("PUT", "api/gdny/v1/live_channels/{live_channel_id}/stop", c -> liveChannelState(c, "finished"));
        stub.route("GET", "api/gdny/v1/media/{media_id}/live_channel_state", this::mediumLiveState);
        stub.route("GET", "api/gdny/v1/users/{user_id}/made_vod", this::madeVod);
        stub.route("GET", "api/gdny/v1/media/{media_id}", c -> mediumResponse(medium(c), c.viewer()));
        stub.route("PUT", "api/gdny/v1/media/{media_id}/likes", this::likeMedia);
        stub.route("POST", "api/gdny/v1/media/{media_id}/comments", this::commentMedia);
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        return out;
    }

    // ---- live TV

    /** LiveTvResponse {live_tv_schedules}: the shown schedules of the asked type, by start time. */
    private JsonObject liveTvSchedules(Call c) {
        String type = c.query("type", "live");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : schedules) {
            JsonObject s = e.getAsJsonObject();
            if (type.equals(str(s, "type")) && "Y".equals(str(s, "display_yn"))) hits.add(s);
        }
        hits.sort((a, b) -> Long.compare(Long.parseLong(str(a, "start_at")), Long.parseLong(str(b, "start_at"))));
        return c.page(ok(), "live_tv_schedules", hits, c.perPage(20), true, m -> m);
    }

    /** LiveTvResponse with one value of the asked channel (its live_url or channel_state). */
    private JsonObject liveTvChannel(Call c, String key) {
        String channel = c.query("channel", "");
        for (JsonElement e : tvChannels) {
            JsonObject ch = e.getAsJsonObject();
            if (channel.equals(str(ch, "channel"))) {
                JsonObject out = ok();
                out.add(key, ch.get(key));
                return out;
            }
        }
        throw new HttpError(404, "-404", "No such live TV channel: " + channel);
    }

    // ---- live channels

    /**
     * A live broadcast of a medium: the medium carries it as its live_channel, and its viewers chat
     * on the channel's chat room (sid), which starts with the broadcaster as its one member.
     */
    private void openLiveChannel(JsonObject live) {
        JsonObject medium = Store.byId(store.media, Long.parseLong(str(live, "medium_id")));
        medium.add("live_channel", live);
        JsonObject owner = medium.getAsJsonObject("owner");
        store.putChatChannel(str(live, "sid"), "LIVE", str(live, "medium_id"), str(medium, "subject"), "", owner.get("id").getAsLong());
    }

    // ---- chat list

    /**
     * NotificationChatResponse {lists}: the chat channels (not a broadcast's live room) the signed-in user is a member of, each
     * with the other member as the opponent and the first member as the owner, and the room's newest message at the chat
     * service with its time (the channel's stored text, and no time, while the room holds none).
     */
    private JsonObject chatList(Call c) {
        long me = c.requireUser();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject ch : store.chatChannels.values()) {
            JsonArray members = ch.getAsJsonArray("members");
            if (!members.contains(new JsonPrimitive(me))) continue;
            if ("LIVE".equals(str(ch, "serviceType"))) continue; // a broadcast's room is no chat of the list
            JsonObject item = new JsonObject();
            item.addProperty("service_type", str(ch, "serviceType"));
            item.addProperty("service_key", str(ch, "serviceKey"));
            item.addProperty("channel_sid", str(ch, "sid"));
            item.addProperty("name", str(ch, "channelName"));
            Message newest = ChatStore.newestMessage(str(ch, "sid"));
            item.addProperty("latest_message", newest == null ? str(ch, "message") : newest.getMessageBody());
            if (newest != null) item.addProperty("created_at", newest.getDateCreatedAsDate().getTime());
            item.add("unread_count", ch.get("unreadMessagesCount"));
            JsonObject owner = store.users.get(members.get(0).getAsLong());
            item.addProperty("owner_nickname", str(owner, "nickname"));
            item.addProperty("owner_profile_img", str(owner, "avatar"));
            for (JsonElement m : members) {
                if (m.getAsLong() == me) continue;
                JsonObject other = store.users.get(m.getAsLong());
                item.addProperty("opponent_nickname", str(other, "nickname"));
                item.addProperty("opponent_profile_img", str(other, "avatar"));
            }
            mine.add(item);
        }
        return c.page(ok(), "lists", mine, c.perPage(20), true, m -> m);
    }

    // ---- chat rooms

    /**
     * ChatTokenResponse {access_token}: a signed JWT whose "grants.identity" is the user's idx, the
     * name the chat service knows the user by (messages carry it as their author).
     */
    private JsonObject chatAccessToken(Call c) {
        long me = c.requireUser();
        JsonObject grants = new JsonObject();
        grants.addProperty("identity", String.valueOf(me));
        JsonObject payload = new JsonObject();
        payload.addProperty("jti", store.newToken());
        payload.addProperty("sub", "chat");
        payload.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        payload.add("grants", grants);
        String unsigned = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + base64Url(payload.toString());
        JsonObject out = ok();
        out.addProperty("access_token", unsigned + "." + sign(unsigned));
        return out;
    }

    private static String base64Url(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(chatSigningKey, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * JoinChannelRequest / LeaveChannelRequest {channel_sid, join_user_ids} -> Response {meta}:
     * adds the users to the channel's members, or takes them out. Joining as a member already
     * changes nothing (each room joins as it opens); leaving when no user is a member is refused (409).
     */
    private JsonObject joinOrLeave(Call c, boolean join) {
        c.requireUser();
        JsonObject body = c.body();
        JsonObject ch = store.chatChannels.get(str(body, "channel_sid"));
        if (ch == null) throw new HttpError(404, "-404", "No such chat channel.");
        JsonArray members = ch.getAsJsonArray("members");
        int changed = 0;
        JsonArray ids = body.getAsJsonArray("join_user_ids");
        for (JsonElement e : ids == null ? new JsonArray() : ids) {
            JsonPrimitive id = new JsonPrimitive(Long.parseLong(e.getAsString()));
            if (join && !members.contains(id)) {
                members.add(id);
                changed++;
            } else if (!join && members.remove(id)) {
                changed++;
            }
        }
        if (changed == 0 && !join) throw new HttpError(409, "-409", "Not a member of the channel.");
        return ok();
    }

    // ---- media (VOD)

    private JsonObject medium(Call c) {
        JsonObject m = Store.byId(store.media, c.pathId("media_id"));
        if (m == null) throw new HttpError(404, "-404", "No such media.");
        return m;
    }

    /**
     * MediaListResponse {media}: the media of one media_type (and category, when category_id is
     * above 0), most viewed first for order=view, else newest first, a page at a time.
     */
    private JsonObject mediaList(Call c) {
        String type = c.query("media_type", "");
        long category = c.queryLong("category_id", 0L);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : store.media) {
            JsonObject m = e.getAsJsonObject();
            if (!type.isEmpty() && !type.equals(str(m, "media_type"))) continue;
            if (category > 0 && m.get("category_id").getAsLong() != category) continue;
            hits.add(m);
        }
        String order = "view".equals(c.query("order", "")) ? "view_count" : "created_at";
        hits.sort((a, b) -> Long.compare(b.get(order).getAsLong(), a.get(order).getAsLong()));
        Long viewer = c.viewer();
        return c.page(ok(), "media", hits, c.perPage(10), true, m -> forViewer(m, viewer));
    }

    /** The medium as the viewer reads it: owner_bookmarked when the viewer follows its owner. */
    private JsonObject forViewer(JsonObject m, Long viewer) {
        JsonObject medium = m.deepCopy();
        boolean follows = viewer != null && MyPageRoutes.follows(stub, viewer, m.getAsJsonObject("owner").get("id").getAsLong());
        if (medium.has("current_user_actions")) medium.getAsJsonObject("current_user_actions").addProperty("owner_bookmarked", follows);
        return medium;
    }

    /**
     * MediaRequest / MediaFileUploadRequest {media: {subject, category_id, media_type, ...}} ->
     * MediaResponse {medium}: the signed-in user's new medium. A "live" medium gets a live channel
     * (not yet published) whose chat room the broadcaster is in.
     */
    private JsonObject createMedium(Call c) {
        long me = c.requireUser();
        JsonObject req = c.body().getAsJsonObject("media");
        if (req == null || str(req, "subject").trim().isEmpty()) throw new HttpError(400, "-400", "A medium needs a subject.");
        JsonObject owner = store.users.get(me);
        long id = 1;
        for (JsonElement e : store.media) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("code_name", str(req, "media_type"));
        m.addProperty("subject", str(req, "subject"));
        m.addProperty("media_url", str(req, "media_url"));
        m.addProperty("thumbnail_url", str(req, "thumbnail_url"));
        m.addProperty("premium", req.has("premium") && req.get("premium").getAsBoolean());
        m.addProperty("screen_direction", str(req, "screen_direction"));
        m.addProperty("likes_count", 0);
        m.addProperty("bookmarks_count", 0);
        m.addProperty("media_type", str(req, "media_type"));
        m.add("live_channel", null);
        JsonObject ownerJson = new JsonObject();
        ownerJson.addProperty("id", me);
        ownerJson.addProperty("nickname", str(owner, "nickname"));
        ownerJson.addProperty("avatar", str(owner, "avatar"));
        ownerJson.addProperty("position", str(owner, "position"));
        m.add("owner", ownerJson);
        m.addProperty("view_count", 0);
        JsonObject actions = new JsonObject();
        actions.addProperty("bookmarked", false);
        actions.addProperty("owner_bookmarked", false);
        m.add("current_user_actions", actions);
        m.addProperty("created_at", System.currentTimeMillis());
        m.add("category_id", req.get("category_id"));
        m.addProperty("category_name", "");
        m.add("comments", new JsonArray());
        m.addProperty("comments_count", 0);
        store.media.add(m);
        if ("live".equals(str(req, "media_type"))) {
            JsonObject live = new JsonObject();
            live.addProperty("id", nextLiveChannelId++);
            live.addProperty("medium_id", String.valueOf(id));
            live.addProperty("sid", "CH" + store.newToken());
            live.addProperty("workflow_state", "ready");
            String stream = "live-" + store.newToken();
            live.addProperty("live_stream_id", stream);
            live.addProperty("live_stream_name", stream);
            live.addProperty("primary_input", "rtmp://ingest.example/live");
            live.addProperty("stream_name", stream);
            live.addProperty("user_name", str(owner, "nickname"));
            live.addProperty("password", store.newToken());
            live.addProperty("hls_playback_url", "");
            live.addProperty("rocket_chat_room_name", "");
            live.add("publish_channels", req.has("publish_channels") ? req.get("publish_channels") : new JsonArray());
            openLiveChannel(live);
            liveChannels.put(live.get("id").getAsLong(), live);
        }
        JsonObject out = ok();
        out.add("medium", m);
        return out;
    }

    /** LiveStatusResponse {live_channel}: the channel as it stands (its workflow_state published or finished). */
    private JsonObject liveChannel(Call c) {
        JsonObject live = liveChannels.get(c.pathId("live_channel_id"));
        if (live == null) throw new HttpError(404, "-404", "No such live channel.");
        JsonObject out = ok();
        out.add("live_channel", live);
        return out;
    }

    /** MediaResponse {medium}: the broadcaster publishes or stops (finishes) the medium's live channel. */
    private JsonObject liveChannelState(Call c, String state) {
        long me = c.requireUser();
        JsonObject live = liveChannels.get(c.pathId("live_channel_id"));
        if (live == null) throw new HttpError(404, "-404", "No such live channel.");
        JsonObject m = Store.byId(store.media, Long.parseLong(str(live, "medium_id")));
        if (m.getAsJsonObject("owner").get("id").getAsLong() != me) throw new HttpError(403, "-403", "Only the broadcaster runs a live channel.");
        live.addProperty("workflow_state", state);
        JsonObject out = ok();
        out.add("medium", m);
        return out;
    }

    /** MediaLiveStateResponse {live_channel_state, live_channel}: true while the channel publishes. */
    private JsonObject mediumLiveState(Call c) {
        JsonObject m = medium(c);
        JsonElement live = m.get("live_channel");
        JsonObject out = ok();
        boolean on = live != null && live.isJsonObject() && "published".equals(str(live.getAsJsonObject(), "workflow_state"));
        out.addProperty("live_channel_state", on);
        out.add("live_channel", live);
        return out;
    }

    /** MadeLiveListResponse {media}: the VODs the user made, newest first, a page at a time. */
    private JsonObject madeVod(Call c) {
        long user = c.pathId("user_id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.media) {
            JsonObject m = e.getAsJsonObject();
            if ("vod".equals(str(m, "media_type")) && m.getAsJsonObject("owner").get("id").getAsLong() == user) mine.add(m);
        }
        mine.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        return c.page(ok(), "media", mine, c.perPage(10), true, m -> m);
    }

    /** MediaResponse {medium}: the medium with its likes and comments as they stand now. */
    private JsonObject mediumResponse(JsonObject m, Long viewer) {
        long id = m.get("id").getAsLong();
        JsonObject medium = forViewer(m, viewer);
        medium.addProperty("likes_count", m.get("likes_count").getAsLong() + mediaLikes.getOrDefault(id, new LinkedHashSet<>()).size());
        JsonArray comments = new JsonArray();
        for (JsonElement e : mediaComments.getOrDefault(id, new JsonArray())) comments.add(store.commentJson(e.getAsJsonObject()));
        medium.add("comments", comments);
        medium.addProperty("comments_count", comments.size());
        JsonObject out = ok();
        out.add("medium", medium);
        return out;
    }

    /** Response {meta}: one like a user; a second like by the same user changes nothing. */
    private JsonObject likeMedia(Call c) {
        long me = c.requireUser();
        JsonObject m = medium(c);
        mediaLikes.computeIfAbsent(m.get("id").getAsLong(), k -> new LinkedHashSet<>()).add(me);
        return ok();
    }

    /** CommentRequestBody {comment: {body, rating}} -> Response {meta}; the next read shows it. */
    private JsonObject commentMedia(Call c) {
        long me = c.requireUser();
        JsonObject m = medium(c);
        JsonObject comment = c.body().getAsJsonObject("comment");
        String body = comment == null ? "" : str(comment, "body");
        if (body.trim().isEmpty()) throw new HttpError(400, "-400", "A comment needs a body.");
        JsonObject stored = new JsonObject();
        stored.addProperty("id", nextCommentId++);
        stored.addProperty("user_id", me);
        stored.addProperty("body", body);
        stored.addProperty("created_at", System.currentTimeMillis());
        mediaComments.computeIfAbsent(m.get("id").getAsLong(), k -> new JsonArray()).add(stored);
        return ok();
    }

    /** seed-live.json from where seed.json comes: -Dbackend.seed's folder, the class path, else ./stubs/backend. */
    private static String readSeed() {
        try {
            String seed = System.getProperty("backend.seed");
            if (seed != null) return read(new File(new File(seed).getParentFile(), "seed-live.json"));
            InputStream in = LiveRoutes.class.getResourceAsStream("/stubs/backend/seed-live.json");
            if (in == null) in = LiveRoutes.class.getResourceAsStream("seed-live.json");
            if (in != null) {
                try (InputStream s = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    for (int n; (n = s.read(b)) > 0; ) buf.write(b, 0, n);
                    return new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return read(new File("stubs/backend/seed-live.json"));
        } catch (IOException e) {
            throw new IllegalStateException("seed-live.json: " + e.getMessage(), e);
        }
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
