/*
 * Finds the ECG screen's views by id, stores them in the ECGActivity fields and routes taps on the
 * start button to onStartEcgTap; unbind clears the fields and removes that listener.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class ECGActivity_ViewBinding implements Unbinder {
  private ECGActivity target;

  /**
   * Kept so unbind can remove the click listener after the field on the activity is cleared.
   */
  private View startEcgView;

  @UiThread
  public ECGActivity_ViewBinding(ECGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECGActivity_ViewBinding(final ECGActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_ecg, "field 'startEcg' and method 'onStartEcgTap'");
    target.startEcg = Utils.castView(view, R.id.start_ecg, "field 'startEcg'", Button.class);
    startEcgView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // holds back rapid double taps on start.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartEcgTap();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mInstruction = Utils.findRequiredViewAsType(source, R.id.health_device_instruction_ecg, "field 'mInstruction'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.health_device_state_ecg, "field 'mState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startEcg = null;
    target.mToolbar = null;
    target.mInstruction = null;
    target.mState = null;

    // Removing the listener stops a late tap from calling into an activity whose views are already
    // unbound.
    startEcgView.setOnClickListener(null);
    startEcgView = null;
  }
}
