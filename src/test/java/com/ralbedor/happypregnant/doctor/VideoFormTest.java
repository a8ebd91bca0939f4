/*
 * Robolectric tests that drive the doctor app's video portal, doctor-talk lists, video player,
 * live rooms, specials, case-card forms and chat demos from sign-in onward. Each test starts a
 * screen or follows the intent the previous screen fired, then polls with waitFor until
 * asynchronous loads fill a list. It then compares the rows' texts, the intents' extras, or the
 * JSON the server list holds afterwards. addVideos and stored write to and read server.list(...)
 * directly, so data added before a screen opens appears on its first load, and whatever a screen
 * posts can be checked once it finishes. The case-card helpers locate a form row by its label
 * across every page of the pager.
 */
package com.ralbedor.happypregnant.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralbedor.happypregnant.doctor.activity.form.FormBuildDetailActivity;
import com.ralbedor.happypregnant.doctor.activity.form.FormDetailViewActivity;
import com.ralbedor.happypregnant.doctor.activity.form.FormListActivity;
import com.ralbedor.happypregnant.doctor.activity.live.LivePlayActivity;
import com.ralbedor.happypregnant.doctor.activity.live.play.TCLivePlayerActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorLiveActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSayActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSayDetailActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSpecialActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSpecialDetailActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.PreUniSearchActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.PregnantForumActivity;
import com.ralbedor.happypregnant.doctor.chat.activity.ConsultChatActivity;
import com.ralbedor.happypregnant.doctor.chat.activity.DemoActivity;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.tencent.rtmp.TXLivePlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video portal, doctor-talk videos, watching a video, lives, specials, case cards, the live demo screens. */
public class VideoFormTest extends StandInTest {

    /** Videos titled word0.. in a category, after the seeded ones. */
    private void addVideos(int kwId, String word, int count) {
        // Ids are built by string concatenation, so with kwId 1 the loop yields "910" through
        // "919" and the tenth video (i = 9) gets "919". The videos are free, have no author and
        // sit at rank 0, so any seeded video with a higher orders value ranks above them.
        for (int i = 0; i < count; i++) {
            JsonObject video = new JsonObject();
            video.addProperty("id", "9" + kwId + i);
            JsonArray kwIds = new JsonArray();
            kwIds.add(kwId);
            video.add("kwIds", kwIds);
            video.addProperty("orders", 0);
            video.addProperty("title", word + i);
            video.addProperty("authorName", "");
            video.addProperty("isFree", 1);
            // The videos are appended to the shared list, so each one follows the seeded videos in
            // list order.
            server.list("videos").add(video);
        }
    }

