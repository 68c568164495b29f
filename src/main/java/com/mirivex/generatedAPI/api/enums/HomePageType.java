/*
 * Resolves HomePageType constants from int codes 0 to 2 or from exact names, throwing
 * ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum HomePageType {
    TypeAll(0),
    TypeWallpaper(1),
    TypePlantShow(2),
    ;

    
    /**
     * fromValue compares this code instead of ordinal().
     */
    public final int value;
    
    
    HomePageType(int value) {
        this.value = value;
    }
    
    /**
     * For example, 1 returns TypeWallpaper and -1 throws.
     */
    public static HomePageType fromValue(int value) {
        for (HomePageType o : HomePageType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum HomePageType");
    }
    
    /**
     * Exact, case-sensitive match against name(); a null name ends in the exception.
     */
    public static HomePageType fromName(String name) {
        for (HomePageType o : HomePageType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum HomePageType");
    }
}
