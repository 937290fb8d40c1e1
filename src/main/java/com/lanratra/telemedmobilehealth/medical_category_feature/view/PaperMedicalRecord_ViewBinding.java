/*
 * Binding used by ButterKnife for PaperMedicalRecord. The constructor assigns twelve views from
 * the inflated layout by id: seven checkboxes, one spinner and four text fields. unbind nulls all
 * twelve fields and rejects a second call. Several field names differ from their ids, so a layout
 * change must be matched by id, not by field name.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class PaperMedicalRecord_ViewBinding implements Unbinder {
  private PaperMedicalRecord target;

  @UiThread
  public PaperMedicalRecord_ViewBinding(PaperMedicalRecord target, View source) {
    this.target = target;

    target.hta = Utils.findRequiredViewAsType(source, R.id.checkBox_hta, "field 'hta'", CheckBox.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.checkBox_tr, "field 'tr'", CheckBox.class);
    target.bci = Utils.findRequiredViewAsType(source, R.id.checkBox_bci, "field 'bci'", CheckBox.class);
    // The field names diverge from the ids here: dpd takes checkBox_dc, and bcr on the next line
    // takes checkBox_kd.
    target.dpd = Utils.findRequiredViewAsType(source, R.id.checkBox_dc, "field 'dpd'", CheckBox.class);
    target.bcr = Utils.findRequiredViewAsType(source, R.id.checkBox_kd, "field 'bcr'", CheckBox.class);
    target.br = Utils.findRequiredViewAsType(source, R.id.checkBox_br, "field 'br'", CheckBox.class);
    target.be = Utils.findRequiredViewAsType(source, R.id.checkBox_be, "field 'be'", CheckBox.class);
    // The spinner's selected entry is read later as text, so this must bind a Spinner.
    target.spinnerD = Utils.findRequiredViewAsType(source, R.id.spinner_d, "field 'spinnerD'", Spinner.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.editText_height, "field 'height'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.editText_weight, "field 'weight'", EditText.class);
    target.actualMed = Utils.findRequiredViewAsType(source, R.id.actual_med_body, "field 'actualMed'", EditText.class);
    target.otherMed = Utils.findRequiredViewAsType(source, R.id.other_body, "field 'otherMed'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperMedicalRecord target = this.target;
    // target is the bound flag; once cleared, a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeat call is rejected even if nulling the fields
    // below fails.
    this.target = null;

    target.hta = null;
    target.tr = null;
    target.bci = null;
    target.dpd = null;
    target.bcr = null;
    target.br = null;
    target.be = null;
    target.spinnerD = null;
    target.height = null;
    target.weight = null;
    target.actualMed = null;
    target.otherMed = null;
  }
}
