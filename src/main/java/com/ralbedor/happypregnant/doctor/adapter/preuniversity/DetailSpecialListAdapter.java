/*
 * Lists PickVideoData items as detail_special_list_item rows, each wrapped in a
 * VideoDetailViewHolder that binds the item and opens DoctorSayDetailActivity when tapped.
 */
package com.ralbedor.happypregnant.doctor.adapter.preuniversity;

import android.content.Context;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class DetailSpecialListAdapter extends b_2<PickVideoData> {

    private final Context context;
    private int layoutRes = R.layout.detail_special_list_item;

    public DetailSpecialListAdapter(Context context, List<PickVideoData> data) {
        super(R.layout.detail_special_list_item, data);
        this.context = context;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // The holder receives the adapter's context, which it uses for Picasso and for starting
        // the detail activity.
        return new VideoDetailViewHolder(a(layoutRes, parent), context);
    }

    @Override
    protected void a(d_2 holder, PickVideoData item) {
        ((VideoDetailViewHolder)holder).bind(item);
    }
}
