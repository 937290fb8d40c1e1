package com.ellelor.communication.control;

class StartMeasureBp3lTask implements com.ellelor.communication.command.CommandTask{
	final Bp3lControl control;
	StartMeasureBp3lTask(Bp3lControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		// measureStartTime is set only after startMeasure returns.
		control.insSet.startMeasure();
		
		// remember the start time, shifted back by 290 ms
		control.measureStartTime = System.currentTimeMillis() - 290L;
	}
}
