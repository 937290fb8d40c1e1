/*
 * Checks the requested alarm ids and sends the distinct ones, in ascending order, to the watch
 * through the control's instruction set. An empty array or any id outside 1 to 3 reports an error
 * and sends nothing.
 */
package com.ellelor.communication.control;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class AlarmClockDetailTask implements com.ellelor.communication.command.CommandTask{
	final WatchControl control;
	final int[] ids;
	AlarmClockDetailTask(WatchControl control, int[] ids){
		this.control = control;
		this.ids = ids;
	}
	@Override
	public void execute() {
		if(ids.length == 0){
        	control.reportError("getAlarmClockDetail() parameter can not be empty.");
        	return;
        }
		// collect the distinct alarm ids
		Set<Integer> set = new HashSet<Integer>(); 
        for(int id:ids){
        	if(id >=1 && id<=3){
        		set.add(id);
        	}else{
        		// One bad id stops the whole request, even after valid ids were collected.
        		control.reportError("getAlarmClockDetail() parameter should be 1, 2 or 3.");
        		return;        		
        	}
        }
        
		// Example: ids {3, 1, 3} collapse to the set {1, 3}. The sort is needed because HashSet
		// iteration order is unspecified, so {1, 3} is what gets sent.
		int[] sortedIds = new int[set.size()];
        int i = 0;
        for (Integer integer : set) {

        	sortedIds[i++] = integer;
        }
        Arrays.sort(sortedIds);
       
        
		control.insSet.a7Ins(sortedIds);
	}
}
