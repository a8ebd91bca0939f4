/*
 * Shows PickVideoData items as server_grid_item cells, each in a ServerGridViewHolder that shows
 * the title, viewer count and first special's title and opens DoctorSayDetailActivity on tap.
 */
package com.ralbedor.happypregnant.doctor.adapter.preuniversity;

import android.content.Context;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class ServerGridAdapter extends b_2<PickVideoData> {

    private final Context context;
    private int layoutRes = R.layout.server_grid_item;

    public ServerGridAdapter(Context context, List<PickVideoData> data) {
        super(R.layout.server_grid_item, data);
        this.context = context;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // The adapter's context is passed to each holder for image loading and for starting the
        // detail screen.
        return new ServerGridViewHolder(a(layoutRes, parent), context);
    }

    @Override
    protected void a(d_2 holder, PickVideoData item) {
        ((ServerGridViewHolder)holder).bind(item);
    }
}
