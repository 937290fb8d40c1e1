/*
 * Binds TermsFragment's terms TextView and continue button from its layout, and sends debounced
 * continue clicks to onTermsAgreeBtn; unbind nulls both fields, removes the listener and throws if
 * called twice.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  private View continueBtnView;

  public TermsFragment_ViewBinding(final TermsFragment target, View source) {
    this.target = target;

    View view;
    target.termsAndConditionsTet = Utils.findRequiredViewAsType(source, R.id.termsText, "field 'termsAndConditionsTet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_terms_btn, "field 'continueBtn' and method 'onTermsAgreeBtn'");
    target.continueBtn = Utils.castView(view, R.id.continue_terms_btn, "field 'continueBtn'", Button.class);
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAgreeBtn();
      }
    });
  }

  @Override
  public void unbind() {
    TermsFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of working on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsAndConditionsTet = null;
    target.continueBtn = null;

    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
