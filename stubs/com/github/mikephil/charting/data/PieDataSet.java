/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a pie chart. */
public class PieDataSet extends DataSet<PieEntry> {
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** How far (in dp) a selected slice moves out of the pie. */
    public float getSelectionShift() {
        return selectionShift;
    }

    /**
     * The shift is kept in dp here, while MPAndroidChart's setter converts it to pixels.
     */
    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }
}
