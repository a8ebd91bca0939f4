package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Paid consultations of the signed-in doctor and the chat's quick replies.
 * State: "consultApplies" (patients' applications waiting for an answer: id, realName, age, gender,
 * buyType 0 single / 1 week / 2 month, orderAmount in fen, consultContent, createTime, files[{url}],
 * member{id, headPicUrl}); "consultations" (the same patient fields plus status 4 in service, 5 ended,
 * 3 failed, applyTime, createTime, endTime); "consultRefuseReasons" {id, context}; "consultRefusals"
 * (what refusing recorded); "consultEvaluations" {member{...}, content, createTime, score};
 * "fastReplies" {id, context}. Times are ISO text (yyyy-MM-ddTHH:mm:ss.SSS+zone), as the app reads them.
 */
public class ConsultRoutes {
    /** The salt the app puts before the values it signs when it ends a consultation. */
    static final String SIGN_SALT = "YOUR_SIGN_SALT";

    static void register(final StubServer server) {
        // A doctor's comment count (the home header, the comment screen's page size) is the number of evaluations.
        for (JsonElement doctor : server.list("doctors")) {
            doctor.getAsJsonObject().getAsJsonObject("user").addProperty("apprCount", server.list("consultEvaluations").size());
        }
        server.route("consult/services", r -> signedIn(r) ? StubServer.okList(page(r, sorted(r.server.list("consultations"), r.param("sort")))) : notSignedIn());
        server.route("consult/applies", r -> signedIn(r) ? StubServer.okList(page(r, sorted(r.server.list("consultApplies"), r.param("sort")))) : notSignedIn());
        server.route("consult/evaluations", r -> signedIn(r) ? StubServer.okList(page(r, sorted(r.server.list("consultEvaluations"), r.param("sort")))) : notSignedIn());
        server.route("consult/refuseReasons", r -> signedIn(r) ? StubServer.okList(page(r, r.server.list("consultRefuseReasons"))) : notSignedIn());
        server.route("consult/fastReplies", r -> signedIn(r) ? StubServer.okList(page(r, r.server.list("fastReplies"))) : notSignedIn());
        server.route("reply/list", r -> signedIn(r) ? StubServer.okList(r.server.list("fastReplies").deepCopy()) : notSignedIn());
        server.route("consult/accept", ConsultRoutes::accept);
        server.route("consult/refuse", ConsultRoutes::refuse);
        server.route("consult/end", ConsultRoutes::end);
        server.route("consult/patient", ConsultRoutes::patient);
        server.route("reply/add", ConsultRoutes::addReply);
        server.route("reply/delete", ConsultRoutes::deleteReply);
    }

    /** An application becomes a consultation in service; a package (week, month) runs 7 or 30 days from now. */
    private static Object accept(Request request) {
        if (!signedIn(request)) {
            return notSignedIn();
        }
        JsonObject apply = take(request.server.list("consultApplies"), request.intParam("applyId", -1));
        if (apply == null) {
            return StubServer.fail("申请不存在");
        }
        JsonObject consult = apply.deepCopy();
        consult.add("id", nextId(request.server.list("consultations")));
        consult.addProperty("status", 4);
        consult.addProperty("applyTime", apply.get("createTime").getAsString());
        consult.addProperty("createTime", iso(System.currentTimeMillis()));
        int buyType = apply.get("buyType").getAsInt();
        if (buyType == 1 || buyType == 2) {
            consult.addProperty("endTime", iso(System.currentTimeMillis() + (buyType == 1 ? 7L : 30L) * 24 * 3600 * 1000));
        }
        request.server.list("consultations").add(consult);
        return StubServer.ok("已接受");
    }

    /** Records the refusal with its reason; the application leaves the list. */
    private static Object refuse(Request request) {
        if (!signedIn(request)) {
            return notSignedIn();
        }
        JsonObject reason = find(request.server.list("consultRefuseReasons"), request.intParam("reasonId", -1));
        if (reason == null) {
            return StubServer.fail("请选择拒绝理由");
        }
        JsonObject apply = take(request.server.list("consultApplies"), request.intParam("applyId", -1));
        if (apply == null) {
            return StubServer.fail("申请不存在");
        }
        JsonObject refusal = new JsonObject();
        refusal.addProperty("applyId", apply.get("id").getAsInt());
        refusal.addProperty("realName", apply.get("realName").getAsString());
        refusal.addProperty("reasonId", reason.get("id").getAsInt());
        refusal.addProperty("reason", reason.get("context").getAsString());
        refusal.addProperty("createTime", iso(System.currentTimeMillis()));
        request.server.list("consultRefusals").add(refusal);
        return StubServer.ok("已拒绝");
    }

