/*
 * Binds one video to a detail-list row with play and comment counts, title, author name and
 * picture, and opens DoctorSayDetailActivity with the video's id when tapped.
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

public class VideoDetailViewHolder extends d_2 implements
        View.OnClickListener {

    /**
     * Kept from the last bind so onClick can read the id of the item now shown; null until then.
     */
    private PickVideoData data = null;

    private TextView titleView;
    private TextView playTimesView;
    private TextView commentCountsView;
    private ImageView picView;
    private ImageView doctorImageView;
    private TextView doctorNameView;
    private Context context;

    public VideoDetailViewHolder(View itemView, Context context) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.server_list_item_title);
        playTimesView = (TextView) itemView.findViewById(R.id.tv_play_times);
        commentCountsView = (TextView) itemView.findViewById(R.id.tv_comment_counts);
        picView = (ImageView) itemView.findViewById(R.id.server_list_item_image);
        doctorImageView = (ImageView) itemView.findViewById(R.id.server_list_item_image_doctor);
        doctorNameView = (TextView) itemView.findViewById(R.id.server_list_item_text_doctor);
        itemView.setOnClickListener(this);
        this.context = context;
    }

    public void bind(PickVideoData data) {
        this.data = data;
        // Each label comes before its number with a space, e.g. 12 plays and 3 replies give "观看
        // 12" and "评论 3".
        playTimesView.setText("观看 " + data.getPlayCount());
        commentCountsView.setText("评论 " + data.getReplyCount());

        titleView.setText(data.getTitle());
        doctorNameView.setText(data.getAuthorName());

        // Picasso is only called for a non-empty URL; otherwise the picture view is left as it is.
        if (!TextUtils.isEmpty(data.getPic())) {
            Picasso.with(context).load(data.getPic()).into(picView);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap before the first bind finds no item and starts nothing.
        if (data == null)
            return;
        Intent intent = new Intent(context, DoctorSayDetailActivity.class);
        intent.putExtra("id",data.getId());
        context.startActivity(intent);
    }
}
