/*
 * Shows one page of form fields read-only: each row uses the same layout and shows the field name
 * beside its value from the supplied map, falling back to the field's default and then to an empty
 * string. Rows set no listeners, so nothing is sent back from this list.
 */
package com.ralbedor.happypregnant.doctor.book.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildDetailData;

import java.util.List;
import java.util.Map;

public class ReadOnlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sole view type, so all rows share one layout and one recycling pool.
     */
    private final int viewType = 1;
    private List<BookBuildDetailData> items;
    private Context context;
    /**
     * Field key to entered value for this page; this adapter only reads it.
     */
    Map<String,String> values;

    public ReadOnlyAdapter(Context context, List<BookBuildDetailData> items,Map<String, String> values, int pageIndex) {
        this.items = items;
        this.context = context;
        this.values=values;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View numberView = inflater.inflate(R.layout.book_item_tv, parent, false);
        return new ReadOnlyViewHolder(numberView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReadOnlyViewHolder) {
            ((ReadOnlyViewHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ReadOnlyViewHolder extends RecyclerView.ViewHolder {
        private TextView keyView;
        private TextView fillView;
        private TextView valueView;

        public ReadOnlyViewHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.tv_key);
            fillView = itemView.findViewById(R.id.tv_fill);
            valueView = itemView.findViewById(R.id.et_value);
        }

        public void bind(final BookBuildDetailData data, final int position) {
            keyView.setText(data.getName());
            // An empty stored string counts as missing: a key mapped to "" with default "0" shows
            // "0". The last branch clears text left over from a recycled row.
            if (!TextUtils.isEmpty(values.get(data.getKey()))){
                valueView.setText(values.get(data.getKey()));
            }else if (!TextUtils.isEmpty(data.getDefaultVal())){
                valueView.setText(data.getDefaultVal());
            }else {
                valueView.setText("");
            }
        }
    }
}
