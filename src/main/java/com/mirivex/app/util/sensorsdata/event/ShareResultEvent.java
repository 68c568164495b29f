/*
 * Builds a ShareResult event from item id, channel, page, template and status; itemId is unboxed
 * and must not be null.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ShareResultEvent extends SensorsDataEvent{

    public ShareResultEvent(Long itemId, String channel,String fromPage,String template,String status) {
        super("ShareResult");
        addProperty("ShareItemId",itemId);
        addProperty("ShareFromPage",fromPage);
        addProperty("ShareChannel", channel);
        addProperty("ShareTemplate",template);
        addProperty("ShareStatus",status);
    }
}
