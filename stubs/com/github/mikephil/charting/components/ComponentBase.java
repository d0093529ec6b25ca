/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart part (axes, legend, description) has: on/off and a text colour and size. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    /**
     * MPAndroidChart stores this size in pixels, so its getTextSize returns pixels rather than 10.
     */
    private float textSize = 10f; // dp

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** Text size in dp. */
    public float getTextSize() {
        return textSize;
    }
}
