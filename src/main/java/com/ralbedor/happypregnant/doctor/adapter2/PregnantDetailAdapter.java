/*
 * Lists the items of one detail message as rows titled "<checkDate> 第<num>次<message name>", and on
 * tap opens one of three activities chosen by that title text. A title containing "产妇访视" opens
 * PregnantWomenWatchActivity, one containing "新生儿" opens PregnantBabyWatchActivity, and any other
 * opens PregnantCheckActivity. The first two also receive the adapter's count. Every target
 * receives the message URL, the tapped item and the full title.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantBabyWatchActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantCheckActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantWomenWatchActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PregnantDetailAdapter extends b_2<PregnantDetailModule.PregnantDetailItem> {
    /**
     * The row list is message.getList(), and the message name is appended to every title, so all
     * rows route the same way unless a checkDate itself contains one of the keywords.
     */
    private PregnantDetailModule.PregnantDetailMessage message;
    /**
     * The constructor always replaces the -1. The value is forwarded only to the two visit
     * screens.
     */
    private int count = -1;
    public PregnantDetailAdapter(PregnantDetailModule.PregnantDetailMessage message, Context context, int count) {
        super(R.layout.pregnant_detail_item, message.getList());
        this.message = message;
        this.count = count;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pregnant_detail_item, parent, false);
        DetailViewHolder holder = new DetailViewHolder(view);

        return holder;
    }

    @Override
    protected void a(d_2 holder, PregnantDetailModule.PregnantDetailItem data) {
        DetailViewHolder vh = (DetailViewHolder) holder;
        vh.bind(data);
    }

    public class DetailViewHolder extends d_2 implements View.OnClickListener {
        private TextView titleText;
        private PregnantDetailModule.PregnantDetailItem item;
        public DetailViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            titleText = (TextView) itemView.findViewById(R.id.pregnant_detail_item_text_title);
        }

        public void bind(PregnantDetailModule.PregnantDetailItem data) {
            this.item = data;
            // For example, num 2 and the message name "产妇访视" give "<checkDate> 第2次产妇访视". A key
            // missing from the map prints as "null" because the null is concatenated into the
            // text.
            titleText.setText(data.getMap().get("checkDate") + " 第" + data.getMap().get("num")
                + "次" + message.getName());
        }

        @Override
        public void onClick(View view) {
            Intent intent = null;

            // Routing reads the displayed title instead of the item. The "产妇访视" test runs first,
            // so a title containing both keywords opens the women's screen.
            String title = titleText.getText().toString();
            if (!TextUtils.isEmpty(title) && title.contains("产妇访视")) {
                 intent = new Intent(l_2, PregnantWomenWatchActivity.class);
                intent.putExtra("count", count);
            } else if (!TextUtils.isEmpty(title) && title.contains("新生儿")) {
                intent = new Intent(l_2, PregnantBabyWatchActivity.class);
                intent.putExtra("count", count);
            } else {
                intent = new Intent(l_2, PregnantCheckActivity.class);
            }
            // These three extras are added for every target, whichever branch chose it.
            intent.putExtra("url", message.getUrl());
            intent.putExtra("object", item);
            intent.putExtra("name", titleText.getText().toString());
            l_2.startActivity(intent);
        }
    }
}
