/*
 * Task that, when run, sends the PO3 instruction set's A2 instruction with the flag false.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 用于在Po3Control发送A2指令(参数为false)
 *
 */
class Po3A2OffTask implements DeviceTask {
    final Po3Control control;

    Po3A2OffTask(Po3Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.a2Ins(false);
    }
}
