// Stand-in for the pull-to-refresh layout of the ldy.com.baserecyclerview library (readable and
// shrunk names). A vertical layout around a list: pulling down while the list is at its top starts a
// refresh (any BaseHeaderView child is shown and animated) and calls the listener; c(),
// finishRefresh() or refreshFinish() ends it.
package ldy.com.baserecyclerview.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class PullToRefreshLayout extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** Shrunk form of OnRefreshListener: b() = onRefresh(). */
    public interface b_2 {
        void b();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private final int touchSlop;
    private final float pullDistance;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setOnRefreshListener(final b_2 listener) {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.b();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BaseHeaderView) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > touchSlop && !contentCanScrollUp()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            dragging = false;
            if (!refreshing && event.getY() - downY >= pullDistance && !contentCanScrollUp()) {
                refreshing = true;
                showHeaders(true);
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        }
        return true;
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof BaseHeaderView) && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    private void showHeaders(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BaseHeaderView) {
                BaseHeaderView header = (BaseHeaderView) getChildAt(i);
                header.setVisibility(show ? VISIBLE : GONE);
                if (show) {
                    header.a();
                } else {
                    header.b();
                }
            }
        }
    }

    public void finishRefresh() {
        if (refreshing) {
            showHeaders(false);
        }
        refreshing = false;
    }

    /** finishRefresh */
    public void c() {
        finishRefresh();
    }

    public void refreshFinish() {
        finishRefresh();
    }
}
