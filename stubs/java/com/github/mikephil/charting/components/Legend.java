// Stand-in for the chart legend of the MPAndroidChart library, with its shrunk setters: a(...) sets
// the position, alignments, orientation and whether it is drawn inside the chart; g(boolean) = setEnabled.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendPosition { PIECHART_CENTER }

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { VERTICAL }

    public LegendPosition position;
    public LegendVerticalAlignment verticalAlignment;
    public LegendHorizontalAlignment horizontalAlignment;
    public LegendOrientation orientation;
    public boolean drawInside;
    public boolean enabled = true;

    public void a(LegendPosition position) {
        this.position = position;
    }

    public void a(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void a(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void a(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void a(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void g(boolean enabled) {
        this.enabled = enabled;
    }
}
