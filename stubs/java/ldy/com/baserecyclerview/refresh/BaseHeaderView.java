// Stand-in for the refresh header base of the ldy.com.baserecyclerview library: a view placed in a
// PullToRefreshLayout, shown while it refreshes; a() starts its refreshing animation, b() stops it.
package ldy.com.baserecyclerview.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseHeaderView extends FrameLayout {

    public BaseHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void a();

    public abstract void b();
}
