/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that draws its data, or a no-data text while it has none. The legend goes under the
 * chart and the description in its bottom right corner; subclasses draw the data into content.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";

    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the data goes, set before drawChart. */
    protected final RectF content = new RectF();
    private boolean touchEnabled = true;
    private float phaseY = 1f;
    private ValueAnimator animator;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlights;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        noDataPaint.setColor(Color.DKGRAY);
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(dp(12f));
    }

    public T getData() {
        return data;
    }

    /** Shows this data (null shows the no-data text) and drops any selection. */
    public void setData(T data) {
        this.data = data;
        highlights = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Removes the data, so the chart shows its no-data text. */
    public void clear() {
        setData(null);
    }

    /** Redraws after the data's entries changed. */
    public void notifyDataSetChanged() {
        // Unlike MPAndroidChart, where the caller calls invalidate() after notifyDataSetChanged,
        // this stub redraws by itself.
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataPaint.setColor(color);
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    protected OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    /** Marks these values as selected; null selects none. */
    public void highlightValues(Highlight[] highlights) {
        this.highlights = highlights;
        invalidate();
    }

    protected boolean isHighlighted(int dataSetIndex, float x) {
        if (highlights != null) {
            for (Highlight h : highlights) {
                if (h.getDataSetIndex() == dataSetIndex && h.getX() == x) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Grows the values from nothing to their full size over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    /** The share of each value drawn, 0..1, while animateY runs; 1 otherwise. */
    protected float getPhaseY() {
        return phaseY;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The shared paint, reset to fill in this colour. */
    protected Paint fill(int color) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    /** The shared paint, reset to stroke lines of this colour and width (px). */
    protected Paint stroke(int color, float width) {
        fill(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        return paint;
    }

    /** Sets textPaint up to draw in this size (dp), colour and alignment. */
    protected Paint text(float sizeDp, int color, Paint.Align align) {
        textPaint.setTextSize(dp(sizeDp));
        textPaint.setColor(color);
        textPaint.setTextAlign(align);
        return textPaint;
    }

    /** The baseline that centres textPaint's text vertically on y. */
    protected float centredBaseline(float y) {
        return y - (textPaint.ascent() + textPaint.descent()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f,
                    getHeight() / 2f - (noDataPaint.ascent() + noDataPaint.descent()) / 2f, noDataPaint);
            return;
        }
        List<LegendEntry> computed = new ArrayList<>();
        // This stub makes one legend entry per data set, always a square in the set's first
        // colour. MPAndroidChart's legend gives a pie chart one entry per slice, with that entry's
        // label and colour.
        for (IDataSet set : data.getDataSets()) {
            computed.add(new LegendEntry(set.getLabel(), Legend.LegendForm.SQUARE, set.getFormSize(),
                    set.getFormLineWidth(), set.getFormLineDashEffect(), set.getColor()));
        }
        legend.setComputedEntries(computed);
        float legendHeight = drawLegend(null);
        content.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - legendHeight);
        drawChart(canvas);
        drawLegend(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            text(description.getTextSize(), description.getTextColor(), Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right - dp(4f), content.bottom - dp(4f), textPaint);
        }
    }

    /** Draws the data into content. */
    protected abstract void drawChart(Canvas canvas);

    /**
     * Lays the legend entries out in lines from the bottom left, wrapping only when word wrap is
     * on, and draws them unless canvas is null. Returns the height the legend takes.
     */
    private float drawLegend(Canvas canvas) {
        LegendEntry[] entries = legend.getEntries();
        if (!legend.isEnabled() || entries.length == 0) {
            return 0f;
        }
        text(legend.getTextSize(), legend.getTextColor(), Paint.Align.LEFT);
        float lineHeight = textPaint.getFontSpacing();
        for (LegendEntry e : entries) {
            lineHeight = Math.max(lineHeight, dp(e.formSize));
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float pad = dp(4f);
        float[] xs = new float[entries.length];
        int[] lines = new int[entries.length];
        float x = 0f;
        int line = 0;
        for (int i = 0; i < entries.length; i++) {
            LegendEntry e = entries[i];
            float w = dp(e.formSize) + pad + textPaint.measureText(e.label == null ? "" : e.label);
            if (legend.isWordWrapEnabled() && x > 0f && x + w > width - 2 * pad) {
                line++;
                x = 0f;
            }
            xs[i] = x;
            lines[i] = line;
            x += w + 2 * pad;
        }
        float lineGap = dp(legend.getYEntrySpace());
        float height = (line + 1) * lineHeight + line * lineGap + 2 * pad;
        if (canvas != null) {
            float top = getHeight() - getPaddingBottom() - height + pad;
            for (int i = 0; i < entries.length; i++) {
                LegendEntry e = entries[i];
                float size = dp(e.formSize);
                float left = getPaddingLeft() + pad + xs[i];
                float cy = top + lines[i] * (lineHeight + lineGap) + lineHeight / 2f;
                if (e.form == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(left + size / 2f, cy, size / 2f, fill(e.formColor));
                } else {
                    canvas.drawRect(left, cy - size / 2f, left + size, cy + size / 2f, fill(e.formColor));
                }
                if (e.label != null) {
                    canvas.drawText(e.label, left + size + pad, centredBaseline(cy), textPaint);
                }
            }
        }
        return height;
    }
}
