/*
 * Drives the doctor app through Robolectric against the stub HTTP server that the base class
 * starts, and checks what the screens show and start: the notices tab, the profile tab and its
 * sharing, the in-app web page, IM sign-in and notifications, and the message-centre screens. Each
 * test first signs in through the launch and login screens, then moves the main looper with
 * waitFor and idle so that HTTP answers are handled. Tests change the server's data by editing the
 * JsonObjects held in its "notices" list, so a reload returns the edited values. The helpers at
 * the end find the notices pages, their lists and the activities started from fragments.
 */
package com.ralbedor.happypregnant.doctor;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralbedor.happypregnant.doctor.activity.PermissionsActivity;
import com.ralbedor.happypregnant.doctor.activity.WebUrlActivity;
import com.ralbedor.happypregnant.doctor.activity.home.ChooseModelActivity;
import com.ralbedor.happypregnant.doctor.activity.im.ChargeSettingListActivity;
import com.ralbedor.happypregnant.doctor.activity.im.ReplySettingListActivity;
import com.ralbedor.happypregnant.doctor.activity.init.GuidActivity;
import com.ralbedor.happypregnant.doctor.activity.know.MyCollectionActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.activity.message.ActivityInformationActivity;
import com.ralbedor.happypregnant.doctor.activity.message.SettingActivity;
import com.ralbedor.happypregnant.doctor.activity.message.SystemInformationActivity;
import com.ralbedor.happypregnant.doctor.activity.message.UserInfo1Activity;
import com.ralbedor.happypregnant.doctor.activity.message.UserInfoActivity;
import com.ralbedor.happypregnant.doctor.activity.message.WebViewInformationActivity;
import com.ralbedor.happypregnant.doctor.activity.user.UserIncomeActivity;
import com.ralbedor.happypregnant.doctor.activity.welcome.LoginActivity;
import com.ralbedor.happypregnant.doctor.chat.activity.ConsultChatActivity;
import com.ralbedor.happypregnant.doctor.common.ApiUrls;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.fragment.NewsListFragment;
import com.ralbedor.happypregnant.doctor.fragment.PersonFrgment;
import com.sun.net.httpserver.HttpServer;
import com.tencent.TIMManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notices tab, profile tab, sharing, web pages, chat sign-in and notifications, message centre screens. */
public class NoticesProfileTest extends StandInTest {

    // ---- notices tab ----

