/*
 * Shows key/value string entries as rows of two text views, one row per entry, with no click
 * handling.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;

import java.util.List;
import java.util.Map;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PregnantInfoAdapter extends b_2<Map.Entry<String, String>>{

    public PregnantInfoAdapter(List<Map.Entry<String, String>> data, Context context) {
        super(R.layout.pregnant_info_item, data);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pregnant_info_item, parent, false);
        InfoViewHolder holder = new InfoViewHolder(view);

        return holder;
    }

    @Override
    protected void a(d_2 holder, Map.Entry<String, String> data) {
        // The cast holds because the matching create method here only builds InfoViewHolder.
        InfoViewHolder vh = (InfoViewHolder) holder;
        vh.bind(data);
    }

    public class InfoViewHolder extends d_2 {
        private TextView keyText, valueText;
        public InfoViewHolder(View itemView) {
            super(itemView);
            keyText =(TextView) itemView.findViewById(R.id.pregnant_info_item_text_key);
            valueText =(TextView) itemView.findViewById(R.id.pregnant_info_item_text_value);
        }

        public void bind(Map.Entry<String, String> data) {
            // Concatenating with "" turns a null key or value into the text "null". Unlike
            // PregnantCheckAdapter, that text is displayed as is rather than blanked.
            keyText.setText(data.getKey() + "");
            valueText.setText(data.getValue() + "");
        }
    }
}
