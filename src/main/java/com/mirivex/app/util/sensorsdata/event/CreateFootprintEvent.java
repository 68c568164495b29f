/*
 * Builds a CreateFootprint event from a source string and an item id; itemId must be non-null to
 * unbox.
 */
package com.mirivex.app.util.sensorsdata.event;

public class CreateFootprintEvent extends SensorsDataEvent{

    public CreateFootprintEvent(String source, Long itemId) {
        super("CreateFootprint");
        addProperty("Source",source);
        addProperty("ItemId",itemId);
    }
}
