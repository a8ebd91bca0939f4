package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home dashboard (main server) and the hospital's prenatal supervision.
 * <ul>
 * <li>"tools": {name, icon, urlScheme} of the home grid ("home/tools"; each tool's mUrl is this server's host).
 * "money/info" answers the signed-in doctor's rank by score among "rankDoctors".</li>
 * <li>"women": the pregnant women of the units {pid, name, idCard, age, tel1, tel2, address, birthDay, unitId,
 * unitName, endMenses, pExpectDate, lastCheckDate (the next check), standardNum, supervise (on the supervision
 * list), visit (on the visit list), ...}. Rows are the woman as stored plus id (= pid), pregnantDate (weeks
 * since endMenses) and superviseNum (her notes in "supervises").</li>
 * <li>"supervises": supervision notes {id, pid, name (the unit that wrote it), content, createTime, tel1, tel2,
 * realName, pIDCard}.</li>
 * <li>"checkRecords": the records of a woman's file {id, pid, type ("1" prenatal, "2" postpartum), group (tab name),
 * url (the path that shows one record), checkDate, num, show{label: value}}; "api/visit/pregnantDoctor/{pid}"
 * lists her records of the asked type ("" = "1") by group, "api/visit/checkRecord" shows one.</li>
 * </ul>
 */
public class HomeRoutes {
    static final String RECORD_PATH = "api/visit/checkRecord";

    static void register(final StubServer server) {
        server.route("home/tools", HomeRoutes::tools);
        server.route("money/info", HomeRoutes::moneyInfo);
        server.route("api/visit/pres", HomeRoutes::pres);
        server.route("api/visit/pregnantSearch", HomeRoutes::search);
        server.route("api/visit/pregnantDoctor/add", HomeRoutes::addToList);
        server.route("api/visit/pregnantDoctor/del", HomeRoutes::removeFromList);
        server.route("api/visit/supervises", HomeRoutes::supervises);
        server.route("api/visit/supervises/add", HomeRoutes::addSupervise);
        server.route(RECORD_PATH, HomeRoutes::record);
        for (JsonElement woman : server.list("women")) {
            routeFile(server, woman.getAsJsonObject().get("pid").getAsString());
        }
    }

    /** Routes the file of a woman (a path per pid). */
    public static void routeFile(StubServer server, final String pid) {
        server.route("api/visit/pregnantDoctor/" + pid, r -> file(r, pid));
    }

    // ---- main server ----

    private static Object tools(Request request) {
        JsonArray tools = new JsonArray();
        for (JsonElement element : request.server.list("tools")) {
            JsonObject tool = element.getAsJsonObject().deepCopy();
            tool.addProperty("mUrl", "http://" + request.server.host());
            tools.add(tool);
        }
        JsonObject group = new JsonObject();
        group.addProperty("mUrl", "http://" + request.server.host());
        group.add("tools", tools);
        JsonArray list = new JsonArray();
        list.add(group);
        return StubServer.okList(list);
    }

