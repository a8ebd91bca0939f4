/*
 * Binds one special to a row with view and content counts, title, subtitle and icon, and on tap
 * opens DoctorSpecialDetailActivity with the special's id, title, subtitle and picture as extras.
 */
package com.ralbedor.happypregnant.doctor.adapter.preuniversity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSpecialDetailActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoSpecialData;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.d_2;

public class SpecialViewHolder extends d_2 implements
        View.OnClickListener {

    private VideoSpecialData data = null;

    private TextView playTimesView;
    private TextView videoCountsView;
    private TextView titleView;
    private TextView subtitleView;

    private ImageView picView;
    private ImageView doctorImageView;
    private Context context;

    public SpecialViewHolder(View itemView, Context context) {
        super(itemView);
        playTimesView = (TextView) itemView.findViewById(R.id.tv_play_times);
        videoCountsView = (TextView) itemView.findViewById(R.id.tv_video_counts);
        titleView = (TextView) itemView.findViewById(R.id.server_list_item_title);
        picView = (ImageView) itemView.findViewById(R.id.server_list_item_image);
        doctorImageView = (ImageView) itemView.findViewById(R.id.server_list_item_image_doctor);
        // The subtitle goes into the view with id server_list_item_text_doctor.
        subtitleView = (TextView) itemView.findViewById(R.id.server_list_item_text_doctor);
        itemView.setOnClickListener(this);
        this.context = context;
    }

    public void bind(VideoSpecialData data) {
        this.data = data;
        // Counts are joined as text, e.g. a view count of 40 and 6 items give "40次观看" and "6条内容".
        playTimesView.setText(data.getView() + "次观看");
        videoCountsView.setText(data.getCounts() + "条内容");
        titleView.setText(data.getTitle());
        subtitleView.setText(data.getSubtitle());

        // The row shows the icon image, while onClick passes getPic, a separate field, to the
        // detail activity.
        if (!TextUtils.isEmpty(data.getIcon())) {
            Picasso.with(context).load(data.getIcon()).into(picView);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps before the first bind are dropped, since every extra is read from the bound item.
        if (data == null)
            return;
        Intent intent = new Intent(context, DoctorSpecialDetailActivity.class);
        intent.putExtra("id",data.getId());
        intent.putExtra("title",data.getTitle());
        intent.putExtra("subtitle",data.getSubtitle());
        intent.putExtra("pic",data.getPic());
        context.startActivity(intent);
    }
}
