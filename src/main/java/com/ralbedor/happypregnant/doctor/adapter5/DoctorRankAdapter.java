/*
 * Lists doctor rank entries, each row showing only the entry's code name. The adapter inflates
 * doctor_rank_item into a DoctorRankViewHolder. Binding stores the entry in the holder, and a row
 * tap hands that stored entry to the OnDoctorRankClickListener given to the constructor.
 */
package com.ralbedor.happypregnant.doctor.adapter5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.user.DoctorRankModule;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class DoctorRankAdapter extends b_2<DoctorRankModule.DoctorRankData> {

    /**
     * May be null; clicks are then ignored instead of failing.
     */
    private OnDoctorRankClickListener listener;

    public DoctorRankAdapter(OnDoctorRankClickListener doctorRankClickListener, List<DoctorRankModule.DoctorRankData> data) {
        super(R.layout.doctor_rank_item, data);
        this.listener = doctorRankClickListener;
    }

    @Override
    protected void a(d_2 holder, DoctorRankModule.DoctorRankData item) {
        ((DoctorRankViewHolder)holder).bind(item);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent
                .getContext()).inflate(R.layout.doctor_rank_item, parent, false);
        return new DoctorRankViewHolder(view);
    }

    public class DoctorRankViewHolder extends d_2 implements View.OnClickListener {

        private TextView nameText;
        private DoctorRankModule.DoctorRankData rankData;

        public DoctorRankViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameText = (TextView) itemView.findViewById(R.id.doctor_rank_item_text);
        }

        /**
         * Storing the item on each bind keeps clicks tied to the entry shown now, because the
         * holder is reused for other positions.
         */
        public void bind(DoctorRankModule.DoctorRankData item) {
            nameText.setText(item.getCodeName());
            rankData = item;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(rankData);
            }
        }
    }

    /**
     * Implemented by the screen that owns the list, to react to the tapped rank entry.
     */
    public interface OnDoctorRankClickListener {
        void onItemClick(DoctorRankModule.DoctorRankData rankData);
    }
}
