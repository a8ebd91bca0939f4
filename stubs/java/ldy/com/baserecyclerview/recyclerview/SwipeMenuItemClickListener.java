// Stand-in for the swipe-menu item click listener of the ldy.com.baserecyclerview library.
// direction is -1 for an item of the right menu, 1 for one of the left menu.
package ldy.com.baserecyclerview.recyclerview;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction);
}
