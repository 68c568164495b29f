/*
 * Timed event for a plant detail page: the name goes in p1 and the view-all flag in p2 as "1" or
 * "0". The setters let a caller update both while the timer runs, and a null name leaves p1
 * unchanged.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

/*
  界面浏览植物详情事件
 */
public class ViewFlowerDetailAPIEvent extends TimerAPIEvent {

    public ViewFlowerDetailAPIEvent(From _from, String flower, boolean all, long flowerId) {
        super(EventType.VIEW_FLOWER_DETAIL);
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
