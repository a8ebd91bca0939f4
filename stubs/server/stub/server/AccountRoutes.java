/*
 * Serves doctor accounts: register() gives each seeded doctor without passwordHash the MD5 hex of
 * its plain password, then maps eleven paths to handlers that answer via StubServer.ok, fail or
 * okList, or with raw bytes for app/download. Codes (cell to six-digit code) and sessions (token
 * to cell) are server maps shared by the handlers. sms/send must come first: it stores a code only
 * for an eleven-digit cell starting with 1 whose sign is its MD5. Register, reset and cell change
 * consume that code, password change matches it against role, and login and register store a fresh
 * token in sessions and the token cookie.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * Doctor accounts of the main server: login, SMS codes, register, password reset and change, change
 * of the bound cell, the signed-in user, the chat sig; also the app's newest version and its file, and
 * the search of units (state "units": unitId, unitName, orgName). Accounts live in the state's "doctors" array as
 * {cell, password (plain, seed only) or passwordHash (what the client sends: MD5 hex), user{...}}.
 */
public class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(final StubServer server) {
        for (JsonElement element : server.list("doctors")) {
            JsonObject account = element.getAsJsonObject();
            if (!account.has("passwordHash")) {
                account.addProperty("passwordHash", md5(account.get("password").getAsString()));
            }
        }
        server.route("doctor/login", AccountRoutes::login);
        server.route("doctor/info", AccountRoutes::info);
        server.route("sms/send", AccountRoutes::sendCode);
        server.route("doctor/register", AccountRoutes::registerAccount);
        server.route("doctor/password/reset", AccountRoutes::resetPassword);
        server.route("doctor/password/modify", AccountRoutes::modifyPassword);
        server.route("doctor/cell/modify", AccountRoutes::modifyCell);
        server.route("consult/sig", AccountRoutes::sig);
        server.route("app/version", AccountRoutes::version);
        server.route("app/download", AccountRoutes::download);
        server.route("unit/list", AccountRoutes::units);
    }

    /** The account of the cell, or null. */
    public static JsonObject find(StubServer server, String cell) {
        for (JsonElement element : server.list("doctors")) {
            if (element.getAsJsonObject().get("cell").getAsString().equals(cell)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The MD5 hex the client sends for a password or as an SMS sign. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object login(Request request) {
        String cell = request.param("cell").isEmpty() ? request.param("username") : request.param("cell");
        JsonObject account = find(request.server, cell);
        if (account == null) {
            return StubServer.fail("账号不存在");
        }
        if (!account.get("passwordHash").getAsString().equals(request.param("password"))) {
            return StubServer.fail("密码错误");
        }
        JsonObject entity = new JsonObject();
        entity.add("user", userOf(request.server, account));
        entity.addProperty("refresh", UUID.randomUUID().toString());
        entity.addProperty("Bearer", openSession(request, cell));
        return StubServer.ok("登录成功", entity);
    }

    private static Object info(Request request) {
        JsonObject account = request.account();
        if (account == null) {
            return StubServer.fail("请先登录");
        }
        JsonObject entity = new JsonObject();
        entity.add("user", userOf(request.server, account));
        return StubServer.ok("", entity);
    }

    private static Object sendCode(Request request) {
        String cell = request.param("cell");
        if (!cell.matches("1\\d{10}")) {
            return StubServer.fail("手机号格式不正确");
        }
        if (!md5(cell).equals(request.param("sign"))) {
            return StubServer.fail("签名错误");
        }
        int codeType = request.intParam("codeType", -1);
        boolean registered = find(request.server, cell) != null;
        if (codeType == 0 && registered) {
            return StubServer.fail("该手机号已注册");
        }
        if (codeType == 1 && !registered) {
            return StubServer.fail("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        request.server.codes.put(cell, code);
        return StubServer.ok("验证码已发送");
    }

    private static Object registerAccount(Request request) {
        String cell = request.param("cell");
        if (find(request.server, cell) != null) {
            return StubServer.fail("该手机号已注册");
        }
        if (!useCode(request, cell)) {
            return StubServer.fail("验证码错误");
        }
        int id = 1;
        for (JsonElement element : request.server.list("doctors")) {
            id = Math.max(id, element.getAsJsonObject().getAsJsonObject("user").get("id").getAsInt() + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("cell", cell);
        user.addProperty("username", cell);
        user.addProperty("tmpStatus", "0");
        user.addProperty("visitAuth", "0");
        JsonObject account = new JsonObject();
        account.addProperty("cell", cell);
        account.addProperty("passwordHash", request.param("password"));
        account.add("user", user);
        request.server.list("doctors").add(account);
        openSession(request, cell);
        return StubServer.ok("注册成功", userOf(request.server, account));
    }

    private static Object resetPassword(Request request) {
        String cell = request.param("cell");
        JsonObject account = find(request.server, cell);
        if (account == null) {
            return StubServer.fail("该手机号未注册");
        }
        if (!useCode(request, cell)) {
            return StubServer.fail("验证码错误");
        }
        account.addProperty("passwordHash", request.param("password"));
        return StubServer.ok("修改成功");
    }

    /** Change of the signed-in account's password: old password, new password, and (as role) the code sent to its cell. */
    private static Object modifyPassword(Request request) {
        JsonObject account = request.account();
        if (account == null) {
            return StubServer.fail("请先登录");
        }
        if (!account.get("passwordHash").getAsString().equals(request.param("oldPassword"))) {
            return StubServer.fail("原密码错误");
        }
        String cell = account.get("cell").getAsString();
        String code = request.server.codes.get(cell);
        if (code == null || !code.equals(request.param("role"))) {
            return StubServer.fail("验证码错误");
        }
        request.server.codes.remove(cell);
        account.addProperty("passwordHash", request.param("password"));
        return StubServer.ok("修改成功");
    }

    /** Moves an account (account = its cell, with its password) to a new cell that got a code. */
    private static Object modifyCell(Request request) {
        JsonObject account = find(request.server, request.param("account"));
        if (account == null || !account.get("passwordHash").getAsString().equals(request.param("password"))) {
            return StubServer.fail("登录密码错误");
        }
        String cell = request.param("cell");
        if (find(request.server, cell) != null) {
            return StubServer.fail("该手机号已注册");
        }
        if (!useCode(request, cell)) {
            return StubServer.fail("验证码错误");
        }
        String oldCell = account.get("cell").getAsString();
        account.addProperty("cell", cell);
        account.getAsJsonObject("user").addProperty("cell", cell);
        account.getAsJsonObject("user").addProperty("username", cell);
        for (java.util.Map.Entry<String, String> session : request.server.sessions.entrySet()) {
            if (session.getValue().equals(oldCell)) {
                session.setValue(cell);
            }
        }
        return StubServer.ok("修改成功");
    }

    private static Object sig(Request request) {
        JsonObject account = request.account();
        if (account == null) {
            return StubServer.fail("请先登录");
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("sig", md5(account.getAsJsonObject("user").get("id").getAsString() + ":" + request.cookie("token")));
        return StubServer.ok("", entity);
    }

    /** The newest version held in the state's "appVersion", its size and download address computed from its file. */
    private static Object version(Request request) {
        JsonObject stored = request.server.state().getAsJsonObject("appVersion");
        if (stored == null) {
            return StubServer.fail("暂无版本信息");
        }
        JsonObject entity = stored.deepCopy();
        entity.remove("apkBytes");
        entity.addProperty("versions_size", String.format("%.1fM", apk(stored).length / 1048576.0));
        entity.addProperty("ver_update_url", request.server.url() + "app/download?v=" + stored.get("versions_number").getAsInt());
        return StubServer.ok("", entity);
    }

    /** The package file of the newest version. */
    private static Object download(Request request) {
        JsonObject stored = request.server.state().getAsJsonObject("appVersion");
        if (stored == null || stored.get("versions_number").getAsInt() != request.intParam("v", -1)) {
            return StubServer.fail("文件不存在");
        }
        return apk(stored);
    }

    /** A file of apkBytes bytes whose content depends on the version number. */
    public static byte[] apk(JsonObject version) {
        byte[] file = new byte[version.get("apkBytes").getAsInt()];
        int number = version.get("versions_number").getAsInt();
        for (int i = 0; i < file.length; i++) {
            file[i] = (byte) (i * 31 + number);
        }
        return file;
    }

    /** Units whose name or organisation contains orgName, from row offset, at most size of them. */
    private static Object units(Request request) {
        String name = request.param("orgName").trim();
        int offset = request.intParam("offset", 0);
        int size = request.intParam("size", 10);
        JsonArray found = new JsonArray();
        for (JsonElement element : request.server.list("units")) {
            JsonObject unit = element.getAsJsonObject();
            if (unit.get("unitName").getAsString().contains(name) || unit.get("orgName").getAsString().contains(name)) {
                found.add(unit.deepCopy());
            }
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + size; i++) {
            page.add(found.get(i));
        }
        return StubServer.okList(page);
    }

    private static boolean useCode(Request request, String cell) {
        String code = request.server.codes.get(cell);
        if (code == null || !code.equals(request.param("code"))) {
            return false;
        }
        request.server.codes.remove(cell);
        return true;
    }

    private static String openSession(Request request, String cell) {
        String token = UUID.randomUUID().toString().replace("-", "");
        request.server.sessions.put(token, cell);
        request.setCookie("token", token);
        return token;
    }

    /**
     * The account's user as the app reads it, pointed at this server as the hospital server; its comment count (the
     * home header, the comment screen's title and page size) is the number of evaluations stored now.
     */
    private static JsonObject userOf(StubServer server, JsonObject account) {
        JsonObject user = account.getAsJsonObject("user").deepCopy();
        user.addProperty("apprCount", server.list("consultEvaluations").size());
        user.addProperty("medicalUrl", "http://" + server.host());
        return user;
    }
}
