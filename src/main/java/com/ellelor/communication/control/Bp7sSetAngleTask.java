/*
 * Task that validates the two angle ranges, A and B, and sends them to the BP7S instruction set
 * only when both are valid; otherwise it reports error 400.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 设置角度范围
 *
 */
class Bp7sSetAngleTask implements DeviceTask {
    final Bp7sControl control;
    final byte lowerA;
    final byte upperA;
    final byte lowerB;
    final byte upperB;

    Bp7sSetAngleTask(Bp7sControl control, byte lowerA, byte upperA, byte lowerB, byte upperB) {
        this.control = control;
        this.lowerA = lowerA;
        this.upperA = upperA;
        this.lowerB = lowerB;
        this.upperB = upperB;
    }

    @Override
    public void run() {
        //0<=lowerX<upperX<=90
        if (!(lowerA < upperA && lowerB < upperB &&
                lowerA >= 0 && upperA <= 90 && lowerB >= 0 && upperB <= 90)) {
            // For example, lowerA 30 with upperA 30 fails because each lower bound must be
            // strictly below its upper bound.
            control.reportError(400, "each parameter of angleSet() should be in range from 0 to 90, and {xxxLow} should be less than {xxxUpper}.");
        } else {
            // Each pair goes in upper first, the reverse of the constructor's order.
            control.insSet.angleSet(upperA, lowerA, upperB, lowerB);
        }
    }
}
