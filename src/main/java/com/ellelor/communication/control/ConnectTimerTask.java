/*
 * Timer callback that forwards each tick to the control. On a tick where the control has no
 * communication thread yet, it starts the control's runnable on a new thread.
 */
package com.ellelor.communication.control;

import java.util.TimerTask;

class ConnectTimerTask extends TimerTask{

	final Bg1Control control;
	
		
	ConnectTimerTask(Bg1Control control){
		this.control = control;
	}
	@Override
	public void run() {
		this.control.onTimerTick();
		// start the communication thread only once
        if (control.communicationThread == null) {
        	control.communicationThread = new Thread(control.communicationRunnable);
        	control.communicationThread.start();
        }
	}

}
