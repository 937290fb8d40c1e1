/*
 * Binds ForgotPasswordFragment's reset button, input field and validation text from a source view
 * using ButterKnife, and wires the button to onRestBtnTap. unbind clears those fields and the
 * click listener, and it may run only once.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View resetBtnView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.resetBtn, "field 'resetBtn' and method 'onRestBtnTap'");
    target.resetBtn = Utils.castView(view, R.id.resetBtn, "field 'resetBtn'", Button.class);
    resetBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a burst of taps triggers
    // onRestBtnTap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRestBtnTap();
      }
    });
    target.inputRecover = Utils.findRequiredViewAsType(source, R.id.inputRecover, "field 'inputRecover'", EditText.class);
    target.forgotPassValid = Utils.findRequiredViewAsType(source, R.id.forgot_pass_valid, "field 'forgotPassValid'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetBtn = null;
    target.inputRecover = null;
    target.forgotPassValid = null;

    // The separately kept button reference lets the listener be removed even though
    // target.resetBtn has already been nulled.
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
  }
}
