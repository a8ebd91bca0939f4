/*
 * Shows one live video row: author, play count, titles, start time, a picture and a status label
 * taken from the item's liveStatus code. Taps are not handled here but passed with the bound item
 * to DoctorLiveActivity.onVideoClick, so what a tap does is decided by the activity.
 */
package com.ralbedor.happypregnant.doctor.adapter.preuniversity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorLiveActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

import ldy.com.baserecyclerview.d_2;

public class LiveViewHolder extends d_2 implements
        View.OnClickListener {

    private PickVideoData data = null;

    private TextView authorView;
    private TextView timeView;
    private TextView titleTopView;
    private TextView subtitleView;
    private TextView typeView;
    private TextView playCountView;
    private TextView doctorNameView;
    private ImageView picView;
    private ImageView doctorImageView;
    /**
     * Serves as the Picasso context and as the receiver of taps.
     */
    private DoctorLiveActivity activity;


    public LiveViewHolder(View itemView, DoctorLiveActivity activity) {
        super(itemView);
        authorView = (TextView) itemView.findViewById(R.id.tv_author);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        titleTopView = (TextView) itemView.findViewById(R.id.tv_title_top);
        subtitleView = (TextView) itemView.findViewById(R.id.tv_sub_title);
        typeView = (TextView) itemView.findViewById(R.id.tv_type);
        // The play count is written into the view with id server_list_item_title, while the title
        // goes to tv_title_top.
        playCountView = (TextView) itemView.findViewById(R.id.server_list_item_title);
        picView = (ImageView) itemView.findViewById(R.id.server_list_item_image);
        doctorImageView = (ImageView) itemView.findViewById(R.id.server_list_item_image_doctor);
        doctorNameView = (TextView) itemView.findViewById(R.id.server_list_item_text_doctor);
        itemView.setOnClickListener(this);
        this.activity = activity;
    }

    public void bind(PickVideoData data) {
        this.data = data;
        authorView.setText(data.getAuthorName());
        playCountView.setText(data.getPlayCount() + "次播放");
        titleTopView.setText(data.getTitle());
        subtitleView.setText(data.getSubtitle());
        doctorNameView.setText(data.getAuthorName());

        if (!TextUtils.isEmpty(data.getPic())) {
            Picasso.with(activity).load(data.getPic()).into(picView);
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            // The start time is shown as the raw string from the item; an exception here is
            // printed and binding goes on to the status.
            timeView.setText(data.getLiveStartTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Codes "0", "1" and "2" map to not started, live and ended; a null or any other code
        // leaves typeView's text unchanged.
        if (data.getLiveStatus() != null) {
            if (data.getLiveStatus().equals("0")) {
                typeView.setText("未开播");
            } else if (data.getLiveStatus().equals("1")) {
                typeView.setText("直播中");
            } else if (data.getLiveStatus().equals("2")) {
                typeView.setText("已结束");
            }
        }


    }

    @Override
    public void onClick(View v) {
        // Taps before the first bind have no item and are dropped.
        if (data == null)
            return;
        activity.onVideoClick(data);

    }
}
