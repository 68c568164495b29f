/*
 * Reports viewing a scenic spot detail with the source, the spot id and a caller-supplied
 * interval; it has no timer, so the interval is sent as given.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

/*
  浏览景区详情事件
 */
public class ViewScenicAPIEvent extends TrackClientEvent {

    public ViewScenicAPIEvent(From _from, Long scenicId, int interval) {
        super(EventType.VIEW_SCENIC_DETAIL);
        this.setFrom(_from);
        this.setModelId(scenicId);
        this.setInterval(interval);
    }
}
