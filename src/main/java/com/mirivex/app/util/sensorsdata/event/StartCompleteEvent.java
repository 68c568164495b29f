/*
 * Timed StartComplete event; SpendTime spans construction to send.
 */
package com.mirivex.app.util.sensorsdata.event;

public class StartCompleteEvent extends TimerEvent{
    public StartCompleteEvent() {
        super("StartComplete");
    }
}
