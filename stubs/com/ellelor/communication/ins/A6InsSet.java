/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

import android.content.Context;
import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.BaseCommCallback;

public class A6InsSet extends UpgradeInsSet {

    public A6InsSet(String userId, Context context, BaseComm comm, String mac, String type, BaseCommCallback commCallback, InsCallback insCallback) {
    }

    public void identify() {
    }

    public void getBattery() {
    }

    public void setUnitAndUserId(int unit, int userId) {
    }

    public void stopLink(int reason) {
    }
}
