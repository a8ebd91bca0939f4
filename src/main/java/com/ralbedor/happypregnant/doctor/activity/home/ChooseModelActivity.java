/*
 * Lets the user search units by name and pick one from a result list. Typing only logs the text; a
 * search runs when the keyboard search action or the search button is pressed. Either way a
 * loading dialog is shown and ModelListPresenter is asked for the trimmed keyword. showModelList
 * dismisses the dialog and fills the RecyclerView. A tap saves the chosen unit's id and name in
 * preferences, then closes this screen or opens the next one, depending on the static from field.
 * The "state" extra read in onCreate is forwarded to whichever screen opens next.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.ModelSearchAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.callback.ModelListView;
import com.ralbedor.happypregnant.doctor.mvp.model.ModellistModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.ModelListPresenter;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

import java.util.List;

public class ChooseModelActivity extends BaseToolBarActivity implements ModelListView {
    /**
     * Static, so one value is shared by every instance for the life of the process. Nothing in
     * this class assigns it; when it equals "setting", a pick only saves the unit and closes the
     * screen.
     */
    public static  String from = "";

    private ModelListPresenter presenter;
    private List<String> cityList;
    @BindView(R.id.model_search_list_recycler)
    RecyclerView mRecylerView;
    @BindView(R.id.model_search_edit_keyword)
    EditText editText;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.line)
    View line;

    /**
     * Holds the "state" intent extra, which is passed on unchanged to PresPeopleListActivity or
     * ItemModelActivity.
     */
    private String state = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosemodel);
        ButterKnife.bind(this);
        state = getIntent().getStringExtra("state");
        // The confirm button and its divider are hidden, and nothing in this class shows them
        // again.
        sure.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        presenter = new ModelListPresenter(this);
        editText.addTextChangedListener(new KeywordWatcher());
        //软键盘
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; any other action returns
                // false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String title = editText.getText().toString().trim();
                    loadingDialog.show("加载中");
                    // Uses the same arguments as searchCityAction, so the keyboard and the button
                    // produce the same query.
                    presenter.loadModelList(title, "0","", ChooseModelActivity.this);
                    return true;
                }
                return false;
            }

        });
        editText.setHint("请输入机构名称进行搜索");
    }

    /**
     * 搜索按钮
     */
    @OnClick(R.id.eat_search_text_search)
    public void searchCityAction() {
        String title = editText.getText().toString().trim();
        loadingDialog.show("加载中");
        presenter.loadModelList(title, "0","",ChooseModelActivity.this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.location, menu);
        return true;
    }

    @Override
    public void showModelList(final List<ModellistModule.ModelListData> modelList) {
        loadingDialog.dismiss();
        ModelSearchAdapter adapter = new ModelSearchAdapter(this, modelList);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.setAdapter(adapter);
        adapter.setItemClickListener(new ModelSearchAdapter.ModelItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Concatenating with an empty string stores whatever getUnitId returns in its text
                // form, for example 12 becomes "12".
                PrefUtils.putString(ChooseModelActivity.this, "unitId", "" + modelList.get(position).getUnitId());
                PrefUtils.putString(ChooseModelActivity.this, "unitName", modelList.get(position).getUnitName());

                // Both preference writes happen before this branch, so the chosen unit is saved on
                // every path.
                if (from.equals("setting")){
                    finish();
                }else{
                    // On the first path this screen finishes before PresPeopleListActivity starts,
                    // so going back skips the result list; the other path leaves this screen open
                    // beneath ItemModelActivity.
                    if (!PrefUtils.getString(ChooseModelActivity.this, "unitId", null).equals(null)){
                        finish();
                        Intent intent = new Intent(ChooseModelActivity.this, PresPeopleListActivity.class);
                        intent.putExtra("state", state);
                        startActivity(intent);//跳转到下一个页面
                    }else{
                        Intent intent = new Intent(ChooseModelActivity.this, ItemModelActivity.class);
                        intent.putExtra("state", state);
                        startActivity(intent);//跳转到下一个页面
                    }
                }

            }
        });
    }

    @Override
    public void showMoreModelList(List<ModellistModule.ModelListData> models) {

    }

    @Override
    public void showModelDetail(ModellistModule model) {

    }

    @Override
    public void showLoading() {
    }


    @Override
    public void showError(String msg) {
    }

    /**
     * Only logs each new text value; typing never starts a search, which runs only through the IME
     * action or the button.
     */
    class KeywordWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Edittext 内容改变时调用
            System.out.println("s===" + s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //  Edittext 内容改变钱调用
        }

        @Override
        public void afterTextChanged(Editable s) {
            //  Edittext 内容改变后调用
        }
    }
    @OnClick(R.id.model_search_image_back)
    public void finishview() {
        finish();
    }
}
