/*
 * Robolectric tests of the home dashboard and of prenatal supervision, run on a 1600dp-tall screen
 * so that the whole tool grid and long lists are laid out at once. Each test signs in, usually as
 * the verified doctor, taps tools or rows, and follows the intents they start. The server's JSON
 * lists are seeded before screens load, and `HomeRoutes.woman` is used afterwards to check stored
 * flags. The worklist helpers open the supervision screen from its tool and reach into its two tab
 * pages. Rights checks change the signed-in UserSession directly to move between the refused
 * cases.
 */
package com.ralbedor.happypregnant.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.ralbedor.happypregnant.doctor.activity.form.FormListActivity;
import com.ralbedor.happypregnant.doctor.activity.home.ConsultServiceActivity;
import com.ralbedor.happypregnant.doctor.activity.home.ItemModelActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantAfterActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantCheckActivity;
import com.ralbedor.happypregnant.doctor.activity.home.SteeringActivity;
import com.ralbedor.happypregnant.doctor.activity.home.VisitInfoActivity;
import com.ralbedor.happypregnant.doctor.activity.im.CommantListActivity;
import com.ralbedor.happypregnant.doctor.activity.im.RankListActivity;
import com.ralbedor.happypregnant.doctor.activity.know.KnowActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.activity.message.SettingActivity;
import com.ralbedor.happypregnant.doctor.activity.message.UserInfoActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.PregnantForumActivity;
import com.ralbedor.happypregnant.doctor.activity.train.TrainActivity;
import com.ralbedor.happypregnant.doctor.activity.user.UserIncomeActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.HomeRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home dashboard and prenatal supervision (督导). A tall screen shows the whole tool grid and lists. */
@Config(qualifiers = "w400dp-h1600dp")
public class HomeSuperviseTest extends StandInTest {
    /** The seeded doctor with verified status "3" and visit rights. */
    static final String VERIFIED = "13800000002";

    // ---- home dashboard ----

    @Test
    public void homeShowsTheDoctorRankAndToolsRefreshesAndOpensHeaderScreens() throws Exception {
        final MainActivity main = signIn(VERIFIED);
        // Rank comes from the server's ordering by score; the seeded doctor's is "1".
        waitFor(() -> "1".equals(text(main, R.id.home_info_text_rank)));     // first by score among rankDoctors
        assertEquals("李医生", text(main, R.id.home_text_doctor));
        assertEquals("副主任医师", text(main, R.id.home_text_zc));
        // The comment count on the dashboard is the size of the server's evaluation list.
        assertEquals(String.valueOf(server.list("consultEvaluations").size()), text(main, R.id.home_info_text_comment));
        assertEquals(4f, ((RatingBar) main.findViewById(R.id.home_rating_bar_score)).getRating(), 0f);
        final RecyclerView tools = main.findViewById(R.id.rv_home);
        // Waits for the tool grid to be populated from the server's tool list.
        waitFor(() -> texts(tools).containsAll(Arrays.asList("产前督导", "产后访视", "在线考试", "知识库", "孕妇学校", "建卡预约", "在线咨询")));

        JsonObject tool = new JsonObject();
        tool.addProperty("name", "高危管理");
        tool.addProperty("icon", "http://img.example/tools/risk.png");
        tool.addProperty("urlScheme", "app://toRisk");
        // A new tool added on the server, which only a refresh can bring in.
        server.list("tools").add(tool);
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_home);
        // Reads the support library's private listener field by reflection, because a pull gesture
        // cannot be replayed reliably. The test breaks if that field is renamed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Sets refreshing first, as a real pull does, so the check that it ends means the screen
        // finished loading.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();   // the pull's callback
        waitFor(() -> texts(tools).contains("高危管理") && !refresh.isRefreshing());