    /**
     * Ends a consultation in service. sign = MD5 hex of salt + id + type (buyType) + orderAmount +
     * end time, followed by that end time; both are checked against the stored consultation.
     */
    private static Object end(Request request) {
        if (!signedIn(request)) {
            return notSignedIn();
        }
        JsonObject consult = find(request.server.list("consultations"), request.intParam("id", -1));
        if (consult == null || consult.get("status").getAsInt() != 4) {
            return StubServer.fail("咨询不在服务中");
        }
        String sign = request.param("sign");
        if (sign.length() <= 32) {
            return StubServer.fail("签名错误");
        }
        String endTime = sign.substring(32);
        String expected = AccountRoutes.md5(SIGN_SALT + consult.get("id").getAsLong() + consult.get("buyType").getAsInt()
                + consult.get("orderAmount").getAsLong() + endTime);
        if (!expected.equalsIgnoreCase(sign.substring(0, 32))) {
            return StubServer.fail("签名错误");
        }
        consult.addProperty("status", 5);
        consult.addProperty("finishTime", endTime);
        return StubServer.ok("咨询已结束");
    }

    /** The patient of a consultation: name, age, gender, what was asked and the images. */
    private static Object patient(Request request) {
        if (!signedIn(request)) {
            return notSignedIn();
        }
        JsonObject consult = find(request.server.list("consultations"), request.intParam("id", -1));
        if (consult == null) {
            return StubServer.fail("咨询不存在");
        }
        JsonObject entity = new JsonObject();
        for (String key : new String[]{"realName", "age", "gender", "applyTime", "consultContent", "member", "files"}) {
            if (consult.has(key)) {
                entity.add(key, consult.get(key).deepCopy());
            }
        }
        return StubServer.ok("", entity);
    }

    private static Object addReply(Request request) {
        if (!signedIn(request)) {
            return notSignedIn();
        }
        String text = request.param("context");
        if (text.trim().isEmpty()) {
            return StubServer.fail("请输入模板内容");
        }
        JsonObject reply = new JsonObject();
        reply.add("id", nextId(request.server.list("fastReplies")));
        reply.addProperty("context", text);
        request.server.list("fastReplies").add(reply);
        return StubServer.ok("添加成功");
    }

    private static Object deleteReply(Request request) {
        if (!signedIn(request)) {
            return notSignedIn();
        }
        return take(request.server.list("fastReplies"), request.intParam("id", -1)) == null
                ? StubServer.fail("模板不存在") : StubServer.ok("删除成功");
    }

    private static boolean signedIn(Request request) {
        return request.account() != null;
    }

    private static JsonObject notSignedIn() {
        return StubServer.fail("请先登录");
    }

    /** Page `page` (from 0) of `size` items. */
    private static JsonArray page(Request request, JsonArray items) {
        int size = Math.max(1, request.intParam("size", 10));
        int from = Math.max(0, request.intParam("page", 0)) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < items.size() && page.size() < size; i++) {
            page.add(items.get(i).deepCopy());
        }
        return page;
    }

    /** The items ordered by "field" or "field,asc|desc" (numbers by value, text by its order); unsorted when empty. */
    static JsonArray sorted(JsonArray items, String sort) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement item : items) {
            list.add(item);
        }
        if (!sort.trim().isEmpty()) {
            String[] parts = sort.split(",");
            final String field = parts[0].trim();
            Comparator<JsonElement> order = new Comparator<JsonElement>() {
                @Override
                public int compare(JsonElement a, JsonElement b) {
                    JsonElement x = a.getAsJsonObject().get(field);
                    JsonElement y = b.getAsJsonObject().get(field);
                    if (x == null || y == null) {
                        return x == null ? (y == null ? 0 : -1) : 1;
                    }
                    if (x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber()) {
                        return Double.compare(x.getAsDouble(), y.getAsDouble());
                    }
                    return x.getAsString().compareTo(y.getAsString());
                }
            };
            Collections.sort(list, parts.length > 1 && parts[1].trim().equalsIgnoreCase("desc") ? Collections.reverseOrder(order) : order);
        }
        JsonArray out = new JsonArray();
        for (JsonElement item : list) {
            out.add(item);
        }
        return out;
    }

    static JsonObject find(JsonArray items, long id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsLong() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** Removes the item with the id and returns it, or null. */
    private static JsonObject take(JsonArray items, long id) {
        Iterator<JsonElement> it = items.iterator();
        while (it.hasNext()) {
            JsonObject item = it.next().getAsJsonObject();
            if (item.get("id").getAsLong() == id) {
                it.remove();
                return item;
            }
        }
        return null;
    }

    private static JsonPrimitive nextId(JsonArray items) {
        long id = 0;
        for (JsonElement item : items) {
            id = Math.max(id, item.getAsJsonObject().get("id").getAsLong());
        }
        return new JsonPrimitive(id + 1);
    }

    /** A time as the server writes it, e.g. 2026-12-16T18:30:00.000+0800. */
    public static String iso(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(millis));
    }
}
