/*
 * Command task that, when executed, forwards the measurement type to the BG5S instruction set's
 * startMeasure with no range check.
 */
package com.ellelor.communication.control;

class StartMeasureBg5sTask implements com.ellelor.communication.command.CommandTask{
	final Bg5sControl control;
	final int type;
	
	StartMeasureBg5sTask(Bg5sControl control, int type){
		this.control = control;
		this.type = type;
	}
	@Override
	public void execute() {
		control.insSet.startMeasure(type);
	}
}
