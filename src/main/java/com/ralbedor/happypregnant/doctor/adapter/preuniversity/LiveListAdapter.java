/*
 * Lists live video items as pre_live_list_item rows; it keeps a DoctorLiveActivity rather than a
 * plain Context because each LiveViewHolder reports taps to that activity's onVideoClick.
 */
package com.ralbedor.happypregnant.doctor.adapter.preuniversity;

import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorLiveActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class LiveListAdapter extends b_2<PickVideoData> {


    private DoctorLiveActivity activity;
    private int layoutRes = R.layout.pre_live_list_item;

    public LiveListAdapter(DoctorLiveActivity activity, List<PickVideoData> data) {
        super(R.layout.pre_live_list_item, data);
        this.activity = activity;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // Every holder gets the same activity, used both for Picasso and as the tap target.
        return new LiveViewHolder(a(layoutRes, parent), activity);
    }

    @Override
    protected void a(d_2 holder, PickVideoData item) {
        ((LiveViewHolder)holder).bind(item);
    }
}
