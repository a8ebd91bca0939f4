package com.ralbedor.happypregnant.doctor;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import android.app.Dialog;
import android.widget.EditText;

import com.ralbedor.happypregnant.doctor.activity.home.PregnantAfterActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantDetailActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Postpartum visits: the worklist, a mother's file, mother and newborn visits, lost to follow-up, the overview. */
public class VisitTest extends StandInTest {

    /** Signs in as the certified doctor of unit 1001 (the visit tool needs a passed certification). */
    private Activity signInCertified() {
        Activity login = startToLogin();
        type(login, R.id.et_user, "13800000002");
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.bt_login);
        return next(login);
    }

    @Test
    public void worklistListsMothersByTabLoadsMoreAndSearches() {
        for (int i = 0; i < 10; i++) {
            JsonObject woman = new JsonObject();
            woman.addProperty("pid", "Q" + i);
            woman.addProperty("name", "产妇" + i);
            woman.addProperty("idCard", "Q" + i);
            woman.addProperty("unitId", "1001");
            woman.addProperty("address", "地址" + i);
            woman.addProperty("visit", true);
            woman.addProperty("standardNum", "2");
            woman.addProperty("visitNum", 0);
            woman.addProperty("childbearingDate", "2026-12-0" + (i % 9 + 1));
            server.list("women").add(woman);
        }
        Activity main = signInCertified();
        waitFor(() -> row(main.findViewById(R.id.rv_home), "产后访视") != null);
        row(main.findViewById(R.id.rv_home), "产后访视").performClick();
        PregnantAfterActivity list = next(main);
        idle(2000);
        for (android.support.v4.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            RecyclerView r = f.getView() == null ? null : (RecyclerView) f.getView().findViewById(R.id.pregnant_after_recycler);
            System.out.println("DBG " + f + " " + (r == null ? null : r.getAdapter()) + " " + (r == null || r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()) + " " + toast());
        }
        waitFor(() -> rows(recycler(list, 0)).contains("孙梅"));
        assertEquals("2", text(list, R.id.pregnant_after_text_complete));
        assertEquals("2", text(list, R.id.pregnant_after_text_uncomplete));
        List<String> shown = rows(recycler(list, 0));
        assertTrue(shown.toString(), shown.contains("未访视") && shown.contains("分娩时间 2026-12-08") && !shown.contains("赵雪"));
        // 12 unvisited mothers: the first page holds 10, binding its loading row loads the rest
        assertTrue(shown.contains("钱红") && !shown.contains("产妇9"));
        waitFor(() -> rows(recycler(list, 0)).contains("产妇9"));
        // the visited tab
        list.<android.support.v4.view.ViewPager>findViewById(R.id.pregnant_after_viewpager).setCurrentItem(1);
        waitFor(() -> rows(recycler(list, 1)).contains("赵雪"));
        assertTrue(rows(recycler(list, 1)).containsAll(Arrays.asList("已访视2次", "访视时间 2026-11-20")));
        // search by name
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        PregnantSearchActivity search = next(list);
        type(search, R.id.pregnant_search_edit, "孙");
        click(search, R.id.pregnant_search_text_search);
        waitFor(() -> rows(search.findViewById(R.id.pregnant_search_recycler)).contains("孙梅"));
        assertTrue(!rows(search.findViewById(R.id.pregnant_search_recycler)).contains("钱红"));
    }


    @Test
    public void fileShowsHeaderRecordsActionsAndBaseInfo() {
        PregnantDetailActivity file = openFile("P1007", 2);
        waitFor(() -> "赵雪".equals(text(file, R.id.pregnant_detail_text_name)));
        assertEquals("37岁", text(file, R.id.pregnant_detail_text_year));
        assertEquals("2026-10-30", text(file, R.id.pregnant_detail_text_give_birth_date));
        assertEquals("2026-12-11", text(file, R.id.pregnant_detail_text_ask_time_next));
        assertTrue(texts(file.findViewById(R.id.pregnant_detail_tablayout)).containsAll(Arrays.asList("产妇访视", "新生儿访视", "产后42天检查")));
        waitFor(() -> allRows(file, R.id.pregnant_detail_recycler).containsAll(Arrays.asList("2026-11-03 第1次产妇访视", "2026-11-20 第2次产妇访视")));
        // the action list: report lost to follow-up carries her name and ID card
        action(file, "失访上报");
        Intent lose = nextIntent(file);
        assertEquals("赵雪", lose.getStringExtra("name"));
        assertEquals("110101198902020148", lose.getStringExtra("id_card"));
        // base info: the mother, then each baby
        click(file, R.id.pregnant_detail_image_head);
        Activity info = next(file);
        waitFor(() -> texts(info.findViewById(R.id.person_info_tablayout)).containsAll(Arrays.asList("赵雪", "赵雪之子1", "赵雪之子2")));
        assertTrue(allRows(info, R.id.pregnant_info_recycler).containsAll(Arrays.asList("剖宫产", "2026-10-30")));
        // a mother without a baby: the newborn visit is refused
        PregnantDetailActivity other = openFile("P1008", 0);
        waitFor(() -> "钱红".equals(text(other, R.id.pregnant_detail_text_name)));
        action(other, "新生儿访视");
        assertEquals("暂无没有可访视的新生儿", toast());
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void recordsShowAndOldOnesRefuseEditing() {
        PregnantDetailActivity file = openFile("P1007", 2);
        waitFor(() -> row(recyclerOf(file, R.id.pregnant_detail_recycler), "2026-11-03 第1次产妇访视") != null);
        row(recyclerOf(file, R.id.pregnant_detail_recycler), "2026-11-03 第1次产妇访视").performClick();
        Activity mother = next(file);
        waitFor(() -> texts(mother.getWindow().getDecorView()).contains("128/82"));
        assertTrue(texts(mother.getWindow().getDecorView()).contains("2026-11-20"));
        mother.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        assertEquals("超过7天，记录不能修改", toast());
        assertEquals(null, shadowOf(mother).getNextStartedActivity());
        // the newborn visit and the 42-day check
        page(file, 1);
        waitFor(() -> row(recyclerOf(file, R.id.pregnant_detail_recycler), "2026-11-04 第1次新生儿访视") != null);
        row(recyclerOf(file, R.id.pregnant_detail_recycler), "2026-11-04 第1次新生儿访视").performClick();
        Activity baby = next(file);
        waitFor(() -> texts(baby.getWindow().getDecorView()).contains("纯母乳"));
        baby.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        assertEquals("超过7天，记录不能修改", toast());
        page(file, 2);
        waitFor(() -> row(recyclerOf(file, R.id.pregnant_detail_recycler), "2026-12-11 第1次产后42天检查") != null);
        row(recyclerOf(file, R.id.pregnant_detail_recycler), "2026-12-11 第1次产后42天检查").performClick();
        Activity check = next(file);
        waitFor(() -> texts(check.getWindow().getDecorView()).containsAll(Arrays.asList("产妇", "118/78mmHg", "4.6kg")));
    }

    @Test
    public void lostToFollowUpIsStoredAndCloses() {
        PregnantDetailActivity file = openFile("P1007", 2);
        waitFor(() -> "赵雪".equals(text(file, R.id.pregnant_detail_text_name)));
        action(file, "失访上报");
        Activity lose = next(file);
        click(lose, R.id.pregnant_lose_add_item_reason);
        row(lose.findViewById(R.id.pregnant_lose_add_layout_recycler).findViewById(R.id.pregnant_add_recycler_recycler), "休养地址区错误").performClick();
        click(lose, R.id.pregnant_lose_add_item_tag);
        Dialog tag = ShadowDialog.getLatestDialog();
        row(tag.findViewById(R.id.pregnant_add_radio_recycler), "其他").performClick();
        ((EditText) tag.findViewById(R.id.pregnant_add_radio_edit)).setText("已迁往外省");
        tag.findViewById(R.id.pregnant_add_radio_button_sure).performClick();
        click(lose, R.id.pregnant_lose_add_item_submit);
        waitFor(lose::isFinishing);
        JsonObject report = server.list("lostFollows").get(0).getAsJsonObject();
        assertEquals("P1007", report.get("pId").getAsString());
        assertEquals("赵雪", report.get("pName").getAsString());
        assertTrue(report.has("RestCountyError"));
        assertEquals("已迁往外省", report.get("DivertAddress").getAsString());
    }

    // ---- helpers ----

    /** Signs in and opens a mother's visit file as a worklist row does. */
    private PregnantDetailActivity openFile(String pid, int visits) {
        Activity main = signIn();
        Intent intent = new Intent(main, PregnantDetailActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("count", visits);
        intent.putExtra("value", pid);
        return start(intent);
    }

    /** Opens the file's action list and picks the action titled title. */
    private void action(PregnantDetailActivity file, String title) {
        file.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        row(file.findViewById(R.id.pregnant_detail_my_choose_layout_main), title).performClick();
    }

    private static void page(Activity a, int page) {
        a.<android.support.v4.view.ViewPager>findViewById(R.id.pregnant_detail_viewpager).setCurrentItem(page);
    }

    /** The filled list (adapter set) among the lists of that id on the screen. */
    private static RecyclerView recyclerOf(Activity a, int id) {
        List<RecyclerView> found = new ArrayList<>();
        collectLists(a.getWindow().getDecorView(), id, found);
        for (RecyclerView r : found) if (r.getAdapter() != null && r.isShown()) return r;
        for (RecyclerView r : found) if (r.getAdapter() != null) return r;
        return null;
    }

    /** The rows of every filled list of that id on the screen. */
    private static List<String> allRows(Activity a, int id) {
        List<RecyclerView> found = new ArrayList<>();
        collectLists(a.getWindow().getDecorView(), id, found);
        List<String> out = new ArrayList<>();
        for (RecyclerView r : found) out.addAll(rows(r));
        return out;
    }

    private static void collectLists(View v, int id, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.getId() == id) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectLists(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The list of the worklist's page (0 unvisited, 1 visited), once its fragment has a view. */
    private static RecyclerView recycler(PregnantAfterActivity a, int page) {
        List<android.support.v4.app.Fragment> fragments = a.getSupportFragmentManager().getFragments();
        for (android.support.v4.app.Fragment f : fragments) {
            if (f.getView() != null && fragments.indexOf(f) == page) {
                return f.getView().findViewById(R.id.pregnant_after_recycler);
            }
        }
        return null;
    }

    /** The texts of every row of a list, each row bound as the list would bind it (a loading row asks for more). */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : boundRows(list)) out.addAll(texts(row));
        return out;
    }

    /** The bound row of a list that shows text, or null. */
    private static View row(RecyclerView list, String text) {
        for (View row : boundRows(list)) if (find(row, text) != null) return row;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> boundRows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
        }
        return out;
    }

    /** The first shown view under root whose text is text. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
