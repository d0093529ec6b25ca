/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart on an x axis and a left and a right y axis. The data is drawn against the left axis.
 * At most the visible x range shows at once; dragging scrolls through the rest.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Wanted left end of the visible x range; NaN means the start of the data. */
    private float viewLowX = Float.NaN;
    /** The visible x range as last drawn. */
    private float lowX;
    private float visibleRange = 1f;
    private float lastTouchX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Fills the area behind the data in light grey. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Draws a frame around the area of the data. */
    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Zoom settings: this stand-in does not zoom (it only scrolls), so they change nothing. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** Shows at most this much of the x range at once. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Scrolls so the visible range starts at x (as far as the data allows). */
    public void moveViewToX(float x) {
        viewLowX = x;
        invalidate();
    }

    /** Shows all the data again, from its start. */
    public void fitScreen() {
        visibleXRangeMaximum = Float.MAX_VALUE;
        viewLowX = Float.NaN;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || getData() == null) {
            return false;
        }
        // In this stub only a move gesture does anything, and it scrolls; MPAndroidChart also
        // flings after a drag and, by default, highlights the value that is tapped.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content.width() > 0f) {
            lowX -= (event.getX() - lastTouchX) / content.width() * visibleRange;
            viewLowX = lowX;
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }

    /** Room (in x units) left at each end of the x range. */
    protected abstract float getXPadding();

    /** Draws the data, clipped to content. */
    protected abstract void drawData(Canvas canvas);

    /** Draws what may reach past content: value labels and point marks. */
    protected abstract void drawOverlay(Canvas canvas);

    protected float toPixelX(float x) {
        return content.left + (x - lowX) / visibleRange * content.width();
    }

    /** The pixel row of value y on the left axis. */
    protected float toPixelY(float y) {
        return toPixelY(axisLeft, y);
    }

    private float toPixelY(YAxis axis, float y) {
        float min = axis.getAxisMinimum();
        return content.bottom - (y - min) / (axis.getAxisMaximum() - min) * content.height();
    }

    /** Whether x lies in the visible x range. */
    protected boolean isVisibleX(float x) {
        return x >= lowX && x <= lowX + visibleRange;
    }

    /** The pixel row of value 0 on the left axis, kept inside the axis range. */
    protected float baseline() {
        return toPixelY(Math.max(axisLeft.getAxisMinimum(), Math.min(0f, axisLeft.getAxisMaximum())));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        T data = getData();
        float xMin = data.getXMin() - getXPadding();
        float xMax = data.getXMax() + getXPadding();
        if (xMax - xMin <= 0f) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        visibleRange = Math.min(xMax - xMin, visibleXRangeMaximum);
        float wanted = Float.isNaN(viewLowX) ? xMin : viewLowX;
        lowX = Math.max(xMin, Math.min(wanted, xMax - visibleRange));
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        float[] leftLabels = axisLeft.labelPositions(axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        float[] rightLabels = axisRight.labelPositions(axisRight.getAxisMinimum(), axisRight.getAxisMaximum());

        float m = dp(4f);
        text(xAxis.getTextSize(), xAxis.getTextColor(), Paint.Align.CENTER);
        float labelHeight = textPaint.getFontSpacing();
        boolean xLabels = showsLabels(xAxis);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float[] xPositions = xAxis.labelPositions(lowX, lowX + visibleRange);
        // Room at each side for the axis labels, and for half an x label centred on the edge.
        float xHalf = xLabels ? widest(xAxis, xPositions) / 2f : 0f;
        content.left += Math.max(xHalf, m + (showsLabels(axisLeft) ? widest(axisLeft, leftLabels) + m : 0f));
        content.right -= Math.max(xHalf, m + (showsLabels(axisRight) ? widest(axisRight, rightLabels) + m : 0f));
        content.top += labelHeight / 2f + (xLabels && !bottom ? labelHeight + m : 0f);
        content.bottom -= labelHeight / 2f + (xLabels && bottom ? labelHeight + m : 0f);
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }

        if (drawGridBackground) {
            canvas.drawRect(content, fill(Color.rgb(240, 240, 240)));
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            Paint p = stroke(Color.LTGRAY, dp(1f));
            p.setPathEffect(xAxis.getGridDashPathEffect());
            for (float x : xPositions) {
                canvas.drawLine(toPixelX(x), content.top, toPixelX(x), content.bottom, p);
            }
        }
        drawYGrid(canvas, axisLeft, leftLabels);
        drawYGrid(canvas, axisRight, rightLabels);

        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();

        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled()
                && axisLeft.getAxisMinimum() <= 0f && axisLeft.getAxisMaximum() >= 0f) {
            canvas.drawLine(content.left, toPixelY(0f), content.right, toPixelY(0f), stroke(Color.GRAY, dp(1f)));
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, stroke(Color.GRAY, dp(1f)));
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, stroke(Color.GRAY, dp(1f)));
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, stroke(Color.GRAY, dp(1f)));
        }
        if (drawBorders) {
            canvas.drawRect(content, stroke(Color.BLACK, dp(1f)));
        }

        if (xLabels) {
            text(xAxis.getTextSize(), xAxis.getTextColor(), Paint.Align.CENTER);
            float y = bottom ? content.bottom + m - textPaint.ascent() : content.top - m - textPaint.descent();
            for (float x : xPositions) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), toPixelX(x), y, textPaint);
            }
        }
        drawYLabels(canvas, axisLeft, leftLabels, content.left - m, Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, rightLabels, content.right + m, Paint.Align.LEFT);
        drawOverlay(canvas);
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float widest(AxisBase axis, float[] positions) {
        text(axis.getTextSize(), axis.getTextColor(), Paint.Align.LEFT);
        float w = 0f;
        for (float v : positions) {
            w = Math.max(w, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return w;
    }

    private void drawYGrid(Canvas canvas, YAxis axis, float[] positions) {
        if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
            Paint p = stroke(Color.LTGRAY, dp(1f));
            p.setPathEffect(axis.getGridDashPathEffect());
            for (float v : positions) {
                float y = toPixelY(axis, v);
                canvas.drawLine(content.left, y, content.right, y, p);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] positions, float x, Paint.Align align) {
        if (showsLabels(axis)) {
            text(axis.getTextSize(), axis.getTextColor(), align);
            for (float v : positions) {
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x,
                        centredBaseline(toPixelY(axis, v)), textPaint);
            }
        }
    }
}
