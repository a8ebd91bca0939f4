/*
 * Shows a question's answer options as rows with a CheckBox and text, for questions that allow
 * several choices. The constructor passes the layout and option list to the superclass, and the
 * two a overrides create a MultiOptionViewHolder and bind each QuestionOptionBean into it. Tick
 * state is drawn from each bean's isCheck, and row taps go to a listener registered through
 * setOnMultiOptionClickListener.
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

public class MultiOptionAdapter extends b_2<QuestionOptionBean> {
    private Context context;
    /**
     * Stays null until a listener is set, and taps are ignored while it is null.
     */
    private OnMultiOptionClickListener listener = null;

    public void setOnMultiOptionClickListener(OnMultiOptionClickListener listener) {
        this.listener = listener;
    }

    public MultiOptionAdapter(Context context, List<QuestionOptionBean> list) {
        super(R.layout.list_item_multioption,list);
        this.context = context;
    }


    private int layoutRes = R.layout.list_item_multioption;

    @Override
    protected void a(final d_2 holder, QuestionOptionBean item) {
        MultiOptionViewHolder holder1 = (MultiOptionViewHolder) holder;
        // bind only uses the position for logging.
        holder1.bind(holder.getPosition(),item);
        holder1.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (listener != null) {
                    // The position is read when the tap happens, not captured at bind time.
                    listener.onItemClick(view, holder.getPosition());
                }
            }
        });
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new MultiOptionViewHolder(a(layoutRes,parent,viewType));
    }

    public interface OnMultiOptionClickListener {
        void onItemClick(View view, int pos);
    }

    public class MultiOptionViewHolder extends d_2 implements View.OnClickListener {

        CheckBox checkBox;
        TextView optionText;
        QuestionOptionBean option;


        public MultiOptionViewHolder(View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.ctv_name);
            optionText = (TextView) itemView.findViewById(R.id.tv_option);

        }

        public void bind(int pos, QuestionOptionBean item) {
            option = item;

            // The tick comes from the bean on every bind, so a recycled CheckBox always shows its
            // current option's state.
            if (option.isCheck()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            // An option named "A" with description "Yes" shows as "A Yes".
            optionText.setText(item.getName() + " " + item.getDescription());
            System.out.println("position==" + pos);
        }

        /**
         * This holder is never registered as a click listener, so row taps are handled by the
         * listener set in the adapter's a method.
         */
        @Override
        public void onClick(View v) {
        }

    }
}
