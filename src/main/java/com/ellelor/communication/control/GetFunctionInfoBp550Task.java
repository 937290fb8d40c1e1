/*
 * Command task that, when executed, asks the BP550 instruction set for its function information.
 */
package com.ellelor.communication.control;

class GetFunctionInfoBp550Task implements com.ellelor.communication.command.CommandTask{
	final Bp550BTControl control;
	GetFunctionInfoBp550Task(Bp550BTControl control){
		this.control = control;
	}

	@Override
	public void execute() {
		 control.insSet.getFunctionInfo();
	}
}
