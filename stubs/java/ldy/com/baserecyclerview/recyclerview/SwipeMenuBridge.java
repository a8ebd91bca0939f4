// Stand-in for the swipe-menu bridge of the ldy.com.baserecyclerview library. Instead of a swipe,
// a long press on a row opens its menu: the items of the left then the right menu, each a button
// in its colours; a click on one reports it to the item click listener, and closeMenu() closes it.
package ldy.com.baserecyclerview.recyclerview;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class SwipeMenuBridge implements View.OnLongClickListener {

    private final RecyclerView.ViewHolder holder;
    private final SwipeMenuCreator creator;
    private final SwipeMenuItemClickListener listener;
    private Dialog menu;

    public SwipeMenuBridge(RecyclerView.ViewHolder holder, SwipeMenuCreator creator, SwipeMenuItemClickListener listener) {
        this.holder = holder;
        this.creator = creator;
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View row) {
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        creator.onCreateMenu(left, right, holder.getItemViewType());
        if (left.items.isEmpty() && right.items.isEmpty()) {
            return false;
        }
        LinearLayout buttons = new LinearLayout(row.getContext());
        add(buttons, left, 1);
        add(buttons, right, -1);
        menu = new Dialog(row.getContext());
        menu.setContentView(buttons);
        menu.show();
        return true;
    }

    private void add(LinearLayout buttons, SwipeMenu side, final int direction) {
        for (int i = 0; i < side.items.size(); i++) {
            SwipeMenuItem item = side.items.get(i);
            Button button = new Button(buttons.getContext());
            button.setText(item.text);
            button.setTextColor(item.textColor);
            button.setBackgroundColor(item.backgroundColor);
            if (item.textSize > 0) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
            }
            final int menuPosition = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(SwipeMenuBridge.this, holder.getAdapterPosition(), menuPosition, direction);
                    }
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(item.width > 0 ? item.width : LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public void closeMenu() {
        if (menu != null) {
            menu.dismiss();
        }
    }
}
