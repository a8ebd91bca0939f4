// Stand-in for a swipe-menu item of the ldy.com.baserecyclerview library: a button's text, colours
// and width (the menu's buttons take the height of their text).
package ldy.com.baserecyclerview.recyclerview;

import android.content.Context;

public class SwipeMenuItem {

    String text;
    int backgroundColor;
    int textColor;
    int textSize;
    int width;

    public SwipeMenuItem(Context context) {
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int size) {
        textSize = size;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        return this;
    }
}
