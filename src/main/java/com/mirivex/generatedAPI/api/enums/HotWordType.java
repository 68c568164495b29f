/*
 * Converts HotWordType constants to and from int codes 0 and 1 or exact names; any miss throws
 * ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum HotWordType {
    TypeSearch(0),
    TypeMap(1),
    ;

    
    /**
     * Lookup key for fromValue.
     */
    public final int value;
    
    
    HotWordType(int value) {
        this.value = value;
    }
    
    /**
     * 0 returns TypeSearch and 1 returns TypeMap; anything else throws.
     */
    public static HotWordType fromValue(int value) {
        for (HotWordType o : HotWordType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum HotWordType");
    }
    
    /**
     * Only the exact strings "TypeSearch" and "TypeMap" match; null throws.
     */
    public static HotWordType fromName(String name) {
        for (HotWordType o : HotWordType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum HotWordType");
    }
}
