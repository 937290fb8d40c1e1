/*
 * Connects ScaleActivity's annotated view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument one fills each
 * field with a required, type-checked lookup. unbind drops the target and sets the same seven
 * fields to null, and it may run only once.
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

public class ScaleActivity_ViewBinding implements Unbinder {
  private ScaleActivity target;

  @UiThread
  public ScaleActivity_ViewBinding(ScaleActivity target) {
    // The decor view holds everything set by setContentView, so this constructor must run after
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleActivity_ViewBinding(ScaleActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws, naming the field, so activity_scale must contain
    // all seven ids.
    target.mInstruction = Utils.findRequiredViewAsType(source, R.id.health_device_instruction_sc, "field 'mInstruction'", TextView.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.health_device_measure_sc, "field 'mResult'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.health_device_state_sc, "field 'mState'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.headerDeviceImage = Utils.findRequiredViewAsType(source, R.id.header_device_image, "field 'headerDeviceImage'", ImageView.class);
    target.headerDeviceText = Utils.findRequiredViewAsType(source, R.id.header_device_text, "field 'headerDeviceText'", TextView.class);
    target.arrowResult = Utils.findRequiredViewAsType(source, R.id.arrow_result_sc, "field 'arrowResult'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleActivity target = this.target;
    // A repeated unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null.
    target.mInstruction = null;
    target.mResult = null;
    target.mState = null;
    target.mToolbar = null;
    target.headerDeviceImage = null;
    target.headerDeviceText = null;
    target.arrowResult = null;
  }
}
