/*
 * Shows a question's answer options as rows with a CheckBox and text, for questions with a single
 * choice. The constructor passes the layout and option list to the superclass, and the two a
 * overrides create an OptionViewHolder and bind each QuestionOptionBean into it. Tick state is
 * drawn from each bean's isCheck, so the caller updates the beans and rebinds to change which
 * option appears chosen. Row taps go to a listener registered through setOnOptionClickListener.
 */
package com.ralbedor.happypregnant.doctor.adapter4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.train.QuestionOptionBean;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class SingleOptionAdapter extends b_2<QuestionOptionBean> {
    private Context context;
    private int selectedPosition = -1;

    /**
     * Stays null until a listener is set, and taps are ignored while it is null.
     */
    private OnOptionClickListener listener = null;

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    public SingleOptionAdapter(Context context, List<QuestionOptionBean> list) {
        super(R.layout.list_item_option,list);
        this.context = context;
    }


    private int layoutRes = R.layout.list_item_option;

    @Override
    protected void a(final d_2 holder, QuestionOptionBean item) {
        OptionViewHolder holder1 = (OptionViewHolder) holder;
        holder1.bind(holder.getPosition(),item);
        holder1.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (listener != null) {
                    // The position is read at tap time, so it reflects the row's place when it is
                    // tapped.
                    listener.onItemClick(view, holder.getPosition());
                }
            }
        });
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // Uses the same layout given to the superclass, so the view IDs looked up in
        // OptionViewHolder exist.
        return new SingleOptionAdapter.OptionViewHolder(a(layoutRes,parent,viewType));
    }

    public interface OnOptionClickListener {
        void onItemClick(View view, int pos);
    }

    public class OptionViewHolder extends d_2 implements View.OnClickListener {

        CheckBox checkBox;
        TextView optionText;
        QuestionOptionBean option;
        /**
         * Overwritten on each bind with that row's position.
         */
        int position = 0;

        public OptionViewHolder(View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.ctv_name);
            optionText = (TextView) itemView.findViewById(R.id.tv_option);

            // The CheckBox cannot take focus, so focus stays with the row that carries the click
            // listener.
            checkBox.setFocusable(false);
            checkBox.setFocusableInTouchMode(false);
        }

        public void bind(int pos, QuestionOptionBean item) {
            option = item;
            position = pos;

            // The tick comes from the bean on every bind, so a recycled row never keeps an earlier
            // option's tick.
            if (option.isCheck()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            // An option named "B" with description "No" shows as "B No".
            optionText.setText(option.getName() + " " + option.getDescription());
            System.out.println("position==" + pos);
        }

        /**
         * This holder is never registered as a click listener; taps are handled by the row
         * listener set in the adapter.
         */
        @Override
        public void onClick(View v) {
        }

    }
}
