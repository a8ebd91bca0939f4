/*
 * Drives the doctor app's money screens end to end under Robolectric against the server object
 * inherited from StandInTest, whose named JSON lists (deals, cashAccounts, charges, rankDoctors,
 * authRecords, uploads) the tests seed before acting and read afterwards to check what the app
 * sent. Each test signs in or starts an activity, clicks views by id, follows the activity just
 * started with next or nextIntent, and polls with waitFor because screens fill in asynchronously.
 * Server amounts are whole fen while screens show yuan, so 800 fen appears as 8.00. The helpers at
 * the end handle payout-style panels, price dialogs, editor round trips and photo capture.
 */
package com.ralbedor.happypregnant.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.activity.user.AddModelActivity;
import com.ralbedor.happypregnant.doctor.activity.user.GetMoneyActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stub.server.MoneyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Income, deal records, withdrawal, payout accounts, charges, rankings, real-name verification. */
public class MoneyTest extends StandInTest {

    /** Uploads go to the stand-in's upload host. */
    @Before
    public void uploadHost() {
        // Read by the app at upload time, so it must be set before any activity starts; it points
        // uploads at this test's server.
        System.setProperty("app.upload.host", server.host());
    }

    /**
     * Clears the property after every test so a later test class never inherits this server's
     * host.
     */
    @After
    public void noUploadHost() {
        System.clearProperty("app.upload.host");
    }

    // ---- income ----

    @Test
    public void incomeShowsTheStandInsTotalsAndPie() {
        // 800 fen dated yesterday is what makes the yesterday-income line read +8.00.
        server.list("deals").add(deal(50, 1, 0, 800, day(-1) + "T10:00:00", "孙女士"));
        MainActivity main = signIn();
        click(main, R.id.home_info_layout_profit);
        final Activity income = next(main);
        // The balance arrives asynchronously, so the test polls for it before reading any other
        // figure.
        waitFor(() -> text(income, R.id.doc_money_text_account).equals("220.50"));
        assertEquals("昨日收入 +8.00", text(income, R.id.doc_money_text_income_yesday));
        assertEquals("120.50", text(income, R.id.amount_money));          // 220.50 earned - 100.00 withdrawn
        assertEquals("100.00", text(income, R.id.amount_money_total));
        assertEquals("20.50", text(income, R.id.money02));                // per use
        assertEquals("50.00", text(income, R.id.money03));                // week
        assertEquals("150.00", text(income, R.id.money01));               // month
        List<String> slices = new ArrayList<>();
        // Reads the chart's first data set directly; each slice label is joined with its float
        // value, so 20.5 prints as "20.5".
        for (PieEntry e : ((PieChart) income.findViewById(R.id.pie_chart)).getData().dataSet.entries) {
            slices.add(e.getLabel() + e.getValue());
        }
        assertEquals(Arrays.asList("包次20.5", "包周50.0", "包月150.0"), slices);
        // The account title swaps to the withdraw-cash string only after loading, hence a second
        // wait.
        waitFor(() -> text(income, R.id.doc_money_text_account_title).equals(income.getString(R.string.with_draw_cash_edit)));
    }

    // ---- deal records ----

    @Test
    public void dealRecordsByTypePagedAndAnExpenseShowsItsAccount() {
        // 35 extra income deals with days 1 to 28 cycling, so several share a date; together with
        // the server's own records they span more than one page.
        for (int i = 0; i < 35; i++) {
            server.list("deals").add(deal(100 + i, 1, 0, 1000, String.format("2026-11-%02dT08:00:00", 1 + i % 28), "患者" + i));
        }
        Activity income = openIncome();
        click(income, R.id.doc_money_layout_deal);
        final Activity list = next(income);
        final RecyclerView all = recycler(pages(list).get(0), R.id.deal_record_recycler);
        // Waits only for a first page of at least 30 rows; the rest comes when the list is
        // scrolled to its end.
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() >= 30);
        assertTrue(texts(all).containsAll(Arrays.asList("提现--银行卡", "-100.00", "2026-12-10 16:00:00")));
        // Scrolling to the last row is what triggers loading of the next page.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        waitFor(() -> all.getAdapter().getItemCount() == 39 + 1);   // 4 seeded + 35, then the end row

