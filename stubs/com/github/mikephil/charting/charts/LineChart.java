/*
 * Stand-in for MPAndroidChart's LineChart (the library is not served on the registries reached
 * here): a plain view that draws each given data set as a line with its points, scaled into the
 * left axis range and cut to the visible x range, with the x labels that the x axis formatter
 * gives. Only the members the app calls, and getVisibleXRange, which tells what is drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private Description description;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public LineChart(Context context, AttributeSet attrs) {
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

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /** The stand-in does not scroll: it draws at most this much of the x range, from its start. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** The x range drawn: the data's own, cut to the maximum set. */
    public float getVisibleXRange() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry entry : ((LineDataSet) set).getValues()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
            }
        }
        return Math.min(maxX - minX, visibleXRangeMaximum);
    }

    /** Draws at once: the stand-in does not animate. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry entry : ((LineDataSet) set).getValues()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        maxX = Math.min(maxX, minX + visibleXRangeMaximum);
        if (axisLeft.getAxisMinimum() != null) minY = axisLeft.getAxisMinimum();
        if (axisLeft.getAxisMaximum() != null) maxY = axisLeft.getAxisMaximum();
        float width = getWidth() - 40f, height = getHeight() - 40f;
        float spanX = maxX > minX ? maxX - minX : 1f, spanY = maxY > minY ? maxY - minY : 1f;
        for (ILineDataSet set : data.getDataSets()) {
            LineDataSet lineSet = (LineDataSet) set;
            paint.setStrokeWidth(lineSet.getLineWidth());
            float lastX = 0, lastY = 0;
            boolean first = true;
            for (Entry entry : lineSet.getValues()) {
                if (entry.getX() > maxX) break;
                float x = 20f + (entry.getX() - minX) / spanX * width;
                float y = 20f + height - (entry.getY() - minY) / spanY * height;
                paint.setColor(lineSet.getColor());
                if (!first) canvas.drawLine(lastX, lastY, x, y, paint);
                paint.setColor(lineSet.getCircleColor());
                canvas.drawCircle(x, y, lineSet.getCircleRadius(), paint);
                if (xAxis.getValueFormatter() != null) {
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX(), xAxis), x, getHeight() - 4f, paint);
                }
                lastX = x;
                lastY = y;
                first = false;
            }
        }
        if (description != null && description.getText() != null) {
            paint.setColor(Color.BLACK);
            canvas.drawText(description.getText(), 20f, 16f, paint);
        }
    }
}
