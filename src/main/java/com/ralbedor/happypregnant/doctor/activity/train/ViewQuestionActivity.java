/*
 * Shows a set of exam questions one per page in a swipeable pager, with previous and next buttons
 * and a sliding-up grid of question numbers for jumping straight to a question. onCreate reads the
 * exam record from the intent and asks the presenter for its questions. The onSuccess2 callback
 * stores them in the static questions list and only then builds the pager adapter, the grid and
 * the sliding panel, so the buttons and the static helper depend on that callback having run. The
 * pager, the list and the grid adapter are static, which lets advanceAndRefresh be called without
 * an activity reference.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter4.ExamResultAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.fragment.train.ViewQuestionFragment;
import com.ralbedor.happypregnant.doctor.mvp.presenter.exam.ExamPresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.exam.ExamQuestionView;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordData;
import com.ralbedor.happypregnant.doctor.view.ReaderViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

public class ViewQuestionActivity extends BaseToolBarActivity implements ExamQuestionView {
    /**
     * Static, so every instance of this activity shares it; it stays null until onSuccess2 assigns
     * it, and both the pager adapter and advanceAndRefresh read it.
     */
    static List<ExamQuestionData> questions;
    /**
     * Static so advanceAndRefresh can reach it; onDestroy clears it only while it still points at
     * this instance's view.
     */
    private static ReaderViewPager viewPager;
    public static final String EXTRA_IS_EXAM = "is_exam";
    /**
     * Callers must put a serialized ExamRecordData under this key, because onCreate reads it and
     * calls getName() on it directly.
     */
    public static final String EXTRA_QUESTION_ID = "QUSETIONID";
    boolean isExam;
    ExamPresenter presenter;
    ImageView shadowView;
    ExamRecordData record;
    private LinearLayout timerLayout;
    private TextView countdownText;
    private CountDownTimer countdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_view_activity);
        ButterKnife.bind(this);
        presenter = new ExamPresenter(this);
        isExam = getIntent().getBooleanExtra(EXTRA_IS_EXAM, false);
        // The record supplies both the toolbar title and, through getId(), the id string handed to
        // the presenter.
        record = (ExamRecordData) getIntent().getExtras().getSerializable(EXTRA_QUESTION_ID);
        setupToolbar(R.id.toolbar, R.id.toolbar_title, record.getName());
        viewPager = (ReaderViewPager) findViewById(R.id.main_viewpager);
        countdownText = (TextView) findViewById(R.id.question_countdown);
        timerLayout = (LinearLayout) findViewById(R.id.question_timer);
        shadowView = (ImageView) findViewById(R.id.shadowView);
        // Questions come back later through onSuccess2 or onError2, and both of them
        // dismiss the loading dialog shown next.
        presenter.loadExamQuestions(record.getId() + "");
        loadingDialog.showLoading("加载中");
        // The listener moves the shadow image while the user drags between pages.
        viewPager.setOnPageChangeListener(new QuestionPageListener());
        // Only exams show the timer row, so plain question viewing hides it.
        if (!isExam) {
            timerLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_last)
    public void lastQ() {
        // At index 0 the pager does not move and a message is shown instead.
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else {
            showMessage("已经是第一题");
        }
    }

    @OnClick(R.id.btn_choose)
    public void chooseQ() {
        // slidingLayout is only set once onSuccess2 has run setupSlidingPanel, so this does
        // nothing until the questions have loaded.
        if (slidingLayout == null) return;
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @OnClick(R.id.btn_hide)
    public void hideQ() {
        if (slidingLayout == null) return;
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @OnClick(R.id.btn_next)
    public void nextQ() {
        // Before the questions load, nothing happens. The last valid index is size - 1, so with 10
        // questions the pager stops moving at item 9.
        if (questions == null) return;
        if (viewPager.getCurrentItem() < questions.size() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            showMessage("已经是最后一题！");
        }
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
        // The timer belongs to exam mode, so it is cancelled only there and only if one exists.
        if (isExam && countdownTimer != null) countdownTimer.cancel();
        // Because viewPager and gridAdapter are static, a newer instance may already have replaced
        // them. Comparing with this activity's own view clears them only when they still belong to
        // the activity being destroyed.
        if (viewPager == findViewById(R.id.main_viewpager)) {
            viewPager = null;
            gridAdapter = null;
        }
        super.onDestroy();
    }

    /**
     * Builds one ViewQuestionFragment per question and passes it the index under "position" and
     * the question under "q". FragmentPagerAdapter keeps fragments it has created in the
     * FragmentManager, so getItem runs only for pages that don't exist yet.
     */
    class QuestionPagerAdapter extends FragmentPagerAdapter {

        public QuestionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ViewQuestionFragment fragment = new ViewQuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putSerializable("q", questions.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Reads the static list, so this adapter must be created only after questions has been
            // set.
            return questions.size();
        }
    }

    class QuestionPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The shadow sits at the right edge and slides left with the drag. For example, with a
            // 1080 px pager dragged 270 px, it moves to 810.
            shadowView.setTranslationX(viewPager.getWidth() - positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {


        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Needs onSuccess2 to have run, since gridAdapter and questions are only set there.
     */
    public static void advanceAndRefresh() {
        if (viewPager.getCurrentItem() <= questions.size())
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        // Redraws every grid cell after the page moves.
        gridAdapter.notifyDataSetChanged();
    }

    public static ExamResultAdapter gridAdapter;
    /**
     * Index of the grid cell tapped most recently.
     */
    private int selectedPosition;
    /**
     * Index of the cell tapped before that. It starts at 0, so the first tap reports cell 0 as the
     * changed one.
     */
    private int previousPosition;
    private RecyclerView questionList;
    private SlidingUpPanelLayout slidingLayout;

    private void setupQuestionList() {
        questionList = (RecyclerView) findViewById(R.id.list);

        // Five columns, so 12 questions fill three rows of 5, 5 and 2.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 5);
        gridAdapter = new ExamResultAdapter(this, questions);
        questionList.setLayoutManager(linearLayoutManager);
        questionList.setAdapter(gridAdapter);
        gridAdapter.setItemCount(questions.size());

        gridAdapter.setOnResultClickListener(new ExamResultAdapter.OnResultClickListener() {
            @Override
            public void onClick(ExamResultAdapter.ResultViewHolder holder, int position) {
                selectedPosition = position;
                Log.i("点击了==>", position + "");

                // The panel is closed before the jump so that the chosen page is visible. Both the
                // expanded and the anchored states count as open.
                if (slidingLayout != null && (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // The adapter gets the new and the old position, and previousPosition is updated
                // only afterwards, so the next tap knows which cell to reset.
                gridAdapter.setUpdatedPosition(selectedPosition);
                gridAdapter.setChangedPosition(previousPosition);
                previousPosition = selectedPosition;

                // Passing false makes the pager jump without a smooth scroll, even across many
                // pages.
                viewPager.setCurrentItem(position, false);

            }
        });
    }

    private void setupSlidingPanel() {
        slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        // Registering the grid lets the panel tell scrolling the grid apart from dragging the
        // panel.
        slidingLayout.setScrollableView(questionList);
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i("", "onPanelSlide, offset " + slideOffset);

            }


            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i("", "onPanelStateChanged " + newState);

            }
        });

        // Tapping the faded area above the open panel closes it.
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

    }

    @Override
    public void onSuccess2(List<ExamQuestionData> questions) {
        // This writes the static field, so the data is visible to other instances and to
        // advanceAndRefresh.
        this.questions = questions;

        // The order matters: the pager adapter needs questions already set, and setupSlidingPanel
        // comes after setupQuestionList because it passes questionList to the panel.
        viewPager.setAdapter(new QuestionPagerAdapter(getSupportFragmentManager()));
        setupQuestionList();
        setupSlidingPanel();
        loadingDialog.dismissLoading();
    }

    @Override
    public void showQuestionError(String error) {
        // Every error path ends here, which also hides the loading dialog shown in onCreate.
        showMessage(error);
        loadingDialog.dismissLoading();
    }

    @Override
    public void onAnswerSubmitted(BaseModule response) {
        loadingDialog.dismissLoading();
        // A successful submission closes the screen.
        finish();
    }

    @Override
    public void onError2(String msg) {
        showQuestionError(msg);
    }

}
