/*
 * Analytics event ClickTakePhoto, whose Entrance property records where photo capture was started.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ClickTakePictureEvent extends SensorsDataEvent{
    /**
     * Private, so Entrance can only take the four fixed labels chosen by the factory methods
     * below.
     */
    private ClickTakePictureEvent(String entrance) {
        super("ClickTakePhoto");
        addProperty("Entrance", entrance);
    }

    public static ClickTakePictureEvent createNearbyClickTakePictureEvent() {
        return new ClickTakePictureEvent("附近");
    }
    public static ClickTakePictureEvent createHomePageClickTakePictureEvent() {
        return new ClickTakePictureEvent("个人主页");
    }

    public static ClickTakePictureEvent createBackFromResultClickTakePictureEvent() {
        return new ClickTakePictureEvent("重拍");
    }

    public static ClickTakePictureEvent createActivityClickTakePictureEvent() {
        return new ClickTakePictureEvent("活动");
    }
}
