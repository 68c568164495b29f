/*
 * Timed ViewWanTu event; SpendTime spans construction to send.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ViewWanTuEvent extends TimerEvent{

    public ViewWanTuEvent() {
        super("ViewWanTu");
    }

}
