/*
 * Searches knowledge articles and keeps a history of past keywords. The history is stored in
 * preferences as one string joined by a separator. onCreate shows that history when it is present.
 * A search starts from the IME search action, the Enter key or the search button: searchAction
 * appends a new keyword to the history and passes the query to KnowSearchPresenter. onSuccess2
 * then shows either the article list or a no-result layout, and onError2 shows a toast.
 */
package com.ralbedor.happypregnant.doctor.activity.know;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseActivity;
import com.ralbedor.happypregnant.doctor.adapter3.KnowHistoryAdapter;
import com.ralbedor.happypregnant.doctor.adapter3.KnowSearchAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowSearchModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.KnowSearchPresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.KnowSearchView;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KnowSearchActivity extends BaseActivity implements KnowSearchView {

    @BindView(R.id.circle_search_edittext)
    EditText mSearchText;

    @BindView(R.id.circle_search_layout_history)
    View mHistoryView;

    @BindView(R.id.circle_search_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.circle_search_recycler_his)
    RecyclerView mHisSearchRecyclerView;

    @BindView(R.id.circle_search_layout_no_result)
    View mNoResult;

    private KnowSearchPresenter presenter;

    /**
     * Preference key for the joined history string. onCreate and searchAction read it, and
     * clearKeyWords empties it.
     */
    private final String historyKey = "knowSearchKwyWords";

    /**
     * String.split takes this as a regex, but it has no special characters, so it matches
     * literally. For example, "a#leyun#b" splits into "a" and "b".
     */
    private final String historySeparator = "#leyun#";  //历史搜索记录之间的分隔符

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_search);
        ButterKnife.bind(this);

        mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboards that send the search action are handled here, and the event is
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAction();
                    return true;
                }
                // Both the down and the up of a hardware Enter are consumed, but only the down
                // searches, so one press searches once.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        searchAction();
                    }
                    return true;
                }
                // Other actions return false so the EditText keeps its default handling.
                return false;
            }
        });

        String keyWords = PrefUtils.getString(this, historyKey, null);  //这里是因为历史搜索的保存中针对保存的字符串使用了一种特殊的字符分割
        // TextUtils.isEmpty covers both a missing key (null) and a history emptied by
        // clearKeyWords ("").
        if (TextUtils.isEmpty(keyWords)) {//如果历史记录为空的话
            mHistoryView.setVisibility(View.GONE);
        } else {                            //刚进入页面，没有搜索内容
            mHistoryView.setVisibility(View.VISIBLE);
            mHisSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            // Arrays.asList gives a fixed-size list backed by the split array, which is enough for
            // display only.
            List<String> keysList = Arrays.asList(keyWords.split(historySeparator));
            KnowHistoryAdapter adapter = new KnowHistoryAdapter(KnowSearchActivity.this, keysList, new KnowHistoryAdapter.OnHistoryClickListener() {
                @Override
                public void onHistoryClick(String show) {
                    // Tapping a history entry only fills the text field; the user must still start
                    // the search.
                    mSearchText.setText(show);
                }
            });
            mHisSearchRecyclerView.setAdapter(adapter);
        }
        presenter = new KnowSearchPresenter(this);
    }

    @OnClick(R.id.circle_search_text_clear)
    public void clearKeyWords() {
        mHistoryView.setVisibility(View.GONE);
        // Stores "" rather than removing the key; the empty checks treat both the same.
        PrefUtils.putString(this, historyKey, "");
    }

    @OnClick(R.id.circle_search_image_back)
    public void backAction() {
        finish();
    }

    @OnClick(R.id.circle_search_text_search)
    public void searchAction() {
        // The trimmed text is used. An empty query is not rejected: with no history it is stored
        // as "", which reads back as no history.
        String searchText = mSearchText.getText().toString().trim();
        String keyWords = PrefUtils.getString(this, historyKey, null);
        if (TextUtils.isEmpty(keyWords)) {
            PrefUtils.putString(this, historyKey, searchText);
        } else {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and add
            // on it would throw UnsupportedOperationException.
            List<String> keysList = new ArrayList<String>();
            for (String item : Arrays.asList(keyWords.split(historySeparator))) {
                keysList.add(item);
            }
            // New keywords are appended at the end and duplicates are skipped. For example,
            // history "a#leyun#b" plus search "c" gives "a#leyun#b#leyun#c", while search "a"
            // leaves the stored string unchanged.
            if (!keysList.contains(searchText)) {
                keysList.add(searchText);
                keyWords = "";
                // Joins with the separator between entries and none after the last.
                for (int i = 0; i < keysList.size(); i++) {
                    keyWords += keysList.get(i);
                    if (i != keysList.size() - 1)
                        keyWords += historySeparator;
                }
                PrefUtils.putString(this, historyKey, keyWords);
            }
        }
        presenter.search(mSearchText.getText().toString().trim(), this);
    }

    @Override
    public void onSuccess2(KnowSearchModule searchModule) {
        // A null module, null entity, null list or empty list all show the no-result layout and
        // hide both the results and the history.
        if (searchModule == null || searchModule.getEntity() == null
                || searchModule.getEntity().getArticleList() == null
                || searchModule.getEntity().getArticleList().size() == 0) {
            mNoResult.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mHistoryView.setVisibility(View.GONE);
            return;
        }
        mNoResult.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mHistoryView.setVisibility(View.GONE);

        // Each successful search installs a new layout manager and adapter. The adapter also
        // receives the trimmed query text.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        KnowSearchAdapter adapter = new KnowSearchAdapter(this, searchModule.getEntity().getArticleList(), mSearchText.getText().toString().trim());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onError2(String msg) {
        // On error only a toast appears; the visible layouts stay as they were.
        showNonEmptyToast(msg);
    }
}
