/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see iHealthDevicesManager.java.
 */
package com.ellelor.communication.manager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The registered client callbacks; each hears every device. */
class CallbackRegistry {

    private final Map<Integer, iHealthDevicesCallback> callbacks = new LinkedHashMap<>();
    private int nextId = 1;

    synchronized int register(iHealthDevicesCallback callback) {
        callbacks.put(nextId, callback);
        return nextId++;
    }

    synchronized void unregister(int id) {
        callbacks.remove(id);
    }

    synchronized void clear() {
        callbacks.clear();
    }

    List<iHealthDevicesCallback> getCallbacklist(String mac, String type) {
        return getCallbacklist_All();
    }

    synchronized List<iHealthDevicesCallback> getCallbacklist_All() {
        return new ArrayList<>(callbacks.values());
    }
}
