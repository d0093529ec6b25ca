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
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws a line through the entries of each set, with a circle on every point. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getXPadding() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : getData().getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            Path path = new Path();
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY() * getPhaseY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (prevX + x) / 2f;
                    path.cubicTo(mid, prevY, mid, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path area = new Path(path);
                area.lineTo(prevX, baseline());
                area.lineTo(toPixelX(set.getEntryForIndex(0).getX()), baseline());
                area.close();
                Paint p = fill(set.getColor());
                p.setAlpha(85);
                canvas.drawPath(area, p);
            }
            Paint p = stroke(set.getColor(), dp(set.getLineWidth()));
            p.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, p);
        }
    }

    @Override
    protected void drawOverlay(Canvas canvas) {
        for (ILineDataSet set : getData().getDataSets()) {
            float r = dp(set.getCircleRadius());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!isVisibleX(e.getX())) {
                    continue;
                }
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY() * getPhaseY());
                // Circles always show, with a white hole at half the radius, whereas
                // MPAndroidChart lets the set's circle flag, hole colour and hole radius decide.
                canvas.drawCircle(x, y, r, fill(set.getCircleColor()));
                if (set.isDrawCircleHoleEnabled()) {
                    canvas.drawCircle(x, y, r / 2f, fill(Color.WHITE));
                }
                if (set.isDrawValuesEnabled()) {
                    text(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x,
                            y - r - dp(3f) - textPaint.descent(), textPaint);
                }
            }
        }
    }
}
