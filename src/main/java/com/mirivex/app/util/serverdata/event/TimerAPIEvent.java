/*
 * Adds a stopwatch to an event: startTimer and pauseTimer accumulate wall-clock milliseconds, and
 * send folds in any running span and posts only when the total interval is positive.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EventType;

public abstract class TimerAPIEvent extends TrackClientEvent {


    private long start = 0;
    private double mDuration = 0;
    private boolean isPause = true;

    public TimerAPIEvent(EventType _eventType) {
        super(_eventType);
    }


    public void pauseTimer() {
        if (!isPause) {
            isPause = true;
            mDuration += (start == 0) ? 0 : System.currentTimeMillis() - start;
            start = 0;
        }
    }

    public void startTimer() {
        if (isPause) {
            isPause = false;
            start = System.currentTimeMillis();
        }
    }

    private void endTimer() {
        mDuration += (start == 0) ? 0 : (System.currentTimeMillis() - start);
        this.setInterval((int) mDuration);
    }


    @Override
    public void send() {
        this.endTimer();
        // Example: started at 1000 ms, paused at 4000, restarted at 10000 and sent at 12000 gives
        // an interval of 5000; an event that was never started stays at 0 and is dropped.
        if (this.getInterval() > 0) {
            super.send();
        }

    }
}
