/*
 * Lists canned reply texts and, when a row is tapped, passes that row's text to a
 * FastReplyListener supplied by the host. The override that takes a parent and view type inflates
 * the item layout into a FastReplyHolder. The override that takes a holder and a record passes the
 * record to bind, which stores it so the click can send its text.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultFastReplyModule;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class FastReplyAdapter extends b_2<ConsultFastReplyModule.ConsultFastReplyData> {

    /**
     * Receives the chosen reply; when it is null, taps do nothing.
     */
    private FastReplyListener listener;

    public FastReplyAdapter(FastReplyListener listener, List<ConsultFastReplyModule.ConsultFastReplyData> data) {
        super(R.layout.fast_reply_item, data);
        this.listener = listener;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.fast_reply_item, parent, false);
        return new FastReplyHolder(view);
    }

    @Override
    protected void a(d_2 viewHolder, ConsultFastReplyModule.ConsultFastReplyData item) {
        FastReplyHolder holder = (FastReplyHolder) viewHolder;
        holder.bind(item);
    }

    /**
     * Callback that receives only the text of the chosen reply, not the whole record.
     */
    public interface FastReplyListener{
        public void onReply(String reply);
    }

    public class FastReplyHolder extends d_2 implements View.OnClickListener {

        private TextView textView;

        private ConsultFastReplyModule.ConsultFastReplyData data;

        public FastReplyHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            textView = (TextView) view.findViewById(R.id.fast_reply_item_text);
        }

        public void bind(ConsultFastReplyModule.ConsultFastReplyData data) {
            // getContext holds the reply text here; it is both what the row shows and what onReply
            // receives.
            textView.setText(data.getContext());
            this.data = data;
        }

        @Override
        public void onClick(View view) {
            if(listener != null) {
                listener.onReply(data.getContext());
            }
        }

    }

}
