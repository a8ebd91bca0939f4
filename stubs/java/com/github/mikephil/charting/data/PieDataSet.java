// Stand-in for a pie data set of the MPAndroidChart library: its entries and slice colours, with the
// shrunk setters a(float) slice space, f(float) selection shift, a(List) colours, i/j/k(float) value
// line offset and lengths, b(ValuePosition) where values are drawn. The chart draws the slices side
// by side, each value on its slice, so only the colours are kept.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    public enum ValuePosition { OUTSIDE_SLICE }

    public final List<PieEntry> entries;
    public List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public void a(float sliceSpace) {
    }

    public void f(float selectionShift) {
    }

    public void a(List<Integer> colors) {
        this.colors = colors;
    }

    public void i(float offset) {
    }

    public void j(float length) {
    }

    public void k(float length) {
    }

    public void b(ValuePosition position) {
    }
}
