/*
 * Six kinds of map marker, each with an int value equal to its declaration position, 0 to 5. There
 * are lookups by that int or by exact constant name, and both throw ParameterCheckFailException
 * when nothing matches.
 */
package com.mirivex.app.pages.nearby.model;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum MarkerType {

    ITEM(0),
    SCENIC(1),
    TRAVEL_SCENIC(2),
    DISTRIBUTION(3),
    SM_SCENIC(4),
    SM_DISTRIBUTION(5);

    public int value;

    MarkerType(int value) {
        this.value = value;
    }

    /**
     * Linear scan of values(). For example, fromValue(3) returns DISTRIBUTION, while fromValue(6)
     * or fromValue(-1) throws instead of returning null.
     */
    public static MarkerType fromValue(int value) {
        MarkerType obj = null;
        for (MarkerType v : MarkerType.values()) {
            if (v.value == value) {
                obj = v;
                break;
            }
        }
        if (obj == null) {
            throw new ParameterCheckFailException(
                    "incorrect value " + value + " for enum MarkerType");
        }
        return obj;
    }

    /**
     * Case-sensitive, so "SCENIC" resolves but "scenic" throws. A null name also throws, since
     * equals(null) is false for every constant.
     */
    public static MarkerType fromName(String name) {
        MarkerType obj = null;
        for (MarkerType v : MarkerType.values()) {
            if (v.name().equals(name)) {
                obj = v;
                break;
            }
        }
        if (obj == null) {
            throw new ParameterCheckFailException(
                    "incorrect name " + name + " for enum MarkerType");
        }
        return obj;
    }
}
