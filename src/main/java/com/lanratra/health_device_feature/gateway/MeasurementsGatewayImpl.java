/*
 * Posts health-device measurements to the backend service and reads cached measurement history
 * back as domain objects. Both create methods read the access token from SharedPreferences when
 * called. On subscription they take the user entity from mCache.get(), write its id into the
 * caller's Measurement, map it to an entity and send it through mService. A standard measurement
 * is then saved to the local cache, while an ECG measurement's XML is then posted to a separate
 * receiver with OkHttp. The four load methods each read one kind of cached result and convert it
 * with the same mapper.
 */
package com.lanratra.health_device_feature.gateway;

import android.content.SharedPreferences;

import com.lanratra.domain.health_device_feature.gateway.MeasurementsGateway;
import com.lanratra.domain.health_device_feature.model.Measurement;
import com.lanratra.health_device_feature.entity.MeasureEntityDataMapper;
import com.lanratra.patient_feature.gateway.BaseRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MeasurementsGatewayImpl extends BaseRepository implements MeasurementsGateway {

    /**
     * Converts domain Measurement objects to the entities sent to the service or kept in the local
     * cache, and cached entities back to domain lists.
     */
    private MeasureEntityDataMapper mDataMapper;
    private SharedPreferences mSharedPreferences;

    public MeasurementsGatewayImpl(MeasureEntityDataMapper dataMapper, SharedPreferences sharedPreferences) {
        mDataMapper = dataMapper;
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public Completable createMeasureResult(Measurement measurement) {
        // The token is read once, when this method is called, not on subscription. With no stored
        // token the default null is what the service call receives.
        String accessToken = mSharedPreferences.getString("UserAccessToken", null);

        // Nothing runs until subscription. andThen subscribes to the putMeasure Completable only
        // after the service call completes, so a failed upload skips the local save and its error
        // goes straight to the subscriber.
        return mCache.get()
                .map(userEntity -> {
                    // This mutates the caller's Measurement, so the user id stays set on it after
                    // the call.
                    measurement.setUserId(userEntity.getId());
                    return mDataMapper.transform(measurement);
                }).flatMapCompletable(
                        measurementEntity -> mService.createMeasurement(accessToken, measurementEntity))
                        .andThen(
                                mCache.putMeasure(mDataMapper.transformForLocalCache(measurement))
                        );
    }

    @Override
    public Maybe<List<Measurement>> loadScaleHistory() {
        // If the cache Maybe completes empty, map is skipped and the result completes empty as
        // well. The same holds for the three loaders below.
        return mCache.getScaleResults()
                .map(measurementResponseEntities -> {
                    return mDataMapper.transform(measurementResponseEntities);
                });
    }

    @Override
    public Maybe<List<Measurement>> loadBloodPressureResults() {
        return mCache.getBloodPressureResults()
                .map(measurementResponseEntities -> {
                    return mDataMapper.transform(measurementResponseEntities);
                });
    }

    @Override
    public Maybe<List<Measurement>> loadPulseResults() {
        return mCache.getPulseResults()
                .map(measurementResponseEntities -> {
                    return mDataMapper.transform(measurementResponseEntities);
                });
    }

    @Override
    public Maybe<List<Measurement>> loadSAO2Results() {
        return mCache.getSAO2Results()
                .map(measurementResponseEntities -> {
                    return mDataMapper.transform(measurementResponseEntities);
                });
    }

    @Override
    public Completable createEcgData(Measurement measurement) {
        String accessToken = mSharedPreferences.getString("UserAccessToken", null);
        // This follows the createMeasureResult flow but maps with transformECGData. getEcgData is
        // read when this method runs, and that XML is posted only after the service call
        // completes.
        return mCache.get()
                .map(userEntity -> {
                    measurement.setUserId(userEntity.getId());
                    return mDataMapper.transformECGData(measurement);
                })
                .flatMapCompletable(
                        measurementEntity -> mService.createMeasurement(accessToken, measurementEntity))
                .andThen(sendToBeamCloud(measurement.getEcgData()));
    }

    /**
     * Nothing is sent until subscription, since Completable.create defers the work. Each
     * subscription builds its own OkHttpClient. The system property telemed.ecg.url, when set, is
     * the receiver's address.
     */
    public Completable sendToBeamCloud(String xml){

        return Completable.create(emitter -> {
            OkHttpClient client = new OkHttpClient();
            // The XML string becomes the request body as is. The header below names the same media
            // type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/xml"), xml);
            Request request = new Request.Builder()
                    .url(System.getProperty("telemed.ecg.url", "https://ecg-receiver.example:443/xmlreceiver:putXML/"))
                    .post(requestBody)
                    .addHeader("Content-Type", "text/xml")
                    .build();

            // enqueue runs the call on OkHttp's own threads, so the emitter is signalled from
            // there and not from the subscribing thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Only the message is carried over, so the IOException's type and stack trace
                    // do not reach the subscriber.
                    emitter.onError(new Throwable(e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only the status is read, so the body is closed at once to free the connection.
                    response.close();
                    // isSuccessful is true only for 2xx status codes, so a 404 or a 500, for
                    // example, ends in the error below.
                    if (response.isSuccessful()) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Throwable("Request not sent"));
                    }
                }
            });
        });
    }

}
