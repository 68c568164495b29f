/*
 * Base for events timed from construction: send records the elapsed seconds as SpendTime, then
 * logs.
 */
package com.mirivex.app.util.sensorsdata.event;

public abstract class TimerEvent extends SensorsDataEvent{

    private long start = 0;

    public TimerEvent(String eventName) {
        super(eventName);
        start = System.currentTimeMillis();
    }

    public void endTimer(){
        // Example: an event built at 10000 ms and sent at 12500 gives SpendTime 2.5.
        double duration = System.currentTimeMillis() - start;
        addProperty("SpendTime",duration/1000);
    }

    @Override
    public void send(){
        endTimer();
        super.send();
    }
}
