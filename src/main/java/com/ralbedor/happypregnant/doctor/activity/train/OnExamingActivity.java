/*
 * Runs an exam screen over five questions built in code. A pager shows one question per page, and
 * a five-column grid in a sliding-up panel has one cell per question for jumping between them;
 * buttons step back and forward or open and close the panel. onCreate's order matters.
 * loadQuestions must fill the list before setupGrid and setupPager size their adapters from it,
 * and setupSlidingPanel sets slidingLayout before any grid cell can be tapped. The grid, the
 * buttons and the swipe gesture all move the same pager.
 */
package com.ralbedor.happypregnant.doctor.activity.train;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter4.QuestionPagerAdapter;
import com.ralbedor.happypregnant.doctor.adapter4.ExamProgressAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.QuestionBean;
import com.ralbedor.happypregnant.doctor.mvp.model.train.QuestionOptionBean;
import com.ralbedor.happypregnant.doctor.view.ReaderViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

public class OnExamingActivity extends BaseToolBarActivity {
    /**
     * Found by id in setupSlidingPanel rather than bound with the fields below.
     */
    private SlidingUpPanelLayout slidingLayout;
    private RecyclerView gridRecycler;
    private ExamProgressAdapter gridAdapter;
    /**
     * selectedPosition is the grid cell just tapped and previousPosition is the one tapped before
     * it. The adapter is told to highlight the first and refresh the second; previousPosition
     * starts at 0.
     */
    private int selectedPosition;
    private int previousPosition;
    @BindView(R.id.examvp)
    ReaderViewPager mViewPager;
    @BindView(R.id.shadowView)
    ImageView shadowView;
    /**
     * These static fields are shared by every instance and are reused as scratch in loadQuestions.
     * After it runs they hold question 5 and its option D.
     */
    public static QuestionBean currentQuestion;
    public static QuestionOptionBean currentOption;
    /**
     * Changed only by onPageSelected, so it follows swipes, button moves and grid jumps alike.
     */
    private int currentPage = 0;
    private List<QuestionBean> questions = new ArrayList<>();
    /**
     * Each list collects one question's options before that question is built.
     */
    public List<QuestionOptionBean> question1Options = new ArrayList<>();
    public List<QuestionOptionBean> question2Options = new ArrayList<>();
    public List<QuestionOptionBean> question3Options = new ArrayList<>();
    public List<QuestionOptionBean> question4Options = new ArrayList<>();
    public List<QuestionOptionBean> question5Options = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_examing);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title,"正在考试");
        loadQuestions();
        setupSlidingPanel();
        setupGrid();
        setupPager();
    }

    private void setupPager() {
        mViewPager.setCurrentItem(currentPage);
        QuestionPagerAdapter adapter=new QuestionPagerAdapter(getSupportFragmentManager(),questions);
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i1 is the swipe offset in pixels, so the shadow starts at the pager's right edge
                // and slides left as the swipe progresses. For example, a 1080 px pager at offset
                // 300 puts it at 780.
                shadowView.setTranslationX(mViewPager.getWidth()- i1);
            }

            @Override
            public void onPageSelected(int i) {
                currentPage=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.btn_last)
    public void lastQ(){
        // Steps one page back from wherever the pager currently is, so it stays correct after grid
        // jumps.
        int current=mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(current-1);
    }
    @OnClick(R.id.btn_choose)
    public void chooseQ(){
        // Expanding the panel reveals the question grid; hideQ collapses it again.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }
    @OnClick(R.id.btn_hide)
    public void hideQ(){
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
    @OnClick(R.id.btn_next)
    public void nextQ(){
        int current=mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(current+1);
    }

    private void setupGrid() {
        gridRecycler = (RecyclerView) findViewById(R.id.list);
        // Five cells per row, so the five questions fill exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        ArrayList<ExamQuestionData> list = new ArrayList<>();
        // One blank entry per question, so every cell binds and shows as unanswered.
        for (QuestionBean q : questions) list.add(new ExamQuestionData());
        gridAdapter = new ExamProgressAdapter(this, list);

        gridRecycler.setLayoutManager(gridLayoutManager);
        gridRecycler.setAdapter(gridAdapter);

        // The count comes from the question list, so the cells match the pages one to one.
        gridAdapter.setItemCount(questions.size());
        gridAdapter.setOnProgressClickListener(new ExamProgressAdapter.OnProgressClickListener() {
            @Override
            public void onClick(ExamProgressAdapter.ProgressViewHolder holder, int position) {
                selectedPosition = position;
                Log.i("点击了==>", selectedPosition + "");
                // The null check guards against taps arriving before the panel has been found.
                if (slidingLayout != null &&
                        (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                                || slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                mViewPager.setCurrentItem(position,false);
                gridAdapter.setUpdatedPosition(selectedPosition);
                gridAdapter.setChangedPosition(previousPosition);
                previousPosition = selectedPosition;
            }
        });
    }

    private void setupSlidingPanel() {
        slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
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
        // A tap on the faded area outside the panel collapses it, just like the hide button.
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }
    /**
     * Questions are appended in page order: id "1" becomes page 0 and grid cell 0. Every question
     * is filled into the same category and code strings.
     */
    private void loadQuestions() {
        currentOption=new QuestionOptionBean("A","这个男的头有病");
        question1Options.add(currentOption);
        currentOption=new QuestionOptionBean("B","这个男的头比较大");
        question1Options.add(currentOption);
        currentOption=new QuestionOptionBean("C","这个男的看见的是鬼");
        question1Options.add(currentOption);
        currentOption=new QuestionOptionBean("D","这个女的有点吃醋");
        question1Options.add(currentOption);
        currentOption=new QuestionOptionBean("E","这个男的看见的是鬼");
        question1Options.add(currentOption);
        // Each option goes through currentOption before being added, so the field ends up as the
        // last option created.
        currentQuestion=new QuestionBean("1","男：看那个妹妹，好靓哦！\n" +
                "女：看你个大头鬼！\n" +
                "问：这个女的是什么意思？",2,"常识判断","001",question1Options);
        questions.add(currentQuestion);

        currentOption=new QuestionOptionBean("A","河北");
        question2Options.add(currentOption);
        currentOption=new QuestionOptionBean("B","通州");
        question2Options.add(currentOption);
        currentOption=new QuestionOptionBean("C","石家庄");
        question2Options.add(currentOption);
        currentOption=new QuestionOptionBean("D","北京");
        question2Options.add(currentOption);
        currentQuestion=new QuestionBean("2","中国的首都在哪？",1,"常识判断","001",question2Options);
        questions.add(currentQuestion);

        currentOption=new QuestionOptionBean("A","中台办国台办宣布五项促进两岸交往新举措，大陆13省市居民可赴金门旅游。");
        question3Options.add(currentOption);
        currentOption=new QuestionOptionBean("B","说起去年发生的那件事，两个人脸上依如往常，目光中带着幽怨和冷漠，相对许久许久。");
        question3Options.add(currentOption);
        currentOption=new QuestionOptionBean("C","明年，他只打算完成一部电视剧本，其他的事不想做。关于电视剧本的详细情况，他说，不易过早泄密。");
        question3Options.add(currentOption);
        currentOption=new QuestionOptionBean("D","她把海南的荔枝、芒果，新疆的哈蜜瓜、紫葡萄等珍果和自家产的黄橙橙的菠萝放在一起，装满了一篮子。");
        question3Options.add(currentOption);
        currentQuestion=new QuestionBean("3","下列语句中，没有错别字的一项是 ",2,"常识判断","001",question3Options);
        questions.add(currentQuestion);

        currentOption=new QuestionOptionBean("A","退休后他迷恋上了象棋，常常在街头的棋摊上为人“指点江山”，有时候也赤膊上阵杀他个风声鹤唳、天昏地暗。");
        question4Options.add(currentOption);
        currentOption=new QuestionOptionBean("B","好不容易搞到一张多明戈亚洲巡回演唱会的门票，酷爱西洋音乐的他一直盼着赶快下班好跟朋友一起去听音乐会，满心期待，不可终日。");
        question4Options.add(currentOption);
        currentOption=new QuestionOptionBean("C","陈水扁弊案缠身，为了转移公众视线，就会时不时提出一些似是而非的说法，挖空心思地为自己开脱罪责。");
        question4Options.add(currentOption);
        currentOption=new QuestionOptionBean("D","来自陕西的“羊倌歌王”在原生态歌手比赛中，竟然指鹿为马，把英国． 澳大利亚国旗说成中国、日本国旗，引起一片哗然。");
        question4Options.add(currentOption);
        currentQuestion=new QuestionBean("4","下面各句中加点的词语，使用正确的一项是 ",1,"常识判断","001",question4Options);
        questions.add(currentQuestion);

        currentOption=new QuestionOptionBean("A","gfdd");
        question5Options.add(currentOption);
        currentOption=new QuestionOptionBean("B","zxcv");
        question5Options.add(currentOption);
        currentOption=new QuestionOptionBean("C","asdf");
        question5Options.add(currentOption);
        currentOption=new QuestionOptionBean("D","qwer");
        question5Options.add(currentOption);
        // Question 5 reuses question 3's prompt text but carries its own option list.
        currentQuestion=new QuestionBean("5","下列语句中，没有错别字的一项是 ",2,"常识判断","001",question5Options);
        questions.add(currentQuestion);
    }
}
