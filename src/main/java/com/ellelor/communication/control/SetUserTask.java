/*
 * Selects user 1 or 2 on the monitor. Any other id, such as 0 or 3, reports error 400 through the
 * control and sends nothing.
 */
package com.ellelor.communication.control;

class SetUserTask implements com.ellelor.communication.command.CommandTask{
	final BPControl control;
	final int userId;
	SetUserTask(BPControl control, int userId){
		this.control = control;
		this.userId = userId;
	}
	@Override
	public void execute() {
		if((this.userId > 2)||(this.userId<1)){
			control.reportError(400, "commandSetUser() parameter UserID should be 1 or 2 ");
			return;
		}
		this.control.insSet.commandSetUser(this.userId);
	}
}
