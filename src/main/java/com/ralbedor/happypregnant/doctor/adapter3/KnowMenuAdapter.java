/*
 * Shows a row of group tabs, highlights the selected one and reports taps. selectedIndex is the
 * only selection state. Binding compares each row's position with it to pick the text colour and
 * background. A tap updates it, redraws every row through notifyDataSetChanged, and then tells the
 * listener. When selected, the first and last positions use their own left and right backgrounds.
 */
package com.ralbedor.happypregnant.doctor.adapter3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowModule;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class KnowMenuAdapter extends b_2<KnowModule.GroupData> {

    /**
     * Position of the highlighted tab; starts on the first tab.
     */
    private int selectedIndex = 0;
    /**
     * The colour state lists are read once here, so binding does not look up resources for each
     * row.
     */
    private ColorStateList selectedColor;
    private ColorStateList unselectedColor;
    /**
     * The same list as the base class; here it is only used to find the last position.
     */
    private List<KnowModule.GroupData> groups;
    private OnMenuSelectListener listener;

    public KnowMenuAdapter(Context context,
                           List<KnowModule.GroupData> groups,
                           OnMenuSelectListener listener) {
        super(R.layout.know_menu, groups);
        this.groups = groups;
        selectedColor = context.getResources().getColorStateList(R.color.colorPrimary);
        unselectedColor = context.getResources().getColorStateList(R.color.white);
        this.listener = listener;
    }

    public interface OnMenuSelectListener{
        void onMenuSelected(int position);
    }

    /**
     * Redraws every row because both the old and the new selected rows change how they look.
     */
    public void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public int getSelectedIndex(){
        return selectedIndex;
    }

    @Override
    protected void a(d_2 holder, final KnowModule.GroupData groupData) {
        KnowMenuHolder menuHolder = (KnowMenuHolder) holder;
        // The position is captured at bind time so the click listener below reports the row it was
        // bound for. Each rebind replaces the listener.
        final int position = holder.getLayoutPosition();
        TextView tv = menuHolder.getNameView();
        tv.setText(groupData.getName());
        if(this.selectedIndex==position){
            tv.setTextColor(selectedColor);
            // The background depends on where the selected tab sits. For example, with 5 groups,
            // index 0 gets the left shape, index 4 the right shape, and 1 to 3 the middle one.
            // With a single group, the left shape wins because position 0 is checked first.
            if(position==0){
                menuHolder.getItemRoot().setBackgroundResource(R.drawable.know_title_bg_selector_left);
            }else if(position==groups.size()-1){
                menuHolder.getItemRoot().setBackgroundResource(R.drawable.know_title_bg_selector_right);
            }else{
                menuHolder.getItemRoot().setBackgroundResource(R.drawable.know_title_bg_selector);
            }
        }
        else{
            // Unselected rows all get the same background, whatever their position.
            tv.setTextColor(unselectedColor);
            menuHolder.getItemRoot().setBackgroundResource(R.drawable.know_title_bg_unselector);
        }
        menuHolder.getItemRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the listener runs, so the listener already reads
                // the new index from getSelectedIndex.
                setSelectedIndex(position);
                listener.onMenuSelected(position);
            }
        });
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent; the parent only supplies layout params.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layoutView = inflater.inflate(R.layout.know_menu,parent,false);
        return new KnowMenuHolder(layoutView);
    }

    public class KnowMenuHolder extends d_2 {

        private View itemRoot;
        private TextView nameView;
        public KnowMenuHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            nameView = (TextView)itemView.findViewById(R.id.know_menu_text);
        }

        public View getItemRoot() {
            return itemRoot;
        }

        public TextView getNameView(){
            return this.nameView;
        }
    }
}
