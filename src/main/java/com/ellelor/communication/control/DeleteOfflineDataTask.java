/*
 * Command task that, when executed, has the BG5S instruction set delete its offline data.
 */
package com.ellelor.communication.control;

class DeleteOfflineDataTask implements com.ellelor.communication.command.CommandTask{
	final Bg5sControl control;
	DeleteOfflineDataTask(Bg5sControl control){
		this.control = control;
	}
	@Override
	public void execute() {
		control.insSet.deleteOfflineData();
	}
}
