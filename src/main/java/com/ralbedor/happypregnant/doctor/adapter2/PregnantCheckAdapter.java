/*
 * Lists the key/value entries of a check record. An entry whose key contains "title" becomes a
 * section heading that shows its value. Every other entry becomes a key/value row. Values of any
 * type are turned into text by string concatenation, and a value that prints as "null" is shown
 * blank.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;

import java.util.List;
import java.util.Map;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PregnantCheckAdapter extends b_2<Map.Entry<String, Object>> {

    public PregnantCheckAdapter(Context context, List<Map.Entry<String, Object>> data) {
        super(R.layout.pregnant_check_item, data);

    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // Rows and headings share one layout and one holder type; bind switches between them by
        // changing view visibility.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pregnant_check_item, parent, false);
        CheckViewHolder holder = new CheckViewHolder(view);
        return holder;
    }

    @Override
    protected void a(d_2 holder, Map.Entry<String, Object> data) {
        CheckViewHolder vh = (CheckViewHolder) holder;
        vh.bind(data);
    }

    public class CheckViewHolder extends d_2 {
        private TextView keyText, valueText, titleText;
        private View valueLayout;
        public CheckViewHolder(View itemView) {
            super(itemView);
            keyText = (TextView) itemView.findViewById(R.id.pregnant_check_item_text_key);
            valueText = (TextView) itemView.findViewById(R.id.pregnant_check_item_text_value);
            titleText = (TextView) itemView.findViewById(R.id.pregnant_check_item_title);

            valueLayout = itemView.findViewById(R.id.pregnant_check_item_layout_value);
        }

        public void bind(Map.Entry<String, Object> data) {
            // For example, the key "title_blood" with the value "Blood" becomes a heading reading
            // "Blood". An empty or null key fails the first test and is drawn as an ordinary row.
            if (!TextUtils.isEmpty(data.getKey()) && data.getKey().contains("title")) {
                titleText.setVisibility(View.VISIBLE);
                // Both visibilities are set in each branch because a recycled view may have been
                // the other kind last time.
                valueLayout.setVisibility(View.GONE);
                titleText.setText(data.getValue() + "");
            } else {
                titleText.setVisibility(View.GONE);
                valueLayout.setVisibility(View.VISIBLE);
                keyText.setText(data.getKey());
                // Concatenation turns a null value into the string "null", so the check below
                // blanks both a real null and a value that is literally the text "null".
                String value = data.getValue() + "";
                if ("null".equals(value)) {
                    value = "";
                }
                valueText.setText(value);
            }

        }
    }
}
