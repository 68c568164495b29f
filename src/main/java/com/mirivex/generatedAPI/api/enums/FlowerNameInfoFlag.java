/*
 * Converts FlowerNameInfoFlag constants to and from int codes 0 to 2 or exact names, throwing
 * ParameterCheckFailException for unknown input.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum FlowerNameInfoFlag {
    None(0),
    Display(1),
    Category(2),
    ;

    
    /**
     * fromValue compares this code rather than ordinal().
     */
    public final int value;
    
    
    FlowerNameInfoFlag(int value) {
        this.value = value;
    }
    
    /**
     * For example, 2 returns Category, and 3 throws because no constant carries it.
     */
    public static FlowerNameInfoFlag fromValue(int value) {
        for (FlowerNameInfoFlag o : FlowerNameInfoFlag.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum FlowerNameInfoFlag");
    }
    
    /**
     * "NONE" throws; only the exact "None" matches.
     */
    public static FlowerNameInfoFlag fromName(String name) {
        for (FlowerNameInfoFlag o : FlowerNameInfoFlag.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum FlowerNameInfoFlag");
    }
}
