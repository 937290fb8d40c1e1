/*
 * Task that checks a scale slot (0..19) and then a user id (1 or more), and only if both pass
 * opens a measurement connection to start measuring that user.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 为指定userPstCode对应的用户开始测量。
 *
 */
class Hs5StartMeasureTask implements DeviceTask {
    final Hs5Control control;
    final int userPstCode;
    final int userId;

    Hs5StartMeasureTask(Hs5Control control, int userPstCode, int userId) {
        this.control = control;
        this.userPstCode = userPstCode;
        this.userId = userId;
    }

    @Override
    public void run() {
        // With slot -1 and id 0, only the slot error is reported, because checking stops at the
        // first failure.
        if(userPstCode < 0 || userPstCode > 19){
            control.reportParameterError("startMeasure() parameter userPstCode should be in the range [0, 19].", userPstCode);
        }else if(userId < 1){
            control.reportParameterError("startMeasure() parameter userId should be in the range [1, 2147483647(0x7FFFFFFF)].", userId);
        }else{
            control.insSet.creatMeasurementCnn(userPstCode, userId);
        }
    }
}
