/*
 * Timed ClickInYuJian event whose Type is fixed at construction and whose SpendTime runs until
 * send.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ClickInYuJianTimerEvent extends TimerEvent{

    public enum Type{reLocate,refresh,search,message, item, card, scenic, hongyue;}

    public ClickInYuJianTimerEvent(Type type) {
        super("ClickInYuJian");
        addProperty("Type",type.toString());
    }
}
