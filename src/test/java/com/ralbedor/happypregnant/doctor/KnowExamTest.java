/*
 * Drives the knowledge base, keyword search, collections, training list, exam taking and paper
 * review screens under Robolectric, against a server whose named lists ("articles", "collects",
 * "exams", "examQuestions") the tests seed or edit and later read back to check what the app sent.
 * Most tests sign in, start a screen, wait for asynchronous loads with waitFor and then inspect
 * rows, tabs, pages, dialogs and the next started intent. The private helpers find whichever list
 * or question page has actually been filled, because pagers and tab screens hold several fragments
 * at once. They also compare backgrounds by drawable constant state and wait for paging to settle.
 */
package com.ralbedor.happypregnant.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbedor.happypregnant.doctor.activity.WebUrlActivity;
import com.ralbedor.happypregnant.doctor.activity.know.KnowActivity;
import com.ralbedor.happypregnant.doctor.activity.know.KnowSearchActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSayDetailActivity;
import com.ralbedor.happypregnant.doctor.activity.train.OnExamingActivity;
import com.ralbedor.happypregnant.doctor.activity.train.QuestionActivity;
import com.ralbedor.happypregnant.doctor.activity.train.TrainActivity;
import com.ralbedor.happypregnant.doctor.activity.train.ViewExamActivity;
import com.ralbedor.happypregnant.doctor.fragment.know.CollectArticleFragment;
import com.ralbedor.happypregnant.doctor.fragment.know.CollectVideoFragment;
import com.ralbedor.happypregnant.doctor.fragment.train.ExamingFragment;
import com.ralbedor.happypregnant.doctor.fragment.train.MyExamPaperFragment;
import com.ralbedor.happypregnant.doctor.fragment.train.QuestionFragment;
import com.ralbedor.happypregnant.doctor.fragment.train.ViewQuestionFragment;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordData;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Knowledge base, collections, training and exams. */
public class KnowExamTest extends StandInTest {

    /** The screen's first frame, drawn before any answer of the server arrives (as on a device). */
    private static void drawn(Activity screen) {
        // Without a measure and layout pass the decor view has zero size and its lists have no
        // room for rows. A fixed 480 by 800 pixel frame gives them a size before the load
        // callbacks arrive.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** The list of the pager page that has an adapter (only the selected page loads). */
    private static RecyclerView loadedList(ViewGroup pager, int id) {
        // Pages are scanned in child order and the first one whose list exists and has an adapter
        // is returned. Returns null while no page has loaded, which callers use as a waitFor
        // condition.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = (RecyclerView) pager.getChildAt(i).findViewById(id);
            // A page without that id yields null from findViewById, so the null check skips it
            // instead of failing.
            if (list != null && list.getAdapter() != null) {
                return list;
            }
        }
        return null;
    }

    /** Waits until the list has asked for all its pages: its last row no longer shows the loading view. */
    private void pagingDone(final RecyclerView list) {
        waitFor(() -> {
            // Reads the row at the last adapter position, so an item count of 12 checks position
            // 11. While more pages may follow, that row wraps a LoadFooterView as its first child.
            View last = row(list, list.getAdapter().getItemCount() - 1);
            return !(last instanceof ViewGroup && ((ViewGroup) last).getChildAt(0) instanceof LoadFooterView);
        });
    }

