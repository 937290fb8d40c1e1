/*
 * Drives a blood-pressure device session: it creates a BloodPressureManager, asks it to connect,
 * and receives its SensorCallback events, turning them into connection statuses, result text and
 * device lists on the attached view. A final reading is shown on screen, mapped into a pressure
 * record and a pulse record, and each record is submitted through the interactor on an I/O thread,
 * with results delivered on the main thread. The view must be attached before start(). destroy()
 * clears the view and disposes the tracked subscriptions, after which the null checks skip every
 * view call.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.presenter;

import com.lanratra.domain.health_device_feature.interactor.CreateMeasurementInteractor;
import com.lanratra.domain.health_device_feature.model.Measurement;
import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.telemedmobilehealth.health_device_feature.connection_states.HealthDeviceConnection;
import com.lanratra.telemedmobilehealth.health_device_feature.model.BPMeasureModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.DeviceModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureDataMapper;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureModel;
import com.lanratra.telemedmobilehealth.health_device_feature.view.HealthDeviceView;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.abstracts.SensorManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.managers.BloodPressureManager;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BloodPressurePresenterImpl implements HealthDevicePresenter {

    /**
     * Collects every subscription created in onFinalMeasure so that destroy() can dispose them
     * together.
     */
    private final DisposableManager mDisposableManager = new DisposableManager();
    private HealthDeviceView mHealthDeviceView;
    private SensorManager mSensorManager;
    private CreateMeasurementInteractor mMeasurementInteractor;
    private MeasureDataMapper mDataMapper;

    public BloodPressurePresenterImpl(CreateMeasurementInteractor mMeasurementInteractor, MeasureDataMapper mDataMapper) {
        this.mMeasurementInteractor = mMeasurementInteractor;
        this.mDataMapper = mDataMapper;
    }

    @Override
    public void start() {
        // The manager must exist before connect() runs, because connect() calls it directly, and
        // building it reads the view's context, so attachView must come first.
        this.mSensorManager = initiateSensorManager();
        connect();
        if (this.mHealthDeviceView != null) mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTING);
    }

    @Override
    public void destroy() {
        // Cleared first so that any callback or request result delivered afterwards finds no view
        // and renders nothing.
        this.mHealthDeviceView = null;
        mDisposableManager.dispose();
    }

    @Override
    public void stop() {
        // Only disconnects the sensor; the view and the subscriptions stay until destroy().
        this.mSensorManager.disconnect();
    }

    @Override
    public void attachView(HealthDeviceView view) {
        this.mHealthDeviceView = view;
    }

    @Override
    public void onDeviceConnected() {
        if (this.mHealthDeviceView!=null) this.mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTED);
    }

    @Override
    public void onDeviceDisconnected() {
        if (this.mHealthDeviceView!=null) this.mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.DISCONNECTED);
    }

    @Override
    public void onMeasure(MeasureModel measureModel) {

    }

    @Override
    public void onFinalMeasure(MeasureModel measureModel) {
        // The manager is expected to deliver a BPMeasureModel here, and any other MeasureModel
        // fails this cast with a ClassCastException.
        BPMeasureModel bpMeasureModel = (BPMeasureModel) measureModel;
        // For a reading of 120/80 with pulse 70, the view shows " SYS: 120    DIA: 80    PULSE:
        // 70".
        if (this.mHealthDeviceView != null) this.mHealthDeviceView.renderResult( " SYS: " + bpMeasureModel.getHighPressure() + "    DIA: " + bpMeasureModel.getLowPressure() + "    PULSE: " + bpMeasureModel.getPulse());

        // Index 0 is the TENSIUNE record and index 1 is the PULS record, in the order the mapper
        // adds them.
        List<Measurement> measurements = this.mDataMapper.transform(bpMeasureModel);

        // The two records go out as independent requests, and each reports SUCCESS or ERROR on its
        // own, so the view may get two statuses in whichever order the requests finish.
        this.mMeasurementInteractor.execute(measurements.get(0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so that destroy() can dispose the request if the screen goes away first.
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

        // Handled the same way as the pressure record, and a failure here has no effect on the
        // request above.
        this.mMeasurementInteractor.execute(measurements.get(1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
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
        if (this.mHealthDeviceView != null) this.mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.MEASURING);
    }

    @Override
    public void onMultipleDevicesFound(Set<DeviceModel> devices) {
        // Addresses are listed in the set's iteration order, and an empty set still renders an
        // empty list.
        List<String> macAddresses = new ArrayList<>();

        for (DeviceModel deviceModel: devices) {
            macAddresses.add(deviceModel.getMacAddress());
        }

        if (this.mHealthDeviceView!= null) mHealthDeviceView.renderBluetoothDevices(macAddresses);
    }

    @Override
    public SensorManager initiateSensorManager() {
        // Passes this presenter as the callback receiver, so the manager's events come back to the
        // methods above.
        return new BloodPressureManager(this.mHealthDeviceView.getContext(), this);
    }

    @Override
    public void connect() {
        if (this.mHealthDeviceView != null) this.mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTING);
        // Leaves the choice of device to the manager, while connect(String) passes it a specific
        // address.
        this.mSensorManager.connect();
    }

    @Override
    public void connect(String macAddress) {
        this.mSensorManager.connect(macAddress);
    }

    @Override
    public void measure() {
        this.mSensorManager.measure();
    }

    @Override
    public void startDiscovery() {

    }
}
