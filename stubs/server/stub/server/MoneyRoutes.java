/*
 * Serves a doctor's money, charge, ranking, upload and verification routes over lists held in the
 * StubServer, and most of these routes refuse when no user is signed in. Income figures and the
 * balance are sums over the doctor's "deals", with the balance being incomes minus withdrawals, so
 * a withdrawal stored as a new deal lowers the balance the next one is checked against. Saving an
 * account uses up the SMS code kept in the server's codes. A verification passes only when its
 * three photo URLs name keys the upload route stored, and an upload needs a token signed the way
 * "upload/token" signs it.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A doctor's money, rankings and real-name verification.
 * <ul>
 * <li>"deals": {id, doctorId, orderType (1 income, 2 withdrawal), buyType (income: 0 per use, 1 week, 2 month),
 * businessTypeValue, orderTypeValue, orderStatusValue, orderNumber, money (fen), createTime (ISO), target,
 * targetUser{nickName, headPicUrl}, account (withdrawals: the account paid to)}. Income figures are sums over them.</li>
 * <li>"withdrawStyles": {id, name, bindType (1 Alipay, 2 bank card)}; "cashAccounts": {id, doctorId, bindType,
 * accountName, account}, one per doctor and bindType, saved with the SMS code sent to the doctor's cell.</li>
 * <li>"charges": {doctorId, isEvery, isWeek, isMonth (0/1), everyPrice, weekPrice, monthPrice (fen)}.</li>
 * <li>"rankDoctors": {doctorId, userName, score, count, totalIncome (fen)}; "doctorTitles": the titles to pick.</li>
 * <li>Uploads: "upload/token" hands out a signed token; the upload host (path "") takes a multipart form
 * (file, key, token, crc32) and keeps the file in "uploads" {key, hash, size, data (base64)}.
 * "doctor/auth" keeps the record in "authRecords" and puts the doctor under review (tmpStatus "1").</li>
 * </ul>
 */
public class MoneyRoutes {
    /** Address prefix the app gives an uploaded key. */
    static final String UPLOAD_URL = "http://static.upload.example/";
    private static final String ACCESS_KEY = "stub";
    private static final byte[] SECRET_KEY = "stub-secret".getBytes(StandardCharsets.UTF_8);

    static void register(final StubServer server) {
        server.route("income/info", MoneyRoutes::income);
        server.route("withdraw/styles", r -> r.user() == null ? StubServer.fail("请先登录") : StubServer.okList(r.server.list("withdrawStyles")));
        server.route("withdraw/apply", MoneyRoutes::withdraw);
        server.route("account/bindCheck", MoneyRoutes::bindCheck);
        server.route("account/get", MoneyRoutes::accountOfStyle);
        server.route("account/save", MoneyRoutes::saveAccount);
        server.route("deal/list", MoneyRoutes::deals);
        server.route("money/detail", MoneyRoutes::dealDetail);
        server.route("charge/setting", MoneyRoutes::charges);
        for (String key : new String[]{"isEvery", "isWeek", "isMonth", "everyPrice", "weekPrice", "monthPrice"}) {
            server.route("charge/" + key, r -> setCharge(r, key));
        }
        server.route("rank/list", MoneyRoutes::ranks);
        server.route("rank/doctor", MoneyRoutes::titles);
        server.route("upload/token", MoneyRoutes::uploadToken);
        server.route("", MoneyRoutes::upload);
        server.route("doctor/auth", MoneyRoutes::submitAuth);
    }

