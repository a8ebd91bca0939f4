/*
 * Shows each PresListData record as one premarital_list_item row with its name, a next-visit line
 * from the childbearing date, and an address line. The RecyclerView calls onCreateViewHolder,
 * which inflates the row through inflateViewHolder. It then calls onBindViewHolder, which casts
 * the holder and fills it through bindItem. The list given to the constructor is kept by reference
 * and read on every bind and count.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;

import java.util.List;

public class PremaritalListAdapter3 extends RecyclerView.Adapter {
    /**
     * Stored as given, not copied, so it must be non-null; both getItemCount and bindItem read it
     * directly.
     */
    private List<PresInfoModule.PresListData> data;
    private Context context;

    public PremaritalListAdapter3(Context context, List<PresInfoModule.PresListData> data) {
        super();
        this.context = context;
        this.data = data;
    }

    public PremaritalListViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params, while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.premarital_list_item, parent, false);
        PremaritalListViewHolder viewHolder = new PremaritalListViewHolder(view);

        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    private OnItemClickListener itemClickListener = null;

    /**
     * Finds the four row views once per inflated row, so later binds reuse them without searching
     * the tree again; this adapter never changes checkBox.
     */
    class PremaritalListViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView addressView;
        TextView nextVisitView;
        ImageView checkBox;

        public PremaritalListViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.textwomenname);
            addressView = itemView.findViewById(R.id.textaddress);
            nextVisitView = itemView.findViewById(R.id.textnextoffer);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);


    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Position must be within data. A missing date shows 空 and a missing address leaves only the
     * label.
     */
    public void bindItem(PremaritalListViewHolder viewHolder, int position) {
        // Each field is fetched again through data.get(position), so an index outside the list
        // throws before any text is set.
        viewHolder.nameView.setText(data.get(position).getName());
        viewHolder.nextVisitView.setText("下次访视时间 " + (data.get(position).getChildbearingDate() == null ? "空" : data.get(position).getChildbearingDate()));
        viewHolder.addressView.setText("地址 :" + (data.get(position).getAddress() == null ? "" : data.get(position).getAddress()));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder returns a PremaritalListViewHolder for
        // every viewType.
        bindItem((PremaritalListViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return data.size();
    }
}
