// Stand-in for the swipe-menu creator of the ldy.com.baserecyclerview library: fills a row's left
// and right menus.
package ldy.com.baserecyclerview.recyclerview;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
