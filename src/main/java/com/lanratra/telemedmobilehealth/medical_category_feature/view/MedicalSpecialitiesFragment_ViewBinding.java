/*
 * Binding used by ButterKnife for MedicalSpecialitiesFragment. It assigns the specialities
 * RecyclerView and the welcome header TextView from the inflated layout by id. unbind nulls both
 * fields and throws if called a second time, since target is cleared on the first call.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class MedicalSpecialitiesFragment_ViewBinding implements Unbinder {
  private MedicalSpecialitiesFragment target;

  @UiThread
  public MedicalSpecialitiesFragment_ViewBinding(MedicalSpecialitiesFragment target, View source) {
    this.target = target;

    target.mSpecialitiesRecycler = Utils.findRequiredViewAsType(source, R.id.medical_specialities_recycler, "field 'mSpecialitiesRecycler'", RecyclerView.class);
    target.headerWelcome = Utils.findRequiredViewAsType(source, R.id.header_welcome, "field 'headerWelcome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalSpecialitiesFragment target = this.target;
    // target doubles as the bound flag, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpecialitiesRecycler = null;
    target.headerWelcome = null;
  }
}
