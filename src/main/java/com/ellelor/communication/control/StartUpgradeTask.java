/*
 * Queued by the upgrade control's startUpgrade. When it runs, it reaches the BG5S instruction set
 * through that upgrade control and starts the update.
 */
package com.ellelor.communication.control;

class StartUpgradeTask implements com.ellelor.communication.command.CommandTask{
	
	final Bg5sUpgradeControl upgradeControl;
	StartUpgradeTask(Bg5sUpgradeControl upgradeControl){
		this.upgradeControl = upgradeControl;
	}
	
	@Override
	public void execute() {
		upgradeControl.control.insSet.startUpdate();

	}

}
