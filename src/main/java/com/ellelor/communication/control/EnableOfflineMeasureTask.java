/*
 * Command task that, when executed, has the BP5 instruction set enable offline measurement.
 */
package com.ellelor.communication.control;

class EnableOfflineMeasureTask implements com.ellelor.communication.command.CommandTask{
	final Bp5Control control;
	EnableOfflineMeasureTask(Bp5Control control){
		this.control = control;
	}

	@Override
	public void execute() {
		control.insSet.enableOfflineMeasure();
	}
}
