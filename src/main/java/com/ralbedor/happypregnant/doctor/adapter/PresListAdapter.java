/*
 * Binds rows for one of two lists, chosen by mode: 0 shows name, next check date, current stage
 * and a supervision count; 1 shows name, next visit date, address and a visit count. Each count is
 * compared with getStandardNum() to choose a status image, deng1 or deng2, and a text colour.
 * bindData reads the shown fields from presList by position, and the holder keeps the bound item
 * in presData so that onClick can start VisitInfoActivity for mode 0 or VisitAfterInfoActivity
 * otherwise, passing the item's pid.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.home.VisitAfterInfoActivity;
import com.ralbedor.happypregnant.doctor.activity.home.VisitInfoActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PresListAdapter extends b_2<PresInfoModule.PresListData> {
    private PresItemClickListener itemClickListener = null;
    private int layoutId = R.layout.premarital_list_item;
    private Context context;
    private List<PresInfoModule.PresListData> presList;

    /**
     * Fixed at construction; it selects both which fields bindData fills and which activity a tap
     * opens.
     */
    int mode;

    public PresListAdapter(Context context, List<PresInfoModule.PresListData> presInfoList, int mode) {
        super(R.layout.premarital_list_item, presInfoList);
        this.context = context;
        this.mode = mode;//0产检列表，1产后列表
        // The same list object given to the base constructor, read by position in bindData.
        this.presList = presInfoList;
    }

    /**
     * The cast assumes the holder came from the a(ViewGroup, int) override below.
     */
    @Override
    protected void a(d_2 holder, PresInfoModule.PresListData data) {
        ((PresListViewHolder) holder).bindData(holder.getPosition(), mode, data);
    }

    public void setItemClickListener(PresItemClickListener listener) {
        this.itemClickListener = listener;

    }
    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new PresListViewHolder(a(layoutId, parent, viewType));
    }

    public class PresListViewHolder extends d_2 implements View.OnClickListener {
        TextView nameView;
        TextView addressView;
        TextView nextOfferView;
        TextView superviseView;
        PresInfoModule.PresListData presData;
        RelativeLayout itemLayout;
        ImageView statusImage;

        protected PresListViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.textwomenname);
            addressView = (TextView) itemView.findViewById(R.id.textaddress);
            nextOfferView = (TextView) itemView.findViewById(R.id.textnextoffer);
            superviseView= (TextView) itemView.findViewById(R.id.superviseNum);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item);
            statusImage= (ImageView) itemView.findViewById(R.id.imageView10);
            itemView.setOnClickListener(this);
        }

        public void bindData(int position, int mode, PresInfoModule.PresListData data) {
            // Shown fields come from presList at position, while data is only stored here for
            // onClick.
            this.presData = data;
            if (mode == 0) {//产检

                nameView.setText(presList.get(position).getName());
                // The dates are concatenated, so a null date appears as the text "null" after the
                // label.
                nextOfferView.setText("下次检查 " + presList.get(position).getLastCheckDate());
                addressView.setText("现处于 " + presList.get(position).getPregnantDate());
                // An empty supervision count is shown as unsupervised, the same as a null count.
                if((!TextUtils.isEmpty(presList.get(position).getSuperviseNum())))
                {
                    // The count is already non-empty here, so only "0" gives red 未督导; any other
                    // value shows the count in teal with image deng1.
                    if(presList.get(position).getSuperviseNum()==null||presList.get(position).getSuperviseNum().equals("0"))
                    {
                        superviseView.setText("未督导");
                        superviseView.setTextColor(Color.parseColor("#f5050d"));
                    }else{
                        statusImage.setImageResource(R.mipmap.deng1);
                        superviseView.setText("督导"+presList.get(position).getSuperviseNum()+"次");
                        superviseView.setTextColor(Color.parseColor("#68c2bd"));
                    }
                    // Runs after the branch above and overrides it when the count is below
                    // standard: with count "2" and standard "4" the row ends with deng2, red text
                    // and 督导2次, and with "0" and standard "3" the text becomes 督导0次. Both values
                    // must parse as decimal integers, otherwise parseInt throws
                    // NumberFormatException.
                    if(Integer.parseInt(presList.get(position).getSuperviseNum())<Integer.parseInt(presList.get(position).getStandardNum())){
                        statusImage.setImageResource(R.mipmap.deng2);
                        superviseView.setTextColor(Color.parseColor("#f5050d"));
                        superviseView.setText("督导"+presList.get(position).getSuperviseNum()+"次");
                    }
                }else{
                    // Null and empty counts reach this branch and get image deng2.
                    statusImage.setImageResource(R.mipmap.deng2);
                    superviseView.setText("未督导");
                    superviseView.setTextColor(Color.parseColor("#f5050d"));
                }
            }
            if (mode == 1) {//产后
                nameView.setText(presList.get(position).getName());
                // A null visit date shows as 空, and a null address leaves only the label.
                if(presList.get(position).getVisitDate()==null){
                    nextOfferView.setText("下次访视时间 空");
                }else{
                   nextOfferView.setText("下次访视时间 " + presList.get(position).getVisitDate());
                }
                if(presList.get(position).getAddress()==null)
                {
                    addressView.setText("地址 :");
                }else {
                    addressView.setText("地址 :" + presList.get(position).getAddress());
                }
                if((!TextUtils.isEmpty(presList.get(position).getVisitNum())))
                {
                    // This branch only sets the text, and the if/else below sets the text on both
                    // of its branches, so the final text depends only on whether the count is "0".
                    // Both values must still parse as integers, or parseInt throws
                    // NumberFormatException.
                    if(Integer.parseInt(presList.get(position).getVisitNum())<Integer.parseInt(presList.get(position).getStandardNum()))
                    {
                        superviseView.setText("访视"+presList.get(position).getVisitNum()+"次");
                    }
                    // Example: count "1" with standard "3" ends as 访视1次 in teal with deng1, and
                    // count "0" ends as 未访视 in red with deng2.
                    if (presList.get(position).getVisitNum().equals("0")) {
                        superviseView.setText("未访视");
                        statusImage.setImageResource(R.mipmap.deng2);
                        superviseView.setTextColor(Color.parseColor("#f5050d"));
                    }else{
                        statusImage.setImageResource(R.mipmap.deng1);
                        superviseView.setText("访视"+presList.get(position).getVisitNum()+"次");
                        superviseView.setTextColor(Color.parseColor("#68c2bd"));
                    }
                }

            }
            // Prints the bound position to standard output on every bind, in either mode.
            System.out.println("position=="+position);
        }

        @Override
        public void onClick(View v) {
            // presData is the item from this holder's latest bind, so the tap opens the row that
            // is currently shown.
            if (mode == 0) {
                Intent intent = new Intent(context, VisitInfoActivity.class);
                // Prefers getPid(); when it is null or empty it falls back to getpId() without
                // checking it, and the extra is put either way.
                if(!TextUtils.isEmpty(presData.getPid())){
                    intent.putExtra("pid", presData.getPid());
                }else{
                    intent.putExtra("pid", presData.getpId());
                }
                // context must be an Activity here, since the intent carries no
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(intent);

            } else {
                // Any mode other than 0 reaches this branch, including values that bindData leaves
                // unfilled.
                Intent intent = new Intent(context, VisitAfterInfoActivity.class);
                if(!TextUtils.isEmpty(presData.getPid())){
                    intent.putExtra("pid",presData.getPid());
                }else{
                    intent.putExtra("pid",presData.getpId());
                }
                context.startActivity(intent);
            }
        }
    }



    public interface PresItemClickListener {
        //默认的点击事件    //如果有需要重载实现
        void onItemClick(View v, PresInfoModule.PresListData presListData);
    }
}
