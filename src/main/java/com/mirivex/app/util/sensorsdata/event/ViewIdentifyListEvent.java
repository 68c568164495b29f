/*
 * Timed ViewIdentifyList event; the Type key, Card or Slide, exists only after setIsCardType is
 * called.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ViewIdentifyListEvent extends TimerEvent{

    public enum Type{
        Slide, Card
    }

    public ViewIdentifyListEvent() {
        super("ViewIdentifyList");
    }

    public void setIsCardType(boolean isCardType){
        Type type = isCardType ? Type.Card : Type.Slide;
        addProperty("Type", type.toString());
    }
}
