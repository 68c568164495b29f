/*
 * Resolves EngineType constants from int codes 0 to 2 or from exact names, throwing
 * ParameterCheckFailException rather than returning null on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum EngineType {
    TypeCommon(0),
    TypeChenshan(1),
    TypeFruitVeg(2),
    ;

    
    /**
     * Lookup key read by fromValue.
     */
    public final int value;
    
    
    EngineType(int value) {
        this.value = value;
    }
    
    /**
     * Scans values() in order: 2 yields TypeFruitVeg and 5 throws.
     */
    public static EngineType fromValue(int value) {
        for (EngineType o : EngineType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum EngineType");
    }
    
    /**
     * Case-sensitive; "typecommon" and null both throw.
     */
    public static EngineType fromName(String name) {
        for (EngineType o : EngineType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum EngineType");
    }
}
