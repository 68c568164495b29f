/*
 * Maps DeviceType constants to int codes 0 to 5 and back, and also accepts the exact constant
 * name; unknown input throws ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum DeviceType {
    ANDROID(0),
    IOS(1),
    WEB(2),
    WXAPP(3),
    WXPublic(4),
    APAPP(5),
    ;

    
    /**
     * This code is what fromValue compares, instead of ordinal().
     */
    public final int value;
    
    
    DeviceType(int value) {
        this.value = value;
    }
    
    /**
     * For example, 3 returns WXAPP and 6 throws.
     */
    public static DeviceType fromValue(int value) {
        for (DeviceType o : DeviceType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum DeviceType");
    }
    
    /**
     * "WXPUBLIC" throws, since only the exact name "WXPublic" matches.
     */
    public static DeviceType fromName(String name) {
        for (DeviceType o : DeviceType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum DeviceType");
    }
}
