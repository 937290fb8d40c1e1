/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.BaseCommCallback;
import com.ellelor.communication.cache.CommandCacheControl;
import com.ellelor.communication.ins.Bp5InsSet;
import com.ellelor.communication.ins.InsCallback;
import com.ellelor.communication.manager.iHealthDevicesManager;

import java.util.Arrays;

/** A connected BP5 blood pressure monitor. */
public class Bp5Control implements DeviceControl {

    private final String mac;
    private final BaseComm comm;
    private final BaseCommCallback callback;
    private final CommandCacheControl commandCache;
    Bp5InsSet insSet;

    public Bp5Control(String mac, BaseComm comm, InsCallback insCallback, BaseCommCallback callback) {
        this.mac = mac;
        this.comm = comm;
        this.callback = callback;
        this.insSet = new Bp5InsSet(mac, insCallback);
        this.commandCache = new CommandCacheControl(mac, "BP5", "error_bp");
        iHealthDevicesManager.getInstance().commandCacheControlMap.put(mac, commandCache);
    }

    /** A measurement lasts until the result or an error arrives, so it has no timeout. */
    public void startMeasure() {
        commandCache.addCommand(Arrays.asList("online_result_bp", "error_bp"), -1L, new StartMeasureBp5Task(this));
    }

    @Override
    public void init() {
        callback.onConnectionStateChange(mac, "BP5", 1, 0, null);
    }

    @Override
    public void disconnect() {
        comm.disconnect(mac);
    }

    @Override
    public void destroy() {
        insSet = null;
    }
}
