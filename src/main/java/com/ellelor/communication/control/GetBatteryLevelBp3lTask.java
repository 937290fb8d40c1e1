/*
 * Command task that, when executed, asks the BP3L instruction set for its battery level.
 */
package com.ellelor.communication.control;

class GetBatteryLevelBp3lTask implements com.ellelor.communication.command.CommandTask{
	final Bp3lControl control;
	GetBatteryLevelBp3lTask(Bp3lControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getBatteryLevel();
	}
}
