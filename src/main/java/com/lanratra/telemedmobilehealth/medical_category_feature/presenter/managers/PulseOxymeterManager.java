/*
 * Finds, connects and reads a pulse oximeter through the singleton iHealthDevicesManager, reacting
 * to its callbacks. connect initialises the manager, registers the callback object built in the
 * constructor, authorises the user and starts a scan. Found devices collect in availableDevices,
 * and when a scan ends the code asks the user to choose, connects to the only device, or scans
 * again. A connected state records the device and starts a measurement; notifications carrying
 * JSON then become live and final POMeasureModel results or errors for the SensorCallback.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter.managers;

import android.app.Activity;

import com.ellelor.communication.control.Po3Control;
import com.ellelor.communication.manager.iHealthDevicesCallback;
import com.ellelor.communication.manager.iHealthDevicesManager;
import com.lanratra.telemedmobilehealth.health_device_feature.model.DeviceModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.POMeasureModel;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.abstracts.SensorManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.interfaces.SensorCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PulseOxymeterManager extends SensorManager {

    /**
     * Filled by onScanDevice and read by onScanFinish; nothing here clears it, so devices seen in
     * earlier scans stay in it.
     */
    Set<DeviceModel> availableDevices = new HashSet<>(5);
    /**
     * Set when a connection is reported; measure and the live and result handlers read its MAC
     * address, so they depend on that report having come first.
     */
    DeviceModel mConnectedDevice;

    private Po3Control mPo3Control;
    private iHealthDevicesCallback miHealthDevicesCallback;

    private Activity mActivity;

    /**
     * Id returned on registration, passed to the authorisation call and used to unregister in
     * disconnect.
     */
    private int callbackId;

    String userName = "EXAMPLE_USER";
    String clientId = "YOUR_CLIENT_ID";
    String clientSecret = "YOUR_CLIENT_SECRET";

    /**
     * Passed as the device type argument of startDiscovery.
     */
    final int deviceType = 8;

    public PulseOxymeterManager(Activity activity, SensorCallback callback) {
        super(callback);
        mActivity = activity;

        // Built once here but registered only in connect(), so no events reach it before that
        // call.
        miHealthDevicesCallback = new iHealthDevicesCallback() {

            @Override
            public void onScanDevice(String mac, String deviceType, int rssi, Map manufactorData) {
                // The callback's deviceType string parameter shadows the int field of the same
                // name.
                availableDevices.add(new DeviceModel(mac, "", "", deviceType));
            }

            @Override
            public void onDeviceConnectionStateChange(String mac, String deviceType, int status, int errorId, Map manufactorData) {
                // Only statuses 1 and 2 are acted on; any other status is ignored.
                if (status == 1) { // connected
                    mSensorCallback.onDeviceConnected();
                    mConnectedDevice = new DeviceModel(mac, "", "", deviceType);
                    // measure() reads mConnectedDevice, so the assignment must come before this
                    // call.
                    measure();
                } else if (status == 2) { // disconnected
                    mSensorCallback.onDeviceDisconnected();
                }
            }
            @Override
            public void onDeviceNotify(String mac, String deviceType, String action, String message) {
                JSONTokener jsonTokener = new JSONTokener(message);
                JSONObject jsonO;

                switch (action) {
                    case "offlineData_po":
                        try {
                            JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
                            JSONArray jsonArray = jsonObject.getJSONArray("offlineData");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject OfflineData = (JSONObject) jsonArray.get(i);
                                // dataID must a String value
                                String dataID = OfflineData.getString("dataID");
                                // measureDate must a String value
                                String measureDate = OfflineData.getString("measureDate");
                                int bloodoxygen = OfflineData.getInt("bloodoxygen");
                                int heartrate = OfflineData.getInt("heartrate");
                                JSONArray pulseWaveArray = OfflineData.getJSONArray("pulseWave");
                                int[] pulseWave = new int[pulseWaveArray.length()];
                                for (int j = 0; j < pulseWaveArray.length(); j++) {
                                    pulseWave[j] = pulseWaveArray.getInt(j);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "noOfflineData_po":
                        break;
                    case "liveData_po":
                        // Each live reading first signals startMeasure, then delivers heart rate
                        // and blood oxygen through onMeasure.
                        mSensorCallback.startMeasure();
                        try {
                            jsonO = (JSONObject) jsonTokener.nextValue();
                            int bloodoxygen = jsonO.getInt("bloodoxygen");
                            int heartrate = jsonO.getInt("heartrate");
                            mSensorCallback.onMeasure(new POMeasureModel(heartrate, bloodoxygen, mConnectedDevice.getMacAddress()));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "resultData_po":
                        try {
                            jsonO = (JSONObject) jsonTokener.nextValue();
                            int bloodoxygen = jsonO.getInt("bloodoxygen");
                            int heartrate = jsonO.getInt("heartrate");
                            // The result reading carries the same two fields as a live one but
                            // goes to onFinalMeasure.
                            mSensorCallback.onFinalMeasure(new POMeasureModel(heartrate, bloodoxygen, mConnectedDevice.getMacAddress()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "battery_po":
                        try {
                            jsonO = (JSONObject) jsonTokener.nextValue();
                            int battery = jsonO.getInt("battery");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "battery":
                        break;
                    case "error_po":
                        try {
                            jsonO = (JSONObject) jsonTokener.nextValue();
                            // The error text is read from a key with the same name as the action.
                            String errorMessage = jsonO.getString("error_po");
                            mSensorCallback.onError(errorMessage);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }

            @Override
            public void onUserStatus(String userName, int userStatus) {

            }

            @Override
            public void onScanFinish() {
                // An empty result restarts discovery, so scanning repeats until a device is seen
                // or disconnect stops discovery.
                if (availableDevices.size() > 1) {
                    // Multiple devices found, let the user choose one.
                    mSensorCallback.onMultipleDevicesFound(availableDevices);
                } else if (availableDevices.size() == 1) {
                    // Only one device found. Attempt to connect.
                    connect(availableDevices.iterator().next().getMacAddress());
                } else {
                    // No device is found. Scan again.
                    startDiscovery();
                }
            }

        };
    }

    @Override
    public void connect() {
        // init runs first because the registration, authorisation and discovery calls below all go
        // through the same singleton.
        iHealthDevicesManager.getInstance().init(mActivity, 2, 2);
        callbackId = iHealthDevicesManager.getInstance().registerClientCallback(miHealthDevicesCallback);
        iHealthDevicesManager.getInstance().sdkUserInAuthor(mActivity, userName, clientId, clientSecret, callbackId);
        startDiscovery();
    }

    @Override
    public void connect(String sensorMac) {
        // Called with the chosen MAC, either from onScanFinish for a single device or by the
        // caller after onMultipleDevicesFound; the outcome arrives in
        // onDeviceConnectionStateChange.
        iHealthDevicesManager.getInstance().connectDevice(userName, sensorMac, "PO3");
    }

    @Override
    public void disconnect() {
        iHealthDevicesManager.getInstance().stopDiscovery();
        iHealthDevicesManager.getInstance().unRegisterClientCallback(callbackId);
        // mPo3Control is set only by measure(), so the device-level disconnect is skipped if no
        // measurement was started; destroy runs in every case.
        if(mPo3Control != null){
            mPo3Control.disconnect();
            iHealthDevicesManager.getInstance().disconnectDevice(mConnectedDevice.getMacAddress(), "PO3");
        }
        iHealthDevicesManager.getInstance().destroy();
    }


    @Override
    public void measure() {
        mPo3Control = iHealthDevicesManager.getInstance().getPo3Control(mConnectedDevice.getMacAddress());
        // Nothing starts if the manager returns no control object for that MAC.
        if (mPo3Control != null) {
            mPo3Control.startMeasure();
        }
    }

    private void startDiscovery(){
        iHealthDevicesManager.getInstance().startDiscovery(deviceType);
    }
}
