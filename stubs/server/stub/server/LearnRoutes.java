package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * The knowledge base, collections and training exams of the main server.
 * <ul>
 * <li>"knowGroups": {name, labels[{name, id}]}; "articles": {AID, categoryId (a label id), type (2 big image, 3 three
 * images, else standard), Title, SubTitle, Content (its page), ReplyCount, ViewCount, article_picture(1,2)}.</li>
 * <li>"collects": {doctorId, type ("1" article, "2" video), AID, Title, SubTitle, ViewCount, ReplyCount, Article_picture}.</li>
 * <li>"examinees": {doctorId, realName, num, hospital, department}; "exams" (a doctor's exam records): {id, doctorId, paperId,
 * name, startDate, endDate, timeLimit, status (0 running, 1 handed in), score (-1 while being marked), handoverDate,
 * examTime, answers{questionId: letters}}; "examQuestions": {paperId, id, num, name, dividingValue, type ("单选" or
 * "多选"), selectInfo[{option, info}], answer (letters joined by ",")}. A record's question count and total score are
 * those of its paper's questions; a handed-in paper's score is the sum of the values of the questions answered right.</li>
 * </ul>
 */
public class LearnRoutes {

    static void register(final StubServer server) {
        server.route("know/groups", LearnRoutes::groups);
        server.route("know/search", LearnRoutes::search);
        server.route("article/list", LearnRoutes::articles);
        server.route("art/article", LearnRoutes::article);
        server.route("collect/list", LearnRoutes::collects);
        server.route("collect/cancel", LearnRoutes::cancelCollect);
        server.route("exam/records", LearnRoutes::records);
        server.route("exam/recordQuestions", LearnRoutes::recordQuestions);
        server.route("exam/answer", LearnRoutes::answer);
        server.route("exam/questions", LearnRoutes::markedQuestions);
    }

    private static Object groups(Request request) {
        return StubServer.okList(request.server.list("knowGroups"));
    }

    /** Articles of one label, a page of them. */
    private static Object articles(Request request) {
        long categoryId = Long.parseLong(request.param("categoryId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : StubServer.objects(request.server.list("articles"))) {
            if (article.get("categoryId").getAsLong() == categoryId) {
                found.add(article);
            }
        }
        return StubServer.okList(StubServer.page(found, request));
    }

    /** The page WebUrlActivity opens for an article: its Title and Content as plain HTML; an unknown id, 404. */
    private static Object article(Request request) {
        for (JsonObject article : StubServer.objects(request.server.list("articles"))) {
            if (article.get("AID").getAsString().equals(request.param("id"))) {
                String title = StubServer.string(article, "Title");
                return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                        + StubServer.string(article, "Content") + "</p></body></html>";
            }
        }
        return null;
    }

    /** Articles whose title holds the keyword. */
    private static Object search(Request request) {
        String keyword = request.param("keyword").trim();
        JsonArray found = new JsonArray();
        for (JsonElement element : request.server.list("articles")) {
            if (!keyword.isEmpty() && element.getAsJsonObject().get("Title").getAsString().contains(keyword)) {
                found.add(element);
            }
        }
        JsonObject entity = new JsonObject();
        entity.add("articleList", found);
        entity.add("groupList", new JsonArray());
        return StubServer.ok("", entity);
    }

    /** The doctor's collected items of a type, a page of them ("start" is the page number). */
    private static Object collects(Request request) {
        int doctor = request.doctorId();
        if (doctor < 0) {
            return StubServer.fail("请先登录");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : request.server.list("collects")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("doctorId").getAsInt() == doctor && item.get("type").getAsString().equals(request.param("type"))) {
                found.add(item);
            }
        }
        return StubServer.okList(StubServer.page(found, request.intParam("start", 0), request.intParam("size", 10)));
    }

    private static Object cancelCollect(Request request) {
        int doctor = request.doctorId();
        if (doctor < 0) {
            return StubServer.fail("请先登录");
        }
        JsonArray collects = request.server.list("collects");
        for (int i = 0; i < collects.size(); i++) {
            JsonObject item = collects.get(i).getAsJsonObject();
            if (item.get("doctorId").getAsInt() == doctor && item.get("type").getAsString().equals(request.param("type"))
                    && item.get("AID").getAsString().equals(request.param("id"))) {
                collects.remove(i);
                return StubServer.ok("已取消收藏");
            }
        }
        return StubServer.fail("未收藏");
    }

