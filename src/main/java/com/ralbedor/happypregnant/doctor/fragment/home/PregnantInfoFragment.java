/*
 * Shows pregnancy information as a vertical list, with one row per key-value pair of a HashMap,
 * through PregnantInfoAdapter. showInfo needs onCreateView to have run and takes effect only once.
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
import com.ralbedor.happypregnant.doctor.adapter2.PregnantInfoAdapter;
import com.ralbedor.happypregnant.doctor.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 孕期信息
 */
public class PregnantInfoFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Set by the first showInfo call that has data; later calls are ignored.
     */
    private boolean loaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pregnant_info, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.pregnant_info_recycler);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        return view;
    }

    public void showInfo(HashMap<String, String> info) {
        if (loaded || recyclerView == null) return;
        // Null or empty maps return before loaded is set, so a later non-empty map is still shown.
        if (info == null || info.size() == 0) return;

        loaded = true;

        // Rows follow HashMap iteration order, which is unspecified and need not match insertion
        // order, so keys may appear in any order.
        ArrayList<Map.Entry<String,String>> list = new ArrayList<>();
        for (Map.Entry<String,String> entry:info.entrySet()) {
            list.add(entry);
        }
        PregnantInfoAdapter adapter = new PregnantInfoAdapter(list, getContext());
        recyclerView.setAdapter(adapter);
    }
}
