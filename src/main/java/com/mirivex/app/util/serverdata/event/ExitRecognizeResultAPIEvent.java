/*
 * Timed event for leaving the recognition result, with a uid in p1, a shared marker in p2 stored
 * as given, and a model id. One instance can be parked in a static slot guarded by the class lock,
 * so different screens can reach the same running timer.
 */
package com.mirivex.app.util.serverdata.event;

import com.mirivex.generatedAPI.api.enums.EventType;

public class ExitRecognizeResultAPIEvent extends TimerAPIEvent {

    private static ExitRecognizeResultAPIEvent mExitEvent;

    public ExitRecognizeResultAPIEvent() {
        super(EventType.EXIT_RECOGNIZE);
    }

    public void setUid(String uid) {
        setP1(uid);
    }

    public void setIsShared(String isShared) {
        setP2(isShared);
    }

    public String getIsShared() {
        return getP2();
    }

    public void setModel(Long modelId) {
        this.setModelId(modelId);
    }

    synchronized public static ExitRecognizeResultAPIEvent getExitEvent() {
        return mExitEvent;
    }

    synchronized public static void setExitEvent(ExitRecognizeResultAPIEvent exitEvent) {
        mExitEvent = exitEvent;
    }
}
