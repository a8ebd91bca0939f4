/*
 * Robolectric tests that drive the doctor app's screens by view id (typing, clicking, idling and
 * waiting) while the server object inherited from StandInTest answers the API calls. The tests
 * read back and alter that server's state: accounts, sent SMS codes and the app version. Each test
 * follows one account task from its screen to its visible effect, such as the started activity, a
 * toast, an alert dialog, stored preferences, the UserSession user or the server's account record.
 * The private helpers combine the inherited steps into user actions; PHONE and PASSWORD are the
 * account that signs in.
 */
package com.ralbedor.happypregnant.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;
import com.ralbedor.happypregnant.doctor.activity.home.ChooseModelActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.activity.message.AboutActivity;
import com.ralbedor.happypregnant.doctor.activity.message.ChangePasswordActivity;
import com.ralbedor.happypregnant.doctor.activity.message.ChangePhonenumActivity;
import com.ralbedor.happypregnant.doctor.activity.message.PasswordActivity;
import com.ralbedor.happypregnant.doctor.activity.message.ReadAppActivity;
import com.ralbedor.happypregnant.doctor.activity.message.SettingActivity;
import com.ralbedor.happypregnant.doctor.activity.message.UserInfoActivity;
import com.ralbedor.happypregnant.doctor.activity.message.VersionUpdateActivity;
import com.ralbedor.happypregnant.doctor.activity.user.ReallyActitity;
import com.ralbedor.happypregnant.doctor.activity.welcome.LaunchActivity;
import com.ralbedor.happypregnant.doctor.activity.welcome.LoginActivity;
import com.ralbedor.happypregnant.doctor.activity.welcome.RegisterActivity;
import com.ralbedor.happypregnant.doctor.activity.welcome.WelcomeActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.utils.FileUtils;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.tencent.TIMManager;


import okio.Buffer;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import retrofit2.Call;
import stub.server.AccountRoutes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accounts and settings, from the program's start, against the stand-in server. */
public class AccountsTest extends StandInTest {
    /**
     * A phone with no account at the start, used for registering and for rebinding. The
     * registration test asserts that its record is still null after a wrong code.
     */
    private static final String NEW_PHONE = "13900000002";

    /**
     * Returns null when the server holds no account for that phone. Tests compare its passwordHash
     * with AccountRoutes.md5 of the typed password.
     */
    private JsonObject account(String cell) {
        return AccountRoutes.find(server, cell);
    }

    /**
     * The user as UserSession holds it. An id of 0 after a refused login shows that nothing was
     * stored.
     */
    private UserInfo user() {
        return UserSession.getInstance(RuntimeEnvironment.getApplication()).getUserInfo();
    }

    /**
     * Returns null when the key is missing. The tests check login, service_url, user_name, unitId
     * and unitName.
     */
    private String pref(String key) {
        return PrefUtils.getString(RuntimeEnvironment.getApplication(), key, null);
    }

    /** Signs in from the start and keeps MainActivity's controller, to pause and resume it. */
    private ActivityController<MainActivity> signInKeepingMain() {
        // setup() runs create, start and resume. Keeping the controller lets the organisation test
        // call pause().resume() so the profile shows the newly stored unit.
        return Robolectric.buildActivity(MainActivity.class, nextIntent(loggingIn(PHONE))).setup();
    }

    /** Opens the profile tab and taps one of its rows; returns the screen it starts. */
    private <T extends Activity> T fromProfile(MainActivity main, int row) {
        // The 100 ms idle lets the tab switch run before the row is clicked.
        click(main, R.id.tab03_layout);
        idle(100);
        click(main, row);
        return next(main);
    }