    @Test
    public void noticesTabShowsPagesRefreshesAndDeletes() {
        // Ten more notices (ids 100 to 109, channel "202") are added to the ones the server
        // already holds, so the list has a second page and scrolling to its end must load "公告9".
        for (int i = 0; i < 10; i++) {
            server.list("notices").add(notice(100 + i, "202", "公告" + i));
        }
        MainActivity main = signIn();
        click(main, R.id.tab02_layout);
        idle(100);
        final RecyclerView list = recycler(page(main, 0));
        // Page 0 is bound only after its first answer arrives, so wait for a notice the server
        // already held before checking the row contents.
        waitFor(() -> texts(list).contains("系统升级通知"));
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("2026-12-10 09:00", "本周六凌晨系统维护两小时", "资质审核说明")));
        // The image view follows each row's notice: row 0 shows one and row 1 hides it.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.news_item_image).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.news_item_image).getVisibility());

        // pull to refresh reloads what the stand-in holds now
        notice(2).addProperty("noticeTitle", "资质审核说明（更新）");
        // notice(2) returned the object the server holds, so the pull makes the server answer with
        // the edited title.
        pull(page(main, 0).getView().findViewById(R.id.fragment_news_pull_refresh));
        waitFor(() -> texts(recycler(page(main, 0))).contains("资质审核说明（更新）"));

        // the end of the list loads the second page
        final RecyclerView refreshed = recycler(page(main, 0));
        // The scroll is repeated on every poll because the item count grows once page two arrives;
        // a single scroll would stop at the old end.
        waitFor(() -> {
            refreshed.scrollToPosition(refreshed.getAdapter().getItemCount() - 1);
            return texts(refreshed).contains("公告9");
        });

        // 删除 on the first row, confirmed
        refreshed.scrollToPosition(0);
        idle(100);
        // A long press opens a menu dialog, and its "删除" item opens a second dialog that asks for
        // confirmation; both taps are needed before the server is asked to delete.
        assertTrue(row(refreshed, 0).performLongClick());
        click(ShadowDialog.getLatestDialog(), "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.delete_text_sure).performClick();
        // The first row is notice id 1, so its removal from the server's list shows that the
        // delete request reached the server.
        waitFor(() -> notice(1) == null);
        idle(500);
        assertFalse(texts(refreshed).contains("系统升级通知"));
        // After the delete, the notice edited earlier (id 2) moves up to row 0.
        assertEquals("资质审核说明（更新）", texts(row(refreshed, 0)).get(0));
    }

    @Test
    public void failedLoadShowsNoNetworkAndEmptyChannelShowsEmpty() {
        // Channel "201" feeds page 1. It is emptied before sign-in so that page's later load
        // returns nothing.
        removeChannel("201");
        MainActivity main = signIn();
        String stub = App.API_URL;
        // Moving the API base to a path the server does not serve makes page 0's first load fail,
        // which must show the no-network text rather than the empty text.
        App.setApiUrl(stub + "unreachable/");
        click(main, R.id.tab02_layout);
        idle(100);
        waitFor(() -> page(main, 0).getView().findViewById(R.id.no_result_layout_main).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.result_no_wifi), text(page(main, 0), R.id.no_result_text));

        // The base is restored before the second tab is opened, so page 1's load succeeds but
        // returns no rows.
        App.setApiUrl(stub);
        click(main, R.id.news_text_notify);
        waitFor(() -> page(main, 1).getView().findViewById(R.id.no_result_layout_main).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.result_no_empty), text(page(main, 1), R.id.no_result_text));
        // On an empty result the pull-to-refresh layout is hidden as well as showing the empty
        // view.
        assertEquals(View.GONE, page(main, 1).getView().findViewById(R.id.fragment_news_pull_refresh).getVisibility());
    }

    // ---- profile tab, 3. sharing ----

    @Test
    public void profileTabShowsTheDoctorAndOpensEachRow() {
        MainActivity main = signIn();
        click(main, R.id.tab03_layout);
        idle(100);
        // PersonFrgment keeps a static instance. freshProcess clears it between tests, so this is
        // the fragment of this sign-in.
        Fragment profile = PersonFrgment.getInstance();
        assertEquals("王医生", text(profile, R.id.title01));
        assertEquals("主治医师", text(profile, R.id.info01));
        assertEquals("尚未选择服务机构", text(profile, R.id.address));
        // The doctor is not certified, so the status icon must come from the notcertified mipmap;
        // the shadow reports which resource created the drawable.
        assertEquals(R.mipmap.notcertified, shadowOf(((ImageView) profile.getView().findViewById(R.id.doc_state)).getDrawable()).getCreatedFromResId());

        // rows[i] must open screens[i]. started() takes started intents in order, so each click is
        // checked before the next one.
        int[] rows = {R.id.userinfotab, R.id.systemme, R.id.my_money_tab, R.id.my_hurry_set, R.id.rl_collect, R.id.my_money_set};
        Class<?>[] screens = {UserInfoActivity.class, SettingActivity.class, UserIncomeActivity.class, ReplySettingListActivity.class,
                MyCollectionActivity.class, ChargeSettingListActivity.class};
        View me = PersonFrgment.getInstance().getView();
        for (int i = 0; i < rows.length; i++) {
            assertTrue(me.findViewById(rows[i]).performClick());
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
        // With no visit authorisation the address row opens ChooseModelActivity. With "0" it only
        // shows a toast that asks for qualification approval.
        UserSession.getInstance(main).getUserInfo().setVisitAuth(null);
        me.findViewById(R.id.systemaddress).performClick();
        assertEquals(ChooseModelActivity.class.getName(), started().getComponent().getClassName());
        UserSession.getInstance(main).getUserInfo().setVisitAuth("0");
        me.findViewById(R.id.systemaddress).performClick();
        assertEquals("请提交资质认证,并且审核通过", toast());
    }

    @Test
    public void shareHandsTheAppLinkToTheShareService() {
        MainActivity main = signIn();
        click(main, R.id.tab03_layout);
        idle(100);
        assertTrue(PersonFrgment.getInstance().getView().findViewById(R.id.systemtab).performClick());
        // ShareAction.last holds the most recent share request. It is reset between tests, so a
        // null here means the row started no share.
        ShareAction shared = ShareAction.last;
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.ralbedor.happypregnant.doctor", shared.media.url);
        assertEquals("乐孕医生", shared.media.title);
        assertEquals("乐孕在手,天下我有!", shared.text);
        // The platforms must appear in exactly this order.
        assertArrayEquals(new SHARE_MEDIA[]{SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN}, shared.displayList);
    }

    // ---- web page viewer ----

    @Test
    public void webPageLoadsWithSessionDialsRetriesAndSavesImages() throws Exception {
        // The image server is started before the try so that the finally block can always stop it.
        HttpServer images = imageServer();
        try {
            MainActivity main = signIn();
            Intent intent = ApiUrls.buildArticleIntent(main, "7", "孕期营养", null);
            WebUrlActivity web = start(intent);
            WebView view = web.findViewById(R.id.weburl_webview);
            String url = intent.getStringExtra("weburl");
            // The check uses startsWith because the built URL may carry more query text after the
            // id.
            assertTrue(url.startsWith(server.url() + "art/article?id=7"));
            assertEquals(url, shadowOf(view).getLastLoadedUrl());
            assertEquals("孕期营养", text(web, R.id.toolbar_title));
            // the page's cookie is the signed-in session of the stand-in
            String cookie = CookieManager.getInstance().getCookie(url);
            // A separate OkHttp client sends only the WebView's cookie. The doctor's profile comes
            // back only if that cookie carries the signed-in session.
            String info = new OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "doctor/info")
                    .header("Cookie", cookie).build()).execute().body().string();
            assertTrue(info, info.contains("王医生"));

            // tel: links dial
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:01012345678");
            // A tel: link must be handed to the system as an ACTION_VIEW intent, not loaded in the
            // page.
            Intent dial = shadowOf(web).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, dial.getAction());
            assertEquals("tel:01012345678", dial.getDataString());

            // a load error shows the no-network view; a tap reloads
            shadowOf(view).getWebViewClient().onReceivedError(view, -2, "net::ERR", url);
            // Error code -2 with the failing URL stands for a failed load, which swaps the page
            // for the no-network view.
            assertEquals(View.VISIBLE, web.findViewById(R.id.no_result_layout_main).getVisibility());
            click(web, R.id.no_result_layout_main);
            // The tap must show the WebView again and load the same URL again.
            assertEquals(View.VISIBLE, view.getVisibility());
            assertEquals(url, shadowOf(view).getLastLoadedUrl());

            // long press on an image: save, storage permission, the picture is written
            String image = "http://127.0.0.1:" + images.getAddress().getPort() + "/baby.png";
            // The hit-test result makes the long press look like a press on an image at the local
            // image server.
            shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
            assertTrue(shadowOf(view).getOnLongClickListener().onLongClick(view));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(R.id.ll_save).performClick();
            // Saving needs storage permission, which the web activity asks for through
            // PermissionsActivity with startActivityForResult. The grant is simulated, and that
            // activity's result code is passed back by hand.
            Intent ask = shadowOf(web).getNextStartedActivityForResult().intent;
            PermissionsActivity permissions = start(ask);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            shadowOf(web).receiveResult(ask, shadowOf(permissions).getResultCode(), null);
            final File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
            // The success toast text starts with a space.
            waitFor(() -> " 保存成功".equals(toast()));
            File[] saved = pictures.listFiles();
            // Exactly one file may exist, so Pictures has to be empty at the start of this test.
            assertEquals(1, saved.length);
            assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
            // the gallery is told of the saved picture
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(b ->
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(b.getAction()) && ("file://" + saved[0].getPath()).equals(b.getDataString())));

            // a picture that can't be fetched is not reported as saved
            shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "http://127.0.0.1:1/baby.png"));
            // Nothing listens on port 1, so the download fails. The failure toast must appear and
            // no second file may be written.
            shadowOf(view).getOnLongClickListener().onLongClick(view);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_save).performClick();
            waitFor(() -> " 保存失败".equals(toast()));
            assertEquals(1, pictures.listFiles().length);
        } finally {
            images.stop(0);
        }
    }

    // ---- chat sign-in and notifications ----

    @Test
    public void chatSignsInNotifiesCountsAndGoesOffline() {
        MainActivity main = signIn();
        // MainActivity's own signature answer adds the badge's listener; landing late, it would sign in again after a forced sign-out
        settle();
        // The seeded doctor signs in to IM as user "1".
        assertEquals("1", TIMManager.getInstance().getLoginUser());
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);

        // A text message from patient "7" while no chat is open must post one notification and set
        // the unread badge to 1.
        TIMManager.getInstance().receive("7", "李女士", textMessage("医生您好"));
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("李女士", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("医生您好", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification must open MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.message_num).getVisibility());
        assertEquals("1", text(main, R.id.message_num));

        // no notification from the patient whose chat is open
        notifications.cancelAll();
        // The chat is opened for the same patient "7", so the next message from that patient must
        // not notify.
        Intent chat = new Intent(main, ConsultChatActivity.class).putExtra("consult_id", 3L).putExtra("count", 1L)
                .putExtra("id", "7").putExtra("name", "李女士").putExtra("header", "").putExtra("time", "2026-12-11 20:15")
                .putExtra("chatType", "single");
        start(chat);
        TIMManager.getInstance().receive("7", "李女士", textMessage("在吗"));
        idle(500);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // signed in elsewhere: back to the login screen
        TIMManager.getInstance().forceOffline();
        idle(100);
        // Other screens may have been started before the forced sign-out, so started intents are
        // drained until the login screen turns up.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (login != null && !LoginActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(login != null);
        // The forced sign-out must also clear the IM login user.
        assertEquals("", TIMManager.getInstance().getLoginUser());
    }

    // ---- message centre screens, guide, user info ----

    @Test
    public void messageCentreGuideAndUserInfoScreensWork() {
        MainActivity main = signIn();
        ActivityInformationActivity activities = start(new Intent(main, ActivityInformationActivity.class));
        RecyclerView rows = activities.findViewById(R.id.consult_service_recycler);
        waitFor(() -> texts(rows).contains("系统升级通知"));
        // The activity list holds exactly three rows, one of them the system-upgrade notice.
        assertEquals(3, rows.getAdapter().getItemCount());
        SystemInformationActivity system = start(new Intent(main, SystemInformationActivity.class));
        waitFor(() -> texts(system.getWindow().getDecorView()).contains("新的咨询"));
        // The system information screen lists other items and must not repeat the activity
        // notices.
        assertFalse(texts(system.getWindow().getDecorView()).contains("系统升级通知"));

        // Row 2 has to be scrolled into view and laid out before its view holder exists.
        rows.scrollToPosition(2);
        idle(100);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.infobutton).performClick();
        WebViewInformationActivity detail = next(activities);
        assertEquals("活动详情", text(detail, R.id.toolbar_title));

        GuidActivity guide = start(new Intent(main, GuidActivity.class));
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The guide's go button is hidden on the first page and shows only on the last of the
        // three pages (index 2).
        assertEquals(View.GONE, guide.findViewById(R.id.guide_button_goto).getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_button_goto).getVisibility());

        UserInfo1Activity info = start(new Intent(main, UserInfo1Activity.class));
        assertEquals(main.getString(R.string.informationtitle), text(info, R.id.toolbar_title));
    }

    // ---- helpers ----

    private static JsonObject notice(int id, String schemeId, String title) {
        // Builds a notice as the server's list holds it. The day of the month is 10 + id % 10, so
        // id 105 gets day 15, and the body is the title plus a suffix.
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("schemeId", schemeId);
        n.addProperty("noticeTitle", title);
        n.addProperty("noticeContent", title + "的内容");
        n.addProperty("createTime", "2026-11-" + (10 + id % 10) + " 10:00");
        n.addProperty("imgUrl", "");
        return n;
    }

    /** The stand-in's notice with this id, or null. */
    private JsonObject notice(int id) {
        // A linear scan that returns the very object held in the server's list, so changes to it
        // show in the next answer.
        for (JsonElement e : server.list("notices")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private void removeChannel(String schemeId) {
        // The iterator's remove is used because removing from the list while looping over it in a
        // for-each would fail.
        Iterator<JsonElement> it = server.list("notices").iterator();
        while (it.hasNext()) {
            if (it.next().getAsJsonObject().get("schemeId").getAsString().equals(schemeId)) it.remove();
        }
    }

    /** Page 0 (system) or 1 (notify) of the notices tab. */
    private static NewsListFragment page(MainActivity main, int index) {
        List<NewsListFragment> pages = new ArrayList<>();
        // Pages are taken in the fragment manager's order, with index 0 for system and 1 for
        // notify. Asking before both pages exist throws IndexOutOfBoundsException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsListFragment) pages.add((NewsListFragment) f);
        }
        return pages.get(index);
    }

    private static RecyclerView recycler(NewsListFragment page) {
        return page.getView().findViewById(R.id.fragment_news_recycler);
    }

    private static String text(Fragment page, int id) {
        return ((android.widget.TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** The next screen the app started (a fragment's starts are not kept on its activity's shadow). */
    private Intent started() {
        // The one-slot array lets the lambda hand back the intent it took. getNextStartedActivity
        // removes that intent, so each call consumes one start.
        final Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // A short idle lets the clicked screen finish its own work before the next click.
        idle(10);
        return found[0];
    }

    /** A picture host for the page's images: a 4x4 PNG. */
    private static HttpServer imageServer() throws Exception {
        // A 4x4 bitmap is compressed once to PNG bytes, and every request gets the same bytes.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        final byte[] bytes = png.toByteArray();
        // Port 0 lets the system pick a free port, which callers read from getAddress().getPort().
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path is answered with the PNG, so the file name in the URL does not matter.
        images.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            // The exact length is sent, so the body is not sent in chunks.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        images.start();
        return images;
    }
}
