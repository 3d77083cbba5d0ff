/*
 * Logs elapsed milliseconds between calls: start sets a reference time, and each lap logs the gap
 * since the last start or lap and then resets it.
 */
package com.telvelia.profile;

import javax.inject.Inject;

import roboguice.util.Ln;

public class LapTimerHelper {
    @Inject
    LapTimerHelper(){
    }
    private long mLastTime;
    public void start(){
        mLastTime = System.currentTimeMillis();
    }
    public void lap(String message){
        long thisTime = System.currentTimeMillis();
        Ln.e(message +  " " + (thisTime - mLastTime));
        mLastTime = thisTime;
    }

}
