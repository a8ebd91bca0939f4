/*
 * Lists exam records in a pull-to-refresh recycler list, with a placeholder view shown instead
 * when the result is empty or loading fails. On each resume it checks the login, shows a loading
 * dialog and calls ExamPresenter.loadRecords(0). ExamPresenter is created with this fragment as
 * its ExamRecordsView, and the result is handled by the ExamRecordsView methods here: onSuccess2
 * rebuilds the adapter, onError2 shows the error placeholder, and showRecords appends later pages
 * requested by d_. Views are bound in onCreateView and the presenter is created in onViewCreated,
 * and both must exist before onResume starts loading.
 */
package com.ralbedor.happypregnant.doctor.fragment.train;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter4.ExamingAdapter;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.fragment.BaseFragment;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordsModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.exam.ExamPresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.exam.ExamRecordsView;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;
import com.ralbedor.happypregnant.doctor.widget.ListDividerDecoration;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class ExamingFragment extends BaseFragment implements ExamRecordsView, ldy.com.baserecyclerview.b_2.f, PullToRefreshLayout.b_2 {

    /**
     * Bound by ExamingFragment_ViewBinding during onCreateView. The refresh layout that holds this
     * list is shown or hidden in turn with mNoResultView.
     */
    @BindView(R.id.topic_self_pullrecyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.topic_self_swipeLayout)
    PullToRefreshLayout mRefreshLayout;
    @BindView(R.id.topic_self_image_no_result)
    ImageView mNoResultImage;
    @BindView(R.id.topic_self_text_no_result)
    TextView mNoResultText;
    /**
     * Placeholder that can be tapped to retry. Its text also serves as the marker that
     * refreshAction checks.
     */
    @BindView(R.id.topic_self_layout_no_result)
    View mNoResultView;

    private ExamingAdapter adapter;
    /**
     * Records shown so far. It is reset on every onSuccess2 and grown by showRecords, and its size
     * sets the page number in d_.
     */
    private List<ExamRecordData> records;

    /**
     * Created in onViewCreated with this fragment as its view.
     */
    ExamPresenter presenter;
    LoadingDialog loadingDialog;

    /**
     * Creates a new instance for each caller, so no views or dialog from an earlier host
     * activity are carried over.
     */
    public static ExamingFragment getInstance(){
        return new ExamingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_examing, container, false);
        ButterKnife.bind(this, v);
        // The dialog needs the host activity, so it is made again each time a view is created.
        loadingDialog = new LoadingDialog(getActivity());
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mRefreshLayout.setOnRefreshListener(this);
        // Created after the views exist. onResume runs later and is the first to use it.
        presenter = new ExamPresenter(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, so coming back from another screen reloads the list from the
        // first request.
        loadRecords();
    }

    private void loadRecords(){
        // When the session check fails, nothing is requested and the loading dialog is never
        // shown.
        if (UserSession.getInstance(getActivity()).checkLoggedInById(getActivity())) {
            loadingDialog.showLoading(getString(R.string.loading));
            // 加载考试记录
            presenter.loadRecords(0);
        }
    }

    @Override
    public void onSuccess2(ExamRecordsModule module) {
        loadingDialog.hideLoading();
        // Reset before the branch so that an empty result leaves records empty instead of holding
        // the previous list. d_ then computes page 1 from size 0.
        records = new ArrayList<>();
        // A null module and an empty list both lead to the "no exam in progress" placeholder. The
        // refresh layout is hidden, so the list cannot be pulled from this state.
        if (module == null || module.getList().size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            mNoResultText.setText("暂无进行中的考试");
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // records now refers to the list returned by module.getList(), the same call whose
            // result is given to the adapter below.
            records = module.getList();
            //视图
            adapter = new ExamingAdapter(getActivity(), module.getList(), module.getEntity());
            adapter.a(new LoadFooterView(getActivity()));
            adapter.h();
            mRecyclerView.setAdapter(adapter);
            //监听
            adapter.a(this);
            adapter.a(module.getList().size(), true);
        }
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError2(String message) {
        loadingDialog.hideLoading();
        showToast(message);
        // The error state sets the result_no_wifi text, and refreshAction accepts a retry only
        // when that text is shown.
        mNoResultView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        mNoResultText.setText(getString(R.string.result_no_wifi));
    }

    @OnClick(R.id.topic_self_layout_no_result)
    public void refreshAction(){
        // Only the error placeholder reacts to taps. The empty-result placeholder from onSuccess2
        // has different text, so tapping it does nothing.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (UserSession.getInstance(getActivity()).checkLoggedInById(getActivity())) {
                loadingDialog.showLoading(getString(R.string.loading));
                // 加载考试记录
                presenter.loadRecords(0);
            }
        }

    }

    @Override
    public void showQuestions(List<ExamQuestionData> questions) {

    }

    @Override
    public void showQuestionsError(String message) {

    }

    @Override
    public void showRecords(List<ExamRecordData> records) {
        // For a null or empty page the adapter gets false plus an inflated loading_end view; a
        // non-empty page is appended and the adapter gets true. The adapter is read back from the
        // recycler, so this needs onSuccess2 to have set one.
        if (records == null || records.size() == 0) {
            ExamingAdapter exAdapter = (ExamingAdapter) mRecyclerView.getAdapter();
            exAdapter.c(false);
            View v = getActivity().getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            exAdapter.c(v);
        } else {
            // Appends to the field this.records, not to the parameter of the same name, so the
            // next d_ computes a later page.
            this.records.addAll(records);
            ((ExamingAdapter) mRecyclerView.getAdapter()).c(true);
        }
    }

    @Override
    public void showRecordsError(String msg) {
        showToast(msg);
    }

    // load-more callback: next page number, 10 records per page
    @Override
    public void d_() {
        // Worked values: 10 records give (10 - 1) / 10 + 1 = 1, and 20 give 2. With 0 records,
        // Java truncates -1 / 10 to 0, so the result is 1.
        int pageIndex = 0;
        pageIndex += (records.size() - 1) / 10 + 1;
        presenter.loadRecordsPage(0, pageIndex);
    }


    // pull-to-refresh callback
    @Override
    public void b() {
        // Reloads with the same argument as loadRecords but skips its login check and loading
        // dialog. onSuccess2 then rebuilds the list from scratch.
        mRefreshLayout.c();
        presenter.loadRecords(0);
    }
}
