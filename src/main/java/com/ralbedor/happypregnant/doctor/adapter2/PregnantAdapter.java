/*
 * Lists pregnancy records. Each row shows a status icon, a status line, a name, an address and a
 * date. The status passed to the constructor applies to every row and picks which wording, color
 * and date appear. Tapping a row opens PregnantDetailActivity with the adapter's type and the
 * row's visit count and pid.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantDetailActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantModule;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PregnantAdapter extends b_2<PregnantModule.PregnantData> {
    /**
     * Shared by all rows: 0 selects the pending look and 1 the visited look. Any other value
     * leaves the icon, status text and time text as the layout or an earlier bind of the recycled
     * view set them.
     */
    private int status;
    /**
     * Not used for display; it is only forwarded to the detail screen under "type".
     */
    private int type;
    public PregnantAdapter(List<PregnantModule.PregnantData> data, Context context, int status, int type) {
        super(R.layout.pregnant_item, data);
        this.status = status;
        this.type = type;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pregnant_item, parent, false);
        PregnantViewHolder holder = new PregnantViewHolder(view);
        return holder;
    }

    @Override
    protected void a(d_2 holder, PregnantModule.PregnantData data) {
        // The cast holds because the matching create method here only builds PregnantViewHolder.
        PregnantViewHolder vh = (PregnantViewHolder) holder;
        vh.bind(data);
    }

    public class PregnantViewHolder extends d_2 implements View.OnClickListener {
        private ImageView statusImage;
        private TextView statusText, nameText, timeText, addressText;
        /**
         * Kept so a click sends the record the row currently shows, not one bound before the view
         * was recycled.
         */
        private  PregnantModule.PregnantData data;

        public PregnantViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            statusImage = (ImageView) itemView.findViewById(R.id.pregnant_item_image_complete_status);
            statusText = (TextView) itemView.findViewById(R.id.pregnant_item_text_complete_status);
            nameText = (TextView) itemView.findViewById(R.id.pregnant_item_text_name);
            timeText = (TextView) itemView.findViewById(R.id.pregnant_item_text_time);
            addressText  = (TextView) itemView.findViewById(R.id.pregnant_item_text_address);
        }

        public void bind(PregnantModule.PregnantData data) {
            this.data = data;
            if (status == 0) {
                statusImage.setImageResource(R.mipmap.deng2);
                // With status 0, a visit count of 0 shows "未访视", and a count of 3 shows "访视3次".
                if (data.getVisitNum() == 0) {
                    statusText.setText("未访视");
                } else {
                    statusText.setText("访视" + data.getVisitNum() + "次");
                }
                // With status 0 the date line shows the childbirth date; with status 1 it shows
                // the visit date instead.
                timeText.setText("分娩时间 " + data.getChildbearingDate());
                statusText.setTextColor(statusText.getResources().getColor(R.color.colorRed));
            } else if (status == 1) {
                statusImage.setImageResource(R.mipmap.deng1);
                // Unlike status 0, a zero count is not special-cased here, so a count of 0 gives
                // "已访视0次".
                statusText.setText("已访视" + data.getVisitNum() + "次");
                statusText.setTextColor(statusText.getResources().getColor(R.color.colorPrimary));
                timeText.setText("访视时间 " + data.getVisitDate());
            }
            // Name and address are set for every status, so they always follow the bound record.
            nameText.setText(data.getName());
            addressText.setText(data.getAddress());
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(l_2, PregnantDetailActivity.class);
            intent.putExtra("type", type);
            // The pid is sent under the key "value" and the visit count under "count"; these keys
            // are the names the detail screen receives.
            intent.putExtra("count", data.getVisitNum());
            intent.putExtra("value", data.getPid());
            l_2.startActivity(intent);
        }
    }
}
