/*
 * Robolectric tests drive the doctor app's consultation and chat screens against the shared server
 * from the base class, and check both the screens and the server's stored lists. Each test seeds
 * or edits the server's JSON lists first, signs in, then starts activities and follows the intents
 * each tap starts. Helpers read list rows by binding every adapter position, so rows that are off
 * screen are seen too. Chat tests inject and inspect messages through the TIMManager singleton for
 * conversation "102". Edits to a JsonObject taken from `server.list` reach what the server serves
 * later, so seeding has to happen before the screen loads.
 */
package com.ralbedor.happypregnant.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralbedor.happypregnant.doctor.activity.home.ConsultServiceActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PatientDetailActivity;
import com.ralbedor.happypregnant.doctor.activity.im.AddReplyActivity;
import com.ralbedor.happypregnant.doctor.activity.im.ChargeSettingListActivity;
import com.ralbedor.happypregnant.doctor.activity.im.ImApplyListActivity;
import com.ralbedor.happypregnant.doctor.activity.im.ReplySettingListActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.activity.user.UserImagePreviewActivity;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.CustomMessage;
import com.tencent.TIMElem;
import com.tencent.TIMFileElem;
import com.tencent.TIMImageElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMSoundElem;
import com.tencent.TIMTextElem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.ConsultRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consultations and chat. */
public class ConsultChatTest extends StandInTest {
    /**
     * Milliseconds in one minute, used to build end times relative to the current clock.
     */
    private static final long MINUTE = 60 * 1000L;

    // ---- my consult services ----

