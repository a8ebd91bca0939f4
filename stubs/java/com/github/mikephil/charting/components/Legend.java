// Stand-in for the chart legend of the MPAndroidChart library, with its shrunk setters: a(...) sets
// the position, alignments, orientation and whether it is drawn inside the chart; g(boolean) = setEnabled.
// The chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendPosition { PIECHART_CENTER }

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { VERTICAL }

    public void a(LegendPosition position) {
    }

    public void a(LegendVerticalAlignment alignment) {
    }

    public void a(LegendHorizontalAlignment alignment) {
    }

    public void a(LegendOrientation orientation) {
    }

    public void a(boolean drawInside) {
    }

    public void g(boolean enabled) {
    }
}
