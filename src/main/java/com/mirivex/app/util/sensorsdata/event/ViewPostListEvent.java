/*
 * Builds an event named ViewPostListEvent whose Source property is the constant's name.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ViewPostListEvent extends SensorsDataEvent{

    public enum Source{
        User,Other,Find
    }
    public ViewPostListEvent(Source source) {
        super("ViewPostListEvent");
        addProperty("Source", source.toString());
    }
}
