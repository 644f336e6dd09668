// Stand-in for the app's REST backend, continued: the calls of the Q&A screens (photo Q&A masters'
// subjects and warning state, text answers posted into a Q&A room). Answered from seed-qna.json
// (beside seed.json) and from what the app sends; questions and answers are the shared Store's
// boards.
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
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

final class QnaRoutes {
    private final BackendStub stub;
    private final Store store;
    private final JsonArray masterSubjects;
    private final JsonArray warningStates;
    /** user idx -> the course ids the user solves questions of as a master */
    private final Map<Long, Set<Long>> masterSelections = new HashMap<>();

    QnaRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        masterSubjects = seed.getAsJsonArray("master_subjects");
        warningStates = seed.getAsJsonArray("warning_states");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("master_selections").entrySet()) {
            Set<Long> ids = new LinkedHashSet<>();
            for (JsonElement id : e.getValue().getAsJsonArray()) ids.add(id.getAsLong());
            masterSelections.put(Long.parseLong(e.getKey()), ids);
        }
    }

    void register() {
        stub.route("GET", "api/gdny/v1/master_categories/{id}/selected_by/user/{user_id}", this::selectedMasterCategory);
        stub.route("POST", "api/gdny/v1/master_categories/user", this::saveMasterCategories);
        stub.route("GET", "photo_qna/warning/user_state", c -> warningState(c, "master"));
        stub.route("GET", "photo_qna/warning/get_user_state", c -> warningState(c, c.query("user-level", "master")));
        stub.route("POST", "api/v1/qna/boards/{board_id}/rooms", this::postAnswer);
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        return out;
    }

    // ---- masters' subjects

    /**
     * SelectedMasterCategoryResponse: the interest's subjects and courses, each course marked
     * selected when the user solves its questions; a subject is selected when one of its courses is.
     */
    private JsonObject selectedMasterCategory(Call c) {
        JsonObject interest = Store.byId(masterSubjects, c.pathId("id"));
        if (interest == null) throw new HttpError(404, "-404", "No photo Q&A subjects for interest " + c.pathId("id") + ".");
        Set<Long> chosen = masterSelections.getOrDefault(c.pathId("user_id"), new LinkedHashSet<>());
        JsonObject category = new JsonObject();
        for (String key : new String[]{"id", "name"}) category.add(key, interest.get(key));
        JsonArray subjects = new JsonArray();
        for (JsonElement s : interest.getAsJsonArray("subjects")) {
            JsonObject subject = s.getAsJsonObject().deepCopy();
            boolean any = false;
            for (JsonElement course : subject.getAsJsonArray("courses")) {
                boolean on = chosen.contains(course.getAsJsonObject().get("id").getAsLong());
                course.getAsJsonObject().addProperty("selected", on);
                any |= on;
            }
            subject.addProperty("selected", any);
            subjects.add(subject);
        }
        category.add("subjects", subjects);
        JsonArray list = new JsonArray();
        list.add(category);
        JsonObject out = ok();
        out.add("user_categories", list);
        return out;
    }

    /** SaveSubjectRequest {selected_ids}: the signed-in user's courses become exactly these. */
    private JsonObject saveMasterCategories(Call c) {
        long me = c.requireUser();
        JsonElement ids = c.body().get("selected_ids");
        if (ids == null || !ids.isJsonArray()) throw new HttpError(400, "-400", "The body has no selected_ids.");
        Set<Long> chosen = new LinkedHashSet<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            if (courseById(id.getAsLong()) == null) throw new HttpError(400, "-400", "No such course: " + id + ".");
            chosen.add(id.getAsLong());
        }
        masterSelections.put(me, chosen);
        return ok();
    }

    private JsonObject courseById(long id) {
        for (JsonElement i : masterSubjects) {
            for (JsonElement s : i.getAsJsonObject().getAsJsonArray("subjects")) {
                JsonObject course = Store.byId(s.getAsJsonObject().getAsJsonArray("courses"), id);
                if (course != null) return course;
            }
        }
        return null;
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

    // ---- answers in Q&A rooms

    /** BoardsRequest {board: {body, gradient, qna_detail}} -> QnaResponse {result: the answer board}. */
    private JsonObject postAnswer(Call c) {
        long me = c.requireUser();
        JsonObject question = store.boards.get(c.pathId("board_id"));
        if (question == null) throw new HttpError(404, "-404", "No such question.");
        JsonObject req = c.body().getAsJsonObject("board");
        if (req == null || str(req, "body").trim().isEmpty()) throw new HttpError(400, "-400", "An answer needs a body.");
        JsonObject answer = new JsonObject();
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
