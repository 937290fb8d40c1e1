/*
 * Sends a delete for one alarm slot to the watch after checking the id. Ids outside 1 to 3, such
 * as 0 or 4, report an error and send nothing.
 */
package com.ellelor.communication.control;

class DeleteAlarmClockTask implements com.ellelor.communication.command.CommandTask{
	final WatchControl control;
	final int id;
	DeleteAlarmClockTask(WatchControl control, int id){
		this.control = control;
		this.id = id;
	}
	@Override
	public void execute() {
		if (id < 1 || id > 3) {
	    	control.reportError("deleteAlarmClock() parameter id should be 1, 2, or 3.");
            return;
	    } 
		control.insSet.a9Ins(id);
	}
}
