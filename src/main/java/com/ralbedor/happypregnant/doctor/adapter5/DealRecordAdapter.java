/*
 * Binds deal-record list rows. One a() override inflates deal_record_item into a
 * DealRecordViewHolder, and the other casts the holder and calls bind with the row's item. bind
 * fills in the time, name, avatar and signed amount according to the order type. It also keeps the
 * item, so tapping the row opens MoneyInfoViewActivity with that record. Every holder uses the
 * constructor's context for Picasso loads, colours and starting the activity.
 */
package com.ralbedor.happypregnant.doctor.adapter5;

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
import com.ralbedor.happypregnant.doctor.activity.im.MoneyInfoViewActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.user.DealRecordModule;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class DealRecordAdapter extends b_2<DealRecordModule.DealRecordData> {

    /**
     * Shared by all holders: Picasso.with, getResources for the amount colour, and startActivity
     * in onClick.
     */
    private Context context;

    public DealRecordAdapter(Context context, List<DealRecordModule.DealRecordData> data) {
        super(R.layout.deal_record_item, data);
        this.context = context;
    }

    /**
     * Each view inflated here becomes a DealRecordViewHolder, which is what lets the bind override
     * below cast the holder without checking.
     */
    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent
                .getContext()).inflate(R.layout.deal_record_item, parent, false);
        return new DealRecordViewHolder(view);
    }

    @Override
    protected void a(d_2 holder, DealRecordModule.DealRecordData item) {
        DealRecordViewHolder dealRecordViewHolder = (DealRecordViewHolder) holder;
        dealRecordViewHolder.bind(item);
    }

    public class DealRecordViewHolder extends d_2 implements View.OnClickListener {

        private ImageView headImage;
        private TextView nameText;
        private TextView timeText;
        private TextView amountText;

        /**
         * The item from the latest bind, kept so that onClick sends the record currently shown
         * rather than the one the recycled view first held.
         */
        private DealRecordModule.DealRecordData data;

        public DealRecordViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            headImage = (ImageView) itemView.findViewById(R.id.deal_record_item_image_head);
            nameText = (TextView) itemView.findViewById(R.id.deal_record_item_text_name);
            timeText = (TextView) itemView.findViewById(R.id.deal_record_item_text_time);
            amountText = (TextView) itemView.findViewById(R.id.deal_record_item_text_amount);
        }

        public void bind(DealRecordModule.DealRecordData data) {
            this.data = data;
            timeText.setText(DateUtils.formatIsoDateTime(data.getCreateTime()));
            // Type 1 is shown as income with the other user's avatar and a red "+" amount. Type 2
            // is a withdrawal with a fixed icon and a black "-" amount. Any other type updates
            // only the time and the stored item.
            if (data.getOrderType() == 1) {
                if (data.getTargetUser()!= null && !TextUtils.isEmpty(data.getTargetUser().getHeadPicUrl())) {
                    Picasso.with(context).load(data.getTargetUser().getHeadPicUrl())
                            .transform(new CircleTransform())
                            .into(headImage);
                } else {
                    // The holder is reused for other rows, so a pending load from an earlier row
                    // is cancelled and the image cleared; otherwise another user's avatar could
                    // appear or arrive late in this row.
                    Picasso.with(context).cancelRequest(headImage);
                    headImage.setImageDrawable(null);
                }
                if (data.getTargetUser() != null && !TextUtils.isEmpty(data.getTargetUser().getNickName())){
                    // With a business type value "A" and nickname "Lee", the name reads "A--Lee".
                    // A missing user or empty nickname leaves just "A".
                    nameText.setText(data.getBusinessTypeValue() + "--" + data.getTargetUser().getNickName());
                }else{
                    nameText.setText(data.getBusinessTypeValue());
                }

                amountText.setText("+" + MoneyFormatter.format(data.getMoney()));
                amountText.setTextColor(context.getResources().getColor(R.color.money_red));
            } else if (data.getOrderType() == 2) {
                // Cancelling first stops an avatar load still pending from an income row from
                // overwriting the fixed icon once it finishes.
                Picasso.with(context).cancelRequest(headImage);
                headImage.setImageResource(R.mipmap.iexplain);
                nameText.setText("提现--" + data.getBusinessTypeValue());
                amountText.setText("-" + MoneyFormatter.format(data.getMoney()));
                amountText.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        @Override
        public void onClick(View v) {
            // The extra key "income_object" is what the opened activity must read to get the
            // record back.
            Intent intent = new Intent(context, MoneyInfoViewActivity.class);
            intent.putExtra("income_object", data);
            context.startActivity(intent);
        }
    }
}
