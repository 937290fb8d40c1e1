package com.lanratra.telemedmobilehealth.medical_category_feature.view;

public final class PaperMedicalRecordView$_CC {
  /**
   * Forwards an Object result to renderResult after a cast. A non-String result throws
   * ClassCastException.
   */
  public static void $default$renderResult(PaperMedicalRecordView _this, Object result) {
    _this.renderResult((String) result);
  }
}
