/*
 * Task that sends the BP7S measurement unit only when it is 0 or 1. Any other value, for example 2
 * or -1, is reported as error 400 and nothing is sent.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 设置BP7S的测量单位,如果传入的unit值小于0或大于1则通知错误。
 *
 */
class Bp7sSetUnitTask implements DeviceTask {
    final Bp7sControl control;
    final int unit;

    Bp7sSetUnitTask(Bp7sControl control, int unit) {
        this.control = control;
        this.unit = unit;
    }

    @Override
    public void run() {
        if (unit < 0 || unit > 1) {
            control.reportError(400, "setUnit() parameter unit should be 0 or 1 ");
        } else {
            control.insSet.setUnit(unit);
        }
    }
}
