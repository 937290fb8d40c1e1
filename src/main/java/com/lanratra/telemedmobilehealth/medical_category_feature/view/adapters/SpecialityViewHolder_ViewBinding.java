/*
 * Assigns SpecialityViewHolder's name, card and image fields from the row view. Each lookup fails
 * with a message that names the field when the view is absent or not of the expected type.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class SpecialityViewHolder_ViewBinding implements Unbinder {
  private SpecialityViewHolder target;

  @UiThread
  public SpecialityViewHolder_ViewBinding(SpecialityViewHolder target, View source) {
    this.target = target;

    target.mSpecialityName = Utils.findRequiredViewAsType(source, R.id.speciality_name, "field 'mSpecialityName'", TextView.class);
    target.mSpecialityCard = Utils.findRequiredViewAsType(source, R.id.speciality_cardView, "field 'mSpecialityCard'", CardView.class);
    target.specialityImage = Utils.findRequiredViewAsType(source, R.id.speciality_image, "field 'specialityImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes unbind single-use: a second call sees null and throws
    // IllegalStateException before touching the fields.
    this.target = null;

    target.mSpecialityName = null;
    target.mSpecialityCard = null;
    target.specialityImage = null;
  }
}
