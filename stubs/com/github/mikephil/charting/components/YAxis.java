/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.components;

/** A vertical axis, on the left or the right of the chart. */
public class YAxis extends AxisBase {
    private boolean drawZeroLine;

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /** Draws a line across the chart at value 0. */
    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }
}
