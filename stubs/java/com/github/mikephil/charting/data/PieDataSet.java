// Stand-in for a pie data set of the MPAndroidChart library: its entries and slice colours, with the
// shrunk setters a(float) slice space, f(float) selection shift, a(List) colours, i/j/k(float) value
// line offset and lengths, b(ValuePosition) where values are drawn.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    public enum ValuePosition { OUTSIDE_SLICE }

    public final List<PieEntry> entries;
    public final String label;
    public List<Integer> colors = new ArrayList<>();
    public float sliceSpace;
    public float selectionShift;
    public float valueLineOffset;
    public float valueLinePart1Length;
    public float valueLinePart2Length;
    public ValuePosition valuePosition;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void a(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void f(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public void a(List<Integer> colors) {
        this.colors = colors;
    }

    public void i(float offset) {
        valueLineOffset = offset;
    }

    public void j(float length) {
        valueLinePart1Length = length;
    }

    public void k(float length) {
        valueLinePart2Length = length;
    }

    public void b(ValuePosition position) {
        valuePosition = position;
    }
}
