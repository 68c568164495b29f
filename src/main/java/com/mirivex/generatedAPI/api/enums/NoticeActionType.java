/*
 * Maps NoticeActionType constants to int codes 0 to 7 and back, and also accepts exact constant
 * names. It throws ParameterCheckFailException instead of returning null for unknown input.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum NoticeActionType {
    NONE(0),
    OPEN_ITEM(1),
    OPEN_URL(2),
    OPEN_ACTIVITY(3),
    OPEN_ARTICLE(4),
    OPEN_POST(5),
    DELETE_POST(6),
    OPEN_HOME_PAGE(7),
    ;

    
    /**
     * Code compared by fromValue, set from the constructor argument.
     */
    public final int value;
    
    
    NoticeActionType(int value) {
        this.value = value;
    }
    
    /**
     * For example, 6 returns DELETE_POST and 8 throws.
     */
    public static NoticeActionType fromValue(int value) {
        for (NoticeActionType o : NoticeActionType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum NoticeActionType");
    }
    
    /**
     * Case-sensitive; "open_url" throws.
     */
    public static NoticeActionType fromName(String name) {
        for (NoticeActionType o : NoticeActionType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum NoticeActionType");
    }
}
