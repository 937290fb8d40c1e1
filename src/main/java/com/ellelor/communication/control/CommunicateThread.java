/*
 * Runs one communication pass with the meter on its own thread, bracketed by beginCommunication
 * and endCommunication. The call form is picked from the control's communicationMode.
 */
package com.ellelor.communication.control;

import android.os.SystemClock;

import com.ellelor.androidbg.audio.AudioTrackManager;

class CommunicateThread extends Thread{
	
	final Bg1Control control;
	final String code;
	CommunicateThread(Bg1Control control,String code){
		this.control = control;
		this.code = code;
	}
	@Override
    public void run(){
        this.control.beginCommunication();
        // A mode other than the two checked values skips communication but still runs both bracket
        // calls.
        if (this.control.communicationMode == 16716549) {
            Bg1Control.communicateWithAddress(control,this.code);
        } else if (this.control.communicationMode == 16716548) {
            // In the second mode, an optional 1.5 s pause comes before the shared
            // AudioTrackManager.inCommunication flag is set.
            if (this.control.waitBeforeCommunicate) {
                SystemClock.sleep(1500L);
                AudioTrackManager.inCommunication = true;
            }
            Bg1Control.communicateWithAddress(control,this.code, false);
        }
        this.control.endCommunication();
    }
}
