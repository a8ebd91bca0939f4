// Stand-in for the animation easings of the MPAndroidChart library.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
