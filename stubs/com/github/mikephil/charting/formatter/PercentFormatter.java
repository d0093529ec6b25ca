/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

/** Prints a pie value with one decimal, followed by " %" when the pie shows percentages. */
public class PercentFormatter extends ValueFormatter {
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        // This stub does no thousands grouping, while MPAndroidChart's pattern groups digits, as
        // in 1,234.5.
        String text = String.format(java.util.Locale.getDefault(), "%.1f", value);
        return chart.isUsePercentValuesEnabled() ? text + " %" : text;
    }
}
