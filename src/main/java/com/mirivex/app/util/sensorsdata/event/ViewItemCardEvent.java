/*
 * ViewItemCard event that counts slides.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ViewItemCardEvent extends SensorsDataEvent{
    private int count = 0;
    public ViewItemCardEvent() {
        super("ViewItemCard");
    }

    public void increaseSlideCount(){
        // Pre-increment, so the first call stores 1, and Count stays absent until then.
        addProperty("Count", ++count);
    }
}
