package com.ralbedor.happypregnant.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.activity.live.chat.ChatManager;
import com.ralbedor.happypregnant.doctor.activity.welcome.LaunchActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.fragment.DocNewsFragment;
import com.ralbedor.happypregnant.doctor.fragment.HomeFragment;
import com.ralbedor.happypregnant.doctor.fragment.PersonFrgment;
import com.tencent.TIMManager;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import stub.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the stand-in server, the program's start, and the waits a user's taps need. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        freshProcess();
        server = StubServer.start();
        App.setApiUrl(server.url());
    }

    @After
    public void stopServer() throws Exception {
        // answers still in flight would otherwise land in the next test's main looper
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && App.httpClient.dispatcher().runningCallsCount() + App.hosHttpClient.dispatcher().runningCallsCount() > 0; ) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        freshProcess();
    }

    /** Static state outlives a test in one JVM, unlike in a new process: the session, the tab fragments, the IM login and listeners, the last share, ButterKnife's click guard. */
    private static void freshProcess() throws Exception {
        for (Class<?> c : new Class<?>[]{UserSession.class, HomeFragment.class, DocNewsFragment.class, PersonFrgment.class, ChatManager.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        TIMManager.getInstance().logout();
        Field listeners = TIMManager.class.getDeclaredField("messageListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(TIMManager.getInstance())).clear();
        ShareAction.last = null;
        releaseClickGuard();
    }

    private static void releaseClickGuard() {
        try {
            Field clickGuard = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clickGuard.setAccessible(true);
            clickGuard.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, with its clock, until the condition holds (at most 20 s of real time, for a busy machine). */
    protected void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                assertTrue("timed out waiting", System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity starts another, then starts that one. */
    protected <T extends Activity> T next(final Activity from) {
        final Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(found[0]);
    }

    protected Intent nextIntent(final Activity from) {
        final Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        return found[0];
    }

    protected void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A user's tap: the previous tap's click guard is released first, as between two real taps. */
    protected void click(Activity a, int id) {
        idle(10);
        releaseClickGuard();
        View v = a.findViewById(id);
        assertTrue("not clickable: " + a.getResources().getResourceEntryName(id), v.performClick());
    }

    /** A user's pull down on a pull-to-refresh layout whose list is at its top. */
    protected static void pull(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 50, 200, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 50, 400, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 50, 400, 0));
    }

    /** A user's tap on the view of the dialog that shows the text (a button, a list item). */
    protected static void click(android.app.Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The program's start to the login screen: LaunchActivity, WelcomeActivity, LoginActivity. */
    protected Activity startToLogin() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Activity welcome = next(launch);
        return next(welcome);
    }

    /** Signs in from the program's start with the seeded doctor and returns MainActivity. */
    protected MainActivity signIn() {
        Activity login = startToLogin();
        type(login, R.id.et_user, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.bt_login);
        return next(login);
    }

    /** Every view under root whose text is shown, for assertions on what a screen shows. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
