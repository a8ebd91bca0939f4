/*
 * Shows menu entries, each an icon and a title taken from a PregnantDetailMenuBean, and passes the
 * tapped entry's bean to the listener given at construction. Unlike the other adapters here, it
 * inflates rows with the stored context rather than the parent view's context.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailMenuBean;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PregnantDetailMenuAdapter extends b_2<PregnantDetailMenuBean> {
    /**
     * May be null; taps are then ignored.
     */
    private OnMenuClickListener listener;
    private Context context;
    public interface OnMenuClickListener {
        void onMenuClick(PregnantDetailMenuBean menu);
    }
    public PregnantDetailMenuAdapter(List<PregnantDetailMenuBean> data, Context context, OnMenuClickListener listener) {
        super(R.layout.pregnant_detail_menu_item, data);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, so that context has to be non-null when rows
        // are created.
        View view = LayoutInflater.from(context).inflate(R.layout.pregnant_detail_menu_item, parent, false);
        DetailMenuViewHolder holder = new DetailMenuViewHolder(view);
        return holder;
    }

    @Override
    protected void a(d_2 holder, PregnantDetailMenuBean data) {
        DetailMenuViewHolder vh = (DetailMenuViewHolder) holder;
        vh.bind(data);
    }

    public class DetailMenuViewHolder extends d_2 implements View.OnClickListener {
        private ImageView menuImage;
        private TextView menuText;
        /**
         * Kept so a tap hands the listener the bean this row shows, not text read back from the
         * views.
         */
        private PregnantDetailMenuBean menu;
        public DetailMenuViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            menuImage = (ImageView) itemView.findViewById(R.id.pregnant_detail_menu_item_image);
            menuText = (TextView) itemView.findViewById(R.id.pregnant_detail_menu_item_text);
        }

        public void bind(PregnantDetailMenuBean data) {
            menu = data;
            // The bean's image value goes straight to setImageResource, so it has to be a resource
            // id.
            menuImage.setImageResource(data.getmImageResource());
            menuText.setText(data.getmTitle());
        }

        @Override
        public void onClick(View view) {

            if (listener != null) {
                listener.onMenuClick(menu);
            }
        }
    }
}
