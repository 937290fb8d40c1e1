/*
 * Empty Fragment subclass with an explicit public no-argument constructor, which Android needs to
 * recreate fragments.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import android.support.v4.app.Fragment;

public class BaseLoginFragment extends Fragment {

    public BaseLoginFragment(){

    }
}
