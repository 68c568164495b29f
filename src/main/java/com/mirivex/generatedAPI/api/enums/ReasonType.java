/*
 * Converts ReasonType constants to and from int codes 0 to 2 or exact names, throwing
 * ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ReasonType {
    TypeCommon(0),
    TypeRecgError(1),
    TypeFeedback(2),
    ;

    
    /**
     * fromValue compares this code rather than the declaration position.
     */
    public final int value;
    
    
    ReasonType(int value) {
        this.value = value;
    }
    
    /**
     * For example, 1 returns TypeRecgError, and 3 or any negative value throws.
     */
    public static ReasonType fromValue(int value) {
        for (ReasonType o : ReasonType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ReasonType");
    }
    
    /**
     * Case-sensitive match on name(); "typefeedback" and null both throw.
     */
    public static ReasonType fromName(String name) {
        for (ReasonType o : ReasonType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum ReasonType");
    }
}
