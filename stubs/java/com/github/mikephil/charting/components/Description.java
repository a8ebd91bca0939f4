// Stand-in for the chart description of the MPAndroidChart library; g(boolean) = setEnabled. The
// chart draws no description.
package com.github.mikephil.charting.components;

public class Description {

    public void g(boolean enabled) {
    }
}
