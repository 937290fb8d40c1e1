/*
 * Stand-in for MPAndroidChart's x axis (see charts/LineChart.java in this folder): its labels are
 * always drawn at the bottom.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}
