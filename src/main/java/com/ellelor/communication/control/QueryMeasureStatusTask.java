/*
 * Command task that, when executed, asks the BP5S instruction set for the measurement status.
 */
package com.ellelor.communication.control;

class QueryMeasureStatusTask implements com.ellelor.communication.command.CommandTask{
	final Bp5sControl control;
	QueryMeasureStatusTask(Bp5sControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.queryMeasureStatus();
	}
}
