/*
 * Base for support-library fragments that routes saved state through BundleHelper and binds
 * ButterKnife fields once the view exists. onCreateView passes a non-null saved bundle to
 * BundleHelper.checkBundle and then returns the superclass view. onSaveInstanceState hands the
 * outgoing bundle to BundleHelper.restoreState, and onViewCreated binds this fragment's fields to
 * the created view.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.common.BundleHelper;

public class BaseFragment extends Fragment{


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(savedInstanceState !=null) {
            BundleHelper.checkBundle(savedInstanceState,getContext());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        BundleHelper.restoreState(outState,getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses that override onViewCreated must call super before using @BindView fields,
        // because the binding happens here.
        ButterKnife.bind(this, view);
    }
}