    private static JsonObject record(Request request) {
        int doctor = request.doctorId();
        for (JsonElement element : request.server.list("exams")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("doctorId").getAsInt() == doctor && record.get("id").getAsString().equals(request.param("recordId"))) {
                return record;
            }
        }
        return null;
    }

    private static JsonArray questionsOf(StubServer server, JsonObject record) {
        JsonArray found = new JsonArray();
        for (JsonElement element : server.list("examQuestions")) {
            if (element.getAsJsonObject().get("paperId").getAsInt() == record.get("paperId").getAsInt()) {
                found.add(element);
            }
        }
        return found;
    }

    /** The doctor's records of a status with their papers' question counts and total scores, and the examinee. */
    private static Object records(Request request) {
        int doctor = request.doctorId();
        if (doctor < 0) {
            return StubServer.fail("请先登录");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : request.server.list("exams")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("doctorId").getAsInt() == doctor && record.get("status").getAsInt() == request.intParam("status", 0)) {
                JsonObject shown = record.deepCopy();
                shown.remove("answers");
                JsonArray questions = questionsOf(request.server, record);
                int total = 0;
                for (JsonElement question : questions) {
                    total += question.getAsJsonObject().get("dividingValue").getAsInt();
                }
                shown.addProperty("questionCount", questions.size());
                shown.addProperty("totalScore", total);
                found.add(shown);
            }
        }
        JsonObject answer = StubServer.okList(StubServer.page(found, request));
        for (JsonElement element : request.server.list("examinees")) {
            if (element.getAsJsonObject().get("doctorId").getAsInt() == doctor) {
                answer.add("entity", element);
            }
        }
        return answer;
    }

    /** The questions of a running exam, without their answers; the exam counts as started from the first call. */
    private static Object recordQuestions(Request request) {
        JsonObject record = record(request);
        if (record == null) {
            return StubServer.fail("考试不存在");
        }
        if (!record.has("startedAt")) {
            record.addProperty("startedAt", System.currentTimeMillis());
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : questionsOf(request.server, record)) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            question.remove("answer");
            list.add(question);
        }
        return StubServer.okList(list);
    }

    private static boolean right(String answer, String mine) {
        return new HashSet<>(Arrays.asList(answer.split(","))).equals(new HashSet<>(Arrays.asList(mine.split(","))));
    }

    /** Hands in a running exam's answers ([{"id","val"}]) and marks the paper. */
    private static Object answer(Request request) {
        JsonObject record = record(request);
        if (record == null || record.get("status").getAsInt() != 0) {
            return StubServer.fail("考试不存在或已交卷");
        }
        JsonObject answers = new JsonObject();
        for (JsonElement element : JsonParser.parseString(request.param("answers")).getAsJsonArray()) {
            JsonObject given = element.getAsJsonObject();
            if (given.has("val") && !given.get("val").isJsonNull()) {
                answers.addProperty(given.get("id").getAsString(), given.get("val").getAsString());
            }
        }
        int score = 0;
        for (JsonElement element : questionsOf(request.server, record)) {
            JsonObject question = element.getAsJsonObject();
            String mine = answers.has(question.get("id").getAsString()) ? answers.get(question.get("id").getAsString()).getAsString() : "";
            if (right(question.get("answer").getAsString(), mine)) {
                score += question.get("dividingValue").getAsInt();
            }
        }
        long started = record.has("startedAt") ? record.get("startedAt").getAsLong() : System.currentTimeMillis();
        record.add("answers", answers);
        record.addProperty("status", 1);
        record.addProperty("score", score);
        record.addProperty("handoverDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.addProperty("examTime", (System.currentTimeMillis() - started + 59999) / 60000);
        return StubServer.ok("交卷成功");
    }

    /** A handed-in paper's questions with the right answer, the doctor's answer and whether it was right ("1"). */
    private static Object markedQuestions(Request request) {
        JsonObject record = record(request);
        if (record == null || record.get("status").getAsInt() != 1) {
            return StubServer.fail("试卷不存在");
        }
        JsonObject answers = record.has("answers") ? record.getAsJsonObject("answers") : new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement element : questionsOf(request.server, record)) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            String id = question.get("id").getAsString();
            String mine = answers.has(id) ? answers.get(id).getAsString() : "";
            question.addProperty("myAnswer", mine);
            question.addProperty("result", right(question.get("answer").getAsString(), mine) ? "1" : "0");
            list.add(question);
        }
        return StubServer.okList(list);
    }
}