        ViewPager pager = list.findViewById(R.id.model_item_viewpager);
        // Page 1 is filtered to income, so the withdrawal row must be absent there.
        pager.setCurrentItem(1);
        final RecyclerView incomes = recycler(pages(list).get(1), R.id.deal_record_recycler);
        waitFor(() -> incomes.getAdapter() != null && texts(incomes).contains("包月咨询--赵女士"));
        assertFalse(texts(incomes).contains("提现--银行卡"));

        pager.setCurrentItem(2);
        final RecyclerView withdrawals = recycler(pages(list).get(2), R.id.deal_record_recycler);
        waitFor(() -> withdrawals.getAdapter() != null && texts(withdrawals).contains("提现--银行卡"));
        // Opening a withdrawal row leads to a detail screen whose fields come from that deal
        // record.
        row(withdrawals, "提现--银行卡").performClick();
        final Activity detail = next(list);
        assertEquals(Arrays.asList("100.00", "提现", "银行卡", "TX202612100004", "已到账"),
                Arrays.asList(text(detail, R.id.text_0), text(detail, R.id.text_1), text(detail, R.id.text_2),
                        text(detail, R.id.text_4), text(detail, R.id.text_5)));
        // The payout account on the detail screen loads separately, so it is awaited rather than
        // asserted at once.
        waitFor(() -> text(detail, R.id.money_info_text_account).equals("6222020200112230"));
    }

    // ---- withdraw ----

    @Test
    public void withdrawRefusesThenSendsTheExactFenAndLowersTheBalance() {
        MainActivity main = signIn();
        // Reaches income through the third tab's money entry instead of the home card used
        // elsewhere.
        click(main, R.id.tab03_layout);
        idle(100);
        click(main, R.id.my_money_tab);
        final Activity income = next(main);
        // 112.50 here versus 120.50 in the first test: that test added an 800-fen deal, and 112.50
        // + 8.00 = 120.50.
        waitFor(() -> text(income, R.id.amount_money).equals("112.50"));
        click(income, R.id.doc_money_text_cash_withdraw);
        final Activity form = next(income);
        // The label wraps the amount in other text, so everything but digits and the dot is
        // stripped.
        assertEquals("112.50", text(form, R.id.textView11).replaceAll("[^0-9.]", ""));

        // Tapping apply with no style chosen must be refused before any amount check.
        click(form, R.id.apply_button);
        assertEquals("请选择提现方式", toast());
        pickStyle(form, R.id.doc_getmoney_with_draw_cash_style, "支付宝");      // nothing bound for Alipay
        type(form, R.id.editText3, "10");
        // The Alipay account lookup is asynchronous, so the apply tap is repeated inside the wait
        // until the refusal toast appears.
        waitFor(() -> { click(form, R.id.apply_button); return "请先绑定账号".equals(toast()); });
        settle();   // the Alipay lookup answers first

        pickStyle(form, R.id.doc_getmoney_with_draw_cash_style, "银行卡");
        waitFor(() -> text(form, R.id.doc_getmoney_text_acount).equals("6222020200112230"));
        // Empty and non-numeric amounts each give their own toast once a bound card is selected.
        type(form, R.id.editText3, "");
        click(form, R.id.apply_button);
        assertEquals("请输入提现的金额", toast());
        type(form, R.id.editText3, "abc");
        click(form, R.id.apply_button);
        assertEquals("输入提现金额的金额不合法", toast());
        // The withdraw-all button copies the loaded available balance into the amount field.
        click(form, R.id.all_money_get);
        assertEquals("112.50", text(form, R.id.editText3));

        // 0.53 yuan must reach the server as exactly 53 fen, then 112.50 - 0.53 = 111.97 on the
        // reloaded screen.
        type(form, R.id.editText3, "0.53");
        click(form, R.id.apply_button);
        // A successful request sends the user back to MainActivity.
        Intent back = nextIntent(form);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("提现申请成功", toast());
        JsonObject withdrawal = last(server.list("deals"));
        assertEquals(53, withdrawal.get("money").getAsInt());
        assertEquals("6222020200112230", withdrawal.get("account").getAsString());

        // A fresh instance of the income screen refetches its figures, showing the lowered
        // balance.
        final Activity again = start(new Intent(income, income.getClass()));
        waitFor(() -> text(again, R.id.amount_money).equals("111.97"));
    }

    /** Opening the form before income has arrived: "全部提现" leaves the amount empty. */
    @Test
    public void withdrawAllBeforeIncomeLoadedDoesNothing() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GetMoneyActivity.class);
        // The extra is present but null, as when the form opens before income has loaded.
        intent.putExtra("user_income_object", (java.io.Serializable) null);
        Activity form = start(intent);
        click(form, R.id.all_money_get);
        assertEquals("", text(form, R.id.editText3));
    }

    // ---- bind an account ----

    @Test
    public void bindAlipayWithSmsCodeThenWithdrawCanUseIt() {
        Activity income = openIncome();
        click(income, R.id.doc_money_layout_account);
        pickStyle(income, R.id.doc_money_with_draw_cash_style, "支付宝");
        final Activity bind = next(income);
        // Choosing Alipay hides the card-number row of the bind form.
        assertEquals(View.GONE, bind.findViewById(R.id.bind_card_layout_card).getVisibility());

        // The remind icon opens a dialog, while the remind text opens a web page with the
        // withdrawal rules.
        click(bind, R.id.bind_card_image_remind);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        click(bind, R.id.bind_card_text_remind);
        Activity rules = next(bind);
        assertEquals("https://api.appservice.example/cs/cash", shadowOf((android.webkit.WebView) rules.findViewById(R.id.mwebview)).getLastLoadedUrl());

        // Binding with nothing filled in is refused before any code is sent.
        click(bind, R.id.bind_card_button_bind);
        assertEquals("请补充完整信息", toast());
        type(bind, R.id.bind_card_edit_name_key_value, "wang@example.com");
        click(bind, R.id.bind_card_button_acquire_code);
        waitFor(() -> server.lastCode(PHONE) != null);
        // After requesting a code the acquire button stays disabled, so it cannot be tapped again
        // at once.
        assertFalse(bind.findViewById(R.id.bind_card_button_acquire_code).isEnabled());
        type(bind, R.id.bind_card_edit_acquire_code, server.lastCode(PHONE));
        click(bind, R.id.bind_card_image_select);                         // terms unticked
        click(bind, R.id.bind_card_button_bind);
        assertEquals("请先同意《提现说明》", toast());
        // A second tap ticks the terms again, so the next bind goes through.
        click(bind, R.id.bind_card_image_select);
        click(bind, R.id.bind_card_button_bind);
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", toast());
        JsonObject account = last(server.list("cashAccounts"));
        // bindType 1 marks the stored account as the Alipay one chosen above.
        assertEquals(1, account.get("bindType").getAsInt());
        assertEquals("wang@example.com", account.get("account").getAsString());

        // The form now finds the newly bound Alipay account for that style.
        click(income, R.id.doc_money_text_cash_withdraw);
        final Activity form = next(income);
        pickStyle(form, R.id.doc_getmoney_with_draw_cash_style, "支付宝");
        waitFor(() -> text(form, R.id.doc_getmoney_text_acount).equals("wang@example.com"));

        pickStyle(form, R.id.doc_getmoney_with_draw_cash_style, "银行卡");
        RecyclerView styles = form.findViewById(R.id.with_draw_cash_style_recyclerview);
        row(styles, "支付宝").performClick();                            // back to Alipay before the card's account arrives
        settle();
        // The card's account answer arrives after the switch back to Alipay and must not overwrite
        // the shown Alipay account.
        assertEquals("wang@example.com", text(form, R.id.doc_getmoney_text_acount));
    }

    @Test
    public void bankCardIsCheckedBeforeTheStandInStoresIt() {
        Activity income = openIncome();
        click(income, R.id.doc_money_layout_account);
        pickStyle(income, R.id.doc_money_with_draw_cash_style, "银行卡");
        final Activity bind = next(income);
        waitFor(() -> text(bind, R.id.bind_card_edit_card_value).equals("6222020200112230"));   // the bound card, to edit
        // These two numbers differ only in the last digit; the app rejects the first itself, while
        // the second is sent and fails only on the wrong code.
        type(bind, R.id.bind_card_edit_card_value, "6217000000123456787");
        type(bind, R.id.bind_card_edit_acquire_code, "000000");
        click(bind, R.id.bind_card_button_bind);
        assertEquals("无效的卡号！", toast());
        type(bind, R.id.bind_card_edit_card_value, "6217000000123456786");
        click(bind, R.id.bind_card_button_bind);
        waitFor(() -> "验证码错误".equals(toast()));
        // A real code from the server is then requested and typed, and only then is the new card
        // stored.
        click(bind, R.id.bind_card_button_acquire_code);
        waitFor(() -> server.lastCode(PHONE) != null);
        type(bind, R.id.bind_card_edit_acquire_code, server.lastCode(PHONE));
        click(bind, R.id.bind_card_button_bind);
        waitFor(bind::isFinishing);
        assertEquals("6217000000123456786", last(server.list("cashAccounts")).get("account").getAsString());
    }

    // ---- charges ----

    @Test
    public void chargeSwitchesAndDecimalPricesAreStoredAndShownAgain() {
        MainActivity main = signIn();
        click(main, R.id.tab03_layout);
        idle(100);
        click(main, R.id.my_money_set);
        final Activity charges = next(main);
        waitFor(() -> text(charges, R.id.money_01).equals("12.5元/次"));
        assertEquals("150.0元/月", text(charges, R.id.money_03));
        // icon_left marks a charge as on and icon_right as off, as the reload below shows after
        // toggling.
        assertEquals(R.mipmap.icon_left, image(charges, R.id.imageView4));
        assertEquals(R.mipmap.icon_right, image(charges, R.id.m_flag1));

        click(charges, R.id.m_flag1);                                     // week on
        click(charges, R.id.imageView4);                                  // per use off
        click(charges, R.id.tab_02);
        // The price dialog rejects an empty entry; tab_02 opens the dialog again for the valid
        // price.
        enterPrice("");
        assertEquals("您输入的价格不合法", toast());
        click(charges, R.id.tab_02);
        enterPrice("66.6");
        assertEquals("66.6元/周", text(charges, R.id.money_02));
        // Polls the server's first charge record: 66.6 yuan must be stored as 6660 fen with week
        // on and per use off.
        final JsonObject stored = server.list("charges").get(0).getAsJsonObject();
        waitFor(() -> stored.get("weekPrice").getAsInt() == 6660 && stored.get("isWeek").getAsInt() == 1
                && stored.get("isEvery").getAsInt() == 0);

        final Activity reloaded = start(new Intent(charges, charges.getClass()));
        waitFor(() -> text(reloaded, R.id.money_02).equals("66.6元/周"));
        // After reload both switches show the toggled states, so they were stored, not only drawn.
        assertEquals(R.mipmap.icon_left, image(reloaded, R.id.m_flag1));
        assertEquals(R.mipmap.icon_right, image(reloaded, R.id.imageView4));
    }

    // ---- rankings ----

    @Test
    public void rankingsByEachKeyWithOwnPlaceMedalsAndPaging() throws Exception {
        // 110 doctors with counts 100 to 209 push the signed-in doctor's count place past 100 and
        // give more than one page.
        for (int i = 0; i < 110; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("doctorId", 100 + i);
            d.addProperty("userName", "医生" + i);
            d.addProperty("score", 4.0);
            d.addProperty("count", 100 + i);
            d.addProperty("totalIncome", 1000);
            server.list("rankDoctors").add(d);
        }
        MainActivity main = signIn();
        click(main, R.id.home_info_layout_rank);
        Activity ranks = next(main);
        List<View> pages = pages(ranks);

        final RecyclerView overall = recycler(pages.get(0), R.id.ranklist_recycler);
        // Page 0 ranks overall; its header line shows the doctor's own score, and the row for the
        // signed-in doctor shows an image on the right.
        waitFor(() -> overall.getAdapter() != null && texts(overall).contains("李医生"));
        assertEquals("4.8", ((TextView) pages.get(0).findViewById(R.id.rank_item_text_right_rank)).getText().toString());
        assertEquals(View.VISIBLE, row(overall, "李医生").findViewById(R.id.rank_item_image_right_rank).getVisibility());
        overall.scrollToPosition(overall.getAdapter().getItemCount() - 1);
        // More than 20 rows after scrolling means a second page was requested and appended.
        waitFor(() -> overall.getAdapter().getItemCount() > 20);       // the second page arrived

        final RecyclerView score = recycler(pages.get(1), R.id.ranklist_recycler);
        waitFor(() -> score.getAdapter() != null && score.getAdapter().getItemCount() > 0);
        assertEquals("2", header(pages.get(1)));

        final RecyclerView count = recycler(pages.get(2), R.id.ranklist_recycler);
        waitFor(() -> count.getAdapter() != null && texts(count).contains("医生109"));
        // The doctor's own count is 56 while all 110 seeded doctors have at least 100, so the own
        // place is beyond 100 and shows as 100+.
        assertEquals("100+", header(pages.get(2)));
        assertEquals("56", ((TextView) pages.get(2).findViewById(R.id.rank_item_text_right_rank)).getText().toString());
        // Position 3 shows the number 4 as text, while position 0 shows a medal image on the left.
        View fourth = count.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("4", ((TextView) fourth.findViewById(R.id.rank_item_text_left_rank)).getText().toString());
        assertEquals(View.VISIBLE, count.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rank_item_image_left_rank).getVisibility());

        final RecyclerView money = recycler(pages.get(3), R.id.ranklist_recycler);
        waitFor(() -> money.getAdapter() != null && texts(money).contains("1560.0"));
        assertEquals("2", header(pages.get(3)));
        assertEquals("1234.5", ((TextView) pages.get(3).findViewById(R.id.rank_item_text_right_rank)).getText().toString());

        // Mutates the stored doctor in place, so the next ranking screen reads the larger income:
        // 1234567891 fen is 12345678.91 yuan.
        server.list("rankDoctors").get(0).getAsJsonObject().addProperty("totalIncome", 1234567891L);   // more fen than a float keeps
        click(main, R.id.home_info_layout_rank);
        final View richest = pages(next(main)).get(3);
        waitFor(() -> texts(recycler(richest, R.id.ranklist_recycler)).contains("12345678.91"));
        assertEquals("12345678.91", ((TextView) richest.findViewById(R.id.rank_item_text_right_rank)).getText().toString());
    }

    // ---- real-name verification ----

    @Test
    public void realNameVerificationUploadsSubmitsAndPutsTheDoctorUnderReview() throws Exception {
        MainActivity main = signIn();
        click(main, R.id.home_image_head);                               // tmpStatus 2: verify again
        final Activity really = next(main);
        assertEquals("王医生", text(really, R.id.really_yourname));
        // The name field starts with the signed-in doctor's name and is overwritten.
        type(really, R.id.really_yourname, "王丽");
        type(really, R.id.cardid, "110101199003070028");
        type(really, R.id.really_email, "wangli@example.com");
        type(really, R.id.really_hospital, "市第一人民医院");
        type(really, R.id.really_room, "妇产科");

        click(really, R.id.title_name);
        // The title picker is a dialog whose list fills asynchronously.
        final Dialog titles = ShadowDialog.getLatestDialog();
        final RecyclerView titleList = titles.findViewById(R.id.doctor_rank_recycler);
        waitFor(() -> titleList.getAdapter() != null && texts(titleList).contains("主任医师"));
        row(titleList, "主任医师").performClick();
        assertEquals("主任医师", text(really, R.id.title_name));

        click(really, R.id.really_city);
        Intent cityRequest = nextIntent(really);
        Activity city = start(cityRequest);
        // The city screen's result is handed back by hand because Robolectric does not deliver
        // activity results on its own.
        click(ShadowDialog.getLatestDialog(), "确定");
        ShadowActivity cityShadow = shadowOf(city);
        shadowOf(really).receiveResult(cityRequest, cityShadow.getResultCode(), cityShadow.getResultIntent());
        final String cityName = text(really, R.id.really_city);
        // Only non-emptiness is checked; the chosen city name is compared with the submitted
        // record later.
        assertFalse(cityName.isEmpty());

        click(really, R.id.reallyview_layout_skiful);
        returnText(really, R.id.doctor_skiful_edit, R.id.doctor_skiful_button_sbumit, "高危妊娠");
        click(really, R.id.reallyview_layout_introduce);
        returnText(really, R.id.doctor_introduce_edit, R.id.doctor_introduce_submit, "产科十五年");
        assertEquals("高危妊娠", text(really, R.id.reallyview_text_skiful));
        assertEquals("产科十五年", text(really, R.id.reallyview_text_introduce));
        // Sets the head picture through the popup, camera and crop flow of takePhoto.
        takePhoto(really, R.id.head_pic);
        assertNotNull(((ImageView) really.findViewById(R.id.user_logo)).getDrawable());

        click(really, R.id.bt_stepnext);
        final Activity pictures = next(really);
        click(pictures, R.id.bt_stepnext);
        // The pictures step refuses to go on without the certificate image.
        assertEquals("请上传您的资格证书图片", toast());
        takePhoto(pictures, R.id.upload_pic);
        waitFor(() -> "图片上传成功".equals(toast()));
        Thread.sleep(1100);                                             // the upload key holds the second
        // Clears the earlier toast so the next wait sees only the second upload's message.
        ShadowToast.reset();
        takePhoto(pictures, R.id.upload_pic1);
        waitFor(() -> "图片上传成功".equals(toast()));
        click(pictures, R.id.bt_stepnext);
        final Activity idStep = next(pictures);
        ShadowToast.reset();
        // The same one-second pause keeps the ID photo's upload key from colliding with the last
        // one.
        Thread.sleep(1100);
        takePhoto(idStep, R.id.id_pic);
        waitFor(() -> "图片上传成功".equals(toast()));
        click(idStep, R.id.bt_stepnext);
        Activity done = next(idStep);

        JsonObject record = last(server.list("authRecords"));
        assertEquals("王丽", record.get("realName").getAsString());
        // The test never typed a sex; the submitted record still carries 2.
        assertEquals("2", record.get("sex").getAsString());
        assertEquals("110101199003070028", record.get("idCard").getAsString());
        assertEquals("主任医师", record.get("title").getAsString());
        assertEquals(cityName, record.get("cityName").getAsString());
        assertEquals("市第一人民医院", record.get("hospital").getAsString());
        assertEquals("妇产科", record.get("department").getAsString());
        assertEquals("高危妊娠", record.get("skilful").getAsString());
        assertEquals("产科十五年", record.get("introduce").getAsString());
        // Exactly three uploads: two certificate pictures and one ID picture; the head picture is
        // not counted there.
        assertEquals(3, server.list("uploads").size());
        for (String pic : new String[]{"titlePic1", "titlePic2", "idPic"}) {
            // Each record field holds the upload host prefix followed by the key, so the prefix
            // length is cut off to look the file up.
            String key = record.get(pic).getAsString().substring("http://static.upload.example/".length());
            assertNotNull(pic, MoneyRoutes.uploaded(server, key));
        }

        click(done, R.id.bt_stepnext);
        Intent home = nextIntent(done);
        // Finishing the last step closes every earlier step of the flow.
        assertTrue(really.isFinishing() && pictures.isFinishing() && idStep.isFinishing());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The session now holds status 1, which the home screen shows as under review.
        assertEquals("1", UserSession.getInstance(done).getUserInfo().getTmpStatus());
        assertTrue(main.isFinishing());
        destroy(main);                                                 // the system ends the finished home screen
        MainActivity again = start(home);
        idle(200);
        assertEquals(R.mipmap.qualificationingw, image(again, R.id.home_image_head));
    }

    // ---- AddModelActivity ----

    @Test
    public void addModelReturnsTheTypedNameToItsHost() {
        // Built directly rather than reached through a host screen, so only its own result code
        // and intent are checked.
        Activity add = Robolectric.buildActivity(AddModelActivity.class).setup().get();
        click(add, R.id.next);
        assertEquals("请输入机构名称", toast());
        // The surrounding spaces are trimmed from the name returned below.
        type(add, R.id.editText, "  城西社区医院 ");
        click(add, R.id.next);
        assertTrue(add.isFinishing());
        assertEquals(32, shadowOf(add).getResultCode());
        assertEquals("城西社区医院", shadowOf(add).getResultIntent().getStringExtra("ModelName"));
    }

    // ---- helpers ----

    /** Signs in and opens the income screen from the home tab, its figures loaded. */
    private Activity openIncome() {
        MainActivity main = signIn();
        click(main, R.id.home_info_layout_profit);
        final Activity income = next(main);
        // Waits until the balance is a plain number, so callers always get a screen with its
        // figures in place.
        waitFor(() -> !text(income, R.id.doc_money_text_account).isEmpty() && text(income, R.id.doc_money_text_account).matches("[0-9.]+"));
        return income;
    }

    /** Opens the payout-style panel (if closed) and taps the style's row. */
    private void pickStyle(Activity a, int panelId, final String name) {
        View panel = a.findViewById(panelId);
        if (panel.getVisibility() != View.VISIBLE) {
            // The withdraw form and the income screen open their style panels with different
            // buttons.
            click(a, panelId == R.id.doc_getmoney_with_draw_cash_style ? R.id.consult_service_layout_apply : R.id.doc_money_layout_account);
        }
        final RecyclerView styles = panel.findViewById(R.id.with_draw_cash_style_recyclerview);
        // The style list fills asynchronously, so the row is tapped only once its name is present.
        waitFor(() -> styles.getAdapter() != null && texts(styles).contains(name));
        row(styles, name).performClick();
    }

    /**
     * Builds a deal row in the server's shape; money is in fen and time is a local date-time
     * string without zone.
     */
    private static JsonObject deal(int id, int orderType, int buyType, long money, String time, String nickName) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("doctorId", 1);
        d.addProperty("orderType", orderType);
        d.addProperty("buyType", buyType);
        d.addProperty("orderTypeValue", "收入");
        d.addProperty("businessTypeValue", "包次咨询");
        d.addProperty("orderStatusValue", "已完成");
        d.addProperty("orderNumber", "ZX" + id);
        d.addProperty("money", money);
        d.addProperty("createTime", time);
        JsonObject user = new JsonObject();
        user.addProperty("nickName", nickName);
        user.addProperty("headPicUrl", "");
        d.add("targetUser", user);
        return d;
    }

    /**
     * Returns the local date offset by the given days, in the format used by the deal times.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Assumes a non-empty array; an empty one makes get fail on index -1.
     */
    private static JsonObject last(JsonArray array) {
        return array.get(array.size() - 1).getAsJsonObject();
    }

    private static RecyclerView recycler(View page, int id) {
        return page.findViewById(id);
    }

    /**
     * Reads the first matching view in the page, which the ranking tests treat as the doctor's own
     * place line above the list.
     */
    private static String header(View rankPage) {
        return ((TextView) rankPage.findViewById(R.id.rank_item_text_left_rank)).getText().toString();
    }

    /** What the system does to a finished activity: pause, stop and destroy it. */
    private static void destroy(Activity a) {
        android.app.Instrumentation system = new android.app.Instrumentation();
        system.callActivityOnPause(a);
        system.callActivityOnStop(a);
        system.callActivityOnDestroy(a);
    }

    private static int image(Activity a, int id) {
        // Gives the resource id the drawable was made from, so icons compare as R.mipmap values.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Collects the view and every descendant depth first, the root included.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Types a price into the open price dialog and confirms it. */
    private void enterPrice(String price) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's edit field has no id known here, so every EditText in its tree gets the
        // price.
        for (View v : all(dialog.getWindow().getDecorView())) {
            if (v instanceof EditText) ((EditText) v).setText(price);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the confirm's work and any toast settle before callers assert.
        idle(100);
    }

    /** In the editor the host opened: types the text, submits, and hands the result back to the host. */
    private void returnText(Activity host, int editId, int submitId, String value) {
        // The host has just started the editor; the test runs it and passes its result back by
        // hand.
        Intent request = nextIntent(host);
        Activity editor = start(request);
        type(editor, editId, value);
        click(editor, submitId);
        shadowOf(host).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** Picks a picture as a user does: the slot, the popup's camera button, the camera's shot and the crop. */
    private void takePhoto(Activity a, int slotId) throws Exception {
        click(a, slotId);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.photo_btn_camera).performClick();
        Intent camera = nextIntent(a);
        // The camera intent names the file it expects, so a real 40 by 30 JPEG is written there
        // for later steps to read.
        android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        File photo = new File(output.getPath());
        // The parent folder may not exist yet, and writing would fail without it.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = nextIntent(a);
        // A successful shot makes the activity ask for a crop next, which is answered with an
        // empty result.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }
}
