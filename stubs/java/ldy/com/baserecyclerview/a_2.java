// Stand-in for the multi-type adapter of the ldy.com.baserecyclerview library (shrunk name a_2):
// each item's view type comes from a(position), each type's item layout is registered by a(type, layout).
package ldy.com.baserecyclerview;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.List;

public abstract class a_2<T extends ldy.com.baserecyclerview.c.a_2> extends b_2<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    public a_2(List<T> data) {
        super(0, data);
    }

    /** View type of the item at this position of the data list. */
    protected abstract int a(int position);

    /** Registers the item layout of a view type. */
    protected void a(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new d_2(a(layouts.get(viewType), parent));
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        return type == ITEM_VIEW ? a(position - headerCount()) : type;
    }
}
