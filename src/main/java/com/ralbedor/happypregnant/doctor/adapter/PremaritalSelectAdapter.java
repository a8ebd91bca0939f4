/*
 * Binds PresListData records to premarital_list_item rows using one of four modes given at
 * construction. Modes 0 and 1 display text only, while modes 2 and 3 also show a check icon whose
 * clicks add or remove the record in a set of static parallel lists. These lists belong to this
 * class alone, separate from any other adapter's, and the constructor resets them, so the newest
 * adapter starts empty and outside code reads the choice from the static fields. The RecyclerView
 * creates rows through onCreateViewHolder and fills them through onBindViewHolder, which delegates
 * to bindItem. bindItem also wires row clicks and long clicks to the optional listeners set
 * through the setters.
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

import java.util.ArrayList;
import java.util.List;

public class PremaritalSelectAdapter extends RecyclerView.Adapter {
    private List<PresInfoModule.PresListData> data;
    private Context context;
    /**
     * Fixed by the constructor. A value outside 0 to 3 matches no branch, so the row keeps its
     * inflated texts but still gets the click listeners.
     */
    int mode;

    /**
     * Parallel lists of the selected records' fields, kept in step by index.
     * Mode 2 writes pids, names, expect dates, last check dates, addresses, birthdays and both
     * phones. Mode 3 writes only the first five.
     */
    public static List<String> selectedPids;
    public static List<String> selectedIds;
    public static List<String> selectedNames;
    public static List<String> selectedExpectDates;
    public static List<String> selectedLastCheckDates;
    public static List<String> selectedAddresses;
    public static List<String> selectedBirthDays;
    public static List<String> selectedTel1s;
    public static List<String> selectedTel2s;

    public PremaritalSelectAdapter(Context context, List<PresInfoModule.PresListData> data, int mode) {
        super();
        this.context = context;
        // Prints the lists left from the previous construction before they are replaced. On the
        // first construction they are still null, so the printed text is null.
        System.out.println("list_id.size()===" + selectedPids);
        // Fresh static lists clear any earlier selection, so two adapters of this class alive
        // together share the lists of whichever was built last.
        selectedPids = new ArrayList<>();
        selectedIds = new ArrayList<>();
        selectedNames = new ArrayList<>();
        selectedExpectDates = new ArrayList<>();
        selectedLastCheckDates = new ArrayList<>();
        selectedAddresses = new ArrayList<>();
        selectedBirthDays = new ArrayList<>();
        selectedTel1s = new ArrayList<>();
        selectedTel2s = new ArrayList<>();
        this.data = data;
        this.mode = mode;
    }

    public PremaritalSelectViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false, so the row takes its layout params from the RecyclerView and is
        // added to it later by the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.premarital_list_item, parent, false);
        PremaritalSelectViewHolder viewHolder = new PremaritalSelectViewHolder(view);

        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    private OnItemClickListener itemClickListener = null;
    private OnItemLongClickListener itemLongClickListener = null;
    private OnItemClickListener pendingClickListener = null;

    /**
     * Looks up the row's name, address and next-visit texts and the check icon once, so each bind
     * reuses them.
     */
    class PremaritalSelectViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView addressView;
        TextView nextVisitView;
        ImageView checkBox;

        public PremaritalSelectViewHolder(View itemView) {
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

    public interface OnItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Every field is fetched with data.get(position), so position must be a valid index into data.
     * Only the branch for the current mode runs, and the listeners at the end are set in every
     * case.
     */
    public void bindItem(final PremaritalSelectViewHolder viewHolder, final int position) {
        // Writes a fixed line to standard output on every bind.
        System.out.println("ModelPremaritalAdapter");
        if (mode == 0) {
            // 自己的患者库 显示 最后一次检查 现处于 怀孕状态
            viewHolder.nameView.setText(data.get(position).getName());
            // Mode 0 appends values directly, so a missing last-check or pregnant date appears as
            // null after its label.
            viewHolder.nextVisitView.setText("最后一次检查 " + data.get(position).getLastCheckDate());
            viewHolder.addressView.setText("现处于 " + data.get(position).getPregnantDate());

        }

        if (mode == 1) {
            // 全部平台患者显示
            viewHolder.nameView.setText(data.get(position).getName());
            // A null childbearing date shows 空 after the label, and a null address shows only the
            // address label.
            if (data.get(position).getChildbearingDate() == null) {
                viewHolder.nextVisitView.setText("下次访视时间 " + "空");
            } else {
                viewHolder.nextVisitView.setText("下次访视时间 " + data.get(position).getChildbearingDate());
            }
            if (data.get(position).getAddress() == null) {
                viewHolder.addressView.setText("地址 :");
            } else {
                viewHolder.addressView.setText("地址 :" + data.get(position).getAddress());
            }
        }

        if (mode == 2) {
            // 自己的患者库选择 显示   不显示空 直接取数据
            viewHolder.nameView.setText(data.get(position).getName());
            // Mode 2 shows the first phone in the next-visit view and the bare address. String
            // concatenation turns a null into the text null.
            viewHolder.nextVisitView.setText(" " + data.get(position).getTel1());
            viewHolder.addressView.setText("" + data.get(position).getAddress());
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            // The icon state is recomputed from selectedPids on every bind, so a recycled holder
            // does not keep the previous record's icon.
            viewHolder.checkBox.setImageResource(selectedPids.contains(data.get(position).getPid()) ? R.mipmap.circle_select : R.mipmap.circle_unselect);
            // Replaces the listener from the holder's previous bind. The captured position is this
            // bind's, so the click acts on the record the row now shows.
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pid alone decides whether a click selects or deselects. Deselecting
                    // removes the entry at the pid's index from every list.
                    if (selectedPids.contains(data.get(position).getPid())) {
                        // The toggles only add a pid when it is absent, so at most one entry
                        // matches, and its index addresses the same record in every parallel list.
                        int index = selectedPids.indexOf(data.get(position).getPid());
                        selectedPids.remove(index);
                        selectedNames.remove(index);
                        selectedExpectDates.remove(index);
                        selectedLastCheckDates.remove(index);
                        selectedAddresses.remove(index);
                        selectedBirthDays.remove(index);
                        selectedTel1s.remove(index);
                        selectedTel2s.remove(index);


                        // The icon changes here on click; binding also reads the lists to set it.
                        viewHolder.checkBox.setImageResource(R.mipmap.circle_unselect);
                    } else {

                        // All eight lists are appended together, so the new record's fields share
                        // one index. For example, after selecting records at positions 0 and then
                        // 3, index 1 of each list holds the fields of position 3.
                        selectedPids.add(data.get(position).getPid());
                        selectedNames.add(data.get(position).getName());
                        selectedExpectDates.add(data.get(position).getpExpectDate());
                        selectedLastCheckDates.add(data.get(position).getLastCheckDate());
                        selectedAddresses.add(data.get(position).getAddress());
                        selectedBirthDays.add(data.get(position).getBirthDay());
                        selectedTel1s.add(data.get(position).getTel1());
                        selectedTel2s.add(data.get(position).getTel2());

                        viewHolder.checkBox.setImageResource(R.mipmap.circle_select);
                        System.out.println("list_id==" + selectedPids);
                    }
                }
            });
        }

        if (mode == 3) {
            // 全部平台患者库选择 显示
            viewHolder.nameView.setText(data.get(position).getName());
            // Mode 3 reuses mode 1's labelled texts, with 空 for a missing date and an empty suffix
            // for a missing address.
            viewHolder.nextVisitView.setText("下次访视时间 " + (data.get(position).getChildbearingDate() == null ? "空" : data.get(position).getChildbearingDate()));
            viewHolder.addressView.setText("地址 :" + (data.get(position).getAddress() == null ? "" : data.get(position).getAddress()));
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            // The icon is derived from the pid list so that scrolling back shows a record's saved
            // selection.
            viewHolder.checkBox.setImageResource(selectedPids.contains(data.get(position).getPid()) ? R.mipmap.circle_select : R.mipmap.circle_unselect);
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mode 3 toggles only the pid, name, expect date, last check date and address
                    // lists. Birthdays and phones are neither added to nor removed from here.
                    if (selectedPids.contains(data.get(position).getPid())) {
                        int index = selectedPids.indexOf(data.get(position).getPid());
                        selectedPids.remove(index);
                        selectedNames.remove(index);
                        selectedExpectDates.remove(index);
                        selectedLastCheckDates.remove(index);
                        selectedAddresses.remove(index);
                        viewHolder.checkBox.setImageResource(R.mipmap.circle_unselect);
                    } else {

                        selectedPids.add(data.get(position).getPid());
                        selectedNames.add(data.get(position).getName());
                        selectedExpectDates.add(data.get(position).getpExpectDate());
                        selectedLastCheckDates.add(data.get(position).getLastCheckDate());
                        selectedAddresses.add(data.get(position).getAddress());
                        viewHolder.checkBox.setImageResource(R.mipmap.circle_select);
                        System.out.println("list_id==" + selectedPids);
                    }
                }
            });
        }

        // Attached in every mode. itemClickListener is looked up at click time, so a null listener
        // makes the click a no-op and a listener set later is still used.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(view, position);
                }
                // Returning true when a listener is set consumes the long press, so no click is
                // delivered to the item listener when the finger lifts.
                return itemLongClickListener != null;
            }
        });

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder returns a PremaritalSelectViewHolder
        // for every viewType.
        bindItem((PremaritalSelectViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        // The count mirrors the size of the data list, which is read live, so an empty list yields
        // no rows.
        return data.size();
    }
}
