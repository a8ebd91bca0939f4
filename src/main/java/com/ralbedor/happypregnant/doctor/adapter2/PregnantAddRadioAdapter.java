/*
 * A single-choice list: a tap records that row's position as the selection. When drawn, each row
 * compares its own position with the selection to pick the chosen or unchosen radio icon. Until
 * the first tap, getSelectedPosition returns -1. Every row except the last also shows a separator
 * line.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PregnantAddRadioAdapter extends b_2<String> {
    /**
     * -1 means nothing is chosen yet. It matches no row because positions start at 0, and no code
     * path sets it back to -1.
     */
    private int selectedPosition = -1;
    /**
     * The same list given to the base class; its size decides which row is last.
     */
    private List<String> items;
    public PregnantAddRadioAdapter(List<String> data) {
        super(R.layout.pregnant_add_radio_item, data);
        this.items = data;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pregnant_add_radio_item, parent, false);
        AddRadioViewHolder holder = new AddRadioViewHolder(view);
        return holder;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void a(d_2 holder, String data) {
        AddRadioViewHolder vh = (AddRadioViewHolder) holder;
        vh.bind(data, holder.getLayoutPosition());
    }

    public class AddRadioViewHolder extends d_2 implements View.OnClickListener {

        private ImageView radioImage;
        private TextView radioText;
        private View lineView;
        private int position;
        public AddRadioViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            radioImage = (ImageView) itemView.findViewById(R.id.pregnant_add_radio_image);
            radioText = (TextView) itemView.findViewById(R.id.pregnant_add_radio_text);
            lineView = itemView.findViewById(R.id.pregnant_add_radio_layout_line);
        }

        public void bind(String data, int position) {
            radioText.setText(data);
            this.position = position;
            // Only the row whose position equals the selection gets the chosen icon. Every other
            // row is set to unchosen, which resets recycled views.
            if (selectedPosition == position  ) {
                radioImage.setImageResource(R.drawable.radio_choice);
            } else {
                radioImage.setImageResource(R.drawable.radio_unchoice);
            }
            //是否显示竖线
            if (items.size() == position + 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void onClick(View view) {
            // Tapping the already chosen row keeps it chosen, so the selection can change but
            // never clear.
            selectedPosition = position;
            // The whole list is redrawn so the previously chosen row also switches back to the
            // unchosen icon.
            notifyDataSetChanged();
        }
    }
}
