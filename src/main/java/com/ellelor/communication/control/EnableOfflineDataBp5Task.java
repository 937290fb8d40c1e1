/*
 * Sets the BP5 instruction set's getOfflineData flag to true before requesting the offline data
 * count.
 */
package com.ellelor.communication.control;

class EnableOfflineDataBp5Task implements com.ellelor.communication.command.CommandTask{
	final Bp5Control control;
	EnableOfflineDataBp5Task(Bp5Control control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getOfflineData = true;
	    control.insSet.getOffLineDataNum();
	}

}
