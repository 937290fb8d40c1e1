/*
 * Command task that, when executed, has the BP5 instruction set disable offline measurement.
 */
package com.ellelor.communication.control;

class DisableOfflineMeasureTask implements com.ellelor.communication.command.CommandTask{
	final Bp5Control control;
	DisableOfflineMeasureTask(Bp5Control control){
		this.control = control;
	}

	@Override
	public void execute() {
		control.insSet.disableOfflineMeasure();
	}
}
