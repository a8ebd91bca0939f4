package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The hospital's postpartum visits (访视).
 * <ul>
 * <li>"women" (shared with HomeRoutes): a mother on the visit list has visit=true, childbearingDate,
 * pChildBeringDate, gravidityFinale, deliveryMode, visitNum, babyVisitNum, visitDate, nextVisitDate;
 * storing a visit updates the counts and dates.</li>
 * <li>"babies": {Pid (the mother), babyCard, name, birthDate, show{label: value}}.</li>
 * <li>"checkRecords" of type "2" (shared with HomeRoutes, which lists them in a woman's file by group): mother
 * visits (group 产妇访视, id V&lt;stepId&gt;) and newborn visits (group 新生儿访视, id N&lt;stepId&gt;) keep the fields
 * sent, under the names the app's models read; other groups keep show{label: value} (e.g. 产后42天检查).</li>
 * <li>"lostFollows": the lost-to-follow-up reports as sent.</li>
 * </ul>
 */
public class VisitRoutes {
    static final String MOTHER = "产妇访视";
    static final String BABY = "新生儿访视";
    static final String CHECK42 = "产后42天检查";

    static void register(final StubServer server) {
        server.route("api/visit/afters", VisitRoutes::afters);
        server.route("api/visit/after/detail", VisitRoutes::womanInfo);
        server.route("api/visit/babyInfo", VisitRoutes::babyInfo);
        server.route("api/visit/afterCheck/add", r -> saveMother(r, null));
        server.route("api/visit/afterCheck/edit", r -> saveMother(r, r.param("stepId")));
        server.route("api/visit/afterCheck/show", r -> show(r, "fields"));
        server.route("api/visit/babyVisitations/add", r -> saveBaby(r, null));
        server.route("api/visit/babyVisitations/edit", r -> saveBaby(r, r.param("stepId")));
        server.route("api/visit/babyVisitations/show", r -> show(r, "fields"));
        server.route("api/visit/lostFollow", VisitRoutes::lostFollow);
        server.route("api/visit/afterCheckDetail", VisitRoutes::motherDetail);
        server.route("api/visit/babyDetail", VisitRoutes::babyDetail);
        server.route("api/visit/after42/detail", VisitRoutes::detail42);
        server.route("api/report/pre/check1", r -> report(r, "C" + r.param("StepId")));
        server.route("api/report/TBUltraSoundChk", r -> report(r, r.param("Cid")));
    }

    // ---- the worklist ----

    /**
     * With isCheck: the unit's mothers on the visit list, 0 those under their standard number of visits, 1 those
     * that reached it, paged from page 0. Without: the unit's women not yet on the visit list (to add).
     */
    private static Object afters(Request request) {
        List<JsonObject> found = new ArrayList<>();
        boolean worklist = request.has("isCheck");
        for (JsonObject woman : StubServer.objects(request.server.list("women"))) {
            if (!woman.get("unitId").getAsString().equals(request.param("unitId"))) {
                continue;
            }
            boolean onList = woman.has("visit") && woman.get("visit").getAsBoolean();
            if (worklist && onList) {
                boolean reached = number(woman, "visitNum") >= number(woman, "standardNum");
                if (reached == (request.intParam("isCheck", 0) == 1)) {
                    found.add(HomeRoutes.row(request.server, woman));
                }
            } else if (!worklist && !onList) {
                found.add(HomeRoutes.row(request.server, woman));
            }
        }
        JsonArray page = new JsonArray();
        int size = Math.max(1, request.intParam("size", 10));
        for (int i = Math.max(0, request.intParam("page", 0)) * size; i < found.size() && page.size() < size; i++) {
            page.add(found.get(i));
        }
        return StubServer.okList(page);
    }

    // ---- a mother and her babies ----

    /** By Pid: name, days since delivery and show; by realName and idCard: show of the woman with that ID. */
    private static Object womanInfo(Request request) {
        JsonObject woman = null;
        if (request.has("Pid")) {
            woman = HomeRoutes.woman(request.server, request.param("Pid"));
        } else {
            for (JsonObject w : StubServer.objects(request.server.list("women"))) {
                if (w.get("idCard").getAsString().equalsIgnoreCase(request.param("idCard").trim())) {
                    woman = w;
                }
            }
        }
        if (woman == null) {
            return StubServer.fail("孕妇不存在");
        }
        JsonObject show = new JsonObject();
        show.addProperty("姓名", woman.get("name").getAsString());
        show.addProperty("身份证号", woman.get("idCard").getAsString());
        show.addProperty("年龄", StubServer.string(woman, "age"));
        show.addProperty("住址", StubServer.string(woman, "address"));
        show.addProperty("妊娠结局", StubServer.string(woman, "gravidityFinale"));
        show.addProperty("分娩方式", StubServer.string(woman, "deliveryMode"));
        show.addProperty("分娩日期", StubServer.string(woman, "childbearingDate"));
        JsonObject entity = new JsonObject();
        entity.addProperty("name", woman.get("name").getAsString());
        entity.addProperty("paCHCFchts", days(StubServer.string(woman, "childbearingDate")));
        entity.add("show", show);
        return StubServer.ok("", entity);
    }

    /** The babies of the mother Pid, each with its days of age. */
    private static Object babyInfo(Request request) {
        JsonObject woman = HomeRoutes.woman(request.server, request.param("Pid"));
        if (woman == null) {
            return StubServer.fail("孕妇不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject baby : StubServer.objects(request.server.list("babies"))) {
            if (baby.get("Pid").getAsString().equals(request.param("Pid"))) {
                JsonObject row = baby.deepCopy();
                JsonObject word = new JsonObject();
                word.addProperty("SubstantialAge", String.valueOf(days(StubServer.string(baby, "birthDate"))));
                row.add("showWord", word);
                row.addProperty("UnitId", number(woman, "unitId"));
                list.add(row);
            }
        }
        JsonObject entity = new JsonObject();
        entity.add("list", list);
        return StubServer.ok("", entity);
    }

    // ---- storing visits ----

    /**
     * A mother's visit (both forms of afterCheck/add, and edit by stepId): stored under the model's names (first
     * letter small), dated the day it is first stored; the mother's count and next visit date follow.
     */
    private static Object saveMother(Request request, String stepId) {
        String pid = request.param("pId");
        JsonObject woman = HomeRoutes.woman(request.server, pid);
        if (woman == null) {
            return StubServer.fail("孕妇不存在");
        }
        JsonObject fields = new JsonObject();
        for (String name : request.paramNames()) {
            if (!request.param(name).isEmpty() && !name.equals("stepId")) {
                fields.addProperty(Character.toLowerCase(name.charAt(0)) + name.substring(1), request.param(name));
            }
        }
        for (String flag : new String[]{"personalHygiene", "psychological", "nutrition", "breastfeeding", "newbCareFeed"}) {
            if (fields.has(flag)) {
                fields.addProperty(flag, fields.get(flag).getAsString().equals("1") || fields.get(flag).getAsString().equals("true"));
            }
        }
        if (!fields.has("operUnitId")) {
            fields.addProperty("operUnitId", request.param("UnitId"));
        }
        JsonObject record = stepId == null ? newRecord(request.server, woman, MOTHER, "V", "api/visit/afterCheck/show")
                : find(request.server, "V" + stepId);
        if (record == null || !record.get("pid").getAsString().equals(pid)) {
            return StubServer.fail("记录不存在");
        }
        String date = stepId == null ? LocalDate.now().toString() : record.get("checkDate").getAsString();
        record.addProperty("checkDate", date);
        record.add("fields", fields);
        woman.addProperty("visitNum", count(request.server, pid, MOTHER));
        woman.addProperty("visitDate", date);
        if (fields.has("nextFollowUpDate")) {
            woman.addProperty("nextVisitDate", fields.get("nextFollowUpDate").getAsString());
        }
        return StubServer.ok("操作成功");
    }

    /**
     * A newborn visit (babyVisitations/add from the visit file: one baby, PId and ppId; from the overview: up to
     * three babies and maternalPid; edit by stepId), stored with the names sent.
     */
    private static Object saveBaby(Request request, String stepId) {
        String pid = request.has("maternalPid") ? request.param("maternalPid") : request.param("PId");
        JsonObject woman = HomeRoutes.woman(request.server, pid);
        if (woman == null) {
            return StubServer.fail("孕妇不存在");
        }
        JsonObject fields = new JsonObject();
        for (String name : request.paramNames()) {
            if (!request.param(name).isEmpty() && !name.equals("stepId")) {
                fields.addProperty(name, request.param(name));
            }
        }
        JsonObject record = stepId == null ? newRecord(request.server, woman, BABY, "N", "api/visit/babyVisitations/show")
                : find(request.server, "N" + stepId);
        if (record == null || !record.get("pid").getAsString().equals(pid)) {
            return StubServer.fail("记录不存在");
        }
        String date = LocalDate.now().toString();
        if (stepId != null) {
            date = record.get("checkDate").getAsString();
        }
        fields.addProperty("DateOfVisitation", date);
        record.addProperty("checkDate", date);
        record.add("fields", fields);
        woman.addProperty("babyVisitNum", count(request.server, pid, BABY));
        return StubServer.ok("操作成功");
    }

    private static JsonObject newRecord(StubServer server, JsonObject woman, String group, String prefix, String url) {
        int step = 1;
        for (JsonObject record : StubServer.objects(server.list("checkRecords"))) {
            String id = record.get("id").getAsString();
            if (id.startsWith(prefix) && id.substring(1).matches("\\d+")) {
                step = Math.max(step, Integer.parseInt(id.substring(1)) + 1);
            }
        }
        String pid = woman.get("pid").getAsString();
        JsonObject record = new JsonObject();
        record.addProperty("id", prefix + step);
        record.addProperty("pid", pid);
        record.addProperty("type", "2");
        record.addProperty("group", group);
        record.addProperty("url", url);
        record.addProperty("num", String.valueOf(count(server, pid, group) + 1));
        server.list("checkRecords").add(record);
        return record;
    }

    /** One visit record (by the id of its map in the file), as the model reads it, with its ids. */
    private static Object show(Request request, String key) {
        JsonObject record = find(request.server, request.param("id"));
        if (record == null || !record.has(key)) {
            return StubServer.fail("记录不存在");
        }
        JsonObject entity = record.getAsJsonObject(key).deepCopy();
        int step = Integer.parseInt(record.get("id").getAsString().substring(1));
        entity.addProperty(BABY.equals(record.get("group").getAsString()) ? "StepId" : "stepId", step);
        return StubServer.ok("", entity);
    }

    private static Object lostFollow(Request request) {
        JsonObject woman = HomeRoutes.woman(request.server, request.param("pId"));
        if (woman == null) {
            return StubServer.fail("孕妇不存在");
        }
        JsonObject report = new JsonObject();
        for (String name : request.paramNames()) {
            report.addProperty(name, request.param(name));
        }
        request.server.list("lostFollows").add(report);
        return StubServer.ok("操作成功");
    }

    // ---- the overview's lists and reports ----

    /**
     * Adds to the first group of a woman's file (type "2") the overview's lists: paList (mother visits), babyList
     * (newborn visits) and pa42List (42-day checks); and to her entity the ids the overview passes on.
     */
    static void overview(StubServer server, String pid, JsonObject entity, JsonArray groups) {
        JsonObject woman = HomeRoutes.woman(server, pid);
        entity.addProperty("UnitId", StubServer.string(woman, "unitId"));
        entity.addProperty("OperUnitId", StubServer.string(woman, "unitId"));
        if (groups.size() == 0) {
            return;
        }
        JsonArray pa = new JsonArray();
        JsonArray baby = new JsonArray();
        JsonArray pa42 = new JsonArray();
        for (JsonObject record : StubServer.objects(server.list("checkRecords"))) {
            if (!record.get("pid").getAsString().equals(pid) || !record.get("type").getAsString().equals("2")) {
                continue;
            }
            String group = record.get("group").getAsString();
            String id = record.get("id").getAsString();
            JsonObject row = new JsonObject();
            row.addProperty("num", record.get("num").getAsString());
            row.addProperty("checkDate", record.get("checkDate").getAsString());
            row.addProperty("Pid", pid);
            row.addProperty("StepId", id.substring(1));
            row.addProperty("Unitid", StubServer.string(woman, "unitId"));
            row.addProperty("OperUnitId", StubServer.string(woman, "unitId"));
            row.addProperty("id", id);
            if (MOTHER.equals(group)) {
                pa.add(row);
            } else if (BABY.equals(group)) {
                baby.add(row);
            } else if (CHECK42.equals(group)) {
                pa42.add(row);
            }
        }
        JsonObject first = groups.get(0).getAsJsonObject();
        first.add("paList", pa);
        first.add("babyList", baby);
        first.add("pa42List", pa42);
    }

    /** A mother visit's fields as label/value rows. */
    private static Object motherDetail(Request request) {
        JsonObject record = find(request.server, "V" + request.param("StepId"));
        if (record == null || !record.get("pid").getAsString().equals(request.param("Pid"))) {
            return StubServer.fail("记录不存在");
        }
        JsonObject entity = new JsonObject();
        entity.add("show", record.getAsJsonObject("fields").deepCopy());
        return StubServer.ok("", entity);
    }

    /**
     * A newborn visit: baby1, and baby2/baby3 from the fields the overview's form sends for them (a baby-1 name
     * with the suffix 2 or 3).
     */
    private static Object babyDetail(Request request) {
        JsonObject record = find(request.server, request.param("id"));
        if (record == null || !record.has("fields")) {
            return StubServer.fail("记录不存在");
        }
        JsonObject entity = new JsonObject();
        JsonObject[] shows = {new JsonObject(), new JsonObject(), new JsonObject()};
        JsonObject fields = record.getAsJsonObject("fields");
        for (String name : fields.keySet()) {
            char last = name.charAt(name.length() - 1);
            String base = name.substring(0, name.length() - 1);
            int baby = (last == '2' || last == '3') && fields.has(base) ? last - '1' : 0;
            shows[baby].add(baby == 0 ? name : base, fields.get(name));
        }
        for (int i = 0; i < 3; i++) {
            if (i == 0 || shows[i].size() > 0) {
                JsonObject part = new JsonObject();
                part.add("show", shows[i]);
                entity.add("baby" + (i + 1), part);
            }
        }
        return StubServer.ok("", entity);
    }

    /** A 42-day check: the rows under each "title" heading of its show become maternal, baby1, ... */
    private static Object detail42(Request request) {
        JsonObject record = find(request.server, "F" + request.param("StepId"));
        if (record == null || !record.get("pid").getAsString().equals(request.param("Pid"))) {
            return StubServer.fail("记录不存在");
        }
        JsonObject entity = new JsonObject();
        String[] parts = {"maternal", "baby1", "baby2", "baby3"};
        int part = -1;
        JsonObject show = null;
        for (String label : record.getAsJsonObject("show").keySet()) {
            if (label.startsWith("title") || show == null) {
                part = Math.min(part + 1, parts.length - 1);
                JsonObject holder = new JsonObject();
                show = new JsonObject();
                holder.add("show", show);
                entity.add(parts[part], holder);
                if (label.startsWith("title")) {
                    continue;
                }
            }
            show.add(label, record.getAsJsonObject("show").get(label));
        }
        return StubServer.ok("", entity);
    }

    /** A prenatal report of the woman: the record's show. */
    private static Object report(Request request, String id) {
        JsonObject record = find(request.server, id);
        if (record == null || !record.get("pid").getAsString().equals(request.param("Pid")) || !record.has("show")) {
            return StubServer.fail("记录不存在");
        }
        JsonObject entity = new JsonObject();
        entity.add("show", record.getAsJsonObject("show").deepCopy());
        return StubServer.ok("", entity);
    }

    // ---- helpers ----

    private static JsonObject find(StubServer server, String id) {
        for (JsonObject record : StubServer.objects(server.list("checkRecords"))) {
            if (record.get("id").getAsString().equals(id)) {
                return record;
            }
        }
        return null;
    }

    private static int count(StubServer server, String pid, String group) {
        int n = 0;
        for (JsonObject record : StubServer.objects(server.list("checkRecords"))) {
            if (record.get("pid").getAsString().equals(pid) && group.equals(record.get("group").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** Days from date to today (0 when there is no date). */
    private static int days(String date) {
        return date.isEmpty() ? 0 : (int) ChronoUnit.DAYS.between(LocalDate.parse(date), LocalDate.now());
    }

    private static int number(JsonObject o, String key) {
        try {
            return Integer.parseInt(StubServer.string(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
