/*
 * Timed event for viewing a footprint detail, with the footprint id as model id and the interval
 * taken from the timer.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

/*
  界面浏览足迹事件
 */
public class ViewFootprintDetailAPIEvent extends TimerAPIEvent {

    public ViewFootprintDetailAPIEvent(From _from, long footprintId) {
        super(EventType.VIEW_FOOTPRINT_DETAIL);
        this.setFrom(_from);
        this.setModelId(footprintId);
    }
}
