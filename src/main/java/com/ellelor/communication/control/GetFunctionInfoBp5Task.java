/*
 * Command task that, when executed, asks the BP5 instruction set for its function information.
 */
package com.ellelor.communication.control;

class GetFunctionInfoBp5Task implements com.ellelor.communication.command.CommandTask{
	final Bp5Control control;
	GetFunctionInfoBp5Task(Bp5Control control){
		this.control = control;
	}

	@Override
	public void execute() {
		 control.insSet.getFunctionInfo();
	}
}
