/*
 * Timed ViewPersonal event; SpendTime spans construction to send.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ViewPersonalEvent extends TimerEvent{

    public ViewPersonalEvent() {
        super("ViewPersonal");
    }
}
