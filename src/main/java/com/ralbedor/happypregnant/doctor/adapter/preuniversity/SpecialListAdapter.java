/*
 * Lists VideoSpecialData items as pre_special_list_item rows, each in a SpecialViewHolder that
 * shows the special's counts and titles and opens DoctorSpecialDetailActivity on tap.
 */
package com.ralbedor.happypregnant.doctor.adapter.preuniversity;

import android.content.Context;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoSpecialData;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class SpecialListAdapter extends b_2<VideoSpecialData> {

    private final Context context;
    private int layoutRes = R.layout.pre_special_list_item;

    public SpecialListAdapter(Context context, List<VideoSpecialData> data) {
        super(R.layout.pre_special_list_item, data);
        this.context = context;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // The holder takes the adapter's context for Picasso and for starting the detail activity.
        return new SpecialViewHolder(a(layoutRes, parent), context);
    }

    @Override
    protected void a(d_2 holder, VideoSpecialData item) {
        ((SpecialViewHolder)holder).bind(item);
    }
}
