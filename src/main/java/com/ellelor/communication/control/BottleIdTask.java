/*
 * Picks a bottle id by mode: mode 1 parses the code and mode 2 uses a fixed id. It then sends the
 * id with the strip details to the meter and records the strip type on the control.
 */
package com.ellelor.communication.control;

class BottleIdTask implements com.ellelor.communication.command.CommandTask{
	final Bg5Control control;
	final int mode;
	final String code;
	final int stripType;
	final int stripCount;
	final String expireDate;
	
	BottleIdTask(Bg5Control control, int mode, String code,int stripType,int stripCount,String expireDate){
		this.control = control;
		this.mode = mode;
		this.code = code;
		this.stripType = stripType;
		this.stripCount = stripCount;
		this.expireDate = expireDate;
	}
	@Override
	public void execute() {
		// For any mode other than 1 or 2, the control's previously stored bottleId is used
		// unchanged.
		if (mode == 1) {
            control.bottleId = control.parseBottleId(code);
        } else if (mode == 2) {
            // fixed bottle id 0xFFFFFFFF as an unsigned value
            control.bottleId = 4294967295L;
        }
        // The stripType is stored only after a positive id is sent; an id of 0 or below changes
        // nothing.
        if (control.bottleId > 0L) {
            control.insSet.setBottleId(2, mode, stripType, control.bottleId, code,stripCount,expireDate, true);
            control.stripType = stripType;
        }
	}

}
