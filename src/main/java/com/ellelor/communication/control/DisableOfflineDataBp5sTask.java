/*
 * Clears the BP5S instruction set's getOfflineData flag first, then requests its offline data
 * number.
 */
package com.ellelor.communication.control;

class DisableOfflineDataBp5sTask implements com.ellelor.communication.command.CommandTask{
	final Bp5sControl control;
	DisableOfflineDataBp5sTask(Bp5sControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getOfflineData = false;
	    control.insSet.getOfflineDataNum();
	}

}
