/*
 * Connects SpecialityDevicesFragment's three view fields to the views with matching ids in the
 * inflated layout, and later clears them. The constructor looks each view up and casts it, failing
 * with a message that names the field if a view is absent or of another type. unbind nulls the
 * fields and can run only once: a second call finds no target and throws.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class SpecialityDevicesFragment_ViewBinding implements Unbinder {
  private SpecialityDevicesFragment target;

  @UiThread
  public SpecialityDevicesFragment_ViewBinding(SpecialityDevicesFragment target, View source) {
    this.target = target;

    target.mDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.speciality_devices_recycler, "field 'mDevicesRecyclerView'", RecyclerView.class);
    target.headerDeviceText = Utils.findRequiredViewAsType(source, R.id.header_device_text, "field 'headerDeviceText'", TextView.class);
    target.headerDeviceImage = Utils.findRequiredViewAsType(source, R.id.header_device_image, "field 'headerDeviceImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialityDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDevicesRecyclerView = null;
    target.headerDeviceText = null;
    target.headerDeviceImage = null;
  }
}
