/*
 * Builds a SaveShareTemplate event from type, source and item id; the id is stored under itemId
 * and must be non-null.
 */
package com.mirivex.app.util.sensorsdata.event;

public class SaveShareTemplateEvent extends SensorsDataEvent{

    public SaveShareTemplateEvent(String type, String source, Long itemId) {
        super("SaveShareTemplate");

        addProperty("Source", source);
        addProperty("itemId", itemId);
        addProperty("Type", type);
    }
}
