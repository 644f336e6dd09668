// Stand-in for the app's REST backend, which can't be had here: a small HTTP server on 127.0.0.1
// that answers the app's Retrofit calls from the state it holds (Store, loaded from seed.json) and
// from what it is sent. Routes are listed in Routes; unknown paths answer 404 with the app's error
// body ({"meta": {"status": "error", ...}}).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class BackendStub {

    /** A failed call: its HTTP status and the meta error_code / error_message it carries. */
    static final class HttpError extends RuntimeException {
        final int status;
        final String code;
        final JsonObject payload;

        HttpError(int status, String code, String message) {
            this(status, code, message, null);
        }

        HttpError(int status, String code, String message, JsonObject payload) {
            super(message);
            this.status = status;
            this.code = code;
            this.payload = payload;
        }
    }

    interface Handler {
        JsonObject handle(Call call);
    }

    /** One request as the handlers see it. */
    final class Call {
        final HttpExchange exchange;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query;
        private JsonObject body;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        }

        long pathId(String name) {
            try {
                return Long.parseLong(path.get(name));
            } catch (NumberFormatException e) {
                throw new HttpError(404, "-404", "No such " + name + ": " + path.get(name));
            }
        }

        String query(String name, String fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        long queryLong(String name, long fallback) {
            try {
                return Long.parseLong(query(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JsonObject body() {
            if (body == null) {
                try {
                    String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
                    body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (IOException | RuntimeException e) {
                    throw new HttpError(400, "-400", "The request body is not a JSON object.");
                }
            }
            return body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /**
         * The signed-in user's idx, or null. The app sends "Authorization: <access_token>" (from
         * sign-in or api/authorize/authorize) and "access-token: <api_token>" with "uid: <id>";
         * when an Authorization value is sent it alone decides, else access-token (+ uid) does.
         */
        Long viewer() {
            String auth = header("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
            if (auth != null && !auth.isEmpty() && !"null".equals(auth)) {
                return store.accessTokens.get(auth);
            }
            String apiToken = header("access-token");
            if (apiToken == null || apiToken.isEmpty()) return null;
            JsonObject u = store.userByApiToken(apiToken, header("uid"));
            return u == null ? null : u.get("idx").getAsLong();
        }

        long requireUser() {
            Long idx = viewer();
            if (idx == null) throw new HttpError(401, "-401", "Sign in first: the access token is missing or no longer valid.");
            return idx;
        }

        /** The page size asked for (per_page, fallback when not sent), at least 1. */
        long perPage(long fallback) {
            return Math.max(1L, queryLong("per_page", fallback));
        }

        /**
         * One page (page, from 1) of perPage items, each made by row, added to out as name; the
         * paging goes into out's meta: current_page, total_page, total_count, next_page (0 after
         * the last) and, with prevPage, prev_page (0 on the first). Returns out.
         */
        <T> JsonObject page(JsonObject out, String name, List<T> items, long perPage, boolean prevPage, Function<? super T, ? extends JsonElement> row) {
            long page = Math.max(1L, queryLong("page", 1L));
            long totalPage = Math.max(1L, (items.size() + perPage - 1) / perPage);
            JsonArray list = new JsonArray();
            for (int i = (int) ((page - 1) * perPage); i < items.size() && i < page * perPage; i++) list.add(row.apply(items.get(i)));
            JsonObject meta = out.getAsJsonObject("meta");
            meta.addProperty("current_page", page);
            meta.addProperty("total_page", totalPage);
            meta.addProperty("total_count", items.size());
            meta.addProperty("next_page", page < totalPage ? page + 1 : 0);
            if (prevPage) meta.addProperty("prev_page", page > 1 ? page - 1 : 0);
            out.add(name, list);
            return out;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = trimSlashes(pattern).split("/");
            this.handler = handler;
        }
    }

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    /** "METHOD path" -> how many requests the stand-in was sent for it */
    private final Map<String, Integer> received = new ConcurrentHashMap<>();
    private HttpServer server;
    private final KinesisRoutes kinesis = new KinesisRoutes();
    S3Routes s3;

    private BackendStub(Store store) {
        this.store = store;
        new Routes(this).register();
        new HomeRoutes(this).register();
        new SearchRoutes(this).register();
        new LiveRoutes(this).register();
        new QnaRoutes(this).register();
        new MyPageRoutes(this).register();
        new MoneyRoutes(this).register();
        new QuestRoutes(this).register();
        new BoardRoutes(this).register();
        new TutorRoutes(this).register();
    }

    void route(String method, String pattern, Handler handler) {
        // A path two parts answer (a quest review and a board comment are both comments/{id}): the
        // first registered answers, and what it doesn't know (404) goes on to the next.
        for (int i = 0; i < routes.size(); i++) {
            Route r = routes.get(i);
            if (r.method.equals(method) && String.join("/", r.parts).equals(trimSlashes(pattern))) {
                Handler first = r.handler;
                routes.set(i, new Route(method, pattern, c -> {
                    try {
                        return first.handle(c);
                    } catch (HttpError e) {
                        if (e.status != 404) throw e;
                        return handler.handle(c);
                    }
                }));
                return;
            }
        }
        routes.add(new Route(method, pattern, handler));
    }

    /**
     * Starts on 127.0.0.1 with the seed data: on the port that talvaren.server already names, when
     * it is free (the app reads that setting once, so a later stand-in in the same run must answer
     * there), else on a free port.
     */
    public static BackendStub start() {
        String server = System.getProperty("talvaren.server");
        if (server != null) {
            try {
                java.net.URI uri = new java.net.URI(server);
                if ("127.0.0.1".equals(uri.getHost()) && uri.getPort() > 0) return start(uri.getPort());
            } catch (java.net.URISyntaxException | IllegalStateException e) {
                // not a local stand-in's address, or its port is taken: any free port
            }
        }
        return start(0);
    }

    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(new Store(readSeed()));
            stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            stub.server.createContext("/", stub::serve);
            stub.s3 = new S3Routes(stub.store, stub.baseUrl());
            stub.server.createContext("/s3/", stub.s3::serve);
            stub.server.createContext("/kinesis", stub.kinesis::serve);
            stub.server.start();
            TutorRoutes.seedVideos(stub);
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** The last auth number sent to address (an e-mail address or phone number), or null. */
    public String sentCode(String address) {
        return store.outbox.get(address);
    }

    /** The name of the interest (or of one of its items) with that id, as the seed gives it, or "". */
    public String interestName(long id) {
        return store.interestName(id);
    }

    /** The push token the app registered for the user (POST users/device_token), or null. */
    public String deviceTokenOf(long userIdx) {
        JsonObject u = store.users.get(userIdx);
        return u == null || !u.has("device_token") || u.get("device_token").isJsonNull() ? null : u.get("device_token").getAsString();
    }

    /** The reason the user gave in reporting the board (BoardRoutes keeps reports on it), or null. */
    public String reportOn(long boardId, long userIdx) {
        JsonObject b = store.boards.get(boardId);
        if (b == null || !b.has("accuses") || !b.getAsJsonObject("accuses").has(String.valueOf(userIdx))) return null;
        return b.getAsJsonObject("accuses").get(String.valueOf(userIdx)).getAsString();
    }

    /** The masters the questioner mentioned on the question (QnaRoutes keeps them on it), as their user ids. */
    public List<Long> mentionsOn(long boardId) {
        List<Long> out = new ArrayList<>();
        JsonObject b = store.boards.get(boardId);
        if (b != null && b.has("mentioned_specialists")) for (com.google.gson.JsonElement id : b.getAsJsonArray("mentioned_specialists")) out.add(id.getAsLong());
        return out;
    }

    /** The data of each record the app put on the Kinesis stream (KinesisRoutes), oldest first. */
    public List<String> kinesisRecords(String streamName) {
        return kinesis.records(streamName);
    }

    /** How many requests were sent for the method and path (no query), e.g. "GET", "api/gdny/v1/users/my_library". */
    public int received(String method, String path) {
        return received.getOrDefault(method + " " + trimSlashes(path), 0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0);
        BackendStub stub = start(port);
        System.out.println("backend stand-in listening on " + stub.baseUrl());
    }

    /** seed.json: -Dbackend.seed=<file>, else the class path (stubs/backend/seed.json), else ./stubs/backend/seed.json. */
    private static String readSeed() throws IOException {
        String file = System.getProperty("backend.seed");
        if (file == null) {
            InputStream in = BackendStub.class.getResourceAsStream("/stubs/backend/seed.json");
            if (in == null) in = BackendStub.class.getResourceAsStream("seed.json");
            if (in != null) {
                try (InputStream s = in) {
                    return new String(readAll(s), StandardCharsets.UTF_8);
                }
            }
            file = "stubs/backend/seed.json";
        }
        return new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject out;
        try {
            received.merge(exchange.getRequestMethod() + " " + trimSlashes(exchange.getRequestURI().getPath()), 1, Integer::sum);
            Call call = new Call(exchange);
            Handler handler = match(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), call);
            if (handler == null) {
                throw new HttpError(404, "-404", "No route for " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            }
            synchronized (store) {
                out = handler.handle(call);
            }
        } catch (HttpError e) {
            status = e.status;
            out = error(e);
        } catch (RuntimeException e) {
            status = 500;
            out = error(new HttpError(500, "-500", String.valueOf(e)));
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A path's literal route (boards/qna_home_feeds) wins over a parameter one (boards/{id}). */
    private Handler match(String method, String rawPath, Call call) {
        String[] parts = trimSlashes(rawPath).split("/");
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (r.parts[i].startsWith("{")) params.put(r.parts[i].substring(1, r.parts[i].length() - 1), parts[i]);
                else ok = r.parts[i].equals(parts[i]);
            }
            if (ok && (best == null || params.size() < bestParams.size())) {
                best = r;
                bestParams = params;
            }
        }
        if (best == null) return null;
        call.path.putAll(bestParams);
        return best.handler;
    }

    /** The app's error body: a Response whose meta is an error (Rx.applyErrorHandler reads it). */
    static JsonObject error(HttpError e) {
        JsonObject meta = Store.meta();
        meta.addProperty("status", "error");
        meta.addProperty("alert_type", 1);
        meta.addProperty("alert_message", e.getMessage());
        meta.addProperty("error_code", e.code);
        meta.addProperty("error_message", e.getMessage());
        if (e.payload != null) meta.add("error_payload", e.payload);
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        return out;
    }

    private static String trimSlashes(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }
}
