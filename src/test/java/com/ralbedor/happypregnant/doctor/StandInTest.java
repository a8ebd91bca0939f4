package com.ralbedor.happypregnant.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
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
        // answers still in flight would otherwise land in the next test's main looper (handling one may send another)
        long end = System.currentTimeMillis() + 5000;
        do {
            while (System.currentTimeMillis() < end && callsInFlight() > 0) {
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end && callsInFlight() > 0);
        server.stop();
        freshProcess();
    }

    private static int callsInFlight() {
        return App.httpClient.dispatcher().runningCallsCount() + App.hosHttpClient.dispatcher().runningCallsCount();
    }

    /** Waits until no call to the stand-in is in flight and the answers have been handled. */
    protected void settle() {
        do {
            waitFor(() -> callsInFlight() == 0);
            idle(10);
        } while (callsInFlight() > 0);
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
    protected <T extends Activity> T next(Activity from) {
        return start(nextIntent(from));
    }

    /** Waits until the activity starts another and returns the intent. */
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
        return signIn(PHONE);
    }

    /** Signs in from the program's start with the account of the cell and returns MainActivity. */
    protected MainActivity signIn(String cell) {
        return next(loggingIn(cell));
    }

    /** Logs in from the program's start with the account of the cell; returns the login screen, which starts MainActivity. */
    protected Activity loggingIn(String cell) {
        Activity login = startToLogin();
        type(login, R.id.et_user, cell);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.bt_login);
        return login;
    }

    /** Lays the list out on a tall screen, so that its rows (and a loading row) get bound. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        return list;
    }

    /** The row of the laid-out list at the adapter position. */
    protected static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list row that shows the text. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The first view under root whose text is text, or null. */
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

    /** The pages of the screen's view pager (R.id.model_item_viewpager), in tab order. */
    @SuppressWarnings("unchecked")
    protected static List<View> pages(Activity a) {
        try {
            ViewPager pager = a.findViewById(R.id.model_item_viewpager);
            Field f = pager.getAdapter().getClass().getDeclaredField("pageViews");
            f.setAccessible(true);
            return (List<View>) f.get(pager.getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** An IM text message, as a patient sends it. */
    protected static TIMMessage textMessage(String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        return message;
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
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
