/*
 * Reports a tap on the camera entry: the source goes in from and the clicked flag in p1 as "1" or
 * "0".
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

/*
  camera 入口点击事件
 */
public class ClickCameraAPIEvent extends TrackClientEvent {

    public ClickCameraAPIEvent(From _from, boolean _clicked) {
        super(EventType.CLICK_CAMERA);
        this.setFrom(_from);
        this.setP1(_clicked);
    }

}
