/*
 * Shows a dialog list of refusal reasons and hands the tapped reason record to a RefuseListener
 * supplied by the host. The override that takes a parent and view type inflates the item layout
 * into a RefuseHolder. The override that takes a holder and a record passes the record to bind,
 * which shows its text and keeps the record for the click.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.user.ConsultRefuseModule;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class RefuseDialogAdapter extends b_2<ConsultRefuseModule.ConsultRefuseData> {

    /**
     * Receives the chosen reason; when it is null, taps are ignored.
     */
    private RefuseListener listener;

    /**
     * The context argument is not stored.
     */
    public RefuseDialogAdapter(Context context, List<ConsultRefuseModule.ConsultRefuseData> data, RefuseListener listener) {
        super(R.layout.dialog_consult_refuse_item, data);
        this.listener = listener;
    }

    /**
     * Unlike the fast reply list, this callback gets the full record, so the host can read more
     * than the text.
     */
    public interface RefuseListener {
        public void onRefuse(ConsultRefuseModule.ConsultRefuseData data);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_consult_refuse_item, parent, false);
        return new RefuseHolder(view);
    }

    @Override
    protected void a(d_2 viewHolder, ConsultRefuseModule.ConsultRefuseData item) {
        RefuseHolder holder = (RefuseHolder) viewHolder;
        holder.bind(item);
    }

    public class RefuseHolder extends d_2 implements View.OnClickListener {

        private TextView reasonView;

        private ConsultRefuseModule.ConsultRefuseData refuseData;

        public RefuseHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            reasonView = (TextView) view.findViewById(R.id.consult_refuse_item_text_reason);
        }

        public void bind(ConsultRefuseModule.ConsultRefuseData data) {
            this.refuseData = data;
            // The reason text comes from getContext.
            reasonView.setText(this.refuseData.getContext());
        }

        @Override
        public void onClick(View view) {
            if(listener != null) {
                listener.onRefuse(refuseData);
            }
        }

    }

}
