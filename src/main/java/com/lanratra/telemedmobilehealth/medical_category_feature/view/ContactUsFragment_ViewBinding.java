/*
 * Connects ContactUsFragment to its inflated layout: the constructor looks up three EditText views
 * by id and stores them in the fragment's fields, and unbind() clears them again. unbind() may run
 * only once per binding.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanratra.telemedmobilehealth.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    target.mEmail = Utils.findRequiredViewAsType(source, R.id.contact_us_email, "field 'mEmail'", EditText.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.contact_us_subject, "field 'subject'", EditText.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.contact_us_body, "field 'body'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // A second unbind() call finds target already null and fails fast here, because the first call
    // cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.subject = null;
    target.body = null;
  }
}
