// Stand-in for the readable name of the ldy.com.baserecyclerview adapter base (the code's adapters
// extend its shrunk name b_2, which does the work); it holds the readable load-more listener.
package ldy.com.baserecyclerview;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends b_2<T> {

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Called when the list has been scrolled to its end and the next page is wanted. Implementers
     * write it as onLoadMore() or as onLoadMoreRequested(); the adapter calls onLoadMore().
     */
    public interface OnLoadMoreListener {
        default void onLoadMore() {
            onLoadMoreRequested();
        }

        default void onLoadMoreRequested() {
        }
    }
}
