// Stand-in for the app's REST backend, continued: the search part's calls (the search engine
// behind the search screen's tabs, the school search). Answered from the shared Store (boards,
// channels, media), the home seed's lectures and seed-search.json (schools, the recommended
// schools, each user's school, secret-file boards).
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
import java.util.Locale;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

final class SearchRoutes {
    private static final String[] TARGETS = {"qna", "data", "lecture", "study", "live"};

    private final BackendStub stub;
    private final Store store;
    private final JsonArray schools;
    private final JsonArray pickedSchools;
    private final JsonObject userSchools;
    private final JsonArray lectures;

    SearchRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        JsonObject seed = JsonParser.parseString(readSeed("seed-search.json")).getAsJsonObject();
        schools = seed.getAsJsonArray("schools");
        pickedSchools = seed.getAsJsonArray("picked_schools");
        userSchools = seed.getAsJsonObject("user_schools");
        for (JsonElement e : seed.getAsJsonArray("boards")) {
            JsonObject b = e.getAsJsonObject();
            for (String set : new String[]{"liked_by", "bookmarked_by", "comments"}) {
                if (!b.has(set)) b.add(set, new JsonArray());
            }
            store.boards.put(b.get("id").getAsLong(), b);
        }
        lectures = JsonParser.parseString(readSeed("seed-home.json")).getAsJsonObject().getAsJsonArray("lectures");
    }

    void register() {
        stub.route("GET", "api/gdny/v1/search_engine", this::searchEngine);
        stub.route("GET", "api/gdny/v1/schools/search_school", this::searchSchool);
        stub.route("GET", "api/gdny/v1/schools/pick", this::schoolsPick);
    }

    // ---- search engine

    /**
     * TotalSearchResult {results: {qna, data, lecture, study, live}}: what matches search_text in
     * the lists that target names (all: every list); meta.total_count counts the matches returned.
     */
    private JsonObject searchEngine(Call c) {
        String target = c.query("target", "all");
        String text = c.query("search_text", "").trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) throw new HttpError(400, "-400", "Enter a search word.");
        boolean all = "all".equals(target);
        if (!all && !java.util.Arrays.asList(TARGETS).contains(target)) throw new HttpError(400, "-400", "No search target " + target + ".");
        Long viewer = c.viewer();
        JsonObject results = new JsonObject();
        long total = 0;
        for (String t : TARGETS) {
            if (!all && !t.equals(target)) continue;
            JsonArray hits = hits(t, text, viewer);
            total += hits.size();
            results.add(t, hits);
        }
        JsonObject out = new JsonObject();
        JsonObject meta = Store.meta();
        meta.addProperty("total_count", total);
        out.add("meta", meta);
        out.add("results", results);
        return out;
    }

    private JsonArray hits(String target, String text, Long viewer) {
        JsonArray out = new JsonArray();
        switch (target) {
            case "qna":
            case "data":
                String type = "qna".equals(target) ? "qna" : "secret_archive";
                for (JsonObject b : store.boards.values()) {
                    if (type.equals(str(b, "board_type")) && !b.has("parent_id") && contains(text, b, "title", "body")) {
                        out.add(store.boardJson(b, viewer, false));
                    }
                }
                break;
            case "lecture":
                for (JsonElement e : lectures) {
                    JsonObject l = e.getAsJsonObject();
                    if (!contains(text, l, "name", "introduction", "description")) continue;
                    JsonObject lecture = new JsonObject();
                    for (String key : new String[]{"id", "course_id", "lecture_type", "name", "introduction", "description", "view_count", "likes_count"}) {
                        lecture.add(key, l.get(key));
                    }
                    out.add(lecture);
                }
                break;
            case "study":
                for (JsonElement e : store.channels) {
                    JsonObject ch = e.getAsJsonObject();
                    if (!contains(text, ch, "name", "description")) continue;
                    JsonObject channel = new JsonObject();
                    for (String key : new String[]{"id", "name", "description", "category_id", "group_type", "started_at"}) channel.add(key, ch.get(key));
                    channel.addProperty("user_count", ch.getAsJsonArray("members").size());
                    channel.addProperty("category_name", store.interestName(ch.get("category_id").getAsLong()));
                    JsonObject owner = store.users.get(ch.get("user_id").getAsLong());
                    channel.addProperty("owner_nick_name", str(owner, "nickname"));
                    out.add(channel);
                }
                break;
            default:
                for (JsonElement e : store.media) {
                    JsonObject m = e.getAsJsonObject();
                    if (contains(text, m, "subject", "code_name")) out.add(m);
                }
        }
        return out;
    }

    private static boolean contains(String text, JsonObject o, String... keys) {
        for (String key : keys) if (str(o, key).toLowerCase(Locale.ROOT).contains(text)) return true;
        return false;
    }

    // ---- schools

    /** SchoolsResponse {result: [School]}: the schools whose name holds keyword. */
    private JsonObject searchSchool(Call c) {
        String keyword = c.query("keyword", "").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) throw new HttpError(400, "-400", "Enter a school name.");
        JsonArray result = new JsonArray();
        for (JsonElement e : schools) {
            if (str(e.getAsJsonObject(), "school_name").toLowerCase(Locale.ROOT).contains(keyword)) result.add(e);
        }
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        out.add("result", result);
        return out;
    }

    /** SchoolsPickResponse {result: {my_school, picked_schools}}: the viewer's school, when known, and the recommended ones. */
    private JsonObject schoolsPick(Call c) {
        Long viewer = c.viewer();
        JsonObject result = new JsonObject();
        if (viewer != null && userSchools.has(String.valueOf(viewer))) {
            result.add("my_school", school(userSchools.get(String.valueOf(viewer)).getAsLong()));
        }
        JsonArray picked = new JsonArray();
        for (JsonElement id : pickedSchools) picked.add(school(id.getAsLong()));
        result.add("picked_schools", picked);
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        out.add("result", result);
        return out;
    }

    private JsonObject school(long id) {
        for (JsonElement e : schools) {
            if (e.getAsJsonObject().get("school_id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new IllegalStateException("seed-search.json names an unknown school " + id);
    }

    /** A seed file from where seed.json comes: -Dbackend.seed's folder, the class path, else ./stubs/backend. */
    static String readSeed(String name) {
        try {
            String seed = System.getProperty("backend.seed");
            if (seed != null) return read(new File(new File(seed).getParentFile(), name));
            InputStream in = SearchRoutes.class.getResourceAsStream("/stubs/backend/" + name);
            if (in == null) in = SearchRoutes.class.getResourceAsStream(name);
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
