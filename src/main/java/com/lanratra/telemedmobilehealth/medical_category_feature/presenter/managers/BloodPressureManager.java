/*
 * Drives a BP5 blood pressure monitor through iHealthDevicesManager. connect initialises the
 * manager, registers miHealthDevicesCallback, authorises the SDK user and starts discovery;
 * scanned devices collect in availableDevices. When the scan ends, a single device is connected
 * automatically, several are handed to the client to choose one through connect(mac), and none
 * restarts discovery. A connection notice stores mConnectedDevice, which measure and disconnect
 * use to get or release the device control. Final results and errors arrive as JSON in
 * onDeviceNotify and are passed to mSensorCallback.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter.managers;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import com.ellelor.communication.control.Bp5Control;
import com.ellelor.communication.manager.iHealthDevicesCallback;
import com.ellelor.communication.manager.iHealthDevicesManager;
import com.lanratra.telemedmobilehealth.health_device_feature.model.BPMeasureModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.DeviceModel;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.abstracts.SensorManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.interfaces.SensorCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BloodPressureManager extends SensorManager {

    /**
     * Passed to sdkUserInAuthor in connect; userName is also the user given to connectDevice.
     */
    String userName = "example_user";
    String clientId =  "YOUR_CLIENT_ID";
    String clientSecret =  "YOUR_CLIENT_SECRET";
    private int callbackId;
    private Bp5Control bp5Control;
    // Discovery type passed to the iHealth SDK
    int deviceType = 33554432;
    private Activity mActivity;
    /**
     * Set only when the SDK reports status 1; measure and disconnect read its MAC address, so they
     * depend on an earlier connection.
     */
    DeviceModel mConnectedDevice;
    /**
     * Filled by onScanDevice and read by onScanFinish; whether repeated scans of one device
     * collapse into one entry depends on DeviceModel's equality.
     */
    Set<DeviceModel> availableDevices = new HashSet<>(5);


    public BloodPressureManager(Activity activity, SensorCallback sensorCallback) {
        super(sensorCallback);
        mActivity = activity;
    }

    @Override
    public void connect() {
        // Order matters: the manager is initialised, then the callback is registered to obtain
        // callbackId, which authorisation and later unregistering use, and only then does
        // discovery start.
        iHealthDevicesManager.getInstance().init(mActivity, 2, 2);
        callbackId = iHealthDevicesManager.getInstance().registerClientCallback(miHealthDevicesCallback);
        iHealthDevicesManager.getInstance().sdkUserInAuthor(mActivity, userName , clientId , clientSecret , callbackId);
        startDiscovery();
    }

    @Override
    public void connect(String macAddress) {
        // Called directly when the scan finds one device, or by the client after
        // onMultipleDevicesFound; the result arrives later in onDeviceConnectionStateChange.
        iHealthDevicesManager.getInstance().connectDevice(userName, macAddress, "BP5");
    }

    @Override
    public void disconnect() {
        // Teardown order: stop scanning, unregister the callback, release the BP5 device only if
        // measure obtained a control, then destroy the manager.
        iHealthDevicesManager.getInstance().stopDiscovery();
        iHealthDevicesManager.getInstance().unRegisterClientCallback(callbackId);
        if(null != bp5Control){
            bp5Control.disconnect();
            iHealthDevicesManager.getInstance().disconnectDevice(mConnectedDevice.getMacAddress(),"BP5");
        }
        iHealthDevicesManager.getInstance().destroy();
    }

    @Override
    public void measure() {
        // The control is looked up by the connected MAC on each call and kept for disconnect; if
        // none is returned, no measurement starts and no error is reported.
        bp5Control = iHealthDevicesManager.getInstance().getBp5Control(mConnectedDevice.getMacAddress());
        if (null != bp5Control) {
            bp5Control.startMeasure();
        }
    }

    private void startDiscovery() {
        if(deviceType != 0){
            iHealthDevicesManager.getInstance().startDiscovery(deviceType);
        }
    }


    /**
     * The single SDK callback registered in connect; its methods run as the SDK invokes them and
     * call mSensorCallback without switching threads.
     */
    private iHealthDevicesCallback miHealthDevicesCallback = new iHealthDevicesCallback() {
        /**
         * @param mac mac address
         * @param deviceType device type You can discern between diferent devices
         * @param rssi signal
         * @param manufactorData extra info
         */
        @Override
        public void onScanDevice(String mac, String deviceType, int rssi,Map manufactorData) {
            // Each scanned device is recorded under the name "Blood Pressure" with the SDK's type
            // string; nothing connects until the scan finishes.
            availableDevices.add(new DeviceModel(mac, "Blood Pressure", "", deviceType));
        }

        @Override
        public void onDeviceConnectionStateChange(String mac, String deviceType, int status,
                                                  int errorID, Map manufactorData) {
            // 1: connected, 2: disconnected
            if(status == 1){
                mSensorCallback.onDeviceConnected();
                // Replaced on every connection; status codes other than 1 and 2 are ignored.
                mConnectedDevice = new DeviceModel(mac, "Blood Pressure", "", deviceType);
            }else if(status == 2){
                mSensorCallback.onDeviceDisconnected();
            }
        }

        @Override public void onUserStatus(String username, int userStatus) {
            Log.d("TAG", "usr_status");
        }

        /**
         * @param mac device mac
         * @param deviceType deviceType
         * @param action call back action Obtain the different data of the device according to the
         * action.
         * @param message JSON payload of the notification
         */
        @Override
        public void onDeviceNotify(String mac, String deviceType, String action, String message) {
            // Dispatches on the action name; of these branches, only error_bp and online_result_bp
            // report to mSensorCallback.
            if ("battery_bp".equals(action)) {
                try {
                    JSONObject data = new JSONObject(message);
                    String battery = data.getString("battery");
                    Message msg = new Message();
                    msg.obj = "battery: "+battery;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("disenable_offline_bp".equals(action)) {

            } else if ("enable_offline_bp".equals(action)) {

            } else if ("error_bp".equals(action)) {

                // The description text is passed unchanged to onError; a missing key throws
                // JSONException, which is only printed, so the callback never hears of the error.
                try {
                    JSONObject data = new JSONObject(message);
                    String error = data.getString("description");
                    Message msg = new Message();
                    msg.obj = "error num: "+error;
                    mSensorCallback.onError(error);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("historicaldata_bp".equals(action)) {
                try {
                    JSONObject data = new JSONObject(message);
                    String historicaldata_bp = "";
                    if(data.has("data")){
                        JSONArray dataArray = data.getJSONArray("data");
                        for(int i=0;i<dataArray.length();i++){
                            JSONObject mData=dataArray.getJSONObject(i);
                            String date=mData.getString("time");
                            String hp=mData.getString("sys");
                            String lp=mData.getString("dia");
                            String pw=mData.getString("heartRate");
                            String ahr=mData.getString("arrhythmia");
                            String hsd=mData.getString("hsd");

                             historicaldata_bp="date:"+date+"hightPressure:"+hp+"\n"+"lowPressure:"+lp
                                    +"\n"+"pulseWave"+pw+"\n"+"ahr:"+ahr+"\n"+"hsd:"+hsd+"\n";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("offlinenum".equals(action)) {

                try {
                    JSONObject data = new JSONObject(message);
                    String offlinenum = data.getString("offlinenum");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("offlinestatus".equals(action)) {

                try {
                    JSONObject data = new JSONObject(message);
                    String offlinestatus = data.getString("offlinestatus");
                    Message msg = new Message();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("online_pressure_bp".equals(action)) {

                try {
                    JSONObject recData = new JSONObject(message);
                    String pressure = recData.getString("pressure");
                    Message msg = new Message();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("online_pulsewave_bp".equals(action)) {

                try {
                    JSONObject obj = new JSONObject(message);
                    String pressure =obj.getString("pressure");
                    String pulseWave=obj.getString("wave");
                    String pulse=obj.getString("heartbeat");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("online_result_bp".equals(action)) {

                // Example: {"sys":"120","dia":"80","heartRate":"72","arrhythmia":"0"} gives
                // BPMeasureModel("120", "80", "72", connected MAC), with arrhythmia not passed on;
                // any missing key aborts before the callback.
                try {
                    JSONObject result = new JSONObject(message);
                    String hp = result.getString("sys");
                    String lp = result.getString("dia");
                    String pw = result.getString("arrhythmia");
                    String ahr = result.getString("heartRate");
                    mSensorCallback.onFinalMeasure(new BPMeasureModel(hp, lp, ahr, mConnectedDevice.getMacAddress()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("zoreing_bp".equals(action)) {

            } else if ("zoreover_bp".equals(action)) {
            }
        }

        /**
         * The callback of the end of the scan
         */
        @Override public void onScanFinish() {
            // More than one device: the whole set goes to the client to choose from. Exactly one:
            // it is connected by its MAC without asking.
            if(availableDevices.size() > 1) {
                mSensorCallback.onMultipleDevicesFound(availableDevices);
            } else if(availableDevices.size() == 1) {
                BloodPressureManager.this.connect(availableDevices.iterator().next().getMacAddress());
            } else {
                // Nothing found: discovery restarts, so scanning repeats until a device appears or
                // disconnect stops it.
                startDiscovery();
            }
        }


    };

}
