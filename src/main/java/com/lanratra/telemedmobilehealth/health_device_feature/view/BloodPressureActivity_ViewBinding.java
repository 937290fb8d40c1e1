/*
 * Finds each view of the blood-pressure layout by id and stores it in the matching
 * BloodPressureActivity field; unbind later sets those fields back to null.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class BloodPressureActivity_ViewBinding implements Unbinder {
  private BloodPressureActivity target;

  @UiThread
  public BloodPressureActivity_ViewBinding(BloodPressureActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureActivity_ViewBinding(BloodPressureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mInstruction = Utils.findRequiredViewAsType(source, R.id.health_device_instruction_bp, "field 'mInstruction'", TextView.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.health_device_measure_bp, "field 'mResult'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.health_device_state_bp, "field 'mState'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.headerDeviceImage = Utils.findRequiredViewAsType(source, R.id.header_device_image, "field 'headerDeviceImage'", ImageView.class);
    target.headerDeviceText = Utils.findRequiredViewAsType(source, R.id.header_device_text, "field 'headerDeviceText'", TextView.class);
    target.arrowResult = Utils.findRequiredViewAsType(source, R.id.arrow_result_bp, "field 'arrowResult'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressureActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mInstruction = null;
    target.mResult = null;
    target.mState = null;
    target.mToolbar = null;
    target.headerDeviceImage = null;
    target.headerDeviceText = null;
    target.arrowResult = null;
  }
}
