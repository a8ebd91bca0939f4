// Stand-in for a highlighted value of the MPAndroidChart library (shrunk name c.d).
package com.github.mikephil.charting.c;

public class d {
}
