/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.Bp7sInsSet;

class Bp7sControl {

    Bp7sInsSet insSet;

    void reportError(int code, String message) {
    }
}