    @Test
    public void consultServicesListRefreshLoadMoreMenuAndApply() {
        // Adds ids 5 through 13, nine consultations, to the four already seeded, giving the 13
        // rows that the load-more check expects. The day-of-month is 10 + i, so each one gets a
        // different creation day.
        for (int i = 5; i <= 13; i++) {
            server.list("consultations").add(consult(i, "患者" + i, 5, "2026-09-" + (10 + i) + "T08:00:00.000+0800"));
        }
        // Sign-in has to come before any screen that loads consultations.
        MainActivity main = signIn();
        // Sets the second consultation's end to now + 3090 minutes + 55 s, which is 2 days 3 h 30
        // min and 55 s. The extra 55 s keeps the shown minute at 30 while a few seconds pass
        // before the row binds.
        consultation(1).addProperty("endTime", ConsultRoutes.iso(System.currentTimeMillis() + (51 * 60 + 30) * MINUTE + 55000));
        ConsultServiceActivity services = start(new Intent(main, ConsultServiceActivity.class));
        RecyclerView list = services.findViewById(R.id.consult_service_recycler);
        // Waits for the first page to contain the four seeded rows, with the newest consultation
        // first.
        waitFor(() -> rows(list).size() >= 4 && rows(list).get(0).contains("张华"));
        assertEquals("张华|女 31岁|单次咨询|服务中|单次", rows(list).get(0));
        assertEquals("李梅|女 28岁|剩余服务时间：2天3小时30分|服务中|包周", rows(list).get(1));
        assertTrue(rows(list).get(2), rows(list).get(2).contains("孙丽|女 33岁|已失效|单次"));
        assertEquals("赵敏|女 26岁|已结束|已完成|包月", rows(list).get(3));

        // load more at the end of the list: 13 consultations and the end footer
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the last position triggers the next page: 13 data rows plus the end footer
        // gives 14 items.
        waitFor(() -> list.getAdapter().getItemCount() == 14);

        // pull to refresh shows a consultation the server got since
        server.list("consultations").add(consult(20, "陈静", 4, ConsultRoutes.iso(System.currentTimeMillis())));
        // Returns to the top and lets the layout settle, because the pull only refreshes from the
        // top of the list.
        list.scrollToPosition(0);
        idle(100);
        pull(services.findViewById(R.id.consult_service_pulltorefresh));
        // The consultation created now sorts first, so the refresh reloads the list newest first.
        waitFor(() -> rows(list).size() > 0 && rows(list).get(0).startsWith("陈静"));

        shadowOf(services).clickMenuItem(R.id.action_moneysetting);
        // The money menu item starts the charge settings screen, which is then run by hand from
        // its intent.
        Intent chargeIntent = nextIntent(services);
        assertEquals(ChargeSettingListActivity.class.getName(), chargeIntent.getComponent().getClassName());
        // a price that is no number is refused; one the server refuses is not left shown as set
        Activity charges = start(chargeIntent);
        // Waits for the price the server already holds, so the later check can tell a refused
        // change from a missing load.
        waitFor(() -> "12.5元/次".equals(text(charges, R.id.money_01)));
        click(charges, R.id.changepasswordtab);
        AlertDialog price = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(price).getView()).setText(".");
        // A lone "." cannot be parsed as a price, so it is refused on the client with a toast.
        price.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("您输入的价格不合法", toast());
        click(charges, R.id.changepasswordtab);
        price = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(price).getView()).setText("0");
        price.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A price of "0" is sent and the server refuses it. The shown price has to stay at its
        // earlier value, not at the rejected one.
        waitFor(() -> "设置不合法".equals(toast()) && "12.5元/次".equals(text(charges, R.id.money_01)));
        click(services, R.id.consult_service_layout_apply);
        // The apply row on the services screen leads to the applications list.
        assertEquals(ImApplyListActivity.class.getName(), nextIntent(services).getComponent().getClassName());
    }

    // ---- applications and one application ----

    @Test
    public void applicationsListAndDetailWithImagePager() {
        signIn();
        Activity applies = start(new Intent(RuntimeEnvironment.getApplication(), ImApplyListActivity.class));
        RecyclerView list = applies.findViewById(R.id.consult_service_recycler);
        waitFor(() -> rows(list).size() == 3);
        // Each row joins the name, gender and age, and the package with its price.
        assertEquals(Arrays.asList("郑洁|女  27岁|包月：80.00元/月", "吴芳|女  35岁|包周：30.00元/周", "周琳|女  29岁|包次：15.00元/次"), rows(list));

        // newest first: pull to refresh shows an application that came since at the top
        JsonObject late = server.list("consultApplies").get(2).getAsJsonObject().deepCopy();
        late.addProperty("id", 4);
        late.addProperty("realName", "冯雪");
        // A creation time of now makes this application the newest, so it has to come first after
        // the refresh.
        late.addProperty("createTime", ConsultRoutes.iso(System.currentTimeMillis()));
        server.list("consultApplies").add(late);
        pull(applies.findViewById(R.id.consult_service_swipeLayout));
        waitFor(() -> rows(list).size() == 4 && rows(list).get(0).startsWith("冯雪"));

        // With the new application on top, index 3 is the third seeded application.
        rowViews(list).get(3).performClick();
        Activity sick = next(applies);
        assertEquals("周琳", text(sick, R.id.consult_service_text_name));
        assertEquals("女 29岁", text(sick, R.id.consult_service_item_text_age_gender));
        assertEquals("孕12周，B超提示胎盘位置偏低，需要注意什么？", text(sick, R.id.sickinfo));
        // The detail screen formats the application's stored time as local date and time.
        assertEquals("2026-12-15 08:20:00", text(sick, R.id.isickinfo_text_time));
        RecyclerView images = sick.findViewById(R.id.isickinfo_recyclerview_images);
        waitFor(() -> rows(images).size() == 2);

        // Taps the second of the two images so that the pager position can be checked.
        rowViews(images).get(1).performClick();
        Activity preview = next(sick);
        assertTrue(preview instanceof UserImagePreviewActivity);
        ViewPager pager = preview.findViewById(R.id.user_image_prepiew_gfviewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // The preview opens at the tapped image, index 1, not at the first one.
        assertEquals(1, pager.getCurrentItem());
    }

    // ---- accept an application ----

    @Test
    public void acceptedApplicationBecomesAConsultationInService() {
        signIn();
        Activity applies = start(new Intent(RuntimeEnvironment.getApplication(), ImApplyListActivity.class));
        RecyclerView list = applies.findViewById(R.id.consult_service_recycler);
        waitFor(() -> rows(list).size() == 3);
        // Row 1 is the second application, the weekly package one.
        rowViews(list).get(1).performClick();
        Activity sick = next(applies);
        click(sick, R.id.apply_button);
        // The detail screen finishes once the server has accepted the application.
        waitFor(sick::isFinishing);

        // Accepting removes the application from the server's list, leaving two of the three.
        assertEquals(2, server.list("consultApplies").size());
        // The accepted application is appended as a fifth consultation at index 4, after the four
        // seeded ones.
        JsonObject accepted = server.list("consultations").get(4).getAsJsonObject();
        assertEquals("吴芳", accepted.get("realName").getAsString());
        // Status 4 is the value that the service list shows as in service.
        assertEquals(4, accepted.get("status").getAsInt());

        Activity services = start(new Intent(applies, ConsultServiceActivity.class));
        RecyclerView serviceList = services.findViewById(R.id.consult_service_recycler);
        waitFor(() -> rows(serviceList).size() > 0);
        // A new weekly package shows just under seven days left, and as the newest consultation it
        // sorts first.
        assertEquals("吴芳|女 35岁|剩余服务时间：6天23小时59分|服务中|包周", rows(serviceList).get(0));
    }

    // ---- refuse an application with a reason ----

    @Test
    public void refusalWithAPagedReasonIsRecordedAndTheApplicationLeaves() {
        // Adds ids 13 through 22, ten more reasons. With the seeded twelve that makes 22, loaded
        // in pages of ten: 10, then 20, then 22.
        for (int i = 13; i <= 22; i++) {
            JsonObject more = new JsonObject();
            more.addProperty("id", i);
            more.addProperty("context", "理由" + i);
            server.list("consultRefuseReasons").add(more);
        }
        signIn();
        // Built through a controller so that the list can later be paused and resumed to reload
        // it.
        ActivityController<ImApplyListActivity> appliesScreen = Robolectric.buildActivity(ImApplyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImApplyListActivity.class)).setup();
        RecyclerView list = appliesScreen.get().findViewById(R.id.consult_service_recycler);
        waitFor(() -> rows(list).size() == 3);
        // Row 0 is the newest application, whose id the server records as applyId 3.
        rowViews(list).get(0).performClick();
        Activity sick = next(appliesScreen.get());

        shadowOf(sick).clickMenuItem(R.id.action_refuse);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.consult_service_recycler);
        waitFor(() -> rows(reasons).size() >= 10);
        assertEquals("问题超出本人专业范围", rows(reasons).get(0));
        // each further page of reasons comes when the list is scrolled to its end
        reasons.scrollToPosition(reasons.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(reasons).size() == 20);
        reasons.scrollToPosition(reasons.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(reasons).size() == 22);
        // Index 10 is the first reason of the second page, so tapping it proves that paged rows
        // can be clicked.
        View reason = rowViews(reasons).get(10);
        assertEquals("需要提供检查报告", String.join("|", texts(reason)));
        reason.performClick();
        // Choosing a reason sends the refusal and closes the detail screen, and the dialog closes
        // with it.
        waitFor(sick::isFinishing);
        assertFalse(dialog.isShowing());

        // The server stores the application id together with the chosen reason text.
        JsonObject refusal = server.list("consultRefusals").get(0).getAsJsonObject();
        assertEquals(3, refusal.get("applyId").getAsInt());
        assertEquals("需要提供检查报告", refusal.get("reason").getAsString());
        assertEquals(2, server.list("consultApplies").size());

        // Pause and resume make the list load again, and the refused application is gone from it.
        appliesScreen.pause().resume();
        waitFor(() -> rows(list).size() == 2 && rows(list).get(0).startsWith("吴芳"));
    }

    // ---- chat with a patient ----

    @Test
    public void chatShowsSendsReceivesAndOpensThePatient() throws Exception {
        signIn();
        // The IM login is asynchronous. Messages received before it would reach no listener, so
        // the test waits for a login user first.
        waitFor(() -> !TIMManager.getInstance().getLoginUser().isEmpty());
        // Injects an incoming text from patient "102" before the chat opens, so the chat must show
        // history it did not see arrive.
        TIMManager.getInstance().receive("102", "张华", textMessage("医生您好，我血糖偏高"));
        Activity chat = openChat("张华");
        waitFor(() -> messages(chat).contains("医生您好，我血糖偏高"));
        assertEquals("张华", text(chat, R.id.toolbar_title));
        // Shows the consultation's creation time in the user bar.
        assertEquals("2026-12-14 15:20:00", text(chat, R.id.consult_chat_text_user_time));

        // text, with the typing signal while typing
        type(chat, R.id.chat_input_edit, "空腹血糖是多少？");
        click(chat, R.id.chat_input_button_send);
        waitFor(() -> messages(chat).contains("空腹血糖是多少？"));
        // The typed text goes out as the first sent message, as a text element.
        assertEquals("空腹血糖是多少？", ((TIMTextElem) sent(0)).getText());
        // Typing makes the chat send a TYPING signal as an online message before the text itself.
        assertEquals(CustomMessage.Type.TYPING, new CustomMessage(TIMManager.getInstance().getOnlineMessages("102").get(0)).getType());

        // the patient types, then answers
        TIMManager.getInstance().receive("102", "张华", new CustomMessage(CustomMessage.Type.TYPING).getMessage());
        // While the patient types, the title switches to the chat_title string.
        waitFor(() -> chat.getString(R.string.chat_title).equals(text(chat, R.id.toolbar_title)));
        // After just over three seconds without more typing signals, the title goes back to the
        // patient's name.
        idle(3100);
        assertEquals("张华", text(chat, R.id.toolbar_title));
        TIMManager.getInstance().receive("102", "张华", textMessage("5.8"));
        waitFor(() -> messages(chat).contains("5.8"));

        // an image, through the preview
        File png = file("scan.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        click(chat, R.id.chat_input_button_image);
        Intent pick = nextIntent(chat);
        // Answers the gallery pick with the file's URI, which makes the chat start the image
        // preview.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent previewIntent = nextIntent(chat);
        Activity preview = start(previewIntent);
        click(preview, R.id.image_preview_button_send);
        // The preview was started by hand, so its result code and intent are delivered to the chat
        // by hand as well.
        shadowOf(chat).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        waitFor(() -> TIMManager.getInstance().getSentMessages("102").size() == 2);
        // The image element keeps the absolute path of the picked file.
        assertEquals(png.getAbsolutePath(), ((TIMImageElem) sent(1)).getPath());

        // a voice message: press, hold a second, release
        click(chat, R.id.chat_input_button_voice);
        View talk = chat.findViewById(R.id.chat_input_button_talk);
        assertEquals(View.VISIBLE, talk.getVisibility());
        long t = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Sleeps 1.1 s of real time between press and release so the recording lasts at least one
        // second.
        Thread.sleep(1100);
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 5, 5, 0));
        waitFor(() -> TIMManager.getInstance().getSentMessages("102").size() == 3);
        // A recording shorter than a second could be dropped; this one has to report a duration of
        // at least 1.
        assertTrue(((TIMSoundElem) sent(2)).getDuration() >= 1);

        // a file
        File report = file("report.pdf", "检查报告".getBytes("UTF-8"));
        click(chat, R.id.chat_input_button_file);
        shadowOf(chat).receiveResult(nextIntent(chat), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
        waitFor(() -> TIMManager.getInstance().getSentMessages("102").size() == 4);
        // The file element carries the file's own name.
        assertEquals("report.pdf", ((TIMFileElem) sent(3)).getFileName());
        // Six rows: the two received texts and the four sent messages (text, image, voice, file).
        // Typing signals add no row.
        waitFor(() -> ((ListView) chat.findViewById(R.id.consult_chat_recyclerview)).getAdapter().getCount() == 6);

        // the user bar: the patient's details and images
        click(chat, R.id.consult_chat_layout_user);
        Activity patient = next(chat);
        // Tapping the user bar opens the patient's details.
        assertTrue(patient instanceof PatientDetailActivity);
        waitFor(() -> "张华".equals(text(patient, R.id.user_detail_text_name)));
        assertEquals("31", text(patient, R.id.user_detail_text_age));
        assertEquals("女", text(patient, R.id.user_detail_text_gender));
        assertEquals("血糖偏高需要复查吗？", text(patient, R.id.user_detail_text_content));
        RecyclerView images = patient.findViewById(R.id.user_detail_recycler);
        // The patient has one attached image, and tapping it opens the image preview.
        waitFor(() -> rows(images).size() == 1);
        rowViews(images).get(0).performClick();
        assertEquals(UserImagePreviewActivity.class.getName(), nextIntent(patient).getComponent().getClassName());
    }

    /** A package chat counts down to its end; a chat opened after its end shows the end and the mask at once. */
    @Test
    public void packageChatCountsDownAndMasksItsEnd() {
        signIn();
        // Sets the package to end in 1563 minutes + 55 s, which is 1 day 2 h 3 min 55 s.
        consultation(1).addProperty("endTime", ConsultRoutes.iso(System.currentTimeMillis() + (26 * 60 + 3) * MINUTE + 55000));
        Activity chat = openChat("李梅");
        assertEquals("李梅", text(chat, R.id.toolbar_title));
        // the countdown thread takes its first minute off at once
        waitFor(() -> text(chat, R.id.consult_chat_text_time).matches("本次服务时间将于1天2小时[23]分关闭"));
        // The mask stays hidden while the service is still running.
        assertEquals(View.GONE, chat.findViewById(R.id.consult_chat_button_mask).getVisibility());

        // An end an hour in the past, so the next chat opens after the service has ended.
        consultation(1).addProperty("endTime", ConsultRoutes.iso(System.currentTimeMillis() - 60 * MINUTE));
        Activity ended = openChat("李梅");
        waitFor(() -> "本次服务结束".equals(text(ended, R.id.consult_chat_text_time)));
        assertEquals(View.VISIBLE, ended.findViewById(R.id.consult_chat_button_mask).getVisibility());
        click(ended, R.id.consult_chat_button_mask);
        // The mask swallows taps on the input and answers with a toast instead.
        assertEquals("服务已结束", toast());
    }

    /** A chat opened before the IM sign-in signs in and then shows what the patient sends. */
    @Test
    public void chatOpenedBeforeImSignInStartsAfterIt() {
        signIn();
        Activity services = start(new Intent(RuntimeEnvironment.getApplication(), ConsultServiceActivity.class));
        RecyclerView list = services.findViewById(R.id.consult_service_recycler);
        waitFor(() -> rows(list).size() > 0);
        // Logs out of IM after the list has loaded, so the chat opened next has to sign in again
        // by itself.
        TIMManager.getInstance().logout();
        rowViews(list).get(0).performClick();
        Activity chat = start(nextIntent(services));
        // The chat signs the doctor back in as user "1" before it listens for messages.
        waitFor(() -> "1".equals(TIMManager.getInstance().getLoginUser()));
        TIMManager.getInstance().receive("102", "张华", textMessage("您好"));
        waitFor(() -> messages(chat).contains("您好"));
    }

    // ---- quick reply in chat ----

    @Test
    public void quickReplyPickerSendsATemplateAndOpensAdd() {
        signIn();
        Activity chat = openChat("张华");
        click(chat, R.id.chat_input_button_reply);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        RecyclerView replies = picker.findViewById(R.id.fast_reply_recycler);
        waitFor(() -> rows(replies).size() == 3);
        // The picker lists the three seeded templates in server order.
        assertEquals(Arrays.asList("您好，请问有什么可以帮您？", "请上传近期的检查报告", "建议您尽快到医院复查"), rows(replies));

        // Tapping a template sends it as a text at once and closes the picker.
        rowViews(replies).get(1).performClick();
        waitFor(() -> TIMManager.getInstance().getSentMessages("102").size() == 1);
        assertEquals("请上传近期的检查报告", ((TIMTextElem) sent(0)).getText());
        assertFalse(picker.isShowing());
        waitFor(() -> messages(chat).contains("请上传近期的检查报告"));

        click(chat, R.id.chat_input_button_reply);
        // The same dialog is shown again, not a new one.
        assertTrue(picker.isShowing());
        assertTrue(picker.findViewById(R.id.fast_reply_button_add).performClick());
        assertEquals(AddReplyActivity.class.getName(), nextIntent(chat).getComponent().getClassName());
    }

    // ---- end a single consultation ----

    @Test
    public void endingASingleConsultationTellsTheServerAndThePatient() {
        signIn();
        Activity chat = openChat("张华");
        shadowOf(chat).clickMenuItem(R.id.action_end_chat);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // performClick returns true only if the button has a click listener, so this asserts the
        // confirm button is wired.
        assertTrue(confirm.findViewById(R.id.consult_finish_button_sure).performClick());
        waitFor(chat::isFinishing);

        // The opened consultation, id 2, is stored with status 5 once it has ended.
        assertEquals(5, consultation(2).get("status").getAsInt());
        List<TIMMessage> signals = TIMManager.getInstance().getOnlineMessages("102");
        // The patient is told through a TYPEEND signal, which is the last online message sent.
        assertEquals(CustomMessage.Type.TYPEEND, new CustomMessage(signals.get(signals.size() - 1)).getType());
    }

    // ---- quick-reply templates ----

    @Test
    public void templatesListAddDeleteAndShowInTheChat() {
        signIn();
        ActivityController<ReplySettingListActivity> settings = Robolectric.buildActivity(ReplySettingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReplySettingListActivity.class)).setup();
        RecyclerView list = settings.get().findViewById(R.id.consult_service_recycler);
        waitFor(() -> rows(list).size() == 3);

        shadowOf(settings.get()).clickMenuItem(R.id.action_add_reply);
        Activity add = next(settings.get());
        // An empty template is refused with a toast, and nothing is stored on the server.
        click(add, R.id.next);
        assertEquals("请输入模板内容", toast());
        idle(100);
        assertEquals(3, server.list("fastReplies").size());
        type(add, R.id.editText, "孕期注意休息");
        click(add, R.id.next);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // The new template is appended after the three seeded ones.
        assertEquals("孕期注意休息", server.list("fastReplies").get(3).getAsJsonObject().get("context").getAsString());

        // Resuming makes the settings list load again, now with four rows.
        settings.pause().resume();
        waitFor(() -> rows(list).size() == 4);
        // Long-pressing the first row offers deletion, which removes the first seeded template.
        assertTrue(list.getChildAt(0).performLongClick());
        View delete = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(delete, "删除").performClick());
        waitFor(() -> rows(list).size() == 3);
        // After the deletion, the server's first template is the one that was second before.
        assertEquals("请上传近期的检查报告", server.list("fastReplies").get(0).getAsJsonObject().get("context").getAsString());

        Activity chat = openChat("张华");
        click(chat, R.id.chat_input_button_reply);
        RecyclerView replies = ShadowDialog.getLatestDialog().findViewById(R.id.fast_reply_recycler);
        waitFor(() -> rows(replies).size() == 3);
        // The chat's picker reads the same server list, so it shows the deletion and the addition.
        assertEquals(Arrays.asList("请上传近期的检查报告", "建议您尽快到医院复查", "孕期注意休息"), rows(replies));
    }

    // ---- patient comments ----

    @Test
    public void commentsFromHomeSortByScoreAndTimeBothWays() {
        // a comment stored after the server started is counted and listed too
        JsonObject late = server.list("consultEvaluations").get(2).getAsJsonObject().deepCopy();
        late.addProperty("id", 5);
        late.getAsJsonObject("member").addProperty("realName", "周雨");
        late.addProperty("createTime", "2026-10-05T08:00:00.000+0800");
        late.addProperty("score", 1);
        server.list("consultEvaluations").add(late);
        MainActivity main = signIn();
        waitFor(() -> main.findViewById(R.id.home_info_layout_comment) != null);
        click(main, R.id.home_info_layout_comment);
        Activity comments = next(main);
        // The title shows the count passed from the home screen, which includes the late comment.
        assertEquals("点评(5)", text(comments, R.id.toolbar_title));
        RecyclerView list = comments.findViewById(R.id.consult_service_recycler);
        waitFor(() -> rows(list).size() == 5);
        assertEquals("华华|2026-12-15 11:00:00|医生很专业", rows(list).get(0));
        // The row's rating bar shows the evaluation's score, 3 for the first row.
        assertEquals(3f, ((RatingBar) rowViews(list).get(0).findViewById(R.id.consult_evaluation_item_rating)).getRating(), 0f);
        // The default order is newest first.
        assertEquals(Arrays.asList("华华", "梅子妈妈", "孙丽", "敏敏", "周雨"), names(list));

        click(comments, R.id.doc_commant_layout_socre);
        // The first tap on score sorts ascending, lowest first. The next tap reverses it.
        waitFor(() -> names(list).equals(Arrays.asList("周雨", "孙丽", "华华", "敏敏", "梅子妈妈")));
        // Gives each reload time to finish before the next sort tap.
        idle(400);
        click(comments, R.id.doc_commant_layout_socre);
        waitFor(() -> names(list).equals(Arrays.asList("梅子妈妈", "敏敏", "华华", "孙丽", "周雨")));
        idle(400);
        click(comments, R.id.doc_commant_layout_time);
        // The first tap on time sorts oldest first, and the second tap brings back newest first.
        waitFor(() -> names(list).equals(Arrays.asList("周雨", "敏敏", "孙丽", "梅子妈妈", "华华")));
        idle(400);
        click(comments, R.id.doc_commant_layout_time);
        waitFor(() -> names(list).equals(Arrays.asList("华华", "梅子妈妈", "孙丽", "敏敏", "周雨")));
    }

    // ---- helpers ----

    /** Opens the consult list and taps the patient's consultation, as the doctor does. */
    private Activity openChat(String patient) {
        // Matching on the name followed by "|" keeps one patient's name from matching a longer
        // name that starts the same way.
        Activity services = start(new Intent(RuntimeEnvironment.getApplication(), ConsultServiceActivity.class));
        RecyclerView list = services.findViewById(R.id.consult_service_recycler);
        // Waits for more than one row so that the consultation looked for has had a chance to
        // load.
        waitFor(() -> rows(list).size() > 1);
        for (View row : rowViews(list)) {
            if (String.join("|", texts(row)).startsWith(patient + "|")) {
                row.performClick();
                return next(services);
            }
        }
        // Fails the test when no row belongs to the patient.
        throw new AssertionError("no consultation of " + patient);
    }

    /**
     * Linear search of the server's consultations by id. The object returned is the one in the
     * list, so changing it changes what the server serves. A missing id fails the test.
     */
    private JsonObject consultation(int id) {
        for (JsonElement c : server.list("consultations")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) {
                return c.getAsJsonObject();
            }
        }
        throw new AssertionError("no consultation " + id);
    }

    /**
     * Builds a new consultation from a deep copy of consultation 3, changing its id, name, status
     * and creation time. The member id is 200 + id, e.g. 205 for id 5, so each copy is a different
     * patient.
     */
    private JsonObject consult(int id, String name, int status, String createTime) {
        JsonObject c = consultation(3).deepCopy();
        c.addProperty("id", id);
        c.addProperty("realName", name);
        c.addProperty("status", status);
        c.addProperty("createTime", createTime);
        c.getAsJsonObject("member").addProperty("id", 200 + id);
        return c;
    }

    /** The data rows (not the loading row or the footer) as the list's adapter binds them, on screen or below it. */
    @SuppressWarnings("unchecked")
    private static List<View> rowViews(RecyclerView list) {
        // A fresh holder is created and bound for each position, so rows that were never laid out
        // are read too. The cost grows with the adapter's item count.
        List<View> out = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The loop checks the adapter for null, so a list that has no adapter yet gives an empty
        // result.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Rows of view type 0 are the data rows; the loading row and the footer use other
            // types and are skipped.
            if (adapter.getItemViewType(i) == 0) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
                adapter.bindViewHolder(holder, i);
                out.add(holder.itemView);
            }
        }
        return out;
    }

    /** The texts each data row shows, joined with "|". */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(list)) {
            out.add(String.join("|", texts(row)));
        }
        return out;
    }

    /**
     * The first "|"-separated field of each row, which these rows use for the name.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (String row : rows(list)) {
            out.add(row.split("\\|")[0]);
        }
        return out;
    }

    /** Every text the chat's message rows show. */
    private static List<String> messages(Activity chat) {
        // The chat's message list is a ListView even though its id says recycler.
        ListView list = chat.findViewById(R.id.consult_chat_recyclerview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates a new row for each position, so every
            // message is read, on screen or not.
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /**
     * The first element of the i-th message sent to conversation "102".
     */
    private static TIMElem sent(int i) {
        return TIMManager.getInstance().getSentMessages("102").get(i).getElement(0);
    }

    /**
     * Writes the bytes into the app's cache directory under that name, replacing any earlier file
     * of the same name.
     */
    private static File file(String name, byte[] content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

}
