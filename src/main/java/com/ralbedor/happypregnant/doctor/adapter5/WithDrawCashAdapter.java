/*
 * Lists withdrawal options, each row showing the option's name. Rows are inflated from
 * with_draw_cash_style_item into a WithDrawCashViewHolder. Binding keeps the option in the holder,
 * and a row tap passes it to the OnWithDrawCashClickListener given to the constructor, which has
 * no null check here.
 */
package com.ralbedor.happypregnant.doctor.adapter5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.user.WithDrawCashModule;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class WithDrawCashAdapter extends b_2<WithDrawCashModule.WithDrawCashData> {

    /**
     * Called directly on every row tap, so the constructor must receive a non-null listener.
     */
    private OnWithDrawCashClickListener listener;

    public WithDrawCashAdapter(Context context, List<WithDrawCashModule.WithDrawCashData> data, OnWithDrawCashClickListener cashClickListener) {
        super(R.layout.with_draw_cash_style_item, data);
        listener = cashClickListener;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent
                .getContext()).inflate(R.layout.with_draw_cash_style_item, parent, false);
        return new WithDrawCashViewHolder(view);
    }

    @Override
    protected void a(d_2 holder, WithDrawCashModule.WithDrawCashData item) {
        ((WithDrawCashViewHolder)holder).bind(item);
    }

    public class WithDrawCashViewHolder extends d_2 implements View.OnClickListener {

        private TextView nameText;
        private WithDrawCashModule.WithDrawCashData cashData;

        public WithDrawCashViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameText = (TextView) itemView.findViewById(R.id.with_draw_cash_style_item_text_root);
        }

        /**
         * Keeping the item from the latest bind makes a tap report the option currently displayed
         * in this reused holder.
         */
        public void bind(WithDrawCashModule.WithDrawCashData item) {
            nameText.setText(item.getName());
            cashData = item;
        }

        @Override
        public void onClick(View v) {
            // Passes the option last bound to this row.
            listener.onItemClick(cashData);
        }
    }

    /**
     * Implemented by the screen hosting the list, to act on the chosen withdrawal option.
     */
    public interface OnWithDrawCashClickListener{
        void onItemClick(WithDrawCashModule.WithDrawCashData cashData);
    }
}
