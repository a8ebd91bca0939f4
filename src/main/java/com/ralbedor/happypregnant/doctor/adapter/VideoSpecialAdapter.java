/*
 * Shows video special entries as cells with a title and a picture, and sends taps to a screen
 * chosen by the entry's code. The picture is a bundled drawable for the code "special", a Picasso
 * load when the entry has an icon URL, and cleared otherwise. The holder's views are looked up in
 * createItemHolder rather than in the holder constructor. The LayoutInflater is built once in the
 * constructor and reused for every holder.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorLiveActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSayActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSpecialActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoSpecialData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoSpecialAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Created from the constructor's context and reused for every holder.
     */
    private LayoutInflater inflater;
    private List<VideoSpecialData> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((VideoSpecialAdapter.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public VideoSpecialAdapter(Context context, List<VideoSpecialData> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pre_special, parent, false);

        // The holder constructor assigns nothing, so these three lookups must happen before the
        // holder is returned, because bindItem dereferences all three.
        ViewHolder holder = new ViewHolder(view);
        holder.picture = (ImageView) view.findViewById(R.id.iv_pic);
        holder.starLayout = (LinearLayout) view.findViewById(R.id.ll_per_star);
        holder.titleText = (TextView) view.findViewById(R.id.tv_title);
        return holder;
    }

    public void bindItem(final ViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getTitle());

        // Every entry needs a non-null code, since equals and contains are called on it directly
        // here and in the click handler.
        if (items.get(position).getCode().equals("special")) {
            // The "special" drawable takes priority over any icon URL the entry carries.
            holder.picture.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_per_uni_ranking));
        } else if (!TextUtils.isEmpty(items.get(position).getIcon())) {
            Picasso.with(context).load(items.get(position).getIcon()).into(holder.picture);
        } else {
            // Cancelling stops an earlier Picasso load for this recycled view from landing after
            // the image is cleared.
            Picasso.with(context).cancelRequest(holder.picture);
            holder.picture.setImageDrawable(null);
        }

        // Taps are handled only on the starLayout area, not on the whole item view.
        holder.starLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // contains matches "live" anywhere in the code, such as "live" or "xlivex", while
                // "special" must match exactly. Every other code, including an empty one, goes to
                // DoctorSayActivity.
                if (items.get(position).getCode().contains("live")) {//直播课堂
                    Intent intent = new Intent(context, DoctorLiveActivity.class);
                    // The live screen and the say screen both receive the id and title extras; the
                    // ranking screen receives none.
                    intent.putExtra("id", items.get(position).getId());
                    intent.putExtra("title", items.get(position).getTitle());
                    context.startActivity(intent);
                } else if (items.get(position).getCode().equals("special")) {//排行榜
                    Intent intent = new Intent(context, DoctorSpecialActivity.class);
                    context.startActivity(intent);
                } else {//医生说说
                    Intent intent = new Intent(context, DoctorSayActivity.class);
                    intent.putExtra("id", items.get(position).getId());
                    intent.putExtra("title", items.get(position).getTitle());
                    context.startActivity(intent);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView picture;
        TextView titleText;
        LinearLayout starLayout;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
