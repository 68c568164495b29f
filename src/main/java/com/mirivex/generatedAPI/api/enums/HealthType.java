/*
 * Maps HealthType constants to int codes 0 and 1 and back, and also by exact name, throwing
 * ParameterCheckFailException for anything else.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum HealthType {
    Other(0),
    Diabetes(1),
    ;

    
    /**
     * Code read by fromValue.
     */
    public final int value;
    
    
    HealthType(int value) {
        this.value = value;
    }
    
    /**
     * 1 returns Diabetes, and 2 throws.
     */
    public static HealthType fromValue(int value) {
        for (HealthType o : HealthType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum HealthType");
    }
    
    /**
     * "diabetes" throws because the name() comparison is case-sensitive; null throws as well.
     */
    public static HealthType fromName(String name) {
        for (HealthType o : HealthType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum HealthType");
    }
}
