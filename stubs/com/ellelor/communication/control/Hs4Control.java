/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.A6InsSet;
import com.ellelor.communication.task.DeviceTask;

class Hs4Control {

    String currentMac;
    String deviceMac;
    A6InsSet insSet;

    void sendCommand(DeviceTask task, String action, String... actions) {
    }

    void sendCommandNoTimeout(DeviceTask task, String action, String... actions) {
    }
}
