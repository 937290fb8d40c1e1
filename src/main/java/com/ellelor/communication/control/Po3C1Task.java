/*
 * Task that, when run, sends the PO3 instruction set's C1 instruction with no arguments.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 用于在Po3Control发送c1指令
 *
 */
class Po3C1Task implements DeviceTask {
    final Po3Control control;

    Po3C1Task(Po3Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.c1Ins();
    }
}
