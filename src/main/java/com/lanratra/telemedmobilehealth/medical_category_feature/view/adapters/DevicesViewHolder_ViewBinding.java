/*
 * Fills DevicesViewHolder's name and image fields from the row view by id, failing with a message
 * that names the field if a view is missing or has the wrong type. unbind nulls both fields and
 * clears the target, so a second call throws IllegalStateException.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class DevicesViewHolder_ViewBinding implements Unbinder {
  private DevicesViewHolder target;

  @UiThread
  public DevicesViewHolder_ViewBinding(DevicesViewHolder target, View source) {
    this.target = target;

    target.deviceName = Utils.findRequiredViewAsType(source, R.id.speciality_device_name, "field 'deviceName'", TextView.class);
    target.deviceImage = Utils.findRequiredViewAsType(source, R.id.device_image, "field 'deviceImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.deviceImage = null;
  }
}
