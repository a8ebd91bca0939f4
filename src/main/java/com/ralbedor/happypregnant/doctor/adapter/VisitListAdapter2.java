/*
 * Binds visit rows and keeps the picked women in public static parallel lists that all instances
 * share: stringList1 holds pids, stringList3 names and stringList6 addresses, at matching indexes.
 * Building a new adapter replaces all nine lists with empty ones. a(d_2, data) binds the holder
 * and installs a new tap handler each time; the holder's own onClick runs only when no listener is
 * set.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

/**
 * Adapter for visit rows: name, phone, address and the visit count. Taps go to the listener set
 * through setItemClickListener, or without one pick the row for the submit.
 */
public class VisitListAdapter2 extends b_2<PresInfoModule.PresListData> {

    private VisitItemClickListener itemClickListener = null;
    private int layoutId = R.layout.premarital_list_item;
    private Context context;
    int type;
    /**
     * The same list object given to the base constructor, read by position in bindData.
     */
    private List<PresInfoModule.PresListData> presList;
    public static List<String> stringList1;
    public static List<String> stringList2;
    public static List<String> stringList3;
    public static List<String> stringList4;
    public static List<String> stringList5;
    public static List<String> stringList6;
    public static List<String> stringList7;
    public static List<String> stringList8;
    public static List<String> stringList9;

    public VisitListAdapter2(Context context,List<PresInfoModule.PresListData> presList,int type) {
        super(R.layout.premarital_list_item, presList);
        this.context = context;
        this.presList =presList;
            // The statics are reassigned rather than cleared, so a list reference taken from an
            // earlier adapter keeps its old picks.
            stringList1=new ArrayList<>();
            stringList2=new ArrayList<>();
            stringList3=new ArrayList<>();
            stringList4=new ArrayList<>();
            stringList5=new ArrayList<>();
            stringList6=new ArrayList<>();
            stringList7=new ArrayList<>();
            stringList8=new ArrayList<>();
            stringList9=new ArrayList<>();

    }

    @Override
    protected void a(d_2 holder, final PresInfoModule.PresListData data) {
        // The cast assumes the holder came from the a(ViewGroup, int) override below.
        VisitListViewHolder holder1= (VisitListViewHolder) holder;
        holder1.bindData(holder.getPosition(), data);
        // This listener replaces the one set in the holder constructor on every bind, so a tap
        // reports the data from the latest bind. With no listener set, a tap picks the row.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, data);
                } else {
                    // The holder toggle uses presData, which bindData has just set to this same
                    // item.
                    holder1.onClick(view);
                }
            }
        });
    }


    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new VisitListViewHolder(a(layoutId, parent, viewType));
    }

    public void setItemClickListener(VisitItemClickListener listener) {
        // The field is read at tap time, so a listener set now also affects rows that are already
        // bound, and those rows stop toggling their pick.
        this.itemClickListener = listener;



    }

    public class VisitListViewHolder extends d_2 implements View.OnClickListener {
        TextView nameView;
        TextView addressView;
        TextView telView;
        TextView superviseView;

        PresInfoModule.PresListData presData;

        protected VisitListViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.textwomenname);
            addressView = (TextView) itemView.findViewById(R.id.textaddress);
            telView = (TextView) itemView.findViewById(R.id.textnextoffer);
            superviseView = (TextView) itemView.findViewById(R.id.superviseNum1);

            itemView.setOnClickListener(this);
        }

        public void bindData(int position,PresInfoModule.PresListData data) {
            this.presData=data;
            ((ImageView) itemView.findViewById(R.id.checkbox)).setImageResource(stringList1.contains(data.getPid()) ? R.mipmap.circle_select : R.mipmap.circle_unselect);
            // Name, phone and address come from presList at position, while data only sets
            // presData and the checkbox.
            nameView.setText(presList.get(position).getName());
            telView.setText(presList.get(position).getTel1());
            // A null address is concatenated and shows as "地址 :null".
            addressView.setText("地址 :" + presList.get(position).getAddress());
            superviseView.setVisibility(View.VISIBLE);
            // Null or "0" shows red 未访视; a value such as "2" shows 访视2次 in teal. No standard count
            // is compared here.
            if(presList.get(position).getVisitNum()==null||presList.get(position).getVisitNum().equals("0"))
            {
                superviseView.setText("未访视");
                superviseView.setTextColor(Color.RED);

            }else {
                superviseView.setText("访视" +presList.get(position).getVisitNum() + "次");
                superviseView.setTextColor(Color.parseColor("#68c2bd"));
            }

        }

        @Override
        public void onClick(View v) {
            // A tap picks the row's woman for the submit (one entry in each list), a second tap drops her.
            int picked = stringList1.indexOf(presData.getPid());
            List<List<String>> lists = Arrays.asList(stringList1, stringList3, stringList6);
            // values[i] is paired with lists.get(i): the pid goes to stringList1, the name to
            // stringList3 and the address to stringList6.
            String[] values = {presData.getPid(), presData.getName(), presData.getAddress()};
            for (int i = 0; i < lists.size(); i++) {
                // remove takes the int index, which keeps the three lists aligned. Example: with
                // stringList1 as [pidA, pidB], tapping B gives picked 1 and removes slot 1 from
                // each list.
                if (picked >= 0) lists.get(i).remove(picked); else lists.get(i).add(values[i]);
            }
            ((ImageView) v.findViewById(R.id.checkbox)).setImageResource(picked >= 0 ? R.mipmap.circle_unselect : R.mipmap.circle_select);
        }
    }

    public interface VisitItemClickListener {
        //默认的点击事件    //如果有需要重载实现
        void onItemClick(View v,PresInfoModule.PresListData presListData);
    }
}