        assertEquals(UserInfoActivity.class.getName(), opened(main, R.id.home_image_head).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), opened(main, R.id.home_image_settings).getComponent().getClassName());
        assertEquals(RankListActivity.class.getName(), opened(main, R.id.home_info_layout_rank).getComponent().getClassName());
        Intent comments = opened(main, R.id.home_info_layout_comment);
        assertEquals(CommantListActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen receives the count as an int extra; -1 would mean the extra is
        // missing.
        assertEquals(server.list("consultEvaluations").size(), comments.getIntExtra("count", -1));
        assertEquals(UserIncomeActivity.class.getName(), opened(main, R.id.home_info_layout_profit).getComponent().getClassName());
        click(main, R.id.home_text_credentials);
        Dialog credentials = ShadowDialog.getLatestDialog();
        assertTrue(credentials.isShowing());
        // The credentials dialog shows the doctor's name, title and hospital.
        assertTrue(texts(credentials.getWindow().getDecorView()).containsAll(Arrays.asList("李医生", "副主任医师", "市妇幼保健院")));
    }

    // ---- open a tool ----

    @Test
    public void toolsOpenTheirScreensAndConsultAsksForTheAgreementOnce() {
        MainActivity main = signIn(VERIFIED);
        RecyclerView tools = toolGrid(main);
        assertEquals(ItemModelActivity.class.getName(), openTool(main, tools, "产前督导").getComponent().getClassName());
        // The worklist reads the visit kind from a static field that the tool sets before starting
        // it, "督导" here.
        assertEquals("督导", ItemModelActivity.visitType);
        assertEquals(PregnantAfterActivity.class.getName(), openTool(main, tools, "产后访视").getComponent().getClassName());
        assertEquals(ItemModelActivity.class.getName(), openTool(main, tools, "产后42天").getComponent().getClassName());
        // The 42-day tool opens the same screen but sets the kind to "访视".
        assertEquals("访视", ItemModelActivity.visitType);
        assertEquals(TrainActivity.class.getName(), openTool(main, tools, "在线考试").getComponent().getClassName());
        assertEquals(KnowActivity.class.getName(), openTool(main, tools, "知识库").getComponent().getClassName());
        assertEquals(PregnantForumActivity.class.getName(), openTool(main, tools, "孕妇学校").getComponent().getClassName());
        Intent card = openTool(main, tools, "建卡预约");
        assertEquals(FormListActivity.class.getName(), card.getComponent().getClassName());
        // Card booking gets the server's base URL as the headUrl extra.
        assertEquals("http://" + server.host(), card.getStringExtra("headUrl"));

        row(tools, "在线咨询").performClick();
        // The first time, the consult tool starts nothing and shows the agreement instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(agreement.isShowing());
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(ConsultServiceActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        // Clears the latest dialog, so the null check below proves that no agreement dialog is
        // shown the second time.
        ShadowAlertDialog.reset();
        assertEquals(ConsultServiceActivity.class.getName(), openTool(main, tools, "在线咨询").getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());                 // accepted once, remembered
    }

    @Test
    public void supervisionAndVisitToolsAreRefusedUnlessVerifiedWithRights() {
        // The default seeded doctor is not verified, so the head shows the qualification image and
        // the supervision tools are refused.
        MainActivity main = signIn();                                         // the seeded doctor, status "2"
        idle(200);
        assertEquals(R.mipmap.pleasequalificationw, shadowOf(((ImageView) main.findViewById(R.id.home_image_head)).getDrawable()).getCreatedFromResId());
        RecyclerView tools = toolGrid(main);
        for (String name : new String[]{"产前督导", "产后访视", "产后42天"}) {
            row(tools, name).performClick();
            assertEquals("请提交资质认证,并且审核通过", toast());
            // Each refused tap only shows a toast and starts no screen.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // Marks the session verified but without visit rights, which switches to the rights
        // toasts.
        UserSession.getInstance(main).getUserInfo().setTmpStatus("3");
        UserSession.getInstance(main).getUserInfo().setVisitAuth("0");
        row(tools, "产前督导").performClick();
        // Supervision and the two visit tools report different missing rights.
        assertEquals("无督导权限", toast());
        for (String name : new String[]{"产后访视", "产后42天"}) {
            row(tools, name).performClick();
            assertEquals("无访视权限", toast());
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---- the supervision worklist ----

    @Test
    public void worklistShowsTheUnitsSupervisedWomenPagesRefreshesAndCounts() {
        // Twelve supervised women of unit 1001 push the open list past a page of ten.
        for (int i = 1; i <= 12; i++) {
            server.list("women").add(woman("Q" + i, "新孕妇" + i, "1001", true));
        }
        Activity list = worklist();
        RecyclerView open = list(list, 0);
        View liu = row(open, "刘芳");
        // A row shows the next check and the number of supervisions.
        assertTrue(texts(liu).containsAll(Arrays.asList("下次检查 2026-12-20", "督导1次")));
        // The pregnancy week comes from the current date, so only its form is checked.
        assertTrue(texts(liu).toString(), texts(liu).stream().anyMatch(t -> t.matches("现处于 孕\\d+周(\\d天)?")));
        // An unfinished woman's row shows one lamp image and a finished woman's row the other.
        assertEquals(R.mipmap.deng2, shadowOf(((ImageView) liu.findViewById(R.id.imageView10)).getDrawable()).getCreatedFromResId());
        final RecyclerView done = list(list, 1);
        waitFor(() -> texts(done).contains("杨柳"));
        assertEquals(R.mipmap.deng1, shadowOf(((ImageView) row(done, "杨柳").findViewById(R.id.imageView10)).getDrawable()).getCreatedFromResId());
        assertFalse(texts(done).contains("刘芳"));
        // The header counts the supervisions already completed.
        assertEquals("已完成2次督导", text(list, R.id.id_info));

        assertEquals(11, open.getAdapter().getItemCount());                   // first page of 10 and the loading row
        waitFor(() -> {                                                       // scrolled to the end until nothing more loads
            open.scrollToPosition(open.getAdapter().getItemCount() - 1);
            return open.getAdapter().getItemCount() == 14;                    // 2 seeded + 12 added
        });
        // Collects the rows by scrolling, because off-screen rows are not laid out.
        List<String> all = allTexts(open);
        assertTrue(all.containsAll(Arrays.asList("陈静", "新孕妇12")));
        assertFalse(all.contains("吴倩") || all.contains("黄丽"));           // another unit's, not supervised

        // Marks an unsupervised woman of the unit as supervised on the server only, so only a
        // reload can show her.
        HomeRoutes.woman(server, "P1004").addProperty("supervise", true);   // put on the list elsewhere
        open.scrollToPosition(0);
        idle(50);
        // The pull-to-refresh layout is the list's parent.
        pull((ViewGroup) open.getParent());
        waitFor(() -> texts(open).contains("黄丽"));                         // page 0 again, with her
    }

    // ---- search by name ----

    @Test
    public void searchByNameListsHerAsTypedAndOpensHerFile() {
        ItemModelActivity list = worklist();
        list.<TabLayout>findViewById(R.id.model_item_tab).getTabAt(1).select();   // from either tab
        shadowOf(list).clickMenuItem(R.id.searchItem);
        Activity search = start(nextIntent(list));
        final RecyclerView found = search.findViewById(R.id.model_search_list_recycler);
        type(search, R.id.model_search_edit_keyword, "刘");
        // Filtering happens as the keyword changes, so each keyword is checked with its own wait.
        waitFor(() -> found.getAdapter() != null && texts(found).contains("刘芳"));
        type(search, R.id.model_search_edit_keyword, "杨");
        waitFor(() -> texts(found).contains("杨柳") && !texts(found).contains("刘芳"));
        type(search, R.id.model_search_edit_keyword, "黄");                   // of the unit, but not supervised
        // A woman of the unit who is not supervised must not match, which leaves the list empty.
        waitFor(() -> found.getAdapter().getItemCount() == 0);
        type(search, R.id.model_search_edit_keyword, "杨柳");
        waitFor(() -> texts(found).contains("杨柳"));
        row(found, "杨柳").performClick();
        Intent file = nextIntent(search);
        assertEquals(VisitInfoActivity.class.getName(), file.getComponent().getClassName());
        // The file screen is told which woman to show by her pid.
        assertEquals("P1003", file.getStringExtra("pid"));
    }

    // ---- her file ----

    @Test
    public void herFileShowsHerFieldsAndRecordGroupsOpensARecordAndDials() {
        final Activity file = openFile("刘芳");
        // Age, phone, address, last menstruation, due date, next visit and hospital, in that
        // order.
        assertEquals(Arrays.asList("34", "13911110001", "和平里一区1号", "2026-06-01", "2027-03-08", "2026-12-20", "市妇幼保健院"),
                Arrays.asList(text(file, R.id.consult_service_item_text_age_gender), text(file, R.id.phonenum), text(file, R.id.address),
                        text(file, R.id.lasttime), text(file, R.id.birthtext), text(file, R.id.nextvisittime), text(file, R.id.place)));
        TabLayout tabs = file.findViewById(R.id.model_item_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("产前检查", tabs.getTabAt(0).getText().toString());
        assertEquals("超声检查", tabs.getTabAt(1).getText().toString());
        // The records page is created lazily, so the test waits for the view to exist before
        // reading its rows.
        waitFor(() -> file.findViewById(R.id.pregnant_detail_recycler) != null
                && texts(file.findViewById(R.id.pregnant_detail_recycler)).contains("2026-11-01 第2次产前检查"));
        RecyclerView records = file.findViewById(R.id.pregnant_detail_recycler);
        assertTrue(texts(records).contains("2026-09-01 第1次产前检查"));

        row(records, "2026-11-01 第2次产前检查").performClick();
        Intent recordIntent = nextIntent(file);
        assertEquals(PregnantCheckActivity.class.getName(), recordIntent.getComponent().getClassName());
        Activity record = start(recordIntent);
        final RecyclerView shown = record.findViewById(R.id.pregnant_check_recycler);
        // The record screen lists each check field next to its value.
        waitFor(() -> shown.getAdapter() != null && texts(shown).containsAll(Arrays.asList("血压", "142/92mmHg", "24cm")));

        click(file, R.id.phonenum);
        Intent dial = nextIntent(file);
        // Tapping the phone number opens the dialler with that number, without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110001", dial.getDataString());
    }

    // ---- supervision notes ----

    @Test
    public void notesAreListedAndANewNoteIsStoredAndListedBlankRefused() {
        Activity file = openFile("刘芳");
        // This menu item opens the supervision notes for the woman.
        shadowOf(file).clickMenuItem(R.id.checkbox);
        ActivityController<SteeringActivity> steering = Robolectric.buildActivity(SteeringActivity.class, nextIntent(file)).setup();
        final RecyclerView notes = steering.get().findViewById(R.id.consult_service_recycler);
        waitFor(() -> notes.getAdapter() != null && texts(notes).contains("血压偏高，嘱一周后复查"));
        assertTrue(texts(notes).contains("市妇幼保健院(刘芳)"));
        // Only notes with her pid are listed.
        assertFalse(texts(notes).contains("产检按时，无异常"));              // another woman's

        shadowOf(steering.get()).clickMenuItem(R.id.action_addsteering);
        final Activity add = start(nextIntent(steering.get()));
        type(add, R.id.editText, "   ");
        click(add, R.id.next);
        assertEquals("请输入督导内容", toast());
        // A blank note is refused before anything is sent, leaving the three seeded notes.
        assertEquals(3, server.list("supervises").size());
        // Surrounding spaces are trimmed before the note is stored.
        type(add, R.id.editText, " 复查血压130/85，继续观察 ");
        click(add, R.id.next);
        waitFor(add::isFinishing);
        JsonObject note = server.list("supervises").get(3).getAsJsonObject();
        // The stored note copies her pid, phones, name and ID number from her file.
        assertEquals(Arrays.asList("P1001", "复查血压130/85，继续观察", "13911110001", "13922220001", "刘芳", "110101199201010021"),
                Arrays.asList(note.get("pid").getAsString(), note.get("content").getAsString(), note.get("tel1").getAsString(),
                        note.get("tel2").getAsString(), note.get("realName").getAsString(), note.get("pIDCard").getAsString()));
        // Resuming the notes screen reloads it with the new note.
        steering.pause().resume();
        waitFor(() -> texts(notes).contains("复查血压130/85，继续观察"));
    }

    // ---- add women to the lists ----

    @Test
    public void womenPickedFromTheListOrFoundByIdNumberJoinTheWorklist() {
        ItemModelActivity list = worklist();
        // The picker lists women of the unit stored in preferences, so the unit has to be set
        // before it opens.
        PrefUtils.putString(list, "unitId", "1001");                         // the unit chosen in the settings
        shadowOf(list).clickMenuItem(R.id.homeItem);
        Activity pick = start(nextIntent(list));
        final RecyclerView candidates = list(pick, 0);
        waitFor(() -> candidates.getAdapter() != null && texts(candidates).containsAll(Arrays.asList("黄丽", "周敏")));
        // Women already supervised are left out of the candidates.
        assertFalse(texts(candidates).contains("刘芳"));                     // already supervised
        row(candidates, "黄丽").performClick();
        // The second tab lists women who are not yet on the visit list.
        final RecyclerView mothers = list(pick, 1);                          // not yet on the visit list
        waitFor(() -> mothers.getAdapter() != null && texts(mothers).contains("陈静"));
        assertFalse(texts(mothers).contains("孙梅"));
        // One woman from each tab is picked before confirming.
        row(mothers, "陈静").performClick();
        click(pick, R.id.next);
        waitFor(() -> HomeRoutes.woman(server, "P1004").get("supervise").getAsBoolean()
                && HomeRoutes.woman(server, "P1002").get("visit").getAsBoolean());
        // Only the picked women change: the other candidate stays unsupervised, and the first pick
        // is not put on the visit list.
        assertFalse(HomeRoutes.woman(server, "P1005").get("supervise").getAsBoolean() || HomeRoutes.woman(server, "P1004").get("visit").getAsBoolean());
        // Confirming starts a fresh worklist and closes the picker.
        ItemModelActivity again = start(nextIntent(pick));
        assertTrue(pick.isFinishing());
        waitFor(() -> list(again, 0).getAdapter() != null && allTexts(list(again, 0)).contains("黄丽"));

        shadowOf(again).clickMenuItem(R.id.homeItem);
        Activity pick2 = start(nextIntent(again));
        shadowOf(pick2).clickMenuItem(R.id.action_addpres);
        Activity early = start(nextIntent(pick2));
        // Confirming with nobody found only closes the screen.
        click(early, R.id.sure);                                             // before any woman was found: it only closes
        assertTrue(early.isFinishing());
        // Lets pending work run so that a late start would be caught by the null check.
        settle();
        assertNull(shadowOf(early).getNextStartedActivity());
        shadowOf(pick2).clickMenuItem(R.id.action_addpres);
        Activity find = start(nextIntent(pick2));
        type(find, R.id.model_search_edit_keyword, "110101199909090000");
        // An ID number with no match gives a toast.
        waitFor(() -> "未找到该孕妇".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());            // the search's loading dialog goes with the miss
        // A match shows her in the list, and confirming marks her supervised.
        type(find, R.id.model_search_edit_keyword, "11010119960505010X");
        final RecyclerView one = find.findViewById(R.id.model_search_list_recycler);
        waitFor(() -> one.getAdapter() != null && texts(one).contains("周敏"));
        click(find, R.id.sure);
        waitFor(() -> HomeRoutes.woman(server, "P1005").get("supervise").getAsBoolean());
        ItemModelActivity third = start(nextIntent(find));
        waitFor(() -> list(third, 0).getAdapter() != null && allTexts(list(third, 0)).contains("周敏"));
    }

    @Test
    public void aPickedWomanAloneShowsPickedWhileTheListScrolls() {
        // Five more unsupervised women of the unit make the candidate list long enough to scroll
        // and reuse rows.
        for (int i = 1; i <= 5; i++) {
            server.list("women").add(woman("Q" + i, "新孕妇" + i, "1001", false));
        }
        ItemModelActivity list = worklist();
        PrefUtils.putString(list, "unitId", "1001");
        shadowOf(list).clickMenuItem(R.id.homeItem);
        Activity pick = start(nextIntent(list));
        final RecyclerView candidates = list(pick, 0);
        waitFor(() -> candidates.getAdapter() != null && texts(candidates).contains("黄丽"));
        row(candidates, "黄丽").performClick();
        // Thirty scrolls of 100px. After each one, every shown row's check image has to match
        // whether that row is the picked woman, so a reused row must not keep the pick.
        for (int step = 0; step < 30; step++) {                              // her row is reused for a woman below
            candidates.scrollBy(0, 100);
            idle(10);
            for (int i = 0; i < candidates.getChildCount(); i++) {
                View shown = candidates.getChildAt(i);
                ImageView box = shown.findViewById(R.id.checkbox);
                // A row counts as picked only when its checkbox image is the selected-circle
                // drawable.
                boolean picked = box != null && box.getDrawable() != null
                        && shadowOf(box.getDrawable()).getCreatedFromResId() == R.mipmap.circle_select;
                assertEquals(texts(shown).toString(), texts(shown).contains("黄丽"), picked);
            }
        }
    }

    // ---- remove a woman ----

    @Test
    public void swipeDeleteTakesHerOffTheWorklist() {
        ItemModelActivity list = worklist();
        final RecyclerView open = list(list, 0);
        // Long-pressing a row offers deletion in a dialog.
        assertTrue(row(open, "陈静").performLongClick());
        click(ShadowDialog.getLatestDialog(), "删除");
        waitFor(() -> "删除访视人员成功".equals(toast()));
        // Deleting clears her supervise flag on the server.
        assertFalse(HomeRoutes.woman(server, "P1002").get("supervise").getAsBoolean());
        waitFor(() -> !texts(open).contains("陈静"));
        // Only her row leaves the list.
        assertTrue(texts(open).contains("刘芳"));
    }

    // ---- helpers ----

    private RecyclerView toolGrid(MainActivity main) {
        final RecyclerView tools = main.findViewById(R.id.rv_home);
        // Waits for the grid's last tool, so all tools are there before one is tapped.
        waitFor(() -> texts(tools).contains("在线咨询"));
        return tools;
    }

    /**
     * Taps the named tool and returns the intent it starts. A refused tool starts nothing.
     */
    private Intent openTool(MainActivity main, RecyclerView tools, String name) {
        row(tools, name).performClick();
        return nextIntent(main);
    }

    /** Signs in as the verified doctor and opens the supervision worklist from its tool, its first page loaded. */
    private ItemModelActivity worklist() {
        MainActivity main = signIn(VERIFIED);
        // The intent from the supervision tool is started by hand, which yields the worklist
        // activity.
        ItemModelActivity list = start(openTool(main, toolGrid(main), "产前督导"));
        final RecyclerView open = list(list, 0);
        waitFor(() -> open.getAdapter() != null && texts(open).contains("刘芳"));
        return list;
    }

    /** Opens from the worklist the file of the woman, her fields loaded. */
    private Activity openFile(String name) {
        ItemModelActivity list = worklist();
        row(list(list, 0), name).performClick();
        final Activity file = start(nextIntent(list));
        // Her file is loaded once the title shows her name.
        waitFor(() -> name.equals(text(file, R.id.title)));
        return file;
    }

    /** The list of the worklist's page (0 未完成, 1 已完成). */
    private static RecyclerView list(Activity a, int page) {
        // Takes the page's view from the base class's pages and then its list.
        return pages(a).get(page).findViewById(R.id.model_premarital_list_recycler);
    }

    /** The texts of every row of the list, scrolled through. */
    private List<String> allTexts(RecyclerView list) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolls to each position so that its row is laid out, then adds the shown texts. A
            // row can be added more than once, so the list is only used for containment checks.
            list.scrollToPosition(i);
            idle(10);
            all.addAll(texts(list));
        }
        // Returns to the top so the list is left as it was found.
        list.scrollToPosition(0);
        return all;
    }

    /** A user's tap on a view of the activity, returning the intent it starts. */
    private Intent opened(Activity a, int id) {
        click(a, id);
        return nextIntent(a);
    }

    /**
     * Builds a woman record of the given unit. Her ID number is "ID" followed by her pid, and the
     * rest are fixed test values; `supervised` sets whether she is on the supervision list.
     */
    private static JsonObject woman(String pid, String name, String unitId, boolean supervised) {
        JsonObject w = new JsonObject();
        w.addProperty("pid", pid);
        w.addProperty("name", name);
        w.addProperty("idCard", "ID" + pid);
        w.addProperty("tel1", "13900000000");
        w.addProperty("address", "测试地址");
        w.addProperty("unitId", unitId);
        w.addProperty("unitName", "市妇幼保健院");
        w.addProperty("endMenses", "2026-08-01");
        w.addProperty("lastCheckDate", "2027-01-05");
        w.addProperty("standardNum", "2");
        w.addProperty("supervise", supervised);
        return w;
    }

}
