package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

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
        server.route("consult/services", r -> signedIn(r) ? StubServer.okList(StubServer.page(StubServer.sort(StubServer.objects(r.server.list("consultations")), r.param("sort")), r)) : notSignedIn());
        server.route("consult/applies", r -> signedIn(r) ? StubServer.okList(StubServer.page(StubServer.sort(StubServer.objects(r.server.list("consultApplies")), r.param("sort")), r)) : notSignedIn());
        server.route("consult/evaluations", r -> signedIn(r) ? StubServer.okList(StubServer.page(StubServer.sort(StubServer.objects(r.server.list("consultEvaluations")), r.param("sort")), r)) : notSignedIn());
        server.route("consult/refuseReasons", r -> signedIn(r) ? StubServer.okList(StubServer.page(StubServer.objects(r.server.list("consultRefuseReasons")), r)) : notSignedIn());
        server.route("consult/fastReplies", r -> signedIn(r) ? StubServer.okList(StubServer.page(StubServer.objects(r.server.list("fastReplies")), r)) : notSignedIn());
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
        consult.addProperty("id", StubServer.nextId(request.server.list("consultations")));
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
        reply.addProperty("id", StubServer.nextId(request.server.list("fastReplies")));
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

    /** A time as the server writes it, e.g. 2026-12-16T18:30:00.000+0800. */
    public static String iso(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(millis));
    }
}
