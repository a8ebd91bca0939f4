package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The video portal of the main server: categories and specials, videos, lives, comments, likes, plays.
 * <ul>
 * <li>"videoSpecials": {id, embCategoryId ("1" the portal's categories, "0" the ranking's specials), title, subtitle,
 * icon, pic, code ("live" lives, "special" the ranking, else videos)}; answered with view (plays of its videos) and
 * counts (its videos).</li>
 * <li>"videos": {id, kwIds (the categories and specials it is in), typeId (e.g. "ysxtwq" a past live), orders, title,
 * subtitle, authorName, pic, url, playCount, replyCount, collectCount, isFree (1 free), price, isReply (0 comments
 * off), and for lives liveId, vOnline, liveStartTime, liveStatus ("0" not started, "1" live, "2" ended)}; answered
 * with specials (the specials it is in).</li>
 * <li>"videoComments": {videoId, username, createTime, content, headPicUrl, reply{content}}, listed newest first;
 * "videoLikes": {videoId, doctorId}, one like a doctor.</li>
 * </ul>
 * Lists are paged by page number (from 0) and size. A sort is fields (snake case: live_start_time) and a direction,
 * e.g. "orders,live_start_time,desc"; fields a video does not have are passed over.
 */
public class VideoRoutes {

    static void register(final StubServer server) {
        server.route("video/specials", VideoRoutes::specials);
        server.route("video/live", VideoRoutes::live);
        server.route("video/pick", VideoRoutes::pick);
        server.route("video/liveStatus", VideoRoutes::liveStatus);
        server.route("video/detail", VideoRoutes::detail);
        server.route("video/comments", VideoRoutes::comments);
        server.route("video/comment/add", VideoRoutes::addComment);
        server.route("video/like", VideoRoutes::like);
        server.route("video/play", VideoRoutes::play);
    }

