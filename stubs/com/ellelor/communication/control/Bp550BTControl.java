/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.Bp550BTInsSet;

class Bp550BTControl {

    Bp550BTInsSet insSet;
}
