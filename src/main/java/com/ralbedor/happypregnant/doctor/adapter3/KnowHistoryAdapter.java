/*
 * Lists past search keywords and hands the tapped one back through OnHistoryClickListener. Each
 * row shows one string. On a tap, the holder reads the text back from its TextView instead of
 * keeping the string, and passes it to the listener given to the constructor.
 */
package com.ralbedor.happypregnant.doctor.adapter3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class KnowHistoryAdapter extends b_2<String> {

    /**
     * Called on every tap without a null check, so it must be non-null.
     */
    private OnHistoryClickListener listener;
    public KnowHistoryAdapter(Context context, List<String> histories, OnHistoryClickListener listener) {
        super(R.layout.know_search_history, histories);
        this.listener = listener;
    }

    public interface OnHistoryClickListener{
        void onHistoryClick(String keyword);
    }

    @Override
    protected void a(d_2 holder, String history) {
        // Holders here are built only as KnowHistoryHolder, so the cast holds.
        KnowHistoryHolder historyHolder = (KnowHistoryHolder)holder;
        historyHolder.bind(history);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new KnowHistoryHolder(a(R.layout.know_search_history, parent));
    }

    public class KnowHistoryHolder extends d_2 implements View.OnClickListener {

        private TextView valueView;

        public KnowHistoryHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            valueView = (TextView) itemView.findViewById(R.id.know_value_text);
        }

        public void bind(String history){
            valueView.setText(history);
        }

        @Override
        public void onClick(View v) {
            // The view holds exactly the text bind last set, so it is the keyword for this row.
            listener.onHistoryClick(valueView.getText().toString());
        }
    }
}
