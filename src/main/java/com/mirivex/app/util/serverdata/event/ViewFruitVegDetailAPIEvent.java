/*
 * Timed event for a fruit and vegetable detail page, filled the same way as the plant detail
 * event: name in p1, view-all flag in p2 as "1" or "0", id as model id.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

public class ViewFruitVegDetailAPIEvent extends TimerAPIEvent {

    public ViewFruitVegDetailAPIEvent(From _from, String flower, boolean all, long flowerId) {
        super(EventType.VIEW_FRUIT_VEG_DETAIL);
        this.setFrom(_from);
        this.setP1(flower);
        this.setP2(all);
        this.setModelId(flowerId);
    }

    public void setFlower(String flower) {
        this.setP1(flower);
    }

    public void setViewMore(boolean viewMore) {
        this.setP2(viewMore);
    }
}
