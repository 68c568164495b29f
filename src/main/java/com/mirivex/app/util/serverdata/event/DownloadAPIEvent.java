/*
 * Reports a download, carrying only the source and the item id as model id; p1, p2 and interval
 * keep their defaults.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

/*
  下载事件
 */
public class DownloadAPIEvent extends TrackClientEvent {
    public DownloadAPIEvent(From _from, Long _flowerId) {
        super(EventType.DOWNLOAD);
        this.setFrom(_from);
        this.setModelId(_flowerId);
    }
}
