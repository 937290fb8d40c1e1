/*
 * Fills the eight TextView fields of ECG12ChannelInstruction from the inflated view by id, and
 * clears them on unbind. Each lookup goes through findRequiredViewAsType, which throws an
 * IllegalStateException naming the field when an id is absent or the view is not a TextView. A
 * layout edit that drops one of these ids therefore crashes at bind time rather than later at
 * setText.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class ECG12ChannelInstruction_ViewBinding implements Unbinder {
  private ECG12ChannelInstruction target;

  public ECG12ChannelInstruction_ViewBinding(ECG12ChannelInstruction target, View source) {
    this.target = target;

    // Field names and ids differ; for example, ecg12Instruction1_4 maps to ecg12_step1_4. Renaming
    // either side means changing the matching line here too.
    target.ecg12Instruction1 = Utils.findRequiredViewAsType(source, R.id.ecg12_instruction1, "field 'ecg12Instruction1'", TextView.class);
    target.ecg12Instruction1_4 = Utils.findRequiredViewAsType(source, R.id.ecg12_step1_4, "field 'ecg12Instruction1_4'", TextView.class);
    target.ecg12Instruction1_5A = Utils.findRequiredViewAsType(source, R.id.ecg12_instruction_step1_5, "field 'ecg12Instruction1_5A'", TextView.class);
    target.ecg12Instruction1_5Abody = Utils.findRequiredViewAsType(source, R.id.ecg12_instruction1_5A_body, "field 'ecg12Instruction1_5Abody'", TextView.class);
    target.ecg12Instruction1_5Bbody = Utils.findRequiredViewAsType(source, R.id.ecg12_instruction1_5B_body, "field 'ecg12Instruction1_5Bbody'", TextView.class);
    target.ecg12Instruction1_5Cbody = Utils.findRequiredViewAsType(source, R.id.ecg12_instruction1_5C_body, "field 'ecg12Instruction1_5Cbody'", TextView.class);
    target.step2Instruction = Utils.findRequiredViewAsType(source, R.id.ecg12_step2_body, "field 'step2Instruction'", TextView.class);
    target.step2CallCenter = Utils.findRequiredViewAsType(source, R.id.ecg12_call_center_body, "field 'step2CallCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    ECG12ChannelInstruction target = this.target;
    // A second unbind() throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecg12Instruction1 = null;
    target.ecg12Instruction1_4 = null;
    target.ecg12Instruction1_5A = null;
    target.ecg12Instruction1_5Abody = null;
    target.ecg12Instruction1_5Bbody = null;
    target.ecg12Instruction1_5Cbody = null;
    target.step2Instruction = null;
    target.step2CallCenter = null;
  }
}
