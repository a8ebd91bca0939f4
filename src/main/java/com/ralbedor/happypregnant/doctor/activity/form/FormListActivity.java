/*
 * Shows a tabbed list of forms: four FormListFragment pages, one per status, sit in a pager whose
 * tabs take their labels from a parallel title list. The headUrl extra read at creation is handed
 * to every page and to the form-building screen opened from the add menu item.
 */
package com.ralbedor.happypregnant.doctor.activity.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;
import com.ralbedor.happypregnant.doctor.fragment.form.FormListFragment;

import java.util.ArrayList;
import java.util.List;

public class FormListActivity extends BaseToolBarActivity{
  @BindView(R.id.tabs)TabLayout mTabLayout;
  @BindView(R.id.vp_view)NoScrollViewPager mViewPager;
  private List<String> titles = new ArrayList<>();
  private List<Fragment> fragments = new ArrayList<>();
  private String headUrl;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_form_list);
    ButterKnife.bind(this);
    initToolbar(R.id.toolbar, R.id.toolbar_title, "胚胎停育");
    // Without extras headUrl stays null, and that null is what the pages and the add screen
    // receive.
    if(getIntent().getExtras()!=null){
      headUrl=getIntent().getStringExtra("headUrl");
    }
    titles.add("暂存");
    titles.add("提交");
    titles.add("通过");
    titles.add("驳回");

    // statuses -1..2 match the four tabs above
    for (int i = -1; i < 3; i++) {
      // Each page's status is its tab position minus one, so position 0 gets -1 and position 3
      // gets 2.
      FormListFragment fragment = new FormListFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("status",i);
      bundle.putString("headUrl",headUrl);
      fragment.setArguments(bundle);
      fragments.add(fragment);
    }
    // The adapter reads fragments and titles directly, so both must already hold four entries and
    // stay the same length; a shorter titles list would throw in getPageTitle.
    FormPagerAdapter adapter = new FormPagerAdapter(getSupportFragmentManager());
    mViewPager.setAdapter(adapter);
    // Must follow setAdapter so the tabs are built from the adapter's pages and titles.
    mTabLayout.setupWithViewPager(mViewPager);
  }

  class FormPagerAdapter extends FragmentPagerAdapter {
    public FormPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override public int getCount() {
      return fragments.size();
    }

    @Override public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.add, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here.
    if (R.id.add == item.getItemId()) {
      Intent intent = new Intent(FormListActivity.this,FormBuildDetailActivity.class);
      intent.putExtra("headUrl",headUrl);
      startActivity(intent);
    }
    // The super result is returned even when the add item was handled here.
    return super.onOptionsItemSelected(item);
  }

}