    /** The signed-in doctor's place by score (then count, then income) among rankDoctors; unranked is last + 1. */
    private static Object moneyInfo(Request request) {
        int id = request.doctorId();
        if (id < 0) {
            return StubServer.fail("请先登录");
        }
        JsonObject mine = null;
        List<JsonObject> doctors = StubServer.objects(request.server.list("rankDoctors"));
        for (JsonObject d : doctors) {
            if (d.get("doctorId").getAsInt() == id) {
                mine = d;
            }
        }
        int rank = 1;
        for (JsonObject d : doctors) {
            if (mine == null || ahead(d, mine)) {
                rank++;
            }
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("rank", String.valueOf(rank));
        return StubServer.ok("", entity);
    }

    private static boolean ahead(JsonObject a, JsonObject b) {
        for (String key : new String[]{"score", "count", "totalIncome"}) {
            int c = Double.compare(a.get(key).getAsDouble(), b.get(key).getAsDouble());
            if (c != 0) {
                return c > 0;
            }
        }
        return false;
    }

    // ---- hospital server: lists ----

    /**
     * With isSupervisor: the unit's women on the supervision list, 0 those under their standard number of
     * supervisions, 1 those that reached it. Without: the unit's women not yet on it (to add). Paged from page 0.
     */
    private static Object pres(Request request) {
        List<JsonObject> found = new ArrayList<>();
        boolean worklist = request.has("isSupervisor");
        int done = request.intParam("isSupervisor", 0);
        for (JsonObject woman : StubServer.objects(request.server.list("women"))) {
            if (!woman.get("unitId").getAsString().equals(request.param("unitId"))) {
                continue;
            }
            if (!worklist && !flag(woman, "supervise")) {
                found.add(row(request.server, woman));
            } else if (worklist && flag(woman, "supervise")) {
                JsonObject row = row(request.server, woman);
                boolean reached = row.get("superviseNum").getAsInt() >= row.get("standardNum").getAsInt();
                if (reached == (done == 1)) {
                    found.add(row);
                }
            }
        }
        return StubServer.okList(StubServer.page(found, request));
    }

    /**
     * By idCard: the woman with that ID number (entity). By name: the unit's women on the supervision list
     * (type 1) or the visit list (type 2) whose name holds it, paged when page is sent.
     */
    private static Object search(Request request) {
        if (request.has("idCard")) {
            for (JsonObject woman : StubServer.objects(request.server.list("women"))) {
                if (woman.get("idCard").getAsString().equalsIgnoreCase(request.param("idCard").trim())) {
                    return StubServer.ok("", row(request.server, woman));
                }
            }
            return StubServer.fail("未找到该孕妇");
        }
        String list = request.param("type").equals("2") ? "visit" : "supervise";
        String name = request.param("name").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject woman : StubServer.objects(request.server.list("women"))) {
            if (woman.get("unitId").getAsString().equals(request.param("unitId")) && flag(woman, list)
                    && !name.isEmpty() && woman.get("name").getAsString().contains(name)) {
                found.add(row(request.server, woman));
            }
        }
        if (request.has("page")) {
            return StubServer.okList(StubServer.page(found, request));
        }
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return StubServer.okList(all);
    }

    /**
     * Puts the women of pids (comma separated) on the supervision list (the form that sends expectDates) or
     * the visit list (the short form: pids, pNames, adds). Every pid must be a stored woman.
     */
    private static Object addToList(Request request) {
        String list = request.has("expectDates") ? "supervise" : "visit";
        List<JsonObject> women = new ArrayList<>();
        for (String pid : request.param("pids").split(",")) {
            if (pid.trim().isEmpty()) {
                continue;
            }
            JsonObject woman = woman(request.server, pid.trim());
            if (woman == null) {
                return StubServer.fail("孕妇不存在");
            }
            women.add(woman);
        }
        for (JsonObject woman : women) {
            woman.addProperty(list, true);
        }
        return StubServer.ok("添加成功");
    }

    /** Takes the woman of id off the supervision list. */
    private static Object removeFromList(Request request) {
        JsonObject woman = woman(request.server, request.param("id"));
        if (woman == null || !flag(woman, "supervise")) {
            return StubServer.fail("该孕妇不在督导列表中");
        }
        woman.addProperty("supervise", false);
        return StubServer.ok("删除成功");
    }

    // ---- hospital server: a woman's file and notes ----

