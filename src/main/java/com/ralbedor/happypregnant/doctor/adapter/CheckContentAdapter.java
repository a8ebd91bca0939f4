/*
 * Shows a list of labelled values in which some rows act as section headers. titles and values are
 * parallel lists read at the same position. getItemViewType classifies a row from its titles
 * entry, onCreateViewHolder inflates the header or content layout for that type, and
 * onBindViewHolder fills the row from the two lists. The item count follows titles, so values must
 * have at least as many entries.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;

import java.util.Arrays;
import java.util.List;

public class CheckContentAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> titles;
    private List<String> values;

    /**
     * A titles entry that contains this substring and no dot is treated as a header row.
     */
    private final String TITLE_MARKER="title";

    /**
     * View type for header rows; TYPE_CONTENT (0) is used for every other row.
     */
    private final int TYPE_TITLE=1;

    private final int TYPE_CONTENT=0;

    public CheckContentAdapter(Context context, List<String> titles, List<String> values) {
        this.context = context;
        this.titles = titles;
        this.values = values;
    }

    /**
     * getItemViewType only returns the two handled types; any other viewType falls through to
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(context);
        View view = null;
        switch (viewType) {
            case TYPE_CONTENT:
                view = LayoutInflater.from(context).inflate(R.layout.pregnant_check_content_item_content, null);
                return new ContentViewHolder(view);
            case TYPE_TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.pregnant_check_content_item_title, null);
                return new TitleViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_CONTENT:
               ContentViewHolder contentViewHolder = (ContentViewHolder)holder;
                contentViewHolder.titleView.setText(titles.get(position));
                // A value equal to the literal text "null" is replaced by a placeholder character,
                // so the word null is never shown as a value.
                if(values.get(position).equals("null"))
                    contentViewHolder.valueView.setText("空");
                else contentViewHolder.valueView.setText(values.get(position));
                break;
            // Header rows show the values entry. The titles entry at that position only carries
            // the marker that classified the row.
            case TYPE_TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder)holder;
                titleViewHolder.titleText.setText(values.get(position));
                break;
        }
    }

    /**
     * Example: "title3" contains the marker and no dot, so it is a header. "1.title" contains a
     * dot and "weight" lacks the marker, so both are content rows.
     */
    @Override
    public int getItemViewType(int position) {
        String  title= titles.get(position);
        if (!title.contains(".")&&title.contains(TITLE_MARKER)) {
            return TYPE_TITLE;
        }
        return TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // A null titles list gives an empty list. values is not checked here.
        if(titles == null)
            return 0;
        return titles.size();
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.pregnant_check_content_item_title_text);
        }

        /**
         * Splits on the literal separator and shows the second piece, so "AleyunB" shows "B". With
         * fewer than two pieces the text view keeps whatever text it already had.
         */
        public void bindTitle(String title) {
            List<String> texts = Arrays.asList(title.split("leyun"));
            if(texts.size() >= 2) {
                String text = texts.get(1);
                titleText.setText(text);
            }
        }
    }


    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView valueView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.pregnant_check_content_item_conetnt_title);
            valueView = (TextView) itemView.findViewById(R.id.pregnant_check_content_item_conetnt_value);
        }
    }
}
