/*
 * Contract for the paper medical record form, whose single action uploads the filled-in
 * MedicalFileViewModel, alongside the shared Presenter lifecycle calls.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter;

import com.lanratra.telemedmobilehealth.base.presenter.Presenter;
import com.lanratra.telemedmobilehealth.medical_category_feature.model.MedicalFileViewModel;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.PaperMedicalRecordView;

public interface PaperMedicalPresenter extends Presenter<PaperMedicalRecordView> {

    void upload(MedicalFileViewModel medicalFileViewModel);
}