    /**
     * This is a linear scan that returns the first item whose field, read through getAsString,
     * equals value, or null if none matches. Because getAsString turns numbers into text, the
     * category added with the number 4 is found here with the string "4".
     */
    private JsonObject stored(String key, String field, String value) {
        for (JsonElement element : server.list(key)) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(field) && item.get(field).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void videoPortalShowsCategoriesRefreshesAndSearches() {
        // Ten matching videos and the seeded ones are more than one page of ten, so the search
        // results need a second load.
        addVideos(1, "孕期课程", 10);
        // Video "919" is titled 孕期课程9, and raising its orders to 9 is why it heads the search
        // results asserted below.
        stored("videos", "id", "919").addProperty("orders", 9);
        MainActivity main = signIn();
        final PregnantForumActivity portal = start(new Intent(main, PregnantForumActivity.class));
        final RecyclerView list = (RecyclerView) portal.findViewById(R.id.pregnant_forum_pullRefreshRecycler);
        // The categories load asynchronously, so the adapter is still null right after start.
        // Reading rows before this wait would fail.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("[听名医说, 直播课堂, 排行榜]", texts(laidOut(list)).toString());

        // pull to refresh shows a category the stand-in got since
        JsonObject category = new JsonObject();
        category.addProperty("id", 4);
        category.addProperty("embCategoryId", "1");
        category.addProperty("title", "孕期课堂");
        category.addProperty("code", "course");
        server.list("videoSpecials").add(category);
        pull(portal.findViewById(R.id.pregnant_forum_swipeLayout));
        // After the pull the list holds 4 rows: the 3 earlier categories plus the new one. This
        // shows the refresh replaces the list rather than appending a second copy, which would
        // give 7 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("[孕期课堂]", texts(row(list, 3)).toString());

        // a category opens its videos
        row(list, 0).findViewById(R.id.ll_per_star).performClick();
        // nextIntent reads the intent the tap fired without starting the screen, so the extras can
        // be checked alone.
        Intent say = nextIntent(portal);
        assertEquals(DoctorSayActivity.class.getName(), say.getComponent().getClassName());
        // The category id travels as an int extra. The video id in the next test travels as a
        // String, and reading either with the wrong getter returns the default value.
        assertEquals(1, say.getIntExtra("id", 0));

        // search: the matches by rank, ten a page
        click(portal, R.id.action_pre_search);
        final PreUniSearchActivity search = next(portal);
        type(search, R.id.toolbar_title, "孕期");
        click(search, R.id.ll_title_search);
        final RecyclerView found = (RecyclerView) search.findViewById(R.id.pregnant_forum_pullRefreshRecycler);
        waitFor(() -> found.getAdapter() != null);
        // Row 0 is the video whose orders was raised to 9. The seeded matches follow it.
        assertTrue(texts(row(found, 0)).contains("孕期课程9"));
        assertTrue(texts(row(found, 1)).contains("孕期运动指导"));
        assertTrue(texts(row(found, 2)).contains("孕期营养直播"));
        // 13 is reached only after the second page has been appended. The last video of the added
        // batch, 孕期课程8, then sits at row 11.
        waitFor(() -> laidOut(found).getAdapter().getItemCount() == 13);
        assertTrue(texts(row(found, 11)).contains("孕期课程8"));
        // Lets queued main-looper work finish before the field is retyped and the search runs
        // again.
        idle(100);
        type(search, R.id.toolbar_title, "没有这个视频");
        click(search, R.id.ll_title_search);
        waitFor(() -> search.findViewById(R.id.no_result_layout_main).getVisibility() == View.VISIBLE);
        // The search screen uses the result_no_search string. The portal's empty state further
        // down uses result_no_result instead.
        assertEquals(search.getString(R.string.result_no_search), text(search, R.id.no_result_text));

        // no categories left: the no-result view
        server.list("videoSpecials").remove(stored("videoSpecials", "id", "4"));
        for (String id : asList("1", "2", "3")) {
            server.list("videoSpecials").remove(stored("videoSpecials", "id", id));
        }
        pull(portal.findViewById(R.id.pregnant_forum_swipeLayout));
        waitFor(() -> portal.findViewById(R.id.no_result_layout_main).getVisibility() == View.VISIBLE);
        // An empty refresh shows the no-result layout in place of the list.
        assertEquals(portal.getString(R.string.result_no_result), text(portal, R.id.no_result_text));
    }

    @Test
    public void doctorTalkListsACategorysVideosAndLoadsMore() {
        // Nine videos plus the seeded ones in category 1 exceed the first page of ten.
        addVideos(1, "名医课", 9);
        MainActivity main = signIn();
        final DoctorSayActivity say = start(new Intent(main, DoctorSayActivity.class).putExtra("id", 1).putExtra("title", "听名医说"));
        assertEquals("听名医说", text(say, R.id.toolbar_title));
        final RecyclerView list = (RecyclerView) say.findViewById(R.id.pregnant_forum_pullRefreshRecycler);
        waitFor(() -> list.getAdapter() != null);
        // A free video shows 免费, while a paid one shows its price, as the next row checks.
        assertTrue(texts(row(list, 0)).containsAll(asList("孕期运动指导", "李主任", "300次播放", "免费")));
        assertTrue(texts(row(list, 1)).containsAll(asList("产检报告怎么看", "陈医生", "150次播放", "￥9.9")));

        // load more: the first page holds 10, the loading row asks for the rest
        waitFor(() -> laidOut(list).getAdapter().getItemCount() == 13);
        // Row 11 holds the last added video, which places it after the seeded rows on the second
        // page.
        assertTrue(texts(row(list, 11)).contains("名医课8"));

        row(list, 1).performClick();
        Intent watch = nextIntent(say);
        assertEquals(DoctorSayDetailActivity.class.getName(), watch.getComponent().getClassName());
        // The detail screen receives the seeded video's id as the String "2".
        assertEquals("2", watch.getStringExtra("id"));
    }

    @Test
    public void watchingAVideoShowsCommentsLikesSharesAndRecordsThePlay() throws Exception {
        MainActivity main = signIn();
        DoctorSayDetailActivity watch = start(new Intent(main, DoctorSayDetailActivity.class).putExtra("id", "1"));
        final JZVideoPlayerStandard player = (JZVideoPlayerStandard) watch.findViewById(R.id.video);
        // dataSourceObjects stays null until the video's details arrive, so the URL cannot be read
        // any earlier.
        waitFor(() -> player.dataSourceObjects != null);
        assertEquals("http://video.example/video/1.mp4", JZUtils.getCurrentFromDataSource(player.dataSourceObjects, player.currentUrlMapIndex));
        // the user starts the player (on a mobile network, after the player's warning)
        player.startButton.performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // The warning dialog appears only on a mobile connection, so the test confirms it when it
        // shows and goes on when it does not.
        if (warning != null && warning.isShowing()) {
            warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(100);
        }
        assertTrue(player.isCurrentPlay());

        final RecyclerView comments = (RecyclerView) watch.findViewById(R.id.rv_docsay_comment);
        // Row 0 is the video's own header row (title, author, like count) and each later row is a
        // comment, so two rows mean one seeded comment.
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(comments, 0)).containsAll(asList("孕期运动指导", "李主任", "适合孕妇的运动", "12人喜欢")));
        assertTrue(texts(row(comments, 1)).containsAll(asList("张女士", "讲得很清楚，谢谢医生", "示例健康官方回复：感谢支持")));

