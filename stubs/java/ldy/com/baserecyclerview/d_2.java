// Stand-in for the view holder of the ldy.com.baserecyclerview adapter library (shrunk name d_2).
package ldy.com.baserecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class d_2 extends RecyclerView.ViewHolder {

    public d_2(View itemView) {
        super(itemView);
    }
}
