/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.interfaces.datasets;

/** A data set a bar chart draws. */
public interface IBarDataSet extends IDataSet {
}
