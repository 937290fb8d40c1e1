/*
 * Task that calls stopLink on the HS2 instruction set with argument 2, unlike the 1 sent after
 * setting unit and user.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * HS2停止连接
 */

class Hs2StopLinkTask implements DeviceTask {

    final Hs2Control control;

    Hs2StopLinkTask(Hs2Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.stopLink(2);
    }
}
