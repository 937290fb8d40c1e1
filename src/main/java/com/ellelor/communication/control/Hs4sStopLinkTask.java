/*
 * Task that calls stopLink on the HS4S instruction set with argument 2, unlike the 1 sent after
 * setting unit and user.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 停止连接
 */

class Hs4sStopLinkTask implements DeviceTask {

    final Hs4sControl control;

    Hs4sStopLinkTask(Hs4sControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.stopLink(2);
    }
}
