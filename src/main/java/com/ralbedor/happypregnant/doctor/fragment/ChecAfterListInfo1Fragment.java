/*
 * Converts the baby2 show map of a CheckDetailModule into two parallel lists of strings, one of
 * keys and one of values. It then displays them as rows through a VisitInfoAdapter in a vertical
 * list. All of this happens once, in the constructor, from the module passed in.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.VisitInfoAdapter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.CheckDetailPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.CheckDetailView;
import com.ralbedor.happypregnant.doctor.mvp.model.CheckDetailModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChecAfterListInfo1Fragment extends RelativeLayout implements CheckDetailView {
    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;

    VisitInfoAdapter adapter;
    CheckDetailPresenter presenter;
    /**
     * keys and values stay index-aligned, with entry i of one belonging to entry i of the other.
     * Each loop pass adds exactly one item to each list, so both end with as many items as the map
     * has entries.
     */
    List<String> keys = new ArrayList<>();
    List<String> values = new ArrayList<>();

    public ChecAfterListInfo1Fragment(Context context, String title, CheckDetailModule module) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_premarital, this);
        ButterKnife.bind(this);
        presenter = new CheckDetailPresenter(this);
        // Rows appear in whatever order this map's iterator yields them.
        Iterator<Map.Entry<String, Object>> ite = module.getEntity().getbaby2().getShow().entrySet().iterator();
        Object key;
        Object value;
        while (ite.hasNext()) {
            Map.Entry<String, Object> df = ite.next();
            key = df.getKey();
            value = df.getValue();
            // Concatenating "" turns each key into its String form.
            keys.add(key + "");
            // A null value is shown as the placeholder 空 instead of the text "null" that
            // concatenation would produce. For example, an entry mapping weight to null becomes
            // the row weight / 空, and one mapping height to 50 becomes height / 50.
            if (value == null) {
                values.add("空");
            } else {
                values.add(value + "");
            }

        }
        // The adapter is built only after the loop, so it receives the complete lists.
        adapter = new VisitInfoAdapter(getContext(), keys, values);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void showCheckDetail(CheckDetailModule module) {

    }

    @Override
    public void showError(String message) {

    }
}
