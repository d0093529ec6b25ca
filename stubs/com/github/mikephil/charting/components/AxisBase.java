/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis: its range (from the data unless a minimum or maximum is set), where its labels go,
 * how they read, and which lines it draws.
 */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private boolean granularityEnabled;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private DashPathEffect gridDashEffect;
    private boolean customMin;
    private boolean customMax;
    private float axisMinimum;
    private float axisMaximum;

    /** The formatter set, or a plain number formatter when none is. */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter();
        }
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** When true, labels are never closer than 1 apart, so whole-number positions repeat none. */
    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /** Draws the grid lines dashed: lineLength on, spaceLength off (in dp), starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashEffect;
    }

    /** This stand-in keeps no limit lines (the app adds none), so there is nothing to remove. */
    public void removeAllLimitLines() {
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    /** The minimum follows the data again. */
    public void resetAxisMinimum() {
        customMin = false;
    }

    public void resetAxisMaximum() {
        customMax = false;
    }

    /**
     * Sets the range from the data's extremes, leaving a set minimum or maximum as it is and
     * adding a tenth of the span as room at each free end.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? axisMinimum : dataMin;
        float max = customMax ? axisMaximum : dataMax;
        // Both axes get this tenth of room here, but in MPAndroidChart only a YAxis pads by
        // default (10% at each end), and an XAxis keeps the data's extremes.
        float room = (max - min) / 10f;
        if (!customMin) {
            axisMinimum = min - room;
        }
        if (!customMax) {
            axisMaximum = max + room;
        }
        // With equal extremes, as dataMin = dataMax = 3, this gives a range of 3 to 4 here, while
        // MPAndroidChart widens a zero range by 1 at both ends, giving 2 to 4.
        if (axisMaximum <= axisMinimum) {
            if (!customMax) {
                axisMaximum = axisMinimum + 1f;
            } else {
                axisMinimum = axisMaximum - 1f;
            }
        }
    }

    /** Positions of about six labels between from and to, at a round step. */
    public float[] labelPositions(float from, float to) {
        double raw = (to - from) / 6.0;
        double step = 1;
        if (raw > 0) {
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double r = raw / magnitude;
            step = (r > 5 ? 10 : r > 2 ? 5 : r > 1 ? 2 : 1) * magnitude;
        }
        // The granularity is fixed at 1 here, while MPAndroidChart takes it from setGranularity,
        // which defaults to 1.
        if (granularityEnabled && step < 1) {
            step = 1;
        }
        double first = Math.ceil(from / step) * step;
        int count = 0;
        for (double v = first; v <= to + step * 1e-6; v += step) {
            count++;
        }
        float[] positions = new float[count];
        for (int i = 0; i < count; i++) {
            positions[i] = (float) (first + i * step);
        }
        return positions;
    }
}
