/*
 * Connects the three instruction TextViews of an ECG1ChannelInstruction to views in a source
 * layout, and clears them again on unbind. The constructor must run before unbind, and unbind may
 * run only once: the target reference is the marker for whether bindings are still live.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class ECG1ChannelInstruction_ViewBinding implements Unbinder {
  private ECG1ChannelInstruction target;

  public ECG1ChannelInstruction_ViewBinding(ECG1ChannelInstruction target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws when the id is missing or the view is not a
    // TextView, and the quoted field name is used in that error.
    target.step1Instruction = Utils.findRequiredViewAsType(source, R.id.ecg1_step1_body, "field 'step1Instruction'", TextView.class);
    target.step2Instruction = Utils.findRequiredViewAsType(source, R.id.ecg1_step2_body, "field 'step2Instruction'", TextView.class);
    target.callCenterInstruction = Utils.findRequiredViewAsType(source, R.id.ecg1_call_center_body, "field 'callCenterInstruction'", TextView.class);
  }

  @Override
  public void unbind() {
    ECG1ChannelInstruction target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared just
    // below before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.step1Instruction = null;
    target.step2Instruction = null;
    target.callCenterInstruction = null;
  }
}
