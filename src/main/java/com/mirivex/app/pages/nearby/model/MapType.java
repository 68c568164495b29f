/*
 * Two map kinds, each keyed by an int value. Each can be looked up from that int or from the
 * constant's exact name.
 */
package com.mirivex.app.pages.nearby.model;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum MapType {

    COMMON(0),
    SANMAO(1);

    public int value;

    MapType(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order and stops at the first match. An unknown int such as 2 throws
     * ParameterCheckFailException instead of returning null.
     */
    public static MapType fromValue(int value) {
        MapType obj = null;
        for (MapType v : MapType.values()) {
            if (v.value == value) {
                obj = v;
                break;
            }
        }
        if (obj == null) {
            throw new ParameterCheckFailException(
                    "incorrect value " + value + " for enum MapType");
        }
        return obj;
    }

    /**
     * Matching uses case-sensitive String.equals, so "common" throws. null also throws, because
     * name().equals(null) is false.
     */
    public static MapType fromName(String name) {
        MapType obj = null;
        for (MapType v : MapType.values()) {
            if (v.name().equals(name)) {
                obj = v;
                break;
            }
        }
        if (obj == null) {
            throw new ParameterCheckFailException(
                    "incorrect name " + name + " for enum MapType");
        }
        return obj;
    }
}
