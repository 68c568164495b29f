/*
 * Reports viewing an advertisement detail by id; from is set to NONE explicitly, the same value
 * the base class already defaults to.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

/*
  查看广告详情事件
 */
public class ViewAdvertisementAPIEvent extends TrackClientEvent {

    public ViewAdvertisementAPIEvent(Long _flowerId) {
        super(EventType.VIEW_ADVERTISEMENT_DETAIL);
        this.setModelId(_flowerId);
        this.setFrom(From.NONE);
    }
}
