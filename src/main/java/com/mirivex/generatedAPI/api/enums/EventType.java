/*
 * Assigns each EventType an int code from 0 to 17 and converts codes or exact constant names back
 * to constants by scanning values(). Any unmatched input ends in ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum EventType {
    NONE(0),
    CLICK_CAMERA(1),
    EXIT_RECOGNIZE(2),
    DOWNLOAD(3),
    VIEW_FLOWER_DETAIL(4),
    CLICK_SHARE(5),
    SHARE_RESULT(6),
    VIEW_ARTICLE_DETAIL(7),
    VIEW_POST_DETAIL(8),
    VIEW_ACTIVITY_DETAIL(9),
    VIEW_SPEAKER_DETAIL(10),
    VIEW_SCENIC_DETAIL(11),
    VIEW_FOOTPRINT_DETAIL(12),
    VIEW_ADVERTISEMENT_DETAIL(13),
    CLICK_FRUIT_VEG_TAB(14),
    VIEW_FRUIT_VEG_DETAIL(15),
    CLICK_DAILY_SIGN(16),
    CLICK_DO_NOT_REMIND(17)
    ;

    /**
     * fromValue matches on this field; if two constants shared a code, it would return the earlier
     * declared one.
     */
    public final int value;


    EventType(int value) {
        this.value = value;
    }

    /**
     * For example, 16 returns CLICK_DAILY_SIGN and 18 throws.
     */
    public static EventType fromValue(int value) {
        for (EventType o : EventType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum EventType");
    }

    /**
     * Exact match on name(); null and mis-cased names throw.
     */
    public static EventType fromName(String name) {
        for (EventType o : EventType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum EventType");
    }
}
