package com.lanratra.telemedmobilehealth.patient_feature.view;

public final class ForgotPasswordView$_CC {
  public static void $default$renderResult(ForgotPasswordView _this, Object result) {
    _this.renderResult((String) result);
  }
}
