/*
 * Runs a multi-page fill-in form. onCreate reads an optional JSON map of earlier answers and a
 * head URL from the intent, then asks FormPresenter for the page definitions. When these arrive
 * through showBookList or showBookDetail, setupPages builds one value map per page, seeds formData
 * with saved or default values, and ties a ViewPager to a numbered title navigator. Field edits
 * come back through showFormResult, which keeps the per-page maps and the flat formData in step.
 * next() and title taps check the current page before moving on, and the last page or the menu
 * item submits formData through the presenter.
 */
package com.ralbedor.happypregnant.doctor.activity.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.book.adapter.BookBuildPagerAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;
import com.ralbedor.happypregnant.doctor.mvp.callback.form.BookBuildView;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildDetailData;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildListData;
import com.ralbedor.happypregnant.doctor.mvp.presenter.form.FormPresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.form.FormView;
import com.ralbedor.happypregnant.doctor.utils.IdCardParser;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FormBuildDetailActivity extends BaseToolBarActivity implements FormView, BookBuildView {
    @BindView(R.id.magic_indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.vp_view)
    NoScrollViewPager m2ViewPager;
    @BindView(R.id.btn_next)
    Button mBtn;

    /**
     * Index of the shown page, changed only in the navigator's onSelected callback; next(), title
     * taps and showLoading read it to decide which page to check or advance from.
     */
    private int currentPage = 0;
    private String dataJson;
    /**
     * Taken from the "id" entry of the intent's JSON map and sent with every submit; stays null
     * when the activity has no extras.
     */
    private String formId;
    /**
     * City, area and province are set only through setAddress and are copied into formData just
     * before each submit, as nulls if setAddress was never called.
     */
    private String city;
    private String area;
    private String province;
    private String headUrl;
    /**
     * "1" when the menu item triggered the submit and empty after next(); showLoading closes the
     * screen whenever it is non-empty instead of moving to the next page.
     */
    private String submitState;


    private FormPresenter presenter;

    /**
     * Page definitions from the presenter; an index here is also the key into pageDone and
     * pageEdited and the position in pageValues.
     */
    private List<BookBuildListData> formPages = new ArrayList<>();
    /**
     * One key-to-value map per page, built in setupPages and passed to the pager adapter;
     * showFormResult and the required-field checks work on these maps, not on formData.
     */
    private List<Map<String, String>> pageValues = new ArrayList<>();

    //保存表单填写数据
    private Map<String, String> formData = new HashMap<>();
    //页面是否填写完毕
    private Map<Integer, Boolean> pageDone = new HashMap<>();
    //页面是否更改过
    private Map<Integer, Boolean> pageEdited = new HashMap<>();

    //表单显示适配器
    private BookBuildPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_build_detail);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, "胚胎停育");

        // Without extras formData stays the empty map, so setupPages later falls back to each
        // control's default value.
        if (getIntent().getExtras() != null) {
            headUrl = getIntent().getStringExtra("headUrl");
            dataJson = getIntent().getStringExtra("data");
            try {
                Gson gson = new Gson();
                if (dataJson != null) {
                    // Gson parses into formData's runtime class, a HashMap; any exception from
                    // parsing or from reading "id" is caught and logged, and formData keeps
                    // whatever it held when the exception was thrown.
                    formData = gson.fromJson(dataJson, formData.getClass());
                }
                formId = formData.get("id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        presenter = new FormPresenter(this, this.headUrl);
        // The dialog shown here is dismissed at the end of setupPages or in showError.
        LoadingDialog.show("加载中");
        presenter.loadBookBuild();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.submitexam, menu);
        menu.findItem(R.id.submit).setTitle("暂存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Setting submitState to "1" before submitForm makes showLoading finish the screen after a
        // successful save rather than step to the next page.
        if (id == R.id.submit) {
            submitState = "1";
            submitForm();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showBookList(List<BookBuildListData> bookList) {
        formPages.clear();
        formPages.addAll(bookList);
        // setupPages runs 500 ms later on the thread that created the Handler, using formData from
        // the intent as the source of saved answers.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupPages(formData);
                for (int i = 0; i < formPages.size(); i++) {
                    pageEdited.put(i, false);
                }
            }
        }, 500);
    }

    @Override
    public void showError(String msg) {
        // A load failure only closes the dialog; no message is shown and no pages are built.
        LoadingDialog.dismiss();
    }

    @Override
    public void showBookDetail(Map<String, String> dataMap) {
        Map<String, String> valueMap;
        // A null result becomes an empty map, so every field gets its default value and no page
        // starts as done.
        if (dataMap == null) {
            valueMap = new HashMap<>();
        } else {
            valueMap = dataMap;
        }
        final Map<String, String> finalValueMap = valueMap;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupPages(finalValueMap);
                for (int i = 0; i < formPages.size(); i++) {
                    pageEdited.put(i, false);
                }
            }
        }, 500);
    }

    @Override
    public void showSubmitError(String msg) {
        LoadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void showLoading() {
        // Runs after a successful submit: the current page becomes clean and done, then the screen
        // closes for a menu save or on the last page, and otherwise the pager moves on. With 4
        // pages and currentPage 3 after next(), 3 < 3 is false, so it finishes; the toast and
        // dialog dismissal run in every case.
        pageEdited.put(currentPage, false);
        pageDone.put(currentPage, true);
        if (!TextUtils.isEmpty(submitState)) {
            finish();
        } else {
            if (currentPage < formPages.size() - 1) {
                m2ViewPager.setCurrentItem(currentPage + 1);
            } else {
                finish();
            }
        }

        showToast("提交成功");
        LoadingDialog.dismiss();
    }

    @Override
    public void showDeleteError(String msg) {
        LoadingDialog.dismiss();
        showToast(msg);
    }

    /**
     * Checks the required fields (fill "1") of the current page only, and stops at the first
     * failure with a single toast. For each field the emptiness check runs before the ID-card and
     * phone format checks.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        boolean isComplete = true;
        // Clearing submitState makes a later showLoading choose between advancing and finishing by
        // page position alone.
        submitState = "";
        for (BookBuildDetailData bookControl : formPages.get(currentPage).getDataVo()) {
            if ("1".equals(bookControl.getFill())) {
                //验证
                String value = pageValues.get(currentPage).get(bookControl.getKey());
                if (TextUtils.isEmpty(value)) {
                    showToast(bookControl.getName() + "不能为空");
                    isComplete = false;
                    break;
                }
                if ("card".equals(bookControl.getType()) && !MoneyFormatter.isIdCard(value)) {
                    showToast("您输入的身份证号格式不正确");
                    isComplete = false;
                    break;
                }
                if ("tel".equals(bookControl.getType()) && !MoneyFormatter.isPhone(value)) {
                    showToast("您输入的手机号格式不正确");
                    isComplete = false;
                    break;
                }
            }
        }

        if (!isComplete) {
            return;
        }

        // Reached only when every required field passed, so the done flag never marks a page with
        // an empty required field.
        pageEdited.put(currentPage, false);
        pageDone.put(currentPage, true);
        formData.put("province", province);
        formData.put("city", city);
        formData.put("area", area);

        // With 4 pages, pages 0 to 2 just advance the pager; on page 3 all of formData is
        // submitted with an empty state string.
        if (currentPage < formPages.size() - 1) {
            m2ViewPager.setCurrentItem(currentPage + 1);
        } else {
            LoadingDialog.show("提交中");
            presenter.submitBook(formData, formId, "");
        }
    }

    private void submitForm() {
        // The save path requires only the first field of the first page, whatever its fill flag,
        // and needs at least one loaded page with at least one field.
        BookBuildDetailData bookControl = formPages.get(0).getDataVo().get(0);
        String value = pageValues.get(0).get(bookControl.getKey());
        if (TextUtils.isEmpty(value)) {
            showToast(bookControl.getName() + "不能为空");
            return;
        }
        formData.put("province", province);
        formData.put("city", city);
        formData.put("area", area);
        LoadingDialog.show("提交中");
        presenter.submitBook(formData, formId, submitState);
    }

    /**
     * The values wait in fields until next() or submitForm copies them into formData.
     */
    public void setAddress(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    @Override
    public void showFormResult(int position, int parent, String key, String value, boolean requireSave, String type) {
        if (requireSave) {
            pageEdited.put(position, true);
        }
        // Any change reported for the last page makes the next button visible.
        if (position == formPages.size() - 1) {
            mBtn.setVisibility(View.VISIBLE);
        }
        // Spaces are removed from the key before either map is touched, so a key "a b" is stored
        // as "ab".
        key = key.replace(" ", "");
        // A non-empty value is written to both the page map and formData; an empty or null value
        // removes the key from both.
        if (!TextUtils.isEmpty(value)) {
            pageValues.get(position).put(key, value);
            formData.put(key, value);
            // For an ID-card field changed by the user, IdCardParser derives age and a
            // year-month-day birthday joined with '-', and both are stored in the page map and
            // formData. This and the page redraw happen only when the parsed age differs from the
            // stored "age".
            if (requireSave && "card".equals(type)) {
                IdCardParser parser = new IdCardParser(value);
                if (!(parser.getAge() + "").equals(pageValues.get(position).get("age"))) {
                    pageValues.get(position).put("age", parser.getAge() + "");
                    pageValues.get(position).put("birthday", parser.getYear() + "-" + parser.getMonth() + "-" + parser.getDay());
                    formData.put("age", parser.getAge() + "");
                    formData.put("birthday", parser.getYear() + "-" + parser.getMonth() + "-" + parser.getDay());
                    pagerAdapter.refreshPage(position, parent);
                    // The keyboard is hidden only when an 18-character number also changed the
                    // derived age.
                    if (value.length() == 18) {
                        hideKeyboard(FormBuildDetailActivity.this);
                    }
                }
            }
        } else {
            pageValues.get(position).remove(key);
            formData.remove(key);
            // Clearing an ID-card field also drops the derived age and birthday from both maps and
            // redraws the page.
            if (requireSave && "card".equals(type)) {
                pageValues.get(position).remove("age");
                pageValues.get(position).remove("birthday");
                formData.remove("age");
                formData.remove("birthday");
                pagerAdapter.refreshPage(position, parent);
            }
        }
    }

    /**
     * Builds pageValues, pageDone and pageEdited from the page definitions and a map of saved
     * answers, then creates the adapter and the title navigator.
     */
    private void setupPages(Map<String, String> value) {
        mIndicator.setBackgroundColor(Color.WHITE);
        Map<String, String> pageValue;
        for (int i = 0; i < formPages.size(); i++) {
            pageValue = new HashMap<>();
            for (BookBuildDetailData control : formPages.get(i).getDataVo()) {
                String v;
                // A non-empty saved value wins, otherwise the control's default is used; either
                // way the value also goes into formData, so after this formData has an entry for
                // every field key, possibly null.
                if (!TextUtils.isEmpty(value.get(control.getKey()))) {
                    //请求到的表单填写数据不为空
                    v = value.get(control.getKey());
                } else {
                    //请求到的表单填写数据为空，使用默认值
                    v = control.getDefaultVal();
                }
                pageValue.put(control.getKey(), v);
                formData.put(control.getKey(), v);
            }
            // A page counts as done only when its first field has a saved value; this needs each
            // page to define at least one field.
            if (!TextUtils.isEmpty(value.get(formPages.get(i).getDataVo().get(0).getKey()))) {
                pageDone.put(i, true);
            } else {
                pageDone.put(i, false);
            }
            pageEdited.put(i, false);
            pageValues.add(pageValue);
        }
        pagerAdapter = new BookBuildPagerAdapter(FormBuildDetailActivity.this, formPages, pageValues);
        // An offscreen limit equal to the page count keeps every page's view alive while the user
        // switches pages.
        m2ViewPager.setOffscreenPageLimit(formPages.size());
        m2ViewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        // With fewer than 6 pages the titles share the width equally; with 6 or more they keep
        // their own width.
        if (formPages.size() < 6)
            commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return formPages.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View layout = LayoutInflater.from(context).inflate(R.layout.book_build_title_layout, null);
                final TextView titleImg = (TextView) layout.findViewById(R.id.title_img);
                final TextView titleText = (TextView) layout.findViewById(R.id.title_text);
                titleText.setText(formPages.get(index).getTitle());
                titleImg.setText("" + (index + 1));
                commonPagerTitleView.setContentView(layout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // currentPage follows the selected title, and the button reads "提交" on the
                        // last page and "下一步" on any other.
                        currentPage = index;
                        if (index == formPages.size() - 1) {
                            mBtn.setText("提交");
                        } else {
                            mBtn.setText("下一步");
                        }
                        titleText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        titleImg.setBackground(getResources().getDrawable(R.drawable.ic_book_selected));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        System.out.println("index----" + index);
                        titleText.setTextColor(context.getResources().getColor(R.color.text_gray));
                        // The icon of a page left behind shows its done state; every index was put
                        // into pageDone in setupPages, so the unboxing finds a value.
                        if (pageDone.get(index)) {
                            titleImg.setBackground(getResources().getDrawable(R.drawable.ic_book_done));
                        } else {
                            titleImg.setBackground(getResources().getDrawable(R.drawable.ic_book_undone));
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // A title tap checks only that the current page's required fields are non-empty,
                // with no ID-card or phone format check as in next(), then marks the page done and
                // jumps to the tapped page in either direction.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isComplete = true;
                        for (BookBuildDetailData bookControl : formPages.get(currentPage).getDataVo()) {
                            if ("1".equals(bookControl.getFill())) {
                                //验证
                                String value = pageValues.get(currentPage).get(bookControl.getKey());
                                if (TextUtils.isEmpty(value)) {
                                    showToast(bookControl.getName() + "不能为空");
                                    isComplete = false;
                                    break;
                                }
                            }
                        }

                        if (!isComplete) {
                            return;
                        }
                        pageEdited.put(currentPage, false);
                        pageDone.put(currentPage, true);
                        m2ViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, m2ViewPager);
        // The button is shown and the loading dialog from onCreate is closed once the pager is
        // ready.
        mBtn.setVisibility(View.VISIBLE);
        LoadingDialog.dismiss();
    }

    private static void hideKeyboard(Activity activity) {
        try {
            // If no view has focus, getCurrentFocus() returns null and the resulting exception is
            // caught and logged, so the keyboard just stays open.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
