/*
 * Pages through exam questions with one QuestionItemFragment per page. Each fragment gets its page
 * index and the whole question list in its arguments bundle. The page count is the size of the
 * list.
 */
package com.ralbedor.happypregnant.doctor.adapter4;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralbedor.happypregnant.doctor.fragment.train.QuestionItemFragment;
import com.ralbedor.happypregnant.doctor.mvp.model.train.QuestionBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionPagerAdapter extends FragmentStatePagerAdapter {
    Context context;
    private List<QuestionBean> questions = new ArrayList<>();


    public QuestionPagerAdapter(FragmentManager fm, List<QuestionBean> questions) {
        super(fm);
        // Replaces the initial empty list with the caller's list, which is shared rather than
        // copied.
        this.questions = questions;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this when a page needs a fragment, so each call builds a
        // new one from the current list.
        QuestionItemFragment f = new QuestionItemFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        // The cast needs the caller's list to be Serializable, as ArrayList is. Otherwise it
        // throws ClassCastException when a page is built.
        b.putSerializable("list", (Serializable) questions);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getCount() {
            return questions.size();

    }
}
