/*
 * Base callback whose receiveResult gets the success flag, error, message and typed result in a
 * single call.
 */
package com.mirivex.share.server;

import com.mirivex.share.RxJava.Event;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ResultReceiver<T> {
    private static ConcurrentHashMap<String, Event> eventMapper = new ConcurrentHashMap();

    protected ResultReceiver() {
    }

    public abstract void receiveResult(Boolean success, ErrorCode error, String message, T result);
}
