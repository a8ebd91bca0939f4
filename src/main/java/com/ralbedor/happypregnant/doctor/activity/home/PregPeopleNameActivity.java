/*
 * Searches people by the text in the search box and lists the matches. Every text change asks the
 * presenter for a list, passing "1" when the "state" extra equals "产前" and "2" otherwise. The
 * presenter answers through showPresList or showError. showPresList builds a fresh adapter for
 * each answer, with a mode of 0 or 1 chosen by the same state test. The latest answer to arrive
 * therefore replaces whatever list was shown before.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.PresListAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter.PresInfoPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresInfoView;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;

import java.util.List;

public class PregPeopleNameActivity extends BaseToolBarActivity implements PresInfoView {

    public static String searchKeyword = "";
    private List<PresInfoModule.PresListData> presList;
    private PresInfoPresenter presenter; 
    /**
     * Replaced in onCreate by the "state" extra. The watcher and showPresList call equals on it,
     * so callers must supply that extra.
     */
    private String state="";


    @BindView(R.id.model_search_list_recycler)
    RecyclerView mRecylerView;
    @BindView(R.id.model_search_edit_keyword)
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_namesearch);
        ButterKnife.bind(this);
        state = getIntent().getStringExtra("state");
        editText.addTextChangedListener(new NameSearchWatcher());
        editText.setHint("");
        presenter = new PresInfoPresenter(this);
    }

    class NameSearchWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Runs on every change, including deletions, and clearing the box still sends a query
            // with empty text. Example: typing three characters sends three queries, and the list
            // left on screen comes from whichever answer reaches showPresList last.
            if(state.equals("产前")){
                presenter.loadPresListByUnit("1","" + charSequence, PregPeopleNameActivity.this);
            }else{
                presenter.loadPresListByUnit("2","" + charSequence, PregPeopleNameActivity.this);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public void showPresList(List<PresInfoModule.PresListData> list) {

        if(state.equals("产前")){
            // The third argument follows the same test as the watcher's "1"/"2" choice: 0 for
            // "产前", 1 for anything else.
            PresListAdapter presListAdapter = new PresListAdapter(this, list,0);
            mRecylerView.setLayoutManager(new LinearLayoutManager(this));
            mRecylerView.setItemAnimator(new DefaultItemAnimator());
            mRecylerView.setAdapter(presListAdapter);
        }else {
            PresListAdapter presListAdapter = new PresListAdapter(this, list,1);
            mRecylerView.setLayoutManager(new LinearLayoutManager(this));
            mRecylerView.setItemAnimator(new DefaultItemAnimator());
            mRecylerView.setAdapter(presListAdapter);
        }
    }

    @Override
    public void showPresInfo(PresInfoModule presInfoModule) {

    }

    @Override
    public void showMorePresList(List<PresInfoModule.PresListData> list) {

    }

    @Override
    public void showError(String errstr) {
        // A failed query only shows a toast, so the previous list stays on screen.
        showNonEmptyToast(errstr);
    }

    @OnClick(R.id.model_search_image_back)
    public void finishview() {
        // 隐藏输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        finish();
    }
}
