/*
 * Shows patient evaluations of consultations as list rows with the reviewer's name and round
 * avatar, the formatted creation time, the review text and a star rating. The override that takes
 * a parent and view type inflates the item layout into an EvaluationHolder. The override that
 * takes a holder and a record passes the record to its bind. Rows take no clicks, and the rating
 * bar is made non-clickable when each holder is built.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultEvaluationModule;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.ralbedor.happypregnant.doctor.widget.RatingBarView;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class ConsultEvaluationAdapter extends b_2<ConsultEvaluationModule.ConsultEvaluationData> {

    /**
     * The context argument is only accepted here; it is not kept in a field of this class.
     */
    public ConsultEvaluationAdapter(Context context, List<ConsultEvaluationModule.ConsultEvaluationData> data) {
        super(R.layout.consult_evaluation_item, data);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_evaluation_item, parent, false);
        return new EvaluationHolder(view);
    }

    @Override
    protected void a(d_2 viewHolder, ConsultEvaluationModule.ConsultEvaluationData item) {
        EvaluationHolder holder = (EvaluationHolder) viewHolder;
        holder.bind(item);
    }

    public class EvaluationHolder extends d_2 {

        private ImageView headerView;

        private TextView nameView;

        private TextView timeView;

        private TextView contentView;

        private RatingBarView ratingView;

        public EvaluationHolder(View view) {
            super(view);
            headerView = (ImageView) view.findViewById(R.id.consult_evaluation_item_image_header);
            nameView = (TextView) view.findViewById(R.id.consult_evaluation_item_text_name);
            timeView = (TextView) view.findViewById(R.id.consult_evaluation_item_text_time);
            contentView = (TextView) view.findViewById(R.id.consult_evaluation_item_text_content);
            ratingView = (RatingBarView) view.findViewById(R.id.consult_evaluation_item_rating);
            // Keeps the rating bar display-only, so a tap on a row cannot change the shown score.
            ratingView.setClickable(false);
        }

        public void bind(ConsultEvaluationModule.ConsultEvaluationData data) {
            // With no member, both name and avatar are left untouched; otherwise the username
            // wins, and the real name is the fallback when the username is null or empty.
            if(data.getMember() != null){
                if (!TextUtils.isEmpty(data.getMember().getUsername())) {
                    nameView.setText(data.getMember().getUsername());
                } else {
                    nameView.setText(data.getMember().getRealName());
                }
                if (!TextUtils.isEmpty(data.getMember().getHeadPicUrl())) {
                    Picasso.with(ConsultEvaluationAdapter.this.l_2).load(data.getMember().getHeadPicUrl()).transform(new CircleTransform()).into(headerView);
                }
            }
            // The creation time goes through the shared date formatter before display, the same
            // helper the service list uses for end times.
            timeView.setText(DateUtils.formatIsoDateTime(data.getCreateTime()));
            contentView.setText(data.getContent());
            // If the score carries a fraction, the int cast drops it, so a score of 4.7 shows as 4
            // stars.
            ratingView.setStar((int)data.getScore(), false);
        }

    }

}
