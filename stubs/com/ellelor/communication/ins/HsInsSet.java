/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

import android.content.Context;
import com.ellelor.communication.base.ble.BleComm;
import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.BaseCommCallback;

public class HsInsSet {

    public HsInsSet(Context context, BaseComm comm, BleComm bleComm, String userId, String mac, String name, InsCallback insCallback, BaseCommCallback commCallback) {
    }

    public void destroy() {
    }

    public void getFeature() {
    }

    public void getBattery() {
    }

    public void getMeasurement() {
    }
}
