/*
 * Binds one video to a grid cell and opens DoctorSayDetailActivity with the video's id when the
 * cell is tapped.
 */
package com.ralbedor.happypregnant.doctor.adapter.preuniversity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSayDetailActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.d_2;

public class ServerGridViewHolder extends d_2 implements
        View.OnClickListener {

    /**
     * Set by bind and read by onClick.
     */
    private PickVideoData data = null;

    private TextView titleView;
    private TextView typeView;
    private TextView countsView;
    private ImageView picView;
    private Context context;

    public ServerGridViewHolder(View itemView, Context context) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.server_list_item_title);
        typeView = (TextView) itemView.findViewById(R.id.tv_type);
        countsView = (TextView) itemView.findViewById(R.id.tv_counts);
        picView = (ImageView) itemView.findViewById(R.id.server_list_item_image);
        itemView.setOnClickListener(this);
        this.context = context;
    }

    public void bind(PickVideoData data) {
        this.data = data;
        titleView.setText(data.getTitle());

        if (!TextUtils.isEmpty(data.getPic())) {
            Picasso.with(context).load(data.getPic()).into(picView);
        }
        // The count is joined as text, e.g. a play count of 35 shows "35人观看".
        countsView.setText(data.getPlayCount()+"人观看");
        // Only the first special's title is shown, so bind needs getSpecials to return a non-empty
        // list; an empty one makes get(0) throw.
        typeView.setText(data.getSpecials().get(0).getTitle());
    }

    @Override
    public void onClick(View v) {
        // A tap before any bind has no item, so nothing starts; after that the extra carries the
        // last bound item's id.
        if (data == null)
            return;
        Intent intent = new Intent(context, DoctorSayDetailActivity.class);
        intent.putExtra("id",data.getId());
        context.startActivity(intent);
    }
}
