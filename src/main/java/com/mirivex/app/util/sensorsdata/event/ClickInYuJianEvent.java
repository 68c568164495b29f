/*
 * Records a ClickInYuJian event. The Type property exists only once setType is called, and setType
 * returns this for chaining.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ClickInYuJianEvent extends SensorsDataEvent{

    public enum Type{reLocate,refresh,search,message, item, card, scenic, hongyue;}

    public ClickInYuJianEvent() {
        super("ClickInYuJian");
    }

    public ClickInYuJianEvent setType(Type type){
        addProperty("Type",type.toString());
        return this;
    }
}
