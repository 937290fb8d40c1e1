/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

public class WatchInsSet {

    public void a7Ins(int[] ids) {
    }

    public void a9Ins(int id) {
    }

    public void x11Ins(int index) {
    }
}
