// Stand-in for the chart description of the MPAndroidChart library; g(boolean) = setEnabled.
package com.github.mikephil.charting.components;

public class Description {

    public boolean enabled = true;

    public void g(boolean enabled) {
        this.enabled = enabled;
    }
}
