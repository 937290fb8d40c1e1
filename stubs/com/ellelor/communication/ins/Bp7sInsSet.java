/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

public class Bp7sInsSet {

    public void angleSet(byte upperA, byte lowerA, byte upperB, byte lowerB) {
    }

    public void setUnit(int unit) {
    }
}
