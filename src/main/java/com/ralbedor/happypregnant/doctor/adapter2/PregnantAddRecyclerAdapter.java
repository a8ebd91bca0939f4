/*
 * Shows a list of strings and reports the tapped row's text to the listener given at construction.
 * The value passed on is read back from the row's TextView and trimmed. The listener therefore
 * receives the text on screen, without leading or trailing whitespace, rather than the original
 * list item.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PregnantAddRecyclerAdapter extends b_2<String> {
    /**
     * May be null; taps are then ignored.
     */
    private OnItemSelectedListener listener;

    /**
     * Implemented by the caller to receive the text of the tapped row.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String value);
    }
    public PregnantAddRecyclerAdapter(List<String> data, OnItemSelectedListener listener) {
        super(R.layout.pregnant_add_recycler_item, data);
        this.listener = listener;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pregnant_add_recycler_item, parent, false);
        AddRecyclerViewHolder holder = new AddRecyclerViewHolder(view);

        return holder;
    }

    @Override
    protected void a(d_2 holder, String data) {
        AddRecyclerViewHolder vh = (AddRecyclerViewHolder) holder;
        vh.bind(data);
    }

    public class AddRecyclerViewHolder extends d_2 implements View.OnClickListener {

        private TextView textView;
        public AddRecyclerViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            textView = (TextView) itemView.findViewById(R.id.pregnant_add_recycler_item_text);
        }

        public void bind(String data) {
            textView.setText(data);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Because the text is trimmed, an item " Yes " arrives as "Yes", and an item of
                // only spaces arrives as an empty string.
                listener.onItemSelected(textView.getText().toString().trim());
            }

        }
    }
}
