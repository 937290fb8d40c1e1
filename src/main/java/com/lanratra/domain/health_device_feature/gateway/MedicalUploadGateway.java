/*
 * Declares two Completable uploads, one taking a MedicalRecord and one taking an image path
 * string.
 */
package com.lanratra.domain.health_device_feature.gateway;

import com.lanratra.domain.health_device_feature.model.MedicalRecord;

import io.reactivex.Completable;

public interface MedicalUploadGateway {

  Completable upload(MedicalRecord medicalRecord);

  Completable uploadPhoto(String imagePath);
}