        // comments: an empty one is refused, a typed one is posted and listed
        click(watch, R.id.confrim_btn);
        // The empty text is refused before anything is sent, so no server call happens and the
        // toast shows at once.
        assertEquals("评论不能为空！", toast());
        idle(100);
        type(watch, R.id.et_input_message, "很有帮助");
        click(watch, R.id.confrim_btn);
        waitFor(() -> comments.getAdapter().getItemCount() == 3);
        // The new comment sits at row 1, directly under the header, which places it ahead of the
        // older comment.
        assertTrue(texts(row(comments, 1)).containsAll(asList("王医生", "很有帮助")));
        // The server stores the comment under the signed-in doctor's name.
        assertEquals("很有帮助", stored("videoComments", "username", "王医生").get("content").getAsString());
        assertEquals("", text(watch, R.id.et_input_message));

        // like: the count goes up and the heart shows liked
        ImageView heart = row(comments, 0).findViewById(R.id.iv_love);
        // getCreatedFromResId gives the resource the drawable came from, which is how the heart's
        // state is told apart.
        assertEquals(R.drawable.ic_per_uni_unlove, shadowOf(heart.getDrawable()).getCreatedFromResId());
        row(comments, 0).findViewById(R.id.ll_video_like).performClick();
        waitFor(() -> texts(row(comments, 0)).contains("13人喜欢"));
        assertEquals(R.drawable.ic_per_uni_love, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // The like raises the stored collectCount from 12 to 13, matching the shown 13人喜欢.
        assertEquals(13, stored("videos", "id", "1").get("collectCount").getAsInt());

        // share
        idle(100);
        row(comments, 0).findViewById(R.id.iv_share_weixin).performClick();
        idle(100);
        // ShareAction.last holds the most recent share, so the checks cover the platform, the URL
        // taken from the video's data source, and the title.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        assertEquals("http://video.example/video/1.mp4", ShareAction.last.media.url);
        assertEquals("孕期运动指导", ShareAction.last.media.title);
        assertEquals("微信 分享成功", toast());

        // the play is recorded once, while playing (the screen looks every 5 s)
        long end = System.currentTimeMillis() + 12000;
        while (stored("videos", "id", "1").get("playCount").getAsInt() == 300) {
            assertTrue("no play recorded", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The count is exactly 301, so the timer reported the play once and not again on a later
        // tick.
        assertEquals(301, stored("videos", "id", "1").get("playCount").getAsInt());

        // a video with comments off hides the comment box
        final DoctorSayDetailActivity closed = start(new Intent(main, DoctorSayDetailActivity.class).putExtra("id", "2"));
        // Video 2 is seeded with comments turned off, and the input box becomes GONE once its
        // details load.
        waitFor(() -> closed.findViewById(R.id.ll_inputdlg_view).getVisibility() == View.GONE);
    }

    @Test
    public void livesShowTheirStatusOpenALiveRoomAndPastLives() throws Exception {
        MainActivity main = signIn();
        DoctorLiveActivity lives = start(new Intent(main, DoctorLiveActivity.class).putExtra("id", 2).putExtra("title", "直播课堂"));
        final RecyclerView list = (RecyclerView) lives.findViewById(R.id.pregnant_forum_pullRefreshRecycler);
        waitFor(() -> list.getAdapter() != null);
        // Each row shows a status: not started, live, or ended. Only the not-started row shows its
        // scheduled time.
        assertTrue(texts(row(list, 0)).containsAll(asList("分娩准备直播", "未开播", "2026-12-20 19:00:00")));
        assertTrue(texts(row(list, 1)).containsAll(asList("孕期营养直播", "直播中", "李主任", "120次播放")));
        assertTrue(texts(row(list, 2)).containsAll(asList("产后恢复直播", "已结束")));

        row(list, 0).performClick();
        // A not-started or ended live shows a toast and opens no room. Only the live row, clicked
        // last, starts TCLivePlayerActivity.
        waitFor(() -> "直播未开始！".equals(toast()));
        row(list, 2).performClick();
        waitFor(() -> "直播已结束！".equals(toast()));
        row(list, 1).performClick();
        TCLivePlayerActivity room = next(lives);
        // player is a private field, so reflection is the only way to read the play URL, and
        // renaming the field breaks this test.
        Field player = TCLivePlayerActivity.class.getDeclaredField("player");
        player.setAccessible(true);
        assertEquals("rtmp://live.example/live/21", ((TXLivePlayer) player.get(room)).getPlayUrl());
        assertEquals("56人在线", text(room, R.id.tv_online));

        // the room's chat: its group's messages and the doctor's own once sent, not another group's
        TIMManager.getInstance().receive(TIMConversationType.Group, "room21", "7", "李女士", textMessage("老师好"));
        TIMManager.getInstance().receive(TIMConversationType.Group, "room22", "8", "张女士", textMessage("别的直播"));
        click(room, R.id.btn_message_input);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message)).setText("大家好");
        click(ShadowDialog.getLatestDialog(), "发送");
        // The sent message is counted from the TIMManager's record of sent messages, not from the
        // screen.
        waitFor(() -> TIMManager.getInstance().getSentMessages(TIMConversationType.Group, "room21").size() == 1);
        assertEquals("大家好", ((TIMTextElem) TIMManager.getInstance().getSentMessages(TIMConversationType.Group, "room21").get(0).getElement(0)).getText());
        // a send that fails (chat signed out) is not listed
        TIMManager.getInstance().logout();
        click(room, R.id.btn_message_input);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message)).setText("还在吗");
        click(ShadowDialog.getLatestDialog(), "发送");
        idle(100);
        ListView chat = (ListView) room.findViewById(R.id.im_msg_listview);
        List<String> shown = new ArrayList<>();
        // Each item is built through the adapter's getView, and each row is a single TextView
        // formatted as name：text.
        for (int i = 0; i < chat.getCount(); i++) {
            shown.add(((TextView) chat.getAdapter().getView(i, null, chat)).getText().toString());
        }
        // The list holds the incoming room message and the doctor's own sent one in arrival order.
        // It contains neither the other group's message nor the failed send.
        assertEquals(asList("李女士：老师好", "王医生：大家好"), shown);

        // past lives
        click(lives, R.id.btn_classic);
        // The past-lives button opens DoctorSpecialDetailActivity, the same screen that specials
        // use, with its own title.
        DoctorSpecialDetailActivity past = next(lives);
        assertEquals("往期直播", text(past, R.id.tv_title));
        final RecyclerView pastList = (RecyclerView) past.findViewById(R.id.pregnant_forum_pullRefreshRecycler);
        waitFor(() -> pastList.getAdapter() != null);
        assertTrue(texts(row(pastList, 0)).containsAll(asList("产后恢复直播", "观看 95")));
        // Only the ended lives are listed, two rows, unlike the three in the live list.
        assertEquals(2, laidOut(pastList).getAdapter().getItemCount());
    }

    @Test
    public void specialsShowTheirCountsAndVideos() {
        MainActivity main = signIn();
        DoctorSpecialActivity specials = start(new Intent(main, DoctorSpecialActivity.class));
        final RecyclerView list = (RecyclerView) specials.findViewById(R.id.pregnant_forum_pullRefreshRecycler);
        waitFor(() -> list.getAdapter() != null);
        // row 0 is the banner
        assertTrue(texts(row(list, 1)).containsAll(asList("孕早期专题", "孕早期注意事项", "450次观看", "2条内容")));
        assertTrue(texts(row(list, 2)).containsAll(asList("新生儿护理专题", "80次观看", "1条内容")));

        row(list, 1).performClick();
        Intent open = nextIntent(specials);
        // The special's picture URL travels as the pic extra, and the detail screen is started
        // from this same intent.
        assertEquals("http://img.example/special/11.jpg", open.getStringExtra("pic"));
        DoctorSpecialDetailActivity special = start(open);
        assertEquals("孕早期专题", text(special, R.id.tv_title));
        assertEquals("孕早期注意事项", text(special, R.id.tv_sub_title));
        final RecyclerView videos = (RecyclerView) special.findViewById(R.id.pregnant_forum_pullRefreshRecycler);
        waitFor(() -> videos.getAdapter() != null);
        // Each video row in a special shows its author, view count and comment count.
        assertTrue(texts(row(videos, 0)).containsAll(asList("孕期运动指导", "李主任", "观看 300", "评论 1")));
        assertTrue(texts(row(videos, 1)).contains("产检报告怎么看"));
        row(videos, 0).performClick();
        assertEquals("1", nextIntent(special).getStringExtra("id"));
    }

    /** The list of the tab of a status, once loaded. */
    private RecyclerView cards(FormListActivity activity, int status) {
        // Each tab's fragment carries its status in its arguments. Tab 0 (暂存) has status -1, and
        // tab 3 (驳回) has status 2, so tab index and status differ.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("status") == status && fragment.getView() != null) {
                RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.rv);
                // Null is returned both while the fragment has no view and while its list has no
                // adapter, so waitFor keeps polling until the tab's data is bound.
                return list.getAdapter() == null ? null : list;
            }
        }
        return null;
    }

    /** The row of a form field, by its label, on any page. */
    private static View field(ViewGroup pager, String name) {
        // Every pager child is one form page. A label is searched on every page, so it does not
        // matter which page is current.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView page = laidOut((RecyclerView) pager.getChildAt(i).findViewById(R.id.rv));
            for (int j = 0; j < page.getChildCount(); j++) {
                if (name.equals(((TextView) page.getChildAt(j).findViewById(R.id.tv_key)).getText().toString())) {
                    return page.getChildAt(j);
                }
            }
        }
        // A label that is not found fails the test here rather than returning null.
        throw new AssertionError("no field " + name);
    }

    private static String value(ViewGroup pager, String name) {
        View row = field(pager, name);
        // Typed fields carry et_value and chosen fields (pickers, dialogs) carry tv_value, so
        // whichever one the row has is read.
        TextView value = (TextView) (row.findViewById(R.id.et_value) != null ? row.findViewById(R.id.et_value) : row.findViewById(R.id.tv_value));
        return value.getText().toString();
    }

    private static void enter(ViewGroup pager, String name, String text) {
        ((EditText) field(pager, name).findViewById(R.id.et_value)).setText(text);
    }

    private void pickDate(ViewGroup pager, String name, int year, int month, int day) {
        field(pager, name).findViewById(R.id.rl_item).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 12 is passed as 11.
        date.updateDate(year, month - 1, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    @Test
    public void caseCardsAreListedFilledInSavedAndSubmitted() {
        MainActivity main = signIn();
        // The form screens are given the server's host as headUrl.
        Intent intent = new Intent(main, FormListActivity.class).putExtra("headUrl", "http://" + server.host());
        // A controller is kept so the list can be paused before a form opens and resumed
        // afterwards to reload its tabs.
        ActivityController<FormListActivity> controller = Robolectric.buildActivity(FormListActivity.class, intent).setup();
        final FormListActivity list = controller.get();
        TabLayout tabs = (TabLayout) list.findViewById(R.id.tabs);
        assertEquals("暂存", tabs.getTabAt(0).getText().toString());
        assertEquals("驳回", tabs.getTabAt(3).getText().toString());
        waitFor(() -> cards(list, -1) != null && cards(list, 0) != null);
        // Two levels up from the list is the tab's page, which also holds the empty-state layout.
        // It is visible because no drafts are seeded.
        View drafts = (View) cards(list, -1).getParent().getParent();
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.no_result_layout_main).getVisibility());
        assertEquals("[杨梅, 2026-12-10 11:00]", texts(row(cards(list, 0), 0)).toString());
        // Selecting tab 3 makes the rejected tab's fragment create its view, so its list becomes
        // available.
        tabs.getTabAt(3).select();
        waitFor(() -> cards(list, 2) != null);
        assertEquals("[陈静, 2026-12-05 14:10]", texts(row(cards(list, 2), 0)).toString());

        // a new card: the form's pages
        controller.pause();
        shadowOf(list).clickMenuItem(R.id.add);
        final FormBuildDetailActivity form = next(list);
        final ViewGroup pager = (ViewGroup) form.findViewById(R.id.vp_view);
        waitFor(() -> ((android.support.v4.view.ViewPager) pager).getAdapter() != null);
        assertEquals("下一步", text(form, R.id.btn_next));
        click(form, R.id.btn_next);
        // Validation stops at the first empty required field, here the name.
        assertEquals("姓名不能为空", toast());
        enter(pager, "姓名", "周雪");
        enter(pager, "身份证号", "110101199203040021");
        // The expected age is computed from the birth date with Period, so the assertion stays
        // right as years pass.
        final String age = String.valueOf(Period.between(LocalDate.of(1992, 3, 4), LocalDate.now()).getYears());
        // Age and birth date are filled in from the ID number, not typed in.
        waitFor(() -> age.equals(value(pager, "年龄")));
        assertEquals("1992-3-4", value(pager, "出生日期"));
        enter(pager, "手机号", "1381234");
        idle(100);
        click(form, R.id.btn_next);
        // A seven-digit number fails the phone format check, and the eleven-digit one below
        // passes.
        assertEquals("您输入的手机号格式不正确", toast());
        enter(pager, "手机号", "13812345678");
        field(pager, "现住址").findViewById(R.id.rl_item).performClick();
        // The address dialog is confirmed with its default choice, which starts with 四川省成都市.
        click(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(value(pager, "现住址").startsWith("四川省成都市"));
        idle(100);
        click(form, R.id.btn_next);
        // On the last page the button reads 提交, and the next tap submits instead of moving on.
        assertEquals("提交", text(form, R.id.btn_next));

        // the second page: single and multiple choice, a date
        click(form, R.id.btn_next);
        assertEquals("停育次数不能为空", toast());
        field(pager, "停育次数").findViewById(R.id.rl_item).performClick();
        click(ShadowDialog.getLatestDialog(), "2次");
        assertEquals("2次", value(pager, "停育次数"));
        field(pager, "症状").findViewById(R.id.rl_item).performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        for (String symptom : asList("腹痛", "阴道出血")) {
            List<View> boxes = new ArrayList<>();
            // findViewsWithText takes an ArrayList, hence the cast. The first match for each
            // symptom is taken as its check box.
            choices.getWindow().getDecorView().findViewsWithText((ArrayList<View>) boxes, symptom, View.FIND_VIEWS_WITH_TEXT);
            ((CheckBox) boxes.get(0)).setChecked(true);
        }
        click(choices, "提交");
        // The chosen symptoms are joined by commas in the order they were checked.
        assertEquals("腹痛,阴道出血", value(pager, "症状"));
        pickDate(pager, "发现日期", 2026, 12, 1);
        assertEquals("2026-12-01", value(pager, "发现日期"));
        idle(100);
        click(form, R.id.btn_next);
        waitFor(() -> stored("cards", "name", "周雪") != null);
        JsonObject card = stored("cards", "name", "周雪");
        // A submitted card is stored with status "0", and a draft with "-1".
        assertEquals("0", card.get("status").getAsString());
        assertEquals(age, card.get("age").getAsString());
        assertEquals("1992-3-4", card.get("birthday").getAsString());
        assertEquals("13812345678", card.get("tel").getAsString());
        // The province is stored alone, split from the address chosen on the first page.
        assertEquals("四川省", card.get("province").getAsString());
        assertEquals("腹痛,阴道出血", card.get("symptoms").getAsString());
        waitFor(form::isFinishing);
        assertEquals("提交成功", toast());

        // a draft: only the name, saved from the menu
        shadowOf(list).clickMenuItem(R.id.add);
        final FormBuildDetailActivity draft = next(list);
        final ViewGroup draftPager = (ViewGroup) draft.findViewById(R.id.vp_view);
        waitFor(() -> ((android.support.v4.view.ViewPager) draftPager).getAdapter() != null);
        enter(draftPager, "姓名", "吴悦");
        // a number field takes a decimal, and plus and minus step it by one
        enter(draftPager, "年龄", "30.5");
        field(draftPager, "年龄").findViewById(R.id.iv_right).performClick();
        // The plus button adds one to the decimal (30.5 becomes 31.5) and the minus button takes
        // it back to 30.5.
        assertEquals("31.5", value(draftPager, "年龄"));
        field(draftPager, "年龄").findViewById(R.id.iv_left).performClick();
        assertEquals("30.5", value(draftPager, "年龄"));
        // The menu's submit item saves the card as a draft, with only the name required.
        shadowOf(draft).clickMenuItem(R.id.submit);
        waitFor(draft::isFinishing);
        assertEquals("-1", stored("cards", "name", "吴悦").get("status").getAsString());

        // back on the list: the cards under their tabs
        controller.resume();
        // After the reload there is 1 draft and 2 submitted cards: the seeded one plus the card
        // just submitted.
        waitFor(() -> cards(list, -1).getAdapter().getItemCount() == 1 && cards(list, 0).getAdapter().getItemCount() == 2);
        assertEquals("吴悦", texts(row(cards(list, -1), 0)).get(0));
        // The card submitted in this test heads the submitted tab, above the seeded one.
        assertEquals("周雪", texts(row(cards(list, 0), 0)).get(0));

        // a submitted card opens read-only
        row(cards(list, 0), 0).performClick();
        Intent open = nextIntent(list);
        assertEquals(FormDetailViewActivity.class.getName(), open.getComponent().getClassName());
        // A submitted card opens FormDetailViewActivity, the read-only view, rather than the
        // editable form.
        FormDetailViewActivity view = start(open);
        final ViewGroup viewPager = (ViewGroup) view.findViewById(R.id.vp_view);
        waitFor(() -> ((android.support.v4.view.ViewPager) viewPager).getAdapter() != null);
        assertEquals("周雪", value(viewPager, "姓名"));
        assertEquals("2次", value(viewPager, "停育次数"));
    }

    @Test
    public void aRejectedCardIsCorrectedAndSubmittedInPlace() {
        MainActivity main = signIn();
        final FormListActivity list = start(new Intent(main, FormListActivity.class).putExtra("headUrl", "http://" + server.host()));
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(3).select();
        waitFor(() -> cards(list, 2) != null);
        row(cards(list, 2), 0).performClick();
        final FormBuildDetailActivity form = next(list);
        final ViewGroup pager = (ViewGroup) form.findViewById(R.id.vp_view);
        waitFor(() -> ((android.support.v4.view.ViewPager) pager).getAdapter() != null);
        // The rejected card's saved values fill the form when it opens.
        assertEquals("陈静", value(pager, "姓名"));
        assertEquals("110101199010100048", value(pager, "身份证号"));
        click(form, R.id.btn_next);
        idle(100);
        click(form, R.id.btn_next);
        // The rejected card lacks a find date, so submitting from the last page stops there.
        assertEquals("发现日期不能为空", toast());
        pickDate(pager, "发现日期", 2026, 12, 3);
        idle(100);
        click(form, R.id.btn_next);
        // The stored card 3 changes its status from rejected to submitted.
        waitFor(() -> "0".equals(stored("cards", "id", "3").get("status").getAsString()));
        assertEquals("2026-12-03", stored("cards", "id", "3").get("findDate").getAsString());
        // The list still holds 3 cards, so the correction updated card 3 and did not add a new
        // one.
        assertEquals(3, server.list("cards").size());
    }

    @Test
    public void liveDemoAndChatDemoWorkWhenStarted() throws Exception {
        MainActivity main = signIn();
        // The chat login is awaited before the live screen opens, because that screen sends into
        // the group under the signed-in user.
        waitFor(() -> !TIMManager.getInstance().getLoginUser().isEmpty());
        LivePlayActivity live = start(new Intent(main, LivePlayActivity.class));
        Field player = LivePlayActivity.class.getDeclaredField("player");
        player.setAccessible(true);
        // The demo screen plays a fixed stream, and its URL is read from the private player field.
        assertEquals("http://liveplay.example/live/demo_stream.flv", ((TXLivePlayer) player.get(live)).getPlayUrl());
        click(live, R.id.btn_message_input);
        final List<String> sent = new ArrayList<>();
        // getMessage asks for up to ten messages of the group. onError does nothing, so a failed
        // read leaves the list empty and the wait below times out.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, "live_room").getMessage(10, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                for (TIMMessage message : messages) {
                    sent.add(((TIMTextElem) message.getElement(0)).getText());
                }
            }
        });
        waitFor(() -> sent.size() == 2);
        // Tapping the input button sends two identical messages into the live_room group.
        assertEquals(asList("66666666666666666666", "66666666666666666666"), sent);

        Activity demo = start(new Intent(main, DemoActivity.class));
        click(demo, R.id.button1);
        Intent single = nextIntent(demo);
        assertEquals(ConsultChatActivity.class.getName(), single.getComponent().getClassName());
        // button1 opens a consult chat with chatType "single", while the settings image opens one
        // with "double".
        assertEquals("single", single.getStringExtra("chatType"));
        // Lets queued main-looper work finish between the two taps.
        idle(100);
        click(demo, R.id.home_image_settings);
        Intent timed = nextIntent(demo);
        assertEquals("double", timed.getStringExtra("chatType"));
        // Starting the "double" intent checks that the chat screen opens with that type.
        start(timed);
    }
}
