/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Turns a value into the text a chart draws for it (axis labels and value labels). This base class
 * prints the value with up to two decimals; subclasses override getFormattedValue.
 */
public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("0.##");

    public String getFormattedValue(float value) {
        // MPAndroidChart's base class returns String.valueOf(value), giving 1.0 for 1, where this
        // gives 1.
        return format.format(value);
    }
}
