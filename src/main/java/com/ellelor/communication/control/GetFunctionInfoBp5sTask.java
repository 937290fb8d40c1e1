/*
 * Command task that, when executed, asks the BP5S instruction set for its function information.
 */
package com.ellelor.communication.control;

class GetFunctionInfoBp5sTask implements com.ellelor.communication.command.CommandTask{
	final Bp5sControl control;
	GetFunctionInfoBp5sTask(Bp5sControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.getFunctionInfo();
	}
}
