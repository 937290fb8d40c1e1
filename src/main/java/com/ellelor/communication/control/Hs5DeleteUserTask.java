/*
 * Task that deletes one user slot from the HS5 scale. It first checks that the instruction set is
 * in Management status, then that the slot index lies in 0..19.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.A9InsSet;
import com.ellelor.communication.task.DeviceTask;

/**
 *
 * 待InsSet对象的状态为Management时删除某个体脂称用户。
 *
 */
class Hs5DeleteUserTask implements DeviceTask {
    final Hs5Control control;
    final int userPstCode;

    Hs5DeleteUserTask(Hs5Control control, int userPstCode) {
        this.control = control;
        this.userPstCode = userPstCode;
    }

    @Override
    public void run() {
        // Checked before the range, so a wrong status is reported even when the index is also bad.
        if(control.insSet.getStatus() != A9InsSet.Status.Management){
            control.reportError("It is mandatory to call creatManagement() before call DeleteUserInScale().");
        }else if(userPstCode < 0 || userPstCode > 19){
            control.reportParameterError("DeleteUserInScale() parameter userPstCode should be in the range [0, 19].", userPstCode);
        }else{
            // The id comes from the scale's user list at the same slot; slot 3 sends whatever id
            // that list holds at index 3.
            int userId = control.getUserListInHs5().getUserIds()[userPstCode];
            control.insSet.DeleteUserInScale(userPstCode, userId);
        }
    }
}
