/*
 * Lists entities showing name, address and unit name, and passes a tapped row's position to an
 * optional listener. The framework callbacks delegate to createItemHolder and bindItem. The item
 * count follows the list passed to the constructor.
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

public class PremaritalListAdapter2 extends RecyclerView.Adapter {
    private Context context;
    private List<ModellistModule.entity> entities;
    private OnItemClickListener listener = null;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only returns this class's ViewHolder.
        bindItem((PremaritalListAdapter2.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public PremaritalListAdapter2(Context context, List<ModellistModule.entity> entities) {
        this.context = context;
        this.entities = entities;
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.premarital_list_item, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * A row tap passes the bound position, not the entity, so the listener must index into the
     * same list to find the entity.
     */
    public void bindItem(final ViewHolder holder, final int position) {
        holder.nameText.setText(entities.get(position).getName());
        holder.addressText.setText(entities.get(position).getAddress());
        holder.unitText.setText(entities.get(position).getUnitName());
        // A new listener on each bind keeps the captured position matched to the recycled holder's
        // current row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView unitText;
        TextView addressText;

        public ViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.textwomenname);
            // unitText takes R.id.textaddress and addressText takes R.id.textnextoffer. The unit
            // name therefore appears in the textaddress view and the address in textnextoffer, and
            // swapping these two lines swaps what each row displays.
            unitText = (TextView) view.findViewById(R.id.textaddress);
            addressText = (TextView) view.findViewById(R.id.textnextoffer);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
