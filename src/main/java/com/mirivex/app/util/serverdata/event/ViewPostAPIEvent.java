/*
 * Timed event for reading a post detail; the post id is the model id, and a zero interval means
 * nothing is sent.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

/*
  浏览帖子详情事件
 */
public class ViewPostAPIEvent extends TimerAPIEvent {

    public ViewPostAPIEvent(From _from, Long postId) {
        super(EventType.VIEW_POST_DETAIL);
        this.setFrom(_from);
        this.setModelId(postId);
    }

}
