/*
 * Command task that, when executed, asks the BP550 instruction set for its display status.
 */
package com.ellelor.communication.control;

class GetDisplayStatusTask implements com.ellelor.communication.command.CommandTask{
	final Bp550BTControl control;
	GetDisplayStatusTask(Bp550BTControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getStatusOfDisplay();
	}
}
