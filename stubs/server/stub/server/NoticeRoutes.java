package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

/**
 * Notices sent to doctors: the notices tab (list by channel, paged; delete) and the message centre
 * screens (all of one channel). Notices live in the state's "notices" array as
 * {id, schemeId ("201" notify, "202" system), noticeTitle, noticeContent, createTime, imgUrl, openType},
 * newest first; only a signed-in doctor reads or deletes them.
 */
public class NoticeRoutes {

    static void register(final StubServer server) {
        server.route("notice/list", NoticeRoutes::list);
        server.route("notice/delete", NoticeRoutes::delete);
        server.route("notice/messages", NoticeRoutes::messages);
    }

    /** Page `page` (from 0) of `size` notices of the channel. */
    private static Object list(Request request) {
        if (request.account() == null) {
            return StubServer.fail("请先登录");
        }
        int size = Math.max(1, request.intParam("size", 10));
        int from = Math.max(0, request.intParam("page", 0)) * size;
        JsonArray channel = channel(request.server, request.param("schemeId"));
        JsonArray page = new JsonArray();
        for (int i = from; i < channel.size() && page.size() < size; i++) {
            page.add(channel.get(i));
        }
        return StubServer.okList(page);
    }

    private static Object messages(Request request) {
        if (request.account() == null) {
            return StubServer.fail("请先登录");
        }
        return StubServer.okList(channel(request.server, request.param("schemeId")));
    }

    private static Object delete(Request request) {
        if (request.account() == null) {
            return StubServer.fail("请先登录");
        }
        int id = request.intParam("id", -1);
        Iterator<JsonElement> notices = request.server.list("notices").iterator();
        while (notices.hasNext()) {
            if (notices.next().getAsJsonObject().get("id").getAsInt() == id) {
                notices.remove();
                return StubServer.ok("删除成功");
            }
        }
        return StubServer.fail("消息不存在");
    }

    private static JsonArray channel(StubServer server, String schemeId) {
        JsonArray channel = new JsonArray();
        for (JsonElement element : server.list("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (notice.get("schemeId").getAsString().equals(schemeId)) {
                channel.add(notice);
            }
        }
        return channel;
    }
}
