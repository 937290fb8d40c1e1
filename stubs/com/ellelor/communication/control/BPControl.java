/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.BpInsSet;

class BPControl {

    BpInsSet insSet;

    void reportError(int code, String message) {
    }
}
