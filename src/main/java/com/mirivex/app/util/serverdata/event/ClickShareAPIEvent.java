/*
 * Records a share-button click as a CLICK_SHARE client tracking event, keeping the source page,
 * share media, a key and a model id in inherited event fields; the accessors read those fields
 * back.
 */
package com.mirivex.app.util.serverdata.event;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

public class ClickShareAPIEvent extends TrackClientEvent {
    public ClickShareAPIEvent(From shareFromPage,SHARE_MEDIA shareMedia,String key, long id) {
        super(EventType.CLICK_SHARE);
        this.setFrom(shareFromPage);
        this.setP1(shareMedia);
        this.setP2(key);
        this.setModelId(id);
    }


    public void setShareMedia(SHARE_MEDIA media) {
        this.setP1(media);
    }


    public String getKey(){
        return this.getP2();
    }

    /**
     * Falls back to From.NONE so callers never get null for the source page.
     */
    public From getShareFromPage() {
        return this.getFrom() != null ? this.getFrom() : From.NONE;
    }

    public Long getId() {
        return this.getModelId();
    }
}
