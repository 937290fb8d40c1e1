/*
 * Command task that, when executed, asks the BP5S instruction set for the battery state.
 */
package com.ellelor.communication.control;

class GetBatteryBp5sTask implements com.ellelor.communication.command.CommandTask{
	final Bp5sControl control;
	GetBatteryBp5sTask(Bp5sControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getBattery();
	}
	
}
