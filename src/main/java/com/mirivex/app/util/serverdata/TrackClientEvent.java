/*
 * Base for analytics events sent to the server: a subclass fixes the event type in its
 * constructor, fills the optional from, p1, p2, model id and interval fields through the protected
 * setters, then calls send. send packs the current field values into one TrackEventMessage and
 * posts it in the background. Nothing is reset after sending, so a second send posts the same
 * values again.
 */
package com.mirivex.app.util.serverdata;

import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogUtils;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.event.TrackEventMessage;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public abstract class TrackClientEvent {

    private final EventType event;
    /**
     * Defaults to NONE so events built with the one-argument constructor still carry a source.
     */
    private From from = From.NONE;
    private String p1;
    private String p2;
    private Long modelId;
    private Integer interval = 0;

    protected TrackClientEvent(EventType _event) {
        this.event = _event;
    }

    protected TrackClientEvent(EventType _event, From _from) {
        this.event = _event;
        this.from = _from;
    }

    protected From getFrom() {
        return from;
    }

    protected void setFrom(From from) {
        this.from = from;
    }

    protected String getP1() {
        return p1;
    }

    /**
     * Null leaves the current value in place; a Boolean becomes "1" or "0", anything else its
     * String.valueOf text, so setP1(true) stores "1" and setP1(42L) stores "42". setP2 follows the
     * same rule.
     */
    protected void setP1(Object value) {
        if (value == null)
            return;
        if (value instanceof Boolean) {
            boolean b = (boolean) value;
            this.p1 = (b ? "1" : "0");
        } else {
            p1 = String.valueOf(value);
        }
    }

    protected String getP2() {
        return p2;
    }

    protected void setP2(Object value) {
        if (value == null)
            return;

        if (value instanceof Boolean) {
            boolean b = (boolean) value;
            this.p2 = (b ? "1" : "0");
        } else {
            p2 = String.valueOf(value);
        }
    }

    protected Long getModelId() {
        return modelId;
    }

    protected void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    protected Integer getInterval() {
        return interval;
    }

    protected void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void send() {
        TrackEventMessage eventMessage = new TrackEventMessage(event, from, p1, p2, modelId, interval);
        // The request runs on the io scheduler and its result is only logged, so send returns at
        // once and the caller gets no success or failure signal.
        ClientAccessPoint.sendMessage(eventMessage).subscribeOn(Schedulers.io()).subscribe(new Subscriber<TrackEventMessage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("SensorsData666", e.getMessage());
            }

            @Override
            public void onNext(TrackEventMessage eventMessage) {
                LogUtils.d("SensorsData666", eventMessage.getParams());
            }
        });
    }

}
