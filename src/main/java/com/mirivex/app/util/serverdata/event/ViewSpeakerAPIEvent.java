/*
 * Reports viewing a speaker profile with the source and speaker id; it is untimed, so the interval
 * stays at its default of 0.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;

/*
  浏览达人事件
 */
public class ViewSpeakerAPIEvent extends TrackClientEvent {

    public ViewSpeakerAPIEvent(From _from, Long speakerId) {
        super(EventType.VIEW_SPEAKER_DETAIL);
        this.setFrom(_from);
        this.setModelId(speakerId);
    }
}
