/*
 * Forwards an image path to MedicalUploadGateway.uploadPhoto and returns its Completable
 * unchanged.
 */
package com.lanratra.domain.health_device_feature.interactor;

import com.lanratra.domain.health_device_feature.gateway.MedicalUploadGateway;

import io.reactivex.Completable;

public class UploadImageInteractor {

  private MedicalUploadGateway mMedicalUploadGateway;

  public UploadImageInteractor(MedicalUploadGateway medicalUploadGateway) {
    this.mMedicalUploadGateway = medicalUploadGateway;
  }

  public Completable execute(String imagePath) {
    return mMedicalUploadGateway.uploadPhoto(imagePath);
  }
}
