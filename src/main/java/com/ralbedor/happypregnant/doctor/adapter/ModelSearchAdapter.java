/*
 * Shows a list of rows whose infotext view holds getOrgName() of the ModelListData at that
 * position. onCreateViewHolder and onBindViewHolder forward to the public createHolder and
 * bindViewHolder, which inflate item_modelsearchmainlist, fill the text and wire the tap. A tap is
 * passed to the ModelItemClickListener set through setItemClickListener, together with the
 * position the row was bound at.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.ModellistModule;

import java.util.List;

public class ModelSearchAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, so later changes to the caller's list show after a notify call;
     * getItemCount reads its size, so it must not be null.
     */
    private List<ModellistModule.ModelListData> modelList;
    private ModelItemClickListener itemClickListener = null;


    public ModelSearchAdapter(Context context, List<ModellistModule.ModelListData> modelInfoList) {
        super();
        this.context = context;
        this.modelList = modelInfoList;
    }

    public void setItemClickListener(ModelItemClickListener listener) {
        this.itemClickListener = listener;

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    class ModelSearchViewHolder extends RecyclerView.ViewHolder {
        TextView orgNameView;

        public ModelSearchViewHolder(View itemView) {
            super(itemView);
            orgNameView = (TextView) itemView.findViewById(R.id.infotext);
        }
    }

    public interface ModelItemClickListener {
        //默认的点击事件    //如果有需要重载实现
        void onItemClick(View v, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ModelSearchViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ModelSearchViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ModelSearchViewHolder(LayoutInflater.from(context).inflate(R.layout.item_modelsearchmainlist, parent, false));
    }


    public void bindViewHolder(final ModelSearchViewHolder holder, final int position) {

        // position must be a valid index into modelList, or get throws IndexOutOfBoundsException.
        holder.orgNameView.setText(modelList.get(position).getOrgName());

        // Each bind replaces the previous listener, and the new one captures the position passed
        // to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap is ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });

    }


}
