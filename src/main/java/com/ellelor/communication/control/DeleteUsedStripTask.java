/*
 * Command task that, when executed, calls the BG5S instruction set's deleteUsedStrip.
 */
package com.ellelor.communication.control;

class DeleteUsedStripTask implements com.ellelor.communication.command.CommandTask{
	final Bg5sControl control;
	DeleteUsedStripTask(Bg5sControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.deleteUsedStrip();
	}
}
