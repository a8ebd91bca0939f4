/*
 * Shows one pregnancy detail record in a vertical list through PregnantDetailAdapter. showDetail
 * must come after onCreateView, and it builds the adapter from the record and the standard value
 * only on its first accepted call.
 */
package com.ralbedor.happypregnant.doctor.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantDetailAdapter;
import com.ralbedor.happypregnant.doctor.fragment.BaseFragment;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;

public class PregnantDetailFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Once this is true, later showDetail calls are ignored, even with other data.
     */
    private boolean loaded = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pregnant_detail, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.pregnant_detail_recycler);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        return view;
    }

    public void showDetail(PregnantDetailModule.PregnantDetailMessage detail, int standard) {
        // Before the view exists, or with a null detail, it returns without setting loaded, so a
        // later valid call still works.
        if (loaded || recyclerView == null || detail == null) return;

        loaded = true;

        PregnantDetailAdapter adapter = new PregnantDetailAdapter(detail, getContext(), standard);
        recyclerView.setAdapter(adapter);
    }
}
