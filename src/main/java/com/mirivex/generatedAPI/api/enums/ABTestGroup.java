/*
 * Maps between ABTestGroup constants and the int codes or exact names that stand for them, and
 * throws ParameterCheckFailException on anything unknown.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ABTestGroup {
    VipServicePage(0),
    ;
    public final int value;


    ABTestGroup(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order, so fromValue(0) returns VipServicePage and any
     * other int throws.
     */
    public static ABTestGroup fromValue(int value) {
        for (ABTestGroup o : ABTestGroup.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ABTestGroup");
    }

    /**
     * The match is exact and case-sensitive; a null name matches nothing and also throws.
     */
    public static ABTestGroup fromName(String name) {
        for (ABTestGroup o : ABTestGroup.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum ABTestGroup");
    }
}
