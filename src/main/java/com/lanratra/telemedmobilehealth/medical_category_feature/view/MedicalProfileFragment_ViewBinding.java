/*
 * Binding used by ButterKnife for MedicalProfileFragment. The constructor looks up each of the
 * eleven form views in the given root by resource id and assigns it to the fragment's matching
 * field. unbind sets those fields back to null. The string passed with each lookup names the field
 * in the error ButterKnife raises when the view is absent or of another type.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class MedicalProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it, which is also how a second unbind is
   * detected.
   */
  private MedicalProfileFragment target;

  @UiThread
  public MedicalProfileFragment_ViewBinding(MedicalProfileFragment target, View source) {
    this.target = target;

    target.profileEmail = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'profileEmail'", EditText.class);
    target.profileLastName = Utils.findRequiredViewAsType(source, R.id.profile_last_name, "field 'profileLastName'", EditText.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", EditText.class);
    target.profilePhoneNbr = Utils.findRequiredViewAsType(source, R.id.profile_phone_nbr, "field 'profilePhoneNbr'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.profile_address, "field 'address'", EditText.class);
    target.hospital = Utils.findRequiredViewAsType(source, R.id.profile_clin_input, "field 'hospital'", EditText.class);
    target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.profile_date_of_birth, "field 'dateOfBirth'", EditText.class);
    target.doctorEmail = Utils.findRequiredViewAsType(source, R.id.profile_medic_email_input, "field 'doctorEmail'", EditText.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.profile_medic_input, "field 'doctorName'", EditText.class);
    target.doctorPhone = Utils.findRequiredViewAsType(source, R.id.profile_medic_phone_input, "field 'doctorPhone'", EditText.class);
    // The sex selector is bound as a Spinner, while the other ten fields are EditText.
    target.profileSex = Utils.findRequiredViewAsType(source, R.id.profile_sex, "field 'profileSex'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalProfileFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so even a partly finished unbind
    // counts as done.
    this.target = null;

    target.profileEmail = null;
    target.profileLastName = null;
    target.profileName = null;
    target.profilePhoneNbr = null;
    target.address = null;
    target.hospital = null;
    target.dateOfBirth = null;
    target.doctorEmail = null;
    target.doctorName = null;
    target.doctorPhone = null;
    target.profileSex = null;
  }
}
