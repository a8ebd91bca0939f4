// Stand-in for the pie chart data of the MPAndroidChart library: one data set, with the shrunk
// setters a(boolean) draw values, c(int) value text colour, b(float) value text size.
package com.github.mikephil.charting.data;

import android.graphics.Color;

public class PieData {

    public final PieDataSet dataSet;
    public boolean drawValues = true;
    public int valueTextColor = Color.BLACK;
    public float valueTextSize = 10f;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void a(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void c(int color) {
        valueTextColor = color;
    }

    public void b(float size) {
        valueTextSize = size;
    }
}
