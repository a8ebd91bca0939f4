/*
 * Robolectric tests of the postpartum visit screens. They cover the worklist, a mother's file,
 * adding and editing mother and newborn visits (for one baby or twins), lost-to-follow-up reports,
 * the 42-day overview, the wait for a location fix, and the Bluetooth blood-pressure meter. Tests
 * reach screens through the home grid after signIn, or through openFile, which builds the file
 * screen's intent and keeps its controller in fileController so a test can pause and resume it to
 * reload the records. What screens save is read back from the server lists "women", "checkRecords"
 * and "lostFollows". The row helpers bind every adapter position into a fresh holder, so rows are
 * read without scrolling, and binding a loading row triggers the next page.
 */
package com.ralbedor.happypregnant.doctor;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.doc.areapicker.mvp.module.AddressModule;
import com.google.gson.JsonObject;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.activity.home.AddAfterCheckActivity;
import com.ralbedor.happypregnant.doctor.activity.home.AddNewBabyCheckActivity;
import com.ralbedor.happypregnant.doctor.activity.home.BloodActivity;
import com.ralbedor.happypregnant.doctor.activity.home.CheckInfoActivity;
import com.ralbedor.happypregnant.doctor.activity.home.ItemModelActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantAfterActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantDetailActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantSearchActivity;
import com.ralbedor.happypregnant.doctor.example.bluetooth.BluetoothClient;
import com.ralbedor.happypregnant.doctor.view.home.CareMeasure;
import com.ralbedor.happypregnant.doctor.view.home.PregnantItemView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Postpartum visits: the worklist, a mother's file, mother and newborn visits, lost to follow-up, the overview. */
public class VisitTest extends StandInTest {

