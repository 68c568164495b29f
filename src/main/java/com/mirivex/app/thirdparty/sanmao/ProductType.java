/*
 * Converts integer product codes (0, 1, 2) or exact constant names into enum constants, and throws
 * ParameterCheckFailException for anything that does not match.
 */
package com.mirivex.app.thirdparty.sanmao;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ProductType {
    SCENIC(0), CITY(1), COUNTRY(2);
    public final int value;

    ProductType(int value) {
        this.value = value;
    }

    public static ProductType fromValue(int value) {
        for (ProductType e : values()) {
            if (e.value == value)
                return e;
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ProductType");
    }

    /**
     * Name matching is case-sensitive, so "scenic" fails, and a null name matches nothing and also
     * throws.
     */
    public static ProductType fromName(String name) {
        for (ProductType e : values()) {
            if (e.name().equals(name))
                return e;
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum ProductType");
    }
}
