/*
 * Contract for the image medical record screen, adding one call that uploads the image found at a
 * given path.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter;

import com.lanratra.telemedmobilehealth.base.presenter.Presenter;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.ImageMedicalRecordView;

public interface ImageRecordPresenter extends Presenter<ImageMedicalRecordView> {
    void onUploadImage(String imagePath);
}
