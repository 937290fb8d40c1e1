/*
 * Drives a pulse oximeter screen: it builds a PulseOxymeterManager from the attached view's
 * context and this presenter, then turns connection events into HealthDeviceConnection states on
 * the view and shows each reading as text. A final reading is mapped to a list of Measurement
 * objects, and its first two entries are uploaded separately on an io thread, with results
 * delivered on the Android main thread. attachView must run before start, because
 * initiateSensorManager and connect use the view without a null check. destroy clears the view and
 * disposes every pending upload.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.presenter;

import com.lanratra.domain.health_device_feature.interactor.CreateMeasurementInteractor;
import com.lanratra.domain.health_device_feature.model.Measurement;
import com.lanratra.domain.patient_feature.interactor.DisposableManager;
import com.lanratra.telemedmobilehealth.health_device_feature.connection_states.HealthDeviceConnection;
import com.lanratra.telemedmobilehealth.health_device_feature.model.DeviceModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureDataMapper;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.POMeasureModel;
import com.lanratra.telemedmobilehealth.health_device_feature.view.HealthDeviceView;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.abstracts.SensorManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.managers.PulseOxymeterManager;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PulseOxymeterPresenterImpl implements HealthDevicePresenter {

    /**
     * Collects the Disposable of each upload subscription so that destroy can cancel any upload
     * still in flight.
     */
    private final DisposableManager mDisposableManager = new DisposableManager();
    /**
     * Created only in start, so start must run before stop or either connect overload.
     */
    private SensorManager mSensorManager;
    private CreateMeasurementInteractor mMeasurementInteractor;
    private MeasureDataMapper mDataMapper;
    /**
     * Null until attachView and again after destroy; the connection, reading, error and upload
     * callbacks check for null, so events arriving after destroy render nothing.
     */
    private HealthDeviceView mHealthDeviceView;

    public PulseOxymeterPresenterImpl(CreateMeasurementInteractor createMeasurementInteractor,
                                      MeasureDataMapper dataMapper) {
        this.mMeasurementInteractor = createMeasurementInteractor;
        this.mDataMapper = dataMapper;
    }

    @Override
    public void start() {
        // CONNECTING is rendered here and again inside connect, so the view receives it twice in a
        // row.
        if (mHealthDeviceView != null)
            mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTING);
        // The manager is given this presenter and must exist before connect, which calls into it
        // on the next line.
        mSensorManager = initiateSensorManager();
        connect();
    }

    @Override
    public void destroy() {
        // Clearing the view before disposing means an upload finishing in between still renders
        // nothing.
        mHealthDeviceView = null;
        mDisposableManager.dispose();
    }

    @Override
    public void stop() {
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
        // The cast requires the manager to pass a POMeasureModel; any other MeasureModel throws
        // ClassCastException.
        POMeasureModel oxymeterModel = (POMeasureModel) model;
        // Example: oxygen 98 and pulse 72 render as "OXYGEN: 98    PULSE RATE: 72", with four
        // spaces between the parts.
        if (mHealthDeviceView != null)
            mHealthDeviceView.renderResult(
                    "OXYGEN: "+oxymeterModel.getOxygenLevel()
                    +"    "+"PULSE RATE: "+oxymeterModel.getPulseRate());
    }

    @Override
    public void onFinalMeasure(MeasureModel model) {
        POMeasureModel oxymeterModel = (POMeasureModel) model;
        if (mHealthDeviceView != null)
            mHealthDeviceView.renderResult(
                    "OXYGEN: "+oxymeterModel.getOxygenLevel()
                            +"    "+"PULSE RATE: "+oxymeterModel.getPulseRate());
        // The mapped list must hold at least two entries, because indexes 0 and 1 are uploaded;
        // entries past index 1 are not uploaded.
        List<Measurement> measurementList = mDataMapper.transform(oxymeterModel);
        // Both uploads render SUCCESS or ERROR on their own, so the status left on screen is the
        // one that finishes last; for example, ERROR followed by SUCCESS leaves SUCCESS.
        mMeasurementInteractor.execute(measurementList.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription is what lets destroy cancel this upload.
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
                });
        // Subscribed right after the first upload without waiting for it, so the two uploads can
        // run at the same time on the io scheduler.
        mMeasurementInteractor.execute(measurementList.get(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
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
                });
    }

    @Override
    public void onError(String message) {
        if (mHealthDeviceView != null)
            mHealthDeviceView.showErrorMessage(message);
    }

    @Override
    public void startMeasure() {
        mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.MEASURING);
    }

    @Override
    public void onMultipleDevicesFound(Set<DeviceModel> deviceModelList) {
        // Only each device's address reaches the view, in the set's iteration order.
        List<String> deviceMacAddresses = new ArrayList<>();
        for (DeviceModel deviceModel : deviceModelList)
            deviceMacAddresses.add(deviceModel.getMacAddress());
        mHealthDeviceView.renderBluetoothDevices(deviceMacAddresses);
    }

    @Override
    public SensorManager initiateSensorManager() {
        // Reads the context from the view, so a view must already be attached.
        return new PulseOxymeterManager(
                mHealthDeviceView.getContext(), this);
    }

    @Override
    public void connect() {
        // This render has no null check, so the view must be attached whenever connect runs.
        mHealthDeviceView.renderConnectionStatus(HealthDeviceConnection.CONNECTING);
        mSensorManager.connect();
    }

    @Override
    public void connect(String macAddress) {
        // Reuses the manager built in start instead of creating a new one.
        mSensorManager.connect(macAddress);
    }

    @Override
    public void measure() {

    }

    @Override
    public void startDiscovery() {

    }
}
