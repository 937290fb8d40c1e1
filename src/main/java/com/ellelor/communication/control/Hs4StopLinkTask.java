/*
 * Task that calls stopLink on the HS4 instruction set with argument 2, unlike the 1 sent after
 * setting unit and user.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 停止连接
 */

class Hs4StopLinkTask implements DeviceTask {

    final Hs4Control control;

    Hs4StopLinkTask(Hs4Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.stopLink(2);
    }
}
