/*
 * Shows recent measurement history as four line charts, labelled KG, SISTOLA and DIASTOLA, BPM and
 * SAO2 %, each in a card that a tap expands or restores. onCreate builds a HistoryPresenterImpl
 * and attaches this fragment as its HistoryView, onResume starts it, and onDestroy unbinds the
 * views and destroys it. Each render method parses item timestamps into milliseconds after the
 * list's first item, saves that first timestamp in a per-chart field, and passes the entries to a
 * set...Data method. That method styles the chart and installs an axis formatter that adds the
 * saved timestamp back to print day/month labels.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lanratra.domain.health_device_feature.interactor.GetRecentBloodPressureResults;
import com.lanratra.domain.health_device_feature.interactor.GetRecentPulseResults;
import com.lanratra.domain.health_device_feature.interactor.GetRecentSAO2Results;
import com.lanratra.domain.health_device_feature.interactor.GetRecentScaleResults;
import com.lanratra.health_device_feature.entity.MeasureEntityDataMapper;
import com.lanratra.health_device_feature.gateway.MeasurementsGatewayImpl;
import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.medical_category_feature.mapper.HistoryDataMapper;
import com.lanratra.telemedmobilehealth.medical_category_feature.model.HistoryViewModel;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.HistoryPresenter;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.HistoryPresenterImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MeasurementHistory extends Fragment implements HistoryView {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled by ButterKnife.bind in onCreateView; all eight view fields are set back to null when
     * mUnbinder.unbind runs in onDestroy, so they are usable only between those two calls.
     */
    @BindView(R.id.linechart_scale)
    LineChart mScaleChart;
    @BindView(R.id.linechart_blood_pressure)
    LineChart mBloodPressure;
    @BindView(R.id.linechart_pulse)
    LineChart mPulseChart;
    @BindView(R.id.linechart_sa02)
    LineChart mSao2Chart;
    @BindView(R.id.cardview_scale)
    CardView scaleCard;
    @BindView(R.id.cardview_sao2)
    CardView sao2Card;
    @BindView(R.id.cardview_pulse)
    CardView pulseCard;
    @BindView(R.id.cardview_blood_pressure)
    CardView bpCard;

    private String mParam1;
    private String mParam2;

    /**
     * First timestamp, in milliseconds, of the list last rendered into each chart. A render method
     * writes it and the matching set...Data method hands it to the axis formatter, so entry
     * offsets and axis labels share one origin. Each stays 0 until a non-empty list for that chart
     * has been parsed.
     */
    long timeStampRefScale = 0;
    long timeStampRefPulse = 0;
    long timeStampRefOxygen = 0;
    long timeStampRefBP = 0;

    /**
     * Returned by ButterKnife.bind; null until onCreateView has run, hence the null check in
     * onDestroy.
     */
    Unbinder mUnbinder;
    private HistoryPresenter mHistoryPresenter;

    /**
     * Puts both strings in the arguments Bundle, which the system keeps when it recreates the
     * fragment, so onCreate can read them back either way.
     */
    public static MeasurementHistory newInstance(String param1, String param2) {
        MeasurementHistory fragment = new MeasurementHistory();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Each use case gets its own MeasurementsGatewayImpl and MeasureEntityDataMapper, all
        // built with null as the second argument. The view is attached here, before it has any
        // layout, but start is called only from onResume, after onCreateView has bound the charts.
        mHistoryPresenter = new HistoryPresenterImpl(
                new GetRecentScaleResults(new MeasurementsGatewayImpl(new MeasureEntityDataMapper(),null)),
                new GetRecentPulseResults(new MeasurementsGatewayImpl(new MeasureEntityDataMapper(),null)),
                new GetRecentBloodPressureResults(new MeasurementsGatewayImpl(new MeasureEntityDataMapper(),null)),
                new GetRecentSAO2Results(new MeasurementsGatewayImpl(new MeasureEntityDataMapper(),null)),
                new HistoryDataMapper());

        mHistoryPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_measurement_history, container, false);
        // Binds the annotated fields to views inside this layout; the click listeners are set in
        // onViewCreated because the card fields are null before this call.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A tap toggles the card: when it is already at the expanded height, resetScreen shrinks
        // it to 200dp and shows all four cards; otherwise it is grown and the other three are
        // hidden.
        scaleCard.setOnClickListener(v -> {

            // Get the CardView layout params
            ViewGroup.LayoutParams params = scaleCard.getLayoutParams();
            // The expanded height here is 400dp converted to pixels, e.g. 800 px at a density of
            // 2.0, and the same conversion is used for both the check and the new height.
            if(params.height == getPixelsFromDp(getActivity(), 400)) {
                resetScreen(scaleCard);
            } else {
                params.height = getPixelsFromDp(getActivity(), 400);
                scaleCard.setLayoutParams(params);

                // GONE rather than INVISIBLE, so the hidden cards give up their space to the
                // expanded one.
                bpCard.setVisibility(View.GONE);
                sao2Card.setVisibility(View.GONE);
                pulseCard.setVisibility(View.GONE);
            }
        });

        bpCard.setOnClickListener(v -> {
            // Get the CardView layout params
            ViewGroup.LayoutParams params = bpCard.getLayoutParams();
            // A fixed 1200 px is both the height set below and the value that marks this card as
            // expanded; it does not depend on density, and equals 400dp only at a density of 3.0.
            if(params.height == 1200) {
                resetScreen(bpCard);
            } else {
                params.height = 1200;
                bpCard.setLayoutParams(params);

                scaleCard.setVisibility(View.GONE);
                sao2Card.setVisibility(View.GONE);
                pulseCard.setVisibility(View.GONE);
            }
        });

        sao2Card.setOnClickListener(v -> {
            // Get the CardView layout params
            ViewGroup.LayoutParams params = sao2Card.getLayoutParams();
            if(params.height == 1200) {
                resetScreen(sao2Card);
            } else {
                params.height = 1200;
                sao2Card.setLayoutParams(params);

                bpCard.setVisibility(View.GONE);
                scaleCard.setVisibility(View.GONE);
                pulseCard.setVisibility(View.GONE);
            }
        });

        pulseCard.setOnClickListener(v -> {
            // Get the CardView layout params
            ViewGroup.LayoutParams params = pulseCard.getLayoutParams();
            if(params.height == 1200) {
                resetScreen(pulseCard);
            } else {
                params.height = 1200;
                pulseCard.setLayoutParams(params);
                bpCard.setVisibility(View.GONE);
                sao2Card.setVisibility(View.GONE);
                scaleCard.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not once, so whatever start does is repeated each time the
        // fragment returns to the foreground.
        mHistoryPresenter.start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding sets the chart and card fields to null; any later call that touches them would
        // see null.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mHistoryPresenter.destroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Turns the scale list into one series. A null or empty list leaves the chart unchanged. Any
     * exception, such as a timestamp without "(" or "+" (indexOf gives -1, so substring throws) or
     * a value Float.valueOf cannot parse, is caught and ignored, and setScaleData is skipped when
     * parsing fails.
     */
    @Override
    public void renderScaleHistory(List<HistoryViewModel> scaleViewModelCollection) {
        try {

            if (scaleViewModelCollection != null && scaleViewModelCollection.size() > 0) {

                ArrayList<Entry> entries = new ArrayList<>();

                String timeStampInString = scaleViewModelCollection.get(0).getTimestamp();
                // Keeps only the digits between "(" and the first "+" and parses them as epoch
                // milliseconds; for text containing "(1000+" the result is 1000. The first item's
                // value becomes the origin for every x in this chart.
                timeStampRefScale = Long.valueOf(timeStampInString.substring(timeStampInString.indexOf("(") + 1, timeStampInString.indexOf("+")));

                for (int i = 0; i < scaleViewModelCollection.size(); i++) {

                    HistoryViewModel scaleViewModel = scaleViewModelCollection.get(i);

                    String timestamp = scaleViewModel.getTimestamp();
                    long timestampInMillis = Long.valueOf(timestamp.substring(timestamp.indexOf("(") + 1, timestamp.indexOf("+")));

                    // x is an offset in milliseconds: an item one day after the first gets x =
                    // 86,400,000. Subtracting the origin keeps x small, so Entry's float x holds
                    // it far more closely than it could hold an absolute epoch value.
                    long elapsedDaysSince = timestampInMillis - timeStampRefScale;

                    // getFirstValue is a string, parsed with Float.valueOf into the y value.
                    entries.add(new Entry(elapsedDaysSince, Float.valueOf(scaleViewModel.getFirstValue())));
                }


                setScaleData(entries);
            }
        } catch (Exception ex) {
            //TODO Log Exception
        }
    }

    /**
     * Same steps as renderScaleHistory, writing timeStampRefPulse and passing the entries to
     * setPulseData.
     */
    @Override
    public void renderPulseHistory(List<HistoryViewModel> pulseViewModelCollection) {
        try {
            if (pulseViewModelCollection != null && pulseViewModelCollection.size() > 0) {

                ArrayList<Entry> entries = new ArrayList<>();
                String timeStampInString = pulseViewModelCollection.get(0).getTimestamp();
                timeStampRefPulse = Long.valueOf(timeStampInString.substring(timeStampInString.indexOf("(") + 1, timeStampInString.indexOf("+")));

                for (int i = 0; i < pulseViewModelCollection.size(); i++) {

                    HistoryViewModel pulseViewModel = pulseViewModelCollection.get(i);

                    String timestamp = pulseViewModel.getTimestamp();
                    long timestampInMillis = Long.valueOf(timestamp.substring(timestamp.indexOf("(") + 1, timestamp.indexOf("+")));

                    long elapsedDaysSince = timestampInMillis - timeStampRefPulse;

                    entries.add(new Entry(elapsedDaysSince, Float.valueOf(pulseViewModel.getFirstValue())));

                }
                setPulseData(entries);
            }
        } catch (Exception ex) {

            //TODO Log Exception
        }
    }

    /**
     * Parses timestamps like renderScaleHistory, but each item yields two entries at the same x:
     * getFirstValue for the SISTOLA series and getSecondValue for DIASTOLA. Both lists therefore
     * grow together and end with equal length and matching x values.
     */
    @Override
    public void renderBPHistory(List<HistoryViewModel> bloodPressureViewModelCollection) {
        try {
            if (bloodPressureViewModelCollection != null && bloodPressureViewModelCollection.size() > 0) {

                ArrayList<Entry> entriesHigh = new ArrayList<>();
                ArrayList<Entry> entriesLow = new ArrayList<>();

                String timeStampInString = bloodPressureViewModelCollection.get(0).getTimestamp();
                timeStampRefBP = Long.valueOf(timeStampInString.substring(timeStampInString.indexOf("(") + 1, timeStampInString.indexOf("+")));

                for (int i = 0; i < bloodPressureViewModelCollection.size(); i++) {

                    HistoryViewModel bpViewModel = bloodPressureViewModelCollection.get(i);

                    String timestamp = bpViewModel.getTimestamp();
                    long timestampInMillis = Long.valueOf(timestamp.substring(timestamp.indexOf("(") + 1, timestamp.indexOf("+")));

                    long elapsedDaysSince = timestampInMillis - timeStampRefBP;

                    entriesHigh.add(new Entry(elapsedDaysSince, Float.valueOf(bpViewModel.getFirstValue())));
                    entriesLow.add(new Entry(elapsedDaysSince, Float.valueOf(bpViewModel.getSecondValue())));

                }

                setBloodPressureData(entriesHigh, entriesLow);
            }
        } catch (Exception ex) {
            //TODO Log Exception
        }
    }

    /**
     * Same steps as renderScaleHistory, writing timeStampRefOxygen and passing the entries to
     * setOxygenData.
     */
    @Override
    public void renderSAO2History(List<HistoryViewModel> oxygenViewModelCollection) {
        try {
            if (oxygenViewModelCollection != null && oxygenViewModelCollection.size() > 0) {

                ArrayList<Entry> entries = new ArrayList<>();

                String timeStampInString = oxygenViewModelCollection.get(0).getTimestamp();
                timeStampRefOxygen = Long.valueOf(timeStampInString.substring(timeStampInString.indexOf("(") + 1, timeStampInString.indexOf("+")));

                for (int i = 0; i < oxygenViewModelCollection.size(); i++) {

                    HistoryViewModel oxygenViewModel = oxygenViewModelCollection.get(i);

                    String timestamp = oxygenViewModel.getTimestamp();
                    long timestampInMillis = Long.valueOf(timestamp.substring(timestamp.indexOf("(") + 1, timestamp.indexOf("+")));

                    long elapsedDaysSince = timestampInMillis - timeStampRefOxygen;

                    entries.add(new Entry(elapsedDaysSince, Float.valueOf(oxygenViewModel.getFirstValue())));
                }

                setOxygenData(entries);
            }
        } catch (Exception ex) {
            //TODO Log Exception
        }
    }

    @Override
    public void renderResult(HistoryViewModel historyViewModel) {

    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    /**
     * Styles one filled black series on mScaleChart with a fixed y range of 40 to 160, then calls
     * setData last, after the axis, range and formatter settings.
     */
    private void setScaleData(ArrayList<Entry> entries) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet lineDataSet1 = new LineDataSet(entries, "KG");

        lineDataSet1.setFillAlpha(110);
        lineDataSet1.setFillColor(getResources().getColor(R.color.chart_blue));
        lineDataSet1.setColor(Color.BLACK);
        lineDataSet1.setCircleColor(Color.BLACK);
        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setCircleRadius(3f);
        lineDataSet1.setDrawCircleHole(false);
        lineDataSet1.setValueTextSize(9f);
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setDrawValues(false);

        dataSets.add(lineDataSet1);

        LineData data = new LineData(lineDataSet1);
        // Only the left y axis is shown; the right one is disabled and the x axis is drawn below
        // the plot.
        mScaleChart.getAxisRight().setEnabled(false);

        mScaleChart.getXAxis().setEnabled(true);
        mScaleChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);


        mScaleChart.getAxisLeft().setEnabled(true);
        // Only this chart asks for 12 left-axis labels; the other three keep the library's default
        // count.
        mScaleChart.getAxisLeft().setLabelCount(12);

        mScaleChart.animateXY(2000, 2000);

        // At most five labels are shown. setLabelCount(n, true) forces exactly n evenly spaced
        // labels, which need not fall on data points. With a single entry the count is 1. X is in
        // milliseconds, so the visible range is given as that many days.
        if (entries.size() > 5) {
            mScaleChart.getXAxis().setLabelCount(5, true);
            mScaleChart.setVisibleXRangeMaximum(TimeUnit.DAYS.toMillis(5));
        } else {
            // For 3 entries this gives three evenly spaced labels and a visible range of
            // TimeUnit.DAYS.toMillis(3) = 259,200,000 ms.
            mScaleChart.getXAxis().setLabelCount(entries.size(), true);
            mScaleChart.setVisibleXRangeMaximum(TimeUnit.DAYS.toMillis(entries.size()));
        }


        // The formatter receives the current timeStampRefScale, which renderScaleHistory set just
        // before calling this method, so labels use the same origin as the entries.
        mScaleChart.getXAxis().setValueFormatter(new HourScaleAxisValueFormatter(timeStampRefScale));
        mScaleChart.getXAxis().setDrawGridLines(false);


        // An empty Description replaces the chart's default description so no text is drawn in its
        // corner.
        Description description = new Description();
        description.setText("");
        mScaleChart.setDescription(description);

        lineDataSet1.setValueTextSize(13f);
        data.setValueTextSize(13f);

        mScaleChart.getAxisLeft().setAxisMaximum(160f);
        mScaleChart.getAxisLeft().setAxisMinimum(40f);


        mScaleChart.setData(data);
        mScaleChart.setHorizontalScrollBarEnabled(true);
    }

    /**
     * Puts two series on mBloodPressure: entriesHigh drawn black with a fill alpha of 110,
     * entriesLow drawn red with no fill alpha set. The y range is fixed at 50 to 240. Label count
     * and visible range follow the setScaleData rule, counted on entriesHigh, which
     * renderBPHistory fills to the same length as entriesLow.
     */
    private void setBloodPressureData(ArrayList<Entry> entriesHigh, ArrayList<Entry> entriesLow) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet lineDataSet1 = new LineDataSet(entriesHigh, "SISTOLA");
        LineDataSet lineDataSet2 = new LineDataSet(entriesLow, "DIASTOLA");

        lineDataSet1.setFillAlpha(110);
        lineDataSet1.setFillColor(getResources().getColor(R.color.chart_blue));
        lineDataSet1.setColor(Color.BLACK);
        lineDataSet1.setCircleColor(Color.BLACK);
        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setCircleRadius(3f);
        lineDataSet1.setDrawCircleHole(false);
        lineDataSet1.setValueTextSize(9f);
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setDrawValues(false);

        lineDataSet2.setFillColor(getResources().getColor(R.color.chart_blue));
        lineDataSet2.setColor(Color.RED);
        lineDataSet2.setCircleColor(Color.RED);
        lineDataSet2.setLineWidth(1f);
        lineDataSet2.setCircleRadius(3f);
        lineDataSet2.setDrawCircleHole(false);
        lineDataSet2.setValueTextSize(9f);
        lineDataSet2.setDrawFilled(true);
        lineDataSet2.setDrawValues(false);


        dataSets.add(lineDataSet1);
        dataSets.add(lineDataSet2);

        // Unlike the single-series charts, LineData is built from the list so both series share
        // one set of axes.
        LineData data = new LineData(dataSets);
        mBloodPressure.getAxisRight().setEnabled(false);
        mBloodPressure.getXAxis().setEnabled(true);
        mBloodPressure.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        mBloodPressure.getAxisLeft().setEnabled(true);

        mBloodPressure.animateXY(2000, 2000);

        if (entriesHigh.size() > 5) {
            mBloodPressure.getXAxis().setLabelCount(5, true);
            mBloodPressure.setVisibleXRangeMaximum(TimeUnit.DAYS.toMillis(5));
        } else {
            mBloodPressure.getXAxis().setLabelCount(entriesHigh.size(), true);
            mBloodPressure.setVisibleXRangeMaximum(TimeUnit.DAYS.toMillis(entriesHigh.size()));
        }


        // Uses timeStampRefBP, the origin renderBPHistory subtracted from both series.
        mBloodPressure.getXAxis().setValueFormatter(new HourBPAxisValueFormatter(timeStampRefBP));
        mBloodPressure.getXAxis().setDrawGridLines(false);

        Description description = new Description();
        description.setText("");
        mBloodPressure.setDescription(description);

        lineDataSet1.setValueTextSize(13f);
        data.setValueTextSize(13f);

        mBloodPressure.getAxisLeft().setAxisMaximum(240f);
        mBloodPressure.getAxisLeft().setAxisMinimum(50f);

        mBloodPressure.setData(data);
        mBloodPressure.setHorizontalScrollBarEnabled(true);
    }

    /**
     * When the fragment becomes visible to the user, for example as a pager page, the activity is
     * set to follow the full sensor orientation; getActivity returns null while the fragment is
     * detached, hence the check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
        }
    }

    /**
     * Same configuration as setScaleData, with label BPM, a fixed y range of 30 to 240 and
     * timeStampRefPulse as the axis origin.
     */
    private void setPulseData(ArrayList<Entry> entries) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet lineDataSet1 = new LineDataSet(entries, "BPM");

        lineDataSet1.setFillAlpha(110);
        lineDataSet1.setFillColor(getResources().getColor(R.color.chart_blue));
        lineDataSet1.setColor(Color.BLACK);
        lineDataSet1.setCircleColor(Color.BLACK);
        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setCircleRadius(3f);
        lineDataSet1.setDrawCircleHole(false);
        lineDataSet1.setValueTextSize(9f);
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setDrawValues(false);

        dataSets.add(lineDataSet1);

        LineData data = new LineData(lineDataSet1);
        mPulseChart.getAxisRight().setEnabled(false);
        mPulseChart.getXAxis().setEnabled(true);
        mPulseChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);


        mPulseChart.getAxisLeft().setEnabled(true);


        mPulseChart.animateXY(2000, 2000);

        if (entries.size() > 5) {
            mPulseChart.getXAxis().setLabelCount(5, true);
            mPulseChart.setVisibleXRangeMaximum(TimeUnit.DAYS.toMillis(5));
        } else {
            mPulseChart.getXAxis().setLabelCount(entries.size(), true);
            mPulseChart.setVisibleXRangeMaximum(TimeUnit.DAYS.toMillis(entries.size()));
        }


        mPulseChart.getXAxis().setValueFormatter(new HourPulseAxisValueFormatter(timeStampRefPulse));
        mPulseChart.getXAxis().setDrawGridLines(false);

        Description description = new Description();
        description.setText("");
        mPulseChart.setDescription(description);

        lineDataSet1.setValueTextSize(13f);
        data.setValueTextSize(13f);

        mPulseChart.getAxisLeft().setAxisMaximum(240f);
        mPulseChart.getAxisLeft().setAxisMinimum(30f);

        mPulseChart.setData(data);
        mPulseChart.setHorizontalScrollBarEnabled(true);
    }

    /**
     * Same configuration as setScaleData, with label SAO2 %, a fixed y range of 60 to 100 and
     * timeStampRefOxygen as the axis origin.
     */
    private void setOxygenData(ArrayList<Entry> entries) {

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        LineDataSet lineDataSet1 = new LineDataSet(entries, "SAO2 %");

        lineDataSet1.setFillAlpha(110);
        lineDataSet1.setFillColor(getResources().getColor(R.color.chart_blue));
        lineDataSet1.setColor(Color.BLACK);
        lineDataSet1.setCircleColor(Color.BLACK);
        lineDataSet1.setLineWidth(1f);
        lineDataSet1.setCircleRadius(3f);
        lineDataSet1.setDrawCircleHole(false);
        lineDataSet1.setValueTextSize(9f);
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setDrawValues(false);

        dataSets.add(lineDataSet1);

        LineData data = new LineData(lineDataSet1);
        mSao2Chart.getAxisRight().setEnabled(false);
        mSao2Chart.getXAxis().setEnabled(true);
        mSao2Chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        mSao2Chart.getAxisLeft().setEnabled(true);


        mSao2Chart.animateXY(2000, 2000);

        if (entries.size() > 5) {
            mSao2Chart.getXAxis().setLabelCount(5, true);
            mSao2Chart.setVisibleXRangeMaximum(TimeUnit.DAYS.toMillis(5));
        } else {
            mSao2Chart.getXAxis().setLabelCount(entries.size(), true);
            mSao2Chart.setVisibleXRangeMaximum(TimeUnit.DAYS.toMillis(entries.size()));
        }


        mSao2Chart.getXAxis().setValueFormatter(new HourOxygenAxisValueFormatter(timeStampRefOxygen));
        mSao2Chart.getXAxis().setDrawGridLines(false);

        Description description = new Description();
        description.setText("");
        mSao2Chart.setDescription(description);

        lineDataSet1.setValueTextSize(13f);
        data.setValueTextSize(13f);

        mSao2Chart.getAxisLeft().setAxisMaximum(100f);
        mSao2Chart.getAxisLeft().setAxisMinimum(60f);


        mSao2Chart.setData(data);
        mSao2Chart.setHorizontalScrollBarEnabled(true);
    }

    /**
     * Shrinks the tapped card to 200dp and makes all four cards visible again, undoing the hiding
     * done when a card was expanded.
     */
    private void resetScreen(CardView cardView){
        ViewGroup.LayoutParams params = cardView.getLayoutParams();
        params.height = getPixelsFromDp(getActivity(), 200);
        cardView.setLayoutParams(params);

        scaleCard.setVisibility(View.VISIBLE);
        bpCard.setVisibility(View.VISIBLE);
        sao2Card.setVisibility(View.VISIBLE);
        pulseCard.setVisibility(View.VISIBLE);
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param context Context to get resources and device specific display metrics
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to dp depending on device density
     */
    public int getPixelsFromDp(Context context, int dp) {
        // applyDimension multiplies dp by the display density and the cast truncates, e.g. 200dp
        // at a density of 2.625 gives 525.0, so 525 px.
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Turns an x offset back into a date label: the offset in milliseconds is added to the
     * reference timestamp and formatted as day/month in the default locale and time zone. With
     * reference R, a value of 172,800,000 prints the date two days after R. Float rounding of the
     * value stays far below a day, the label's resolution.
     */
    public class HourScaleAxisValueFormatter implements IAxisValueFormatter {
        private SimpleDateFormat mDataFormat;
        private Date mDate;
        private long referenceTimestamp; // timestamp of the first entry in the data set

        public HourScaleAxisValueFormatter(long referenceTimestamp) {
            this.referenceTimestamp = referenceTimestamp;
            // Each formatter owns its SimpleDateFormat, which is not thread-safe, so no instance
            // is shared between charts.
            this.mDataFormat = new SimpleDateFormat("dd/MM");
            this.mDate = new Date();
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // convertedTimestamp = originalTimestamp - referenceTimestamp
            long convertedTimestamp = (long) value;

            // Retrieve original timestamp
            long originalTimestamp = referenceTimestamp + convertedTimestamp;

            // Convert timestamp to day/month
            return mDataFormat.format(originalTimestamp);
        }
    }

    /**
     * Same conversion as HourScaleAxisValueFormatter; installed on the blood pressure chart with
     * timeStampRefBP.
     */
    public class HourBPAxisValueFormatter implements IAxisValueFormatter {
        private SimpleDateFormat mDataFormat;
        private Date mDate;
        private long referenceTimestamp; // timestamp of the first entry in the data set

        public HourBPAxisValueFormatter(long referenceTimestamp) {
            this.referenceTimestamp = referenceTimestamp;
            this.mDataFormat = new SimpleDateFormat("dd/MM");
            this.mDate = new Date();
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // convertedTimestamp = originalTimestamp - referenceTimestamp
            long convertedTimestamp = (long) value;

            // Retrieve original timestamp
            long originalTimestamp = referenceTimestamp + convertedTimestamp;

            // Convert timestamp to day/month
            return mDataFormat.format(originalTimestamp);
        }
    }

    /**
     * Same conversion as HourScaleAxisValueFormatter; installed on the pulse chart with
     * timeStampRefPulse.
     */
    public class HourPulseAxisValueFormatter implements IAxisValueFormatter {
        private SimpleDateFormat mDataFormat;
        private Date mDate;
        private long referenceTimestamp; // timestamp of the first entry in the data set

        public HourPulseAxisValueFormatter(long referenceTimestamp) {
            this.referenceTimestamp = referenceTimestamp;
            this.mDataFormat = new SimpleDateFormat("dd/MM");
            this.mDate = new Date();
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // convertedTimestamp = originalTimestamp - referenceTimestamp
            long convertedTimestamp = (long) value;

            // Retrieve original timestamp
            long originalTimestamp = referenceTimestamp + convertedTimestamp;

            // Convert timestamp to day/month
            return mDataFormat.format(originalTimestamp);
        }
    }

    /**
     * Same conversion as HourScaleAxisValueFormatter; installed on the SAO2 chart with
     * timeStampRefOxygen.
     */
    public class HourOxygenAxisValueFormatter implements IAxisValueFormatter {
        private SimpleDateFormat mDataFormat;
        private Date mDate;
        private long referenceTimestamp; // timestamp of the first entry in the data set

        public HourOxygenAxisValueFormatter(long referenceTimestamp) {
            this.referenceTimestamp = referenceTimestamp;
            this.mDataFormat = new SimpleDateFormat("dd/MM");
            this.mDate = new Date();
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // convertedTimestamp = originalTimestamp - referenceTimestamp
            long convertedTimestamp = (long) value;

            // Retrieve original timestamp
            long originalTimestamp = referenceTimestamp + convertedTimestamp;

            // Convert timestamp to day/month
            return mDataFormat.format(originalTimestamp);
        }
    }
}
