/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

import android.content.Context;
import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.BaseCommCallback;
import com.ellelor.communication.utils.FirmWare;
import java.util.List;

public class A6InsSet {

    public A6InsSet(String userId, Context context, BaseComm comm, String mac, String type, BaseCommCallback commCallback, InsCallback insCallback) {
    }

    public void identify() {
    }

    public boolean getCurrentState(String mac) {
        return false;
    }

    public void setCurrentState(String mac, boolean state) {
    }

    public void setFirmWare(FirmWare firmWare, List bytes) {
    }

    public void setInfo(List bytes) {
    }

    public void stopUpdate() {
    }

    public void queryInformation(DeviceInfoCallback callback) {
    }

    public void startUpdate() {
    }

    public void getBattery() {
    }

    public void setUnitAndUserId(int unit, int userId) {
    }

    public void stopLink(int reason) {
    }
}