    private static Object file(Request request, String pid) {
        JsonObject woman = woman(request.server, pid);
        if (woman == null) {
            return StubServer.fail("孕妇不存在");
        }
        JsonObject entity = woman.deepCopy();
        entity.addProperty("realName", woman.get("name").getAsString());
        entity.addProperty("tel", StubServer.string(woman, "tel1"));
        entity.addProperty("tel1", StubServer.string(woman, "tel2"));
        entity.addProperty("expectDate", StubServer.string(woman, "pExpectDate"));
        String type = request.param("type").isEmpty() ? "1" : request.param("type");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject record : StubServer.objects(request.server.list("checkRecords"))) {
            if (!record.get("pid").getAsString().equals(pid) || !record.get("type").getAsString().equals(type)) {
                continue;
            }
            String name = record.get("group").getAsString();
            JsonObject group = groups.get(name);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("name", name);
                group.addProperty("url", StubServer.string(record, "url"));
                group.add("list", new JsonArray());
                groups.put(name, group);
            }
            JsonObject map = new JsonObject();
            map.addProperty("id", record.get("id").getAsString());
            map.addProperty("checkDate", record.get("checkDate").getAsString());
            map.addProperty("num", record.get("num").getAsString());
            JsonObject item = new JsonObject();
            item.add("map", map);
            group.getAsJsonArray("list").add(item);
            group.addProperty("visitNum", group.getAsJsonArray("list").size());
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        if (type.equals("2")) {
            VisitRoutes.overview(request.server, pid, entity, list);
        }
        JsonObject answer = StubServer.ok("", entity);
        answer.add("list", list);
        return answer;
    }

    /** One record of a file (found by the id of its map), its labels and values. */
    private static Object record(Request request) {
        for (JsonObject record : StubServer.objects(request.server.list("checkRecords"))) {
            if (record.get("id").getAsString().equals(request.param("id"))) {
                JsonObject entity = new JsonObject();
                entity.add("show", record.get("show").deepCopy());
                return StubServer.ok("", entity);
            }
        }
        return StubServer.fail("记录不存在");
    }

    /** The notes on the woman pid, newest first. */
    private static Object supervises(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject note : StubServer.objects(request.server.list("supervises"))) {
            if (note.get("pid").getAsString().equals(request.param("pid"))) {
                found.add(0, note.deepCopy());
            }
        }
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return StubServer.okList(list);
    }

    private static Object addSupervise(Request request) {
        JsonObject woman = woman(request.server, request.param("pid"));
        if (woman == null) {
            return StubServer.fail("孕妇不存在");
        }
        String content = request.param("SpMemo").trim();
        if (content.isEmpty()) {
            return StubServer.fail("请输入督导内容");
        }
        int id = 1;
        for (JsonObject note : StubServer.objects(request.server.list("supervises"))) {
            id = Math.max(id, note.get("id").getAsInt() + 1);
        }
        JsonObject note = new JsonObject();
        note.addProperty("id", id);
        note.addProperty("pid", woman.get("pid").getAsString());
        note.addProperty("name", woman.get("unitName").getAsString());
        note.addProperty("content", content);
        note.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        for (String key : new String[]{"tel1", "tel2", "realName", "pIDCard"}) {
            note.addProperty(key, request.param(key));
        }
        request.server.list("supervises").add(note);
        return StubServer.ok("添加成功");
    }

    // ---- helpers ----

    public static JsonObject woman(StubServer server, String pid) {
        for (JsonObject woman : StubServer.objects(server.list("women"))) {
            if (woman.get("pid").getAsString().equals(pid)) {
                return woman;
            }
        }
        return null;
    }

    /** A woman as a list row: as stored, plus id, pregnantDate and superviseNum. */
    static JsonObject row(StubServer server, JsonObject woman) {
        JsonObject row = woman.deepCopy();
        String pid = woman.get("pid").getAsString();
        row.addProperty("id", pid);
        int notes = 0;
        for (JsonObject note : StubServer.objects(server.list("supervises"))) {
            if (note.get("pid").getAsString().equals(pid)) {
                notes++;
            }
        }
        row.addProperty("superviseNum", String.valueOf(notes));
        if (woman.has("endMenses")) {
            long days = ChronoUnit.DAYS.between(LocalDate.parse(woman.get("endMenses").getAsString()), LocalDate.now());
            row.addProperty("pregnantDate", "孕" + days / 7 + "周" + (days % 7 == 0 ? "" : days % 7 + "天"));
        }
        return row;
    }

    private static boolean flag(JsonObject woman, String key) {
        return woman.has(key) && woman.get(key).getAsBoolean();
    }
}
