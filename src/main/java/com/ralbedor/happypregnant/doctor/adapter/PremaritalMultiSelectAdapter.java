/*
 * Fills premarital_list_item rows from PresListData records in one of four modes fixed at
 * construction. Modes 0 and 1 only display text, while modes 2 and 3 also show a check icon that
 * toggles the record in static parallel selection lists. The constructor replaces those lists with
 * empty ones, so each new adapter starts with no selection, and other code reads the selection
 * through the class fields. onCreateViewHolder inflates a row, and onBindViewHolder casts it and
 * calls bindItem, which sets texts, icon and listeners for that position. Row clicks and long
 * clicks are forwarded to the optional listeners set through the two setters.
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

public class PremaritalMultiSelectAdapter extends RecyclerView.Adapter {
    private List<PresInfoModule.PresListData> data;
    private Context context;
    /**
     * Set once in the constructor. With a value outside 0 to 3, bindItem leaves the row texts as
     * inflated but still attaches the row click and long-click listeners.
     */
    int mode;

    /**
     * Parallel selection lists, matched by index. Mode 2 fills pids, names, expect dates, last
     * check dates, addresses, birthdays and both phones. Mode 3 fills only pids, names, expect
     * dates, last check dates and addresses.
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

    public PremaritalMultiSelectAdapter(Context context, List<PresInfoModule.PresListData> data, int mode) {
        super();
        this.context = context;
        // Assigning fresh static lists here drops any selection made through an earlier instance
        // of this class, so the selection always belongs to the most recently built adapter.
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

    public PremaritalMultiSelectViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against parent without attaching it, so it gets RecyclerView layout
        // params and the RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.premarital_list_item, parent, false);
        PremaritalMultiSelectViewHolder viewHolder = new PremaritalMultiSelectViewHolder(view);

        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    private OnItemClickListener itemClickListener = null;
    private OnItemLongClickListener itemLongClickListener = null;
    private PremaritalMultiSelectAdapter.OnItemClickListener pendingClickListener = null;

    /**
     * Caches the row's three text views and the check icon once per inflated row for reuse on
     * every bind.
     */
    class PremaritalMultiSelectViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView addressView;
        TextView nextVisitView;
        ImageView checkBox;

        public PremaritalMultiSelectViewHolder(View itemView) {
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


    public void setOnItemClickListener(PremaritalMultiSelectAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(PremaritalMultiSelectAdapter.OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Reads data.get(position) afresh for each field, so position must lie within data. The four
     * mode checks are separate ifs, but at most one matches because mode holds a single value.
     */
    public void bindItem(final PremaritalMultiSelectViewHolder viewHolder, final int position) {
        if (mode == 0) {
            // 自己的患者库 显示 最后一次检查 现处于 怀孕状态
            viewHolder.nameView.setText(data.get(position).getName());
            // Mode 0 uses plain concatenation, so a null last-check or pregnant date is shown as
            // the text null after the label.
            viewHolder.nextVisitView.setText("最后一次检查 " + data.get(position).getLastCheckDate());
            viewHolder.addressView.setText("现处于 " + data.get(position).getPregnantDate());

        }

        // 全部平台患者显示
        if (mode == 1) {
            viewHolder.nameView.setText(data.get(position).getName());
            // Mode 1 shows 空 for a missing childbearing date and only the label for a missing
            // address, the same output mode 3 gets from its ternaries.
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
        // 自己的患者库选择 显示
        if (mode == 2) {
            viewHolder.nameView.setText(data.get(position).getName());
            // Mode 2 shows the first phone and the address with no label. Because these are
            // concatenations, a null value shows as null.
            viewHolder.nextVisitView.setText(" " + data.get(position).getTel1());
            viewHolder.addressView.setText("" + data.get(position).getAddress());
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            // The icon is derived from the static pid list on each bind, so a recycled row shows
            // the state of the record now at this position. For example, a pid selected earlier
            // still shows selected when it is scrolled back into view.
            viewHolder.checkBox.setImageResource(selectedPids.contains(data.get(position).getPid()) ? R.mipmap.circle_select : R.mipmap.circle_unselect);
            // This listener replaces the one left by the row's previous bind and captures this
            // bind's position, so a click toggles the record bound last.
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whether the pid is already present decides the toggle. Each list loses the
                    // entry at the same index as the pid.
                    if (selectedPids.contains(data.get(position).getPid())) {
                        // indexOf finds the first match. The toggles only add a pid when it is
                        // absent, so each pid appears at most once and this index is its only
                        // entry.
                        int pidIndex = selectedPids.indexOf(data.get(position).getPid());
                        selectedPids.remove(pidIndex);
                        selectedNames.remove(pidIndex);
                        selectedExpectDates.remove(pidIndex);
                        selectedLastCheckDates.remove(pidIndex);
                        selectedAddresses.remove(pidIndex);
                        selectedBirthDays.remove(pidIndex);
                        selectedTel1s.remove(pidIndex);
                        selectedTel2s.remove(pidIndex);


                        // The icon is updated by this click and set again during bind.
                        viewHolder.checkBox.setImageResource(R.mipmap.circle_unselect);
                    } else {

                        // Appending to every list in the same order keeps entry i of each list
                        // describing one record. For example, selecting A and then B gives pids
                        // [A, B] and names [name of A, name of B].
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
        // 全部平台患者库选择 显示
        if (mode == 3) {
            // Mode 3 shows the same labelled next-visit and address texts as mode 1, and adds the
            // check icon.
            viewHolder.nameView.setText(data.get(position).getName());
            viewHolder.nextVisitView.setText("下次访视时间 " + (data.get(position).getChildbearingDate() == null ? "空" : data.get(position).getChildbearingDate()));
            viewHolder.addressView.setText("地址 :" + (data.get(position).getAddress() == null ? "" : data.get(position).getAddress()));
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            // As in mode 2, the icon is recomputed from selectedPids on each bind, so a recycled
            // row does not keep the previous record's state.
            viewHolder.checkBox.setImageResource(selectedPids.contains(data.get(position).getPid()) ? R.mipmap.circle_select : R.mipmap.circle_unselect);
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mode 3 toggles the same way as mode 2, but only the pid, name, expect date,
                    // last check date and address lists are added to or removed from. Birthdays
                    // and both phone lists are left as they are.
                    if (selectedPids.contains(data.get(position).getPid())) {
                        int pidIndex = selectedPids.indexOf(data.get(position).getPid());
                        selectedPids.remove(pidIndex);
                        selectedNames.remove(pidIndex);
                        selectedExpectDates.remove(pidIndex);
                        selectedLastCheckDates.remove(pidIndex);
                        selectedAddresses.remove(pidIndex);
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

        // Attached on every bind in every mode. itemClickListener is read when the click happens,
        // so a listener set after binding still receives it, and a null listener makes the click
        // do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
        // Returns true only when a long-click listener took the press. Otherwise it returns false
        // and reports the press as not consumed.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(view, position);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder returns a
        // PremaritalMultiSelectViewHolder for every viewType.
        bindItem((PremaritalMultiSelectViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        // The row count follows the size of the list passed to the constructor, so an empty list
        // shows no rows.
        return data.size();
    }
}
