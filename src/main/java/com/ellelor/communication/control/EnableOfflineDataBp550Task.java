/*
 * Sets the BP550 instruction set's getOfflineData flag, then sets memory size 1, then requests the
 * offline data count, in that order.
 */
package com.ellelor.communication.control;

class EnableOfflineDataBp550Task implements com.ellelor.communication.command.CommandTask{
	final Bp550BTControl control;
	EnableOfflineDataBp550Task(Bp550BTControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getOfflineData = true;
	    control.insSet.setMemory_Size(1);
	    control.insSet.getOffLineDataNum();
	}

}
