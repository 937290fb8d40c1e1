/*
 * Stand-in for the device SDK's manager (the SDK itself can't be had here).
 */
package com.ellelor.communication.manager;

import android.content.Context;

import com.ellelor.communication.control.Bp5Control;
import com.ellelor.communication.control.Po3Control;

public class iHealthDevicesManager {

    private static final iHealthDevicesManager INSTANCE = new iHealthDevicesManager();

    public static iHealthDevicesManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int showLog, int logLevel) {
    }

    public int registerClientCallback(iHealthDevicesCallback callback) {
        return 0;
    }

    public void unRegisterClientCallback(int callbackId) {
    }

    public void sdkUserInAuthor(Context context, String userName, String clientId, String clientSecret, int callbackId) {
    }

    public void startDiscovery(long type) {
    }

    public void stopDiscovery() {
    }

    public void connectDevice(String userName, String mac, String type) {
    }

    public void disconnectDevice(String mac, String type) {
    }

    public void destroy() {
    }

    public Bp5Control getBp5Control(String mac) {
        return null;
    }

    public Po3Control getPo3Control(String mac) {
        return null;
    }
}
