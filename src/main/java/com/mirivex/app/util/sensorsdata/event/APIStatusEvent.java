/*
 * Builds an APIStatus timed analytics event that carries a message name, two common parameters and
 * an optional error code. It is sent by ending its timer, logging its properties and
 * force-tracking it through the shared SensorsDataManager.
 */
package com.mirivex.app.util.sensorsdata.event;

import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.sensorsdata.SensorsDataManager;

public class APIStatusEvent extends TimerEvent {
    public APIStatusEvent(String messageName, String commonParam1, String commonParam2) {
        super("APIStatus");
        this.addProperty("Message", messageName);
        this.addProperty("CommonParam1", commonParam1);
        this.addProperty("CommonParam2", commonParam2);
    }

    /**
     * Writes under the same CommonParam2 key the constructor filled, so the value can be set after
     * the event is built.
     */
    public void setParam2(String param2){
        this.addProperty("CommonParam2", param2);
    }

    public void setErrorCode(int errorCode){
        this.addProperty("ErrorCode", errorCode);
    }

    @Override
    public void send() {
        this.endTimer();
        LogUtils.d("SensorsData666", this.getName() + "=" + this.properties.toString());
        SensorsDataManager.sharedInstance().forceTrack(this);
    }
}
