package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of the app's back-end servers (the main server and the hospital server) for tests and
 * the start: one HTTP server on 127.0.0.1 at a free port. Its state is seeded from seed.json
 * beside this package and kept in memory; every answer is computed from the request and the state.
 * Routes map a path (without the leading slash, e.g. "doctor/login" or "api/visit/pres") to a
 * handler; unknown paths answer 404.
 */
public class StubServer {
    /**
     * Computes the answer of one request: serialised as JSON, sent as a file when it is a byte[], as an HTML page
     * when it is a String; null answers 404.
     */
    public interface Handler {
        Object handle(Request request);
    }

    /** Where the seed is read from; the system property stub.seed may name another file. */
    public static final String SEED = System.getProperty("stub.seed", "stubs/server/seed.json");

    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private final JsonObject state;
    private final HttpServer server;
    /** Session token (cookie "token") to the account's cell. */
    final Map<String, String> sessions = new HashMap<>();
    /** Last SMS code sent to each phone. */
    final Map<String, String> codes = new HashMap<>();

    private StubServer(JsonObject seed) throws IOException {
        state = seed;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        AccountRoutes.register(this);
        NoticeRoutes.register(this);
        ConsultRoutes.register(this);
        MoneyRoutes.register(this);
        LearnRoutes.register(this);
        HomeRoutes.register(this);
        VisitRoutes.register(this);
        VideoRoutes.register(this);
        FormRoutes.register(this);
    }

    /** Starts a server seeded from {@link #SEED}. */
    public static StubServer start() {
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(SEED).toPath()), StandardCharsets.UTF_8)) {
            StubServer stub = new StubServer(JsonParser.parseReader(reader).getAsJsonObject());
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot start: " + e, e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "127.0.0.1:port", the host form the hospital calls use. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    /** Base URL of the main server, e.g. for App.setApiUrl. */
    public String url() {
        return "http://" + host() + "/";
    }

    /** Adds or replaces the handler of a path. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The whole state (the seed as changed since), for handlers and tests. */
    public JsonObject state() {
        return state;
    }

    /** The array kept under key in the state, created empty when missing. */
    public synchronized JsonArray list(String key) {
        if (!state.has(key)) {
            state.add(key, new JsonArray());
        }
        return state.getAsJsonArray(key);
    }

    /** The last SMS code sent to the phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    // ---- answers in the shape every model reads: result, status, message, entity / list ----

    public static JsonObject ok(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.addProperty("status", 0);
        answer.addProperty("message", message);
        return answer;
    }

    public static JsonObject ok(String message, JsonElement entity) {
        JsonObject answer = ok(message);
        answer.add("entity", entity);
        return answer;
    }

    public static JsonObject okList(JsonArray list) {
        JsonObject answer = ok("");
        answer.add("list", list);
        return answer;
    }

    public static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", false);
        answer.addProperty("status", 1);
        answer.addProperty("message", message);
        return answer;
    }

    // ---- helpers the routes share ----

    /** The items of a state array, as objects. */
    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : array) {
            out.add(element.getAsJsonObject());
        }
        return out;
    }

    /** Items [page * size, page * size + size) of the list (page from 0). */
    static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page, 0) * size; i < all.size() && i < Math.max(page, 0) * size + size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The page the call asks for by its "page" (from 0) and "size" (10 when not sent). */
    static JsonArray page(List<JsonObject> all, Request request) {
        return page(all, request.intParam("page", 0), request.intParam("size", 10));
    }

    /** The field as text, "" when missing or null. */
    static String string(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The id after the largest id of the items (1 when there are none). */
    static int nextId(JsonArray items) {
        int id = 1;
        for (JsonElement element : items) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
        }
        return id;
    }

    /** Sorts by a spec such as "orders,desc" or "orders,live_start_time,desc" (numbers by value, text by its order). */
    static List<JsonObject> sort(List<JsonObject> items, String spec) {
        String[] parts = spec.split(",");
        final boolean desc = parts.length > 0 && parts[parts.length - 1].trim().equalsIgnoreCase("desc");
        Comparator<JsonObject> order = (a, b) -> 0;
        for (String part : parts) {
            String field = camel(part.trim());
            if (field.isEmpty() || field.equalsIgnoreCase("desc") || field.equalsIgnoreCase("asc")) {
                continue;
            }
            order = order.thenComparing((a, b) -> compare(a.get(field), b.get(field)));
        }
        items.sort(desc ? order.reversed() : order);
        return items;
    }

    private static String camel(String snake) {
        StringBuilder out = new StringBuilder();
        boolean up = false;
        for (char c : snake.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                out.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return out.toString();
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null || a.isJsonNull() || b.isJsonNull()) {
            return 0;
        }
        JsonPrimitive x = a.getAsJsonPrimitive();
        JsonPrimitive y = b.getAsJsonPrimitive();
        if (x.isNumber() && y.isNumber()) {
            return Double.compare(x.getAsDouble(), y.getAsDouble());
        }
        return x.getAsString().compareTo(y.getAsString());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Handler handler = routes.get(path);
        try {
            if (handler == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] raw = readBody(exchange.getRequestBody());
            Request request = new Request(this, exchange, path, raw);
            Object answer;
            synchronized (this) {
                answer = handler.handle(request);
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = answer instanceof byte[] ? (byte[]) answer
                    : (answer instanceof JsonElement || answer instanceof String ? answer.toString() : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            for (Map.Entry<String, String> cookie : request.cookiesToSet.entrySet()) {
                exchange.getResponseHeaders().add("Set-Cookie", cookie.getKey() + "=" + cookie.getValue() + "; Path=/");
            }
            exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                    : answer instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
