/*
 * Hands out one shared factory, created on first request under a class-wide lock, that maps a tab
 * position to a fragment obtained from each fragment class's own getInstance.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

public class FragmentFactory {
    private static FragmentFactory instance;

    private FragmentFactory(Context context) {
    }

    public synchronized static FragmentFactory getInstance(Context context) {
        if (instance == null) {
            instance = new FragmentFactory(context);
        }

        return instance;
    }

    /**
     * Positions 0, 1 and 2 give the home, news and person fragments; any other position returns
     * null.
     */
    public Fragment getFragment(int position) {
        BaseFragment baseFragment = null;
        switch (position) {
            case 0:
                baseFragment = HomeFragment.getInstance();
                break;
            case 1:
                baseFragment = DocNewsFragment.getInstance();
                break;
            case 2:
                baseFragment = PersonFrgment.getInstance();
                break;
        }

        return baseFragment;
    }
}
