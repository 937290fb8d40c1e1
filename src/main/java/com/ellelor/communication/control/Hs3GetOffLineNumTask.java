/*
 * Task that, when run, asks the HS3 instruction set how many offline records are stored.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 获取离线数据条数
 */

class Hs3GetOffLineNumTask implements DeviceTask {

    final Hs3Control control;

    Hs3GetOffLineNumTask(Hs3Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.getOffLineDataNum();
    }
}
