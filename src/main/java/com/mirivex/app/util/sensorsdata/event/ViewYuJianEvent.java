/*
 * Timed ViewYuJian event; SpendTime spans construction to send.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ViewYuJianEvent extends TimerEvent{

    public ViewYuJianEvent() {
        super("ViewYuJian");
    }

}
