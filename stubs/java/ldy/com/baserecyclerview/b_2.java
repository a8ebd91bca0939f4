// Stand-in for the adapter base of the ldy.com.baserecyclerview library, under its shrunk name b_2
// and its readable member names (BaseRecyclerAdapter is the readable class name). A RecyclerView
// adapter over a List with one item layout, an optional header, a footer, a loading row that asks
// the load-more listener for the next page when it is bound (the list was scrolled to its end),
// item load animations, and the rows' swipe menus (shown on a long press, see SwipeMenuBridge).
package ldy.com.baserecyclerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.listener.OnLoadMoreListener;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuBridge;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuCreator;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItemClickListener;

public abstract class b_2<T> extends RecyclerView.Adapter<d_2> {

    static final int ITEM_VIEW = 0;
    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOADING_VIEW = 0x10000222;
    private static final int FOOTER_VIEW = 0x10000333;

    /** Load-more listener: d_() asks for the next page. */
    public interface f {
        void d_();
    }

    /** Context of the RecyclerView, known once the first holder is made. */
    protected Context l_2;
    protected int layoutResId;
    protected List<T> data;

    private View headerView;
    private View footerView;
    private View loadingView;
    private f loadMoreListener;
    private int pageSize = -1;
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private int animationType;
    private int lastAnimatedPosition = -1;
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;

    public b_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Makes the holder of a data row; by default one of the item layout. */
    protected d_2 a(ViewGroup parent, int viewType) {
        return new d_2(a(layoutResId, parent));
    }

    /** Binds one item to its holder. */
    protected abstract void a(d_2 holder, T item);

    /** Inflates an item layout into the list. */
    protected View a(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    protected View a(int layoutResId, ViewGroup parent, int viewType) {
        return a(layoutResId, parent);
    }

    /** setLoadingView */
    public void a(View loadingView) {
        setLoadingView(loadingView);
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    /** openLoadAnimation() */
    public void h() {
        openLoadAnimation();
    }

    public void openLoadAnimation() {
        openLoadAnimation(1);
    }

    /** openLoadAnimation(type): 1 fade in, 2 scale in, 3 slide in from the bottom. */
    public void g(int type) {
        openLoadAnimation(type);
    }

    public void openLoadAnimation(int type) {
        animationType = type;
    }

    /** setOnLoadMoreListener */
    public void a(f listener) {
        loadMoreListener = listener;
    }

    public void setOnLoadMoreListener(final OnLoadMoreListener listener) {
        a(new f() {
            @Override
            public void d_() {
                listener.onLoadMore();
            }
        });
    }

    /** openLoadMore: armed while the list holds at least pageSize items. */
    public void a(int pageSize, boolean enable) {
        openLoadMore(pageSize, enable);
    }

    public void openLoadMore(int pageSize, boolean enable) {
        this.pageSize = pageSize;
        loadMoreEnable = enable;
    }

    /** notifyDataChangedAfterLoadMore: the list was appended to; false means no more pages. */
    public void c(boolean hasMore) {
        notifyDataChangedAfterLoadMore(hasMore);
    }

    public void notifyDataChangedAfterLoadMore(boolean hasMore) {
        loadMoreEnable = hasMore;
        loadingMore = false;
        notifyDataSetChanged();
    }

    /** addHeaderView */
    public void b(View header) {
        headerView = header;
        notifyDataSetChanged();
    }

    /** addFooterView */
    public void c(View footer) {
        addFooterView(footer);
    }

    public void addFooterView(View footer) {
        footerView = footer;
        notifyDataSetChanged();
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        swipeMenuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        swipeMenuItemClickListener = listener;
    }

    int headerCount() {
        return headerView == null ? 0 : 1;
    }

    private boolean loadMoreShown() {
        return loadMoreEnable && loadMoreListener != null && pageSize != -1 && data.size() >= pageSize;
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size() + (loadMoreShown() ? 1 : 0) + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return HEADER_VIEW;
        }
        int index = position - headerCount();
        if (index < data.size()) {
            return ITEM_VIEW;
        }
        return index == data.size() && loadMoreShown() ? LOADING_VIEW : FOOTER_VIEW;
    }

    @Override
    public d_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        l_2 = parent.getContext();
        if (viewType == HEADER_VIEW || viewType == LOADING_VIEW || viewType == FOOTER_VIEW) {
            FrameLayout box = new FrameLayout(l_2);
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new d_2(box);
        }
        return a(parent, viewType);
    }

    @Override
    public void onBindViewHolder(d_2 holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW) {
            show(holder, headerView);
        } else if (viewType == FOOTER_VIEW) {
            show(holder, footerView);
        } else if (viewType == LOADING_VIEW) {
            if (loadingView == null) {
                loadingView = new ProgressBar(l_2);
            }
            show(holder, loadingView);
            if (!loadingMore) {
                loadingMore = true;
                // Asked after this layout pass, so the listener may change the list at once.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreListener.d_();
                    }
                });
            }
        } else {
            a(holder, data.get(position - headerCount()));
            if (swipeMenuCreator != null) {
                holder.itemView.setOnLongClickListener(new SwipeMenuBridge(holder, swipeMenuCreator, swipeMenuItemClickListener));
            }
            if (animationType > 0 && position > lastAnimatedPosition) {
                lastAnimatedPosition = position;
                animate(holder.itemView);
            }
        }
    }

    private void show(d_2 holder, View view) {
        FrameLayout box = (FrameLayout) holder.itemView;
        if (view.getParent() == box) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        box.removeAllViews();
        box.addView(view);
    }

    private void animate(View view) {
        if (animationType == 2) {
            view.setScaleX(0.5f);
            view.setScaleY(0.5f);
            view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        } else if (animationType == 3) {
            view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels / 4f);
            view.animate().translationY(0f).setDuration(300).start();
        } else {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(300).start();
        }
    }
}
