package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The hospital's case cards.
 * <ul>
 * <li>"cardPages": the card's form, pages {title, dataVo[{key, name, type (text, number, select, selectMore,
 * selectDate, selectAddr, tel, card), fill ("1" required), defaultVal, placeholder, selVal (options joined by
 * "A")}]}.</li>
 * <li>"cards": flat rows of strings {id, status ("-1" draft, "0" submitted, "1" passed, "2" rejected), input_date
 * ("yyyy-MM-dd HH:mm:ss"), name, and the form's values by key}, listed by status, newest first.</li>
 * </ul>
 * A submit (form field cardMap: the values as a JSON object) adds a card, or with formId changes a draft or a
 * rejected card; isHold "1" keeps it as a draft, else it is submitted.
 */
public class FormRoutes {

    static void register(final StubServer server) {
        server.route("api/ct/build/card/show", r -> StubServer.okList(r.server.list("cardPages")));
        server.route("api/ct/list", FormRoutes::list);
        server.route("api/ct/submit", FormRoutes::submit);
    }

    private static Object list(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : request.server.list("cards")) {
            JsonObject card = element.getAsJsonObject();
            if (card.get("status").getAsString().equals(request.param("status"))) {
                found.add(card);
            }
        }
        found.sort((a, b) -> b.get("input_date").getAsString().compareTo(a.get("input_date").getAsString()));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return StubServer.okList(list);
    }

    private static Object submit(Request request) {
        JsonObject values;
        try {
            values = JsonParser.parseString(request.param("cardMap")).getAsJsonObject();
        } catch (RuntimeException e) {
            return StubServer.fail("病例卡数据有误");
        }
        if (!values.has("name") || values.get("name").isJsonNull() || values.get("name").getAsString().trim().isEmpty()) {
            return StubServer.fail("姓名不能为空");
        }
        JsonArray cards = request.server.list("cards");
        JsonObject card = null;
        String formId = request.param("formId");
        if (!formId.isEmpty()) {
            for (JsonElement element : cards) {
                if (element.getAsJsonObject().get("id").getAsString().equals(formId)) {
                    card = element.getAsJsonObject();
                }
            }
            if (card == null) {
                return StubServer.fail("病例卡不存在");
            }
            String status = card.get("status").getAsString();
            if (!status.equals("-1") && !status.equals("2")) {
                return StubServer.fail("已提交的病例卡不能修改");
            }
        } else {
            int max = 0;
            for (JsonElement element : cards) {
                max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
            }
            card = new JsonObject();
            card.addProperty("id", String.valueOf(max + 1));
            cards.add(card);
        }
        for (Map.Entry<String, JsonElement> value : values.entrySet()) {
            if (!value.getValue().isJsonNull() && !value.getKey().equals("id") && !value.getKey().equals("status")
                    && !value.getKey().equals("input_date")) {
                card.addProperty(value.getKey(), value.getValue().getAsString());
            }
        }
        card.addProperty("status", "1".equals(request.param("isHold")) ? "-1" : "0");
        card.addProperty("input_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return StubServer.ok("1".equals(request.param("isHold")) ? "暂存成功" : "提交成功");
    }
}
