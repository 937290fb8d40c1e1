/*
 * Declares the Retrofit HTTP calls made to a REST service. Each method maps to a GET or POST path
 * under wcfmedtel.svc/REST and takes the Authorization header value as its first argument. Calls
 * whose response body is read return an RxJava Single, and calls that only report success or
 * failure return a Completable.
 */
package com.lanratra.core.net;

import com.lanratra.health_device_feature.entity.MeasurementEntity;
import com.lanratra.health_device_feature.entity.MedicalFileEntity;
import com.lanratra.patient_feature.entity.RegisterEntity;
import com.lanratra.patient_feature.entity.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestAPI {

    String BASE_ENDPOINT = "https://service.example/";

    /**
     * Paths start with a slash, so Retrofit resolves them against the host alone and drops any
     * path on the base URL; {emailAddress} is filled from the email argument, URL-encoded.
     */
    @GET("/wcfmedtel.svc/REST/PatientIDGET/{emailAddress}")
    Single<Integer> getUserByEmail(@Header("Authorization") String credentials, @Path("emailAddress") String email);

    @GET("/wcfmedtel.svc/REST/PatientDetailsGET/{emailAddress}")
    Single<UserEntity> getUserDetailsByEmail(@Header("Authorization") String credentials, @Path("emailAddress") String email);

    @POST("/wcfmedtel.svc/REST/MeasurementADD")
    Completable createMeasurement(@Header("Authorization") String credentials, @Body MeasurementEntity measure);

    @POST("/wcfmedtel.svc/REST/PatientRegister/")
    Single<Integer> registerUser(@Header("Authorization") String credentials, @Body RegisterEntity registerEntity);

    @GET("/wcfmedtel.svc/REST/PatientResetPassword/{emailAddress}")
    Completable recoverPassword(@Header("Authorization") String credentials, @Path("emailAddress") String email);

    /**
     * IDPacient and FileName go in the query string, while the file content travels as the raw
     * request body.
     */
    @POST("/wcfmedtel.svc/REST/PatientAddDoc/")
    Completable postImage(@Header("Authorization") String credentials, @Query("IDPacient") String id, @Query("FileName") String fileName, @Body RequestBody body);

    @POST("/wcfmedtel.svc/REST/AddPatientEtiology")
    Completable uploadManualMedicalRecord(@Header("Authorization") String credentials, @Body MedicalFileEntity medicalFileEntity);

    @POST("/wcfmedtel.svc/REST/AddPatientData")
    Single<UserEntity> updateUser(@Header("Authorization") String credentials, @Body UserEntity userEntity);

}
