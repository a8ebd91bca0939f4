/*
 * Binds rows for choosing women to supervise and keeps the current choice in public static
 * parallel string lists that all instances share. Each bind shows name, phone, address and a
 * supervision count, and draws the checkbox as selected when the row's pid is in stringList1. A
 * tap toggles the row in the lists, flips the checkbox image and then notifies the
 * SuperviseItemClickListener if one is set. Building a new adapter replaces every list with an
 * empty one, dropping any earlier choice.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class SuperviseListAdapter extends b_2<PresInfoModule.PresListData> {

    private SuperviseItemClickListener itemClickListener = null;
    private int layoutId = R.layout.premarital_list_item;
    private Context context;
    int type;
    private List<PresInfoModule.PresListData> presList;
    /**
     * Index-aligned: entry i of stringList1 (pid), 3 (name), 4 (getpExpectDate), 5
     * (getLastCheckDate), 6 (address), 7 (birthday), 8 (tel1) and 9 (tel2) all describe the same
     * woman.
     */
    public static List<String> stringList1;
    public static List<String> stringList2;
    public static List<String> stringList3;
    public static List<String> stringList4;
    public static List<String> stringList5;
    public static List<String> stringList6;
    public static List<String> stringList7;
    public static List<String> stringList8;
    public static List<String> stringList9;

    public SuperviseListAdapter(Context context,List<PresInfoModule.PresListData>  presList,int type) {
        super(R.layout.premarital_list_item, presList);
        this.context = context;
        // The statics are reassigned rather than cleared, so a caller still holding a list from an
        // earlier adapter keeps its old contents.
        stringList1=new ArrayList<>();
        stringList2=new ArrayList<>();
        stringList3=new ArrayList<>();
        stringList4=new ArrayList<>();
        stringList5=new ArrayList<>();
        stringList6=new ArrayList<>();
        stringList7=new ArrayList<>();
        stringList8=new ArrayList<>();
        stringList9=new ArrayList<>();
        this.presList = presList;
    }

    @Override
    protected void a(d_2 holder, PresInfoModule.PresListData data) {
        ((SuperviseListViewHolder) holder).bindData(holder.getPosition(),data);
    }


    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new SuperviseListViewHolder(a(layoutId, parent, viewType));
    }

    public void setItemClickListener(SuperviseItemClickListener listener) {
        this.itemClickListener = listener;

    }

    public class SuperviseListViewHolder extends d_2 implements View.OnClickListener {
        TextView nameView;
        TextView addressView;
        TextView nextOfferView;
        TextView superviseView;

        PresInfoModule.PresListData  presData;

        RelativeLayout itemLayout;

        protected SuperviseListViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.textwomenname);
            addressView = (TextView) itemView.findViewById(R.id.textaddress);
            nextOfferView = (TextView) itemView.findViewById(R.id.textnextoffer);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item);
            superviseView = (TextView) itemView.findViewById(R.id.superviseNum1);

            itemView.setOnClickListener(this);
        }

        public void bindData(int position, PresInfoModule.PresListData data) {
                this.presData = data;
                // Text fields come from presList at position; data only sets presData and decides
                // whether the checkbox is drawn as selected.
                nameView.setText(presList.get(position).getName());
                // A null phone or address is concatenated and appears as the text "null".
                nextOfferView.setText(" " + presList.get(position).getTel1());
                addressView.setText("" + presList.get(position).getAddress());
                // The checkbox is redrawn from stringList1 on every bind, so a recycled row shows
                // its own item's choice rather than that of the row it last held.
                superviseView.setVisibility(View.VISIBLE);
                ((ImageView) itemView.findViewById(R.id.checkbox)).setImageResource(stringList1.contains(data.getPid()) ? R.mipmap.circle_select : R.mipmap.circle_unselect);

              // Null or "0" shows red 未督导; a value such as "3" shows 督导3次 in teal. No standard
              // count is compared here.
              if (presList.get(position).getSuperviseNum() == null || presList.get(position).getSuperviseNum().equals("0")) {
                    superviseView.setText("未督导");
                    superviseView.setTextColor(Color.RED);

                } else {
                    superviseView.setText("督导" + presList.get(position).getSuperviseNum() + "次");
                    superviseView.setTextColor(Color.parseColor("#68c2bd"));
                }
            }



        @Override
        public void onClick(View v) {
            // A tap picks the row's woman for the submit (one entry in each list), a second tap drops her.
            int picked = stringList1.indexOf(presData.getPid());
            // values[i] is paired with lists.get(i): index 0 takes the pid, index 1 the name, and
            // so on through tel2 at index 7.
            List<List<String>> lists = Arrays.asList(stringList1, stringList3, stringList4, stringList5, stringList6, stringList7, stringList8, stringList9);
            String[] values = {presData.getPid(), presData.getName(), presData.getpExpectDate(), presData.getLastCheckDate(),
                    presData.getAddress(), presData.getBirthDay(), presData.getTel1(), presData.getTel2()};
            for (int i = 0; i < lists.size(); i++) {
                // picked is an int, so remove takes an index and drops the same slot from every
                // list. Example: choosing A and then B leaves stringList1 as [pidA, pidB]; tapping
                // A again gives picked 0 and leaves [pidB] and [nameB].
                if (picked >= 0) lists.get(i).remove(picked); else lists.get(i).add(values[i]);
            }
            ((ImageView) v.findViewById(R.id.checkbox)).setImageResource(picked >= 0 ? R.mipmap.circle_unselect : R.mipmap.circle_select);
            // The listener runs after the lists have changed, so it sees the updated choice.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, presData);
            }
        }
    }

    public interface SuperviseItemClickListener {
        //默认的点击事件    //如果有需要重载实现
        void onItemClick(View v,PresInfoModule.PresListData presListData);
    }
}
