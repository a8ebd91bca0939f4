/*
 * Hosts a PregnantBabyAddMainView from its layout and forwards calls to it. fillBabyInfo passes
 * the add-view callback, the baby data and three position indexes to initForAdd. showError passes
 * a child id to setChildCard. Both do nothing before onCreateView has found the view.
 */
package com.ralbedor.happypregnant.doctor.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.fragment.BaseFragment;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantBabyAddView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.view.home.PregnantBabyAddMainView;

public class PregnantBabyAddFragment extends BaseFragment {

    private PregnantBabyAddMainView mainView;
    /**
     * Set by the first fillBabyInfo that reaches the view and not reset here, so only that call
     * fills the form.
     */
    private boolean submitting = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pregnant_baby_add, container, false);

        mainView = (PregnantBabyAddMainView) view.findViewById(R.id.pregnant_baby_add_item);

        return view;
    }

    public void fillBabyInfo(PregnantBabyAddView babyAddView, PregnantInfoBabyModule.PregnantInfoBabyData babyData,
                             int yearLocation, int monthLocation, int gestationWeekLocation) {
        if (submitting || mainView == null) return;

        submitting = true;

        mainView.initForAdd(babyAddView, babyData, yearLocation, monthLocation, gestationWeekLocation);
    }

    public void showError(String childId) {
        if (mainView == null) return;

        // Only the id is forwarded; this method displays nothing itself.
        mainView.setChildCard(childId);
    }
}
