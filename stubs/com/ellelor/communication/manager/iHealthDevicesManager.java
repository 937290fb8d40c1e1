/*
 * Stand-in for the device SDK's manager (the SDK, with its link to real BP5 and PO3 devices,
 * can't be had here). The devices are simulated (SimulatedDevices): a scan finds those in range,
 * a connection to one always succeeds, and a measurement sends what its simulation holds. Events
 * reach the app through the SDK's own ScanThread, ScanFinishThread, ConnectionThread and
 * NotifyThread, posted on the main thread one event each.
 */
package com.ellelor.communication.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.BaseCommCallback;
import com.ellelor.communication.cache.CommandCacheControl;
import com.ellelor.communication.control.Bp5Control;
import com.ellelor.communication.control.Po3Control;
import com.ellelor.communication.ins.InsCallback;
import com.ellelor.communication.utils.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class iHealthDevicesManager {

    /** A scan lasts this long before it reports its end. */
    static final long SCAN_MILLIS = 2000L;

    private static final iHealthDevicesManager INSTANCE = new iHealthDevicesManager();

    public final Map<String, CommandCacheControl> commandCacheControlMap = new ConcurrentHashMap<>();
    final Map<String, Object> deviceMap = new ConcurrentHashMap<>();
    final CallbackRegistry callbackRegistry = new CallbackRegistry();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ScanThread scanThread = new ScanThread(this);
    private final ScanFinishThread scanFinishThread = new ScanFinishThread(this);
    private final ConnectionThread connectionThread = new ConnectionThread(this);
    private final NotifyThread notifyThread = new NotifyThread(this);

    private final BaseCommCallback connectionCallback = (mac, type, status, errorId, data) -> {
        if (status == 2) deviceMap.remove(mac);
        connectionThread.setConnectionMessage(mac, type, status, errorId, data);
        handler.post(connectionThread);
    };

    private final InsCallback notifyCallback = (mac, type, action, message) -> {
        notifyThread.setNotifyMessage(mac, type, action, message);
        handler.post(notifyThread);
    };

    /** The simulated link: disconnecting is reported at once. */
    private final BaseComm link = new BaseComm() {
        @Override
        public void disconnect(String mac) {
            Object control = deviceMap.get(mac);
            if (control != null) {
                connectionCallback.onConnectionStateChange(mac, control instanceof Bp5Control ? "BP5" : "PO3", 2, 0, null);
            }
        }

        @Override
        public void disconnect() {
            for (String mac : deviceMap.keySet()) disconnect(mac);
        }
    };

    public static iHealthDevicesManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int showLog, int logLevel) {
        Log.p("Runtime_iHealthDM", Log.Level.INFO, "init");
    }

    public int registerClientCallback(iHealthDevicesCallback callback) {
        return callbackRegistry.register(callback);
    }

    public void unRegisterClientCallback(int callbackId) {
        callbackRegistry.unregister(callbackId);
    }

    /** The simulation has no cloud account to check the user against. */
    public void sdkUserInAuthor(Context context, String userName, String clientId, String clientSecret, int callbackId) {
    }

    /** Reports each simulated device of this type in range, then, after a scan, the scan's end. */
    public void startDiscovery(long type) {
        String deviceType = type == 33554432L ? "BP5" : type == 8L ? "PO3" : null;
        if (deviceType != null) {
            for (String mac : SimulatedDevices.inRange(deviceType)) {
                scanThread.setScanMessage(mac, deviceType, -50, null);
                handler.post(scanThread);
            }
        }
        handler.postDelayed(scanFinishThread, SCAN_MILLIS);
    }

    public void stopDiscovery() {
        handler.removeCallbacks(scanThread);
        handler.removeCallbacks(scanFinishThread);
    }

    public void connectDevice(String userName, String mac, String type) {
        if ("BP5".equals(type)) {
            Bp5Control control = new Bp5Control(mac, link, notifyCallback, connectionCallback);
            deviceMap.put(mac, control);
            control.init();
        } else if ("PO3".equals(type)) {
            Po3Control control = new Po3Control(mac, link, notifyCallback, connectionCallback);
            deviceMap.put(mac, control);
            control.init();
        }
    }

    public void disconnectDevice(String mac, String type) {
        link.disconnect(mac);
    }

    public Bp5Control getBp5Control(String mac) {
        Object control = deviceMap.get(mac);
        return control instanceof Bp5Control ? (Bp5Control) control : null;
    }

    public Po3Control getPo3Control(String mac) {
        Object control = deviceMap.get(mac);
        return control instanceof Po3Control ? (Po3Control) control : null;
    }

    void handleNoCallback() {
        Log.w("Runtime_iHealthDM", "No client callback registered");
    }

    /** Forgets the devices and callbacks; events already posted still run, and find none. */
    public void destroy() {
        stopDiscovery();
        deviceMap.clear();
        commandCacheControlMap.clear();
        callbackRegistry.clear();
    }
}
