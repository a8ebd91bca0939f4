/*
 * Shows a ranked list of entries in the order given, whose row layout depends on a sort rule
 * string fixed at construction. bindHolder switches on that rule. The combined rule shows each
 * entry's rank, with a starIcon image in place of the number for the first three rows. Each
 * single-field rule shows that field's value, with a goldIcon image for the first three rows and a
 * rank number from the fourth row on. The rank is always the position plus one. Rows are marked
 * non-recyclable, so the visibility changes made for one position are never carried into another
 * row.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageListModel;

import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<MessageListModel.listdata> data;
    /**
     * Only the four case strings in bindHolder set anything beyond the nickname. A null sortRule
     * throws NullPointerException at the string switch.
     */
    String sortRule,secondaryRule;
    private OnItemClickListener itemClickListener = null;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RankViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }


    /**
     * The list is kept without copying and must already be in rank order, since ranks come from
     * positions alone.
     */
    public RankListAdapter(Context context, List<MessageListModel.listdata>data, String sortRule, String secondaryRule){
        this.context=context;
        this.data=data;
        this.sortRule=sortRule;
        this.secondaryRule=secondaryRule;
    }

    public RankViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new RankViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ranklist,parent,false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void bindHolder(RankViewHolder holder, final int position){
        // Each branch sets some views INVISIBLE or VISIBLE for certain positions only and never
        // restores them. Keeping the holder out of recycling stops those settings from reaching
        // another position, so new rows are inflated instead of reused.
        holder.setIsRecyclable(false);
        holder.nameView.setText(data.get(position).getNickName());
        switch (sortRule){
            // The combined rule shows only the rank. The count view is emptied and centred, and
            // the rank number goes into the state view. Example: position 5 shows "6".
            case "score,count,totalIncome,desc":{
                holder.countView.setText("");
               holder.stateView.setText(position+1+"");
                holder.countView.setGravity(Gravity.CENTER);
                // Positions 0, 1 and 2 use the images p_m_1, p_m_0 and p_m_2 in that order and
                // hide the state view, so the image replaces the number.
                if(position==0){
                    holder.starIcon.setImageResource(R.mipmap.p_m_1);
                    holder.starIcon.setVisibility(View.VISIBLE);
                    holder.stateView.setVisibility(View.INVISIBLE);
                }
                if(position==1){
                    holder.starIcon.setImageResource(R.mipmap.p_m_0);
                    holder.starIcon.setVisibility(View.VISIBLE);
                    holder.stateView.setVisibility(View.INVISIBLE);
                }
                if(position==2){
                    holder.starIcon.setImageResource(R.mipmap.p_m_2);
                    holder.starIcon.setVisibility(View.VISIBLE);
                    holder.stateView.setVisibility(View.INVISIBLE);
                }
                // From position 3 on, the star is hidden and the state view keeps its layout
                // visibility, so the rank number shows.
                if(position>2){
                    holder.starIcon.setVisibility(View.INVISIBLE);

                }
                break;
            }
            // Puts the score in the state view. goldIcon is made visible first and then hidden
            // again from position 3 on.
            case "score,desc":{
                holder.stateView.setText(""+data.get(position).getScore());
                holder.goldIcon.setVisibility(View.VISIBLE);
                if(position==0){
                    holder.goldIcon.setImageResource(R.mipmap.p_m_1);
                }
                if(position==1){
                    holder.goldIcon.setImageResource(R.mipmap.p_m_0);
                }
                if(position==2){
                    holder.goldIcon.setImageResource(R.mipmap.p_m_2);
                }
                // Example: position 3 hides goldIcon and shows "4" in the count view. Positions 0
                // to 2 leave the count view as the layout defines it.
                if(position>2){
                    holder.goldIcon.setVisibility(View.INVISIBLE);
                    holder.countView.setVisibility(View.VISIBLE);
                    holder.countView.setText(""+(position+1));
                }
                break;
            }
            // Same layout as the score rule, with the count in the state view.
            case "count,desc":{
                holder.stateView.setText(""+data.get(position).getCount());
                holder.goldIcon.setVisibility(View.VISIBLE);
                if(position==0){
                    holder.goldIcon.setImageResource(R.mipmap.p_m_1);
                }
                if(position==1){
                    holder.goldIcon.setImageResource(R.mipmap.p_m_0);
                }
                if(position==2){
                    holder.goldIcon.setImageResource(R.mipmap.p_m_2);
                }
                if(position>2){
                    holder.goldIcon.setVisibility(View.INVISIBLE);
                    holder.countView.setVisibility(View.VISIBLE);
                    holder.countView.setText(""+(position+1));
                }
                break;
            }
            // Same layout as the score rule, with the total income in the state view.
            case "totalIncome,desc":{
                holder.stateView.setText(""+data.get(position).getTotalIncome());
                holder.goldIcon.setVisibility(View.VISIBLE);
                if(position==0){
                    holder.goldIcon.setImageResource(R.mipmap.p_m_1);
                }
                if(position==1){
                    holder.goldIcon.setImageResource(R.mipmap.p_m_0);
                }
                if(position==2){
                    holder.goldIcon.setImageResource(R.mipmap.p_m_2);
                }
                if(position>2){
                    holder.goldIcon.setVisibility(View.INVISIBLE);
                    holder.countView.setVisibility(View.VISIBLE);
                    holder.countView.setText(""+(position+1));
                }
                break;
            }
        }

    }

    class RankViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        TextView countView;
        ImageView starIcon;
        TextView stateView;
        ImageView goldIcon;
        public RankViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.consult_service_text_name);
            starIcon=(ImageView)itemView.findViewById(R.id.m_star);
            stateView = (TextView)itemView.findViewById(R.id.state);
            goldIcon= (ImageView) itemView.findViewById(R.id.gold_logo);
            countView=(TextView)itemView.findViewById(R.id.count);
        }
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
