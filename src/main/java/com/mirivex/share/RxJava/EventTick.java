/*
 * Pairs an Event with its creation time and a binded flag that starts false.
 */
package com.mirivex.share.RxJava;

import java.util.Date;

/**
 * 标记生成event的时间
 */
public class EventTick {

    boolean binded = false;
    Event event;
    Date createdAt;

    EventTick(Event event){
        this.event = event;
        createdAt = new Date();
    }
}
