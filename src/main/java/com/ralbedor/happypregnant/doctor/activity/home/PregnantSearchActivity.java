/*
 * Searches pregnant records by name and shows them in a paged list. A search from the keyboard or
 * the search button clears the cached list and asks PregnantListPresenter to load. The presenter
 * answers through showPregnantList or showMorePregnantList, and both share the pregnantData list.
 * The first non-empty answer builds a PregnantAdapter over that list. Later answers append to the
 * same list, so the adapter and pregnantData stay one object until the next search.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseActivity;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAdapter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantPageView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PregnantListPresenter;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;

import java.util.List;

/**
 * 孕妇搜索
 */
public class PregnantSearchActivity extends BaseActivity implements PregnantPageView {

    @BindView(R.id.pregnant_search_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pregnant_search_edit)
    EditText mEditText;
    /**
     * Read from the "complete_status" intent extra, -1 when the extra is absent, and handed to
     * every adapter built here.
     */
    private int completeStatus;

    private PregnantListPresenter presenter;
    /**
     * Rows shown so far: null until a search returns results, and passed back to the presenter on
     * each load so it can tell a first page from a later one.
     */
    private List<PregnantModule.PregnantData> pregnantData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_search);
        ButterKnife.bind(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        completeStatus = getIntent().getIntExtra("complete_status", -1);

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //键盘 搜索键 或 回车键
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Only the key-down half starts a search, so an Enter press (down, then up)
                    // searches once; a null event comes from the soft keyboard's search action.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        searchPregnant();
                    }
                    return true; //代表事件已经被消费
                }
                // Any other editor action is left to the default handling.
                return false;
            }
        });

        presenter = new PregnantListPresenter(this);
    }

    @OnClick(R.id.pregnant_search_image_back)
    public void backAction() {
        //返回
        onBackPressed();
    }

    @OnClick(R.id.pregnant_search_text_search)
    public void searchPregnant() {
        String name = mEditText.getText().toString().trim();
        // Blank or whitespace-only input shows a prompt and loads nothing.
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.init_name_first);
            return;
        }
        // Clearing the list makes the next callback build a new adapter instead of appending to
        // the previous search's rows.
        pregnantData = null;
        //先加载
        presenter.loadPregnantList(this, name, getIntent().getIntExtra("type", -1), pregnantData);
    }

    @Override
    public void showPregnantList(List<PregnantModule.PregnantData> pregnantList) {
        // A null or empty list means this is the first page of a new search.
        if (pregnantData == null || pregnantData.size() == 0) {
            pregnantData = pregnantList;
            PregnantAdapter mAdapter = new PregnantAdapter(pregnantData, BMapManager.getContext(), completeStatus, 2);
            mAdapter.setLoadingView(new LoadFooterView(BMapManager.getContext()));
            mRecyclerView.setAdapter(mAdapter);
            // The first page's size is passed as the page size; for example, 10 rows returned
            // opens load-more expecting pages of 10.
            mAdapter.openLoadMore(pregnantData.size(), true);
            mAdapter.setOnLoadMoreListener(new ldy.com.baserecyclerview.BaseRecyclerAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The box is read again here, so text edited without a new search changes the
                    // query for later pages.
                    presenter.loadPregnantList(PregnantSearchActivity.this, mEditText.getText().toString().trim(), getIntent().getIntExtra("type", -1), pregnantData);
                }
            });
        } else {
            // The new rows go into the same list the adapter holds, and true keeps load-more open
            // for another page.
            pregnantData.addAll(pregnantList);
            PregnantAdapter adapter = (PregnantAdapter) mRecyclerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    @Override
    public void showMorePregnantList(List<PregnantModule.PregnantData> morePregnant) {
        // The first answer is already the last page, so the adapter is built with the end-of-list
        // footer and no load-more listener.
        if (pregnantData == null || pregnantData.size() == 0) {
            pregnantData = morePregnant;
            final List<PregnantModule.PregnantData> attachedData = pregnantData;
            final PregnantAdapter pregnantAdapter = new PregnantAdapter(pregnantData, BMapManager.getContext(), completeStatus, 2);
            pregnantAdapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The identity check drops this delayed swap when a newer search has cleared
                    // or replaced pregnantData during the 1000 ms wait.
                    if (pregnantData == attachedData) {
                        mRecyclerView.setAdapter(pregnantAdapter);
                    }
                }
            }, 1000);
        } else {
            // An empty final page adds no rows but still closes loading below.
            if (morePregnant != null && morePregnant.size() != 0) {
                pregnantData.addAll(morePregnant);
            }
            PregnantAdapter adapter = (PregnantAdapter) mRecyclerView.getAdapter();
            // The adapter is null while only the delayed first adapter is pending; the rows are
            // still appended, but no footer is added.
            if (adapter == null) {
                return;
            }
            // false ends load-more, and the end footer is then shown under the rows.
            adapter.notifyDataChangedAfterLoadMore(false);
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
        }
    }

    @Override
    public void showError(String error) {
        showNonEmptyToast(error);
    }
}
