/*
 * Shows saved answers of the same multi-page form. It loads the page definitions through
 * FormPresenter and places values parsed from the intent's "data" JSON into a ViewPager with a
 * numbered title navigator. showBookList or showBookDetail pass a value map to setupPages after a
 * 500 ms delay. setupPages splits the values into per-page maps, sets the done flags that choose
 * the title icons, and binds BookBuildContextPagerAdapter. Tapping a title jumps straight to that
 * page, with no checks.
 */
package com.ralbedor.happypregnant.doctor.activity.form;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.book.adapter.BookBuildContextPagerAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;
import com.ralbedor.happypregnant.doctor.mvp.callback.form.BookBuildView;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildDetailData;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildListData;
import com.ralbedor.happypregnant.doctor.mvp.presenter.form.FormPresenter;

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

public class FormDetailViewActivity extends BaseToolBarActivity implements BookBuildView {
    @BindView(R.id.magic_indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.vp_view)
    NoScrollViewPager m2ViewPager;

    /**
     * Changed only in the navigator's onSelected callback; showLoading reads it to decide whether
     * to advance or finish.
     */
    private int currentPage = 0;
    private String dataJson;
    private String formId;
    /**
     * Read from the "headUrl" extra and given to the presenter's constructor.
     */
    private String headUrl;

    private FormPresenter presenter;

    /**
     * Page definitions; an index here matches the position in pageValues and the key in pageDone
     * and pageEdited.
     */
    private List<BookBuildListData> formPages = new ArrayList<>();
    private List<Map<String, String>> pageValues = new ArrayList<>();

    //保存表单填写数据
    private Map<String, String> formData = new HashMap<>();
    //页面是否填写完毕
    private Map<Integer, Boolean> pageDone = new HashMap<>();
    //页面是否更改过
    private Map<Integer, Boolean> pageEdited = new HashMap<>();

    //表单显示适配器
    private BookBuildContextPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail_view);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, "胚胎停育");

        if (getIntent().getExtras() != null) {
            headUrl = getIntent().getStringExtra("headUrl");
            dataJson = getIntent().getStringExtra("data");
            try {
                Gson gson = new Gson();
                // Any exception while parsing or reading "id" is caught and logged.
                formData = gson.fromJson(dataJson, formData.getClass());
                formId = formData.get("id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        presenter = new FormPresenter(this, this.headUrl);
        LoadingDialog.show("加载中");
        // The dialog is dismissed at the end of setupPages or in showError.
        presenter.loadBookBuild();
    }

    @Override
    public void showBookList(List<BookBuildListData> bookList) {
        formPages.clear();
        formPages.addAll(bookList);
        // setupPages runs 500 ms later on the thread that created the Handler, with formData from
        // the intent as the value source.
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
        LoadingDialog.dismiss();
    }

    @Override
    public void showBookDetail(Map<String, String> dataMap) {
        Map<String, String> valueMap;
        // A null result becomes an empty map, so every field shows null and no page counts as
        // done.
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
        // Marks the current page done and moves to the next one, or finishes on the last page:
        // with 2 pages, page 0 moves to page 1 and page 1 closes the screen.
        pageEdited.put(currentPage, false);
        pageDone.put(currentPage, true);
        if (currentPage < formPages.size() - 1) {
            m2ViewPager.setCurrentItem(currentPage + 1);
        } else {
            finish();
        }
        showToast("提交成功");
        LoadingDialog.dismiss();
    }

    @Override
    public void showDeleteError(String msg) {
        LoadingDialog.dismiss();
        showToast(msg);
    }

    private void setupPages(Map<String, String> value) {
        mIndicator.setBackgroundColor(Color.WHITE);
        Map<String, String> pageValue;
        for (int i = 0; i < formPages.size(); i++) {
            pageValue = new HashMap<>();
            for (BookBuildDetailData control : formPages.get(i).getDataVo()) {
                // Values are copied from the map with no default, so a key missing from the map
                // maps to null on its page; formData is not changed here.
                pageValue.put(control.getKey(), value.get(control.getKey()));
            }
            // A page counts as done only when its first field has a non-empty value, so each page
            // needs at least one field.
            if (!TextUtils.isEmpty(value.get(formPages.get(i).getDataVo().get(0).getKey()))) {
                pageDone.put(i, true);
            } else {
                pageDone.put(i, false);
            }
            pageEdited.put(i, false);
            pageValues.add(pageValue);
        }
        pagerAdapter = new BookBuildContextPagerAdapter(FormDetailViewActivity.this, formPages, pageValues);
        // An offscreen limit equal to the page count keeps every page's view alive while
        // switching.
        m2ViewPager.setOffscreenPageLimit(formPages.size());
        m2ViewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        // With fewer than 6 pages the titles share the width equally.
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
                        // Selection only updates currentPage and highlights the title; there is no
                        // button label to change on this screen.
                        currentPage = index;
                        titleText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        titleImg.setBackground(getResources().getDrawable(R.drawable.ic_book_selected));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        System.out.println("index----" + index);
                        titleText.setTextColor(context.getResources().getColor(R.color.text_gray));
                        // Every index was put into pageDone by setupPages, so the lookup always
                        // finds a value to unbox.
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
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the fill-in screen, the tap does no required-field check and goes
                        // straight to the tapped page.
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
        LoadingDialog.dismiss();
    }
}
