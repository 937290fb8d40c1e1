/*
 * Deferred task that reaches the BP5S control through the upgrade helper. When run, it asks that
 * control's instruction set to query device information and passes the callback along.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.DeviceInfoCallback;
import com.ellelor.communication.task.DeviceTask;

class Bp5sQueryInfoCallback implements DeviceTask {
    final Bp5sUpDeviceControl upgrader;
    /**
     * Handed to queryInformation unchanged; this class never invokes it itself.
     */
    final DeviceInfoCallback callback;

    Bp5sQueryInfoCallback(Bp5sUpDeviceControl upgrader, DeviceInfoCallback callback) {
        this.upgrader = upgrader;
        this.callback = callback;
    }

    @Override public void run() {
        upgrader.control.insSet.queryInformation(callback);
    }
}
