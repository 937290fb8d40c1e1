/*
 * Stand-in for MPAndroidChart's y axis (see charts/LineChart.java in this folder).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
