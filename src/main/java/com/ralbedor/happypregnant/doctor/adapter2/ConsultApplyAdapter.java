/*
 * Turns consult application records into list rows showing the applicant's round avatar, name,
 * gender with age, and package price, and opens the patient detail screen when a row is tapped.
 * The override that takes a parent and view type inflates the item layout into a
 * ConsultApplyHolder. The override that takes a holder and a record hands the record to that
 * holder's bind, which fills the views and keeps the record for the click handler. All holders
 * share the adapter's context for image loading, string lookup and starting the activity.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.activity.im.SickPeopleInfoActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultApplyModule;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class ConsultApplyAdapter extends b_2<ConsultApplyModule.ConsultApplyData> {

    /**
     * Kept so the inner holders can load images, read string resources and launch the detail
     * screen.
     */
    private Context context;

    public ConsultApplyAdapter(Context context, List<ConsultApplyModule.ConsultApplyData> data) {
        super(R.layout.consult_apply_item, data);
        this.context = context;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_apply_item, parent, false);
        return new ConsultApplyHolder(view);
    }

    @Override
    protected void a(d_2 viewHolder, ConsultApplyModule.ConsultApplyData item) {
        ConsultApplyHolder holder = (ConsultApplyHolder) viewHolder;
        holder.bind(item);
    }

    public class ConsultApplyHolder extends d_2 implements View.OnClickListener {

        private ImageView headView;

        private TextView nameView;

        private TextView ageGenderView;

        private TextView serviceView;

        /**
         * Record from the latest bind; onClick sends this one, so a row has to be bound before a
         * tap means anything.
         */
        private ConsultApplyModule.ConsultApplyData data;

        public ConsultApplyHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            headView = (ImageView) itemView.findViewById(R.id.consult_apply_item_image_head);
            nameView = (TextView) itemView.findViewById(R.id.consult_apply_item_text_name);
            ageGenderView = (TextView) itemView.findViewById(R.id.consult_apply_item_text_age_gender);
            serviceView = (TextView) itemView.findViewById(R.id.consult_apply_item_text_service);
        }

        public void bind(ConsultApplyModule.ConsultApplyData data) {
            this.data = data;
            ConsultApplyModule.ConsultApplyMember member = data.getMember();
            // The member may be null; then the URL stays null, no image load starts, and the
            // avatar view is left as it was.
            String headPicUrl = null;
            if (member != null) {
                headPicUrl = member.getHeadPicUrl();
            }
            if (!TextUtils.isEmpty(headPicUrl)) {
                Picasso.with(context).load(headPicUrl).transform(new CircleTransform()).into(headView);
            }
            nameView.setText(data.getRealName());
            int gender = data.getGender();
            String text = "";
            // Gender 1 adds the male label and 2 the female label, each followed by two spaces;
            // any other value adds nothing, so an age of 28 shows only "28" and the year-old unit.
            if (gender == 1) {
                text = context.getString(R.string.gender_male) + "  ";
            } else if (gender == 2) {
                text = context.getString(R.string.gender_female) + "  ";
            }
            ageGenderView.setText(text + data.getAge() + context.getString(R.string.year_old));
            // Buy type: 0 per consultation, 1 per week, 2 per month
            if(data.getBuyType() == 0) {
                serviceView.setText("包次：" + MoneyFormatter.format(data.getOrderAmount()) + "元/次");
            } else if(data.getBuyType() == 1) {
                serviceView.setText("包周：" + MoneyFormatter.format(data.getOrderAmount()) + "元/周");
            } else if(data.getBuyType() == 2) {
                serviceView.setText("包月：" + MoneyFormatter.format(data.getOrderAmount()) + "元/月");
            }
        }

        @Override
        public void onClick(View view) {
            // The whole bound record travels as the "consult_apply_object" extra, so the detail
            // screen has to read it under that key.
            Intent intent = new Intent(context, SickPeopleInfoActivity.class);
            intent.putExtra("consult_apply_object", data);
            context.startActivity(intent);
        }

    }

}