    /** The list of the screen's fragment of that class, once it has an adapter. */
    private static RecyclerView listOf(FragmentActivity screen, Class<?> fragment) {
        // Only the first fragment of the class that has a view is examined. If its list has no
        // adapter yet, null is returned without trying later fragments, so waitFor keeps polling.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.getView() != null) {
                // The cast and the id assume the fragment's layout holds this list. A layout
                // without it throws on the getAdapter call rather than returning null.
                RecyclerView list = (RecyclerView) f.getView().findViewById(R.id.topic_self_pullrecyclerview);
                return list.getAdapter() == null ? null : list;
            }
        }
        return null;
    }

    /**
     * Appends count articles to the server's "articles" list, with ids 900 + i and titles 文章 + i
     * for i from from up to from + count - 1. For example, addArticles(11, 4, 9) adds ids 904 to
     * 912 and titles 文章4 to 文章12.
     */
    private void addArticles(int categoryId, int from, int count) {
        for (int i = from; i < from + count; i++) {
            JsonObject article = new JsonObject();
            article.addProperty("AID", 900 + i);
            article.addProperty("categoryId", categoryId);
            article.addProperty("type", 1);
            article.addProperty("Title", "文章" + i);
            article.addProperty("SubTitle", "");
            server.list("articles").add(article);
        }
    }

    @Test
    public void knowledgeBaseShowsGroupsLabelsAndArticles() throws Exception {
        // Nine extra articles in category 11 make the list longer than one page, so the load-more
        // path runs and the row holding 文章12 can appear.
        addArticles(11, 4, 9);
        MainActivity main = signIn();
        final KnowActivity know = start(new Intent(main, KnowActivity.class));
        // The frame is drawn before the menu load completes, so the lists already have a size when
        // their data arrives.
        drawn(know);
        final RecyclerView menu = (RecyclerView) know.findViewById(R.id.know_recyclerview_menu);
        waitFor(() -> menu.getAdapter() != null);
        assertEquals("[孕期, 产后, 育儿]", texts(laidOut(menu)).toString());
        TabLayout tabs = (TabLayout) know.findViewById(R.id.know_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("产检", tabs.getTabAt(1).getText().toString());

        final ViewGroup pager = (ViewGroup) know.findViewById(R.id.know_viewpager);
        waitFor(() -> loadedList(pager, R.id.know_value_recyclerview) != null);
        final RecyclerView list = loadedList(pager, R.id.know_value_recyclerview);
        // Row view types 2 and 3 tell a row with one image view from a row with a second image
        // view, as the next two checks confirm.
        assertEquals(2, list.getAdapter().getItemViewType(0));
        assertEquals(3, list.getAdapter().getItemViewType(1));
        assertTrue(row(list, 0).findViewById(R.id.home_list_item_image).getVisibility() == View.VISIBLE);
        assertTrue(row(list, 1).findViewById(R.id.home_list_item_image2) != null);
        assertTrue(texts(row(list, 0)).contains("孕期补充叶酸指南"));
        assertTrue(texts(row(list, 0)).contains("120"));

        // load more: the first page holds 10, the loading row asks for page 1
        laidOut(list);
        // Laying the list out brings its loading row on screen, which asks for the next page. A
        // count of at least 12 shows that page was appended.
        waitFor(() -> list.getAdapter().getItemCount() >= 12);
        assertTrue(texts(row(list, 11)).contains("文章12"));

        // pull to refresh shows the stand-in's changed article
        server.list("articles").get(0).getAsJsonObject().addProperty("Title", "叶酸补充新指南");
        // The pull is performed on the list's parent view. The wait then polls until the first row
        // shows the edited title.
        pull((View) list.getParent());
        waitFor(() -> texts(row(list, 0)).contains("叶酸补充新指南"));
        // Waiting for paging to finish keeps a late page load from changing the rows under the
        // click that follows.
        pagingDone(list);

        // an article row opens the article page
        row(list, 2).performClick();
        Intent page = nextIntent(know);
        assertEquals(WebUrlActivity.class.getName(), page.getComponent().getClassName());
        // The article URL starts with the server URL, the article path and the row's id, here 103
        // for row 2, followed by a ver parameter.
        assertTrue(page.getStringExtra("weburl").startsWith(server.url() + "art/article?id=103&ver="));
        assertEquals("孕期补钙怎么吃", page.getStringExtra("title"));
        // the stand-in serves the article as an HTML page of its title and text
        okhttp3.Response served = App.httpClient.newCall(new okhttp3.Request.Builder().url(page.getStringExtra("weburl")).build()).execute();
        assertEquals("text/html; charset=utf-8", served.header("Content-Type"));
        assertTrue(served.body().string().contains("孕期补钙怎么吃</h1><p>奶类、豆制品"));
        assertEquals(404, App.httpClient.newCall(new okhttp3.Request.Builder().url(server.url() + "art/article?id=999").build()).execute().code());

        // another group shows its labels; an empty group its toast
        row(menu, 1).performClick();
        assertEquals("恢复", tabs.getTabAt(0).getText().toString());
        idle(1000);
        waitFor(() -> loadedList(pager, R.id.know_value_recyclerview) != null
                && texts(loadedList(pager, R.id.know_value_recyclerview)).contains("产后恢复训练"));
        // The third group has no labels, so a toast appears and every tab is removed.
        row(menu, 2).performClick();
        assertEquals("当前体征状态无内容！", toast());
        assertEquals(0, tabs.getTabCount());
    }
    @Test
    public void knowledgeBaseRetriesAfterAFailedLoad() {
        MainActivity main = signIn();
        // Port 1 on the loopback address refuses connections, so the first load fails and the
        // no-network layout with result_no_wifi appears.
        App.setApiUrl("http://127.0.0.1:1/");
        final KnowActivity know = start(new Intent(main, KnowActivity.class));
        waitFor(() -> know.findViewById(R.id.no_result_layout_main).getVisibility() == View.VISIBLE);
        assertEquals(know.getString(R.string.result_no_wifi), text(know, R.id.no_result_text));
        // The API URL is restored before the tap on the error layout, so the retry reaches the
        // server and the content layout replaces the error.
        App.setApiUrl(server.url());
        click(know, R.id.no_result_layout_main);
        waitFor(() -> ((RecyclerView) know.findViewById(R.id.know_recyclerview_menu)).getAdapter() != null);
        assertEquals(View.GONE, know.findViewById(R.id.no_result_layout_main).getVisibility());
        assertEquals(View.VISIBLE, know.findViewById(R.id.know_layout_value).getVisibility());
    }

    @Test
    public void searchColoursTheKeywordAndKeepsTheHistory() {
        MainActivity main = signIn();
        KnowActivity know = start(new Intent(main, KnowActivity.class));
        click(know, R.id.know_text_search);
        Activity search = next(know);
        // The history layout stays hidden while no keyword has been stored.
        assertEquals(View.GONE, search.findViewById(R.id.circle_search_layout_history).getVisibility());
        type(search, R.id.circle_search_edittext, "补钙");
        click(search, R.id.circle_search_text_search);
        final RecyclerView results = (RecyclerView) search.findViewById(R.id.circle_search_recycler);
        waitFor(() -> results.getAdapter() != null);
        assertEquals(1, results.getAdapter().getItemCount());
        TextView title = (TextView) row(results, 0).findViewById(R.id.home_list_item_title);
        Spanned shown = (Spanned) title.getText();
        // Only the first colour span is checked: it must start where the keyword starts in the
        // title and use colorPrimary.
        ForegroundColorSpan colour = shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0];
        assertEquals("孕期补钙怎么吃".indexOf("补钙"), shown.getSpanStart(colour));
        assertEquals(search.getResources().getColor(R.color.colorPrimary), colour.getForegroundColor());

        type(search, R.id.circle_search_edittext, "没有的词");
        click(search, R.id.circle_search_text_search);
        waitFor(() -> search.findViewById(R.id.circle_search_layout_no_result).getVisibility() == View.VISIBLE);
        // Both keywords, including the one with no results, are stored in search order in a single
        // preference string joined by #leyun#.
        assertEquals("补钙#leyun#没有的词", PrefUtils.getString(search, "knowSearchKwyWords", null));

        // A new search screen reads the saved keywords back into the history list. Tapping one
        // fills the edit text.
        Activity again = start(new Intent(know, KnowSearchActivity.class));
        RecyclerView history = (RecyclerView) again.findViewById(R.id.circle_search_recycler_his);
        assertEquals("[补钙, 没有的词]", texts(laidOut(history)).toString());
        row(history, 0).performClick();
        assertEquals("补钙", text(again, R.id.circle_search_edittext));
        click(again, R.id.circle_search_text_clear);
        assertEquals(View.GONE, again.findViewById(R.id.circle_search_layout_history).getVisibility());
        // Clearing leaves the preference as an empty string rather than removing it, since the
        // read with a null default returns "".
        assertEquals("", PrefUtils.getString(again, "knowSearchKwyWords", null));
    }
    @Test
    public void collectionsListRefreshPageAndCancel() {
        // Nine collected articles for doctor 1 are added with AIDs from 500 and titles 收藏0 to 收藏8.
        // This makes the collection longer than one page.
        for (int i = 0; i < 9; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("doctorId", 1);
            item.addProperty("type", "1");
            item.addProperty("AID", 500 + i);
            item.addProperty("Title", "收藏" + i);
            server.list("collects").add(item);
        }
        MainActivity main = signIn();
        // The collection screen is reached from the third main tab. The short idle lets the tab
        // switch complete before rl_collect is tapped.
        click(main, R.id.tab03_layout);
        idle(100);
        click(main, R.id.rl_collect);
        final FragmentActivity collection = next(main);
        idle(1000);
        waitFor(() -> listOf(collection, CollectArticleFragment.class) != null);
        final RecyclerView articles = listOf(collection, CollectArticleFragment.class);
        // The first row shows its title with two counters. The second row shows 60 and no text
        // equal to 0, so a zero count is not displayed.
        assertTrue(texts(row(articles, 0)).containsAll(Arrays.asList("孕期补充叶酸指南", "120", "3")));
        assertTrue(texts(row(articles, 1)).contains("60"));
        assertFalse(texts(row(articles, 1)).contains("0"));
        laidOut(articles);
        // Laying out the list requests the second page; row 10 holding 收藏8 shows the added items
        // were appended after the first page.
        waitFor(() -> articles.getAdapter().getItemCount() >= 12);
        assertTrue(texts(row(articles, 10)).contains("收藏8"));

        server.list("collects").get(1).getAsJsonObject().addProperty("Title", "产检须知");
        pull((View) articles.getParent());
        waitFor(() -> texts(row(articles, 1)).contains("产检须知"));
        pagingDone(articles);

        // A long click opens a dialog whose 取消收藏 entry deletes the collection on the server. The
        // wait polls the server's list, not the screen.
        row(articles, 0).performLongClick();
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消收藏").performClick());
        waitFor(() -> !server.list("collects").toString().contains("孕期补充叶酸指南"));
        // After the first row is removed, the edited former second row moves to the top.
        assertTrue(texts(row(articles, 0)).contains("产检须知"));

        ((TabLayout) collection.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> listOf(collection, CollectVideoFragment.class) != null);
        RecyclerView videos = listOf(collection, CollectVideoFragment.class);
        assertTrue(texts(row(videos, 0)).contains("孕期运动指导"));
        row(videos, 0).performClick();
        Intent detail = nextIntent(collection);
        assertEquals(DoctorSayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }
    /** The view of the screen's page fragment (of that class) showing question position. */
    private static View questionPage(FragmentActivity screen, Class<?> fragment, int position) {
        // Reads a public field named position by reflection, only on fragments of the given class.
        // A class lacking the field fails the test with an AssertionError. Returns null when no
        // such fragment holds that position.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            try {
                if (fragment.isInstance(f) && fragment.getField("position").getInt(f) == position) return f.getView();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    private static boolean shows(View view, int drawable) {
        // Backgrounds are compared through their drawable constant states against one freshly
        // loaded from the resource. A view with no background throws here.
        return view.getBackground().getConstantState().equals(view.getResources().getDrawable(drawable).getConstantState());
    }

    private FragmentActivity train(MainActivity main) {
        // Waits until both tabs, exams in progress and handed-in papers, have lists with adapters.
        // Callers can then read either one without another wait.
        final FragmentActivity train = start(new Intent(main, TrainActivity.class));
        idle(1000);
        waitFor(() -> listOf(train, ExamingFragment.class) != null && listOf(train, MyExamPaperFragment.class) != null);
        return train;
    }

    @Test
    public void trainListsExamsInProgressAndHandedInPapers() {
        FragmentActivity train = train(signIn());
        RecyclerView exams = listOf(train, ExamingFragment.class);
        // The exam list holds one row beyond its items, so the adapter count minus one gives the
        // two exams.
        assertEquals(2, exams.getAdapter().getItemCount() - 1);
        assertTrue(texts(row(exams, 0)).containsAll(Arrays.asList("孕期保健考核", "2026-12-01-2026-12-31", "30")));
        RecyclerView papers = listOf(train, MyExamPaperFragment.class);
        assertTrue(texts(row(papers, 0)).containsAll(Arrays.asList("十一月孕期保健考核", "2026-11-20 10:30:00", "得分：", "5")));
        // A paper still being marked shows no score and starts no activity when tapped. A marked
        // paper opens the review screen.
        assertTrue(texts(row(papers, 1)).contains("阅卷中"));
        assertFalse(texts(row(papers, 1)).contains("得分："));
        row(papers, 1).performClick();
        assertNull(shadowOf(train).getNextStartedActivity());
        row(papers, 0).performClick();
        assertEquals(ViewExamActivity.class.getName(), nextIntent(train).getComponent().getClassName());
    }

    @Test
    public void takeAnExamAndHandItIn() {
        FragmentActivity train = train(signIn());
        row(listOf(train, ExamingFragment.class), 0).performClick();
        Activity go = next(train);
        // The pre-exam screen's whole view tree is searched for the exam's title, period,
        // duration, question count, score, examinee, code, hospital and department.
        assertTrue(texts(go.findViewById(R.id.btn_go).getRootView()).containsAll(Arrays.asList("孕期保健考核", "2026-12-01-2026-12-31",
                "30分钟", "3题", "15分", "王医生", "KS1001", "市妇幼保健院", "产科")));
        click(go, R.id.btn_go);
        final QuestionActivity exam = next(go);
        final ViewPager pager = (ViewPager) exam.findViewById(R.id.main_viewpager);
        waitFor(() -> pager.getAdapter() != null);
        idle(100);
        assertEquals(3, pager.getAdapter().getCount());
        View first = questionPage(exam, QuestionFragment.class, 0);
        assertEquals("1,孕早期补充叶酸主要为了（5分）【单选】", ((TextView) first.findViewById(R.id.que_title)).getText().toString());
        // Choosing a single-choice option moves the pager on by itself after a delay, hence the
        // idle before the page is checked.
        find(first, "A.预防神经管缺陷").performClick();
        idle(600);
        assertEquals(1, pager.getCurrentItem());
        View second = questionPage(exam, QuestionFragment.class, 1);
        // The second question is multiple choice, so its options are CheckBoxes; three of them are
        // ticked.
        assertTrue(find(second, "A.血常规") instanceof CheckBox);
        for (String option : new String[]{"A.血常规", "B.尿常规", "D.B超"}) find(second, option).performClick();

        RecyclerView grid = laidOut((RecyclerView) exam.findViewById(R.id.list));
        assertEquals("[1, 2, 3]", texts(grid).toString());
        // In the answer grid an answered question shows bg_topic_ok and an unanswered one
        // bg_topic_no.
        assertTrue(shows(row(grid, 1).findViewById(R.id.tv_id), R.drawable.bg_topic_ok));
        assertTrue(shows(row(grid, 2).findViewById(R.id.tv_id), R.drawable.bg_topic_no));
        // btn_choose opens the grid. Tapping grid row 2 jumps to the third question, and btn_last
        // and btn_next then move one page back and forward.
        click(exam, R.id.btn_choose);
        row(grid, 2).performClick();
        assertEquals(2, pager.getCurrentItem());
        click(exam, R.id.btn_last);
        assertEquals(1, pager.getCurrentItem());
        click(exam, R.id.btn_next);
        assertEquals(2, pager.getCurrentItem());
        idle(2000);
        // After two seconds of idle time the countdown, which started at thirty minutes, reads
        // 29:5x.
        assertTrue(text(exam, R.id.question_countdown).startsWith("倒计时 29:5"));

        // Submitting from the menu asks for confirmation. The positive button hands the paper in,
        // and the wait lasts until the screen finishes.
        shadowOf(exam).clickMenuItem(R.id.submit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(exam::isFinishing);
        // The server stores status 1, score 10 and the answers keyed by question id, with multiple
        // choices joined by commas. The unanswered third question is absent from the answers.
        JsonObject record = server.list("exams").get(0).getAsJsonObject();
        assertEquals(1, record.get("status").getAsInt());
        assertEquals(10, record.get("score").getAsInt());
        assertEquals("{\"1\":\"A\",\"2\":\"A,B,D\"}", record.get("answers").toString());
    }

    @Test
    public void anExamRunningOutOfTimeIsHandedInWithoutAsking() {
        MainActivity main = signIn();
        // The second stored exam is turned into the record the question screen expects. It is
        // passed under the QUSETIONID key with is_exam set, so the exam list is not used.
        ExamRecordData record = new Gson().fromJson(server.list("exams").get(1), ExamRecordData.class);
        Intent intent = new Intent(main, QuestionActivity.class).putExtra("is_exam", true).putExtra("QUSETIONID", record);
        final QuestionActivity exam = start(intent);
        waitFor(() -> ((ViewPager) exam.findViewById(R.id.main_viewpager)).getAdapter() != null);
        // Idling a little past twenty minutes runs out the clock. The paper must be handed in
        // without any AlertDialog, leaving status 1 and score 0 on the server.
        idle(20 * 60 * 1000 + 1000);
        waitFor(exam::isFinishing);
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof AlertDialog);
        assertEquals(1, server.list("exams").get(1).getAsJsonObject().get("status").getAsInt());
        assertEquals(0, server.list("exams").get(1).getAsJsonObject().get("score").getAsInt());
    }

    @Test
    public void reviewAMarkedPaper() {
        // an option without text gets no button; the marks stay on the buttons of their options
        server.list("examQuestions").get(2).getAsJsonObject().add("selectInfo", new Gson().fromJson(
                "[{\"option\": \"C\", \"info\": \"\"}, {\"option\": \"A\", \"info\": \"A.40周\"}, {\"option\": \"B\", \"info\": \"B.36周\"}]", JsonArray.class));
        FragmentActivity train = train(signIn());
        row(listOf(train, MyExamPaperFragment.class), 0).performClick();
        Activity paper = next(train);
        assertEquals("2026-11-20 10:30:00", text(paper, R.id.tv_sub_date));
        // The paper screen shows the hand-in time, grade, time taken, question count and exam code
        // of the first marked paper.
        assertEquals("5分", text(paper, R.id.tv_grade));
        assertEquals("12分钟", text(paper, R.id.tv_dotime));
        assertEquals("3题", text(paper, R.id.tv_num));
        assertEquals("KS1001", text(paper, R.id.tv_code));
        click(paper, R.id.btn_view);
        final FragmentActivity review = next(paper);
        final ViewPager pager = (ViewPager) review.findViewById(R.id.main_viewpager);
        waitFor(() -> pager.getAdapter() != null);
        idle(100);
        View first = questionPage(review, ViewQuestionFragment.class, 0);
        // The review colours correct options with colorPrimaryDark and wrongly chosen ones with
        // text_red. The wrongly chosen option D stays ticked.
        assertEquals("A", ((TextView) first.findViewById(R.id.tv_right_answer)).getText().toString());
        int right = review.getResources().getColor(R.color.colorPrimaryDark);
        int wrong = review.getResources().getColor(R.color.text_red);
        assertEquals(right, ((TextView) find(first, "A.预防神经管缺陷")).getCurrentTextColor());
        pager.setCurrentItem(1);
        idle(100);
        View second = questionPage(review, ViewQuestionFragment.class, 1);
        assertEquals("A,B,D", ((TextView) second.findViewById(R.id.tv_right_answer)).getText().toString());
        assertEquals(right, ((TextView) find(second, "B.尿常规")).getCurrentTextColor());
        assertEquals(wrong, ((TextView) find(second, "D.B超")).getCurrentTextColor());
        assertTrue(((CheckBox) find(second, "D.B超")).isChecked());
        pager.setCurrentItem(2);
        idle(100);
        View third = questionPage(review, ViewQuestionFragment.class, 2);
        // With option C dropped for its empty text, the marks follow the option letters, not the
        // button order: B is wrong and A is right.
        assertEquals(wrong, ((TextView) find(third, "B.36周")).getCurrentTextColor());
        assertEquals(right, ((TextView) find(third, "A.40周")).getCurrentTextColor());

        RecyclerView grid = laidOut((RecyclerView) review.findViewById(R.id.list));
        // The grid marks the first question bg_topic_right and the other two bg_topic_wrong.
        assertTrue(shows(row(grid, 0).findViewById(R.id.tv_id), R.drawable.bg_topic_right));
        assertTrue(shows(row(grid, 1).findViewById(R.id.tv_id), R.drawable.bg_topic_wrong));
        assertTrue(shows(row(grid, 2).findViewById(R.id.tv_id), R.drawable.bg_topic_wrong));
    }

    @Test
    public void theDemoExamScreenRunsWhenTheHostStartsIt() {
        // The demo screen is started from the application context with no extras and no sign-in.
        // It still builds five questions and its own grid.
        final FragmentActivity demo = start(new Intent(RuntimeEnvironment.getApplication(), OnExamingActivity.class));
        ViewPager pager = (ViewPager) demo.findViewById(R.id.examvp);
        RecyclerView grid = laidOut((RecyclerView) demo.findViewById(R.id.list));
        assertEquals("[1, 2, 3, 4, 5]", texts(grid).toString());
        assertTrue(shows(row(grid, 0).findViewById(R.id.tv_id), R.drawable.bg_topic_no));
        click(demo, R.id.btn_choose);
        // Grid row 3 selects page 3, and btn_last goes back to page 2, which holds the third
        // question's text once idled.
        row(grid, 3).performClick();
        assertEquals(3, pager.getCurrentItem());
        click(demo, R.id.btn_last);
        assertEquals(2, pager.getCurrentItem());
        idle(100);
        assertTrue(texts(pager).contains("3,下列语句中，没有错别字的一项是 "));
    }
}
