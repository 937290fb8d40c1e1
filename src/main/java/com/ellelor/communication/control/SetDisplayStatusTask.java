/*
 * Command task that, when executed, forwards the two display flags, in their given order, to the
 * BP550 instruction set's setStatusOfDisplay, with no check on them.
 */
package com.ellelor.communication.control;

class SetDisplayStatusTask implements com.ellelor.communication.command.CommandTask{
	final Bp550BTControl control;
	final boolean firstStatus;
	final boolean secondStatus;
	SetDisplayStatusTask(Bp550BTControl control,boolean firstStatus,boolean secondStatus){
		this.control = control;
		this.firstStatus = firstStatus;
		this.secondStatus = secondStatus;
	}
	@Override
	public void execute() {
		control.insSet.setStatusOfDisplay(firstStatus,secondStatus);
	}
}
