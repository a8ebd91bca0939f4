/*
 * Binds one video item to a list row with title, author, play count, two price labels and a
 * picture, and opens DoctorSayDetailActivity with the item's id when the row is tapped. bind must
 * run before a tap does anything, since onClick reads the item that bind stored.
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

public class DocListViewHolder extends d_2 implements
        View.OnClickListener {

    /**
     * Holds the last bound item, whose id onClick sends; it changes on each rebind as the holder
     * is reused.
     */
    private PickVideoData data = null;

    private TextView titleView;
    private TextView playTimesView;
    private TextView priceTopView;
    private TextView priceBottomView;
    private ImageView picView;
    private ImageView doctorImageView;
    private TextView doctorNameView;
    private Context context;

    public DocListViewHolder(View itemView, Context context) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.server_list_item_title);
        picView = (ImageView) itemView.findViewById(R.id.server_list_item_image);
        doctorImageView = (ImageView) itemView.findViewById(R.id.server_list_item_image_doctor);
        doctorNameView = (TextView) itemView.findViewById(R.id.server_list_item_text_doctor);
        playTimesView = (TextView) itemView.findViewById(R.id.tv_play_times);
        priceBottomView = (TextView) itemView.findViewById(R.id.tv_price_bottom);
        priceTopView = (TextView) itemView.findViewById(R.id.tv_price_top);
        itemView.setOnClickListener(this);
        this.context = context;
    }

    public void bind(PickVideoData data) {
        this.data = data;
        titleView.setText(data.getTitle());
        doctorNameView.setText(data.getAuthorName());

        // The count is joined as text, e.g. a play count of 120 shows "120次播放".
        playTimesView.setText(data.getPlayCount() + "次播放");

        // Only an isFree of 1 shows the free label in both price views; any other value shows the
        // price after a yuan sign, e.g. 9.9 becomes "￥9.9".
        if(data.getIsFree() == 1){
            priceBottomView.setText("免费");
            priceTopView.setText("免费");
        } else {
            priceBottomView.setText("￥"+data.getPrice());
            priceTopView.setText("￥"+data.getPrice());
        }

        // Picasso rejects an empty path, so an empty URL skips the load.
        if (!TextUtils.isEmpty(data.getPic())) {
            Picasso.with(context).load(data.getPic()).into(picView);
        }
    }

    @Override
    public void onClick(View v) {
        if (data == null)
            return;
        Intent intent = new Intent(context, DoctorSayDetailActivity.class);
        intent.putExtra("id",data.getId());
        context.startActivity(intent);
    }
}
