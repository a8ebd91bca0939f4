// Stand-in for the load-more listener of the ldy.com.baserecyclerview adapter library.
package ldy.com.baserecyclerview.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
