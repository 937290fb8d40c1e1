/*
 * Waits two seconds, then runs the control's check inside a communication bracket, but only if no
 * earlier check has passed. It clears isChecking at the end either way.
 */
package com.ellelor.communication.control;

class DelayedCheckThread extends Thread {
	
	final Bg1Control control;
	
	
	
	DelayedCheckThread(Bg1Control control){
		this.control = control;
	}
	
	@Override
    public void run(){
    	try{
   			Thread.sleep(2000L);
        }catch(InterruptedException e){
        	// An interrupt only cuts the wait short; the check still runs.
        	e.printStackTrace();
        }
    	if(control.checkPassed == false){
            control.beginCommunication();
            control.checkPassed = control.performCheck();
            control.endCommunication();
        }
        control.isChecking = false;
    }
}