    /** Logs in on a fresh login screen; returns the screen it moved to, or null with the toast left. */
    private Activity logIn(String phone, String password) {
        // Clearing old toasts means the wait below sees only this attempt's message, not one left
        // by an earlier step.
        ShadowToast.reset();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.bt_login);
        // Either outcome ends the wait: a started screen on success or a toast on refusal. peek
        // leaves the intent in place for getNextStartedActivity to take.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || toast() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        // On success the intent is launched, so the caller gets the new screen rather than the
        // intent.
        return next == null ? null : start(next);
    }

    private String sendCode(Activity screen, String phone) {
        click(screen, R.id.bt_send);
        // The code is read from the server's record of what it sent to that phone, so tests can
        // type it back. The wait covers the asynchronous request.
        waitFor(() -> server.lastCode(phone) != null);
        return server.lastCode(phone);
    }

    // ---- one test a job ----

    @Test
    public void startRoutesSignedOutToLoginAndSignedInThroughWelcomeToMain() {
        // When signed out, a start goes straight to login. Signing in sets the login preference to
        // "1", which routes later starts through the welcome screen.
        assertTrue(startToLogin() instanceof LoginActivity);
        signIn();
        assertEquals("1", pref("login"));

        Activity welcome = next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        assertTrue(welcome instanceof WelcomeActivity);
        // The countdown starts at 4 or more and drops by one per second, so a shown 5 reads 4
        // after 1000 ms. After another 4.1 s the app has moved on to MainActivity with its tabs
        // shown.
        int seconds = Integer.parseInt(text(welcome, R.id.welcome_text_time_value));
        assertTrue(seconds >= 4);
        idle(1000);
        assertEquals("" + (seconds - 1), text(welcome, R.id.welcome_text_time_value));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.welcome_button_jump).getVisibility());
        idle(4100);
        MainActivity main = next(welcome);
        assertTrue(main.findViewById(R.id.tab01_layout).isShown() && main.findViewById(R.id.tab03_layout).isShown());

        // Tapping jump starts MainActivity without waiting for the countdown.
        Activity again = next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        click(again, R.id.welcome_button_jump);
        assertEquals(MainActivity.class.getName(), nextIntent(again).getComponent().getClassName());
    }

    @Test
    public void loginByGoKeySavesSessionSignsInToImAndOpensMain() {
        // The keyboard's Go action on the password field logs in here, not the button, so the
        // editor-action path is what this test covers.
        Activity login = startToLogin();
        type(login, R.id.et_user, PHONE);
        type(login, R.id.et_password, PASSWORD);
        ((EditText) login.findViewById(R.id.et_password)).onEditorAction(EditorInfo.IME_ACTION_GO);

        Activity main = next(login);
        assertTrue(main instanceof MainActivity);
        assertEquals(1, user().getId());
        assertEquals("王医生", user().getRealName());
        // Both the session and the preferences must hold the server's host as the service URL, and
        // the typed phone is saved as user_name.
        assertEquals(server.host(), UserSession.getInstance(login).getServiceUrl());
        assertEquals(server.host(), pref("service_url"));
        assertEquals(PHONE, pref("user_name"));
        // The IM login completes asynchronously and reports "1", matching the session user's id.
        waitFor(() -> "1".equals(TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void loginRefusesWrongPasswordWithServerMessageAndEmptyFieldsWithPrompts() {
        Activity login = startToLogin();
        // Empty fields are refused in order, user name first and then password, each with its own
        // toast.
        click(login, R.id.bt_login);
        assertEquals(login.getString(R.string.init_username_first), toast());
        type(login, R.id.et_user, PHONE);
        click(login, R.id.bt_login);
        assertEquals(login.getString(R.string.init_password_first), toast());

        type(login, R.id.et_password, "wrong1");
        click(login, R.id.bt_login);
        // A wrong password gets the server's message as a toast; no screen starts and the session
        // user keeps id 0.
        waitFor(() -> "密码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, user().getId());
    }

    /** Passwords travel in the form body, never in the address that servers and proxies log. */
    @Test
    public void passwordsAreSentInTheBodyNotTheAddress() throws Exception {
        // The calls are only built, never executed; call.request() exposes the URL and body for
        // checking. Every password argument starts with "pw", so any of them appearing in a URL
        // fails the first assertion.
        for (Call<?> call : Arrays.<Call<?>>asList(App.apiService.login(PHONE, "pw1", 2, PHONE, 2, "5", "", "", "", ""),
                App.apiService.register(PHONE, "pw1", "1234", 2), App.apiService.modifyPassword("pw0", "pw1", "", ""),
                App.apiService.resetPasswordWithCode("1234", "pw1", PHONE, "2"),
                App.apiService.resetPasswordWithAccount("1", PHONE, "pw1", "1234", "2"),
                App.hosApiService.login(server.host(), PHONE, "pw1", 2, 2))) {
            okhttp3.Request request = call.request();
            assertFalse(request.url().toString(), request.url().toString().contains("pw"));
            Buffer body = new Buffer();
            request.body().writeTo(body);
            // Each form body must contain the field password=pw1.
            assertTrue(body.readUtf8().contains("password=pw1"));
        }
    }

    @Test
    public void registerWithSmsCodeOpensRealNameScreenAndRefusesWrongCode() {
        Activity login = startToLogin();
        click(login, R.id.register);
        Activity register = next(login);
        assertTrue(register instanceof RegisterActivity);

        type(register, R.id.et_phone, NEW_PHONE);
        // After sending, the button counts down and stays disabled, reading 89 one second in.
        String code = sendCode(register, NEW_PHONE);
        idle(1000);
        assertEquals("89S后可再发送", text(register, R.id.bt_send));
        assertFalse(register.findViewById(R.id.bt_send).isEnabled());

        // Picks a code that differs from the sent one: 222222 if the server sent 111111, otherwise
        // 111111.
        type(register, R.id.et_psd, code.equals("111111") ? "222222" : "111111");
        type(register, R.id.et_password, "abc123");
        click(register, R.id.sure_button);
        click(register, R.id.next);
        waitFor(() -> "验证码错误".equals(toast()));
        // A wrong code leaves no account on the server.
        assertNull(account(NEW_PHONE));

        type(register, R.id.et_psd, code);
        click(register, R.id.next);
        // The right code creates the account and moves on to the real-name screen. The session
        // then holds the new phone with an id above 1, and the server stores the MD5 of the
        // password rather than its text.
        assertEquals(ReallyActitity.class.getName(), nextIntent(register).getComponent().getClassName());
        assertEquals(NEW_PHONE, user().getCell());
        assertTrue(user().getId() > 1);
        assertEquals(AccountRoutes.md5("abc123"), account(NEW_PHONE).get("passwordHash").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndTheNewOneLogsIn() {
        Activity login = startToLogin();
        click(login, R.id.login_text_forget_password);
        Activity reset = next(login);
        assertTrue(reset instanceof PasswordActivity);
        assertEquals("忘记密码", text(reset, R.id.toolbar_title));

        type(reset, R.id.et_phone, PHONE);
        type(reset, R.id.et_code, sendCode(reset, PHONE));
        type(reset, R.id.et_password, "654321");
        click(reset, R.id.next);
        // The reset screen finishes on success, while the login screen under it stays alive and is
        // reused below with the new password.
        waitFor(reset::isFinishing);
        assertEquals("修改成功，请牢记新密码", toast());
        assertEquals(AccountRoutes.md5("654321"), account(PHONE).get("passwordHash").getAsString());

        type(login, R.id.et_user, PHONE);
        type(login, R.id.et_password, "654321");
        click(login, R.id.bt_login);
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void changePasswordWithOldPasswordAndSmsCode() {
        MainActivity main = signIn();
        SettingActivity settings = fromProfile(main, R.id.systemme);
        click(settings, R.id.changepasswordtab);
        Activity change = next(settings);
        assertTrue(change instanceof ChangePasswordActivity);
        assertEquals("修改密码", text(change, R.id.toolbar_title));

        // The old password is typed into et_phone, and the new one into et_password.
        type(change, R.id.et_phone, PASSWORD);
        type(change, R.id.et_password, "abcdef1");
        type(change, R.id.et_code, sendCode(change, PHONE));
        click(change, R.id.next);
        waitFor(change::isFinishing);
        assertEquals("修改成功，请牢记新密码", toast());

        // After the change, the old password is refused with the server's message and the new one
        // reaches MainActivity.
        assertNull(logIn(PHONE, PASSWORD));
        assertEquals("密码错误", toast());
        assertTrue(logIn(PHONE, "abcdef1") instanceof MainActivity);
    }

    @Test
    public void changeBoundPhoneLeadsToLoginAndTheNewPhoneLogsIn() {
        MainActivity main = signIn();
        SettingActivity settings = fromProfile(main, R.id.systemme);
        click(settings, R.id.changephonetab);
        Activity change = next(settings);
        assertTrue(change instanceof ChangePhonenumActivity);

        // The new phone goes into et_password, the code sent to that phone into et_psd, and the
        // account password into et_newpassword.
        type(change, R.id.et_password, NEW_PHONE);
        type(change, R.id.et_psd, sendCode(change, NEW_PHONE));
        type(change, R.id.et_newpassword, PASSWORD);
        click(change, R.id.next);
        // Rebinding sends the user back to login and finishes MainActivity; the old phone then has
        // no account on the server.
        Activity login = next(change);
        assertTrue(login instanceof LoginActivity);
        idle(100);
        assertTrue(main.isFinishing());
        assertNull(account(PHONE));

        type(login, R.id.et_user, NEW_PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.bt_login);
        assertTrue(next(login) instanceof MainActivity);
        assertEquals(NEW_PHONE, user().getCell());
    }

    @Test
    public void logoutReturnsToLoginAndTheNextStartLandsThere() {
        MainActivity main = signIn();
        SettingActivity settings = fromProfile(main, R.id.systemme);
        click(settings, R.id.login_out);
        Activity login = next(settings);
        assertTrue(login instanceof LoginActivity);
        idle(100);
        assertTrue(main.isFinishing());
        // Logging out stores "0" under login, so the next start lands on login just as in the
        // signed-out case.
        assertEquals("0", pref("login"));

        assertTrue(startToLogin() instanceof LoginActivity);
    }

    @Test
    public void newerVersionShowsForcedDialogAndDownloadsTheServedFile() throws Exception {
        // With versions_number and ver_update both raised to 2 before signing in, a dialog appears
        // unprompted, shows the server's description and cannot be cancelled.
        JsonObject version = server.state().getAsJsonObject("appVersion");
        version.addProperty("versions_number", 2);
        version.addProperty("ver_update", 2);
        MainActivity main = signIn();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(version.get("versions_Desc").getAsString(), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        // Confirming opens the update screen for version 2. The download starts an install intent
        // with the APK MIME type and writes a file at FileUtils.getApkPath("2") that must match
        // the served bytes exactly.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity update = next(main);
        assertTrue(update instanceof VersionUpdateActivity);
        assertTrue(texts(update.getWindow().getDecorView()).contains("(2)"));
        click(update, R.id.version_update_button_download);
        Intent install = nextIntent(update);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(View.VISIBLE, update.findViewById(R.id.version_update_button_install).getVisibility());
        assertTrue(((ProgressBar) update.findViewById(R.id.version_update_progressbar)).getProgress() > 0);
        assertArrayEquals(AccountRoutes.apk(version), Files.readAllBytes(new File(FileUtils.getApkPath("2")).toPath()));
    }

    @Test
    public void noNewerVersionShowsNoDialog() {
        // With the server's default version, no dialog has appeared even after 500 ms of idling.
        signIn();
        idle(500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aboutShowsVersionChecksUpdateAndOpensTheReadingPage() {
        SettingActivity settings = fromProfile(signIn(), R.id.systemme);
        click(settings, R.id.abouttab);
        Activity about = next(settings);
        assertTrue(about instanceof AboutActivity);
        // The about screen shows v1.0. The first check toasts the latest-version text; after the
        // server's number is raised to 3, the same row opens the update screen.
        assertEquals("v1.0", text(about, R.id.textView));

        click(about, R.id.suggestiontab);
        waitFor(() -> about.getString(R.string.version_update_lastest).equals(toast()));
        server.state().getAsJsonObject("appVersion").addProperty("versions_number", 3);
        click(about, R.id.suggestiontab);
        assertEquals(VersionUpdateActivity.class.getName(), nextIntent(about).getComponent().getClassName());

        click(about, R.id.abouttab);
        Activity read = next(about);
        assertTrue(read instanceof ReadAppActivity);
        // The reading page is loaded from the app's bundled assets.
        assertEquals("file:///android_asset/read.html", shadowOf((WebView) read.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void profileDetailsShownLongTextOpensDetailAndUpdateOpensRealName() {
        // The long introduction is put into the server's user record before signing in, so the
        // profile receives it with the other fields.
        String introduce = "从事产科工作十年，擅长高危妊娠管理与孕期营养指导";
        account(PHONE).getAsJsonObject("user").addProperty("introduce", introduce);
        Activity info = fromProfile(signIn(), R.id.userinfotab);
        assertTrue(info instanceof UserInfoActivity);
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "王医生", "主治医师", "市妇幼保健院", "北京市", "产科", "doctor@example.com", "孕期保健", introduce)));

        // Tapping the userinfo_layout_skiful row opens no dialog, while the introduction row opens
        // one holding the full text.
        click(info, R.id.userinfo_layout_skiful);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(info, R.id.userinfo_layout_introduce);
        assertEquals(introduce, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        click(info, R.id.infoupdate);
        assertEquals(ReallyActitity.class.getName(), nextIntent(info).getComponent().getClassName());
        // Opening the real-name screen from here sets the static ReallyActitity.userRole to
        // "user".
        assertEquals("user", ReallyActitity.userRole);
        // With tmpStatus "1", the update button shows a waiting-for-review toast and starts
        // nothing.
        user().setTmpStatus("1");
        click(info, R.id.infoupdate);
        assertEquals("请等待审核", toast());
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void chooseOrganisationBySearchStoresTheUnitAndProfileShowsIt() {
        ActivityController<MainActivity> main = signInKeepingMain();
        click(main.get(), R.id.tab03_layout);
        settle();
        // With visitAuth "0" the address row refuses with a toast and starts nothing; with "1" it
        // opens the organisation chooser.
        user().setVisitAuth("0");
        click(main.get(), R.id.systemaddress);
        assertEquals("请提交资质认证,并且审核通过", toast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        user().setVisitAuth("1");
        Activity choose = fromProfile(main.get(), R.id.systemaddress);
        assertTrue(choose instanceof ChooseModelActivity);
        type(choose, R.id.model_search_edit_keyword, "人民医院");
        click(choose, R.id.eat_search_text_search);
        RecyclerView list = choose.findViewById(R.id.model_search_list_recycler);
        waitFor(() -> list.getAdapter() != null);
        // Measuring and laying the list out at 480×800 creates its child rows, which texts and
        // getChildAt(0) then read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("市第一人民医院"));

        // Picking the one result stores unit id 1002 and a unit name made of the hospital name
        // followed by 产科, then closes the chooser. Pausing and resuming MainActivity makes the
        // profile show the stored name.
        list.getChildAt(0).performClick();
        assertEquals("1002", pref("unitId"));
        assertEquals("市第一人民医院产科", pref("unitName"));
        assertTrue(choose.isFinishing());
        main.pause().resume();
        assertEquals("市第一人民医院产科", text(main.get(), R.id.address));
    }
}
