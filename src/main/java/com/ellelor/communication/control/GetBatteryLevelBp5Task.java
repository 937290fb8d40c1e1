/*
 * Command task that, when executed, asks the BP5 instruction set for its battery level.
 */
package com.ellelor.communication.control;

class GetBatteryLevelBp5Task implements com.ellelor.communication.command.CommandTask{
	final Bp5Control control;
	GetBatteryLevelBp5Task(Bp5Control control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getBatteryLevel();
	}
}
