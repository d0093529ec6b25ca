/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws each entry as a slice sized by its share of the sum, in the set's colour for that entry,
 * around an optional hole. A tap selects the slice under it (moving it out by the set's selection
 * shift) and tells the listener; a drag turns the pie when rotation is on.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean drawSlicesUnderHole;
    private final RectF oval = new RectF();
    private float centerX;
    private float centerY;
    private float radius;
    private float downX;
    private float downY;
    private float touchAngle;
    private boolean rotating;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** When true, slices are labelled with their percentage of the sum instead of their value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** The see-through ring drawn around the hole. */
    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    /** 0 (invisible) to 255 (opaque). */
    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** In percent of the pie's radius. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /**
     * Entry labels (with the two settings below): the entries here are made with data and no
     * label, so this stand-in has no entry label to draw and nothing to keep.
     */
    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    /** When false, slices leave the hole's area empty. */
    public void setDrawSlicesUnderHole(boolean enabled) {
        drawSlicesUnderHole = enabled;
    }

    private float total() {
        float total = 0f;
        PieDataSet set = getData().getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return total;
    }

    private float holePixels() {
        return drawHole ? radius * holeRadius / 100f : 0f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = getData().getDataSet();
        float total = total();
        float shift = dp(set.getSelectionShift());
        centerX = content.centerX();
        centerY = content.centerY();
        radius = Math.min(content.width(), content.height()) / 2f - shift;
        if (radius <= 0f || total == 0f) {
            return;
        }
        float hole = holePixels();
        canvas.save();
        if (drawHole && !drawSlicesUnderHole) {
            Path holePath = new Path();
            holePath.addCircle(centerX, centerY, hole, Path.Direction.CW);
            canvas.clipOutPath(holePath);
        }
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * getPhaseY();
            float dx = 0f;
            float dy = 0f;
            if (isHighlighted(0, i)) {
                double mid = Math.toRadians(angle + sweep / 2f);
                dx = (float) Math.cos(mid) * shift;
                dy = (float) Math.sin(mid) * shift;
            }
            oval.set(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy);
            canvas.drawArc(oval, angle, sweep, true, fill(set.getColor(i)));
            angle += sweep;
        }
        canvas.restore();
        float ring = 0f;
        if (drawHole) {
            ring = radius * transparentCircleRadius / 100f;
            Paint p = fill(transparentCircleColor);
            p.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, ring, p);
            canvas.drawCircle(centerX, centerY, hole, fill(holeColor));
        }
        if (set.isDrawValuesEnabled()) {
            text(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
            float r = (radius + Math.max(hole, ring)) / 2f;
            angle = rotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = set.getEntryForIndex(i).getValue();
                float sweep = Math.abs(value) / total * 360f * getPhaseY();
                double mid = Math.toRadians(angle + sweep / 2f);
                String label = set.getValueFormatter().getFormattedValue(usePercentValues ? value / total * 100f : value);
                canvas.drawText(label, centerX + (float) Math.cos(mid) * r,
                        centredBaseline(centerY + (float) Math.sin(mid) * r), textPaint);
                angle += sweep;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || getData() == null) {
            return false;
        }
        float angle = angleAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touchAngle = angle;
                rotating = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!rotating && rotationEnabled && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    rotating = true;
                }
                if (rotating) {
                    // The pie turns only while the finger moves. Unlike MPAndroidChart, whose drag
                    // deceleration is on by default and keeps the pie spinning and slowing after
                    // release, this stub has no fling.
                    rotationAngle += angle - touchAngle;
                    touchAngle = angle;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!rotating && highlightPerTapEnabled) {
                    selectAt(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }

    /** Selects the slice at (x, y), or nothing when no slice is there. */
    private void selectAt(float x, float y) {
        PieDataSet set = getData().getDataSet();
        int index = -1;
        double distance = Math.hypot(x - centerX, y - centerY);
        float total = total();
        if (set.isHighlightEnabled() && total > 0f && distance <= radius && distance >= holePixels()) {
            float angle = ((angleAt(x, y) - rotationAngle) % 360f + 360f) % 360f;
            float end = 0f;
            for (int i = 0; i < set.getEntryCount() && index < 0; i++) {
                end += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
                if (angle < end) {
                    index = i;
                }
            }
        }
        OnChartValueSelectedListener listener = getOnChartValueSelectedListener();
        if (index < 0) {
            highlightValues(null);
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            // Tapping the slice that is already selected selects it again here. In that case
            // MPAndroidChart's touch handling clears the selection and calls onNothingSelected.
            Highlight h = new Highlight(index, 0);
            highlightValues(new Highlight[] {h});
            if (listener != null) {
                PieEntry e = set.getEntryForIndex(index);
                listener.onValueSelected(e, h);
            }
        }
    }
}
