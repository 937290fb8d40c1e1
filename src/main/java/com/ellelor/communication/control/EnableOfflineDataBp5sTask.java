/*
 * Sets the BP5S instruction set's getOfflineData flag to true before requesting its offline data
 * number.
 */
package com.ellelor.communication.control;

class EnableOfflineDataBp5sTask implements com.ellelor.communication.command.CommandTask{
	final Bp5sControl control;
	EnableOfflineDataBp5sTask(Bp5sControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getOfflineData = true;
	    control.insSet.getOfflineDataNum();
	}

}
