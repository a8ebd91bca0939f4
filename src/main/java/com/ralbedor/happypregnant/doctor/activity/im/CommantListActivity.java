/*
 * Lists consultation evaluations and re-sorts them by score or by time. onCreate shows the
 * intent's count in the title and loads newest first. Each sort click asks
 * ConsultEvaluationPresenter for the next order of that field and turns its arrow 180 degrees. The
 * arrow angles act both as sort state and as a lock while an animation runs. showEvaluationList
 * and showError both close the loading dialog.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.adapter2.ConsultEvaluationAdapter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultEvaluationView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultEvaluationModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.ConsultEvaluationPresenter;

import java.util.List;

public class CommantListActivity extends BaseToolBarActivity implements ConsultEvaluationView {

    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;
    private ConsultEvaluationPresenter commentPresenter;

    @BindView(R.id.doc_commant_image_socre_arrow)
    ImageView mScoreArrowImage;
    @BindView(R.id.doc_commant_image_time_arrow)
    ImageView mTimeArrowImage;
    private final int animationDuration = 300;  //动画时长
    /**
     * Current arrow angles in degrees; they only grow, by 180 per click, and an even multiple of
     * 180 means the next click sorts ascending.
     */
    private float scoreRotation = 0, timeRotation = 0;

    /**
     * Passed to every load call and shown in the title; the intent extra "count" overrides the
     * default of 10, so a count of 25 gives the title 点评(25).
     */
    public int commentCount = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_commant);
        ButterKnife.bind(this);

        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        commentCount = getIntent().getIntExtra("count",commentCount);
        initToolBar(R.id.toolbar, R.id.toolbar_title, "点评(" + commentCount + ")");
        loadingDialog.show(getString(R.string.loading));
        commentPresenter = new ConsultEvaluationPresenter(this);

        //初始化加载，按时间降序排列
        commentPresenter.loadByCreateTimeDesc(commentCount);
    }


    @OnClick(R.id.doc_commant_layout_socre)
    public void showScoreData() {
        // While either arrow is between multiples of 180 degrees its animation is still running,
        // so the click is ignored; for example 90 % 180 is 90.
        if (scoreRotation % 180f != 0f || timeRotation % 180f != 0f)
            return;

        loadingDialog.show(getString(R.string.loading));

        // At 0 degrees (0 / 180 = 0, even) the first score click sorts ascending; at 180 (odd) the
        // next click sorts descending, and at 360 ascending again.
        if ((scoreRotation / 180f) % 2 == 0f) {
            commentPresenter.loadByScoreAsc(commentCount);
        } else {
            commentPresenter.loadByScoreDesc(commentCount);
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(mScoreArrowImage, "rotation", scoreRotation, scoreRotation + 180f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Tracks the animated angle on every frame so the guard above sees it mid-turn;
                // the last frame leaves it at the target, such as 180.
                scoreRotation = (Float) animator.getAnimatedValue();
            }
        });
        animator.setDuration(animationDuration);
        animator.start();
    }

    @OnClick(R.id.doc_commant_layout_time)
    public void showTimeData() {
        if (scoreRotation % 180f != 0f || timeRotation % 180f != 0f)
            return;

        loadingDialog.show(getString(R.string.loading));

        // The initial load was newest first, so the first time click at 0 degrees switches to
        // oldest first.
        if ((timeRotation / 180f) % 2 == 0f)
            commentPresenter.loadByCreateTimeAsc(commentCount);
        else
            commentPresenter.loadByCreateTimeDesc(commentCount);

        ObjectAnimator animator = ObjectAnimator.ofFloat(mTimeArrowImage, "rotation", timeRotation, timeRotation + 180f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                timeRotation = (Float) animator.getAnimatedValue();
            }
        });
        animator.setDuration(animationDuration);
        animator.start();
    }



    @Override
    public void showError(String data) {
           showToast(data);
            loadingDialog.dismiss();
    }

    @Override
    public void showEvaluationList(List<ConsultEvaluationModule.ConsultEvaluationData> consultEvaluationDataList) {
        // A new adapter replaces the old one on each result, so the list shows only the latest
        // sort.
        ConsultEvaluationAdapter adapter = new ConsultEvaluationAdapter(this, consultEvaluationDataList);
        mRecylerView.setAdapter(adapter);
        loadingDialog.dismiss();
    }
}
