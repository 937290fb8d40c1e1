package com.ellelor.communication.control;

/**
 * No range check here; the unit goes to insSet as given.
 */
class SetUnitBg5sTask implements com.ellelor.communication.command.CommandTask{
	final Bg5sControl control;
	final int unit;
	
	SetUnitBg5sTask(Bg5sControl control, int unit){
		this.control = control;
		this.unit = unit;
	}
	@Override
	public void execute() {
		control.insSet.setUnit(unit);
	}
}
