/*
 * Command task that, when executed, tells the BP3M instruction set to start measuring.
 */
package com.ellelor.communication.control;

class StartMeasureBp3mTask implements com.ellelor.communication.command.CommandTask{
	final Bp3mControl control;
	StartMeasureBp3mTask(Bp3mControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.startMeasure();
	}
}
