/*
 * Builds a ClickBanner event from an item id and name; a null itemId fails on unboxing.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ClickBannerEvent extends SensorsDataEvent{

    public ClickBannerEvent(Long itemId, String itemName) {
        super("ClickBanner");
        addProperty("ItemId",itemId);
        addProperty("ItemName",itemName);
    }

}
