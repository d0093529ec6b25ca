/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Draws each entry as a bar from 0 to its value, in its set's colour for that entry. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Value labels go above the bar when true, just inside its top when false. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** When true, the x range reaches to the outer edges of the first and last bars. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected float getXPadding() {
        return fitBars ? getData().getBarWidth() / 2f : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = getData().getBarWidth() / 2f;
        float base = baseline();
        for (IBarDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float top = toPixelY(e.getY() * getPhaseY());
                canvas.drawRect(toPixelX(e.getX() - half), Math.min(top, base),
                        toPixelX(e.getX() + half), Math.max(top, base), fill(set.getColor(i)));
            }
        }
    }

    @Override
    protected void drawOverlay(Canvas canvas) {
        for (IBarDataSet set : getData().getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            text(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!isVisibleX(e.getX())) {
                    continue;
                }
                float top = toPixelY(e.getY() * getPhaseY());
                // In this stub a label sits above, or just inside, the value's end whatever the
                // value's sign. MPAndroidChart flips this for negative bars: with
                // drawValueAboveBar set to true, their labels go below the bar end.
                float y = drawValueAboveBar ? top - dp(3f) - textPaint.descent() : top + dp(3f) - textPaint.ascent();
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), toPixelX(e.getX()), y, textPaint);
            }
        }
    }
}
