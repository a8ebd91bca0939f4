/*
 * Shows the image files of one consult application as a grid or list of cells. Each cell loads its
 * picture from a URL with Picasso, and tapping a cell opens the image preview screen. The adapter
 * keeps the whole application object so that a tap can send it together with the tapped cell's
 * position. The preview screen therefore receives the same file list that was handed to the
 * superclass constructor, plus an index into it.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.user.UserImagePreviewActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultApplyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ImageFile;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class ConsultImageAdapter extends b_2<ImageFile> {

    private Context context;
    /**
     * Sent with the preview intent; its file list is the same list object passed to the superclass
     * constructor.
     */
    private ConsultApplyModule.ConsultApplyData applyData;

    public ConsultImageAdapter(Context context, ConsultApplyModule.ConsultApplyData data) {
        super(R.layout.fragment_image_cell, data.getFiles());
        this.context = context;
        this.applyData = data;
    }

    @Override
    protected void a(d_2 holder, ImageFile item) {
        // The cast holds because the view-holder override below creates only this ViewHolder type.
        ViewHolder itemHolder = (ViewHolder) holder;
        // The layout position at bind time is stored so the click handler can send it.
        itemHolder.bindUrl(item.getUrl(), holder.getLayoutPosition());
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_image_cell, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends d_2 implements View.OnClickListener {
        private ImageView image;
        /**
         * Overwritten on every bind, so a recycled cell reports the position of its latest item.
         */
        private int position;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            image = (ImageView) view.findViewById(R.id.id_image);
        }

        public void bindUrl(String url, int position) {
            this.position = position;
            // An empty URL skips the Picasso load and clears the recycled image.
            if (TextUtils.isEmpty(url)) {
                Picasso.with(context).cancelRequest(image);
                image.setImageDrawable(null);
                return;
            }
            // A non-empty URL replaces whatever the recycled cell showed once Picasso finishes the
            // load.
            Picasso.with(context).load(url)
                    .into(image);
        }

        @Override
        public void onClick(View v) {
            // The context starts an activity without FLAG_ACTIVITY_NEW_TASK, which Android allows
            // only from an Activity context.
            Intent intent = new Intent(context, UserImagePreviewActivity.class);
            intent.putExtra("consult_apply_object", applyData);
            intent.putExtra("position", position);
            context.startActivity(intent);
        }
    }
}
