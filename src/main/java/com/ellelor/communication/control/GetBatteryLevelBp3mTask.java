/*
 * Command task that, when executed, asks the BP3M instruction set for its battery level.
 */
package com.ellelor.communication.control;

class GetBatteryLevelBp3mTask implements com.ellelor.communication.command.CommandTask{
	final Bp3mControl control;
	GetBatteryLevelBp3mTask(Bp3mControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getBatteryLevel();
	}
}
