/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.components;

import java.util.List;

/**
 * The chart's legend, drawn under the chart. Its entries are the custom ones when set, else one
 * per data set, which the chart computes from its data before drawing.
 */
public class Legend extends ComponentBase {

    /**
     * This stub has only two of MPAndroidChart's forms; the library also has NONE, EMPTY, DEFAULT
     * and LINE.
     */
    public enum LegendForm {
        SQUARE, CIRCLE
    }

    private LegendEntry[] computed = new LegendEntry[0];
    private LegendEntry[] custom;
    private boolean wordWrapEnabled;
    private float yEntrySpace; // dp

    public LegendEntry[] getEntries() {
        return custom != null ? custom : computed;
    }

    /** Replaces the entries computed from the data with these. */
    public void setCustom(LegendEntry[] entries) {
        custom = entries;
    }

    /** Called by the chart with one entry per data set. */
    public void setComputedEntries(List<LegendEntry> entries) {
        computed = entries.toArray(new LegendEntry[0]);
    }

    /** When true, entries that do not fit the width move to the next line. */
    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    /** Space between wrapped lines, in dp. */
    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }
}
