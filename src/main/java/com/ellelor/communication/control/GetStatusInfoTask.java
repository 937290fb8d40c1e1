/*
 * Command task that, when executed, calls the BG5S instruction set's getStatusInfo with the
 * argument true.
 */
package com.ellelor.communication.control;

class GetStatusInfoTask implements com.ellelor.communication.command.CommandTask{
	final Bg5sControl control;
	GetStatusInfoTask(Bg5sControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getStatusInfo(true);
	}
}