    @Test
    public void worklistListsMothersByTabLoadsMoreAndSearches() {
        // Ten mothers are added, all unvisited with a visit count of 0, on top of the seeded ones,
        // so the unvisited tab needs two pages.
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
            // i % 9 + 1 keeps the day between 1 and 9, so the single-digit suffix always forms a
            // valid date. For example, i = 9 gives 9 % 9 + 1 = 1.
            woman.addProperty("childbearingDate", "2026-12-0" + (i % 9 + 1));
            server.list("women").add(woman);
        }
        // This account is a different user from the default signIn(), and its home grid shows the
        // 产后访视 tool.
        Activity main = signIn("13800000002");
        waitFor(() -> boundRow(main.findViewById(R.id.rv_home), "产后访视") != null);
        boundRow(main.findViewById(R.id.rv_home), "产后访视").performClick();
        PregnantAfterActivity list = next(main);
        // The list's fragment gets its view only after the pager lays out, so the pager is asked
        // to lay out again on each poll.
        waitPaged(list, R.id.pregnant_after_viewpager, () -> rows(recycler(list, 0)).contains("孙梅"));
        assertEquals("2", text(list, R.id.pregnant_after_text_complete));
        assertEquals("2", text(list, R.id.pregnant_after_text_uncomplete));
        List<String> shown = rows(recycler(list, 0));
        // The unvisited tab shows the 未访视 label and the delivery date, and it excludes the mother
        // who has been visited.
        assertTrue(shown.toString(), shown.contains("未访视") && shown.contains("分娩时间 2026-12-08") && !shown.contains("赵雪"));
        // 12 unvisited mothers: the first page holds 10, binding its loading row loads the rest
        assertTrue(shown.contains("钱红") && !shown.contains("产妇9"));
        // Each rows() call binds every position, including the loading row, and that binding asks
        // for the next page. Polling is therefore what loads it.
        waitFor(() -> rows(recycler(list, 0)).contains("产妇9"));
        // the visited tab
        list.<TabLayout>findViewById(R.id.pregnant_after_tablayout).getTabAt(1).select();
        waitPaged(list, R.id.pregnant_after_viewpager, () -> rows(recycler(list, 1)).contains("赵雪"));
        // The visited tab shows how many visits she has had and the date of the latest one.
        assertTrue(rows(recycler(list, 1)).containsAll(Arrays.asList("已访视2次", "访视时间 2026-11-20")));
        // search by name
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        PregnantSearchActivity search = next(list);
        type(search, R.id.pregnant_search_edit, "孙");
        click(search, R.id.pregnant_search_text_search);
        waitFor(() -> rows(search.findViewById(R.id.pregnant_search_recycler)).contains("孙梅"));
        // The search "孙" matches one mother and leaves out the other seeded unvisited mother.
        assertTrue(!rows(search.findViewById(R.id.pregnant_search_recycler)).contains("钱红"));
    }


    @Test
    public void fileShowsHeaderRecordsActionsAndBaseInfo() {
        // P1007 is opened with a visit count of 2, and the file screen receives that count as an
        // extra.
        PregnantDetailActivity file = openFile("P1007", 2);
        waitFor(() -> "赵雪".equals(text(file, R.id.pregnant_detail_text_name)));
        assertEquals("37岁", text(file, R.id.pregnant_detail_text_year));
        assertEquals("2026-10-30", text(file, R.id.pregnant_detail_text_give_birth_date));
        // The next-visit date comes from her stored records, and the add-visit test below checks
        // that it changes after a new visit.
        assertEquals("2026-12-11", text(file, R.id.pregnant_detail_text_ask_time_next));
        assertTrue(texts(file.findViewById(R.id.pregnant_detail_tablayout)).containsAll(Arrays.asList("产妇访视", "新生儿访视", "产后42天检查")));
        waitPaged(file, R.id.pregnant_detail_viewpager, () -> allRows(file, R.id.pregnant_detail_recycler).containsAll(Arrays.asList("2026-11-03 第1次产妇访视", "2026-11-20 第2次产妇访视")));
        // the action list: report lost to follow-up carries her name and ID card
        action(file, "失访上报");
        Intent lose = nextIntent(file);
        assertEquals("赵雪", lose.getStringExtra("name"));
        // The lost-to-follow-up intent carries her name and ID number so the report screen can
        // fill them in.
        assertEquals("110101198902020148", lose.getStringExtra("id_card"));
        // base info: the mother, then each baby
        click(file, R.id.pregnant_detail_image_head);
        Activity info = next(file);
        // The info screen has one tab for the mother and then one for each baby, and P1007 has two
        // babies.
        waitFor(() -> texts(info.findViewById(R.id.person_info_tablayout)).containsAll(Arrays.asList("赵雪", "赵雪之子1", "赵雪之子2")));
        waitPaged(info, R.id.person_info_viewpager, () -> allRows(info, R.id.pregnant_info_recycler).containsAll(Arrays.asList("剖宫产", "2026-10-30")));
        // a mother without a baby: the newborn visit is refused
        PregnantDetailActivity other = openFile("P1008", 0);
        waitFor(() -> "钱红".equals(text(other, R.id.pregnant_detail_text_name)));
        action(other, "新生儿访视");
        // P1008 has no baby, so the newborn action only shows a toast. The null next activity
        // below shows nothing was started.
        assertEquals("暂无没有可访视的新生儿", toast());
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void recordsShowAndOldOnesRefuseEditing() {
        PregnantDetailActivity file = openFile("P1007", 2);
        waitPaged(file, R.id.pregnant_detail_viewpager, () -> rowIn(file, R.id.pregnant_detail_recycler, "2026-11-03 第1次产妇访视") != null);
        rowIn(file, R.id.pregnant_detail_recycler, "2026-11-03 第1次产妇访视").performClick();
        Activity mother = next(file);
        waitFor(() -> texts(mother.getWindow().getDecorView()).contains("128/82"));
        assertTrue(texts(mother.getWindow().getDecorView()).contains("2026-11-20"));
        // Records older than seven days refuse editing with a toast and start no edit screen.
        mother.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        assertEquals("超过7天，记录不能修改", toast());
        assertEquals(null, shadowOf(mother).getNextStartedActivity());
        // the newborn visit and the 42-day check
        page(file, 1);
        waitPaged(file, R.id.pregnant_detail_viewpager, () -> rowIn(file, R.id.pregnant_detail_recycler, "2026-11-04 第1次新生儿访视") != null);
        rowIn(file, R.id.pregnant_detail_recycler, "2026-11-04 第1次新生儿访视").performClick();
        Activity baby = next(file);
        waitFor(() -> texts(baby.getWindow().getDecorView()).contains("纯母乳"));
        baby.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        assertEquals("超过7天，记录不能修改", toast());
        page(file, 2);
        waitPaged(file, R.id.pregnant_detail_viewpager, () -> rowIn(file, R.id.pregnant_detail_recycler, "2026-12-11 第1次产后42天检查") != null);
        rowIn(file, R.id.pregnant_detail_recycler, "2026-12-11 第1次产后42天检查").performClick();
        Activity check = next(file);
        // The 42-day check screen lists the mother's values with their units.
        waitFor(() -> rows(check.findViewById(R.id.pregnant_check_recycler)).containsAll(Arrays.asList("产妇", "118/78mmHg", "4.6kg")));
    }

    @Test
    public void lostToFollowUpIsStoredAndCloses() {
        PregnantDetailActivity file = openFile("P1007", 2);
        waitFor(() -> "赵雪".equals(text(file, R.id.pregnant_detail_text_name)));
        action(file, "失访上报");
        Activity lose = next(file);
        click(lose, R.id.pregnant_lose_add_item_reason);
        // The reason list is a recycler inside the report layout. Picking a reason sets its own
        // key in the report, checked below only by its presence.
        boundRow(lose.findViewById(R.id.pregnant_lose_add_layout_recycler).findViewById(R.id.pregnant_add_recycler_recycler), "休养地址区错误").performClick();
        click(lose, R.id.pregnant_lose_add_item_tag);
        Dialog tag = ShadowDialog.getLatestDialog();
        // Choosing 其他 in the tag dialog lets free text be entered, and that text is stored as
        // DivertAddress.
        boundRow(tag.findViewById(R.id.pregnant_add_radio_recycler), "其他").performClick();
        ((EditText) tag.findViewById(R.id.pregnant_add_radio_edit)).setText("已迁往外省");
        tag.findViewById(R.id.pregnant_add_radio_button_sure).performClick();
        click(lose, R.id.pregnant_lose_add_item_submit);
        waitFor(lose::isFinishing);
        // No reports are seeded, so the first entry in lostFollows is the one just submitted.
        JsonObject report = server.list("lostFollows").get(0).getAsJsonObject();
        assertEquals("P1007", report.get("pId").getAsString());
        assertEquals("赵雪", report.get("pName").getAsString());
        assertTrue(report.has("RestCountyError"));
        assertEquals("已迁往外省", report.get("DivertAddress").getAsString());
    }


    @Test
    public void motherVisitIsRecordedListedAndEdited() {
        // A last-known position is set before the screen opens, so the add screen can fill in its
        // address at once.
        locate();
        PregnantDetailActivity file = openFile("P1006", 0);
        waitFor(() -> "孙梅".equals(text(file, R.id.pregnant_detail_text_name)));
        action(file, "产妇访视");
        Activity add = next(file);
        // The latitude from locate() is 39.94, so an address text containing "39.9" shows the
        // position was read in.
        waitFor(() -> !item(add, R.id.pregnant_women_add_item_days).isEmpty() && text(add, R.id.pregnant_women_add_address_text_value).contains("39.9"));
        click(add, R.id.pregnant_women_add_item_rsjj);
        boundRow(add.findViewById(R.id.pregnant_add_recycler_recycler), "流产").performClick();
        click(add, R.id.pregnant_women_add_item_zg);
        Dialog radio = ShadowDialog.getLatestDialog();
        // For the uterus item, choosing 异常 and typing text stores the typed text as paCHCFzgd
        // rather than the choice.
        boundRow(radio.findViewById(R.id.pregnant_add_radio_recycler), "异常").performClick();
        ((EditText) radio.findViewById(R.id.pregnant_add_radio_edit)).setText("子宫复旧不良");
        radio.findViewById(R.id.pregnant_add_radio_button_sure).performClick();
        click(add, R.id.pregnant_women_add_item_normal_guide);
        Dialog guide = ShadowDialog.getLatestDialog();
        boundRow(guide.findViewById(R.id.pregnant_add_check_recycler), "个人").performClick();
        // Each checked guidance item is stored as its own boolean, and the form shows them joined
        // as "个人,母乳喂养".
        boundRow(guide.findViewById(R.id.pregnant_add_check_recycler), "母乳喂养").performClick();
        guide.findViewById(R.id.pregnant_add_check_button_sure).performClick();
        click(add, R.id.pregnant_women_add_item_normal_zz);
        Dialog referral = ShadowDialog.getLatestDialog();
        boundRow(referral.findViewById(R.id.pregnant_add_zz_recycler), "有").performClick();
        ((EditText) referral.findViewById(R.id.pregnant_add_zz_edit_reason)).setText("血压偏高");
        ((EditText) referral.findViewById(R.id.pregnant_add_zz_edit_department)).setText("市医院产科");
        referral.findViewById(R.id.pregnant_add_zz_button_sure).performClick();
        click(add, R.id.pregnant_women_add_blood_layout_value);
        Dialog blood = ShadowDialog.getLatestDialog();
        ((EditText) blood.findViewById(R.id.blood_pressure_input_systolic)).setText("80");
        ((EditText) blood.findViewById(R.id.blood_pressure_input_ssy)).setText("120");
        // 80 is typed into the field with id blood_pressure_input_systolic and 120 into the _ssy
        // one. The form shows 120/80 and stores 120 as paCHCFssy and 80 as paCHCFszy.
        blood.findViewById(R.id.blood_pressure_button_sure).performClick();
        assertEquals("120/80", text(add, R.id.pregnant_women_add_blood_text_value));
        // the next visit may not be before today
        pickDate(add, R.id.pregnant_women_add_item_normal_date, LocalDate.now().minusDays(1));
        assertEquals("下次访视日期必须大于当前日期", toast());
        String next = LocalDate.now().plusDays(5).toString();
        pickDate(add, R.id.pregnant_women_add_item_normal_date, LocalDate.now().plusDays(5));
        assertEquals(next, item(add, R.id.pregnant_women_add_item_normal_date));
        click(add, R.id.pregnant_women_add_item_button_submit);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // record() returns the newest matching record, which is the one just added.
        JsonObject visit = record("P1006", "产妇访视");
        JsonObject fields = visit.getAsJsonObject("fields");
        assertEquals("120", fields.get("paCHCFssy").getAsString());
        assertEquals("80", fields.get("paCHCFszy").getAsString());
        assertEquals("流产", fields.get("gravidityFinale").getAsString());
        assertEquals("子宫复旧不良", fields.get("paCHCFzgd").getAsString());
        assertEquals(next, fields.get("nextFollowUpDate").getAsString());
        assertTrue(fields.get("personalHygiene").getAsBoolean() && fields.get("breastfeeding").getAsBoolean());
        // Pausing and resuming the file reloads its records and the next-visit date shown in the
        // header.
        fileController.pause().resume();
        // P1006 has no earlier mother visits, so today's record is titled as the first.
        String title = LocalDate.now() + " 第1次产妇访视";
        waitPaged(file, R.id.pregnant_detail_viewpager, () -> rowIn(file, R.id.pregnant_detail_recycler, title) != null);
        assertEquals(next, text(file, R.id.pregnant_detail_text_ask_time_next));
        // edit today's record
        rowIn(file, R.id.pregnant_detail_recycler, title).performClick();
        Activity watch = next(file);
        waitFor(() -> texts(watch.getWindow().getDecorView()).contains("120/80"));
        // Today's record is within seven days, so unlike the old records it opens the edit screen.
        watch.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        Activity edit = next(watch);
        assertTrue(texts(edit.getWindow().getDecorView()).contains("个人,母乳喂养"));
        setItem(edit, R.id.pregnant_women_add_item_temperature, "37.2");
        click(edit, R.id.pregnant_women_add_item_button_submit);
        waitFor(edit::isFinishing);
        // The edited record keeps the id of the stored record. Its suffix "3" is the one the add
        // created, so editing replaced that record and added no new one.
        assertEquals("3", record("P1006", "产妇访视").get("id").getAsString().substring(1));
        assertEquals("37.2", record("P1006", "产妇访视").getAsJsonObject("fields").get("paCHCFtz").getAsString());
        // Fields left alone in the edit, such as the systolic value, are kept after the update.
        assertEquals("120", record("P1006", "产妇访视").getAsJsonObject("fields").get("paCHCFssy").getAsString());
        // the referral shown as "reason,destination" is stored as it was
        assertEquals("有", record("P1006", "产妇访视").getAsJsonObject("fields").get("referral").getAsString());
    }


    @Test
    public void newbornVisitIsCheckedRecordedListedAndEdited() {
        PregnantDetailActivity file = openFile("P1006", 0);
        waitFor(() -> "孙梅".equals(text(file, R.id.pregnant_detail_text_name)));
        action(file, "新生儿访视");
        Activity add = next(file);
        // The days item fills in only once the screen has loaded the mother's data, so submitting
        // earlier would not test the card check.
        waitFor(() -> !item(add, R.id.pregnant_baby_add_item_days).isEmpty());
        // the required-field check: no baby card yet
        click(add, R.id.pregnant_women_add_item_button_submit);
        assertEquals("请输入儿保号", toast());
        // P1006 has one baby, so the screen uses the single form (pregnant_baby_add_main) rather
        // than a pager.
        fillNewborn(add, add.findViewById(R.id.pregnant_baby_add_main), "K1006");
        click(add, R.id.pregnant_baby_add_item_month_rest_address);
        Intent area = nextIntent(add);
        // The area picker's answer is returned through receiveResult with an AddressModule, and
        // its third part is stored as MonthArea.
        shadowOf(add).receiveResult(area, 0x46, new Intent().putExtra("addressDetail", new AddressModule("北京市", "北京市", "东城区")));
        click(add, R.id.pregnant_women_add_item_button_submit);
        waitFor(add::isFinishing);
        assertEquals("添加新生儿访视成功", toast());
        JsonObject fields = record("P1006", "新生儿访视").getAsJsonObject("fields");
        assertEquals("K1006", fields.get("ppId").getAsString());
        assertEquals("东城区", fields.get("MonthArea").getAsString());
        // AnterFont1 holds the first dimension typed into the fontanelle dialog in fillNewborn,
        // "2.0".
        assertEquals("2.0", fields.get("AnterFont1").getAsString());
        assertEquals("3.5", fields.get("BodyWeight").getAsString());
        fileController.pause().resume();
        String title = LocalDate.now() + " 第1次新生儿访视";
        waitPaged(file, R.id.pregnant_detail_viewpager, () -> rowIn(file, R.id.pregnant_detail_recycler, title) != null);
        // edit today's record
        rowIn(file, R.id.pregnant_detail_recycler, title).performClick();
        Activity watch = next(file);
        waitFor(() -> texts(watch.getWindow().getDecorView()).contains("纯母乳"));
        watch.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        Activity edit = next(watch);
        setItem(edit, R.id.pregnant_baby_add_item_weight, "3.6");
        click(edit, R.id.pregnant_women_add_item_button_submit);
        waitFor(edit::isFinishing);
        JsonObject edited = record("P1006", "新生儿访视");
        // The edit keeps the record with id suffix "2" rather than storing another one.
        assertEquals("2", edited.get("id").getAsString().substring(1));
        assertEquals("3.6", edited.getAsJsonObject("fields").get("BodyWeight").getAsString());
        assertEquals("K1006", edited.getAsJsonObject("fields").get("ppId").getAsString());
        // the month-centre address is kept though only the weight was edited
        JsonObject kept = edited.getAsJsonObject("fields");
        // The month-centre fields were not shown in the edit, yet the update still carries all
        // three of them.
        assertTrue(kept.toString(), kept.has("MonthProvince") && kept.has("MonthCity") && kept.has("MonthArea"));
        assertEquals("东城区", kept.get("MonthArea").getAsString());
    }

    @Test
    public void newbornVisitsOfTwinsArePagedAndRecordedForEach() {
        PregnantDetailActivity file = openFile("P1007", 2);
        waitFor(() -> "赵雪".equals(text(file, R.id.pregnant_detail_text_name)));
        action(file, "新生儿访视");
        Activity add = next(file);
        // one form a baby, in a pager whose tabs name the babies
        waitPaged(add, R.id.pregnant_baby_add_viewpager, () -> form(add, 0) != null
                && !form(add, 0).<PregnantItemView>findViewById(R.id.pregnant_baby_add_item_days).getValueStr().isEmpty());
        // With two babies the single form is hidden, and each baby gets a page of the pager.
        assertEquals(View.GONE, add.findViewById(R.id.pregnant_baby_add_main).getVisibility());
        assertTrue(texts(add.findViewById(R.id.pregnant_baby_add_tablayout)).containsAll(Arrays.asList("赵雪之子1", "赵雪之子2")));
        fillNewborn(add, form(add, 0), "K1007");
        idle(10);
        form(add, 0).findViewById(R.id.pregnant_women_add_item_button_submit).performClick();
        // Submitting one baby's form changes its button to 已添加, and the screen stays open for the
        // other baby.
        waitFor(() -> "已添加".equals(((TextView) form(add, 0).findViewById(R.id.pregnant_women_add_item_button_submit)).getText().toString()));
        add.<TabLayout>findViewById(R.id.pregnant_baby_add_tablayout).getTabAt(1).select();
        waitPaged(add, R.id.pregnant_baby_add_viewpager, () -> !form(add, 1).<PregnantItemView>findViewById(R.id.pregnant_baby_add_item_days).getValueStr().isEmpty());
        fillNewborn(add, form(add, 1), "K1008");
        idle(10);
        form(add, 1).findViewById(R.id.pregnant_women_add_item_button_submit).performClick();
        // The screen finishes only after the second baby's form is submitted.
        waitFor(add::isFinishing);
        // a visit stored for each baby, and both listed in her file
        List<String> cards = new ArrayList<>();
        // Today's P1007 records are collected in stored order, so the two card numbers appear in
        // the order the forms were sent.
        for (com.google.gson.JsonElement e : server.list("checkRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("pid").getAsString().equals("P1007") && r.get("checkDate").getAsString().equals(LocalDate.now().toString())) {
                cards.add(r.getAsJsonObject("fields").get("ppId").getAsString());
            }
        }
        assertEquals(Arrays.asList("K1007", "K1008"), cards);
        fileController.pause().resume();
        page(file, 1);
        // The seeded newborn visit is the first, so the twins' two new visits are listed as the
        // 2nd and 3rd.
        waitPaged(file, R.id.pregnant_detail_viewpager, () -> rowIn(file, R.id.pregnant_detail_recycler, LocalDate.now() + " 第2次新生儿访视") != null
                && rowIn(file, R.id.pregnant_detail_recycler, LocalDate.now() + " 第3次新生儿访视") != null);
    }


    @Test
    public void overviewListsVisitsOpensReportsAndAddsAMotherVisit() {
        locate();
        // the 42-day tool opens the postpartum worklist; her row, or the search, opens her overview
        Activity main = signIn("13800000002");
        // The 产后42天 tool opens ItemModelActivity, which has two pages: open visits and completed
        // visits.
        waitFor(() -> boundRow(main.findViewById(R.id.rv_home), "产后42天") != null);
        boundRow(main.findViewById(R.id.rv_home), "产后42天").performClick();
        ItemModelActivity list = next(main);
        assertTrue(texts(list.findViewById(R.id.model_item_tab)).containsAll(Arrays.asList("未完成访视", "已完成访视")));
        RecyclerView open = pages(list).get(0).findViewById(R.id.model_premarital_list_recycler);
        RecyclerView done = pages(list).get(1).findViewById(R.id.model_premarital_list_recycler);
        waitFor(() -> rows(open).containsAll(Arrays.asList("孙梅", "未访视")) && rows(done).contains("赵雪"));
        // The visited mother appears only on the completed page, and its header reads 已完成2次访视.
        assertTrue(!rows(open).contains("赵雪") && "已完成2次访视".equals(text(list, R.id.id_info)));
        boundRow(done, "赵雪").performClick();
        assertEquals("P1007", nextIntent(list).getStringExtra("pid"));
        shadowOf(list).clickMenuItem(R.id.searchItem);
        Activity search = next(list);
        // Only typing happens here and no search button is tapped, so the results update from the
        // typed keyword alone.
        type(search, R.id.model_search_edit_keyword, "赵");
        RecyclerView found = search.findViewById(R.id.model_search_list_recycler);
        waitFor(() -> boundRow(found, "赵雪") != null && boundRow(found, "孙梅") == null);
        boundRow(found, "赵雪").performClick();
        Activity overview = next(search);
        waitFor(() -> "赵雪".equals(text(overview, R.id.title)));
        assertEquals("1次", text(overview, R.id.birthtext));
        assertEquals("2026-12-11", text(overview, R.id.nextvisittime));
        // Each tab title carries the count of that kind of record, which is later checked to rise
        // after each add.
        assertTrue(texts(overview.findViewById(R.id.model_item_tab)).containsAll(Arrays.asList("产妇访视(2次)", "新生儿访视(1次)", "42天访视(1次)")));
        // the report screens of the three lists
        List<RecyclerView> lists = overviewLists(overview);
        boundRow(lists.get(0), "2026-11-03 第1次访视").performClick();
        Activity first = next(overview);
        waitFor(() -> rows(first.findViewById(R.id.consult_service_recycler)).contains("128"));
        boundRow(lists.get(1), "2026-11-04 第1次访视").performClick();
        Activity baby = next(overview);
        waitFor(() -> allRows(baby, R.id.consult_service_recycler).contains("纯母乳"));
        boundRow(lists.get(2), "42天访视").performClick();
        Activity report = next(overview);
        waitFor(() -> rows(report.findViewById(R.id.consult_service_recycler)).containsAll(Arrays.asList("118/78mmHg", "4.6kg")));
        // mother details
        overview.onOptionsItemSelected(new RoboMenuItem(R.id.action_register));
        click(overview, R.id.logo);
        Activity details = next(overview);
        waitFor(() -> rows(details.findViewById(R.id.consult_service_recycler)).contains("剖宫产"));
        // add a mother visit: the next visit date is required
        overview.onOptionsItemSelected(new RoboMenuItem(R.id.action_register));
        click(overview, R.id.addnewcheck);
        Activity add = next(overview);
        LocalDate day = LocalDate.now().plusDays(7);
        setDate(add.findViewById(R.id.riqi), day);
        click(add, R.id.sure);
        waitFor(add::isFinishing);
        assertEquals("3", record("P1007", "产妇访视").get("num").getAsString());
        // The chosen day is stored with a " 00:00:00" time, and num "3" makes it her third mother
        // visit.
        assertEquals(day + " 00:00:00", record("P1007", "产妇访视").getAsJsonObject("fields").get("nextFollowUpDate").getAsString());
        // After saving, the add screen starts a new overview, and it is that new screen which
        // shows 产妇访视(3次).
        Activity again = next(add);
        waitFor(() -> texts(again.findViewById(R.id.model_item_tab)).contains("产妇访视(3次)"));
        boundRow(overviewLists(again).get(0), LocalDate.now() + " 第3次访视").performClick();
        Activity mine = next(again);
        waitFor(() -> rows(mine.findViewById(R.id.consult_service_recycler)).contains(day + " 00:00:00"));
        // the newborn visit of the twins: a second form, each baby's next date required
        again.onOptionsItemSelected(new RoboMenuItem(R.id.action_register));
        click(again, R.id.addnewbaby);
        Activity babies = next(again);
        // This menu item makes the newborn screen show one form per baby, so the pager ends up
        // with two children.
        babies.onOptionsItemSelected(new RoboMenuItem(R.id.actioin_nextsure));
        ViewGroup forms = babies.findViewById(R.id.model_item_viewpager);
        waitFor(() -> forms.getChildCount() == 2);
        setDate(forms.getChildAt(0).findViewById(R.id.nextriqi), day);
        click(babies, R.id.sure);
        // Without the second baby's next date, the save is refused with a toast.
        assertEquals("请选择双胞胎下次访问日期", toast());
        setDate(forms.getChildAt(1).findViewById(R.id.nextriqi), day.plusDays(1));
        click(babies, R.id.sure);
        waitFor(babies::isFinishing);
        JsonObject newborn = record("P1007", "新生儿访视");
        assertEquals("2", newborn.get("num").getAsString());
        assertEquals("P1007", newborn.getAsJsonObject("fields").get("maternalPid").getAsString());
        // The second form's date, one day later than the first, is stored as lastVisitaDate2.
        assertEquals(day.plusDays(1) + " 00:00:00", newborn.getAsJsonObject("fields").get("lastVisitaDate2").getAsString());
        Activity last = next(babies);
        waitFor(() -> texts(last.findViewById(R.id.model_item_tab)).contains("新生儿访视(2次)"));
        boundRow(overviewLists(last).get(1), LocalDate.now() + " 第2次访视").performClick();
        Activity twins = next(last);
        // The newborn report for a twin visit has one tab per form, 单胎 and 双胞胎.
        waitFor(() -> texts(twins.findViewById(R.id.model_item_tab)).containsAll(Arrays.asList("单胎", "双胞胎")));
    }

    @Test
    public void visitsWaitForTheFirstFixAndRecordOnlyTheGuidanceGiven() {
        // the phone has no position yet when the two add screens open
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Context app = signIn();
        Intent toBabies = new Intent(app, AddNewBabyCheckActivity.class).putExtra("pid", "P1007").putExtra("Unitid", "1001");
        // a form for twins begun and left
        Activity left = start(toBabies);
        // A twins form is begun and left, and the later lack of lastVisitaDate2 shows that choice
        // did not carry over to the next babies screen.
        left.onOptionsItemSelected(new RoboMenuItem(R.id.actioin_nextsure));
        left.finish();
        Activity mother = start(new Intent(app, AddAfterCheckActivity.class).putExtra("pid", "P1007").putExtra("Unitid", "1001").putExtra("OperUnitid", "1001"));
        Activity babies = start(toBabies);
        LocalDate day = LocalDate.now().plusDays(7);
        setDate(mother.findViewById(R.id.riqi), day);
        click(mother, R.id.sure);
        // The mother screen refuses to save without a position. The newborn screen below refuses
        // with a different toast.
        assertEquals("定位失败,请开启手机定位服务后再试", toast());
        View form = ((ViewGroup) babies.findViewById(R.id.model_item_viewpager)).getChildAt(0);
        setDate(form.findViewById(R.id.nextriqi), day);
        idle(10);
        form.findViewById(R.id.b_zhidao).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        ((CheckBox) guide.findViewById(R.id.radioGroupButton1)).setChecked(true);
        guide.findViewById(R.id.id_ok).performClick();
        // an abnormal eye finding begun and cancelled
        idle(10);
        form.findViewById(R.id.b_eyes).performClick();
        Dialog eyes = ShadowDialog.getLatestDialog();
        ((RadioButton) eyes.findViewById(R.id.id_dead)).setChecked(true);
        // The abnormal eye choice is cancelled, so the item keeps its default 未见明显异常.
        eyes.findViewById(R.id.id_cancel).performClick();
        click(babies, R.id.sure);
        assertEquals("请开启手机定位服务", toast());
        // the first fix arrives; both visits go through, the newborn's for one baby with development guidance only
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.94);
        here.setLongitude(116.41);
        here.setTime(System.currentTimeMillis());
        // simulateLocation sends the position to the screens' listeners, and after that both saves
        // go through.
        shadowOf(manager).simulateLocation(here);
        click(mother, R.id.sure);
        waitFor(mother::isFinishing);
        click(babies, R.id.sure);
        waitFor(babies::isFinishing);
        JsonObject fields = record("P1007", "新生儿访视").getAsJsonObject("fields");
        assertEquals("1", fields.get("guidanDevel").getAsString());
        assertEquals("0", fields.get("guidanFeed").getAsString());
        assertEquals("未见明显异常", fields.get("eyeAppea").getAsString());
        // The form was for one baby, so no second baby's date is stored.
        assertTrue(fields.toString(), !fields.has("lastVisitaDate2"));
    }

    @Test
    public void checkInfoOpensWhenTheHostStartsIt() {
        // The screen is built with no intent extras and still shows its first-check title.
        Activity check = Robolectric.buildActivity(CheckInfoActivity.class).setup().get();
        assertEquals("第一次产检记录", text(check, R.id.toolbar_title));
    }


    @Test
    public void bloodPressureFromTheBluetoothMeter() throws Exception {
        locate();
        PregnantDetailActivity file = openFile("P1006", 0);
        waitFor(() -> "孙梅".equals(text(file, R.id.pregnant_detail_text_name)));
        action(file, "产妇访视");
        Activity add = next(file);
        // The blood row opens the meter screen by intent, and the test starts that intent itself
        // so it can later pass the result back.
        click(add, R.id.pregnant_women_add_layout_blood);
        Intent toMeter = nextIntent(add);
        Activity meter = start(toMeter);
        meterFound(meter);
        click(meter, R.id.check_care_messure_image_xueya);
        // the meter sends its result packet: systolic 125, diastolic 82, pulse 72
        byte[] packet = new byte[20];
        packet[2] = (byte) 252;
        packet[3] = (byte) 125;
        packet[4] = (byte) 82;
        packet[5] = (byte) 72;
        // The feeder writes into the input stream of the socket that meterLink returns, where the
        // meter client reads it.
        shadowOf(meterLink()).getInputStreamFeeder().write(packet);
        waitFor(() -> meter.findViewById(R.id.test_done).getVisibility() == View.VISIBLE);
        assertEquals("125", text(meter, R.id.check_care_messure_mute_above_text_value));
        assertEquals("72", text(meter, R.id.check_care_messure_mute_bottom_text_value));
        click(meter, R.id.test_done);
        assertTrue(meter.isFinishing());
        // The meter's result code and intent are handed to the add screen as if it returned
        // normally.
        shadowOf(add).receiveResult(toMeter, shadowOf(meter).getResultCode(), shadowOf(meter).getResultIntent());
        // the diastolic value is read under a key the code leaves blank, so it arrives as 0
        assertEquals("125/0", text(add, R.id.pregnant_women_add_blood_text_value));
    }

    @Test
    public void meterOffAtARepairSaysNotFoundAndLeavingTheScreenClosesTheLink() throws Exception {
        ActivityController<BloodActivity> screen = Robolectric.buildActivity(BloodActivity.class).setup();
        BloodActivity meter = screen.get();
        meterFound(meter);
        // the meter is switched off: the link drops and a new pairing finds nothing
        meter.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        click(meter, R.id.check_care_messure_image_pair);
        // Discovery ends without any device found, which gives the not-found toast and closes the
        // searching dialog.
        meter.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        idle(10);
        assertEquals("没有找到设备,请保持设备蓝牙开启", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // switched on and found again; leaving the screen closes the link
        meterFound(meter);
        BluetoothSocket link = meterLink();
        assertTrue(link.isConnected());
        // Driving the lifecycle through destroy closes the socket, which is checked on the socket
        // object read before the screen ends.
        screen.pause().stop().destroy();
        assertFalse(link.isConnected());
    }

    // ---- helpers ----

    /** The host's Bluetooth finds the meter; the screen connects to it. */
    private void meterFound(Activity meter) {
        // A device with a fixed address and the name "Bluetooth BP" is announced by a found
        // broadcast. The connection toast is what proves the screen connected.
        BluetoothDevice bp = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(bp).setName("Bluetooth BP");
        meter.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, bp));
        waitFor(() -> "血压设备已连接".equals(toast()));
    }

    /** The socket of the meter screen's link. */
    private static BluetoothSocket meterLink() throws Exception {
        // bloodPressureManager is read with get(null), so it must be a static field of
        // CareMeasure, and the socket is read from that manager object.
        Field manager = CareMeasure.class.getDeclaredField("bloodPressureManager");
        manager.setAccessible(true);
        Field socket = BluetoothClient.class.getDeclaredField("socket");
        socket.setAccessible(true);
        return (BluetoothSocket) socket.get(manager.get(null));
    }

    /** Fills a newborn form's required fields as a user does: the card by the scan screen, the fontanelle, the measures. */
    private void fillNewborn(Activity add, View form, String card) {
        idle(10);
        form.findViewById(R.id.pregnant_baby_add_layout_card).performClick();
        // The scan screen's answer is returned through receiveResult with the card number as the
        // "result" extra.
        shadowOf(add).receiveResult(nextIntent(add), 0x0a, new Intent().putExtra("result", card));
        idle(10);
        form.findViewById(R.id.pregnant_baby_add_item_behind).performClick();
        Dialog behind = ShadowDialog.getLatestDialog();
        ((EditText) behind.findViewById(R.id.pregnant_add_behind_edit_x)).setText("2.0");
        ((EditText) behind.findViewById(R.id.pregnant_add_behind_edit_y)).setText("1.5");
        behind.findViewById(R.id.pregnant_add_behind_button_sure).performClick();
        // measured and values are parallel arrays of eleven entries each, and the loop pairs them
        // by index. Adding one without the other throws or leaves a field unset.
        int[] measured = {R.id.pregnant_baby_add_item_eat_size, R.id.pregnant_baby_add_item_eat_count, R.id.pregnant_baby_add_item_faeces_count,
                R.id.pregnant_baby_add_item_temperature, R.id.pregnant_baby_add_item_weight, R.id.pregnant_baby_add_item_breathe_frequency,
                R.id.pregnant_baby_add_item_pluse, R.id.pregnant_baby_add_item_oxygen, R.id.pregnant_baby_add_item_jaundice_face,
                R.id.pregnant_baby_add_item_jaundice_chest, R.id.pregnant_baby_add_item_jaundice_abdomen};
        String[] values = {"60", "8", "3", "36.8", "3.5", "40", "130", "98", "5", "6", "7"};
        for (int i = 0; i < measured.length; i++) form.<PregnantItemView>findViewById(measured[i]).setValueStr(values[i]);
    }

    /** The newborn form on the pager's page, once the page has its view. */
    private static View form(Activity add, int page) {
        android.support.v4.view.ViewPager pager = add.findViewById(R.id.pregnant_baby_add_viewpager);
        // Null is returned until the pager has an attached child for every page, so a caller's
        // wait cannot read a half-built pager.
        if (pager.getAdapter() == null || pager.getChildCount() < pager.getAdapter().getCount()) return null;
        // instantiateItem returns the adapter's fragment for that page, and its view holds the
        // baby's form.
        View view = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
        return view == null ? null : view.findViewById(R.id.pregnant_baby_add_item);
    }

    /** The phone knows where it is (network position) and may say so. */
    private void locate() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.94);
        here.setLongitude(116.41);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Setting a last-known location lets a screen get a position as soon as it opens, unlike
        // the test that waits for its first fix.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    /** The stored record of the woman in that group, the newest. */
    private JsonObject record(String pid, String group) {
        // Every record is scanned and the last match wins, so the newest in stored order is
        // returned, or null if the woman has none in that group.
        JsonObject found = null;
        for (com.google.gson.JsonElement e : server.list("checkRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("pid").getAsString().equals(pid) && r.get("group").getAsString().equals(group)) found = r;
        }
        return found;
    }

    private static String item(Activity a, int id) {
        return a.<PregnantItemView>findViewById(id).getValueStr();
    }

    private static void setItem(Activity a, int id, String value) {
        a.<PregnantItemView>findViewById(id).setValueStr(value);
    }

    /** Taps the date button and sets the day in its date dialog. */
    private void setDate(View button, LocalDate day) {
        idle(10);                                                             // the previous tap's click guard is released
        button.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so getMonthValue() - 1 is passed.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    }

    /** Opens the date item's picker, turns its wheels to date and confirms. */
    private void pickDate(Activity a, int id, LocalDate date) {
        click(a, id);
        // The item's picker opens in a popup window rather than a dialog, so it is taken from the
        // application's latest popup.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.<NumberPicker>findViewById(R.id.date_picker_year).setValue(date.getYear());
        // These wheels take the month counted from 1, unlike DatePickerDialog.
        picker.<NumberPicker>findViewById(R.id.date_picker_month).setValue(date.getMonthValue());
        picker.<NumberPicker>findViewById(R.id.date_picker_day).setValue(date.getDayOfMonth());
        picker.findViewById(R.id.date_picker_confirm).performClick();
    }

    /** Signs in (once a test) and opens a mother's visit file as a worklist row does. */
    private PregnantDetailActivity openFile(String pid, int visits) {
        // An id of 0 means no one is signed in yet, so the first call in a test signs in and later
        // calls reuse the application context.
        Context main = UserSession.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().getId() == 0 ? signIn() : RuntimeEnvironment.getApplication();
        Intent intent = new Intent(main, PregnantDetailActivity.class);
        // type 2 and the count extra are set as a worklist row sets them, and value carries the
        // mother's pid.
        intent.putExtra("type", 2);
        intent.putExtra("count", visits);
        intent.putExtra("value", pid);
        fileController = Robolectric.buildActivity(PregnantDetailActivity.class, intent).setup();
        return fileController.get();
    }

    /**
     * This holds the latest file screen's controller, so pause().resume() reloads the screen after
     * a visit is saved.
     */
    private ActivityController<PregnantDetailActivity> fileController;

    /** Opens the file's action list and picks the action titled title. */
    private void action(PregnantDetailActivity file, String title) {
        settle();                                                             // her babies have arrived too
        file.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        // The chosen action is found by its title among the rows of the action list the menu
        // shows.
        boundRow(file.findViewById(R.id.pregnant_detail_my_choose_layout_main), title).performClick();
    }

    /** Taps the file's tab of that page. */
    private static void page(Activity a, int page) {
        a.<TabLayout>findViewById(R.id.pregnant_detail_tablayout).getTabAt(page).select();
    }

    /**
     * Waits for the condition while the pager lays out again: a device measures a screen more than once after
     * its pager's pages attach (and the pages fill on the pass after), Robolectric once.
     */
    private void waitPaged(Activity a, int pagerId, Callable<Boolean> condition) {
        waitFor(() -> {
            // The pager is asked to lay out on every poll, so each check runs after a fresh layout
            // pass.
            a.findViewById(pagerId).requestLayout();
            return condition.call();
        });
    }

    /** The row showing text among the filled lists of that id on the screen, or null. */
    private static View rowIn(Activity a, int id, String text) {
        // The first row with the text, across every matching list on the screen, is returned,
        // because each pager page has its own list with the same id.
        List<RecyclerView> found = new ArrayList<>();
        collectLists(a.getWindow().getDecorView(), id, found);
        for (RecyclerView r : found) {
            View row = boundRow(r, text);
            if (row != null) return row;
        }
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

    /** The overview's three lists (mother visits, newborn visits, 42-day checks), once laid out. */
    private List<RecyclerView> overviewLists(Activity overview) {
        List<RecyclerView> lists = new ArrayList<>();
        // The list is cleared on each poll so repeated walks do not pile up duplicates, and the
        // wait ends when exactly three lists exist.
        waitFor(() -> {
            lists.clear();
            collectLists(overview.getWindow().getDecorView(), R.id.model_premarital_list_recycler, lists);
            return lists.size() == 3;
        });
        return lists;
    }

    /**
     * This walks the view tree depth-first and collects every RecyclerView with the id, in tree
     * order.
     */
    private static void collectLists(View v, int id, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.getId() == id) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectLists(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The list of the worklist's page (0 unvisited, 1 visited), once its fragment has a view. */
    private static RecyclerView recycler(PregnantAfterActivity a, int page) {
        // A fragment's position in the manager's list is taken as its page number, so this holds
        // only while the fragments are added in page order.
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
        // The texts of all rows are joined into one flat list, so a check cannot tell which row a
        // text came from.
        List<String> out = new ArrayList<>();
        for (View row : boundRows(list)) out.addAll(texts(row));
        return out;
    }

    /** The bound row of a list that shows text, or null. */
    private static View boundRow(RecyclerView list, String text) {
        // Every row is bound before the search, so a load-more row is bound too, even when the
        // match comes earlier.
        for (View row : boundRows(list)) if (find(row, text) != null) return row;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> boundRows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        // A null list or adapter gives an empty result, so the helpers return nothing instead of
        // failing while a screen loads.
        RecyclerView.Adapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for each position without being attached to the
            // list. Every row is therefore read even if it is off screen, and the adapter's bind
            // code runs each call, load-more included.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
        }
        return out;
    }
}
