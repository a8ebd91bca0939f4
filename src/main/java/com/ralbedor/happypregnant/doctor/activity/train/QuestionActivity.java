/*
 * Runs one exam or practice paper. onCreate reads an ExamRecordData from the intent and asks
 * ExamPresenter for its questions. onSuccess2 then builds the page adapter, the five-column jump
 * grid, the sliding panel and the countdown from that list. Each question is a QuestionFragment
 * page, and the buttons, the grid and the static goToNextQuestion move between pages. Submission
 * goes through the confirm dialog or the end of the timer into submitExam, which sends every
 * question's id and answer; the screen closes when onAnswerSubmitted arrives. viewPager, questions
 * and gridAdapter are static, so they outlive the instance until onDestroy clears the first and
 * the last.
 */
package com.ralbedor.happypregnant.doctor.activity.train;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter4.ExamProgressAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.fragment.train.QuestionFragment;
import com.ralbedor.happypregnant.doctor.mvp.presenter.exam.ExamPresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.exam.ExamQuestionView;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordData;
import com.ralbedor.happypregnant.doctor.view.ReaderViewPager;
import com.ralbedor.happypregnant.doctor.widget.ConfirmDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionActivity extends BaseToolBarActivity implements ExamQuestionView {
    /**
     * Intent key for the mode flag. When it is true, Back asks to submit and the timer row stays
     * visible.
     */
    public static final String EXTRA_IS_EXAM = "is_exam";
    /**
     * Intent key whose value is the serialized ExamRecordData, not a bare id. ViewExamActivity
     * puts its record under the same string.
     */
    public static final String EXTRA_QUESTION_ID = "QUSETIONID";
    private int currentPosition = 0;
    /**
     * Static so goToNextQuestion can reach the pager without an instance. onDestroy nulls it only
     * while it still points at this activity's view.
     */
    private static ReaderViewPager viewPager;
    private TextView countdownText;
    /**
     * Null until onSuccess2 starts it. It is cancelled before a manual submit and in onDestroy.
     */
    private CountDownTimer countdownTimer;
    private LinearLayout timerLayout;
    ExamPresenter presenter;
    ConfirmDialog confirmDialog;
    ImageView shadowView;
    /**
     * Read once in onCreate. True shows the timer row and routes Back through the submit prompt;
     * false hides the row and lets Back leave.
     */
    boolean isExam;
    /**
     * Set when the countdown finishes. Pages built after that receive it as their "isTimeDone"
     * argument.
     */
    private boolean isTimeDone = false;

    /**
     * Required: onCreate reads its name and id at once, and startCountdown and submitExam read its
     * time limit and id.
     */
    ExamRecordData examRecord;
    /**
     * Stays unset until onSuccess2. The navigation buttons and the page adapter read it, so
     * they fail before loading ends.
     */
    static List<ExamQuestionData> questions;

    private RecyclerView questionList;

    /**
     * Set in initQuestionList and read by the page listener. It is static like viewPager and
     * cleared with it.
     */
    public static ExamProgressAdapter gridAdapter;
    private SlidingUpPanelLayout slidingLayout;
    /**
     * The grid cell clicked before the current one, starting at 0. It is handed to the adapter so
     * that cell can be redrawn. Only grid clicks update it, not swipes or the buttons.
     */
    private int lastPosition;
    private int clickedPosition;
    /**
     * Toggled on every tick of the last minute so the countdown text alternates colour.
     */
    boolean isWarningColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_main_activity);
        ButterKnife.bind(this);
        presenter = new ExamPresenter(this);
        isExam = getIntent().getBooleanExtra(EXTRA_IS_EXAM, false);
        // The extras must exist and hold the record, because its name is read on the next line.
        examRecord = (ExamRecordData) getIntent().getExtras().getSerializable(EXTRA_QUESTION_ID);
        initToolbar(R.id.toolbar, R.id.toolbar_title, examRecord.getName());
        viewPager = (ReaderViewPager) findViewById(R.id.main_viewpager);
        countdownText = (TextView) findViewById(R.id.question_countdown);
        timerLayout = (LinearLayout) findViewById(R.id.question_timer);
        shadowView = (ImageView) findViewById(R.id.shadowView);
        // Loading is asynchronous. The pager adapter, grid, panel and timer are built in
        // onSuccess2, because each needs the question list.
        presenter.loadQuestionsForAnswer(examRecord.getId() + "");
        loadingDialog.show("加载中");

        // Registered before any adapter exists, so callbacks only arrive once onSuccess2 sets one.
        viewPager.setOnPageChangeListener(new PageChangeListener());

        // Only the timer row is hidden here. onSuccess2 still starts the countdown in both modes.
        if (!isExam) {
            timerLayout.setVisibility(View.GONE);
        }

        confirmDialog = new ConfirmDialog(this, "系统消息", "是否提交当前考试？", "取消", "确定");

        // The timer is cancelled first so onFinish cannot call submitExam again while this
        // submission is in progress.
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (countdownTimer != null) countdownTimer.cancel();
                submitExam();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is passed on here in both modes. In exam mode, onKeyUp shows the submit prompt.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submitexam, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The submit item opens the same confirm dialog in both modes. Nothing is sent until the
        // user confirms.
        if (item.getItemId() == R.id.submit) {
            showSubmitConfirm();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // In exam mode Back never leaves directly; the user has to pass through the submit prompt.
        if (isExam) {
            showSubmitConfirm();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_last)
    public void lastQ() {
        // At page 0 it shows a notice instead of moving.
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else {
            showMessage("已经是第一题");
        }
    }

    @OnClick(R.id.btn_choose)
    public void chooseQ() {

        slidingLayout.setPanelState(PanelState.EXPANDED);
    }

    @OnClick(R.id.btn_hide)
    public void hideQ() {

        slidingLayout.setPanelState(PanelState.COLLAPSED);
    }

    @OnClick(R.id.btn_next)
    public void nextQ() {
        // The last valid index is size - 1. With 20 questions, pressing next on page 19 shows the
        // notice.
        if (viewPager.getCurrentItem() < questions.size() - 1) {

            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            showMessage("已经是最后一题！");
        }
    }

    public void startCountdown() {
        // Converts minutes to milliseconds: a 30-minute limit gives 30 * 60 * 1000 = 1,800,000 ms,
        // counted down in 1 s ticks.
        final long[] ms = {examRecord.getTimeLimit() * 60 * 1000};
        countdownTimer = new CountDownTimer(ms[0], 1000) {

            public void onTick(long mss) {
                ms[0] = mss;
                // Splits the time into whole minutes and leftover seconds. For example, 125,400 ms
                // gives 2 and 5, which the zero-padding branch shows as "倒计时 2:05".
                int mins = (int) (mss / 1000 / 60);
                int secs = (int) (mss / 1000 % 60);
                if (secs < 10) {
                    countdownText.setText("倒计时 " + mins + ":0" + secs);
                } else {
                    countdownText.setText("倒计时 " + mins + ":" + secs);
                }
                // Below one minute the colour flips on every tick, so the text blinks once per
                // second. The first flip is to text_dark because isWarningColor starts false.
                if (mins < 1) {
                    if (isWarningColor) {
                        countdownText.setTextColor(getResources().getColor(R.color.text_gray));
                        isWarningColor = false;
                    } else {
                        countdownText.setTextColor(getResources().getColor(R.color.text_dark));
                        isWarningColor = true;
                    }
                }
            }

            // When time runs out the answers are submitted at once, without the confirm dialog.
            public void onFinish() {
                isTimeDone = true;
                submitExam();
            }
        };
        countdownTimer.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelled in both modes, so onFinish cannot submit after the screen is gone.
        if (countdownTimer != null) countdownTimer.cancel();
        // Another QuestionActivity may already have replaced the static pager. Clearing only while
        // it is still this screen's view leaves the newer instance's statics in place.
        if (viewPager == findViewById(R.id.main_viewpager)) {
            viewPager = null;
            gridAdapter = null;
        }
        super.onDestroy();
    }

    /**
     * 下一题
     */
    public static void goToNextQuestion() {
        // Does nothing once onDestroy has cleared viewPager. questions must already be loaded,
        // because its size is read.
        if (viewPager != null && viewPager.getCurrentItem() <= questions.size()) viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * 初始化侧滑选题列表
     */
    private void initQuestionList() {
        questionList = (RecyclerView) findViewById(R.id.list);
        // Five cells per row, so 23 questions fill four full rows and one row of three.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        gridAdapter = new ExamProgressAdapter(this, questions);
        questionList.setLayoutManager(layoutManager);
        questionList.setAdapter(gridAdapter);
        gridAdapter.setItemCount(questions.size());
        gridAdapter.setOnProgressClickListener(new ExamProgressAdapter.OnProgressClickListener() {
            @Override
            public void onClick(ExamProgressAdapter.ProgressViewHolder holdervh, int position) {
                clickedPosition = position;
                Log.i("点击了==>",position+"");
                // Closes the panel only if it is open, then jumps, so the chosen page is visible.
                if (slidingLayout != null && (slidingLayout.getPanelState() == PanelState.EXPANDED ||
                        slidingLayout.getPanelState() == PanelState.ANCHORED)) {
                    slidingLayout.setPanelState(PanelState.COLLAPSED);
                }
                /*当前停留的item*/
                gridAdapter.setUpdatedPosition(clickedPosition);
                /*改变颜色的item*/
                gridAdapter.setChangedPosition(lastPosition);
                lastPosition = clickedPosition;
                // Passing false jumps without the scroll animation, so distant pages are not swept
                // past.
                viewPager.setCurrentItem(position,false);
            }
        });
    }

    /**
     * 初始化滑动面板
     */
    private void initSlidingPanel() {
        slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        // questionList must already exist, which is why onSuccess2 calls initQuestionList first.
        slidingLayout.setScrollableView(questionList);//设置滑动布局，使列表的滑动同样控制面板的滑动
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i("", "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
                Log.i("", "onPanelStateChanged " + newState);
            }
        });

        // Tapping the faded area outside the panel closes it.
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingLayout.setPanelState(PanelState.COLLAPSED);
            }
        });
    }

    @Override
    public void onSuccess2(List<ExamQuestionData> q) {
        // Stored first, because the adapter, the grid and submitExam all read this list.
        questions = q;
        viewPager.setAdapter(new QuestionPagerAdapter(getSupportFragmentManager()));
        initQuestionList();
        initSlidingPanel();
        // Started only after the list arrives, so loading time does not count against the limit.
        startCountdown();
        loadingDialog.dismiss();
    }


    @Override
    public void onError2(String err) {
        loadingDialog.dismiss();
        showMessage(err);
        // Without questions there is nothing to show, so the screen closes after the message.
        finish();
    }

    @Override
    public void onAnswerSubmitted(BaseModule entity) {
        loadingDialog.dismiss();
        // Closes the screen once the presenter reports the answers as accepted.
        finish();
    }

    @Override
    public void showQuestionError(String err) {
        // Unlike onError2, this leaves the screen open.
        showMessage(err);
        loadingDialog.dismiss();
    }

    /**
     * Reads the static questions list. FragmentPagerAdapter keeps the fragments it makes, so
     * getItem runs once per page and that page's arguments, isTimeDone included, are fixed when it
     * is first built.
     */
    class QuestionPagerAdapter extends FragmentPagerAdapter {

        public QuestionPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new QuestionFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putSerializable("q", questions.get(position));
            args.putBoolean("isTimeDone", isTimeDone);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return questions.size();
        }

    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Moves the shadow with the drag. On a 1080 px pager, being 270 px into the swipe puts
            // the shadow at x = 810.
            shadowView.setTranslationX(viewPager.getWidth()
                    - positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Redraws every grid cell so the grid can reflect the newly selected page.
            gridAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key release: in exam mode this shows the prompt and returns false.
        // Other keys, and Back in practice mode, go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExam) {
                showSubmitConfirm();
                return false;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    public void showSubmitConfirm() {
        confirmDialog.show();
    }

    /**
     * Sends every question, answered or not, as a JSON array string of {"id", "val"} objects.
     * org.json drops a key that is put with a null value, so a null answer yields an object with
     * only "id". On a JSONException the loading dialog is dismissed here; otherwise it stays until
     * a presenter callback dismisses it.
     */
    public void submitExam() {
        try {
            loadingDialog.show("提交中");
            JSONArray aq = new JSONArray();
            for (ExamQuestionData q : questions) {
                JSONObject json = new JSONObject();
                json.put("id", q.getId());
                json.put("val", q.getcAnswer());
                aq.put(json);
            }
            String answers = aq.toString();
            presenter.submitAnswer(examRecord.getId() + "", answers);
        } catch (JSONException e) {
            loadingDialog.dismiss();
            e.printStackTrace();
        }
    }
}
