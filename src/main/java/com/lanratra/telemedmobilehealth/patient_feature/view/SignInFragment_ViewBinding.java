/*
 * Binds SignInFragment's widgets with ButterKnife: the constructor finds each required view by id
 * in the inflated layout, casts it and stores it in the fragment's fields. It also attaches
 * debounced click listeners that call onSignInBtnTap, onCreateAccountBtpTap and onResetPassword.
 * The clickable views are kept so that unbind, allowed once, can remove their listeners and null
 * every field.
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

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  private View signInBtnView;

  private View createAccountView;

  private View forgotPasswordView;

  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "field 'mSignInBtn' and method 'onSignInBtnTap'");
    target.mSignInBtn = Utils.castView(view, R.id.sign_in_btn, "field 'mSignInBtn'", Button.class);
    signInBtnView = view;
    // The debouncing listener suppresses repeat clicks that come in quick succession, so one tap
    // starts one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInBtnTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_account, "field 'mCreateAccount' and method 'onCreateAccountBtpTap'");
    target.mCreateAccount = Utils.castView(view, R.id.create_account, "field 'mCreateAccount'", Button.class);
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountBtpTap();
      }
    });
    // These views have no click handler, so they are only looked up and cast.
    target.mPasswordInput = Utils.findRequiredViewAsType(source, R.id.passwordInput, "field 'mPasswordInput'", EditText.class);
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.emailInput, "field 'mEmailInput'", EditText.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.sign_in_validation_message, "field 'errorMessageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_forgot_password, "field 'forgotPasswordTextView' and method 'onResetPassword'");
    target.forgotPasswordTextView = Utils.castView(view, R.id.login_forgot_password, "field 'forgotPasswordTextView'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    SignInFragment target = this.target;
    // A second unbind throws; target is nulled first so that any later call sees the cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignInBtn = null;
    target.mCreateAccount = null;
    target.mPasswordInput = null;
    target.mEmailInput = null;
    target.errorMessageTextView = null;
    target.forgotPasswordTextView = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    signInBtnView.setOnClickListener(null);
    signInBtnView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
