/*
 * Forwards a MedicalRecord to MedicalUploadGateway.upload and returns its Completable unchanged.
 */
package com.lanratra.domain.health_device_feature.interactor;

import com.lanratra.domain.health_device_feature.gateway.MedicalUploadGateway;
import com.lanratra.domain.health_device_feature.model.MedicalRecord;

import io.reactivex.Completable;

public class UploadMedicalFileInteractor {

  /**
   * Package-private rather than private, so other classes in this package can read or replace the
   * gateway.
   */
  MedicalUploadGateway mMedicalUploadGateway;

  public UploadMedicalFileInteractor(MedicalUploadGateway mMedicalUploadGateway) {
    this.mMedicalUploadGateway = mMedicalUploadGateway;
  }

  public Completable execute(MedicalRecord medicalRecord) {
    return mMedicalUploadGateway.upload(medicalRecord);
  }
}
