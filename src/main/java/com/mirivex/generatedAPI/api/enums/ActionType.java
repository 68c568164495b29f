/*
 * Converts between ActionType constants and their int codes 0 to 5 or their exact names, throwing
 * ParameterCheckFailException for unknown input.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ActionType {
    NONE(0),
    OPEN_SCENIC(1),
    OPEN_Item(2),
    OPEN_POST(3),
    OPEN_ARTICLE(4),
    OPEN_ACTIVITY(5),
    ;
    public final int value;


    ActionType(int value) {
        this.value = value;
    }

    /**
     * Returns the first constant whose value field equals the argument; for example 3 gives
     * OPEN_POST, and 6 throws.
     */
    public static ActionType fromValue(int value) {
        for (ActionType o : ActionType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ActionType");
    }

    /**
     * The name match is case-sensitive, so "OPEN_ITEM" fails and only "OPEN_Item" returns that
     * constant.
     */
    public static ActionType fromName(String name) {
        for (ActionType o : ActionType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum ActionType");
    }
}
