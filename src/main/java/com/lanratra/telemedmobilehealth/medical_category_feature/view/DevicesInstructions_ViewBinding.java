/*
 * Wires the six device buttons of a DevicesInstructions layout to the fragment. Each button is
 * looked up by id, cast to Button, stored in a fragment field, kept in a private View field and
 * given a debounced click listener that calls the matching tap method. unbind() clears the
 * fragment fields, then detaches every listener and drops the stored views, so afterwards the
 * buttons no longer call back into the fragment.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class DevicesInstructions_ViewBinding implements Unbinder {
  private DevicesInstructions target;

  /**
   * Raw views are kept only so unbind() can remove the listeners attached here. The fragment's own
   * button fields are nulled separately.
   */
  private View ecg1ChannelBtnView;

  private View ecg12ChannelsBtnView;

  private View bloodPressureBtnView;

  private View pulseOxymeterBtnView;

  private View scaleBtnView;

  private View ecgBeamBtnView;

  public DevicesInstructions_ViewBinding(final DevicesInstructions target, View source) {
    this.target = target;

    // Each block follows the same order. findRequiredView throws an IllegalStateException naming
    // the field and method when the id is absent, and castView fails if the view is not a Button.
    // Only after both succeed is the listener set.
    View view;
    view = Utils.findRequiredView(source, R.id.ecg1ChannelBtn, "field 'ecg1ChannelBtn' and method 'onECG1ChannelTap'");
    target.ecg1ChannelBtn = Utils.castView(view, R.id.ecg1ChannelBtn, "field 'ecg1ChannelBtn'", Button.class);
    ecg1ChannelBtnView = view;
    // DebouncingOnClickListener passes a click on to doClick and ignores further clicks that
    // arrive in quick succession, so a double tap triggers the tap method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onECG1ChannelTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.ecg12ChannelsBtn, "field 'ecg12ChannelsBtn' and method 'onECG12ChannelsTap'");
    target.ecg12ChannelsBtn = Utils.castView(view, R.id.ecg12ChannelsBtn, "field 'ecg12ChannelsBtn'", Button.class);
    ecg12ChannelsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onECG12ChannelsTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.bloodPressureBtn, "field 'bloodPressureBtn' and method 'onBloodPressureTap'");
    target.bloodPressureBtn = Utils.castView(view, R.id.bloodPressureBtn, "field 'bloodPressureBtn'", Button.class);
    bloodPressureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBloodPressureTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.pulseOxymeterBtn, "field 'pulseOxymeterBtn' and method 'onPulseOxymeterBtnTap'");
    target.pulseOxymeterBtn = Utils.castView(view, R.id.pulseOxymeterBtn, "field 'pulseOxymeterBtn'", Button.class);
    pulseOxymeterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPulseOxymeterBtnTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.scaleBtn, "field 'scaleBtn' and method 'onScaleBtnTap'");
    target.scaleBtn = Utils.castView(view, R.id.scaleBtn, "field 'scaleBtn'", Button.class);
    scaleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScaleBtnTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.ecgBeamBtn, "field 'ecgBeamBtn' and method 'onEcgBeamBtnTap'");
    target.ecgBeamBtn = Utils.castView(view, R.id.ecgBeamBtn, "field 'ecgBeamBtn'", Button.class);
    ecgBeamBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEcgBeamBtnTap();
      }
    });
  }

  @Override
  public void unbind() {
    DevicesInstructions target = this.target;
    // Clearing target first makes any later unbind() fail at this check instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecg1ChannelBtn = null;
    target.ecg12ChannelsBtn = null;
    target.bloodPressureBtn = null;
    target.pulseOxymeterBtn = null;
    target.scaleBtn = null;
    target.ecgBeamBtn = null;

    // Removing the listeners means the views, if still alive, no longer hold the fragment through
    // the anonymous listener classes.
    ecg1ChannelBtnView.setOnClickListener(null);
    ecg1ChannelBtnView = null;
    ecg12ChannelsBtnView.setOnClickListener(null);
    ecg12ChannelsBtnView = null;
    bloodPressureBtnView.setOnClickListener(null);
    bloodPressureBtnView = null;
    pulseOxymeterBtnView.setOnClickListener(null);
    pulseOxymeterBtnView = null;
    scaleBtnView.setOnClickListener(null);
    scaleBtnView = null;
    ecgBeamBtnView.setOnClickListener(null);
    ecgBeamBtnView = null;
  }
}
