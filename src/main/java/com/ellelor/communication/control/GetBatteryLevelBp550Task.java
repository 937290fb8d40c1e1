/*
 * Command task that, when executed, asks the BP550 instruction set for its battery level.
 */
package com.ellelor.communication.control;

class GetBatteryLevelBp550Task implements com.ellelor.communication.command.CommandTask{
	final Bp550BTControl control;
	GetBatteryLevelBp550Task(Bp550BTControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getBatteryLevel();
	}
}
