/*
 * Binds the eight annotated view fields of MeasurementHistory to the views with matching ids in an
 * inflated layout, and clears them on unbind. The constructor fills every field at once, and
 * unbind may run only once per binding.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lanratra.telemedmobilehealth.R;

public class MeasurementHistory_ViewBinding implements Unbinder {
  private MeasurementHistory target;

  @UiThread
  public MeasurementHistory_ViewBinding(MeasurementHistory target, View source) {
    this.target = target;

    target.mScaleChart = Utils.findRequiredViewAsType(source, R.id.linechart_scale, "field 'mScaleChart'", LineChart.class);
    target.mBloodPressure = Utils.findRequiredViewAsType(source, R.id.linechart_blood_pressure, "field 'mBloodPressure'", LineChart.class);
    target.mPulseChart = Utils.findRequiredViewAsType(source, R.id.linechart_pulse, "field 'mPulseChart'", LineChart.class);
    target.mSao2Chart = Utils.findRequiredViewAsType(source, R.id.linechart_sa02, "field 'mSao2Chart'", LineChart.class);
    target.scaleCard = Utils.findRequiredViewAsType(source, R.id.cardview_scale, "field 'scaleCard'", CardView.class);
    target.sao2Card = Utils.findRequiredViewAsType(source, R.id.cardview_sao2, "field 'sao2Card'", CardView.class);
    target.pulseCard = Utils.findRequiredViewAsType(source, R.id.cardview_pulse, "field 'pulseCard'", CardView.class);
    target.bpCard = Utils.findRequiredViewAsType(source, R.id.cardview_blood_pressure, "field 'bpCard'", CardView.class);
  }

  @Override
  public void unbind() {
    MeasurementHistory target = this.target;
    // A second unbind throws because the first set target to null; clearing the fields stops the
    // fragment from holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScaleChart = null;
    target.mBloodPressure = null;
    target.mPulseChart = null;
    target.mSao2Chart = null;
    target.scaleCard = null;
    target.sao2Card = null;
    target.pulseCard = null;
    target.bpCard = null;
  }
}
