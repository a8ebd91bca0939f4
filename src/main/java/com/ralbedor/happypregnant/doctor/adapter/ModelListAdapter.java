/*
 * Shows model entries by organisation name, built on the b_2 base class. The same list goes both
 * to the superclass and to a local field. Binding reads the row text from the local list by
 * position, stores the item in the holder, and installs a new click handler. That handler passes
 * the bound item to the registered listener if one is set.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.ModellistModule;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class ModelListAdapter extends b_2<ModellistModule.ModelListData> {

    int index;
    /**
     * Same layout as the one given to the superclass constructor; the view-holder override uses
     * it.
     */
    private int layoutRes = R.layout.item_modelsearchmainlist;
    private Context context;
    private List<ModellistModule.ModelListData> models;
    private OnItemClickListener listener = null;

    public ModelListAdapter(Context context, List<ModellistModule.ModelListData> models) {
        super(R.layout.item_modelsearchmainlist, models);
        this.context = context;
        this.models = models;
    }

    @Override
    protected void a(d_2 holder, final ModellistModule.ModelListData item) {
        // The cast holds because the view-holder override below creates only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(holder.getPosition(), item);
        // setOnClickListener replaces the listener the holder set on itself in its constructor, so
        // the holder's empty onClick does not run once a row is bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, item);
                }
            }
        });
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // Wraps the view returned by the inherited three-argument a call in this adapter's
        // ViewHolder.
        return new ViewHolder(a(layoutRes, parent, viewType));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends d_2 implements View.OnClickListener {
        TextView nameText;
        /**
         * The item from the most recent bind of this holder.
         */
        ModellistModule.ModelListData model;

        protected ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.infotext);
            itemView.setOnClickListener(this);
        }

        public void bind(int position, ModellistModule.ModelListData model) {
            this.model = model;
            // The text comes from models by position, not from the model argument, so the two
            // lists must stay identical.
            nameText.setText(models.get(position).getOrgName());
            System.out.println("position==" + position);
        }

        @Override
        public void onClick(View v) {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ModellistModule.ModelListData model);

    }
}
