/*
 * A multi-select list of text options in which each tap toggles a checkmark. The selection records
 * row positions as strings, not the option text. For example, tapping the first and third rows
 * makes getSelectedItems return ["0", "2"], and the caller maps these back to the data list. Every
 * toggle redraws the whole list so each row re-reads the shared selection.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PregnantAddCheckAdapter extends b_2<String> {
    /**
     * Because entries are Strings, contains and remove compare by string equality, so "3" matches
     * whether it was built as "" + 3 or 3 + "".
     */
    private List<String> selectedItems = new ArrayList<>();

    public PregnantAddCheckAdapter(List<String> data) {
        super(R.layout.pregnant_add_check_item, data);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pregnant_add_check_item, parent, false);
        AddCheckViewHolder holder = new AddCheckViewHolder(view);

        return holder;
    }

    /**
     * Returns the live list rather than a copy. Its order is the order of taps, and any change the
     * caller makes shows on the next redraw.
     */
    public List<String> getSelectedItems() {
        return selectedItems;
    }

    @Override
    protected void a(d_2 holder, String data) {
        AddCheckViewHolder vh = (AddCheckViewHolder) holder;
        // The layout position is what gets stored in the selection, so the selection stays tied to
        // positions if the data list is reordered.
        vh.bind(data, holder.getLayoutPosition());
    }

    public class AddCheckViewHolder extends d_2 implements View.OnClickListener {
        private ImageView checkImage;
        private TextView checkText;
        private int position;

        public AddCheckViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            checkImage = (ImageView) itemView.findViewById(R.id.pregnant_add_check_image);
            checkText = (TextView) itemView.findViewById(R.id.pregnant_add_check_text);
        }

        public void bind(String data, int position) {
            checkText.setText(data);
            this.position = position;
            // A row shows a check only if its position string is in the selection, so a recycled
            // view is reset on every bind.
            if (selectedItems.contains("" + position)) {
                checkImage.setImageResource(R.drawable.check_select);
            } else {
                checkImage.setImageResource(R.drawable.check_unselect);
            }
        }


        @Override
        public void onClick(View view) {
            if (selectedItems.contains("" + position)) {
                // remove(Object) with a String deletes the equal entry, not the element at that
                // index. Since add runs only when the entry is absent, no position appears twice.
                selectedItems.remove("" + position);
            } else {
                selectedItems.add(position + "");
            }
            // The whole list is redrawn, not just this row, so the base class re-binds every
            // visible row from the selection.
            notifyDataSetChanged();
        }
    }
}
