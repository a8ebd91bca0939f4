/*
 * Shows a patient's image files as a list of cells that load each file's URL with Picasso, and
 * opens a preview screen when a cell is tapped. The adapter keeps one context and one patient
 * record, and every holder uses both. When a row is bound, its holder stores the file URL and the
 * row's layout position. A tap sends the whole patient record and that stored position to
 * UserImagePreviewActivity, so the preview can start at the tapped image.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.user.UserImagePreviewActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ImageFile;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PatientDetaiModule;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PatientImageAdapter extends b_2<ImageFile> {
    private Context context;
    private PatientDetaiModule.PatientDetaiData patientData;
    /**
     * The row list is data.getFiles(), so the list and the patient record sent to the preview hold
     * the same files, and a row's position indexes into both.
     */
    public PatientImageAdapter(Context context, PatientDetaiModule.PatientDetaiData data) {
        super(R.layout.fragment_image_cell, data.getFiles());
        this.context = context;
        this.patientData = data;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_image_cell, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);

        return holder;
    }

    @Override
    protected void a(d_2 holder, ImageFile data) {
        ImageViewHolder vh = (ImageViewHolder) holder;
        // The layout position is stored in the holder at bind time because onClick has no other
        // way to know which file the recycled cell is showing.
        vh.loadImage(data.getUrl(), holder.getLayoutPosition());
    }

    public class ImageViewHolder extends d_2 implements View.OnClickListener {

        private ImageView imageView;
        /**
         * Set on each bind and read on click; a recycled holder sends the position of whatever row
         * it last showed.
         */
        private int position;

        public ImageViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            imageView = (ImageView) itemView.findViewById(R.id.id_image);
        }

        public void loadImage(String url, int position) {
            this.position = position;
            // A null or empty URL cancels any pending Picasso load for this recycled ImageView and
            // clears it, so a late load for a previous row cannot land in this cell.
            if (TextUtils.isEmpty(url)) {
                Picasso.with(context).cancelRequest(imageView);
                imageView.setImageDrawable(null);
                return;
            }
            // Without a cancel here, loading into the same ImageView still replaces any earlier
            // request Picasso holds for that target.
            Picasso.with(context).load(url).into(imageView);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, UserImagePreviewActivity.class);
            intent.putExtra("consult_patient_object", patientData);
            intent.putExtra("position", position);
            context.startActivity(intent);
        }


    }
}
