/*
 * Task that sends the HS4S unit and user id, then calls stopLink with 1. Both calls run in one
 * step, and stopLink always comes after the setting.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 设置用户与单位
 */

class Hs4sSetUnitUserTask implements DeviceTask {

    final Hs4sControl control;

    final int unit;
    final int userId;

    Hs4sSetUnitUserTask(Hs4sControl control, int unit, int userId) {
        this.control = control;
        this.unit = unit;
        this.userId = userId;
    }

    @Override
    public void run() {
        control.insSet.setUnitAndUserId(unit, userId);
        control.insSet.stopLink(1);
    }
}
