/*
 * Translates DeviceRegion constants to and from int codes 0 to 3 and exact names. No default
 * constant is returned; every miss throws ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum DeviceRegion {
    MAINLAND(0),
    TAIWAN(1),
    MACAO(2),
    HONGKONG(3),
    ;

    
    public final int value;
    
    
    DeviceRegion(int value) {
        this.value = value;
    }
    
    /**
     * Linear scan in declaration order: 2 gives MACAO and 4 throws.
     */
    public static DeviceRegion fromValue(int value) {
        for (DeviceRegion o : DeviceRegion.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum DeviceRegion");
    }
    
    /**
     * Only exact name() strings match, so "Macao" or null throws.
     */
    public static DeviceRegion fromName(String name) {
        for (DeviceRegion o : DeviceRegion.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum DeviceRegion");
    }
}
