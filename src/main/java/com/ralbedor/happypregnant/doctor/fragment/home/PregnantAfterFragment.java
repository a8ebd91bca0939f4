/*
 * Lists pregnancy records page by page for one filter, completed or not, through
 * PregnantPresenter. loadWithFilter maps the filter text to status and requests a page with the
 * records held so far, and the load-more override repeats that request. Replies arrive in
 * showPregnantList, which builds the adapter on the first page and appends afterwards. They can
 * also arrive in showMorePregnantList, which does the same but also gives the adapter an end
 * footer. The records list is shared by all these calls and grows in place.
 */
package com.ralbedor.happypregnant.doctor.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAdapter;
import com.ralbedor.happypregnant.doctor.fragment.BaseFragment;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PregnantPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantListView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantModule;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;

import java.util.List;

public class PregnantAfterFragment extends BaseFragment implements PregnantListView, ldy.com.baserecyclerview.b_2.f {

    private RecyclerView recyclerView;
    /**
     * Null until the first page arrives, and sent to the presenter with every request.
     */
    private List<PregnantModule.PregnantData> records = null;

    private int status; // 筛选条件

    private PregnantPresenter presenter;
    /**
     * Set by the first accepted loadWithFilter and not reset in this class, so only that call
     * reaches the presenter through loadWithFilter.
     */
    private boolean loading = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                                             @Nullable ViewGroup container,
                                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pregnant_after, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.pregnant_after_recycler);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        presenter = new PregnantPresenter(this);

        return view;
    }

    public void loadWithFilter(String filter) {
        // Ignores empty filters and any call made before onCreateView has created the list.
        if (loading || recyclerView == null) return;

        if (TextUtils.isEmpty(filter)) return;

        loading = true;

        // Only these two strings change status; any other text keeps the last value, which is 0 at
        // first.
        if (filter.equals(getString(R.string.fangshi_uncomplete))) {
            status = 0;
        } else if (filter.equals(getString(R.string.fangshi_complete))) {
            status = 1;
        }

        presenter.loadPregnantPage(records, getContext(), status);
    }

    // 加载更多
    @Override
    public void d_() {
        // Repeats the request with the stored records and status, without the loading check.
        presenter.loadPregnantPage(records, getContext(), status);
    }

    @Override
    public void showPregnantList(List<PregnantModule.PregnantData> records) {
        // While nothing is held, the incoming list becomes records and gets a new adapter. Later
        // replies are appended, and the current adapter is reused.
        if (this.records == null || this.records.size() == 0) {
            this.records = records;

            PregnantAdapter adapter = new PregnantAdapter(this.records, getContext(),
                    status, 2);

            adapter.a(new LoadFooterView(getContext()));
            recyclerView.setAdapter(adapter);

            adapter.a(this);
            adapter.a(this.records.size(), true);
        } else {
            this.records.addAll(records);
            ((PregnantAdapter) recyclerView.getAdapter()).c(true);
        }
    }

    @Override
    public void showMorePregnantList(List<PregnantModule.PregnantData> records) {
        if (this.records == null || this.records.size() == 0) {
            this.records = records;

            final PregnantAdapter adapter = new PregnantAdapter(this.records, getContext(),
                    status, 2);

            // The list's parent is used only for layout params; the footer is not attached to it
            // here.
            View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.loading_end,
                    (ViewGroup) recyclerView.getParent(), false);
            adapter.c(view);

            // The adapter is attached after 1000 ms through a Handler on the current thread, while
            // records is set at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setAdapter(adapter);
                }
            }, 1000);
        } else {
            // A null or empty reply adds nothing, yet the adapter still gets false and a newly
            // inflated footer.
            if (records != null && records.size() != 0) {
                this.records.addAll(records);
            }

            PregnantAdapter adapter = (PregnantAdapter) recyclerView.getAdapter();
            adapter.c(false);

            View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.loading_end,
                    (ViewGroup) recyclerView.getParent(), false);
            adapter.c(view);
        }
    }

    @Override
    public void showError(String error) {
        // No toast is shown once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;

        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
