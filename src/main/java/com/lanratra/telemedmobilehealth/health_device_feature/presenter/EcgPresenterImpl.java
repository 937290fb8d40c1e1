/*
 * Drives an ECG device session: it creates an EcgManager, connects it, and relays connection and
 * error callbacks to the attached view as statuses or messages. When the final reading arrives,
 * the EcgModel is mapped into a single ECG measurement holding XML built from the raw bytes. That
 * record is sent through SendEcgDataInteractor on an I/O thread, and the outcome is rendered as
 * SUCCESS or ERROR on the main thread. Unlike the blood-pressure presenter, it shows no result
 * text, and its manager is built from the presenter alone, without the view's context.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.presenter;

import com.lanratra.domain.health_device_feature.interactor.SendEcgDataInteractor;
import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.telemedmobilehealth.health_device_feature.connection_states.HealthDeviceConnection;
import com.lanratra.telemedmobilehealth.health_device_feature.model.DeviceModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.EcgModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureDataMapper;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureModel;
import com.lanratra.telemedmobilehealth.health_device_feature.view.HealthDeviceView;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.abstracts.SensorManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.managers.EcgManager;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

public class EcgPresenterImpl implements HealthDevicePresenter {

    private final DisposableManager mDisposableManager = new DisposableManager();
    private HealthDeviceView mHealthDeviceView;
    private SensorManager mSensorManager;
    private SendEcgDataInteractor mMeasurementInteractor;
    private MeasureDataMapper mDataMapper;

    public EcgPresenterImpl(SendEcgDataInteractor mMeasurementInteractor, MeasureDataMapper mDataMapper) {
        this.mMeasurementInteractor = mMeasurementInteractor;
        this.mDataMapper = mDataMapper;
    }

    @Override
    public void start() {
        // Must run before connect(), which uses the manager directly.
        this.mSensorManager = initiateSensorManager();
        connect();
        if (this.mHealthDeviceView != null) mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTING);
    }

    @Override
    public void destroy() {
        this.mHealthDeviceView = null;
        // Disposes any tracked send subscription, and the view is cleared first so that late
        // results are not rendered.
        mDisposableManager.dispose();
    }

    @Override
    public void stop() {
        // Guarded so that stop() does nothing if start() has not yet created the manager.
        if (this.mSensorManager != null) {
            this.mSensorManager.disconnect();
        }
    }

    @Override
    public void attachView(HealthDeviceView view) {
        this.mHealthDeviceView = view;
    }

    @Override
    public void onDeviceConnected() {
        if (this.mHealthDeviceView != null) mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTED);
    }

    @Override
    public void onDeviceDisconnected() {
        if (this.mHealthDeviceView != null) mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.DISCONNECTED);
    }

    @Override
    public void onMeasure(MeasureModel measureModel) {

    }

    @Override
    public void onFinalMeasure(MeasureModel measureModel) {

        // The EcgManager is expected to pass an EcgModel, and any other type fails this cast.
        EcgModel ecgModel = (EcgModel) measureModel;

        // Mapping builds the XML from the raw bytes and serial, and the single resulting record is
        // sent on an I/O thread; only the outcome reaches the view.
        this.mMeasurementInteractor.execute(mDataMapper.transform(ecgModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so that destroy() disposes a send that has not finished.
                mDisposableManager.add(d);
            }

            @Override
            public void onComplete() {
                if (mHealthDeviceView != null) mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.SUCCESS);
            }

            @Override
            public void onError(Throwable e) {
                if (mHealthDeviceView != null) mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.ERROR);
            }
        });
    }

    @Override
    public void onError(String errorMessage) {
        if (this.mHealthDeviceView != null) this.mHealthDeviceView.showErrorMessage(errorMessage);
    }

    @Override
    public void startMeasure() {

    }

    @Override
    public void onMultipleDevicesFound(Set<DeviceModel> devices) {
    }

    @Override
    public SensorManager initiateSensorManager() {
        // Only this presenter is passed as the callback receiver, so no context is taken from the
        // view.
        return new EcgManager(this);
    }

    @Override
    public void connect() {
        if (this.mHealthDeviceView != null) this.mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTING);
        mSensorManager.connect();
    }

    @Override
    public void connect(String macAddress) {

    }

    @Override
    public void measure() {

    }

    @Override
    public void startDiscovery() {

    }
}
