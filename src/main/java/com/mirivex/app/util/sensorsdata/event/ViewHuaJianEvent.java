/*
 * Timed ViewHuaJian event; SpendTime spans construction to send.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ViewHuaJianEvent extends TimerEvent{

    public ViewHuaJianEvent() {
        super("ViewHuaJian");
    }

}
