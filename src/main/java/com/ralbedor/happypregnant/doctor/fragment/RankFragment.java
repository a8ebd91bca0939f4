/*
 * Shows a ranking list for one rank type together with the user's own row above it, loading pages
 * through RankPresenter. The presenter is handed the rank type and the list collected so far, and
 * answers with showRank for pages that keep load-more open or with appendRank for one that adds
 * the end footer. The first answer of either kind fills the own-row texts and creates the adapter;
 * later ones append to the same list. An empty rank type hides the own rank number and shows the
 * empty layout instead.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter5.RankAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.user.RankModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.user.RankPresenter;
import com.ralbedor.happypregnant.doctor.mvp.view.user.RankView;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;

import java.math.BigDecimal;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;

public class RankFragment extends RelativeLayout implements RankView, BaseRecyclerAdapter.OnLoadMoreListener {

    @BindView(R.id.ranklist_recycler)
    RecyclerView mRecylerView;

    /**
     * 右侧的数值
     */
    @BindView(R.id.rank_item_text_right_rank)
    TextView mRankValueText;

    /**
     * 空布局
     */
    @BindView(R.id.rank_item_layout_empty)
    View mEmptyView;

    /**
     * 左侧的排名数字
     */
    @BindView(R.id.rank_item_text_left_rank)
    TextView mLeftRankText;

    /**
     * 姓名的Text
     */
    @BindView(R.id.rank_item_text_text_left_name)
    TextView mNameText;

    /**
     * 左侧排名图片，始终隐藏
     */
    @BindView(R.id.rank_item_image_left_rank)
    ImageView mLeftRankImage;

    /**
     * 右侧排名图片，始终隐藏
     */
    @BindView(R.id.rank_item_image_right_rank)
    ImageView mRightRankImage;

    /**
     * 排行列表
     */
    private List<RankModule.RankList> rankList = null;

    /**
     * 排行类别
     */
    private String rankType;

    /**
     * 排行类别是否为空
     */
    private boolean hasNoType;

    private RankPresenter presenter;

    public RankFragment(Context context, String rankType) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.activity_ranklist, this);
        ButterKnife.bind(this);
        this.rankType = rankType;

        // TextUtils.isEmpty is true for null as well as empty text, so both count as having no
        // type.
        if (TextUtils.isEmpty(rankType)) {
            hasNoType = true;
        } else {
            hasNoType = false;
        }

        mLeftRankImage.setVisibility(GONE);
        mRightRankImage.setVisibility(GONE);
        if (hasNoType) {
            mLeftRankText.setVisibility(GONE);
            mEmptyView.setVisibility(VISIBLE);
        } else {
            mLeftRankText.setVisibility(VISIBLE);
            mEmptyView.setVisibility(GONE);
        }
        mNameText.setText(getContext().getString(R.string.rank_myself));

        mRecylerView.setLayoutManager(new LinearLayoutManager(context));
        presenter = new RankPresenter(this);
        // rankList is still null, so the presenter receives no rows for this first request; later
        // calls pass the list that received pages have filled.
        presenter.loadRank(this.rankType, rankList);
    }

    @Override
    public void onLoadMore() {
        presenter.loadRank(rankType, rankList);
    }

    @Override
    public void showRank(RankModule.RankEntity rankEntity, List<RankModule.RankList> rankList) {
        // A null or empty list means nothing is shown yet, so the adapter is built from this page;
        // otherwise the page is appended and load-more stays open.
        if (this.rankList == null || this.rankList.size() == 0) {
            showRankEntity(rankEntity);
            this.rankList = rankList;
            RankAdapter rankAdapter = new RankAdapter(rankList, rankType);
            LoadFooterView loadFooterView = new LoadFooterView(getContext());
            rankAdapter.setLoadingView(loadFooterView);
            rankAdapter.openLoadAnimation();
            mRecylerView.setAdapter(rankAdapter);
            rankAdapter.setOnLoadMoreListener(this);
            // Load-more is opened with the first page's size, and this view is the listener that
            // asks for the next page.
            rankAdapter.openLoadMore(this.rankList.size(), true);
        } else {
            this.rankList.addAll(rankList);
            ((RankAdapter) mRecylerView.getAdapter()).notifyDataChangedAfterLoadMore(true);
        }
    }

    @Override
    public void appendRank(RankModule.RankEntity rankEntity, List<RankModule.RankList> rankList) {
        if (this.rankList == null || this.rankList.size() == 0) {
            // 列表从无到有
            showRankEntity(rankEntity);
            this.rankList = rankList;
            // An empty last page with nothing shown creates no adapter, so the recycler stays
            // without one.
            if (this.rankList.size() != 0) {
                RankAdapter rankAdapter = new RankAdapter(this.rankList, rankType);
                // The end footer is inflated against the recycler's parent without attaching, so
                // its layout params come from that parent.
                rankAdapter.addFooterView(((Activity) getContext()).getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecylerView.getParent(), false));
                mRecylerView.setAdapter(rankAdapter);
            }
        } else {
            // A null or empty last page adds nothing, but the end footer is still added.
            if (rankList != null && rankList.size() != 0) {
                this.rankList.addAll(rankList);
            }
            RankAdapter rankAdapter = ((RankAdapter) mRecylerView.getAdapter());
            rankAdapter.notifyDataChangedAfterLoadMore(false);
            View endView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecylerView.getParent(), false);
            rankAdapter.addFooterView(endView);
        }
    }

    private void showRankEntity(RankModule.RankEntity rankEntity) {
        if ("totalIncome".equals(rankType)) {
            try {
                // The value is read as a whole number of hundredths: 12345 becomes 123.45, 12300
                // becomes 123 after stripping zeros and 12000 becomes 1.2E+2 with scale -1.
                BigDecimal income = BigDecimal.valueOf(Long.valueOf(rankEntity.getValue()).longValue(), 2).stripTrailingZeros();
                // At least one decimal is kept, so those cases print 123.45, 123.0 and 120.0;
                // plain printing avoids exponent notation.
                mRankValueText.setText(income.setScale(Math.max(income.scale(), 1)).toPlainString());
            } catch (Exception e) {
                e.printStackTrace();
                // A value that is not a whole number shows as received.
                mRankValueText.setText(rankEntity.getValue());
            }
        } else {
            mRankValueText.setText(rankEntity.getValue());
        }

        if (!hasNoType) {
            // Ranks above 100 show as 100+: 101 gives 100+, 100 gives 100.
            String rank = rankEntity.getRank() > 100 ? "100+" : rankEntity.getRank() + "";
            mLeftRankText.setText(rank);
        }
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
