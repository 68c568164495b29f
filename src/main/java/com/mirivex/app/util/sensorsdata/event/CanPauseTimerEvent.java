/*
 * Base for events whose SpendTime counts only the time between startTimer and pauseTimer calls.
 * send closes any open interval, stores the total in seconds, then logs through the parent.
 */
package com.mirivex.app.util.sensorsdata.event;

public abstract class CanPauseTimerEvent extends SensorsDataEvent{

    private long start = 0;
    protected double mDuration = 0;
    private boolean isPause = true;

    public CanPauseTimerEvent(String eventName) {
        super(eventName);
    }

    public void pauseTimer(){
        if(!isPause) {
            isPause = true;
            // Example: started at 1000 ms and paused at 3000 adds 2000. isPause starts true, so
            // nothing accrues before startTimer.
            mDuration += (start == 0 ? 0 : System.currentTimeMillis() - start);
            start = 0;
        }
    }

    public void startTimer(){
        if(isPause) {
            isPause = false;
            start = System.currentTimeMillis();
        }
    }

    public void endTimer(){
        mDuration += (start == 0 ? 0 : System.currentTimeMillis() - start);
        addProperty("SpendTime",mDuration/1000);
    }

    @Override
    public void send(){
        endTimer();
        super.send();
    }
}
