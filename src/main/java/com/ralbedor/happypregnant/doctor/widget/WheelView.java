/*
 * Maps a list of strings onto NumberPicker's integer range 0 to size-1. The selected index is the
 * picker's value, and the selected item is looked up in the kept list.
 */
package com.ralbedor.happypregnant.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A scrolling wheel of text items, one of them selected.
 */
public class WheelView extends NumberPicker {
    private List<String> items;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Clearing first keeps the old array from meeting the new range while min and max change.
        // Going from 5 items to 10, the 5-entry array would be too short for values 5 to 9.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
    }

    public void setSeletion(int index) {
        setValue(index);
    }

    public int getSeletedIndex() {
        return getValue();
    }

    public String getSeletedItem() {
        return items.get(getValue());
    }
}
