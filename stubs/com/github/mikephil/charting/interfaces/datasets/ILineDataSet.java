/*
 * Stand-in for MPAndroidChart's line data set type (see charts/LineChart.java in this folder).
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
