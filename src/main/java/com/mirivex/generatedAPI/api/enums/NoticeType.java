/*
 * Gives each NoticeType an int code from 0 through 19 and turns codes or exact names back into
 * constants by scanning values() in declaration order. Unmatched input raises
 * ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum NoticeType {
    NONE(0),
    UPVOTE(1),
    COMMENT(2),
    IDENTIFIED(3),
    SYSTEM(4),
    CHANGE_NAME(5),
    ITEM_IDENTIFIED(6),
    UPGRADE(7),
    INTEGRAL(8),
    ACTIVITY(9),
    ARTICLE(10),
    POST(11),
    ILLEGAL(12),
    ONE_VOTE(13),
    FIRST_OPEN(14),
    SYSTEM_OPEN(15),
    IDENTIFY_MEDAL_UPGRADE(16),
    AWARD_HONOR(17),
    IDENTIFY_INTEGRAL(18),
    HOME_PAGE(19),
    ;

    
    /**
     * fromValue compares this field, not ordinal(); if a code were repeated, the earlier declared
     * constant would win.
     */
    public final int value;
    
    
    NoticeType(int value) {
        this.value = value;
    }
    
    /**
     * For example, 13 returns ONE_VOTE and 20 throws.
     */
    public static NoticeType fromValue(int value) {
        for (NoticeType o : NoticeType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum NoticeType");
    }
    
    /**
     * Exact name() match; null and mis-cased names throw.
     */
    public static NoticeType fromName(String name) {
        for (NoticeType o : NoticeType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum NoticeType");
    }
}