    /** The doctor's deals, newest first. */
    private static List<JsonObject> dealsOf(StubServer server, int doctorId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.list("deals")) {
            if (element.getAsJsonObject().get("doctorId").getAsInt() == doctorId) {
                found.add(element.getAsJsonObject());
            }
        }
        return StubServer.sort(found, "createTime,desc");
    }

    private static long sum(List<JsonObject> deals, int orderType, int buyType, String day) {
        long sum = 0;
        for (JsonObject deal : deals) {
            if (deal.get("orderType").getAsInt() == orderType
                    && (buyType < 0 || deal.get("buyType").getAsInt() == buyType)
                    && (day == null || deal.get("createTime").getAsString().startsWith(day))) {
                sum += deal.get("money").getAsLong();
            }
        }
        return sum;
    }

    private static long balance(StubServer server, int doctorId) {
        List<JsonObject> deals = dealsOf(server, doctorId);
        return sum(deals, 1, -1, null) - sum(deals, 2, -1, null);
    }

    private static Object income(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        List<JsonObject> deals = dealsOf(request.server, request.doctorId());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        JsonObject entity = new JsonObject();
        entity.addProperty("totalIncome", sum(deals, 1, -1, null));
        entity.addProperty("yesterday", sum(deals, 1, -1, new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime())));
        entity.addProperty("carryMoney", sum(deals, 2, -1, null));
        entity.addProperty("balance", balance(request.server, request.doctorId()));
        entity.addProperty("once", sum(deals, 1, 0, null));
        entity.addProperty("week", sum(deals, 1, 1, null));
        entity.addProperty("month", sum(deals, 1, 2, null));
        return StubServer.ok("", entity);
    }

    private static JsonObject style(StubServer server, int styleId) {
        for (JsonElement element : server.list("withdrawStyles")) {
            if (element.getAsJsonObject().get("id").getAsInt() == styleId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject account(StubServer server, int doctorId, int bindType) {
        for (JsonElement element : server.list("cashAccounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("doctorId").getAsInt() == doctorId && account.get("bindType").getAsInt() == bindType) {
                return account;
            }
        }
        return null;
    }

    private static Object bindCheck(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        boolean bound = account(request.server, request.doctorId(), 1) != null || account(request.server, request.doctorId(), 2) != null;
        return StubServer.ok("", new com.google.gson.JsonPrimitive(bound));
    }

    /** The account bound for a payout style; no entity when none is. */
    private static Object accountOfStyle(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        JsonObject style = style(request.server, request.intParam("styleId", -1));
        if (style == null) {
            return StubServer.fail("提现方式不存在");
        }
        JsonObject account = account(request.server, request.doctorId(), style.get("bindType").getAsInt());
        return account == null ? StubServer.ok("") : StubServer.ok("", account);
    }

    /** Binds (or replaces) the doctor's account of a type; needs the code sent to the doctor's cell. */
    private static Object saveAccount(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        int bindType = request.intParam("bindType", -1);
        String accountName = request.param("accountName").trim();
        String number = request.param("account").trim();
        if (bindType != 1 && bindType != 2 || number.isEmpty() || bindType == 2 && accountName.isEmpty()) {
            return StubServer.fail("请补充完整信息");
        }
        String cell = user.get("cell").getAsString();
        String code = request.server.codes.get(cell);
        if (code == null || !code.equals(request.param("code"))) {
            return StubServer.fail("验证码错误");
        }
        request.server.codes.remove(cell);
        JsonObject account = account(request.server, request.doctorId(), bindType);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("id", StubServer.nextId(request.server.list("cashAccounts")));
            account.addProperty("doctorId", request.doctorId());
            account.addProperty("bindType", bindType);
            request.server.list("cashAccounts").add(account);
        }
        account.addProperty("accountName", accountName);
        account.addProperty("account", number);
        return StubServer.ok("绑定成功");
    }

    /** Records a withdrawal of money fen to the doctor's account of the style, within the balance. */
    private static Object withdraw(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        long money = request.intParam("money", -1);
        JsonObject style = style(request.server, request.intParam("styleId", -1));
        JsonObject account = style == null ? null : account(request.server, request.doctorId(), style.get("bindType").getAsInt());
        if (account == null || account.get("id").getAsInt() != request.intParam("accountId", -1)) {
            return StubServer.fail("请先绑定账号");
        }
        if (money <= 0) {
            return StubServer.fail("提现金额不合法");
        }
        if (money > balance(request.server, request.doctorId())) {
            return StubServer.fail("余额不足");
        }
        JsonArray deals = request.server.list("deals");
        int id = StubServer.nextId(deals);
        Date now = new Date();
        JsonObject deal = new JsonObject();
        deal.addProperty("id", id);
        deal.addProperty("doctorId", request.doctorId());
        deal.addProperty("orderType", 2);
        deal.addProperty("orderTypeValue", "提现");
        deal.addProperty("businessTypeValue", style.get("name").getAsString());
        deal.addProperty("orderStatusValue", "审核中");
        deal.addProperty("orderNumber", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + id);
        deal.addProperty("money", money);
        deal.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(now));
        deal.addProperty("account", account.get("account").getAsString());
        deals.add(deal);
        return StubServer.ok("提现申请成功");
    }

    /** Page `page` (from 0) of `size` deals, of one orderType when it is sent. */
    private static Object deals(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        int orderType = request.intParam("orderType", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject deal : dealsOf(request.server, request.doctorId())) {
            if (orderType == 0 || deal.get("orderType").getAsInt() == orderType) {
                found.add(deal);
            }
        }
        return StubServer.okList(StubServer.page(found, request.intParam("page", 0), request.intParam("size", 30)));
    }

    /** The account a withdrawal was paid to. */
    private static Object dealDetail(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        for (JsonObject deal : dealsOf(request.server, request.doctorId())) {
            if (deal.get("id").getAsString().equals(request.param("id"))) {
                JsonObject entity = new JsonObject();
                entity.add("account", deal.get("account"));
                return StubServer.ok("", entity);
            }
        }
        return StubServer.fail("记录不存在");
    }

    /** The doctor's charge settings, all off and free until first set. */
    private static JsonObject chargesOf(StubServer server, int doctorId) {
        for (JsonElement element : server.list("charges")) {
            if (element.getAsJsonObject().get("doctorId").getAsInt() == doctorId) {
                return element.getAsJsonObject();
            }
        }
        JsonObject charges = new JsonObject();
        charges.addProperty("doctorId", doctorId);
        for (String key : new String[]{"isEvery", "isWeek", "isMonth", "everyPrice", "weekPrice", "monthPrice"}) {
            charges.addProperty(key, 0);
        }
        server.list("charges").add(charges);
        return charges;
    }

    private static Object charges(Request request) {
        JsonObject user = request.user();
        return user == null ? StubServer.fail("请先登录") : StubServer.ok("", chargesOf(request.server, request.doctorId()));
    }

    /** A switch (is*) takes 0 or 1, a price a positive number of fen. */
    private static Object setCharge(Request request, String key) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        int value = request.intParam("value", -1);
        if (key.startsWith("is") ? value != 0 && value != 1 : value <= 0) {
            return StubServer.fail("设置不合法");
        }
        chargesOf(request.server, request.doctorId()).addProperty(key, value);
        return StubServer.ok("设置成功");
    }

    /**
     * Doctors ranked by the column (score, count, totalIncome) high to low; with no column by score, then
     * count, then income, showing the score. Entity: the signed-in doctor's value and place (from 1).
     */
    private static Object ranks(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        String column = request.param("column");
        final String key = column.isEmpty() ? "score" : column;
        if (!key.equals("score") && !key.equals("count") && !key.equals("totalIncome")) {
            return StubServer.fail("排序字段不合法");
        }
        List<JsonObject> doctors = StubServer.sort(StubServer.objects(request.server.list("rankDoctors")),
                (column.isEmpty() ? "score,count,totalIncome" : key) + ",desc");
        int size = Math.max(1, request.intParam("size", 10));
        int from = Math.max(0, request.intParam("page", 0)) * size;
        JsonArray page = new JsonArray();
        JsonObject mine = new JsonObject();
        mine.addProperty("value", "0");
        mine.addProperty("rank", doctors.size() + 1);
        for (int i = 0; i < doctors.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("userName", doctors.get(i).get("userName").getAsString());
            row.addProperty("value", doctors.get(i).get(key).getAsString());
            row.addProperty("rank", i + 1);
            if (i >= from && page.size() < size) {
                page.add(row);
            }
            if (doctors.get(i).get("doctorId").getAsInt() == request.doctorId()) {
                mine = row;
            }
        }
        JsonObject answer = StubServer.okList(page);
        answer.add("entity", mine);
        return answer;
    }

    private static Object titles(Request request) {
        List<JsonObject> titles = new ArrayList<>();
        for (JsonElement element : request.server.list("doctorTitles")) {
            titles.add(element.getAsJsonObject());
        }
        titles.sort(Comparator.comparingInt(t -> t.get("codeSeq").getAsInt()));
        JsonArray list = new JsonArray();
        titles.forEach(list::add);
        return StubServer.okList(list);
    }

    /** "ak:sign:policy", the policy naming the bucket and a deadline, signed with the secret. */
    private static Object uploadToken(Request request) {
        if (request.user() == null) {
            return StubServer.fail("请先登录");
        }
        String policy = base64("{\"scope\":\"bucket\",\"deadline\":4102444800}".getBytes(StandardCharsets.UTF_8));
        JsonObject entity = new JsonObject();
        entity.addProperty("token", ACCESS_KEY + ":" + sign(policy) + ":" + policy);
        return StubServer.ok("", entity);
    }

    /** The upload host: a multipart form (file, key, token, crc32); answers the key and the file's hash. */
    private static Object upload(Request request) {
        String raw = new String(request.body, StandardCharsets.ISO_8859_1);
        int lineEnd = raw.indexOf("\r\n");
        if (lineEnd <= 0) {
            return error("no form");
        }
        String delimiter = raw.substring(0, lineEnd);
        String key = null;
        String token = null;
        String crc = null;
        byte[] file = null;
        for (String part : raw.split(java.util.regex.Pattern.quote(delimiter))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headEnd));
            if (!name.find()) {
                continue;
            }
            String content = part.substring(headEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            switch (name.group(1)) {
                case "key": key = new String(bytes, StandardCharsets.UTF_8); break;
                case "token": token = new String(bytes, StandardCharsets.UTF_8); break;
                case "crc32": crc = content; break;
                case "file": file = bytes; break;
                default: break;
            }
        }
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !parts[0].equals(ACCESS_KEY) || !parts[1].equals(sign(parts[2]))) {
            return error("bad token");
        }
        if (file == null || key == null) {
            return error("file or key missing");
        }
        if (crc != null) {
            java.util.zip.CRC32 check = new java.util.zip.CRC32();
            check.update(file);
            if (check.getValue() != Long.parseLong(crc.trim())) {
                return error("crc32 not match");
            }
        }
        String hash;
        try {
            hash = base64(MessageDigest.getInstance("SHA-1").digest(file));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("key", key);
        stored.addProperty("hash", hash);
        stored.addProperty("size", file.length);
        stored.addProperty("data", Base64.getEncoder().encodeToString(file));
        request.server.list("uploads").add(stored);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", hash);
        return answer;
    }

    /** The stored upload of a key, or null. */
    public static JsonObject uploaded(StubServer server, String key) {
        for (JsonElement element : server.list("uploads")) {
            if (element.getAsJsonObject().get("key").getAsString().equals(key)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Keeps the verification record and puts the doctor under review with the submitted data. */
    private static Object submitAuth(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        String[] required = {"realName", "idCard", "title", "hospital", "department", "cityName"};
        for (String name : required) {
            if (request.param(name).trim().isEmpty()) {
                return StubServer.fail("请补充完整信息");
            }
        }
        if (!request.param("idCard").matches("\\d{17}[\\dXx]")) {
            return StubServer.fail("身份证号不正确");
        }
        for (String name : new String[]{"titlePic1", "titlePic2", "idPic"}) {
            String url = request.param(name);
            if (!url.startsWith(UPLOAD_URL) || uploaded(request.server, url.substring(UPLOAD_URL.length())) == null) {
                return StubServer.fail("请上传证件照片");
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("doctorId", request.doctorId());
        for (String name : new String[]{"realName", "sex", "idCard", "cell", "department", "title", "titlePic1", "titlePic2",
                "idPic", "mainTag", "skilful", "introduce", "hospital", "cityName", "unitId", "level", "remark"}) {
            record.addProperty(name, request.param(name));
        }
        request.server.list("authRecords").add(record);
        user.addProperty("realName", request.param("realName"));
        user.addProperty("tmpIdcard", request.param("idCard"));
        user.addProperty("tmpTitle", request.param("title"));
        user.addProperty("tmpHospital", request.param("hospital"));
        user.addProperty("tmpDepartment", request.param("department"));
        user.addProperty("tmpCityName", request.param("cityName"));
        user.addProperty("tmpTitlePic1", request.param("titlePic1"));
        user.addProperty("tmpTitlePic2", request.param("titlePic2"));
        user.addProperty("tmpAutonymPic", request.param("idPic"));
        user.addProperty("skilful", request.param("skilful"));
        user.addProperty("introduce", request.param("introduce"));
        user.addProperty("tmpStatus", "1");
        return StubServer.ok("提交成功");
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", message);
        return answer;
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY, "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
