/*
 * Maps PhotoFrom constants to int codes 0 to 4 and back, and also by exact name, throwing
 * ParameterCheckFailException for unknown input.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum PhotoFrom {
    CAMERA(0),
    FRONTCAMERA(1),
    ALBUM(2),
    ONESTEP(3),
    ALI_AR(4),
    ;

    
    /**
     * Key compared by fromValue.
     */
    public final int value;
    
    
    PhotoFrom(int value) {
        this.value = value;
    }
    
    /**
     * For example, 4 returns ALI_AR and 5 throws.
     */
    public static PhotoFrom fromValue(int value) {
        for (PhotoFrom o : PhotoFrom.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum PhotoFrom");
    }
    
    /**
     * "Camera" or null throws; only exact name() strings match.
     */
    public static PhotoFrom fromName(String name) {
        for (PhotoFrom o : PhotoFrom.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum PhotoFrom");
    }
}
