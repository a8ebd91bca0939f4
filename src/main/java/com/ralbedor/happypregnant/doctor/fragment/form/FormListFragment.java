/*
 * Shows a list of forms, each a map of strings, with swipe-to-refresh and an empty-result panel.
 * After the view exists it reads headUrl and status from the arguments and builds a FormPresenter
 * with headUrl. The list for that status is then requested on every resume and every swipe. The
 * presenter answers through showFormList or showError, and both stop the refresh spinner.
 */
package com.ralbedor.happypregnant.doctor.fragment.form;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.book.adapter.FormListAdapter;
import com.ralbedor.happypregnant.doctor.fragment.BaseFragment;
import com.ralbedor.happypregnant.doctor.mvp.callback.form.FormListView;
import com.ralbedor.happypregnant.doctor.mvp.presenter.form.FormPresenter;

import java.util.List;
import java.util.Map;

public class FormListFragment extends BaseFragment implements FormListView {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    FormListAdapter adapter;

    private String headUrl;
    private int status;

    private FormPresenter presenter;

    /**
     * Returns a new fragment, so every caller gets its own instance with its own arguments
     * and status.
     */
    public static FormListFragment getInstance() {
        return new FormListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_form_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, as after getInstance, headUrl stays null and status 0, and those
        // values reach the presenter and the adapter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            headUrl = bundle.getString("headUrl");
            status = bundle.getInt("status");
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Built after headUrl is read so it receives the argument; onResume and the swipe listener
        // both use this field.
        presenter = new FormPresenter(this, headUrl);

        srl.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.im_primary),
                getResources().getColor(R.color.im_btn_red));

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadBookList(status);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume after onViewCreated and on every later return, so the list is
        // fetched again each time.
        presenter.loadBookList(status);
    }

    @Override
    public void showFormList(List<Map<String, String>> formList) {
        // A new adapter is made for each result, so the previous items are replaced rather than
        // merged.
        adapter = new FormListAdapter(getActivity(), formList, headUrl, status);
        mRecyclerView.setAdapter(adapter);

        // Null and empty lists show the panel, after the adapter has already been set with them.
        if (formList == null || formList.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultText.setText(getString(R.string.result_no_empty));
            mNoResultImage.setImageResource(R.drawable.feedback_result_d);
        } else {
            mNoResultView.setVisibility(View.GONE);
        }

        srl.setRefreshing(false);
    }

    @Override
    public void showError(String msg) {
        // Only the spinner stops; msg is not shown, and the list and panel keep their current
        // state.
        srl.setRefreshing(false);
    }
}
