/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.BaseCommCallback;
import com.ellelor.communication.cache.CommandCacheControl;
import com.ellelor.communication.ins.InsCallback;
import com.ellelor.communication.ins.Po3InsSet;
import com.ellelor.communication.manager.iHealthDevicesManager;
import com.ellelor.communication.task.DeviceTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A connected PO3 pulse oximeter. */
public class Po3Control implements DeviceControl {

    private final BaseComm comm;
    private final BaseCommCallback callback;
    private final CommandCacheControl commandCache;
    String deviceMac;
    String currentMac;
    Po3InsSet insSet;

    public Po3Control(String mac, BaseComm comm, InsCallback insCallback, BaseCommCallback callback) {
        this.deviceMac = mac;
        this.comm = comm;
        this.callback = callback;
        this.insSet = new Po3InsSet(mac, insCallback);
        this.commandCache = new CommandCacheControl(mac, "PO3", "error_po");
        iHealthDevicesManager.getInstance().commandCacheControlMap.put(mac, commandCache);
    }

    void sendCommand(DeviceTask task, String action, String... actions) {
        commandCache.addCommand(actions(action, actions), 4500L, task);
    }

    void sendCommandNoTimeout(DeviceTask task, String action, String... actions) {
        commandCache.addCommand(actions(action, actions), -1L, task);
    }

    private static List<String> actions(String action, String... actions) {
        List<String> list = new ArrayList<>();
        list.add(action);
        list.addAll(Arrays.asList(actions));
        return list;
    }

    /** Switches the measurement on (instruction A2); it ends with the result or an error. */
    public void startMeasure() {
        sendCommandNoTimeout(new Po3A2OnTask(this), "resultData_po", "error_po");
    }

    @Override
    public void init() {
        callback.onConnectionStateChange(deviceMac, "PO3", 1, 0, null);
    }

    @Override
    public void disconnect() {
        comm.disconnect(deviceMac);
    }

    @Override
    public void destroy() {
        insSet = null;
    }
}
