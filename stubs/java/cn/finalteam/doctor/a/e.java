// Stand-in for the recycling pager adapter of the cn.finalteam image pager (shrunk name e): pages
// are view holders made by b(parent, viewType) and bound by a(holder, position); a page's holder
// is kept when it leaves the pager and used again for the next page.
package cn.finalteam.doctor.a;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public abstract class e extends PagerAdapter {

    /** A page's view holder. */
    public static class a_2 {
        public final View itemView;

        public a_2(View itemView) {
            this.itemView = itemView;
        }
    }

    private final Context context;
    private final LayoutInflater inflater;
    private final List<?> items;
    private final Deque<a_2> recycled = new ArrayDeque<>();

    public e(Context context, List<?> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /** Makes a page's holder. */
    public abstract a_2 b(ViewGroup parent, int viewType);

    /** Binds the item at position to a page's holder. */
    public abstract void a(a_2 holder, int position);

    /** The context given to the adapter. */
    public Context c() {
        return context;
    }

    /** The inflater of that context. */
    public LayoutInflater d() {
        return inflater;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        a_2 holder = recycled.isEmpty() ? b(container, 0) : recycled.pop();
        a(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a_2 holder = (a_2) object;
        container.removeView(holder.itemView);
        recycled.push(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((a_2) object).itemView;
    }
}
