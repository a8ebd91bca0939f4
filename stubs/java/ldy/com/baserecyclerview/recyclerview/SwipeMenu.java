// Stand-in for a row's swipe menu (one side) of the ldy.com.baserecyclerview library.
package ldy.com.baserecyclerview.recyclerview;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
