/*
 * Connects PulseOxymeterActivity's annotated view fields to views found by id, and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * fills each field with a required, type-checked lookup. unbind drops the target and sets every
 * field to null, and it may run only once per binding.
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

public class PulseOxymeterActivity_ViewBinding implements Unbinder {
  private PulseOxymeterActivity target;

  @UiThread
  public PulseOxymeterActivity_ViewBinding(PulseOxymeterActivity target) {
    // The decor view is the window's root, so it contains every id set by setContentView; this
    // constructor must therefore run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PulseOxymeterActivity_ViewBinding(PulseOxymeterActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout without any of these ids cannot be bound.
    target.mHealthDeviceState = Utils.findRequiredViewAsType(source, R.id.health_device_state, "field 'mHealthDeviceState'", ImageView.class);
    target.mHealthDeviceInstruction = Utils.findRequiredViewAsType(source, R.id.health_device_instruction, "field 'mHealthDeviceInstruction'", TextView.class);
    target.mHealthDeviceMeasure = Utils.findRequiredViewAsType(source, R.id.health_device_measure, "field 'mHealthDeviceMeasure'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.headerDeviceImage = Utils.findRequiredViewAsType(source, R.id.header_device_image, "field 'headerDeviceImage'", ImageView.class);
    target.headerDeviceText = Utils.findRequiredViewAsType(source, R.id.header_device_text, "field 'headerDeviceText'", TextView.class);
    target.arrowResult = Utils.findRequiredViewAsType(source, R.id.arrow_result, "field 'arrowResult'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PulseOxymeterActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any later render call on it would fail.
    target.mHealthDeviceState = null;
    target.mHealthDeviceInstruction = null;
    target.mHealthDeviceMeasure = null;
    target.mToolbar = null;
    target.headerDeviceImage = null;
    target.headerDeviceText = null;
    target.arrowResult = null;
  }
}
