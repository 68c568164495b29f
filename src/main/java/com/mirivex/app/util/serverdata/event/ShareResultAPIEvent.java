/*
 * Records the outcome of a share as a SHARE_RESULT client tracking event, holding the source page,
 * share media, a ShareStatus and a model id in inherited event fields.
 */
package com.mirivex.app.util.serverdata.event;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

public class ShareResultAPIEvent extends TrackClientEvent {

    public static enum ShareStatus{
        None,
        Success,
        Cancel,
        Error
    }
    public ShareResultAPIEvent(From shareFromPage, SHARE_MEDIA shareMedia, ShareStatus status, long id) {
        super(EventType.SHARE_RESULT);
        this.setFrom(shareFromPage);
        this.setP1(shareMedia);
        this.setP2(status);
        this.setModelId(id);
    }
}
