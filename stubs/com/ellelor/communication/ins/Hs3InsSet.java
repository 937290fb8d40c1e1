/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

import android.content.Context;
import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.BaseCommCallback;

public class Hs3InsSet {

    public Hs3InsSet(String mac, BaseComm comm, Context context, String type, String userId, BaseCommCallback commCallback, InsCallback insCallback) {
    }

    public void createChannel() {
    }

    public void getOffLineDataNum() {
    }
}
