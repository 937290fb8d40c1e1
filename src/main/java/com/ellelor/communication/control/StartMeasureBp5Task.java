/*
 * Command task that, when executed, tells the BP5 instruction set to start measuring.
 */
package com.ellelor.communication.control;

class StartMeasureBp5Task implements com.ellelor.communication.command.CommandTask{
	final Bp5Control control;
	StartMeasureBp5Task(Bp5Control control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.startMeasure();
	}
}
