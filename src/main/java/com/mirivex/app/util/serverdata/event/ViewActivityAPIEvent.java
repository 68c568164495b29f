/*
 * Reports viewing an activity detail with an interval the caller measured; unlike the timer
 * events, it is sent even when that interval is 0.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EventType;

/*
  查看活动详情事件
 */
public class ViewActivityAPIEvent extends TrackClientEvent {

    public ViewActivityAPIEvent(Long _flowerId, int interval) {
        super(EventType.VIEW_ACTIVITY_DETAIL);
        this.setModelId(_flowerId);
        this.setInterval(interval);
    }
}
