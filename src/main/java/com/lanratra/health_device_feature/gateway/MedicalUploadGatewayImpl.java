/*
 * Sends a photo file or a manual medical record to the backend service for the cached user. Each
 * method reads the access token from SharedPreferences when called. On subscription it takes the
 * user id from mCache.get() and passes it to mService along with the payload.
 */
package com.lanratra.health_device_feature.gateway;

import android.content.SharedPreferences;

import com.lanratra.domain.health_device_feature.gateway.MedicalUploadGateway;
import com.lanratra.domain.health_device_feature.model.MedicalRecord;
import com.lanratra.patient_feature.entity.mapper.MedicalFileEntityMapper;
import com.lanratra.patient_feature.gateway.BaseRepository;

import io.reactivex.Completable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MedicalUploadGatewayImpl extends BaseRepository implements MedicalUploadGateway {

    private SharedPreferences mSharedPreferences;
    private MedicalFileEntityMapper mMedicalFileEntityMapper;

    public MedicalUploadGatewayImpl(SharedPreferences sharedPreferences, MedicalFileEntityMapper medicalFileEntityMapper) {
        mSharedPreferences = sharedPreferences;
        mMedicalFileEntityMapper = medicalFileEntityMapper;
    }

    @Override
    public Completable uploadPhoto(String filePath) {
        String accessToken = mSharedPreferences.getString("UserAccessToken", null);
        File file = new File(filePath);
        // The file is not opened here. OkHttp reads it when the request body is written, so an
        // unreadable path fails only during the upload.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        return mCache.get()
                .map(userEntity -> {
                 return userEntity.getId();
                })
                .flatMapCompletable(
                        id -> mService.postImage(accessToken, id, file.getName(), requestBody));
    }

    @Override
    public Completable upload(MedicalRecord medicalRecord) {
        String accessToken = mSharedPreferences.getString("UserAccessToken", null);

        return mCache.get()
                .map(userEntity -> {
                    // The id is written into the caller's MedicalRecord before mapping, so the
                    // change outlives the call.
                    medicalRecord.setUserId(userEntity.getId());
                    return mMedicalFileEntityMapper.transform(medicalRecord);
                })
                .flatMapCompletable(medicalRecordEntity -> mService.uploadManualMedicalRecord(accessToken, medicalRecordEntity));
    }
}
