/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** The points of a line chart and how the line through them looks. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /** LINEAR joins the points with straight lines, HORIZONTAL_BEZIER with curves. */
    public enum Mode {
        /**
         * MPAndroidChart also has STEPPED and CUBIC_BEZIER.
         */
        LINEAR, HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private DashPathEffect dashPathEffect;
    private int circleColor = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawFilled;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Draws the line dashed; with no length at all (0 on, 0 off) it stays solid. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        // MPAndroidChart builds the effect for any lengths, including 0 and 0.
        dashPathEffect = lineLength + spaceLength > 0
                ? new DashPathEffect(new float[] {lineLength, spaceLength}, phase) : null;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    /**
     * The dash of the line marking a selected point. This stand-in selects no points of a line
     * chart, so it draws no such line and there is nothing to keep.
     */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        // This stub takes any width as given, while MPAndroidChart caps the width at 10 and stores
        // it in pixels.
        lineWidth = width;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /** Fills the area under the line with a see-through shade of the line colour. */
    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }
}
