package stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One call to the stand-in: its path, its parameters (query string and form body), its cookies and
 * the signed-in account they name.
 */
public class Request {
    public final StubServer server;
    public final String path;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> cookies = new HashMap<>();
    final Map<String, String> cookiesToSet = new HashMap<>();
    /** The body as sent (e.g. a multipart upload). */
    public final byte[] body;

    Request(StubServer server, HttpExchange exchange, String path, byte[] body) {
        this.server = server;
        this.path = path;
        this.body = body;
        parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String pair : header.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
        }
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parameter, or "" when it was not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** The names of the parameters sent. */
    public java.util.Set<String> paramNames() {
        return params.keySet();
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String cookie(String name) {
        return cookies.get(name);
    }

    /** Sends the cookie back with the answer. */
    public void setCookie(String name, String value) {
        cookiesToSet.put(name, value);
    }

    /** The account whose session cookie came with the call, or null. */
    public JsonObject account() {
        String token = cookie("token");
        String cell = token == null ? null : server.sessions.get(token);
        return cell == null ? null : AccountRoutes.find(server, cell);
    }

    /** The signed-in doctor's user, or null. */
    public JsonObject user() {
        JsonObject account = account();
        return account == null ? null : account.getAsJsonObject("user");
    }

    /** The signed-in doctor's id, or -1. */
    public int doctorId() {
        JsonObject user = user();
        return user == null ? -1 : user.get("id").getAsInt();
    }
}
