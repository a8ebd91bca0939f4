// Stand-in for the swipe-menu RecyclerView of the ldy.com.baserecyclerview library: a RecyclerView
// that hands its menu creator and item click listener to its adapter (rows open their menu on a
// long press, see SwipeMenuBridge).
package ldy.com.baserecyclerview.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import ldy.com.baserecyclerview.b_2;

public class SwipeMenuRecyclerView extends RecyclerView {

    private SwipeMenuCreator creator;
    private SwipeMenuItemClickListener listener;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
        handOver();
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.listener = listener;
        handOver();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        handOver();
    }

    private void handOver() {
        if (getAdapter() instanceof b_2) {
            b_2<?> adapter = (b_2<?>) getAdapter();
            if (creator != null) {
                adapter.setSwipeMenuCreator(creator);
            }
            if (listener != null) {
                adapter.setSwipeMenuItemClickListener(listener);
            }
        }
    }
}
