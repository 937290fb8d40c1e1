/*
 * Controls one device over a BaseComm, with a BleComm handed on to HsInsSet and a
 * CommandCacheControl registered under the MAC for queued tasks. Battery and measurement requests
 * go through the cache, and getFeature calls the instruction set directly. init only reports a
 * connection state through the callback. destroy releases the instruction set and clears the
 * references, so it must be the last call.
 */
package com.ellelor.communication.control;

import android.content.Context;

import com.ellelor.communication.base.ble.BleComm;
import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.BaseCommCallback;
import com.ellelor.communication.ins.HsInsSet;
import com.ellelor.communication.ins.InsCallback;
import com.ellelor.communication.manager.iHealthDevicesManager;
import com.ellelor.communication.cache.CommandCacheControl;
import com.ellelor.communication.cache.CommandTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HsControl implements DeviceControl {
    private BaseComm comm;
    private BaseCommCallback callback;
    private CommandCacheControl commandCache;
    private String deviceMac;
    private String deviceName;
    HsInsSet insSet;
    private final String tag = getClass().getName();
    private Context context;

    public HsControl(Context ctx, BaseComm comm, BleComm bleComm, String userId, String mac, String name,
            InsCallback insCallback, BaseCommCallback callbackTemp) {
        this.comm = comm;
        this.context = ctx;
        this.deviceMac = mac;
        this.deviceName = name;
        this.callback = callbackTemp;
        this.insSet = new HsInsSet(ctx, comm, bleComm, userId, mac, name, insCallback, callbackTemp);
        // The device name, not a type string, is passed to the cache as its second argument.
        this.commandCache = new CommandCacheControl(mac, name, "error_hs");
        iHealthDevicesManager.getInstance().commandCacheControlMap.put(mac, this.commandCache);
    }

    private void sendCommand(CommandTask call, String cmd, String... s) {
        List list = new ArrayList(1);
        list.add(cmd);
        list.addAll(Arrays.asList(s));
        this.commandCache.addCommand(list, 4500L, call);
    }

    private void sendCommandNoTimeout(CommandTask call, String cmd, String... s) {
        List list = new ArrayList(1);
        list.add(cmd);
        list.addAll(Arrays.asList(s));
        this.commandCache.addCommand(list, -1L, call);
    }

    @Override
    public void destroy() {
        // The null check lets destroy run twice, because the second call finds insSet already
        // cleared.
        if (this.insSet != null)
            this.insSet.destroy();
        this.insSet = null;
        this.context = null;
        this.comm = null;
    }

    @Override
    public void disconnect() {
        // comm is null after destroy, so disconnect must run before it.
        this.comm.disconnect(this.deviceMac);
    }

    public void getBattery() {
        // Unlike getMeasurement, the battery request passes -1L and a single-entry list,
        // [battery_chs].
        sendCommandNoTimeout(new HsGetBatteryTask(this), "battery_chs");
    }

    public void getFeature() {
        insSet.getFeature();
    }

    public void getMeasurement() {
        sendCommand(new HsGetMeasurementTask(this), "com.msg.chs.measurement");
    }

    @Override
    public void init() {
        // No command is sent here. The state change goes straight to the callback with the fixed
        // values 1 and 0 and a null last argument.
        this.callback.onConnectionStateChange(deviceMac, deviceName, 1, 0, null);
    }
}
