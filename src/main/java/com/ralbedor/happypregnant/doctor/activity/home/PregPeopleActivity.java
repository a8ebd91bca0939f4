/*
 * Looks up one person from the text typed into the search box, shows that single result in a list,
 * and lets the user confirm it. The watcher starts the lookup through the presenter. The presenter
 * answers through showModelDetail, showError or showLoading. showModelDetail copies the found
 * person's id, name, dates and address into fields. okclick later hands those fields back to the
 * presenter, choosing which presenter call to make from the "state" extra read in onCreate.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.PremaritalListAdapter2;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.callback.ModelListView;
import com.ralbedor.happypregnant.doctor.mvp.presenter.ModelListPresenter;
import com.ralbedor.happypregnant.doctor.mvp.model.ModellistModule;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;

import java.util.ArrayList;
import java.util.List;

public class PregPeopleActivity extends BaseToolBarActivity implements ModelListView {

    public static String searchKeyword = "";
    private List<PresInfoModule.PresListData> presList;
    private ModelListPresenter presenter;
    private String pageState="";
    /**
     * Set by every showModelDetail call; while it is null, okclick only closes the screen and
     * never reaches the presenter.
     */
    String pid;
    /**
     * name through address hold the last found person's details and matter only while pid is
     * non-null; a lookup that finds nobody leaves them at their previous values.
     */
    String name = "";
    String expectDate = "";
    String lastCheckDate = "";
    String address = "";


    @BindView(R.id.model_search_list_recycler)
    RecyclerView mRecylerView;
    @BindView(R.id.model_search_edit_keyword)
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosemodel);
        ButterKnife.bind(this);
        // Null when the caller passes no "state" extra; the watcher's check still lets the lookup
        // run, and okclick then takes its submitPresInfo branch.
        pageState = getIntent().getStringExtra("state");

        editText.addTextChangedListener(new KeywordWatcher());
        editText.setHint("");
        presenter = new ModelListPresenter(this);
    }

    class KeywordWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            System.out.println("" + charSequence);
            // the search starts once an 18-character number has been typed
            if (charSequence.length() == 18 && !"".equals(pageState)) {
                // The dialog is dismissed in showModelDetail and showError. Example: typing the
                // 18th character fires one lookup, and typing a 19th fires none. Deleting back to
                // 17 and typing again to reach 18 fires a second lookup.
                loadingDialog.show("");
                if ("".equals(pageState)) {
                    presenter.loadModelDetail(""+charSequence, "", PregPeopleActivity.this);
                } else {
                    presenter.loadModelDetail(""+charSequence, "", PregPeopleActivity.this);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public void showModelList(final List<ModellistModule.ModelListData> list) {
    }

    @Override
    public void showMoreModelList(List<ModellistModule.ModelListData> list) {

    }

    @Override
    public void showModelDetail(ModellistModule modelListModule) {
        loadingDialog.dismiss();
        // 隐藏输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        List<ModellistModule.entity> entitylist = new ArrayList<>();

        // pid is assigned before the null check, so a lookup that finds nobody clears any earlier
        // pid and okclick cannot submit the previous person.
        pid = modelListModule.getentity().getPid();
        if(pid==null){
            showNonEmptyToast("");
            return;
        }
        System.out.println("pid=="+pid);
        name = modelListModule.getentity().getName();
        expectDate = modelListModule.getentity().getpExpectDate();
        lastCheckDate = modelListModule.getentity().getLastCheckDate();
        address = modelListModule.getentity().getAddress();

        // The list always holds exactly this one entry, and each result installs a new adapter
        // instead of appending to the old one.
        entitylist.add(modelListModule.getentity());
        PremaritalListAdapter2 adapter = new PremaritalListAdapter2(this, entitylist);

        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.setAdapter(adapter);
        //点击事件
        System.out.println(pageState);
        adapter.setOnItemClickListener(new PremaritalListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }


    @Override
    public void showLoading() {
        System.out.println("");
        // finishview hides the keyboard and finishes this screen before ItemModelActivity starts,
        // so backing out of that activity does not return to this search.
        finishview();

        Intent intent = new Intent(PregPeopleActivity.this, ItemModelActivity.class);
        startActivity(intent);

    }

    @Override
    public void showError(String errstr) {
        loadingDialog.dismiss();
        showNonEmptyToast(errstr);
    }

    @OnClick(R.id.model_search_image_back)
    public void finishview() {
        // 隐藏输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        finish();
    }

    @OnClick(R.id.sure)
    public void okclick(){
        // With no found person there is nothing to send, so confirming just hides the keyboard and
        // closes the screen.
        if(pid==null){
            // 隐藏输入法
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            finish();
        }
        else if(pageState==null){
            presenter.submitPresInfo("",pid,name,expectDate,lastCheckDate,address,"","","",PregPeopleActivity.this);

        }else {
            // With pid set and a state that is neither "产前" nor "产后", the click does nothing.
            if(pageState.equals("产前")){
                presenter.submitPresInfo("",pid,name,expectDate,lastCheckDate,address,"","","",PregPeopleActivity.this);
            }
            if(pageState.equals("产后")){
                // This branch calls loadPresInfo with only the id, name and address; the expected
                // and last-check dates are not passed.
                presenter.loadPresInfo("",pid,name,address,this);
            }
        }
    }
}