    private static boolean in(JsonObject video, String kwId) {
        if (video.has("kwIds")) {
            for (JsonElement id : video.getAsJsonArray("kwIds")) {
                if (id.getAsString().equals(kwId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject video(StubServer server, String id) {
        for (JsonObject video : StubServer.objects(server.list("videos"))) {
            if (StubServer.string(video, "id").equals(id)) {
                return video;
            }
        }
        return null;
    }

    /** The video as the app reads it: with the specials it is in. */
    private static JsonObject shown(StubServer server, JsonObject video) {
        JsonObject out = video.deepCopy();
        JsonArray specials = new JsonArray();
        for (JsonObject special : StubServer.objects(server.list("videoSpecials"))) {
            if ("0".equals(StubServer.string(special, "embCategoryId")) && in(video, StubServer.string(special, "id"))) {
                specials.add(special);
            }
        }
        out.add("specials", specials);
        return out;
    }

    /** Categories ("1") or specials ("0"), with the plays and the count of their videos. */
    private static Object specials(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject special : StubServer.objects(request.server.list("videoSpecials"))) {
            if (StubServer.string(special, "embCategoryId").equals(request.param("embCategoryId"))) {
                JsonObject shown = special.deepCopy();
                int view = 0;
                int counts = 0;
                for (JsonObject video : StubServer.objects(request.server.list("videos"))) {
                    if (in(video, StubServer.string(special, "id"))) {
                        view += video.has("playCount") ? video.get("playCount").getAsInt() : 0;
                        counts++;
                    }
                }
                shown.addProperty("view", view);
                shown.addProperty("counts", counts);
                found.add(shown);
            }
        }
        return StubServer.okList(StubServer.page(found, request));
    }

    /** Videos of a category or special (kwId) and/or a type (typeId); the screens send their sort as searchKey. */
    private static Object live(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : StubServer.objects(request.server.list("videos"))) {
            if ((request.param("kwId").isEmpty() || in(video, request.param("kwId")))
                    && (request.param("typeId").isEmpty() || StubServer.string(video, "typeId").equals(request.param("typeId")))) {
                found.add(shown(request.server, video));
            }
        }
        StubServer.sort(found, request.param("searchKey"));
        return StubServer.okList(StubServer.page(found, request));
    }

    /** Videos whose title, subtitle or author holds the search key, of a category and type when sent. */
    private static Object pick(Request request) {
        String key = request.param("searchKey").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : StubServer.objects(request.server.list("videos"))) {
            if ((request.param("embCategoryId").isEmpty() || in(video, request.param("embCategoryId")))
                    && (request.param("typeId").isEmpty() || StubServer.string(video, "typeId").equals(request.param("typeId")))
                    && (StubServer.string(video, "title").contains(key) || StubServer.string(video, "subtitle").contains(key) || StubServer.string(video, "authorName").contains(key))) {
                found.add(shown(request.server, video));
            }
        }
        StubServer.sort(found, request.param("sort"));
        return StubServer.okList(StubServer.page(found, request));
    }

    private static Object liveStatus(Request request) {
        JsonObject video = video(request.server, request.param("id"));
        if (video == null || !video.has("liveStatus")) {
            return StubServer.fail("直播不存在");
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("liveStatus", video.get("liveStatus").getAsInt());
        return StubServer.ok("", entity);
    }

    private static Object detail(Request request) {
        JsonObject video = video(request.server, request.param("id"));
        if (video == null) {
            return StubServer.fail("视频不存在");
        }
        return StubServer.ok("", shown(request.server, video));
    }

    private static Object comments(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : StubServer.objects(request.server.list("videoComments"))) {
            if (StubServer.string(comment, "videoId").equals(request.param("videoId"))) {
                found.add(0, comment);
            }
        }
        return StubServer.okList(StubServer.page(found, request));
    }

    /** A comment of the signed-in doctor on a video that takes comments. */
    private static Object addComment(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        JsonObject video = video(request.server, request.param("videoId"));
        if (video == null) {
            return StubServer.fail("视频不存在");
        }
        if (video.has("isReply") && video.get("isReply").getAsInt() == 0) {
            return StubServer.fail("该视频未开放评论");
        }
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            return StubServer.fail("评论不能为空！");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("videoId", StubServer.string(video, "id"));
        comment.addProperty("username", StubServer.string(user, "realName"));
        comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        comment.addProperty("content", content);
        comment.addProperty("headPicUrl", StubServer.string(user, "headPicUrl"));
        request.server.list("videoComments").add(comment);
        video.addProperty("replyCount", (video.has("replyCount") ? video.get("replyCount").getAsInt() : 0) + 1);
        return StubServer.ok("评论成功", comment);
    }

    /** One like of the signed-in doctor: the video's likes go up by one. */
    private static Object like(Request request) {
        int doctorId = request.doctorId();
        if (doctorId < 0) {
            return StubServer.fail("请先登录");
        }
        JsonObject video = video(request.server, request.param("id"));
        if (video == null) {
            return StubServer.fail("视频不存在");
        }
        for (JsonObject like : StubServer.objects(request.server.list("videoLikes"))) {
            if (StubServer.string(like, "videoId").equals(StubServer.string(video, "id")) && StubServer.string(like, "doctorId").equals(String.valueOf(doctorId))) {
                return StubServer.fail("您已经赞过了");
            }
        }
        JsonObject like = new JsonObject();
        like.addProperty("videoId", StubServer.string(video, "id"));
        like.addProperty("doctorId", String.valueOf(doctorId));
        request.server.list("videoLikes").add(like);
        video.addProperty("collectCount", (video.has("collectCount") ? video.get("collectCount").getAsInt() : 0) + 1);
        return StubServer.ok("点赞成功", shown(request.server, video));
    }

    private static Object play(Request request) {
        JsonObject video = video(request.server, request.param("id"));
        if (video == null) {
            return StubServer.fail("视频不存在");
        }
        video.addProperty("playCount", (video.has("playCount") ? video.get("playCount").getAsInt() : 0) + 1);
        return StubServer.ok("");
    }
}
