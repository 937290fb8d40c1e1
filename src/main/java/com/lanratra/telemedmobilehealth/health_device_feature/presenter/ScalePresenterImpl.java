/*
 * Drives a scale screen: it builds a ScaleManager from the attached view's context and this
 * presenter, turns connection events into HealthDeviceConnection states on the view, and on each
 * final reading shows the weight and uploads one Measurement. Uploads are throttled through
 * mEmissionDate and run on an io thread. ScaleUploadObserver handles them on the Android main
 * thread and registers each subscription with mDisposableManager. The view must be attached before
 * start, since initiateSensorManager reads its context, and destroy clears the view and disposes
 * pending uploads.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.presenter;

import com.lanratra.domain.health_device_feature.interactor.CreateMeasurementInteractor;
import com.lanratra.domain.health_device_feature.model.Measurement;
import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.telemedmobilehealth.health_device_feature.connection_states.HealthDeviceConnection;
import com.lanratra.telemedmobilehealth.health_device_feature.model.DeviceModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureDataMapper;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.ScaleModel;
import com.lanratra.telemedmobilehealth.health_device_feature.view.HealthDeviceView;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.abstracts.SensorManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.managers.ScaleManager;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Set;

public class ScalePresenterImpl implements HealthDevicePresenter {


    private final DisposableManager mDisposableManager = new DisposableManager();
    private SensorManager mSensorManager;
    private CreateMeasurementInteractor mMeasurementInteractor;
    private MeasureDataMapper mDataMapper;
    private HealthDeviceView mHealthDeviceView;
    /**
     * Time the latest upload was started, not finished; null until the first final reading and
     * never reset by stop or destroy.
     */
    Date mEmissionDate;

    public ScalePresenterImpl(CreateMeasurementInteractor createMeasurementInteractor,
                              MeasureDataMapper dataMapper) {
        this.mMeasurementInteractor = createMeasurementInteractor;
        this.mDataMapper = dataMapper;
    }

    @Override
    public void start() {
        // The manager must exist before connect, which renders CONNECTING, and the check below
        // then renders CONNECTING a second time.
        mSensorManager = initiateSensorManager();
        connect();
        if (mHealthDeviceView != null)
            mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTING);
    }

    @Override
    public void destroy() {
        mHealthDeviceView = null;
        mDisposableManager.dispose();
    }

    @Override
    public void stop() {
        // Requires start to have created the manager.
        mSensorManager.disconnect();
    }

    @Override
    public void attachView(final HealthDeviceView healthDeviceView) {
        this.mHealthDeviceView = healthDeviceView;
    }

    @Override
    public void onDeviceConnected() {
        if (mHealthDeviceView != null)
            mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTED);
    }

    @Override
    public void onDeviceDisconnected() {
        if (mHealthDeviceView != null)
            mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.DISCONNECTED);
    }



    @Override
    public void onMeasure(MeasureModel model) {

    }

    @Override
    public void onFinalMeasure(MeasureModel model) {
        // The cast requires the manager to deliver a ScaleModel; any other MeasureModel throws
        // ClassCastException.
        ScaleModel scaleModel = (ScaleModel) model;
        // The weight is shown for every final reading, even when the throttle below skips the
        // upload.
        if (mHealthDeviceView != null)
            mHealthDeviceView.renderResult(" GREUTATE: "+ String.valueOf(scaleModel.getWeight())+" KG");
        // Upload at most one measurement every 3 seconds
        if (mEmissionDate == null || (mEmissionDate != null && (new Date().getTime() - mEmissionDate.getTime()) > 3000)){
            // The timestamp is set before the upload starts, so a failed upload still blocks
            // uploads for the following 3 seconds.
            mEmissionDate = new Date();
            // This transform overload returns a single Measurement, whereas the oximeter presenter
            // receives a list.
            Measurement measurement = mDataMapper.transform(scaleModel);
            mMeasurementInteractor.execute(measurement)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ScaleUploadObserver());
        }

    }

    @Override
    public void onError(String message) {
        if (mHealthDeviceView != null)
            mHealthDeviceView.showErrorMessage(message);
    }

    @Override
    public void startMeasure() {
        if (mHealthDeviceView != null)
            mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.MEASURING);
    }

    @Override
    public void onMultipleDevicesFound(Set<DeviceModel> deviceModelList) {

    }

    @Override
    public SensorManager initiateSensorManager() {
        // Reads the context from the view, so a view must already be attached.
        return new ScaleManager(
                mHealthDeviceView.getContext(), this);
    }

    @Override
    public void connect() {
        if (mHealthDeviceView != null)
            mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTING);
        // Requires start to have created the manager.
        mSensorManager.connect();
    }

    @Override
    public void connect(String macAddress) {

    }

    @Override
    public void measure() {
        // Asks the manager created in start for a reading, so start must run first.
        mSensorManager.measure();
    }

    @Override
    public void startDiscovery() {

    }

    /**
     * One instance serves each upload; it registers the subscription so destroy can cancel it, and
     * renders SUCCESS or ERROR only while a view is attached.
     */
    private class ScaleUploadObserver implements CompletableObserver {
        @Override
        public void onSubscribe(Disposable d) {
            mDisposableManager.add(d);
        }

        @Override
        public void onComplete() {
            if (mHealthDeviceView != null)
                mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.SUCCESS);
        }

        @Override
        public void onError(Throwable e) {
            if (mHealthDeviceView != null)
                mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.ERROR);
        }
    }
}
