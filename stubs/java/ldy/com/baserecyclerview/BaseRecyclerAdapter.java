// Stand-in for the readable name of the ldy.com.baserecyclerview adapter base (the code's adapters
// extend its shrunk name b_2, which does the work); the code names only its load-more listener.
package ldy.com.baserecyclerview;

public abstract class BaseRecyclerAdapter {

    /** Called when the list has been scrolled to its end and the next page is wanted. */
    public interface OnLoadMoreListener extends ldy.com.baserecyclerview.listener.OnLoadMoreListener {
    }
}
