/*
 * Maps seven REST-style actions to fixed integer codes and resolves an action from its code or
 * exact name, throwing ParameterCheckFailException on no match.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum RESTFulAction {
    index(0),
    create(1),
    store(2),
    show(3),
    edit(4),
    update(5),
    destroy(6);
    
    /**
     * Codes run 0 to 6 in declaration order, matching ordinal().
     */
    public final int value;

    RESTFulAction(int value) {
        this.value = value;
    }

    /**
     * fromValue(7) or fromValue(-1) throws.
     */
    public static RESTFulAction fromValue(int value) {
        for (RESTFulAction v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum RESTFulAction");
    }

    /**
     * Case-sensitive: "Index" or null throws.
     */
    public static RESTFulAction fromName(String name) {
        for (RESTFulAction v : values()) {
            if (v.name().equals(name)) {
                return v;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum RESTFulAction");
    }
}
