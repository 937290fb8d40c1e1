/*
 * Connects SignUpFragment to its inflated layout. The constructor looks up each view by id, casts
 * it to the field's declared type and assigns it, then attaches click listeners that forward to
 * the four tap handlers. unbind reverses this by nulling the fragment's view fields and removing
 * the listeners. It may run only once; a second call throws. ButterKnife.bind in the fragment
 * creates this object and returns it as the Unbinder that the fragment keeps.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View signUpBtnView;

  private View termsAndCondView;

  private View maleSelectionBtnView;

  private View femaleSelectionBtnView;

  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has another type.
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.nameInput, "field 'nameInput'", EditText.class);
    target.lastNameInput = Utils.findRequiredViewAsType(source, R.id.lastNameInput, "field 'lastNameInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.emailInput, "field 'emailInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phoneInput, "field 'phoneInput'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.passwordInput, "field 'inputPassword'", EditText.class);
    target.passwordConfirmation = Utils.findRequiredViewAsType(source, R.id.input_confirm_password, "field 'passwordConfirmation'", EditText.class);
    // For each clickable view, the view is fetched once, cast into the field, kept in a local
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.sign_up_btn, "field 'mSignUpBtn' and method 'onRegisterBtnTap'");
    target.mSignUpBtn = Utils.castView(view, R.id.sign_up_btn, "field 'mSignUpBtn'", Button.class);
    signUpBtnView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been processed, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterBtnTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_page, "field 'termsAndCond' and method 'onTermsAndConditionsBtnTap'");
    target.termsAndCond = Utils.castView(view, R.id.terms_page, "field 'termsAndCond'", TextView.class);
    termsAndCondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionsBtnTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.male_selection_btn, "field 'maleSelectionBtn' and method 'onMaleBtnTap'");
    target.maleSelectionBtn = Utils.castView(view, R.id.male_selection_btn, "field 'maleSelectionBtn'", Button.class);
    maleSelectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaleBtnTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.female_selection_btn, "field 'femaleSelectionBtn' and method 'onFemaleBtnTap'");
    target.femaleSelectionBtn = Utils.castView(view, R.id.female_selection_btn, "field 'femaleSelectionBtn'", Button.class);
    femaleSelectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFemaleBtnTap();
      }
    });
    target.signUpValidationError = Utils.findRequiredViewAsType(source, R.id.sign_up_validation_message, "field 'signUpValidationError'", TextView.class);
    target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_checkbox, "field 'termsCheckBox'", CheckBox.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address'", EditText.class);
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // target is cleared first, so a second call finds null and throws instead of touching fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInput = null;
    target.lastNameInput = null;
    target.emailInput = null;
    target.phoneInput = null;
    target.inputPassword = null;
    target.passwordConfirmation = null;
    target.mSignUpBtn = null;
    target.termsAndCond = null;
    target.maleSelectionBtn = null;
    target.femaleSelectionBtn = null;
    target.signUpValidationError = null;
    target.termsCheckBox = null;
    target.address = null;

    // Removing the listeners stops the views from holding references to the fragment through the
    // anonymous listeners.
    signUpBtnView.setOnClickListener(null);
    signUpBtnView = null;
    termsAndCondView.setOnClickListener(null);
    termsAndCondView = null;
    maleSelectionBtnView.setOnClickListener(null);
    maleSelectionBtnView = null;
    femaleSelectionBtnView.setOnClickListener(null);
    femaleSelectionBtnView = null;
  }
}
